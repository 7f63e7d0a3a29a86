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

public class JEvopWarnung extends JDialog
{
	/**
	 * The window the user sees is dwarn; the JDialog this class extends is never sized or shown.
	 */
	private JDialog dwarn;
	private JLabel lwarn1, lwarn2, lwarn3, lwarn4;
	private JButton b1, b2;
	private ImageIcon i1;
	private eineMaus maus;
	private boolean imVordergrund = true;			//Fenster im Vordergrund sichtbar

	private JPanel	pdiagramm;						//Diagramm-Panel

	public JEvopWarnung()
	{
		//Aufbau des Fensters
		dwarn = new JDialog();
		dwarn.getContentPane().setLayout(null);
		dwarn.setTitle("Warnung!");

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// getSize of this unsized dialog is 0 by 0, so the offsets of half of 373 and 200 centre
		// dwarn. On a 1280x1024 screen, x = 640-187 = 453 and y = 512-100 = 412.
		dwarn.setLocation((screenSize.width - getSize().width) / 2 - 187,
						 (screenSize.height - getSize().height) / 2 - 100);

		dwarn.setSize(373, 200);
		dwarn.setResizable(false);			//feste Fenstergröße;nicht änderbar
		dwarn.setVisible(true);

		i1 = JEvopStart.getWarning();			//Icon von JEvopStart kann jetzt verwendet werden.
		lwarn3 = new JLabel(i1);
		lwarn3.setBounds(10, 25, 48, 48);
		dwarn.getContentPane().add(lwarn3);

		lwarn1 = new JLabel("Versuchsergebnisse werden beim n\u00e4chsten");
		lwarn1.setBounds(68, 20, 280, 23);
		dwarn.getContentPane().add(lwarn1);

		lwarn4 = new JLabel("Durchlauf vollstandig gel\u00f6scht!");
		lwarn4.setBounds(68, 43, 280, 23);
		dwarn.getContentPane().add(lwarn4);

		lwarn2 = new JLabel("Sollen sie wirklich gel\u00f6scht werden?");
		lwarn2.setBounds(68, 73, 285, 23);
		dwarn.getContentPane().add(lwarn2);

		//Button "Ja"
    	b1 = new JButton("Ja");
    	b1.setToolTipText("neuer Durchlauf");
    	// Under Motif the buttons are made 29 pixels high instead of 23.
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
    	b2.setToolTipText("kein neuer Durchlauf");
    	if(!JEvopWerte.getMotif()) {
    		b2.setBounds(253, 109, 105, 23);
    	}
    	else {
    		b2.setBounds(253, 109, 105, 29);
    	}
    	dwarn.getContentPane().add(b2);
    	b2.addMouseListener(maus);

    	dwarn.addWindowListener(new einWindow());		//Listener zum Verwalten der Events

    	// Toolbar events stay disabled while the question is open; both Ja and Nein re-enable them
    	// before dispose.
    	JEvopFenster.setEventEnabled(false);
	}


	/***************************************************************************
	 * innere Adapter-Klasse einWindow, die Events in dwarn behandelt.
	 ***************************************************************************/
	  class einWindow extends WindowAdapter
	  {
		  /*************************************************************************
		   * verhindere den Wechsel vom Vordergrund in den Hintergrund.
		   *************************************************************************/
		  public void windowDeactivated(WindowEvent e)
		  {
			  // Re-shows the dialog whenever it loses focus, keeping it in front while
			  // imVordergrund is true.
			  if(imVordergrund) {			//ueberprueft, ob Warnfenster im Vordergrund ist
				  dwarn.setVisible(true);	//und lasst Fenster immer sichtbar
			  }
		  }
	  }


	/***************************************************************************
	 * innere Klasse eineMaus
	 ***************************************************************************/
	  public class eineMaus extends MouseAdapter
	  {
		  /*************************************************************************
		   * spezifiere eine Aktion bei Ereignis Mausklick.
		   *************************************************************************/
		  public void mouseClicked(MouseEvent event)
		  {
			  if(event.getSource() == b1)
			   {
				  // Calculations are reset and results cleared first; only then is the diagram
				  // rebuilt on the frame from JEvopStart.getwnd().
				  JEvopBerechnungVerz.reset();
				  JEvopBerechnungSchl.reset();

				  JEvopErgebnisseVerz.neu();
				  JEvopErgebnisseSchl.neu();

				  /*
				   * wird bei JEvopStart.getwnd() der Fensterfokus verändert (also
				   * aus dem Applet-Fenster huscht), wird in JEvopWarnung das Warnfenster
				   * in den Hintergrund geschickt. Daher muss durch den einWindow()-Eventhandler
				   * dieser Aus-dem-Fenster-rausklicken abgefangen werden.
				   */
				  pdiagramm = new JEvopDiagramm(JEvopStart.getwnd());

				  // Cleared before dispose so that the deactivation caused by closing does not
				  // make the dialog visible again.
				  imVordergrund = false;		//Fenster nicht mehr im Vordergrund halten

				  JEvopFenster.setEventEnabled(true);

				  dwarn.dispose();
				}

			  if(event.getSource() == b2)
			   {
				  imVordergrund = false;		//Fenster nicht mehr im Vordergrund halten
				  JEvopFenster.setEventEnabled(true);
			 	  dwarn.dispose();
			   }
		  }
	  }
}
