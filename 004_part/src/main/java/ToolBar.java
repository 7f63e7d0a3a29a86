/*
 * Holds the four distribution buttons and swaps the main window's centre content between normal,
 * t, chi-square and F views. The constructor installs a vertical centre panel and builds the
 * buttons and their listeners. addToFrame must come next, because it creates the north panel that
 * every switch uses and then shows the normal view. Each switch hides that panel, removes and
 * deletes the current drawing areas and input panels, adds the new ones, marks the active button
 * with its pressed icon, and reports the index to the menu. doRepaint forwards to whichever
 * drawing areas currently exist.
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public class ToolBar {

    /**
     * Receives only the four distribution buttons; the Close button is created but not placed in
     * it.
     */
    private JToolBar toolBar = null;

    private JButton BT_close = null;
    private JButton BT_STD_Vert = null;
    private JButton BT_T_Vert = null;
    private JButton BT_ChiQuad_Vert = null;
    private JButton BT_F_Vert = null;

    /**
     * Created in addToFrame; any button click or setFunktionsart call before that throws a
     * NullPointerException.
     */
    private JPanel panel = null;
    private JFrame Hauptfenster = null;

    /**
     * Stacks the drawing areas vertically: two for the normal view, one for each other view.
     */
    private JPanel HauptFensterMitte =  null;

    /**
     * After every switch, at most one of these input panels is non-null, because
     * remouveVerteilungen clears all of them before a new one is built.
     */
    private ParameterEingabeGauss parameterEingabe = null;
    private ParameterEingabeT parameterEingabeT = null;
    private ParameterEingabeChiQuad parameterEingabeChiQuad = null;
    private ParameterEingabeF parameterEingabeF = null;

    /**
     * Both Gauss areas read the same parameterEingabe; they differ only in the boolean passed to
     * the constructor.
     */
    private ZeichenbereichGauss zeichenbereich1 = null;
    private ZeichenbereichGauss zeichenbereich2 = null;
    private ZeichenbereichT zeichenbereichT = null;
    private ZeichenbereichChiQuad zeichenbereichChiQuad = null;
    private ZeichenbereichF zeichenbereichF = null;


    public ToolBar( JFrame HF, boolean IsApplet ) {
        Hauptfenster = HF;

        //Fuer den Rest des Frames benutzen wir das Default-Border-Layout (BorderLayout)
        //Und fuer das Hauptfenster-Mitte nehmen wir ein JPanel und BoxLayout
        HauptFensterMitte =  new JPanel();
        Hauptfenster.getContentPane().add(HauptFensterMitte, BorderLayout.CENTER);
        BoxLayout boxLayout = new BoxLayout(HauptFensterMitte, BoxLayout.Y_AXIS);
        HauptFensterMitte.setLayout(boxLayout);

        //ToolBar initialisieren
        BT_close = new JButton("Close");

        // Icon index 0 to 3 fixes the button order normal, t, chi-square, F, which setFunktionsart
        // and the add methods rely on.
        BT_STD_Vert = new JButton(Zufallsstreubereich.getsymbolUnPressedLogo(0));
        BT_T_Vert = new JButton(Zufallsstreubereich.getsymbolUnPressedLogo(1));
        BT_ChiQuad_Vert = new JButton(Zufallsstreubereich.getsymbolUnPressedLogo(2));
        BT_F_Vert = new JButton(Zufallsstreubereich.getsymbolUnPressedLogo(3));

        BT_close.setToolTipText("Close");

        BT_STD_Vert.setToolTipText("Normalverteilung");
        BT_T_Vert.setToolTipText("t-Verteilung");
        BT_ChiQuad_Vert.setToolTipText("Chi-Quadrat-Verteilung");
        BT_F_Vert.setToolTipText("F-Verteilung");

        BT_close.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // As an applet the window is only hidden instead of ending the JVM.
        if(!IsApplet)
          System.exit(0);
        else
            Hauptfenster.setVisible(false);
      }
    });


    BT_STD_Vert.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
            // Changing a JComponent's visibility makes Swing revalidate and repaint, so hiding the
            // panel before the swap and showing it after lays the frame out again with the new
            // components.
            panel.setVisible(false);
            remouveVerteilungen();
            addStd_Abw();
            panel.setVisible(true);
      }
    });
    BT_T_Vert.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
            panel.setVisible(false);
            remouveVerteilungen();
            addT_verteil();
            panel.setVisible(true);
      }
    });
    BT_ChiQuad_Vert.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
            panel.setVisible(false);
            remouveVerteilungen();
            addChiQuad_verteil();
            panel.setVisible(true);
      }
    });
    BT_F_Vert.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
            panel.setVisible(false);
            remouveVerteilungen();
            addF_verteil();
            panel.setVisible(true);
      }
    });


        //anlegen der ToolBars
        toolBar = new JToolBar();
        toolBar.add(BT_STD_Vert);
        toolBar.add(BT_T_Vert);
        toolBar.add(BT_ChiQuad_Vert);
        toolBar.add(BT_F_Vert);

    }

    /**
     * Example: nr 3 shows F, 2 chi-square, 1 t, and 0, 5 or −1 all fall to the default and show
     * the normal distribution.
     */
    public void setFunktionsart( int nr)
    {
        panel.setVisible(false);
        remouveVerteilungen();

        switch(nr)
        {
            case 3:
                 addF_verteil();
                 break;
            case 2:
                 addChiQuad_verteil();
                 break;
            case 1:
                 addT_verteil();
                 break;
            default:
                 addStd_Abw();
        }

         panel.setVisible(true);
    }

    /**
     * Call once, after the constructor; a second call would add another north panel holding the
     * same toolbar.
     */
    public void addToFrame()
    {
        panel = new JPanel();

        Hauptfenster.getContentPane().add(panel, BorderLayout.NORTH);

        BoxLayout boxLayout = new BoxLayout(panel, BoxLayout.X_AXIS);

        panel.setLayout(boxLayout);
        panel.add(toolBar);

        // The normal distribution is the starting view.
        addStd_Abw();

    }

/**
 * The null checks let the timer thread and resize events call this before any view exists.
 */
public void doRepaint()
{
    if(zeichenbereich1 != null)
            zeichenbereich1.Dorepaint();
    if(zeichenbereich2 != null)
            zeichenbereich2.Dorepaint();
    if(zeichenbereichT != null)
          zeichenbereichT.Dorepaint();
    if(zeichenbereichChiQuad != null)
          zeichenbereichChiQuad.Dorepaint();
    if(zeichenbereichF != null)
          zeichenbereichF.Dorepaint();
}

/**
 * Components leave the centre panel first, then each drawing area gets delete and each input panel
 * gets delete with the frame that addToFrame added it to. Finally every field is nulled, so
 * doRepaint skips them and the next add method starts from an empty state.
 */
private void remouveVerteilungen()
{
    if(zeichenbereich1 != null)
        HauptFensterMitte.remove(zeichenbereich1);
    if(zeichenbereich2 != null)
        HauptFensterMitte.remove(zeichenbereich2);

    if(zeichenbereichT != null)
        HauptFensterMitte.remove(zeichenbereichT);

    if(zeichenbereichChiQuad != null)
        HauptFensterMitte.remove(zeichenbereichChiQuad);

    if(zeichenbereichF != null)
        HauptFensterMitte.remove(zeichenbereichF);

    if(zeichenbereich1 != null)
        zeichenbereich1.delete();
    if(zeichenbereich2 != null)
        zeichenbereich2.delete();

    if(zeichenbereichT != null)
          zeichenbereichT.delete();

    if(zeichenbereichChiQuad != null)
          zeichenbereichChiQuad.delete();

    if(zeichenbereichF != null)
          zeichenbereichF.delete();

    if(parameterEingabe != null)
          parameterEingabe.delete(Hauptfenster);
    if(parameterEingabeT != null)
          parameterEingabeT.delete(Hauptfenster);
    if(parameterEingabeChiQuad != null)
          parameterEingabeChiQuad.delete(Hauptfenster);
    if(parameterEingabeF != null)
          parameterEingabeF.delete(Hauptfenster);

    zeichenbereich1 = null;
    zeichenbereich2 = null;
    zeichenbereichT = null;
    zeichenbereichChiQuad = null;
    zeichenbereichF = null;

    parameterEingabe = null;
    parameterEingabeT = null;
    parameterEingabeChiQuad = null;
    parameterEingabeF = null;

}

    private void addStd_Abw()
    {
        BT_STD_Vert.setIcon(Zufallsstreubereich.getsymbolPressedLogo(0));
        BT_T_Vert.setIcon(Zufallsstreubereich.getsymbolUnPressedLogo(1));
        BT_ChiQuad_Vert.setIcon(Zufallsstreubereich.getsymbolUnPressedLogo(2));
        BT_F_Vert.setIcon(Zufallsstreubereich.getsymbolUnPressedLogo(3));


        zeichenbereich1 = null;
        zeichenbereich2 = null;
        parameterEingabe = null;
        // The input panel must exist before the drawing areas, because both Gauss areas take it in
        // their constructors.
        parameterEingabe = new ParameterEingabeGauss();
        parameterEingabe.addToFrame(Hauptfenster);

        //Zeichenbereich initialisieren
        zeichenbereich1 = new ZeichenbereichGauss(parameterEingabe, false);
        zeichenbereich2 = new ZeichenbereichGauss(parameterEingabe, true);

        HauptFensterMitte.add(zeichenbereich1);
        HauptFensterMitte.add(zeichenbereich2);

        // Keeps the menu's selected distribution in step with the toolbar; t, chi-square and F
        // report 1, 2 and 3.
        Zufallsstreubereich.setMenueFunktionsart(0);
    }

    private void addT_verteil()
    {
        BT_STD_Vert.setIcon(Zufallsstreubereich.getsymbolUnPressedLogo(0));
        BT_T_Vert.setIcon(Zufallsstreubereich.getsymbolPressedLogo(1));
        BT_ChiQuad_Vert.setIcon(Zufallsstreubereich.getsymbolUnPressedLogo(2));
        BT_F_Vert.setIcon(Zufallsstreubereich.getsymbolUnPressedLogo(3));

        zeichenbereichT = null;
        parameterEingabeT = null;
        // The t drawing area below takes this input panel in its constructor, so it is built and
        // added to the frame first.
        parameterEingabeT = new ParameterEingabeT();
        parameterEingabeT.addToFrame(Hauptfenster);

        //Zeichenbereich initialisieren
        zeichenbereichT = new ZeichenbereichT(parameterEingabeT);

        HauptFensterMitte.add(zeichenbereichT);

        Zufallsstreubereich.setMenueFunktionsart(1);
    }

    private void addChiQuad_verteil()
    {
        BT_STD_Vert.setIcon(Zufallsstreubereich.getsymbolUnPressedLogo(0));
        BT_T_Vert.setIcon(Zufallsstreubereich.getsymbolUnPressedLogo(1));
        BT_ChiQuad_Vert.setIcon(Zufallsstreubereich.getsymbolPressedLogo(2));
        BT_F_Vert.setIcon(Zufallsstreubereich.getsymbolUnPressedLogo(3));

        zeichenbereichChiQuad = null;
        parameterEingabeChiQuad = null;
        // Same order as the other views: input panel into the frame, then the drawing area that
        // reads from it.
        parameterEingabeChiQuad = new ParameterEingabeChiQuad();
        parameterEingabeChiQuad.addToFrame(Hauptfenster);

        //Zeichenbereich initialisieren
        zeichenbereichChiQuad = new ZeichenbereichChiQuad(parameterEingabeChiQuad);
        HauptFensterMitte.add(zeichenbereichChiQuad);

        Zufallsstreubereich.setMenueFunktionsart(2);
    }

    private void addF_verteil()
    {
        BT_STD_Vert.setIcon(Zufallsstreubereich.getsymbolUnPressedLogo(0));
        BT_T_Vert.setIcon(Zufallsstreubereich.getsymbolUnPressedLogo(1));
        BT_ChiQuad_Vert.setIcon(Zufallsstreubereich.getsymbolUnPressedLogo(2));
        BT_F_Vert.setIcon(Zufallsstreubereich.getsymbolPressedLogo(3));

        zeichenbereichF = null;
        parameterEingabeF = null;
        parameterEingabeF = new ParameterEingabeF();
        parameterEingabeF.addToFrame(Hauptfenster);

        //Zeichenbereich initialisieren
        zeichenbereichF = new ZeichenbereichF(parameterEingabeF);
        // Only one drawing area is added for F, so it takes the full centre panel.
        HauptFensterMitte.add(zeichenbereichF);

        Zufallsstreubereich.setMenueFunktionsart(3);
    }
}
