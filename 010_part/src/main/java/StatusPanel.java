/*
 * A read-only HTML pane that lists the current WuerfelConfig settings, the derived mean and
 * deviation, and which curves are shown.
 */
import javax.swing.JTextPane;

public class StatusPanel extends JTextPane
{

    private static final long serialVersionUID = -3159347480201775290L;
	
	public StatusPanel()
	{
		super();
		setEditable(false);
		setFocusable(false);
		setContentType("text/html");
	}
	
	public void UpdateText(WuerfelConfig config)
	{
		String newText= new String();
		
		// Rounds to three decimals: for example, 1.70783 becomes 1708/1000 = 1.708.
		double stdabw = Math.round(config.standardabweichung()*1000)/1000d; 
		newText="<html><font face='arial' size='-1'>"+
			"Anzahl Würfel:<br><b>"+config.anzahlWuerfel+" Würfel</b><br><br>"+
			"Anzahl Seiten pro Würfel:<br><b>"+config.anzahlSeiten+" Seiten</b><br><br>"+
			"Anzahl Würfe pro Durchlauf:<br><b>"+config.wuerfe+" Würfe</b><br><br>"+
			"Aufsummierte Würfe:<br><b>"+config.wuerfeGesamt+" Würfe</b><br><br>"+
			"Mittelwert:<br><b>"+config.mittelwert()+"</b><br><br>"+
			"Standardabweichung:<br><b>"+stdabw+"</b><br><br>"+
			"Momentan gezeigt:"+
			(config.zeigeTh?"<br><font color='red'><b><i>-Theoretisch (Wahrscheinlichkeit)</i></b></font>":"")+
			(config.zeigeNV?"<br><font color='black'><b><i>-Näherung Normalverteilung</i></b></font>":"")+
			(config.zeigeSim?"<br><font color='green'><b><i>-Würfelergebnis (rel. Häufigkeit)</i></b></font>":"")+
			"</ul></font></html>";
			
		setText(newText);
	}
}
