/*
 * Static holders; NetCompiler sets lex before calling SyntaxAnalyser.start.
 */
import java.util.Stack;

public class Global 
{
    public static ProductionsTab produkcje = new ProductionsTab();
    public static Stack<Production> stos = new Stack<Production>();
    public static LexAnalyser   lex;
}
