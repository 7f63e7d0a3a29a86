/*
 * Forwards each action event from an Info_Dialog button to that dialog's button1_actionPerformed
 * handler.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Info_Dialog_button1_actionAdapter implements ActionListener
{
	Info_Dialog adaptee;

	Info_Dialog_button1_actionAdapter(Info_Dialog adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		adaptee.button1_actionPerformed(e);
	}
}
