/**
 * Deterministic automaton that splits source characters into lexemes. go is fed one character at a
 * time starting at node1 and returns the type of the node it reaches, jumping back to node1
 * whenever that type ends a lexeme (2 to 9). Identifiers, numbers, single punctuation marks,
 * whitespace and dot-prefixed names starting with C, L, P or R each end in their own typed node.
 */
public class Graph
{
    private Node node1 = new Node(1 /*brak*/, 1);
    private Node node2 = new Node(1 /*brak*/, 2); 
    /**
     * The type codes are what go returns and LexAnalyser switches on: 1 still inside a lexeme, 2
     * identifier, 3 number, 4 punctuation, 5 whitespace, 6 to 9 dot names.
     */
    private Node node3 = new Node(2 /*identyfikator*/, 3); 
    private Node node4 = new Node(1 /*brak*/, 4); 
    private Node node5 = new Node(3 /*liczba*/, 5); 
    private Node node6 = new Node(4 /*znak kluczowy*/, 6);
    private Node node7 = new Node(5 /*tylko spacje, tab*/, 7);
    
    private Node node8 = new Node(1 /*brak*/, 8);
    private Node node9 = new Node(1 /*brak*/, 9);
    private Node node10 = new Node(1 /*brak*/, 10);
    private Node node11 = new Node(1 /*brak*/, 11);
    private Node node12 = new Node(1 /*brak*/, 12);
    private Node node13 = new Node(1 /*brak*/, 13);
    private Node node14 = new Node(1 /*brak*/, 14);
    private Node node15 = new Node(1 /*brak*/, 15);
    
    private Node node16 = new Node(9 /*RIngConnection*/, 16);
    private Node node17 = new Node(8 /*PramConnection*/, 17);
    private Node node18 = new Node(7 /*LinearConnection*/, 18);
    private Node node19 = new Node(6 /*CompConnection*/, 19);
    private Node node20 = new Node(1 /*brak*/, 20);
    
    private Node currentNode = null;
    
    public Graph()
    {
        //deklaracja krawedzi
        node1.add( new Edge("[a-zA-Z]", node2) );
        node2.add( new Edge("[a-zA-Z0-9]", node2) );
        // The delimiter that closes an identifier is consumed by this edge; LexAnalyser unreads it
        // so it is scanned again from node1. E.g. "ab;" yields 1, 1, 2, and then ';' gives 4.
        node2.add( new Edge("[\\s\\,\\{\\}\\(\\)\\;]", node3) );
        
        node1.add( new Edge("[0-9]", node4) );
        node4.add( new Edge("[0-9]", node4) );
        // A number may end only with whitespace, a comma or ')'; a digit followed by ';' has no
        // edge, so go returns -1.
        node4.add( new Edge("[\\s\\,\\)]", node5) );

        node1.add( new Edge("[\\,\\{\\}\\(\\)\\;]", node6) );
        node1.add( new Edge("[\\s]", node7) );   
        
        node1.add( new Edge("[\\.]", node20) );   
        
        node20.add( new Edge("[C]", node9) );    
        node9.add( new Edge("[a-zA-Z0-9]", node9) );
        node9.add( new Edge("[\\,\\{\\}\\(\\)\\;]", node19) );
        
        node20.add( new Edge("[L]", node11) );    
        node11.add( new Edge("[a-zA-Z0-9]", node11) );
        node11.add( new Edge("[\\,\\{\\}\\(\\)\\;]", node18) );
        
        node20.add( new Edge("[P]", node13) );     
        node13.add( new Edge("[a-zA-Z0-9]", node13) );
        node13.add( new Edge("[\\,\\{\\}\\(\\)\\;]", node17) );
        
        node20.add( new Edge("[R]", node15) );    
        node15.add( new Edge("[a-zA-Z0-9]", node15) );
        node15.add( new Edge("[\\,\\{\\}\\(\\)\\;]", node16) );
        
        currentNode = node1;
    }

    // Przetwarzanie 
    public int go(int in, boolean debug)    
    {
        // contain records the matching edge that getPartner follows, so these two calls must stay
        // in this order.
        if( currentNode.contain(in,debug) )
        {
            currentNode = currentNode.getPartner();
            if(debug) System.out.println("Jestem w wezle:"+currentNode.getNodeId());

            //powrot do stanu wyjsciowego jesli obsluzylem jakis lexem
            int type = currentNode.getType();
            if(        (type == 2) 
                    || (type == 3) 
                    || (type == 4) 
                    || (type == 5) 
                    || (type == 6) 
                    || (type == 7)
                    || (type == 8)
                    || (type == 9) )
            {
                restart();
            }

            return type;
        }

        return -1;
    }
    
    public void restart()
    {
        currentNode = node1;
    }
}
