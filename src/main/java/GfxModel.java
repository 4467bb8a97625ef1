/*
 * Static lists shared for the whole run. LexAnalyser appends names and numbers to them while
 * scanning, NetCompiler prints them, and DrawingArea reads them to paint. Nothing here clears
 * them.
 */
import java.util.ArrayList;

public class GfxModel 
{
    /**
     * Dot-prefixed names read after the first '}' and before main; drawn as clouds.
     */
    public static ArrayList<String> gfxElem = new ArrayList<String>();
    /**
     * Every number in the source in reading order, used as consecutive x,y pairs by DrawingArea.
     */
    public static ArrayList<Integer> gfxWspolrzedne = new ArrayList<Integer>();
    
    public static ArrayList<String> gfxElemBlock = new ArrayList<String>();
    public static ArrayList<Integer> gfxWspolrzedneBlock = new ArrayList<Integer>();
    
    /**
     * Dot-prefixed names read after the identifier main.
     */
    public static ArrayList<String> gfxElemConnect = new ArrayList<String>();

    /**
     * The show methods print a list to stdout, one entry per line.
     */
    public static void showGfxElemList()
    {  
        for(int i = 0; i<gfxElem.size(); i++)
            System.out.println(gfxElem.get(i));
    }
    
    public static void showGfxElemListBlock()
    {  
        for(int i = 0; i<gfxElemBlock.size(); i++)
            System.out.println(gfxElemBlock.get(i));
    }
    
    public static void showWspolrzedne()
    {  
        for(int i = 0; i<gfxWspolrzedne.size(); i++)
            System.out.println(gfxWspolrzedne.get(i));
    }
    
    public static void showWspolrzedneBlock()
    {  
        for(int i = 0; i<gfxWspolrzedneBlock.size(); i++)
            System.out.println(gfxWspolrzedneBlock.get(i));
    }
    
    public static void showGfxElemConnect()
    {  
        for(int i = 0; i<gfxElemConnect.size(); i++)
            System.out.println(gfxElemConnect.get(i));
    }
}
