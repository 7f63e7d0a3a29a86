/*
 * Actions on a MainFrame: neu starts a WerteBerechnen from the frame, and zufallszahlenErzeugen
 * opens the input dialog for new values.
 */
import java.awt.Dimension;

public class ActionAusfuehren
{
	MainFrame main;

	public ActionAusfuehren(MainFrame m)
	{
		main = m;
	}

	public void neu()
	{
		new WerteBerechnen(main);
	}


	public void zufallszahlenErzeugen()
	{
		Eingabe_Dialog dlg = new Eingabe_Dialog(main);
		Dimension dlgSize = dlg.getPreferredSize();
		Dimension frmSize = main.getSize();
		// Centres the dialog on the frame, shifted 50 pixels right; setModal makes setVisible
		// block until the dialog is disposed.
		dlg.setLocation(main.getX() + (frmSize.width - dlgSize.width) / 2 + 50, main.getY() + (frmSize.height - dlgSize.height) / 2);
		dlg.setModal(true);
		dlg.pack();
		dlg.setVisible(true);
	}
}
