import java.util.ArrayList;

/**
 * Predictive grammar over SymbolsTab IDs. The lookahead sets of productions with the same left
 * side must not overlap, because find takes the first match.
 */
public class ProductionsTab extends ArrayList<Production>
{
    public ProductionsTab()
    {
        // uproszczone reguly produkcji :)
        // S    BLOCKS ELEMENTS MAIN
        Production p = new Production(1);
        // S lists every token that can start it, including 18 and 21 for when BLOCKS and ELEMENTS
        // are empty.
        p.addToProduction(4);
        p.addToProduction(5);
        p.addToProduction(6);
        p.addLook(2); // BLOCK_TYPE
        p.addLook(3); // TYPE
        p.addLook(18); // switch
        p.addLook(21); // main
        this.add(p);

        // BLOCKS BLOCK BLOCKS
        Production p2 = new Production(4);
        p2.addToProduction(7);
        p2.addToProduction(4);
        p2.addLook(2); // BLOCK_TYPE
        this.add(p2);

        // BLOCKS lambda
        Production p3 = new Production(4);
        // BLOCKS becomes empty on TYPE, switch or main, the tokens that can follow it.
        p3.addToProduction(13);
        p3.addLook(3); // TYPE
        p3.addLook(18); // switch
        p3.addLook(21); // main
        this.add(p3);

        // BLOCK    BLOCK_TYPE PARM { ELEMENTS switch ; }
        Production p4 = new Production(7);
        // Every block must start with lexeme 2, which the lexer gives only to the first new name
        // in the file.
        p4.addToProduction(2);   //BLOCK_TYPE
        p4.addToProduction(11);  //PARM
        p4.addToProduction(16);  //{
        p4.addToProduction(5);   //ELEMENTS
        p4.addToProduction(18);  //switch
        p4.addToProduction(19);  //;
        p4.addToProduction(17);  //}
        p4.addLook(2); // BLOCK_TYPE
        this.add(p4);

        // ELEMENTS  ELEMENT ELEMENTS
        Production p5 = new Production(5);
        p5.addToProduction(8);
        p5.addToProduction(5);
        p5.addLook(3); // TYPE
        this.add(p5);

        // ELEMENTS lambda
        Production p6 = new Production(5);
        p6.addToProduction(13);
        p6.addLook(18); // switch
        p6.addLook(21); // main
        this.add(p6);

        // ELEMENT  TYPE PARM ;
        Production p7 = new Production(8);
        p7.addToProduction(3);   //TYPE
        p7.addToProduction(11);  //PARM
        p7.addToProduction(19);  //;
        p7.addLook(3); // TYPE
        this.add(p7);

        // MAIN  main { CONNECTIONS }
        Production p8 = new Production(6);
        p8.addToProduction(21);  //main
        p8.addToProduction(16);  //{
        p8.addToProduction(9);   //CONNECTIONS
        p8.addToProduction(17);  //}
        p8.addLook(21); //main
        this.add(p8);

        // CONNECTIONS    add CONNECT CONNECTIONS
        Production p9 = new Production(9);
        p9.addToProduction(22);  //add
        p9.addToProduction(10);  //CONNECT
        p9.addToProduction(9);   //CONNECTIONS
        p9.addLook(22); //add
        this.add(p9);

        // CONNECTIONS    lambda
        Production p10 = new Production(9);
        // Empty CONNECTIONS is chosen only on '}', which closes main.
        p10.addToProduction(13);  //lambda
        p10.addLook(17); //}
        this.add(p10);

        // CONNECT    connect ( BLOCK_TYPE , ARGUMENT ) ;
        Production p11 = new Production(10);
        p11.addToProduction(23);  //connect
        p11.addToProduction(14);  //(
        // The first argument of connect must likewise be the name that got lexeme 2.
        p11.addToProduction(2);   //BLOCK_TYPE
        p11.addToProduction(20);  //,
        p11.addToProduction(12);  //ARGUMENT
        p11.addToProduction(15);  //)
        p11.addToProduction(19);  //;
        p11.addLook(23); //connect
        this.add(p11);

        // ARGUMENT   TYPE
        Production p12 = new Production(12);
        // ARGUMENT is chosen only on TYPE (3), so it must be a name other than that first one.
        p12.addToProduction(3);   //TYPE
        p12.addLook(3);
        this.add(p12);

        // PARM  ( liczba , liczba )
        Production p13 = new Production(11);
        p13.addToProduction(14);   //(
        p13.addToProduction(0);    //liczba
        p13.addToProduction(20);   //,
        p13.addToProduction(0);    //liczba
        p13.addToProduction(15);   //)
        p13.addLook(14); //(
        this.add(p13);
    }

    public Production find(Integer goTo,Integer searchSymbol, boolean debug)
    {
        // With no match the result is this empty production with left -1, never null.
        Production pBuf = new Production(-1);   //tworzymy pusty symbol

        for (int i=0; i<this.size(); i++)
        {
            // Both sides are Integer, so == compares instances. Autoboxed values from -128 to 127
            // share one instance, so IDs must stay in that range.
            if( (this.get(i).getLeft() == goTo) && (this.get(i).getLookList().contains(searchSymbol)) )
            {
                pBuf = this.get(i);
                break;
            }
        }
        if (debug) {System.out.println("Zwracam produkcje: " + pBuf);}

        return pBuf;
    }

    public void show()
    {
        System.out.println("--Produkcje--");
        for(int i=0; i<this.size(); i++ )
            this.get(i).show();
    }

}
