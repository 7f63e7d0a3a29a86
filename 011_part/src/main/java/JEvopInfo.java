/*
 * Shows a small fixed-size, non-resizable info dialog with the logo, four text labels and an OK
 * button. The dialog is a separate JDialog held in dInfo rather than this object itself. The
 * constructor switches off event handling through JEvopFenster.setEventEnabled(false) while the
 * dialog is open. Clicking OK turns event handling back on and disposes the dialog. Until then,
 * the window listener makes the dialog visible again each time it loses activation, so it stays in
 * front.
 */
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

public class JEvopInfo extends JDialog{
 private JDialog dInfo;
 private JLabel l1,l2,l3,l4,l5;
 private JButton bclose;
 private eineMaus maus;
 private ImageIcon i1; 
 
 /**
  * Stays true until OK is clicked; einWindow reads it to decide whether a deactivated dialog is
  * shown again.
  */
 private boolean imVordergrund=true;
 
 // Info-Konstruktor
 public JEvopInfo()
 {
  dInfo= new JDialog();
  // With no layout manager, every component below is placed by absolute setBounds coordinates.
  dInfo.getContentPane().setLayout(null);
  dInfo.setTitle("Info über EVOP");
  
  // Fenster wird mittig auf den Bildschirm gesetzt.
  Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
  dInfo.setLocation((screenSize.width-this.getSize().width)/2-192, (screenSize.height-this.getSize().height)/2-85);
  dInfo.setSize(383,170);
  dInfo.setResizable(false);
  dInfo.setVisible(true);
  i1=JEvopStart.getLogo();
  l1=new JLabel(i1);
  l1.setBounds(10,25,75,75);
  dInfo.getContentPane().add(l1);
  bclose=new JButton("OK");
  bclose.setToolTipText("Dialogfenster schließen");
  // Under Motif the button is 29 pixels high instead of 23, chosen from the setting stored in
  // JEvopWerte.
  if(JEvopWerte.getMotif()==false)
  {
   bclose.setBounds(263,25,105,23);
  }
  else
  {
   bclose.setBounds(263,25,105,29);
  }
  dInfo.getContentPane().add(bclose);
  maus= new eineMaus();
  bclose.addMouseListener(maus);
  l2=new JLabel("EVOP Version 1.0");
  l2.setBounds(95,25,100,10);
  dInfo.getContentPane().add(l2);
  l3=new JLabel("Studienarbeit von Max Mustermann");
  l3.setBounds(95,50,200,13);
  dInfo.getContentPane().add(l3);
  l4=new JLabel("Fachhochschule Aalen - E/TI");
  l4.setBounds(95,69,200,13);
  dInfo.getContentPane().add(l4);
  l5=new JLabel("WS 2003/2004");
  l5.setBounds(95,88,200,13);
  dInfo.getContentPane().add(l5);
  dInfo.addWindowListener(new einWindow());
  JEvopFenster.setEventEnabled(false);
  dInfo.setVisible(true);
  dInfo.repaint();
 }
 
 // Maus-Klasse -----------------------------------------------------------------------------------
 public class eineMaus extends MouseAdapter
 {
  public void mouseClicked(MouseEvent e)
  {
   if(e.getSource()==bclose)
   {
    // Cleared before dispose, so a deactivation event that arrives while or after the dialog
    // closes no longer makes it visible again.
    imVordergrund=false;
	JEvopFenster.setEventEnabled(true);
    dInfo.dispose();
   }
  }
 }
 
  // Hauptfenster-Window-Klasse ---------------------------------------------------------------------
 class einWindow extends WindowAdapter
 { 
   public void windowDeactivated(WindowEvent e)
   {
    if(imVordergrund==true)
    {
     dInfo.setVisible(true);
 	}
   }
  }
}
