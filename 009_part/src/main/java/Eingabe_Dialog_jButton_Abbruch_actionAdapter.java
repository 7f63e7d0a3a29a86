import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes Abbruch clicks to Eingabe_Dialog.jButton_Abbruch_actionPerformed.
 */
class Eingabe_Dialog_jButton_Abbruch_actionAdapter implements ActionListener
{
	Eingabe_Dialog adaptee;

	Eingabe_Dialog_jButton_Abbruch_actionAdapter(Eingabe_Dialog adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		adaptee.jButton_Abbruch_actionPerformed(e);
	}
}
