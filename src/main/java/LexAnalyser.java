/*
 * Performs the whole lexical scan in the constructor. Characters from SrcReader pass through Graph
 * one at a time, and each completed lexeme becomes a numeric id in listLex. Names also go to
 * listSymbol, and numbers and dot-prefixed names are added to the static GfxModel lists. A lexing
 * error sets status false instead of throwing. Callers then pull the ids in order through getLex,
 * a cursor that getLexRestart resets.
 */
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class LexAnalyser
{
    private String symbol;
    /**
     * One id per lexeme except whitespace: symbol-table ids for names, punctuation and keywords,
     * and 0 for every number.
     */
    private ArrayList<Integer> listLex = new ArrayList<Integer>();
    /**
     * Only names go here, not numbers or punctuation, so its indices do not line up with listLex.
     */
    private ArrayList<String> listSymbol = new ArrayList<String>();
    private static boolean gDebug = false;
    /**
     * Static, so the getLex cursor is shared by every LexAnalyser instance.
     */
    private static int listCounter = 0;
    /**
     * Set false on a lexing error; NetCompiler checks it through isGood.
     */
    private boolean status = true;
    
    public LexAnalyser( String fileName ) throws IOException
    {
        SrcReader       src = new SrcReader(fileName);
        String          tempSymbol  = "";
        Graph           graf;
        SymbolsTab      tabSymboli;
        
        int             tempChar;
        int             tempLexType;
        boolean         fileEnd = false;
        // The first new name in the file gets id 2 (BLOCK_TYPE) and every later new name gets id 3
        // (TYPE), matching the grammar ids in SymbolsTab.
        boolean         firstIdent = true;
        
        // inMain turns true once the name main is read, and elemSegment once the first '}' is
        // read; together they decide which GfxModel list a dot-prefixed name joins.
        boolean inMain = false;
        boolean elemSegment = false;
        
        graf        = new Graph();
        tabSymboli  = new SymbolsTab();
        tabSymboli.iterator();    
       
        // A lexeme is emitted only when the character after it arrives, so one still pending at
        // end of input is dropped; the source must end with whitespace or punctuation. An
        // IOException from read is outside the try and leaves the constructor.
        while( (tempChar = src.read()) !=-1 ) 
        {
            try {
                tempLexType = graf.go(tempChar,false); 
                char tempChar2 = (char) tempChar;

                switch(tempLexType )   
                {
                    // Type 1 means the automaton is still inside a lexeme, so the character is
                    // buffered; this includes the leading '.' of dot names.
                    case(1):    //brak
                        tempSymbol = tempSymbol.concat(new Character(tempChar2).toString());
                        break;
                    case(2):    //obsluga identyfikatora
                        int i;
                        // Known names, including keywords such as main, switch, add and connect,
                        // reuse their table id. A new name is added to the table so later uses get
                        // the same id. E.g. a first new name router gets 2, a later pc gets 3, and
                        // router seen again gets 2.
                        if( (i = tabSymboli.contain(tempSymbol)) == -1 )
                        {
                            //podanie typu symbolu identyfikator i zmienna
                            if(firstIdent)
                                i = 2;
                            else
                                i = 3;
                            firstIdent = false;
                            tabSymboli.add(new Symbol(i,tempSymbol));
                            
                            if(gDebug)
                                System.out.println("Wstawiam do tablicy: "+tempSymbol+ " o typie: "+i);
                            
                            listLex.add(i);
                        }
                        else
                             listLex.add(i);

                        if(gDebug)
                            System.out.println("Wstawilem identyfikator: "+tempSymbol+ " o typie: "+i);

                        listSymbol.add(tempSymbol); 
                        
                        if(tempSymbol.equals("main"))
                            inMain = true;
                        
                        tempSymbol = "";
                        // The delimiter that ended the name is pushed back, so the next read scans
                        // it from node1 as punctuation or whitespace.
                        src.unread(tempChar);
                        break;
                        
                    case(3):    //obsluga liczby
                        listLex.add(0);
                        if(gDebug)
                            System.out.println("Wstawilem liczbe: "+tempSymbol+ " o typie: 1");
                        // Integer.valueOf throws on a value outside int range, which the catch
                        // below turns into a lexing error.
                        GfxModel.gfxWspolrzedne.add(Integer.valueOf(tempSymbol));
                        tempSymbol = "";
                        src.unread(tempChar);
                        break;
                        
                    case(4):    //obsluga znakow kluczowych 
                        // A single punctuation character maps to its table id, e.g. '}' to 17; it
                        // is not unread because it is a complete lexeme.
                        int k = tabSymboli.contain(new Character(tempChar2).toString());
                        // The first '}' ends the first block, so dot names read later outside main
                        // count as plain elements.
                        if(k == 17)
                            elemSegment = true;
                        listLex.add(k);
                        if(gDebug)
                            System.out.println("Wstawilem znak kluczowy: "+tempChar2+ " o typie: "+k);
                        break;
                    // Whitespace produces no lexeme.
                    case(5):    //obsluga spacji
                        break;
                    // Types 6 to 9 are names made of '.', one of C, L, P or R, and letters or
                    // digits. They get ids exactly like plain identifiers, and their full text,
                    // dot included, is also filed into a GfxModel list.
                    case(6):
                        if( (i = tabSymboli.contain(tempSymbol)) == -1 )
                        {
                            //podanie typu symbolu identyfikator i zmienna
                            if(firstIdent)
                                i = 2;
                            else
                                i = 3;
                            firstIdent = false;
                            tabSymboli.add(new Symbol(i,tempSymbol));
                            
                            if(gDebug)
                                System.out.println("Wstawiam do tablicy: "+tempSymbol+ " o typie: "+i);
                            
                            listLex.add(i);
                        }
                        else
                             listLex.add(i);

                        if(gDebug)
                            System.out.println("Wstawilem identyfikator: "+tempSymbol+ " o typie: "+i);

                        listSymbol.add(tempSymbol); 
                        
                        // Inside main the name is a connection; before main it is a block element
                        // until the first '}' and a plain element after it.
                        if(inMain)
                            GfxModel.gfxElemConnect.add(tempSymbol);
                        else
                            if(elemSegment)
                                GfxModel.gfxElem.add(tempSymbol);
                            else
                                GfxModel.gfxElemBlock.add(tempSymbol);
                        
                        tempSymbol = "";
                        src.unread(tempChar);
                        break;
                        
                    // Handled the same way as type 6; only the automaton's end node differs.
                    case(7):
                        if( (i = tabSymboli.contain(tempSymbol)) == -1 )
                        {
                            //podanie typu symbolu identyfikator i zmienna
                            if(firstIdent)
                                i = 2;
                            else
                                i = 3;
                            firstIdent = false;
                            tabSymboli.add(new Symbol(i,tempSymbol));
                            
                            if(gDebug)
                                System.out.println("Wstawiam do tablicy: "+tempSymbol+ " o typie: "+i);
                            
                            listLex.add(i);
                        }
                        else
                             listLex.add(i);

                        if(gDebug)
                            System.out.println("Wstawilem identyfikator: "+tempSymbol+ " o typie: "+i);

                        listSymbol.add(tempSymbol); 
                        if(inMain)
                            GfxModel.gfxElemConnect.add(tempSymbol);
                        else
                            if(elemSegment)
                                GfxModel.gfxElem.add(tempSymbol);
                            else
                                GfxModel.gfxElemBlock.add(tempSymbol);
                        tempSymbol = "";
                        src.unread(tempChar);
                        break;
                        
                    case(8):
                        if( (i = tabSymboli.contain(tempSymbol)) == -1 )
                        {
                            //podanie typu symbolu identyfikator i zmienna
                            if(firstIdent)
                                i = 2;
                            else
                                i = 3;
                            firstIdent = false;
                            tabSymboli.add(new Symbol(i,tempSymbol));
                            
                            if(gDebug)
                                System.out.println("Wstawiam do tablicy: "+tempSymbol+ " o typie: "+i);
                            
                            listLex.add(i);
                        }
                        else
                             listLex.add(i);

                        if(gDebug)
                            System.out.println("Wstawilem identyfikator: "+tempSymbol+ " o typie: "+i);

                        listSymbol.add(tempSymbol); 
                        if(inMain)
                            GfxModel.gfxElemConnect.add(tempSymbol);
                        else
                            if(elemSegment)
                                GfxModel.gfxElem.add(tempSymbol);
                            else
                                GfxModel.gfxElemBlock.add(tempSymbol);
                        tempSymbol = "";
                        src.unread(tempChar);
                        break;
                        
                    case(9):
                        if( (i = tabSymboli.contain(tempSymbol)) == -1 )
                        {
                            //podanie typu symbolu identyfikator i zmienna
                            if(firstIdent)
                                i = 2;
                            else
                                i = 3;
                            firstIdent = false;
                            tabSymboli.add(new Symbol(i,tempSymbol));
                            
                            if(gDebug)
                                System.out.println("Wstawiam do tablicy: "+tempSymbol+ " o typie: "+i);
                            
                            listLex.add(i);
                        }
                        else
                             listLex.add(i);

                        if(gDebug)
                            System.out.println("Wstawilem identyfikator: "+tempSymbol+ " o typie: "+i);

                        listSymbol.add(tempSymbol); 
                        if(inMain)
                            GfxModel.gfxElemConnect.add(tempSymbol);
                        else
                            if(elemSegment)
                                GfxModel.gfxElem.add(tempSymbol);
                            else
                                GfxModel.gfxElemBlock.add(tempSymbol);
                        tempSymbol = "";
                        src.unread(tempChar);
                        break;
                        
                    // No edge for this character: the throw goes to the catch below, which stops
                    // the scan.
                    case(-1):   //brak krawedzi dla znaku
                        throw new Exception("Blad analizy leksykalnej");
                    default: break;
                }

            }
            catch(Exception ex)
            {
                // The scan stops at the first error, and listLex keeps the lexemes read before it.
                System.err.println("Blad analizy leksykalnej !");
                status = false;
                fileEnd = true;
            }
            if(fileEnd)
                break;
        }  
        src.close();
    }
    
    //wyswietla liste leksemow
    public void showLexTab()
    {
        Iterator<Integer> it;
        it = listLex.iterator();
        System.out.println("--------Tablica Leksemow-------");
        while( it.hasNext() )
        {
            System.out.println(it.next());
        }
    }
    
    //zwraca liste symbili z tabliy leksemow
    public ArrayList<String> getSymbolTabFromLex()
    {
        // Returns the field itself, so changes made by a caller show up in this analyser.
        return listSymbol;
    }
    
    public void showSymbolTab()
    {
        Iterator<String> it2;
        it2 = listSymbol.iterator();
        System.out.println("--------Tablica Symboli-------");
        while( it2.hasNext() )
        {
            System.out.println(it2.next());
        }
    }
    
    /**
     * Returns the next lexeme id and advances. Once all ids are read it returns -1 without
     * advancing until getLexRestart is called; e.g. ids [2,16] give 2, 16, -1, -1.
     */
    public Integer getLex()
    {
        Integer leksem;
        if( listCounter==listLex.size() )
        {
            return -1;
        } 
        leksem = listLex.get(listCounter);
        listCounter++;
        return leksem;
    }
    
    public void getLexRestart()
    {
        listCounter = 0;
    }
        
    public int getLexListSize()
    {
        return listLex.size();
    }
    
    public boolean isGood()
    {  
        return status;
    }
}
