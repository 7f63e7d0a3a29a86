/*
 * A launcher applet that shows a single icon button and opens a WuerfelFrame on each click. The
 * frame receives the applet context plus an image-folder string and a help-page URL, both resolved
 * against the applet's code base.
 */
import java.applet.AppletContext;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingConstants;

public class StartApplet extends JApplet implements ActionListener
{
  
    private static final long serialVersionUID = 4000550514095889858L;
	private static final String IMAGEFOLDER="images/";
	private static final String HELPFILE="../html/Anleitung_Grenzwertsatz.htm";
	private static final Color BGCOLOR=new Color(235,238,247);
	private static final Font SCHRIFT=new Font("Sans Serfi",Font.BOLD, 14);
	
	
	private JFrame app_frame = null;
	private JButton buttonStart;
	private AppletContext appContext;
	private String imageBase;
	private String helpFile;

  public void init() {
    try {
    	this.appContext=this.getAppletContext();
    	// Uses plain string concatenation, so the image base is the code base URL text followed by
    	// images/.
    	this.imageBase=this.getCodeBase()+IMAGEFOLDER;
    	// Resolving with the URL constructor lets the ../ in HELPFILE step up from the code base
    	// directory.
    	this.helpFile=new java.net.URL(this.getCodeBase(),HELPFILE).toString();
      // With a null layout, the button keeps the fixed bounds set below.
      getContentPane().setLayout(null);
      getContentPane().setBackground(BGCOLOR);
      
      buttonStart = new JButton("Applet starten");
      try {
  		  // The icon is read from the class path, not from imageBase. If reading fails with an
  		  // IOException, the button simply shows text only.
  		  buttonStart.setIcon(new ImageIcon(ImageIO.read(StartApplet.class.getResource("/"+IMAGEFOLDER+"logo.png"))));
  		} catch (IOException e) {}
      buttonStart.setIconTextGap(20);
      buttonStart.setBackground(BGCOLOR);
      buttonStart.setFont(SCHRIFT);
      buttonStart.setHorizontalAlignment(SwingConstants.LEFT);
      buttonStart.setBounds(10,10,250,100);
      buttonStart.addActionListener(this);
      buttonStart.addMouseListener(new MouseAdapter()
      {
      	public void mouseEntered(MouseEvent evt)
      	{
      		//Change the mouse cursor to a hand when it is over the button.
      		StartApplet.this.setCursor(new Cursor(Cursor.HAND_CURSOR));
      	}
      	public void mouseExited(MouseEvent evt)
      	{
      		//Change the mouse cursor back to the default when it is no longer over the button.
      		StartApplet.this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      	}
      });
      getContentPane().add(buttonStart);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }



  // Event Handling
  
  public void actionPerformed(ActionEvent event) {
  		// Each click builds and shows a new frame, and the field keeps only the most recent one.
  		this.app_frame=new WuerfelFrame(this.imageBase,this.helpFile,this.appContext);
        this.app_frame.setVisible(true);
  }
}
