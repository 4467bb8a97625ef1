/*
 * Symbol table preloaded with the grammar symbol ids 0 to 23, the same numbers the ProductionsTab
 * rules use. LexAnalyser uses it to map keywords, punctuation and names to ids, and appends each
 * new name with id 2 or 3.
 */
import java.util.ArrayList;
import java.util.Iterator;

public class SymbolsTab extends ArrayList<Symbol>
{
    private Iterator<Symbol> it;
    private Symbol symbol;
    
    public SymbolsTab()
    {
        int i= 0;
        //ID=0
        this.add(new Symbol(i++,"liczba"));                 // 0
        this.add(new Symbol(i++,"S"));
        this.add(new Symbol(i++,"BLOCK_TYPE"));
        this.add(new Symbol(i++,"TYPE"));
        this.add(new Symbol(i++,"BLOCKS"));

        this.add(new Symbol(i++,"ELEMENTS"));               // 5
        this.add(new Symbol(i++,"MAIN"));
        this.add(new Symbol(i++,"BLOCK"));
        this.add(new Symbol(i++,"ELEMENT"));   
        this.add(new Symbol(i++,"CONNECTIONS"));
        this.add(new Symbol(i++,"CONNECT"));      
        this.add(new Symbol(i++,"PARM"));
        this.add(new Symbol(i++,"ARGUMENT"));
        this.add(new Symbol(i++,"lambda"));                //13
        this.add(new Symbol(i++,"("));
        this.add(new Symbol(i++,")"));
        this.add(new Symbol(i++,"{"));
        this.add(new Symbol(i++,"}"));
        this.add(new Symbol(i++,"switch"));
        this.add(new Symbol(i++,";"));
        this.add(new Symbol(i++,","));
        this.add(new Symbol(i++,"main"));
        this.add(new Symbol(i++,"add"));
        this.add(new Symbol(i++,"connect"));
        //ID=23
        
        it = this.iterator();
    }
    
    /**
     * Linear search in insertion order that returns the id of the first entry whose text equals
     * the argument, or -1. The predefined entries come first, so a source name such as main gets
     * its fixed id 21.
     */
    public int contain(String symbole)
    {
        for(int i=0; i<this.size(); i++)
        {
            symbol  = this.get(i);
            if( symbol.getSymbolString().equals(symbole) )
            {
                return symbol.getSymbolId();
            }
        }
        
        return -1;
    }
}
