/*
 * Tests push source text through LexAnalyser, then SyntaxAnalyser.start, which reads the lexer
 * from Global.lex. They check the static GfxModel lists that lexing and parsing fill, and the
 * pixels that DrawingArea paints. Source comes either from program2.net in the working directory
 * or from a string written to a temporary file. resetState must run first, since lexing alone
 * appends dot names to GfxModel.gfxElemBlock.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the analysers the way NetCompiler.main joins them; their state is static, so each test
 * starts from a clean one.
 */
public class NetCompilerTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void resetState()
    {
        GfxModel.gfxElem.clear();
        GfxModel.gfxElemBlock.clear();
        GfxModel.gfxWspolrzedne.clear();
        GfxModel.gfxElemConnect.clear();
        Global.stos.clear();
        // A fresh ProductionsTab replaces the table, and Global.lex is nulled so no lexer from an
        // earlier test reaches compile.
        Global.produkcje = new ProductionsTab();
        Global.lex = null;
    }

    private LexAnalyser lex(String fileName) throws IOException
    {
        LexAnalyser lex = new LexAnalyser(fileName);
        lex.getLexRestart();
        return lex;
    }

    private LexAnalyser lexSource(String source) throws IOException
    {
        File file = folder.newFile();
        // The source is written as UTF-8 to a file that the TemporaryFolder rule removes after the
        // test.
        Files.write(file.toPath(), source.getBytes("UTF-8"));
        return lex(file.getPath());
    }

    private boolean compile(LexAnalyser lex)
    {
        // A lexer that reported a lexical error fails the test here instead of being parsed.
        assertTrue(lex.isGood());
        Global.lex = lex;
        // start takes its lexer from Global.lex, so that field must be set first.
        return SyntaxAnalyser.start(false);
    }

    private List<Integer> lexemes(LexAnalyser lex)
    {
        List<Integer> ids = new ArrayList<Integer>();
        // getLex returns -1 at end of input, and that value is not added, so an empty source gives
        // an empty list.
        for( Integer id = lex.getLex(); id != -1; id = lex.getLex() )
            ids.add(id);
        return ids;
    }

    @Test
    public void compilesShippedProgram() throws IOException
    {
        assertTrue(compile(lex("program2.net")));

        assertEquals(Arrays.asList(".Rrouter", ".Cpc1", ".Cpc2", ".Ppc3"), GfxModel.gfxElemBlock);
        assertEquals(Arrays.asList(".Lsiec"), GfxModel.gfxElem);
        // Coordinates are flat x,y pairs: the first four line up with the four block elements, and
        // (300,300) belongs to .Lsiec.
        assertEquals(Arrays.asList(50, 50, 150, 50, 150, 150, 50, 150, 300, 300), GfxModel.gfxWspolrzedne);
        assertEquals(Arrays.asList(".Rrouter", ".Lsiec", ".Rrouter", ".Cpc1"), GfxModel.gfxElemConnect);
    }

    @Test
    public void drawsLinesFromFirstBlockElement() throws IOException
    {
        assertTrue(compile(lex("program2.net")));
        DrawingArea area = new DrawingArea();
        area.setSize(500, 500);
        BufferedImage image = new BufferedImage(500, 500, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        area.paint(g);
        g.dispose();

        int line = area.getForeground().getRGB();
        // Block elements are joined at +10: (60,60) to .Cpc1 (160,60) and to .Ppc3 (60,160).
        assertEquals(line, image.getRGB(120, 60));
        assertEquals(line, image.getRGB(60, 120));
        // Other elements are joined at +5: (55,55) to .Lsiec (305,305).
        assertEquals(line, image.getRGB(250, 250));
        // The pixel five below the horizontal line from (60,60) to (160,60) stays background, so
        // that line does not reach y=65.
        assertEquals(area.getBackground().getRGB(), image.getRGB(120, 65));
    }

    @Test
    public void reportsEachKindOfError() throws IOException
    {
        assertThrows(IOException.class, () -> new LexAnalyser(new File(folder.getRoot(), "none.net").getPath()));

        // A character with no edge out of the current state is a lexical error.
        assertEquals(-1, new Graph().go('#', false));
        assertFalse(lexSource(".Rr(1,2)\n{\n#\n}\n").isGood());

        // ELEMENT is TYPE PARM ';', so an element without its ';' before main is out of place.
        assertFalse(compile(lexSource(".Rr(1,2)\n{\nswitch;\n}\n.Lx(3,4)\nmain\n{\n}\n")));
    }

    @Test
    public void typesNamesByFirstUse() throws IOException
    {
        LexAnalyser lex = lexSource("first second first main switch add connect;");
        // Both uses of first give 2 and second gives 3, so a repeated name keeps the id it got at
        // first use; the keywords and ';' give 21, 18, 22, 23 and 19.
        assertEquals(Arrays.asList(2, 3, 2, 21, 18, 22, 23, 19), lexemes(lex));
    }

    @Test
    public void endsDotNamesOnlyOnPunctuation() throws IOException
    {
        LexAnalyser lex = lexSource(".Cpc;.Lnet,.Pp(.Rr)\n");
        // The first dot name gives 2 and the others 3, each punctuation mark has its own id (';'
        // 19, ',' 20, '(' 14, ')' 15), and the trailing newline yields no id.
        assertEquals(Arrays.asList(2, 19, 3, 20, 3, 14, 3, 15), lexemes(lex));
        assertEquals(Arrays.asList(".Cpc", ".Lnet", ".Pp", ".Rr"), GfxModel.gfxElemBlock);

        // A space before ';' and an unknown letter after the dot each leave the lexer not good.
        assertFalse(lexSource(".Cpc ;").isGood());
        assertFalse(lexSource(".Xpc;").isGood());
    }

    @Test
    public void findsNoProductionForUnexpectedToken()
    {
        // Row 1 with token 17 has no production, so the left value returned by find is -1.
        assertEquals(Integer.valueOf(-1), new ProductionsTab().find(1, 17, false).getLeft());
    }
}
