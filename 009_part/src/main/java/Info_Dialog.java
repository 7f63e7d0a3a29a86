import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Info dialog: the program's logo and its title as the main window shows it, closed with OK.
 */
public class Info_Dialog extends JDialog
{

	MainFrame main;

	JPanel jPanel1 = new JPanel();
	JLabel jLabel_Logo = new JLabel();
	JLabel jLabel_Titel = new JLabel();
	JButton button1 = new JButton();
	Font font1 = new Font("Dialog", 1, 12);

	public Info_Dialog(MainFrame parent)
	{
		super(parent);
		main = parent;
		// Needed so processWindowEvent receives the closing event.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception
	{
		button1.addActionListener(new Info_Dialog_button1_actionAdapter(this));

		jPanel1.add(jLabel_Logo, null);
		jPanel1.add(jLabel_Titel, null);
		jPanel1.add(button1, null);
		this.setTitle("Info");
		this.setResizable(false);
		jPanel1.setLayout(null);

		jLabel_Logo.setIcon(main.applet.iconLogo);
		jLabel_Logo.setBounds(new Rectangle(15, 20, 80, 80));
		jLabel_Titel.setFont(font1);
		jLabel_Titel.setText(main.getTitle());
		// The label is as wide as the whole title; the dialog grows with it.
		int titelBreite = jLabel_Titel.getPreferredSize().width;
		jLabel_Titel.setBounds(new Rectangle(105, 45, titelBreite, 20));
		// Null layout: every component is placed by setBounds, and this preferred size sets the
		// dialog size at pack().
		int breite = Math.max(400, 105 + titelBreite + 15);
		jPanel1.setPreferredSize(new Dimension(breite, 150));

		button1.setBounds(new Rectangle((breite - 85) / 2, 110, 85, 25));
		button1.setText("OK");

		this.getContentPane().add(jPanel1, BorderLayout.CENTER);
	}

	protected void processWindowEvent(WindowEvent e)
	{
		// Closing the window takes the same path as OK.
		if (e.getID() == WindowEvent.WINDOW_CLOSING)
		{
			cancel();
		}
		super.processWindowEvent(e);
	}

	void cancel()
	{
		dispose();
	}

	void button1_actionPerformed(ActionEvent e)
	{
		cancel();
	}
}
