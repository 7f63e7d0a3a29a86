import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/***************************************************************************
* Klasse JEvopWarnung2...dient zum Loeschen der Prozessparameter-Daten.
***************************************************************************/
public class JEvopWarnung2 extends JDialog
{
	/**
	 * The dialog is created during field initialization, before the constructor body runs.
	 */
	private JDialog dwarn = new JDialog();
	private JLabel lwarn1, lwarn2, lwarn3;
	private JButton b1, b2;
	private ImageIcon i1;
	private eineMaus maus;

	/**
	 * windowDeactivated re-shows the dialog only while this is true.
	 */
	private boolean imVordergrund = true;			//true: Fenster im Vordergrund sichtbar

	/**
	 * These are copies used only to pass the defaults on. They must match the defaults in
	 * JEvopStart.
	 */
	private double	de_min, de_max, dn_min, dn_max, de_mittel, dn_mittel;

	private String	e_min,	e_max,  n_min, n_max, e_mittel, n_mittel;

	private JPanel	pdiagramm;						//Diagramm-Panel

	public JEvopWarnung2()
	{
		//Aufbau des Fensters
		dwarn.getContentPane().setLayout(null);
		dwarn.setTitle("Warnung!");

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the 373x200 window the same way as JEvopWarnung, because getSize of this unsized
		// dialog is 0 by 0.
		dwarn.setLocation((screenSize.width - getSize().width) / 2 - 187,
						 (screenSize.height - getSize().height) / 2 - 100);

		dwarn.setSize(373, 200);
		dwarn.setResizable(false);				//feste Fenstergroesse, nicht aenderbar
		dwarn.setVisible(true);

		i1 = JEvopStart.getWarning();
		lwarn1 = new JLabel(i1);
		lwarn1.setBounds(10, 25, 48, 48);
		dwarn.getContentPane().add(lwarn1);

		lwarn2 = new JLabel("Sollen wirklich alle Daten gel\u00f6scht und");
		lwarn2.setBounds(68, 20, 280, 23);
		dwarn.getContentPane().add(lwarn2);

		lwarn3 = new JLabel("alle Einstellungen zur\u00fcckgesetzt werden?");
		lwarn3.setBounds(68, 43, 280, 23);
		dwarn.getContentPane().add(lwarn3);

		//Button "Ja"
    	b1 = new JButton("Ja");
    	if(!JEvopWerte.getMotif()) {
    		b1.setBounds(140, 109, 105, 23);
    	}
    	else {
    		b1.setBounds(140, 109, 105, 29);
    	}
    	dwarn.getContentPane().add(b1);
    	maus = new eineMaus();
    	b1.addMouseListener(maus);

		//Button "Nein"
    	b2 = new JButton("Nein");
    	if(!JEvopWerte.getMotif()) {
    		b2.setBounds(253, 109, 105, 23);
    	}
    	else {
    		b2.setBounds(253, 109, 105, 29);
    	}
    	dwarn.getContentPane().add(b2);
    	b2.addMouseListener(maus);

    	dwarn.addWindowListener(new einWindow());		//Eventhandler

    	// Toolbar events stay disabled while the question is open; Ja and Nein both re-enable
    	// them.
    	JEvopFenster.setEventEnabled(false);
	}


	/******************************************************************
	 * Innere Klasse eineMaus
	  ******************************************************************/
	  public class eineMaus extends MouseAdapter
	  {
		  /***************************************************************
		   * spezifiere Verhalten bei einem Mausklick.
		   ***************************************************************/
		  public void mouseClicked(MouseEvent event)
		  {
			  if(event.getSource() == b1)	{

				  //Vorgabedaten werden mit Default-Werten gefuellt

				  e_min = "30.0";
				  // This is the same reset sequence as JEvopStart.Adapter.windowClosing, except
				  // that the frame stays open and the diagram is rebuilt on it. Keep both in step
				  // when a default changes.
				  e_max = "35.0";
				  n_min = "300.0";
				  n_max = "350.0";
				  e_mittel = "32.5";
				  n_mittel = "325.0";

				  de_min = 30.0;
				  de_max = 35.0;
				  dn_min = 300.0;
				  dn_max = 350.0;
				  de_mittel = 32.5;
				  dn_mittel = 325.0;

				  // JEvopWerte is updated first, then the input panels, then the results and
				  // calculations are cleared.
				  JEvopWerte.setVorgabeString(e_min, e_max, n_min, n_max, e_mittel, n_mittel);
				  JEvopWerte.setVorgabeDouble(de_min, de_max, dn_min, dn_max, de_mittel, dn_mittel);
				  JEvopVorgabe.neu(e_min, e_max, n_min, n_max);
				  JEvopDurchfuehrung.neu(e_min, e_max, n_min, n_max, e_mittel, n_mittel);
				  JEvopErgebnisseVerz.neu();
				  JEvopErgebnisseSchl.neu();
				  JEvopBerechnungVerz.reset();
				  JEvopBerechnungSchl.reset();

				  /*
				   * wird bei JEvopStart.getwnd() der Fensterfokus veraendert (also aus
				   * dem Applet-Fenster hinausgeklickt), wird das Warnfenster
				   * in den Hintergrund geschickt. Daher muss durch den einWindow()-Eventhandler
				   * dieser Aus-dem-Fenster-rausklicken abgefangen werden.
				   */
				  pdiagramm = new JEvopDiagramm(JEvopStart.getwnd());

				  // Cleared before dispose so that the deactivation from closing does not re-show
				  // the dialog.
				  imVordergrund = false;		//Fenster wird jetzt nicht mehr sichtbar sein
				  JEvopFenster.setEventEnabled(true);
				  dwarn.dispose();
			  }

			  if(event.getSource() == b2)	{
				  imVordergrund = false;	//Fenster wird jetzt nicht mehr sichtbar sein
				  JEvopFenster.setEventEnabled(true);
			 	  dwarn.dispose();
			  }
		  }
	  }

	  //innere Klasse, die die Events von dwarn behandelt
	  class einWindow extends WindowAdapter
	  {
		  //Verbiete den Wechsel nach draussen
		  public void windowDeactivated(WindowEvent e)
		  {
			  if(imVordergrund) {			//ueberprueft, ob Warnfenster im Vordergrund ist
				  dwarn.setVisible(true);  //und laesst Fenster immer sichtbar
			  }
		  }
	  }
}
