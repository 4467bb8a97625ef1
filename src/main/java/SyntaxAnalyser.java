/**
 * Parses the lexeme stream with predictive recursive descent and reports failure with a message.
 * The current production sits in the shared static prod, and parent productions wait on
 * Global.stos until their child finishes.
 */
public class SyntaxAnalyser
{
	/**
	 * Counts steps across all parses and is never reset here.
	 */
	public static int callCounter = 0;
	private static Production prod;
	
	public static boolean start(boolean verbose)
	{
		Integer startSymbol = 1;
		Integer lex = Global.lex.getLex();

		prod = Global.produkcje.find(startSymbol, lex, verbose);
		try {
			SyntaxAnalyser.syntax(startSymbol, lex, verbose);
		}
		catch (Exception e) {
			System.out.println("Blad skladniowy !");
			return false;
		}
		
		return true;
	}
	
	public static void syntax(Integer symbol, Integer lex, boolean verbose) throws Exception
	{
		
		if (lex == -1) //czy EOF?
		{
			// Accepts only when the current production and the one popped entry both report -1,
			// leaving the stack empty.
			if (prod.getSymbol() == -1 && Global.stos.pop().getSymbol() == -1 && Global.stos.empty())
			{
				if (verbose) System.out.println("Stos JEST PUSTY!");
			}
			else
			{
				if (verbose) System.out.println("Stos nie jest pusty");
				throw new Exception("Blad skladniowy");
			}
			return;
		}
		
		if (verbose) System.out.println("------------------------------");
		callCounter++;
		if (verbose) System.out.println("Wywolanie -> " + callCounter);
		symbol = prod.getSymbol();
		
		if (verbose) System.out.println("Aktualny leksem = " + lex);
		if (verbose) System.out.println("Symbol z produkcji = " + symbol);
		if (prod.getLeft() == -1) 
		{
			System.out.println("Blad skladniowy");
			throw new Exception("Blad skladniowy");
		}
		
		
		// A matched terminal consumes the lexeme, while prod stays current.
		if (symbol == lex)
		{
			if (verbose) System.out.println(symbol + " = " + lex);
			syntax(symbol, Global.lex.getLex(), verbose);
		}
		else if (symbol != -1 && symbol != 13)  //poczatek stringa $
		{
			// The parent is stacked before prod switches to the child's production.
			if (symbol > 0 && symbol < 13)   //non-terminal
			{
				if (verbose) System.out.println("Pobralem nieterminalny");
				Global.stos.push(prod);
				prod = Global.produkcje.find(symbol, lex, verbose);
				syntax(symbol, lex, verbose);
			}
			else
			{
				throw new Exception("Blad skladniowy");
			}
			
		}
		else 
		{
			// Symbol -1 or 13 ends this production, so the parent resumes without consuming the
			// lexeme.
			prod = Global.stos.pop();
			syntax(symbol, lex, verbose);
		}
	}
}
