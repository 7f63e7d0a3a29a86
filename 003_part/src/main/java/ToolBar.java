import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * Builds the distribution toolbar and swaps the diagram in the frame centre. Only the fields of
 * the distribution on show are non-null.
 */
public class ToolBar {

    private JToolBar toolBar = null;

    private JButton BT_Bin_Vert = null;
    private JButton BT_P_Vert = null;

    private JPanel panel = null;
    private JFrame Hauptfenster = null;

    private JPanel HauptFensterMitte =  null;

    private ParameterEingabeBin parameterEingabeBin = null;
    private ParameterEingabeP parameterEingabeP = null;

    private MainBinomial zeichenbereichBin = null;
    private MainPoisson zeichenbereichP = null;


    public ToolBar( JFrame HF, boolean IsApplet ) {
        Hauptfenster = HF;

        // Diagrams go into this centre panel, while the toolbar panel goes to NORTH in addToFrame.
        HauptFensterMitte =  new JPanel();
        Hauptfenster.getContentPane().add(HauptFensterMitte, BorderLayout.CENTER);
        BoxLayout boxLayout = new BoxLayout(HauptFensterMitte, BoxLayout.Y_AXIS);
        HauptFensterMitte.setLayout(boxLayout);

        //ToolBar initialisieren
        BT_Bin_Vert = new JButton(DiskreteVerteilungen.getsymbolUnPressedLogo(0));
        BT_P_Vert = new JButton(DiskreteVerteilungen.getsymbolUnPressedLogo(1));

        BT_Bin_Vert.setToolTipText("Binomialverteilung");
        BT_P_Vert.setToolTipText("Poissonverteilung");

    BT_Bin_Vert.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
            setFunktionsart(0);
      }
    });
    BT_P_Vert.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
            setFunktionsart(1);
      }
    });

        //anlegen der ToolBars
        toolBar = new JToolBar();
        toolBar.add(BT_Bin_Vert);
        toolBar.add(BT_P_Vert);
    }

    /**
     * 1 = Poisson, any other value falls back to Binomial. The same numbers index the icons and
     * go to setMenueFunktionsart. addToFrame must have run first.
     */
    public void setFunktionsart( int nr)
    {
        // Hiding and re-showing the toolbar panel around the swap makes the frame lay out and
        // repaint the new components.
        panel.setVisible(false);
        remouveVerteilungen();

        switch(nr)
        {
            case 1:
                 addP_verteil();
                 break;
            default:
                 addBin_verteil();
        }

         panel.setVisible(true);
    }

    /**
     * This runs once, after the constructor, and shows Binomial as the start view.
     */
    public void addToFrame()
    {
        panel = new JPanel();

        Hauptfenster.getContentPane().add(panel, BorderLayout.NORTH);

        BoxLayout boxLayout = new BoxLayout(panel, BoxLayout.X_AXIS);

        panel.setLayout(boxLayout);
        panel.add(toolBar);

        addBin_verteil();
    }

/**
 * Called on resize and by the repaint thread. The null checks skip the distribution not on show.
 */
public synchronized void doRepaint()
{
    if(zeichenbereichBin != null)
            zeichenbereichBin.Dorepaint();
    if(zeichenbereichP != null)
            zeichenbereichP.Dorepaint();
}

/**
 * Removes the diagram from the panel first, then lets diagram and input release themselves via
 * delete, then clears every field. A call with nothing shown does nothing.
 */
private synchronized void remouveVerteilungen()
{
    if(zeichenbereichBin != null)
        HauptFensterMitte.remove(zeichenbereichBin);
    if(zeichenbereichP != null)
        HauptFensterMitte.remove(zeichenbereichP);

    if(zeichenbereichBin != null)
        zeichenbereichBin.delete();
    if(zeichenbereichP != null)
        zeichenbereichP.delete();

    if(parameterEingabeBin != null)
          parameterEingabeBin.delete(Hauptfenster);
    if(parameterEingabeP != null)
          parameterEingabeP.delete(Hauptfenster);

    zeichenbereichBin = null;
    zeichenbereichP = null;

    parameterEingabeBin = null;
    parameterEingabeP = null;
}

    private void addBin_verteil()
    {
        // Exactly one button shows its pressed icon: the one for the distribution being added.
        BT_Bin_Vert.setIcon(DiskreteVerteilungen.getsymbolPressedLogo(0));
        BT_P_Vert.setIcon(DiskreteVerteilungen.getsymbolUnPressedLogo(1));

        // The input panel must exist before the diagram, which takes it in its constructor.
        parameterEingabeBin = new ParameterEingabeBin();
        parameterEingabeBin.addToFrame(Hauptfenster);

        //Zeichenbereich initialisieren
        zeichenbereichBin = new MainBinomial(parameterEingabeBin);
        HauptFensterMitte.add(zeichenbereichBin);

        // Keeps the menu selection in step with the toolbar.
        DiskreteVerteilungen.setMenueFunktionsart(0);
    }

    private void addP_verteil()
    {
        BT_Bin_Vert.setIcon(DiskreteVerteilungen.getsymbolUnPressedLogo(0));
        BT_P_Vert.setIcon(DiskreteVerteilungen.getsymbolPressedLogo(1));

        parameterEingabeP = new ParameterEingabeP();
        parameterEingabeP.addToFrame(Hauptfenster);

        //Zeichenbereich initialisieren
        zeichenbereichP = new MainPoisson(parameterEingabeP);
        HauptFensterMitte.add(zeichenbereichP);

        DiskreteVerteilungen.setMenueFunktionsart(1);
    }
}
