/**
 * One lexer-graph transition: a one-character regex in value and the Node it leads to.
 */
public class Edge 
{
    private String value;
    private Node partner;
    
    public Edge(String v,Node t)    
    { this.value=v; this.partner=t;}
    
    public String getValue(){ return this.value; }
    public Node getPartner(){ return this.partner; }
}
