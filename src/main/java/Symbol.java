/**
 * Symbol-table entry pairing a grammar or lexeme id with its text.
 */
public class Symbol 
{
    private int symbolId;
    private String symbolString;
    
    public Symbol(int id, String symStr)
    { this.symbolId = id; this.symbolString =symStr; }
    
    public int getSymbolId() { return this.symbolId; }
    public String getSymbolString() { return this.symbolString; }
}
