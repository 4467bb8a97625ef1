/*
 * A lexer-graph state whose outgoing edges are stored in the list it extends. contain tests the
 * edges in insertion order and keeps the first match, which getPartner then follows.
 */
import java.util.ArrayList;
import java.util.regex.Pattern;

public class Node extends ArrayList<Edge>
{
    private int type;
    private int nodeId;
    private Edge iteratorEdge;

    public Node(int type,int id)
    { this.type = type; nodeId = id; }
    
    public int getType(){ return this.type; }
    public int getNodeId(){ return this.nodeId; }
    /**
     * Valid only after contain returned true; otherwise it follows the last edge tested, or throws
     * NullPointerException if no edge was ever tested.
     */
    public Node getPartner(){ return iteratorEdge.getPartner(); }
    
    public boolean contain(int in, boolean debug )
    {
        boolean bRet = false;
        char in2 = (char) in;
        
        // przeszukujemy kolecjie krawedzi       
        for( int i = 0; i < this.size(); i++)
        {
            iteratorEdge = this.get(i);
            if(debug)
                System.out.println("Porownuje: "+in2+" z "+iteratorEdge.getValue());
            
            // Full-match test of the edge regex against the one-character string, compiled anew on
            // each call.
            if( Pattern.matches(iteratorEdge.getValue(),new Character(in2).toString()) )
            {
                if(debug) System.out.println("Znalazlem krawedz");
                bRet = true;
                break;
            }
        }
        return bRet;
    }
}
