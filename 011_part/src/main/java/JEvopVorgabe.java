/*
 * Shows the preset minimum and maximum levels of the two process parameters as four read-only text
 * fields in a titled panel with no layout manager, which callers get through getPanel. The
 * starting texts come from JEvopWerte.getVorgabeString. Later, the static neu method overwrites
 * the fields directly without building a new panel.
 */
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class JEvopVorgabe extends JPanel
{
	private JPanel pvorgabe;
	private JLabel lein, lnach, lmin, lmax;
	/**
	 * Static, so each new JEvopVorgabe replaces them, and neu only reaches the fields of the most
	 * recently built panel.
	 */
	private static JTextField temin, temax, tnmin, tnmax;

	private String vorgabestring[] = new String [6];
	private String e_min, e_max, n_min, n_max, e_mittel, n_mittel;

	public JEvopVorgabe()
	{
		// Indices 0 to 3 fill the four text fields; indices 4 and 5 are only copied into instance
		// fields.
		vorgabestring = JEvopWerte.getVorgabeString();
		e_min = vorgabestring[0];
		e_max = vorgabestring[1];
		n_min = vorgabestring[2];
		n_max = vorgabestring[3];
		e_mittel = vorgabestring[4];
		n_mittel = vorgabestring[5];

		//Panel ohne Layoutmanager, mit Rahmen
		pvorgabe = new JPanel();
		pvorgabe.setLayout(null);
		pvorgabe.setBorder(BorderFactory.createTitledBorder("Vorgabe: Stufenwerte der Prozessparameter"));

		//Beschriftungen
		lein = new JLabel("Einspritzgeschwindigkeit (mm/sec):");
		lein.setBounds(10, 43, 209, 23);
		pvorgabe.add(lein);

		lnach = new JLabel("Nachdruck (bar):");
		lnach.setBounds(10, 73, 209, 23);
		pvorgabe.add(lnach);

		lmin = new JLabel("min");
		lmin.setBounds(220, 18, 70, 23);
		lmin.setHorizontalAlignment(JLabel.CENTER);
		pvorgabe.add(lmin);

		lmax = new JLabel("max");
		lmax.setBounds(293, 18, 70, 23);
		lmax.setHorizontalAlignment(JLabel.CENTER);
		pvorgabe.add(lmax);

		//Textfelder
		temin = new JTextField(e_min);
		temin.setBounds(220, 43, 65, 23);
		temin.setEditable(false);
		pvorgabe.add(temin);

		temax = new JTextField(e_max);
		temax.setBounds(293, 43, 65, 23);
		temax.setEditable(false);
		pvorgabe.add(temax);

		tnmin = new JTextField(n_min);
		tnmin.setBounds(220, 73, 65, 23);
		tnmin.setEditable(false);
		pvorgabe.add(tnmin);

		tnmax = new JTextField(n_max);
		tnmax.setBounds(293, 73, 65, 23);
		tnmax.setEditable(false);
		pvorgabe.add(tnmax);

	}

	/**
	 * Requires that a JEvopVorgabe has been constructed first, because these static fields are
	 * null until then.
	 */
	public static void neu(String e_min, String e_max, String n_min, String n_max)
	{
		temin.setText(e_min);
		temax.setText(e_max);

		tnmin.setText(n_min);
		tnmax.setText(n_max);
	}

	/*****************************************************************************
	 * Methode getPanel...liefert das Vorgabe-Panel.
	 *****************************************************************************/
	public JPanel getPanel()
	{
		return pvorgabe;
	}
}
