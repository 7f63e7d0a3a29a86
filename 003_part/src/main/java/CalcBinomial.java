import flanagan.analysis.Stat;

/**
Holds all information to create and update the plot
	This plot has a special rule for scaling the plot.
	After creating the plot, you can't change the size 
	of the visible area for the boxes.
*/
public class CalcBinomial {

	//Class to create the distribution table
	private FormelBraunschmid ChiQuad_formel = null;
	
	//Width of the panel
	private int Width;
	//Height of the panel
	private int Height;
	//Border size
	private int Rand = 20;

	private double Breite = 4.0;
	
	/**
		Edge values for the x-axis
	*/
	private double von;
	private double bis;

	//Offset for the x-axis
	private int Offset_X;
	//Offset for the y-axis
	private int Offset_Y;

	//width for the plot (for the definition of the functionvalues
	private double bereich_werte;
	//width of the image area
	private int bereich_grafik_X;
	//height of the image area
	private int bereich_grafik_Y; 
	
	/**
		Scaling factors
	*/
	private double Skalierungs_Faktor_X;
	private double Skalierungs_Faktor_Y;

	//Offset of the y-axis
	private double Achsen_Verschiebung_X;

	//internal max value
	private double Max_Wert;
	//Maximum X-axis value
	private double maximum = 0.0;

	/**
		Distribution-variables
	*/
	//z value
	private double z_wert;
	//degree of freedom
	private int df_wert;

	private ParameterEingabeBin parameterEingabe = null;

	/**
		Constructor,
	*/
	public CalcBinomial(ParameterEingabeBin PE) {
		parameterEingabe = PE;
		// Zero means the scale is not yet computed and makes Rechnen compute it.
		Skalierungs_Faktor_X = 0;
		Skalierungs_Faktor_Y = 0;
		ChiQuad_formel = new FormelBraunschmid();	
	}

	/**
	  This function set's the variables to calculate the plot again.
	  It's like a reset.
	  */
	public void ForceRechnen(int b, int h) {
		Skalierungs_Faktor_X = 0;
		Skalierungs_Faktor_Y = 0;
		Rechnen(b,h);
	}
	
	//Main function for calculating the plot
	//only if nessesary
	public void Rechnen(int b, int h) {
		Width = b;
		Height = h;
		bereich_grafik_X = Width-(Rand*4);
		bereich_grafik_Y = Height-(Rand*4);
		z_wert = parameterEingabe.getZ_Wert();
		df_wert = parameterEingabe.getdf_Wert();

		//Tabelle initialisieren maximal 10 Werte nach dem Komma. (weil höher oder gleich 1)
		ChiQuad_formel.WerteSetzen(10);

		// Skalierungsfaktoren ausrechnen wenn nicht schon vorhanden
		if((Skalierungs_Faktor_Y == 0) || (parameterEingabe.getAutoSkalierung())) {
			//Muss angepasst werden (Distribution)

			bis = 1000;
			von = 250;

			//Wert so angepasst das man alle Werte betrachten kann.
			//Es ist unnötig die Werte die praktisch auf 0 sind und <0 mit darzustellen.
			//Immer df + 1 an, weil sonst genau keine Rundung erfolgt (es fehlen ein paar px)
			if(df_wert > 10) {
				// For df > 10 the search starts at df + 1 instead of 250.
				von = df_wert + 1;
			}

			// Shifting by minus the midpoint of [von, bis] puts the centre of the value range at
			// Offset_X, the middle of the panel.
			Achsen_Verschiebung_X = -((bis-von)/2+von);
			bereich_werte = bis-von;
			Skalierungs_Faktor_X = bereich_grafik_X/bereich_werte;

			double Max_Wert_Argument = 0;
				/*
				 * The max value must be calculated. Just a number that will be bigger than the normal ones.
				*/
			Max_Wert = 0;
			double l = von;
			double dieser = ChiQuad_formel.ft(l);
			// This walks right from von one pixel at a time (a step of 1/Skalierungs_Faktor_X
			// value units) and stops at the first step where ft falls below the running maximum.
			// Max_Wert_Argument keeps the x of that peak. Line 115 must run first, or the step is
			// 1/0.
			while(Max_Wert <= dieser) {
				dieser = ChiQuad_formel.ft(l);

				if(dieser > Max_Wert) {
					Max_Wert = dieser;
					Max_Wert_Argument = l;
				}

				l = l+1/getSkalierungs_Faktor_X();
			}
			//Max Wert wird um 5% vergrößert für eine besser Ansicht.
			Max_Wert= Max_Wert*1.05;

			//Speichern des Maximums für spätere Vergleiche
			double speicher = Max_Wert;
			
			// From here Max_Wert is replaced by a fixed height chosen by df. The searched maximum
			// only supplies Max_Wert_Argument. Each later check overrides the earlier ones, so
			// thresholds must stay in ascending order; df = 37 gives 0.093.
			Max_Wert = 0.08;

			//Werte Testweise

			//Für Z bei steigenden DF geringer
			if(df_wert <= 5) Max_Wert = 0.2;
			if(df_wert <= 4) Max_Wert = 0.3;
			if(df_wert <= 3) Max_Wert = 0.3;
			if(df_wert <= 1) Max_Wert = 0.4;
			if(df_wert >= 6) Max_Wert = 0.19;
			if(df_wert >= 7) Max_Wert = 0.18;
			if(df_wert >= 8) Max_Wert = 0.17;

			if(df_wert >= 9) Max_Wert = 0.165;
			if(df_wert >= 10) Max_Wert = 0.16;

			if(df_wert >= 15) Max_Wert = 0.14;

			if(df_wert >= 20) Max_Wert = 0.125;

			if(df_wert >= 20) Max_Wert = 0.118;

			if(df_wert >= 30) Max_Wert = 0.100;	
			if(df_wert >= 35) Max_Wert = 0.093;	
			if(df_wert >= 40) Max_Wert = 0.088;	
			if(df_wert >= 45) Max_Wert = 0.084;	

			if(df_wert >= 50) Max_Wert = 0.080;	
			if(df_wert >= 55) Max_Wert = 0.076;	
			if(df_wert >= 60) Max_Wert = 0.073;	
			if(df_wert >= 65) Max_Wert = 0.070;	
			if(df_wert >= 70) Max_Wert = 0.068;	
			if(df_wert >= 75) Max_Wert = 0.065;	
			if(df_wert >= 80) Max_Wert = 0.063;	
			if(df_wert >= 85) Max_Wert = 0.0615;	
			if(df_wert >= 90) Max_Wert = 0.060;	
			if(df_wert >= 95) Max_Wert = 0.0585;	


			if(df_wert > 100) Max_Wert = 0.057;	

			if(df_wert >= 125) Max_Wert = 0.052;	
			if(df_wert >= 150) Max_Wert = 0.047;	
			if(df_wert >= 175) Max_Wert = 0.043;	
			if(df_wert >= 200) Max_Wert = 0.040;	


			if(df_wert >= 250) Max_Wert = 0.0365;	
			if(df_wert >= 300) Max_Wert = 0.0325;	
			if(df_wert >= 350) Max_Wert = 0.03;	
			if(df_wert >= 400) Max_Wert = 0.028;	
			if(df_wert >= 450) Max_Wert = 0.0265;	

			if(df_wert >= 500) Max_Wert = 0.025;	
			if(df_wert >= 500) Max_Wert = 0.024;	
			if(df_wert >= 600) Max_Wert = 0.023;	

		
			// Pixels per unit of probability are the image height over Max_Wert over a divisor set
			// by z. The z >= 0.5 checks mirror the z < 0.5 ones, so z and 1 - z get nearly the
			// same divisor. With a height of 400, Max_Wert 0.16 and divisor 2, this gives 1250.
			Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/4.00;

			if(z_wert < 0.5) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/2.00;
			}

			if(z_wert < 0.45) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/2.00;
			}

			if(z_wert < 0.4) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/2.05; 
			}
			if(z_wert < 0.35) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/2.15; 
			}

			if(z_wert < 0.3) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/2.3;
			}

			if(z_wert < 0.25) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/2.6; 
			}

			if(z_wert < 0.2) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/3.0; 
			}

			if(z_wert < 0.15) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/3.25; 
			}
			if(z_wert < 0.1) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/3.5; 
			}


			if(z_wert < 0.075) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/4.00; 
			}

			if(z_wert < 0.05) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/4.5; 
			}


			if(z_wert < 0.04) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/6;
			}

			if(z_wert < 0.03) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/7.5;
			}

			if(z_wert < 0.01) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/15;
			}

			if(z_wert >= 0.5) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/2.00;
			}
			if(z_wert > 0.55) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/2.00;
			}
			if(z_wert > 0.6) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/2.05; 
			}
			if(z_wert > 0.65) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/2.15; 
			}
			if(z_wert > 0.7) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/2.3;
			}
			if(z_wert > 0.75) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/2.6; 
			}
			if(z_wert > 0.8) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/3.0; 
			}
			if(z_wert > 0.85) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/3.25; 
			}
			if(z_wert > 0.9) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/3.5; 
			}

			if(z_wert > 0.925) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/4; 
			}

			if(z_wert > 0.95) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/4.5; 
			}

			if(z_wert > 0.96) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/6;
			}

			if(z_wert > 0.97) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/7.5;
			}

			if(z_wert > 0.99) {
				Skalierungs_Faktor_Y = bereich_grafik_Y/Max_Wert/15;
			}

			// The x range is reset to [0, 1.03 * peak argument]. The earlier von and bis only seed
			// the peak search.
			bis = Max_Wert_Argument*1.03;
			von = 0;

			Achsen_Verschiebung_X = -((bis-von)/2+von);
			bereich_werte = bis-von;
			Skalierungs_Faktor_X = bereich_grafik_X/bereich_werte;
		}
		
		Offset_X = Width/2 ;
		// The x axis sits 2*Rand above the bottom edge.
		Offset_Y = Height-(2*Rand);
	}

	//Variable for the result of the YAchse label Y,
	//to improve the speed, it only has to be calculated once
	double memory_result = 0;

	/**
	 * This must use the same z thresholds and divisors as Rechnen, or the labels will not match
	 * the bars. Without auto scaling it returns the last cached divisor, or 4 if none was cached.
	 */
	public double getBeschriftungshoeheY() {
		double result = 4;

		//Only difference when default is off 
		//The Skalierungsfaktor_Y changes
		//So we must get the correct label value
		if( parameterEingabe.getAutoSkalierung() == false ) {
			if(memory_result != 0) result = memory_result;
		} else {
			double wert = parameterEingabe.getZ_Wert();
			if(wert < 0.5) result = 2;
			if(wert < 0.4) result = 2.05;
			if(wert < 0.35) result = 2.15;
			if(wert < 0.3) result = 2.3;
			if(wert < 0.25) result = 2.6;
			if(wert < 0.2) result = 3;
			if(wert < 0.15) result = 3.25;
			if(wert < 0.1) result = 3.5;
			if(wert < 0.075) result = 4;
			if(wert < 0.05) result = 4.5;
			if(wert < 0.04) result = 6;
			if(wert < 0.03) result = 7.5;
			if(wert < 0.01) result = 15;
			if(wert >= 0.5) result = 2;
			if(wert > 0.6) result = 2.05;
			if(wert > 0.65) result = 2.15;
			if(wert > 0.7) result = 2.3;
			if(wert > 0.75) result = 2.6;
			if(wert > 0.8) result = 3;
			if(wert > 0.85) result = 3.25;
			if(wert > 0.9) result = 3.5;
			if(wert > 0.925) result = 4;
			if(wert > 0.95) result = 4.5;
			if(wert > 0.96) result = 6;
			if(wert > 0.97) result = 7.5;
			if(wert > 0.99) result = 15;

			memory_result = result;
		}
		return result;
	}
	
	/**
		Next up are getters and setters
	*/
	public int getWidth() {
		return Width;
	}

	public int getHeight(){
		return Height;
	}

	public int getPosYAchse() {
		// The result is clamped to [3*Rand, Width-3*Rand]. With von 0 the raw position is 2*Rand,
		// so it becomes 3*Rand.
		int Interner_Wert = (int) (Offset_X+(Achsen_Verschiebung_X*Skalierungs_Faktor_X));
		//Keeps the axis inside the image area
		if(Interner_Wert > (Width-3*Rand)) {
			Interner_Wert = (Width-3*Rand);
		}
		if(Interner_Wert < (3*Rand)) {
			Interner_Wert = 3*Rand;
		}
		return Interner_Wert;
	}

	public int getPosXAchse() {
		return Offset_Y;
	}

	public int getRand(){
		return Rand;
	}
	
	public double getBeschriftungAbstandX() {
		// This is the value span of 40 pixels, rounded up to a 1-2-5 step. Spans above 50 are
		// returned unrounded.
		double returnWert = 40/Skalierungs_Faktor_X;

		if(returnWert <= 0.001) return 0.001;
		if(returnWert <= 0.002) return 0.002;
		if(returnWert <= 0.005) return 0.005;
		if(returnWert <= 0.01) return 0.01;
		if(returnWert <= 0.02) return 0.02;
		if(returnWert <= 0.05) return 0.05;
		if(returnWert <= 0.1) return 0.1;
		if(returnWert <= 0.2) return 0.2;
		if(returnWert <= 0.5) return 0.5;
		if(returnWert <= 1) return 1;
		if(returnWert <= 2) return 2;
		if(returnWert <= 5) return 5;
		if(returnWert <= 10) return 10;
		if(returnWert <= 20) return 20;
		if(returnWert <= 50) return 50;

		return returnWert;
	}

	public double getBeschriftungAbstandY() {
		// This is the value span of 18 pixels, rounded up to a 1-2-5 step. Spans above 1 are
		// returned unrounded.
		double int_wert = 18/Skalierungs_Faktor_Y;

		if(int_wert <= 0.001) return 0.001;
		if(int_wert <= 0.002) return 0.002;
		if(int_wert <= 0.005) return 0.005;
		if(int_wert <= 0.01) return 0.01;
		if(int_wert <= 0.02) return 0.02;
		if(int_wert <= 0.05) return 0.05;
		if(int_wert <= 0.1) return 0.1;
		if(int_wert <= 0.2) return 0.2;
		if(int_wert <= 0.5) return 0.5;
		if(int_wert <= 1) return 1;

		return int_wert;
	}

	public double getSkalierungs_Faktor_X(){
		return Skalierungs_Faktor_X;
	}

	public double getSkalierungs_Faktor_Y(){
		return Skalierungs_Faktor_Y;
	}

	public double getVon(){
		return von;
	}

	public double getTextBis(){
		return bis;
	}

	public double getTextVon(){
		return von;
	}

	public double getBis(){
		return bis;
	}
	
	/**
		Function to calculate the y value for the point on
		the y-axis.
	*/
	public double getYAchseTextY(double value) {
		return (Offset_Y-value*Skalierungs_Faktor_Y);
	}

	/**
		Function to calculate the x value for the point on
		the x-axis.
	*/
	public double getXAchseTextX(double value) {
		// This maps a value to pixels. With von 0, bis 103 and a width of 880, value 0 maps to 440
		// - 51.5 * (800/103) = 40, which is 2 * Rand.
		return Offset_X+(value+Achsen_Verschiebung_X)*Skalierungs_Faktor_X;
	}

	/**
		This Function takes the value of the internal calculation
		and gives out the point width for the diagram.
		Every Diagramm has it's own rated and tested return value
		So it's worth as long as changes to the drawer classes
		wasn't take in account.
		
	*/
	public double getDiagrammWertX(double value) {

		// This pixel mapping does not use Skalierungs_Faktor_X; only the slope changes with df.
		// Later checks override earlier ones, so thresholds must ascend. With df = 100 and value
		// 10, the result is 190.
		double returnwert = 19*value+40;
		//regelt die Breite jedes einzelnen Balkens
		if(df_wert > 68) returnwert = 18*value+40;
		if(df_wert > 73) returnwert = 18*value+40;
		if(df_wert > 78) returnwert = 17*value+40;
		if(df_wert > 83) returnwert = 17*value+40;
		if(df_wert > 88) returnwert = 16*value+40;
		if(df_wert > 93) returnwert = 16*value+40;

		if(df_wert > 99) returnwert = 15*value+40;

		if(df_wert > 112) returnwert = 15.064935064935066*value+40;
		
		if(df_wert > 125) returnwert = 14*value+40;
		if(df_wert > 137) returnwert = 13.975903614457831*value+40;

		if(df_wert > 149) returnwert = 13*value+40;
		if(df_wert > 162) returnwert = 12.747252747252746*value+40;

		if(df_wert > 175) returnwert = 12*value+40;

		if(df_wert > 199) returnwert = 11*value+40;
		
		if(df_wert > 249) returnwert = 9*value+40;
		if(df_wert > 299) returnwert = 8*value+40;
				
		
		return returnwert;
	}
	
	/**
		Calculation of the rectangle y value
	*/
	public double getBalkenWertY(double value) {
		// The value is truncated to a whole number of successes k.
		int value2 = (int) value;
		double return_wert = 0;

		if(df_wert >= value2) {
			// This is the binomial probability C(df,k) z^k (1-z)^(df-k), scaled up from the x-axis
			// baseline.
			return_wert = Offset_Y-(Stat.binomialCoeff(df_wert,value2)*Math.pow(z_wert,value2)*Math.pow((1-z_wert),(df_wert-value2)))*this.Skalierungs_Faktor_Y;
		}

		// It returns -1 when k > df, and also when the bar top would rise above the top border
		// Rand.
		if(return_wert < Rand) return_wert = -1;
		return return_wert;
	}

	/**
		Get the real binomial height for the display
	*/
	public double getBalkenWertYReal(double value) {
		double return_wert = 0;
		int value2 = (int) value;

		if(df_wert >= value2) {
			// This is the unscaled probability; it is 0 for k > df.
			return_wert = (Stat.binomialCoeff(df_wert,value2)*Math.pow(z_wert,value2)*Math.pow((1-z_wert),(df_wert-value2)));
		}

		return return_wert;
	}

	/**
	  Returns the maximum value used for the y scaling
	  */
	public double getMaxWert() {
		return Max_Wert;
	}
}
