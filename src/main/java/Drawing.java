import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Drawing extends JFrame
{
   private DrawingArea main = new DrawingArea();

    public Drawing()
    {
        main.setBackground(Color.white);
        JPanel panel = new JPanel();
        // The panel's default FlowLayout keeps the drawing area at its 500x500 preferred size.
        panel.add(main);
        // Ustawienie panelu w oknie JFrame
        setContentPane(panel);
        // Zamknięcie aplikacji przy zamknięciu okna
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("NetCompiler");
        pack();
        // Centrowanie okna
        setLocationRelativeTo(null);
    }
}
