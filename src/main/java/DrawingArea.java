/*
 * Paints the network that the lexer recorded. Each name in GfxModel.gfxElemBlock, and then each
 * name in GfxModel.gfxElem, takes the next x,y pair from GfxModel.gfxWspolrzedne in source order
 * and gets an icon at that point. A line joins each icon to the point of the first pair. The first
 * block name gets the router icon, later block names the computer icon, and gfxElem names a cloud.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;

import javax.swing.JPanel;

class DrawingArea extends JPanel 
{

    private Color _color = Color.BLACK;

    public DrawingArea() 
    { 
        setPreferredSize(new Dimension(500, 500));
    }

    public void paintComponent(Graphics g) 
    {
        super.paintComponent(g);
        // Both loops share this index, so gfxElem coordinates start right after the ones the
        // blocks used; e.g. with two block names, the first cloud reads indices 4 and 5.
        int coordIndex = 0;
        
        for( int i=0; i<GfxModel.gfxElemBlock.size(); i++ ) 
        {
            int x=0, y=0;
            // x comes from index coordIndex and y from the next index. coordIndex grows by 2
            // per element, and too few numbers make get throw.
            for( int j=coordIndex; j<2+coordIndex; j++ )
            {
                if(j==coordIndex)
                    x = GfxModel.gfxWspolrzedne.get(j);
                else
                    y = GfxModel.gfxWspolrzedne.get(j);
            }
            System.out.println(""); System.out.println(x + " "+ y);
            if(i==0)
                g.drawImage(Toolkit.getDefaultToolkit().getImage("img/routerFW.png"), x, y, 37, 30, this);
            else
                g.drawImage(Toolkit.getDefaultToolkit().getImage("img/comp.png"), x, y, 36, 30, this);
            // The line always starts at the first pair plus 10, so for i==0 it has zero length;
            // e.g. pairs (10,20),(100,50) give the second block a line from (20,30) to (110,60).
            g.drawLine(GfxModel.gfxWspolrzedne.get(0)+10, GfxModel.gfxWspolrzedne.get(1)+10, x+10, y+10);
            coordIndex++;
            coordIndex++;
        }
        
        for( int i=0; i<GfxModel.gfxElem.size(); i++ ) 
        {
            int x=0, y=0;
            for( int j=coordIndex; j<2+coordIndex; j++ )
            {
                if(j==coordIndex)
                    x = GfxModel.gfxWspolrzedne.get(j);
                else
                    y = GfxModel.gfxWspolrzedne.get(j);
            }
            System.out.println(""); System.out.println(x + " "+ y);
            // Toolkit images load asynchronously; passing this as the observer repaints the panel
            // when the image arrives. Paths are relative to the working directory.
            g.drawImage(Toolkit.getDefaultToolkit().getImage("img/cloud.png"), x, y, 72, 60, this);
            g.drawLine(GfxModel.gfxWspolrzedne.get(0)+5, GfxModel.gfxWspolrzedne.get(1)+5, x+5, y+5);
            coordIndex++;
            coordIndex++;
        }
    }
}
