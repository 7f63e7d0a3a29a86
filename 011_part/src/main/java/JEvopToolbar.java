/*
 * Builds a fixed-size toolbar with three image buttons inside an etched panel that has no layout
 * manager; callers get that panel through getPanel, and the JToolBar this class extends is left
 * empty. Button image paths are read from JEvopWerte.getIcons, so JEvopWerte must already hold
 * them (JEvopStart.init stores them) before construction. One mouse listener handles clicks: it
 * opens a reset confirmation dialog, opens a dialog for new level values, or creates the two
 * calculations. It does so only while the static eventEnabled flag, shared by every toolbar
 * instance, is true.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.border.EtchedBorder;

public class JEvopToolbar extends JToolBar
{
	private JPanel ptb;
	private JToolBar toolbar;
	private JButton btoolbar1, btoolbar2, btoolbar3;
	private JEvopNeuewerte neuewerte;
	private JEvopBerechnungVerz berechnungverz;
	private JEvopBerechnungSchl berechnungschl;
	private JEvopWarnung2 warnung2;
	private eineMaus maus;
	/**
	 * Static, so setEventEnabled blocks or releases the buttons of every toolbar at once; it
	 * starts out true.
	 */
	private static boolean eventEnabled = true;
	/**
	 * Replaced in erstelleToolbar by the array from JEvopWerte, which must hold at least three
	 * paths in the order new, edit, run.
	 */
	private String sEvoptoolbarimages[] = new String[3];

	/**
	 * Konstruktor...erzeugt das Objekt mit versch. Attributen.
	 */
	public JEvopToolbar()
	{
		ptb = new JPanel();
		ptb.setLayout(null);
		ptb.setBorder(new EtchedBorder());  //Rand als nachvertieft definieren

		// Must run after ptb exists, because the finished toolbar is added to it at the end.
		erstelleToolbar();		//"Constructor" fuer Toolbar
	}

	/****************************************************************************
	 * "Constructor" fuer Toolbar -> kein Layoutmanager;
	 * feste Groesse ist vorgegeben!!
	 ****************************************************************************/
	  private void erstelleToolbar()
	  {
	      toolbar = new JToolBar("Symbolleiste");
	      toolbar.setLayout(null);
	      // Absolute bounds are required because the toolbar has no layout manager; without them
	      // it would have zero size and not show.
	      toolbar.setBounds(0, 0, 1158, 32);
	      maus = new eineMaus();

		  sEvoptoolbarimages = JEvopWerte.getIcons();

		  //Button 1 Neu
	      try	{
	    	 // Each button has its own try block, so an unreadable image leaves only that button
	    	 // null and not added, while the others are still built.
	    	 btoolbar1 = new JButton(new ImageIcon(ImageIO.read(JEvopToolbar.class.getResource(sEvoptoolbarimages[0]))));
	      	 btoolbar1.setToolTipText("Neu");
	      	 // Buttons are 57 pixels wide on a 58-pixel pitch: x = 16, 74, 132, which leaves a
	      	 // one-pixel gap between them.
	      	 btoolbar1.setBounds(16, 2, 57, 28);
	       	 toolbar.add(btoolbar1);
	      	 btoolbar1.addMouseListener(maus);
		  }
	      catch (IOException e) { e.printStackTrace(); }

	      //Button 2 Stufenwerte veraendern
	      try	{
	    	 btoolbar2 = new JButton(new ImageIcon(ImageIO.read(JEvopToolbar.class.getResource(sEvoptoolbarimages[1]))));
	      	 btoolbar2.setToolTipText("Stufenwerte ver\u00e4ndern");
	    	 btoolbar2.setBounds(74, 2, 57, 28);
	      	 toolbar.add(btoolbar2);
	         btoolbar2.addMouseListener(maus);
	      }
		  catch (IOException e) { e.printStackTrace(); }

	      //Button 3 neuer Versuchsdurchlauf
	      try	{
	    	 btoolbar3 = new JButton(new ImageIcon(ImageIO.read(JEvopToolbar.class.getResource(sEvoptoolbarimages[2]))));
	    	 btoolbar3.setToolTipText("neuer Durchlauf");
	    	 btoolbar3.setBounds(132, 2, 57, 28);
	    	 toolbar.add(btoolbar3);
	    	 btoolbar3.addMouseListener(maus);
	      }
		  catch (IOException e)	{ e.printStackTrace(); }

	      //Einfuegen der Toolbar in das Panel
	      ptb.add(toolbar);
	  }


		/***********************************************************************
		 * innere Klasse eineMaus, die die Maus-Events verwaltet.
		 ***********************************************************************/
		  public class eineMaus extends MouseAdapter
		  {
			  /*******************************************************************
			   * spezifiere eine Aktion bei Ereignis Mausklick.
			   *******************************************************************/
			 	public void mouseClicked(MouseEvent event)
			 	{
			 		//Button 1 "Neu"
			 		if(event.getSource() == btoolbar1 && eventEnabled)	{
						// JEvopWarnung2 makes itself visible in its constructor; the reference is
						// only kept in the field.
						warnung2 = new JEvopWarnung2();
			 		}

			 		//Button 2 "Stufenwerte veraendern"
			 		if((event.getSource() == btoolbar2) && eventEnabled)	{
			 			neuewerte = new JEvopNeuewerte();
					}

			 		//Button 3 "neuer Durchlauf"
			 		if((event.getSource() == btoolbar3) && eventEnabled)	{
			 			// A click creates both calculations, with JEvopBerechnungSchl built before
			 			// JEvopBerechnungVerz.
			 			berechnungschl = new JEvopBerechnungSchl();
			 			berechnungverz = new JEvopBerechnungVerz();
					}
				}
		  }//--------------------------------------------------------------------

	/****************************************************************************
	 * Methode getPanel...liefert das Panel "ptb" mit der Toolbar.
	 ****************************************************************************/
	public JPanel getPanel()
	{
		return ptb;
	}

	/******************************************************************************
	 * Methode, die alle Events in der Toolbar freigibt oder sperrt.
	 ******************************************************************************/
	public static void setEventEnabled(boolean b)
	{
		eventEnabled = b;
	}
}
