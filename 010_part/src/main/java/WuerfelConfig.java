/*
 * Holds the dice settings, display switches and look-and-feel choice. It also carries bound
 * constants and computes the mean and standard deviation of the mean pip count.
 */
import javax.swing.UIManager;

public class WuerfelConfig
{
	public final int anzahlWuerfelMIN=1;
	public final int anzahlWuerfelMAX=200;
	public final int anzahlSeitenMIN=2;
	public final int anzahlSeitenMAX=40;
	public final int wuerfeMIN=1;
	public final int wuerfeMAX=100000;
	
	public int anzahlWuerfel;
	public int anzahlSeiten;
	
	public int wuerfe;
	public long wuerfeGesamt;
	public boolean wuerfeAufsummieren;
	
	public boolean zeigeNV;
	public boolean zeigeTh;
	public boolean zeigeSim;
	public int lookandfeelnr;
	
	public final UIManager.LookAndFeelInfo[] lookandfeelInfo=UIManager.getInstalledLookAndFeels();
	
	
	
	public WuerfelConfig()
	{
		this.SetDefault();
	}
	
	
	
	public void SetDefault()
	{
		anzahlWuerfel=1;
		anzahlSeiten=6;
		wuerfe=10000;
		wuerfeGesamt=0;
		wuerfeAufsummieren=true;
		
		zeigeNV=false;
		zeigeTh=true;
		zeigeSim=false;
		
		lookandfeelnr=0;
	}
	
	public double mittelwert()
	{
		// Mean of one die, for example 3.5 for six sides; the average over n dice has the same
		// mean.
		return (anzahlSeiten+1.0)/2;
	}
	
	public double standardabweichung()
	{
		// Takes the one-die variance (m²-1)/12 and divides it by n. For example, n=1 and m=6 give
		// sqrt(35/12), about 1.708.
		return Math.sqrt((Math.pow(anzahlSeiten, 2) -1.0)/(12*anzahlWuerfel));
	}
	
	public void Corrupt()
	{
		anzahlWuerfel=-1;
		anzahlSeiten=-1;
	}
	
	public WuerfelConfig Copy()
	{
		// The copy starts from defaults and fetches its own list of installed looks and feels,
		// then takes every settable field.
		WuerfelConfig config = new WuerfelConfig();
		config.anzahlWuerfel=this.anzahlWuerfel;
		config.anzahlSeiten=this.anzahlSeiten;
		config.wuerfe=this.wuerfe;
		config.wuerfeGesamt=this.wuerfeGesamt;
		config.wuerfeAufsummieren=this.wuerfeAufsummieren;
		
		config.zeigeNV=this.zeigeNV;
		config.zeigeTh=this.zeigeTh;
		config.zeigeSim=this.zeigeSim;
		config.lookandfeelnr=this.lookandfeelnr;
		
		return config;
	}
	
	public String getLookAndFeelClassName()
	{
		// A negative number selects the system look and feel; otherwise it indexes the installed
		// list.
		if (lookandfeelnr<0) 
			return UIManager.getSystemLookAndFeelClassName(); 
		else
			return lookandfeelInfo[lookandfeelnr].getClassName();
	}
}
