/*
 * Input dialog for a random-number run. It prefills four fields from strings kept in
 * main.menuleiste. On OK it parses and range-checks them, starts a WerteBerechnen, stores the
 * values back, enables both Neu controls and closes. Abbruch and the close box only dispose it,
 * and the components sit at absolute bounds on a panel with no layout manager.
 */
import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Eingabe_Dialog extends JDialog
{

	MainFrame main;

	String mittelwert;
	String stdabw;
	String reihen;
	String anzahl;



	/**
	 * Parses the field texts; its exceptions make the OK handler show the generic fill-in message.
	 */
	Transformation transform = new Transformation();
	JPanel jPanel1 = new JPanel();
	JLabel jLabel_Mittelwert = new JLabel();
	JLabel jLabel_Stdabw = new JLabel();
	JLabel jLabel_vorgabe = new JLabel();
	JLabel jLabel_Reihen = new JLabel();
	JLabel jLabel_Zahlen = new JLabel();
	JTextField jTextField_Mittelwert = new JTextField();
	JTextField jTextField_Stdabw = new JTextField();
	JTextField jTextField_Reihen = new JTextField();
	JTextField jTextField_Zahlen = new JTextField();
	JButton jButton_OK = new JButton();
	JButton jButton_Abbruch = new JButton();
	Font font1 = new Font("Dialog", 1, 12);
	JLabel jLabel_Fehler = new JLabel();

	public Eingabe_Dialog(MainFrame parent)
	{
		super(parent);
		main = parent;
		// Needed so processWindowEvent sees window events, which lets closing the window run
		// cancel.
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

	/**
	 * With no frame, setText's read of main.menuleiste throws, and jbInit's catch leaves all four
	 * fields empty.
	 */
	Eingabe_Dialog()
	{
		this(null);
	}

	private void jbInit() throws Exception
	{
		jLabel_vorgabe.setFont(font1);
		jLabel_Mittelwert.setFont(font1);
		jLabel_Stdabw.setFont(font1);
		jLabel_Reihen.setFont(font1);
		jLabel_Zahlen.setFont(font1);

		jButton_Abbruch.addActionListener(new Eingabe_Dialog_jButton_Abbruch_actionAdapter(this));
		jLabel_Fehler.setText("");
		jLabel_Fehler.setBounds(new Rectangle(31, 189, 209, 15));
		jButton_OK.addActionListener(new Eingabe_Dialog_jButton_OK_actionAdapter(this));

		jPanel1.add(jLabel_Reihen, null);
		jPanel1.add(jLabel_vorgabe, null);
		jPanel1.add(jLabel_Mittelwert, null);
		jPanel1.add(jLabel_Zahlen, null);
		jPanel1.add(jTextField_Zahlen, null);
		jPanel1.add(jTextField_Reihen, null);
		jPanel1.add(jTextField_Stdabw, null);
		jPanel1.add(jTextField_Mittelwert, null);
		jPanel1.add(jButton_OK, null);
		jPanel1.add(jButton_Abbruch, null);
		jPanel1.add(jLabel_Stdabw, null);
		jPanel1.add(jLabel_Fehler, null);
		this.setTitle("Vorgabewerte für Zufallszahlen");
		this.setResizable(false);
		// With a null layout, pack sizes the dialog from this preferred size, so it must enclose
		// every bound set below; the buttons end at y 245.
		jPanel1.setMinimumSize(new Dimension(270, 265));
		jPanel1.setPreferredSize(new Dimension(270, 265));
		jPanel1.setLayout(null);

		jLabel_vorgabe.setText("Vorgabewerte");
		jLabel_vorgabe.setBounds(new Rectangle(16, 29, 89, 15));
		jLabel_Mittelwert.setText("Mittelwert");
		jLabel_Mittelwert.setBounds(new Rectangle(35, 70, 94, 15));
		jLabel_Stdabw.setText("Standardabweichung");
		jLabel_Stdabw.setBounds(new Rectangle(35, 95, 140, 15));
		jLabel_Reihen.setText("Anzahl Stichproben");
		jLabel_Reihen.setBounds(new Rectangle(35, 120, 140, 15));
		jLabel_Zahlen.setText("Stichprobenumfang n");
		jLabel_Zahlen.setBounds(new Rectangle(35, 145, 140, 15));

		// Any exception while copying the stored values leaves the fields blank instead of failing
		// construction.
		try
		{
			setText();
		}
		catch (Exception e)
		{
			jTextField_Mittelwert.setText("");
			jTextField_Stdabw.setText("");
			jTextField_Reihen.setText("");
			jTextField_Zahlen.setText("");
		}

		jTextField_Mittelwert.setBounds(new Rectangle(182, 65, 57, 20));
		jTextField_Stdabw.setBounds(new Rectangle(182, 90, 57, 20));
		jTextField_Reihen.setBounds(new Rectangle(182, 115, 57, 20));
		jTextField_Zahlen.setBounds(new Rectangle(182, 140, 57, 20));

		jButton_OK.setBounds(new Rectangle(30, 220, 85, 25));
		jButton_OK.setSelected(false);
		jButton_OK.setText("OK");
		jButton_Abbruch.setBounds(new Rectangle(155, 220, 85, 25));
		jButton_Abbruch.setText("Abbruch");

		this.getContentPane().add(jPanel1, BorderLayout.WEST);
	}

	protected void processWindowEvent(WindowEvent e)
	{
		// cancel runs before the default handling, so the close box disposes the dialog just as
		// Abbruch does.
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

	void jButton_Abbruch_actionPerformed(ActionEvent e)
	{
		cancel();
	}

	void jButton_OK_actionPerformed(ActionEvent e)
	{
		// Each rejected case replaces the red text, and the first failing check in this order
		// wins.
		jLabel_Fehler.setForeground(new Color(255, 0, 0));
		try
		{
			float mittel = transform.parseStringToFloat(jTextField_Mittelwert.getText());
			float stdabw = transform.parseStringToFloat(jTextField_Stdabw.getText());
			int reihen = transform.parseStringToInt(jTextField_Reihen.getText());
			int zahlen = transform.parseStringToInt(jTextField_Zahlen.getText());

			// Accepted: 1 to 10000 samples, 2 to 20 numbers, deviation 1 to 100, mean with √(m²)
			// up to 1000, so a mean of −1200 is rejected.
			if(reihen > 10000) jLabel_Fehler.setText("höchstens 10.000 Stichproben");
			else if(reihen < 1)  jLabel_Fehler.setText("mindestens 1 Stichprobe");
			else if(zahlen > 20) jLabel_Fehler.setText("höchstens 20 Zahlen pro Stichprobe");
			else if(zahlen < 2)  jLabel_Fehler.setText("mindestens 2 Zahlen pro Stichprobe");
			else if(stdabw > 100) jLabel_Fehler.setText("Standardabweichung muss <= 100 sein");
			else if(stdabw < 1)  jLabel_Fehler.setText("Standardabweichung muss > 1 sein");
			else if(Math.sqrt(mittel * mittel) > 1000)
				jLabel_Fehler.setText("Betrag des Mittelwerts muss <= 1.000 sein ");
			else
			{
				// The dialog is disposed only after a successful start, so a rejected entry keeps
				// it open for correction.
				new WerteBerechnen(reihen,zahlen,mittel,stdabw,main);
				main.menuleiste.saveWerte(reihen,zahlen,mittel,stdabw);
				main.menuleiste.jMenuItem_Neu.setEnabled(true);
				main.toolbar.jButton_Neu.setEnabled(true);
				cancel();
			}
		}
		// NumberFormatException for text that is no number, IllegalArgumentException beyond ±99999
		catch (IllegalArgumentException ex)
		{
			jLabel_Fehler.setText("Bitte alle Felder korrekt ausfüllen");
		}
	}

	/**
	 * Copies menuleiste's saved strings into the fields and throws if main is null.
	 */
	public void setText()
	{
		jTextField_Mittelwert.setText(main.menuleiste.mittelwert);
		jTextField_Stdabw.setText(main.menuleiste.stdabw);
		jTextField_Reihen.setText(main.menuleiste.reihen);
		jTextField_Zahlen.setText(main.menuleiste.anzahl);
	}
}
