/**
 * Entry point: scans program2.net from the working directory and stops on a read or lexing error.
 * Otherwise it hands the analyser to SyntaxAnalyser through Global, and on a successful parse
 * prints the GfxModel lists and opens the Drawing window.
 */
public class NetCompiler 
{
    public static void main(String[] args) 
    {
        LexAnalyser lex;
        try
        {
            lex = new LexAnalyser("program2.net");
            if( lex.isGood() == false )
                return;

            Global.lex = lex;
        }
        catch(Exception ex)
        {
            System.err.println("Blad odczytu !");
            return;
        }
        
        if( SyntaxAnalyser.start(false) )
        {
            System.out.println("jest");
                
            System.out.println("Lista nieblokowych");
            GfxModel.showGfxElemList();
            
            System.out.println("");
            System.out.println("Lista blokowych");
            GfxModel.showGfxElemListBlock();
            
            System.out.println("");
            System.out.println("Wspolrzedne");
            GfxModel.showWspolrzedne();
            
            System.out.println("");
            System.out.println("Polaczenia");
            GfxModel.showGfxElemConnect();

            Drawing p = new Drawing();
            p.setVisible(true);
        }
        else
            System.out.println("ni ma");
    }    
}
