/*
 * Applet whose content pane holds only a start button with a logo. Clicking the button creates a
 * `BinomVert` and passes this applet to its `main1`.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

public class Start_applet extends JApplet
    {
	private BinomVert binomvert;
    private JButton buttonStart;

    
    private Adapter adapter = new Adapter();
    private Color bgcolor;
    private JApplet applet = null;
    private static ImageIcon iconLogo = null;

    @Override
    public void init()
	{
	applet = this;
	bgcolor = new Color(235, 238, 247);
	// A null layout, so the button is placed by the `setBounds` call below.
	this.getContentPane().setLayout(null);
	this.getContentPane().setBackground(bgcolor);
	BinomVert oObj = new BinomVert();
	oObj.getClass();
	
	    // If reading the image throws an `IOException`, the trace is printed and the button is
	    // created with a null icon.
	    try (InputStream logoStream = Start_applet.class.getResourceAsStream("/images/applet_logo_klein.jpg")) {
		iconLogo = new ImageIcon(ImageIO.read(logoStream));
	    } catch (IOException e) {
		e.printStackTrace();
	    }
	    
	buttonStart = new JButton("Applet starten", iconLogo);
	buttonStart.setBackground(bgcolor);
	buttonStart.setFont(new Font("Sans Serfi", Font.BOLD, 14));
	buttonStart.setHorizontalAlignment(SwingConstants.LEFT);
	buttonStart.setIconTextGap(20);
	buttonStart.addActionListener(adapter);
	buttonStart.setBounds(10, 10, 250, 100);
	this.getContentPane().add(buttonStart);
	}

    /**
     * It listens only for the start button; the window-closing callback does nothing.
     */
    class Adapter extends WindowAdapter implements ActionListener
	{
	@Override
	public void windowClosing(WindowEvent evt)
	    {
	    }

	@Override
	public void actionPerformed(ActionEvent evt)
	    {
	    if (evt.getSource() == buttonStart)
		{
		// Each click builds a new BinomVert. An IOException from main1 is reported to the user
		// in a message dialog.
		binomvert = new BinomVert();
		try
		    {
		    binomvert.main1(applet);
		} catch (IOException ioe)
		    {
		    ioe.printStackTrace();
		    JOptionPane.showMessageDialog(applet, "Applet konnte nicht gestartet werden: " + ioe.getMessage(), "Fehler", JOptionPane.ERROR_MESSAGE);
		    }
		}
	    }
	}
    }
