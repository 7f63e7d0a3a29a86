/*
 * Runs one simulation from a row count, a count of numbers per row, a target mean and a target
 * standard deviation. It draws the random numbers through the inherited mittel helper and derives
 * per-row means, two variance variants and standard deviations, each with an overall and a running
 * average, plus histogram data. It then writes rounded results into MainFrame labels and replaces
 * the table and chart panels on its tabs. Results live in fields inherited from
 * Variablendeklarationen, which charts and table receive through this, so each step must run after
 * the fields it reads are written.
 */
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Apart from the frame reference, every value this class computes is written into inherited
 * fields, so one instance stands for one completed run.
 */
public class WerteBerechnen extends Variablendeklarationen{

	/**
	 * Frame whose labels and tab panels are overwritten; the grafik methods also read its panel
	 * fields to find and remove the panels added by the previous run.
	 */
	MainFrame main;

	/**
	 * Stores the four inputs in the inherited fields first, because the later calls, including
	 * those that receive this, work from those fields rather than from the parameters.
	 */
	public WerteBerechnen(int anzReihen, int anzZahl, double mittelwertGegeben, double standardabweichGegeben, MainFrame mainn) {
		this.main = mainn;
		reihen = anzReihen;
		anzahl = anzZahl;
		mittelwert = mittelwertGegeben;
		standardabweichung = standardabweichGegeben;
	
		// Drawing the numbers must come first, since every statistic and histogram below is
		// derived from numbers.
		numbers = mittel.getNumber(mittelwertGegeben, standardabweichung ,anzahl, reihen);
		
		// Per-row means are needed by both variance calculations below, so they must be computed
		// before them.
		mittelwerte = mittel.getMittelwerte(numbers, reihen, anzahl);
		// gesamterMittelwert gives one average over all rows for the labels, while
		// schrittweiseMittelwert gives the running averages that the convergence charts plot.
		gesMittelwert = mittel.gesamterMittelwert(mittelwerte, reihen);
		konvMittelwert = mittel.schrittweiseMittelwert(mittelwerte, reihen);

		// The var helper reuses gesamterMittelwert and schrittweiseMittelwert to average the
		// variances exactly as the means were averaged.
		varianzen = var.VarianzBerechnen(mittelwerte, numbers, reihen, anzahl);
		gesVarianz =  var.gesamterMittelwert(varianzen, reihen);
		konvVarianzen = var.schrittweiseMittelwert(varianzen, reihen);
		
		// The 1/n variant uses the same per-row means as the variant above, so the two differ only
		// in how each is computed from them.
		varianzen_1n = var.VarianzBerechnen_1n(mittelwerte, numbers, reihen, anzahl);
		konvVarianzen_1n = var.schrittweiseMittelwert(varianzen_1n, reihen);
		gesVarianz_1n = var.gesamterMittelwert(varianzen_1n, reihen);
		
		// Standard deviations are derived from varianzen, not from varianzen_1n, so this step must
		// follow the variance calculation above.
		standardabweichungen = var.Standartabweichung(varianzen, reihen,anzahl);
		gesStandabw = var.gesamterMittelwert(standardabweichungen, reihen);
		konvStandabw = var.schrittweiseMittelwert(standardabweichungen, reihen);

		// Histogram ranges scale with the target deviation: 4σ for means and standard deviations,
		// 7σ² for both variance variants; for σ = 2 that is 8, 28 and 8.
		werteHistogramm = mittel.werteNummernHistogramm(numbers, reihen, anzahl, mittelwertGegeben, standardabweichung);
		// The methods ending in Ber receive this with every field assigned so far, so moving them
		// earlier would hand them fields from an older run or unset ones.
		werteHistogrammBer = mittel.HistogrammWerte(this);
		werteMittelwertHistogramm = mittel.werteMittelwertHistogramme(mittelwerte, mittelwertGegeben, standardabweichung, anzahl, reihen, 4*standardabweichung);
		werteMittelwertHistogrammBer = mittel.HistogrammMittelwerte(this);
		werteVarianzHistogramm = mittel.werteHistogramme(varianzen, reihen, 7*standardabweichung*standardabweichung, mittelwertGegeben, standardabweichung, anzahl, 1);
		werteVarianzHistogrammBer = var.HistogrammVarianz(this);
		werteVarianz_1nHistogrammBer = var.HistogrammVarianz_1n(this);
		werteVarianz_1nHistogramm = mittel.werteHistogramme(varianzen_1n, reihen, 7*standardabweichung*standardabweichung, mittelwertGegeben, standardabweichung, anzahl, 1);
		werteStandabwHistogrammBer = var.HistogrammStdabw(this);		
		werteStandabwHistogramm = mittel.werteHistogramme(standardabweichungen, reihen, 4*standardabweichung, mittelwertGegeben, standardabweichung, anzahl, 2);

		// Both factors depend only on anzahl; the labels below scale them by σ or σ² to show the
		// expected limit in the units of the input.
		stdabwKonvUm = var.stdabwKonvergiertUm(anzahl);
		var_1nKonvUm = var.var_1nKonvergiertUm(anzahl);
		
		// Example: with a factor of 0.9 and σ = 2 the label shows 3.600 as limit next to the given
		// variance 4.000, both rounded to three decimals.
		main.label_TabVar1nKonv.setText("Mittelwert der Varianzen mit (1/n) konvergiert gegen " + transform.rundeWertDoubleToString(var_1nKonvUm*standardabweichung*standardabweichung, 3)+ "  Vorgabe = "+ transform.rundeWertDoubleToString(standardabweichung*standardabweichung, 3) + "  (nicht erwartungstreu)");
		main.label_TabStdabKonv.setText("Mittelwert der Standardabweichungen konvergiert gegen "+ transform.rundeWertDoubleToString(stdabwKonvUm*standardabweichung, 3) + "   Vorgabe = "+ transform.rundeWertDoubleToString(standardabweichung, 3) + "  (nicht erwartungstreu)");
		main.label_TabMittelKonv.setText("Mittelwert der Mittelwerte konvergiert gegen Vorgabe = "+ transform.rundeWertDoubleToString(mittelwertGegeben, 3)+"  (erwartungstreu)");
		main.label_TabVarKonv.setText("Mittelwert der Varianzen konvergiert gegen Vorgabe = "+ transform.rundeWertDoubleToString(standardabweichung*standardabweichung, 3) + "  (erwartungstreu)");
		// Decimals shrink as the deviation grows: σ below 10 gives 3, σ from 10 to under 25 gives
		// 2, otherwise 1; for σ = 12 the variance label shows 144 with two decimals.
		if (standardabweichung < 10){
			main.label_mittel_geg.setText(transform.rundeWertDoubleToString(mittelwertGegeben, 3));
			main.label_mittel_ber.setText(transform.rundeWertDoubleToString(gesMittelwert, 3));
			main.label_var_ber.setText(transform.rundeWertDoubleToString(gesVarianz, 3));
			main.label_var_geg.setText(transform.rundeWertDoubleToString(standardabweichung*standardabweichung, 3));
			main.label_stdab_ber.setText(transform.rundeWertDoubleToString(gesStandabw, 3));		//runden auf 3
			main.label_stdab_geg.setText(transform.rundeWertDoubleToString(standardabweichung, 3));
		}else if( standardabweichung < 25){
			main.label_mittel_geg.setText(transform.rundeWertDoubleToString(mittelwertGegeben, 2));
			main.label_mittel_ber.setText(transform.rundeWertDoubleToString(gesMittelwert, 2));
			main.label_var_ber.setText(transform.rundeWertDoubleToString(gesVarianz, 2));
			main.label_var_geg.setText(transform.rundeWertDoubleToString(standardabweichung*standardabweichung, 2));
			main.label_stdab_ber.setText(transform.rundeWertDoubleToString(gesStandabw, 2));
			main.label_stdab_geg.setText(transform.rundeWertDoubleToString(standardabweichung, 2));
		}else{
			main.label_mittel_geg.setText(transform.rundeWertDoubleToString(mittelwertGegeben, 1));
			main.label_mittel_ber.setText(transform.rundeWertDoubleToString(gesMittelwert, 1));
			main.label_var_ber.setText(transform.rundeWertDoubleToString(gesVarianz, 1));
			main.label_var_geg.setText(transform.rundeWertDoubleToString(standardabweichung*standardabweichung, 1));
			main.label_stdab_ber.setText(transform.rundeWertDoubleToString(gesStandabw, 1));
			main.label_stdab_geg.setText(transform.rundeWertDoubleToString(standardabweichung, 1));
		}
		// Table and charts are rebuilt last, after every field they read has been set.
		neue_wertetabelle();
		neue_Grafiken();
	}

	/**
	 * Recomputes from the inherited fields reihen, anzahl, mittelwert and standardabweichung as
	 * they stand, without new inputs, and leaves the four convergence labels as they were.
	 */
	public WerteBerechnen(MainFrame mainn) {
		this.main = mainn;
		numbers = mittel.getNumber(mittelwert, standardabweichung ,anzahl, reihen);
		// Here the values histogram is computed right after the numbers are drawn, before the
		// means, variances and the werteHistogramm field are reassigned.
		werteHistogrammBer = mittel.HistogrammWerte(this);
		
		mittelwerte = mittel.getMittelwerte(numbers, reihen, anzahl);
		gesMittelwert = mittel.gesamterMittelwert(mittelwerte, reihen);
		konvMittelwert = mittel.schrittweiseMittelwert(mittelwerte, reihen);
		werteMittelwertHistogrammBer = mittel.HistogrammMittelwerte(this);

		varianzen = var.VarianzBerechnen(mittelwerte, numbers, reihen, anzahl);
		gesVarianz =  var.gesamterMittelwert(varianzen, reihen);
		konvVarianzen = var.schrittweiseMittelwert(varianzen, reihen);
		
		varianzen_1n = var.VarianzBerechnen_1n(mittelwerte, numbers, reihen, anzahl);
		konvVarianzen_1n = var.schrittweiseMittelwert(varianzen_1n, reihen);
		gesVarianz_1n = var.gesamterMittelwert(varianzen_1n, reihen);
		
		standardabweichungen = var.Standartabweichung(varianzen, reihen,anzahl);
		gesStandabw = var.gesamterMittelwert(standardabweichungen, reihen);
		konvStandabw = var.schrittweiseMittelwert(standardabweichungen, reihen);
		// The standard deviation histogram runs once its own values are complete, but before the
		// histogram fields below are reassigned.
		werteStandabwHistogrammBer = var.HistogrammStdabw(this);

		werteHistogramm = mittel.werteNummernHistogramm(numbers, reihen, anzahl, mittelwert, standardabweichung);
		werteMittelwertHistogramm = mittel.werteMittelwertHistogramme(mittelwerte, mittelwert, standardabweichung, anzahl, reihen, 4*standardabweichung);
		werteVarianzHistogramm = mittel.werteHistogramme(varianzen, reihen, 7*standardabweichung*standardabweichung, mittelwert, standardabweichung, anzahl, 1);
		werteVarianz_1nHistogramm = mittel.werteHistogramme(varianzen_1n, reihen, 7*standardabweichung*standardabweichung, mittelwert, standardabweichung, anzahl, 1);
		werteStandabwHistogramm = mittel.werteHistogramme(standardabweichungen, reihen, 4*standardabweichung, mittelwert, standardabweichung, anzahl, 2);
		
		// Same rounding thresholds as the other constructor, but the given mean comes from the
		// inherited field.
		if (standardabweichung < 10){
			main.label_mittel_geg.setText(transform.rundeWertDoubleToString(mittelwert, 3));
			main.label_mittel_ber.setText(transform.rundeWertDoubleToString(gesMittelwert, 3));
			main.label_var_ber.setText(transform.rundeWertDoubleToString(gesVarianz, 3));
			main.label_var_geg.setText(transform.rundeWertDoubleToString(standardabweichung*standardabweichung, 3));
			main.label_stdab_ber.setText(transform.rundeWertDoubleToString(gesStandabw, 3));		//runden auf 3
			main.label_stdab_geg.setText(transform.rundeWertDoubleToString(standardabweichung, 3));
		}else if( standardabweichung < 25){
			main.label_mittel_geg.setText(transform.rundeWertDoubleToString(mittelwert, 2));
			main.label_mittel_ber.setText(transform.rundeWertDoubleToString(gesMittelwert, 2));
			main.label_var_ber.setText(transform.rundeWertDoubleToString(gesVarianz, 2));
			main.label_var_geg.setText(transform.rundeWertDoubleToString(standardabweichung*standardabweichung, 2));
			main.label_stdab_ber.setText(transform.rundeWertDoubleToString(gesStandabw, 2));
			main.label_stdab_geg.setText(transform.rundeWertDoubleToString(standardabweichung, 2));
		}else{
			main.label_mittel_geg.setText(transform.rundeWertDoubleToString(mittelwert, 1));
			main.label_mittel_ber.setText(transform.rundeWertDoubleToString(gesMittelwert, 1));
			main.label_var_ber.setText(transform.rundeWertDoubleToString(gesVarianz, 1));
			main.label_var_geg.setText(transform.rundeWertDoubleToString(standardabweichung*standardabweichung, 1));
			main.label_stdab_ber.setText(transform.rundeWertDoubleToString(gesStandabw, 1));
			main.label_stdab_geg.setText(transform.rundeWertDoubleToString(standardabweichung, 1));
		}
		neue_wertetabelle();
		neue_Grafiken();
	}
	/**
	 * The new Wertetabelle is built from the frame and this run and is not stored in a field here.
	 */
	public void neue_wertetabelle(){
		new Wertetabelle(main, this);
	}
	/**
	 * Rebuilds the chart panels on all five tabs, then repaints the frame once so that the
	 * replaced panels become visible.
	 */
	public void neue_Grafiken(){
		grafikWerte();
		grafikMittelwert();
		grafikVarianz();
		grafikVarianz_1n();
		grafikStdabw();
		
		main.repaint();
	}
	
	/**
	 * Every grafik method follows one pattern: remove the panel stored in the frame field, build a
	 * new panel, position it, store it back in the field, add it to the tab.
	 */
	public void grafikWerte(){
		//Panel zum Zeichnen der Werte-Grafiken
		//--------------------------------------------------------------------------
		 main.pTab_werte.remove(main.werte);		//erst altes Objekt löschen und dann neues erstellen
        // Chart panels receive this so they can read the values of the current run.
        JPanel gWerte = new Grafik_Werte(this);
        // Fixed position and size on the tab; the histogram beside it starts at x = 510, just
        // right of this 500-pixel-wide panel.
        gWerte.setBounds(7, 45 , 500, 250);
        // Storing the reference is what lets the next rebuild remove this panel; without it old
        // panels would pile up on the tab.
        main.werte = gWerte;
        main.pTab_werte.add(gWerte);
        
		//panel zum Zeichnen der Werte-HISTOGRAMM-Grafiken
		//--------------------------------------------------------------------------
        main.pTab_werte.remove(main.werteHistogramm);		//erst altes Objekt löschen und dann neues erstellen
        JPanel gWerteHistogramm = new Grafik_WerteHistogramm(this);
        gWerteHistogramm.setBounds(510, 45, 150, 250);
        main.werteHistogramm = gWerteHistogramm;
        main.pTab_werte.add(gWerteHistogramm);
	}
	
	public void grafikMittelwert(){
		//panel zum Zeichnen der Mittelwerte-Grafiken
		//--------------------------------------------------------------------------
        main.pTab_mittelwerte.remove(main.mittelwerte);			//erst altes Objekt löschen und dann neues erstellen
        JPanel gMittelwerte = new Grafik_Mittelwerte(this);
        gMittelwerte.setBounds(7, 45, 500, 250);
        main.mittelwerte = gMittelwerte;
        main.pTab_mittelwerte.add(gMittelwerte);
       
      //panel zum Zeichnen der Mittelwerte-HISTOGRAMM-Grafiken
  		//--------------------------------------------------------------------------
        main.pTab_mittelwerte.remove(main.mittelwerteHistogramm);		//erst altes Objekt löschen und dann neues erstellen
        JPanel gMittelwerteHistogramm = new Grafik_MittelwerteHistogramm(this);
        gMittelwerteHistogramm.setBounds(510, 45, 150, 250);
        main.mittelwerteHistogramm = gMittelwerteHistogramm;
        main.pTab_mittelwerte.add(gMittelwerteHistogramm);
        
      //panel zum Zeichnen der Mittelwerte-Konv-Grafiken
  		//--------------------------------------------------------------------------
        main.pTab_mittelwerte.remove(main.mittelKonv);		//erst altes Objekt löschen und dann neues erstellen
        // The convergence chart gets the running means, the target mean, the row count and the
        // target deviation.
        JPanel gMittelwerteKonv = new Grafik_Konv(konvMittelwert, mittelwert, reihen, standardabweichung);
        // Convergence charts sit below the two upper panels, at y = 340, and span 650 pixels, the
        // width of both upper panels together.
        gMittelwerteKonv.setBounds(7,340, 650, 250);
        main.mittelKonv = gMittelwerteKonv;
        main.pTab_mittelwerte.add(gMittelwerteKonv);
	}
	
	public void grafikVarianz(){
		//Panel zum Zeichnen der Varianz- Grafiken
		//--------------------------------------------------------------------------
		main.pTab_varianz.remove(main.varianz);					//erst altes Objekt löschen und dann neues erstellen
        // The target variance σ² and the upper bound 7σ² are passed; for σ = 3 that is 9 and 63.
        JPanel gVarianzen = new Grafik_Varianz(standardabweichung*standardabweichung, varianzen, anzahl, reihen, 7*standardabweichung*standardabweichung);
        gVarianzen.setBounds(7, 45, 500, 250);
        main.varianz = gVarianzen;
        main.pTab_varianz.add(gVarianzen);
        
      //panel zum Zeichnen der Varianz-HISTOGRAMM-Grafiken
  		//--------------------------------------------------------------------------
        main.pTab_varianz.remove(main.varianzHistogramm);		//erst altes Objekt löschen und dann neues erstellen
        JPanel gVarianzHistogramm = new Grafik_VarianzHistogramm(this);
        gVarianzHistogramm.setBounds(510, 45, 150, 250);
        main.varianzHistogramm = gVarianzHistogramm;
        main.pTab_varianz.add(gVarianzHistogramm);
        
      //panel zum Zeichnen der VARIANZ-Konv-Grafiken
  		//--------------------------------------------------------------------------
        main.pTab_varianz.remove(main.varKonv);		//erst altes Objekt löschen und dann neues erstellen
        // Grafik_KonvStdabw is reused for variances by passing σ² in all three value positions, so
        // it draws the running variances against the target variance.
        JPanel gVarianzKonv = new Grafik_KonvStdabw(konvVarianzen, standardabweichung*standardabweichung, reihen, standardabweichung*standardabweichung, standardabweichung*standardabweichung);
        gVarianzKonv.setBounds(7,340, 650, 250);
        main.varKonv = gVarianzKonv;
        main.pTab_varianz.add(gVarianzKonv);
	}
	
	public void grafikVarianz_1n(){
        //Panel zum Zeichnen der Varianz_1n- Grafiken
		//--------------------------------------------------------------------------
		main.pTab_var_1n.remove(main.var_1n);					//erst altes Objekt löschen und dann neues erstellen
        // Receives both variance arrays, the standard variant and the 1/n variant, together with
        // the target variance.
        JPanel gVarianzen_1n = new Grafik_Varianz_1n(standardabweichung*standardabweichung, varianzen, varianzen_1n, anzahl, reihen);
        gVarianzen_1n.setBounds(7, 45, 500, 250);
        main.var_1n = gVarianzen_1n;
        main.pTab_var_1n.add(gVarianzen_1n);
        
      //panel zum Zeichnen der Varianz_1n-HISTOGRAMM-Grafiken
  		//--------------------------------------------------------------------------
        main.pTab_var_1n.remove(main.varianz_1nHistogramm);		//erst altes Objekt löschen und dann neues erstellen
        JPanel gVarianz_1nHistogramm = new Grafik_Varianz_1nHistogramm(this);
        gVarianz_1nHistogramm.setBounds(510, 45, 150, 250);
        main.varianz_1nHistogramm = gVarianz_1nHistogramm;
        main.pTab_var_1n.add(gVarianz_1nHistogramm);
        
      //panel zum Zeichnen der Varianz_1n-Konv-Grafiken
  		//--------------------------------------------------------------------------
        main.pTab_var_1n.remove(main.var_1nKonv);		//erst altes Objekt löschen und dann neues erstellen
        // Same chart type as the variance tab, fed with the running averages of the 1/n variances
        // and σ² as target.
        JPanel gVarianz_1nKonv = new Grafik_KonvStdabw(konvVarianzen_1n, standardabweichung*standardabweichung, reihen, standardabweichung*standardabweichung, standardabweichung*standardabweichung);
        gVarianz_1nKonv.setBounds(7,340, 650, 250);
        main.var_1nKonv = gVarianz_1nKonv;
        main.pTab_var_1n.add(gVarianz_1nKonv);
	}
	
	public void grafikStdabw(){
		//Panel zum Zeichnen der STANDARDABWEICHUNG- Grafiken
		//--------------------------------------------------------------------------
		main.pTab_stdabw.remove(main.stdabw);					//erst altes Objekt löschen und dann neues erstellen
        // Grafik_Varianz is reused for standard deviations with σ as target and 4σ as upper bound;
        // for σ = 3 that is 12.
        JPanel gStdabw = new Grafik_Varianz(standardabweichung, standardabweichungen, anzahl, reihen, 4*standardabweichung);
        gStdabw.setBounds(7, 45, 500, 250);
        main.stdabw = gStdabw;
        main.pTab_stdabw.add(gStdabw);
        
      //panel zum Zeichnen der STANDARDABWEICHUNG-HISTOGRAMM-Grafiken
  		//--------------------------------------------------------------------------
        main.pTab_stdabw.remove(main.stdabwHistogramm);		//erst altes Objekt löschen und dann neues erstellen
        // Like the other histogram panels, it receives this and reads the histogram data of the
        // current run.
        JPanel gStdabwHistogramm = new Grafik_StdabwHistogramm(this);
        gStdabwHistogramm.setBounds(510, 45, 150, 250);
        main.stdabwHistogramm = gStdabwHistogramm;
        main.pTab_stdabw.add(gStdabwHistogramm);
        
        //panel zum Zeichnen der STANDARDABWEICHUNG-Konv-Grafiken
  		//--------------------------------------------------------------------------
        main.pTab_stdabw.remove(main.stdabwKonv);		//erst altes Objekt löschen und dann neues erstellen
        // Here σ instead of σ² fills the three value positions, so the running standard deviations
        // are drawn against the given deviation.
        JPanel gStdabwKonv = new Grafik_KonvStdabw(konvStandabw, standardabweichung, reihen, standardabweichung, standardabweichung);
        gStdabwKonv.setBounds(7,340, 650, 250);
        main.stdabwKonv = gStdabwKonv;
        main.pTab_stdabw.add(gStdabwKonv);
	}

}
