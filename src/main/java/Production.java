/*
 * A grammar rule: the list it extends holds the right-hand symbol ids, left is the nonterminal id,
 * and lookahead holds terminal ids that select this rule.
 */
import java.util.ArrayList;

public class Production extends ArrayList<Integer>
{
    private ArrayList<Integer> lookahead = new ArrayList<Integer>();
    private int symbolCounter = -1;
    private Integer left;

    public Production(int left)
    {
        this.left = left;
    }

    public void addToProduction( int symbol )
    {
        this.add(symbol);
    }

    public void addLook( int look )
    {
        lookahead.add(look);
    }

    public ArrayList<Integer> getLookList()
    {
        return lookahead;
    }

    /**
     * Walks the body with an internal cursor: after the last symbol it returns -1 and resets, so
     * the next call starts over; e.g. body [4,5,6] gives 4, 5, 6, -1, 4.
     */
    public Integer getSymbol()
    {
        if (symbolCounter<this.size()-1)
        {
            symbolCounter++;
            return get(symbolCounter);
        }
        symbolCounter = -1;
        return -1;
    }

    public Integer getLeft() { return this.left; }
    public void show()
    {
        for(int i=0; i<this.size(); i++)
        {
            System.out.print(get(i)+" ");
        }

        System.out.print(" <-----> Lookahead:\t");
        
        for(int i=0; i<lookahead.size(); i++)
        {
            System.out.print(lookahead.get(i)+" ");
        }

        System.out.println("");
    }
}
