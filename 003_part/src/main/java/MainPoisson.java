/*
 * Draws a bar chart of a discrete distribution on a Swing panel and writes the sums it derives
 * back into the parameter object. The constructor links panel and ParameterEingabeP both ways and
 * builds a CalcPoisson from the same parameters, which supplies all scaling and bar values. Each
 * paint first lets it compute for the current size, then draws the background, the axes with
 * arrows and y labels, and finally one vertical line per bar. Bars are coloured green or red
 * either by a scatter range over cumulative sums or by a bound around xa and xb, and the resulting
 * sums and bounds are stored in ParameterEingabeP as a side effect of painting.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.text.DecimalFormat;

import javax.swing.JPanel;

@SuppressWarnings("serial")
public class MainPoisson extends JPanel {
	/**
	 * Arrowhead size in pixels: the tip lies Pfeil_laenge beyond the axis end and the base spreads
	 * Pfeil_breite to each side of the axis.
	 */
	private int Pfeil_laenge=12, Pfeil_breite = 5;
	private ParameterEingabeP parameterEingabeP = null;
	private CalcPoisson Skalierung = null;

	/**
	 * The panel is registered as the drawing area of w before the CalcPoisson is built, so both
	 * objects are linked before the first paint.
	 */
	public MainPoisson(ParameterEingabeP w) {
		this.parameterEingabeP = w;
		this.parameterEingabeP.setZeichenbereich(this);
		this.Skalierung = new CalcPoisson (this.parameterEingabeP);
	}
	/**
	 * After this call paintComponent and DoRecalc would dereference null fields, so the panel must
	 * not be painted or recalculated again.
	 */
	public void delete () {
		this.parameterEingabeP = null;
		this.Skalierung = null;
	}
	public void Dorepaint() {
		this.repaint();
	}
	/**
	 * Forces CalcPoisson to recompute for the current panel size before the repaint; Dorepaint
	 * only schedules the repaint and relies on the Rechnen call inside paintComponent.
	 */
	public void DoRecalc() {
		this.Skalierung.ForceRechnen(getWidth(), getHeight());
		this.repaint();
	}




	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		super.paintComponent(g);
		// Rechnen must run before any drawing because every position and bar height below is read
		// from Skalierung.
		Skalierung.Rechnen(getWidth(), getHeight());
		// Order matters: background first, then the axes over it, then the bars on top.
		PrintBackground(g);
		PrintAchsen(g);
		PrintDiagramm(g);
	}
	/**
	 * Walks lauf in steps of 1 from getVon() up to 2.5 times df_Wert, for example up to 10 for
	 * df_Wert 4, choosing a colour for each bar and then drawing it.
	 */
	private void PrintDiagramm(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.setColor(Color.RED);
		g2d.setStroke(new BasicStroke(3.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER));
		int grenzart=this.parameterEingabeP.getGrenzenart();

		// Scatter-range mode runs only when it is switched on and getGx() is false; otherwise the
		// xa/xb mode in the else branch runs.
		if (this.parameterEingabeP.getZufallsstreubereich()==true&&!this.parameterEingabeP.getGx())		{
			int zufallart=this.parameterEingabeP.getZufallart();  //0 heißt Z2

			// zufall_gesamt is the running cumulative sum of bar values and zufall_old the sum
			// from the previous step; zaehler marks entering (1) and leaving (2) the two-sided
			// range, and ausgabe lets the lower bound be recorded only once.
			double zufall_gesamt=0;
			double  zufall_old=0;
			double zufall_genau=0;
			int zaehler=0;int sk_zaehler=0;int anzahl_dargestellter_werte=0;
			boolean ausgabe= true;
			double z_untergrenze=0;
			double z_obergrenze=0;

			for(double lauf=this.Skalierung.getVon();lauf<=this.parameterEingabeP.getdf_Wert()*2.5;lauf=lauf+1)	{

				switch(zufallart)  {
				case 0: //Z2
					zufall_gesamt=zufall_gesamt+this.Skalierung.getBalkenWertYReal(lauf);

					// Two-sided: a bar is green while the cumulative sum lies between (1-z)/2 and
					// (1+z)/2, for z = 0.9 between 0.05 and 0.95; the first such bar is stored as
					// ZSB and z_untergrenze takes the sum below it.
					if (zufall_gesamt>=(1-this.parameterEingabeP.getZufall_Wert())/2&&zufall_gesamt<=((1-this.parameterEingabeP.getZufall_Wert())/2+this.parameterEingabeP.getZufall_Wert()))	
						{g2d.setColor(Color.GREEN);
							zaehler=1;
							if (ausgabe==true) {
								this.parameterEingabeP.setZSB(lauf);
								z_untergrenze=zufall_gesamt-this.Skalierung.getBalkenWertYReal(lauf);
							}
							ausgabe=false;
							zufall_old=zufall_gesamt;}
					else {
						// The first bar after the range is still green and stored as ZSB2;
						// z_obergrenze is the mass above it, 1 minus the sum including it, and
						// zaehler becomes 2 so all later bars are red.
						if (zaehler==1) {
							g2d.setColor(Color.GREEN);	
							zaehler++;
							this.parameterEingabeP.setZSB2(lauf);
							z_obergrenze=1-zufall_gesamt;
						}
						else{g2d.setColor(Color.RED);}}
					// These are rewritten on every step, so the values left after the loop count;
					// while both bounds are still 0 the range is reported as 1.
					this.parameterEingabeP.setStreubereich(1-z_untergrenze-z_obergrenze);
					this.parameterEingabeP.setKein_Streubereich(z_untergrenze);
					this.parameterEingabeP.setKein_Streubereich2(z_obergrenze);

					break;
				case 1: //Z1				

					zufall_gesamt=zufall_gesamt+this.Skalierung.getBalkenWertYReal(lauf);
					// One-sided: bars become green once the cumulative sum reaches 1-z, for z =
					// 0.95 once it reaches 0.05.
					if (zufall_gesamt>=1-this.parameterEingabeP.getZufall_Wert())	{
						// True only on the first green bar, where the sum before it is still below
						// 1-z; the mass from this bar upwards becomes Streubereich and the bar
						// becomes ZSB.
						if (1-zufall_old>this.parameterEingabeP.getZufall_Wert())						{
							double untergrenze=1-zufall_old;	
							this.parameterEingabeP.setStreubereich(untergrenze);
							this.parameterEingabeP.setKein_Streubereich(1-untergrenze);
							this.parameterEingabeP.setZSB(lauf);
						}
						g2d.setColor(Color.GREEN);					}
					else {g2d.setColor(Color.RED);}			
					zufall_old=zufall_gesamt;
					break;
				case 2: //Z0		

					// At lauf 0 nothing is added, and from lauf 1 on bar lauf-1.
					// The sum is therefore P{X<lauf}, excluding the current bar.
					if (lauf==0){
						zufall_gesamt=0;  
					} else {	
						if (lauf>=1){
							zufall_gesamt=zufall_gesamt+this.Skalierung.getBalkenWertYReal(lauf-1);  }

					}
					// Bars stay green while the sum below them is at most z; the bar whose
					// inclusive sum first exceeds z closes the range. For z = 0.95, a bar with
					// 0.93 below it and 0.97 including it is the last green one, and 0.97 becomes
					// Streubereich.
					if (zufall_gesamt<=this.parameterEingabeP.getZufall_Wert())
					{	
						if ((zufall_gesamt+this.Skalierung.getBalkenWertYReal(lauf))>this.parameterEingabeP.getZufall_Wert())					{
							double obergrenze=zufall_gesamt+this.Skalierung.getBalkenWertYReal(lauf);
							this.parameterEingabeP.setStreubereich(obergrenze);
							this.parameterEingabeP.setKein_Streubereich(1-obergrenze);
							this.parameterEingabeP.setZSB2(lauf);
						}
						g2d.setColor(Color.GREEN);					}
					else {g2d.setColor(Color.RED);						}			
					zufall_old=zufall_gesamt;
					break;									

				default:				}				

				// sk_zaehler counts bars of at most 0.0001, which get no line; every later bar is
				// placed at lauf - sk_zaehler (plus 20 pixels), so visible bars close up to the
				// left instead of leaving gaps.
				if (this.Skalierung.getBalkenWertYReal(lauf)<=0.0001)	{sk_zaehler++;	}

				if (this.Skalierung.getBalkenWertYReal(lauf)>0.0001){

					int	Punkt_x=(int)this.Skalierung.getBalkenWertX(lauf-sk_zaehler)+20;
					int	Punkt_y=(int)Skalierung.getBalkenWertY(lauf);
					// Only bars whose x lands between 0 and 650 are drawn; each line runs from the
					// bar height down to y = 480, with its top clamped to 20.
					if (this.Skalierung.getBalkenWertYReal(lauf)>0.0001&&Punkt_x>=0&&Punkt_x<=650)	{
						if (Punkt_y<20)	{
							Punkt_y=20;	}	//setzt die linien, die oberhalb von y=20 starten, auf 20

						g.drawLine(Punkt_x, Punkt_y, Punkt_x, 480);


						//Beschriftung und Zahlenausgabe
						DecimalFormat df = new DecimalFormat("0");			
						String Beschriftung = df.format(lauf);
						FontMetrics fm = getFontMetrics(getFont());
						int Beschriftung_Width = fm.stringWidth(Beschriftung);//Laenge des Strings
						int Beschriftung_Height = fm.getHeight(); //Hoehe des Strings
						int Punkt_x_Text=Punkt_x-9;
						int Punkt_y_Text=495;				
						int Punkt_x_Markierung=Punkt_x;


						// The line is already drawn, so the label of a green bar is switched to
						// black; labels under red bars stay red.
						if (g2d.getColor()==Color.GREEN) {g2d.setColor(Color.BLACK);}
						// Labels appear only where x lies strictly inside the x-axis span from
						// 2*Rand to width minus 2*Rand.
						if (Punkt_x_Markierung> 2*Skalierung.getRand() && Punkt_x_Markierung< (Skalierung.getWidth() - 2*Skalierung.getRand())) {

							// Label spacing grows with df_Wert: df_Wert 100 labels every third
							// value (0, 3, 6, ...), above 390 every sixth.
							int zahlenausgabe=2;// Standardeinstellung 2
							if      (this.parameterEingabeP.getdf_Wert()> 70.0) {zahlenausgabe=3;}
							if      (this.parameterEingabeP.getdf_Wert()>140.0) {zahlenausgabe=4;}
							if      (this.parameterEingabeP.getdf_Wert()>240.0) {zahlenausgabe=5;}
							if      (this.parameterEingabeP.getdf_Wert()>390.0) {zahlenausgabe=6;}              

							if (lauf%zahlenausgabe==0.0) {
								if (lauf<10)										{g.drawString("  "+Beschriftung, Punkt_x_Text, Punkt_y_Text);}
								if (lauf>=10&&lauf<100)								{g.drawString(" "+Beschriftung, Punkt_x_Text, Punkt_y_Text);}  // um Leerzeichen fuer die kleinen zahlen zu behalten
								if (lauf>=100)										{g.drawString(Beschriftung, Punkt_x_Text, Punkt_y_Text);}		}	
						}
						anzahl_dargestellter_werte++; // zaehlt die anzahl_dargestellter_werte
					}						}
			}
		}
		else{
			// Each bar is green when it meets the test chosen by grenzart against xa (and xb for
			// 5), and gx_Wert receives the matching sum; if no lauf passes the test, setgx_Wert is
			// not called and gx_Wert keeps its earlier value.
			int sk_zaehler=0;int anzahl_dargestellter_werte=0;		
			for(double lauf=this.Skalierung.getVon();lauf<=this.parameterEingabeP.getdf_Wert()*2.5;lauf=lauf+1)	{
				switch (grenzart)	{
				// grenzart 0: only the bar exactly at xa is green, and gx_Wert is that single bar
				// value.
				case 0: {if (lauf==this.parameterEingabeP.getxa_Wert()) {g2d.setColor(Color.GREEN);	
					this.parameterEingabeP.setgx_Wert(this.Skalierung.getBalkenWertYReal(lauf));					}						
				else 			{g2d.setColor(Color.RED);}
				break;}
				// grenzart 1, X <= xa: gx_Wert is the sum of bars 0..xa, recomputed for every
				// green bar with the same result.
				case 1: {if (lauf<=this.parameterEingabeP.getxa_Wert()) {g2d.setColor(Color.GREEN);	
					double gx_gesamt=0;

					for(int p=this.parameterEingabeP.getxa_Wert();p>=0;p=p-1){
						gx_gesamt=gx_gesamt+this.Skalierung.getBalkenWertYReal(p);			}
					this.parameterEingabeP.setgx_Wert(gx_gesamt);
				}
				else 			{g2d.setColor(Color.RED);}
				break;}
				// grenzart 2, X < xa: sum of bars 0..xa-1.
				case 2: {	  if (lauf<this.parameterEingabeP.getxa_Wert()) {g2d.setColor(Color.GREEN);	
					double gx_gesamt=0;

					for(int p=this.parameterEingabeP.getxa_Wert()-1;p>=0;p=p-1){
						gx_gesamt=gx_gesamt+this.Skalierung.getBalkenWertYReal(p);			}
					this.parameterEingabeP.setgx_Wert(gx_gesamt);


				}
				else 			{g2d.setColor(Color.RED);}
				break;}
				// grenzart 3, X > xa: 1 minus the sum over bars 0..xa.
				case 3: {if (lauf>this.parameterEingabeP.getxa_Wert()) {g2d.setColor(Color.GREEN);	
					double gx_gesamt=0;

					for(int p=this.parameterEingabeP.getxa_Wert();p>=0;p=p-1){
						gx_gesamt=gx_gesamt+this.Skalierung.getBalkenWertYReal(p);			}

					this.parameterEingabeP.setgx_Wert(1-gx_gesamt);

				}
				else 			{g2d.setColor(Color.RED);}
				break;}
				// grenzart 4, X >= xa: 1 minus the sum over bars 0..xa-1.
				case 4: {if (lauf>=this.parameterEingabeP.getxa_Wert()) {g2d.setColor(Color.GREEN);	
					double gx_gesamt=0;

					for(int p=this.parameterEingabeP.getxa_Wert()-1;p>=0;p=p-1){
						gx_gesamt=gx_gesamt+this.Skalierung.getBalkenWertYReal(p);			}

					this.parameterEingabeP.setgx_Wert(1-gx_gesamt);

				}
				else 			{g2d.setColor(Color.RED);}
				break;}
				// grenzart 5, xa <= X <= xb: for xa = 2 and xb = 4 this is sum(0..4) minus
				// sum(0..1), the bars 2, 3 and 4.
				case 5: {if (lauf>=this.parameterEingabeP.getxa_Wert()&&lauf<=this.parameterEingabeP.getxb_Wert()) {g2d.setColor(Color.GREEN);	
					double gx_gesamt_b=0;
					double gx_gesamt_a=0;
					for(int p=this.parameterEingabeP.getxb_Wert();p>=0;p=p-1){
						gx_gesamt_b=gx_gesamt_b+this.Skalierung.getBalkenWertYReal(p);				}   // P{X<=b}
					for(int p=this.parameterEingabeP.getxa_Wert()-1;p>=0;p=p-1){
						gx_gesamt_a=gx_gesamt_a+this.Skalierung.getBalkenWertYReal(p);			}              // P{X<a}
					this.parameterEingabeP.setgx_Wert(gx_gesamt_b-gx_gesamt_a);  //P{a<=X<=b}
				}

				else 			{g2d.setColor(Color.RED);}
				break;}
				default : 	{}			}

			// Drawing and labelling match the scatter branch: negligible bars are skipped and
			// close up, and labels thin out as df_Wert grows.
			if (this.Skalierung.getBalkenWertYReal(lauf)<=0.0001)	{sk_zaehler++;	}
			if (this.Skalierung.getBalkenWertYReal(lauf)>0.0001){
				int	Punkt_x=(int)this.Skalierung.getBalkenWertX((double) (lauf-sk_zaehler))+20;
				int	Punkt_y=(int)Skalierung.getBalkenWertY(lauf);
				if (this.Skalierung.getBalkenWertYReal(lauf)>0.0001&&Punkt_x>=0&&Punkt_x<=650)	{
					if (Punkt_y<20)	{
						Punkt_y=20;	}	//setzt die linien, die oberhalb von y=20 starten, auf 20

					g.drawLine(Punkt_x, Punkt_y, Punkt_x, 480);

					//Beschriftung und Zahlenausgabe
					DecimalFormat df = new DecimalFormat("0");			
					String Beschriftung = df.format(lauf);
					FontMetrics fm = getFontMetrics(getFont());
					int Beschriftung_Width = fm.stringWidth(Beschriftung);//Laenge des Strings
					int Beschriftung_Height = fm.getHeight(); //Hoehe des Strings
					int Punkt_x_Text=Punkt_x-9;
					int Punkt_y_Text=495;				
					int Punkt_x_Markierung=Punkt_x;
					if (g2d.getColor()==Color.GREEN) {g2d.setColor(Color.BLACK);}
					if (Punkt_x_Markierung> 2*Skalierung.getRand() && Punkt_x_Markierung< (Skalierung.getWidth() - 2*Skalierung.getRand())) {
						int zahlenausgabe=2;
						if      (this.parameterEingabeP.getdf_Wert()> 70.0) {zahlenausgabe=3;}
						if      (this.parameterEingabeP.getdf_Wert()>140.0) {zahlenausgabe=4;}
						if      (this.parameterEingabeP.getdf_Wert()>240.0) {zahlenausgabe=5;}
						if      (this.parameterEingabeP.getdf_Wert()>390.0) {zahlenausgabe=6;}              

						if (lauf%zahlenausgabe==0.0) {
							if (lauf<10)							{g.drawString("  "+Beschriftung, Punkt_x_Text, Punkt_y_Text);}
							if (lauf>=10&&lauf<100)					{g.drawString(" "+Beschriftung, Punkt_x_Text, Punkt_y_Text);}  // um Leerzeichen fuer die kleinen zahlen zu behalten
							if (lauf>=100)							{g.drawString(Beschriftung, Punkt_x_Text, Punkt_y_Text);}		}	
					}
					anzahl_dargestellter_werte++; // zaehlt die anzahl_dargestellter_werte
				}						}}}}

	private void PrintAchsen(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.setColor(Color.BLACK);
		// x-achse
		g.drawLine(2*Skalierung.getRand(), Skalierung.getPosXAchse(), Skalierung.getWidth() - 2*Skalierung.getRand(), Skalierung.getPosXAchse());
		g.drawLine(2*Skalierung.getRand()+1, Skalierung.getPosXAchse()+1, Skalierung.getWidth() - 2*Skalierung.getRand()+1, Skalierung.getPosXAchse()+1);

		// y-achse
		g.drawLine(Skalierung.getPosYAchse(), 2*Skalierung.getRand(), Skalierung.getPosYAchse(), Skalierung.getPosXAchse());
		g.drawLine(Skalierung.getPosYAchse()-1, 2*Skalierung.getRand()-1, Skalierung.getPosYAchse()-1, Skalierung.getPosXAchse()-1);

		// Pfeile für beide Achsen
		for (int i = Pfeil_laenge; i >= 0; i--) {
			g.drawLine(Skalierung.getPosYAchse() - Pfeil_breite, 2*Skalierung.getRand(), Skalierung.getPosYAchse(), 2*Skalierung.getRand() + i - Pfeil_laenge); // links
			g.drawLine(Skalierung.getPosYAchse() + Pfeil_breite, 2*Skalierung.getRand(), Skalierung.getPosYAchse(), 2*Skalierung.getRand() + i - Pfeil_laenge); // rechts
			g.drawLine(Skalierung.getWidth() - 2*Skalierung.getRand(), Skalierung.getPosXAchse() - Pfeil_breite, Skalierung.getWidth() - 2*Skalierung.getRand() - i + Pfeil_laenge, Skalierung.getPosXAchse()); // oben
			g.drawLine(Skalierung.getWidth() - 2*Skalierung.getRand(), Skalierung.getPosXAchse() + Pfeil_breite, Skalierung.getWidth() - 2*Skalierung.getRand() - i + Pfeil_laenge, Skalierung.getPosXAchse()); // unten
		}
		// Achsennamen
		Font Old_font = g.getFont();
		Font font = new Font("Arial", Font.PLAIN, 14);
		g.setFont(font);
		g.drawString("x", Skalierung.getWidth() - 2*Skalierung.getRand() + 5, Skalierung.getPosXAchse() + 13);
		g.drawString("g(x)", Skalierung.getPosYAchse() - 28, Skalierung.getRand()*2);
		g.setFont(Old_font);

		//Beschriftungspositionen x-Achse (werden nicht gezeichnet)
		int sk_zaehler=0;
		for (double lauf = 0; lauf <= Skalierung.getTextBis(); lauf += Skalierung.getBeschriftungAbstandX()) {
			DecimalFormat df = new DecimalFormat("0");
			if (Skalierung.getBalkenWertYReal(lauf)<=0.04)	{sk_zaehler++;	}

			String Beschriftung = df.format(lauf + sk_zaehler);
			FontMetrics fm = getFontMetrics(getFont());
			int Beschriftung_Width = fm.stringWidth(Beschriftung);//Länge des Strings
			int Beschriftung_Height = fm.getHeight(); //Höhe des Strings
			int Punkt_x_Text=  (int) (Skalierung.getXAchseTextX(lauf) - (double) Beschriftung_Width / 2)+20;
			int Punkt_y_Text= Skalierung.getPosXAchse() + Beschriftung_Height;				
			int Punkt_x_Markierung= (int) Skalierung.getXAchseTextX(lauf)+20;
		}

		//Beschriftung und Zahlenausgabe y-Achse
		double beschriftungsfaktorY =	Skalierung.getBeschriftungshoeheY();
		// Y labels start one step above zero and stop at 95 percent of the maximum value times the
		// label factor; each has three decimals, is right-aligned 4 pixels left of the axis, is
		// centred vertically on its tick, and gets a 5-pixel tick across the axis.
		for (double lauf = Skalierung.getBeschriftungAbstandY(); lauf <= Skalierung.getMaxWert() * 0.95 * beschriftungsfaktorY; lauf += Skalierung.getBeschriftungAbstandY()) {
			DecimalFormat df = new DecimalFormat("0.000");
			String Beschriftung = df.format(lauf);
			FontMetrics fm = getFontMetrics(getFont());
			int Beschriftung_Width = fm.stringWidth(Beschriftung);//Länge des Strings
			int Beschriftung_Height = fm.getHeight(); //Höhe des Strings
			int Punkt_x_Text= Skalierung.getPosYAchse() - 4 - Beschriftung_Width;
			int Punkt_y_Text=(int) (Skalierung.getYAchseTextY(lauf) + (double) Beschriftung_Height / 2 - 2);				
			int Punkt_y_Markierung= (int) Skalierung.getYAchseTextY(lauf);

			g.drawString(Beschriftung, Punkt_x_Text, Punkt_y_Text);  // Beschriftung y-Achse
			g.drawLine(Skalierung.getPosYAchse()-3, Punkt_y_Markierung, Skalierung.getPosYAchse()+2, Punkt_y_Markierung); // Markierung y-Achse
		}
	}
	// Hintergrundfläche innerhalb des Randes
	private void PrintBackground(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		Color Farbe = new Color(0xdcdc00);
		g2d.setColor(Farbe);
		g2d.fill(new Rectangle(Skalierung.getRand(), Skalierung.getRand(), Skalierung.getWidth() - Skalierung.getRand() * 2, Skalierung.getHeight() - Skalierung.getRand() * 2));
		g2d.setColor(Color.YELLOW);
	}

}
