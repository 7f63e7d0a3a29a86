/*
 * Turns a panel size and the values held by a ParameterEingabeP into pixel scaling for a bar chart
 * of Poisson probabilities, then maps values to pixel positions. Rechnen, or ForceRechnen which
 * clears the cached factors first, must run before the mapping and label getters, because they all
 * read the range, scale factors, axis shift and origin it stores. Rechnen samples
 * ChiQuad_formel.ft to find the peak that sets both axes, then picks a Y divisor from a df_wert
 * threshold table that getBeschriftungshoeheY also holds. getBalkenWertX, getBalkenWertY and
 * getBalkenWertYReal turn a count into bar position and height, using Stat.poisson up to 100 and a
 * normal curve above.
 */
import flanagan.analysis.Stat;

public class CalcPoisson {
    // Zeichenfläche
    private int Width; // Breite
    private int Height; // Höhe

    //Skalierung
    private int Rand = 20; // Rand der Zeichenfläche welcher nicht bemalt werden darf

    private double Breite = 4.0;

    private double von; // Intervallgrenzen der Darstellung
    private double bis;
    private double bereich_werte; // Intervallbreite der Darstellung
    private int bereich_grafik_X; // Breite der Zeichenfläche in Pixel
    /**
     * Drawable height in pixels, Height minus 4*Rand, set by Rechnen.
     */
    private int bereich_grafik_Y;
    private double Skalierungs_Faktor_X; // Skalierungs-Faktoren, Pixel/Einheit
    private double Skalierungs_Faktor_Y;
    private double Achsen_Verschiebung_X; // Verschiebungs-Werte der Achsen in Einheiten
    /**
     * Peak of the sampled ft values after 5% headroom and snapping to a label-friendly value; the
     * Y scale factor is derived from it.
     */
    private double Max_Wert;

    private double maximum = 0.0;
    private double z_wert;
    private double df_wert;

    private int Offset_X; // X und Y-Position des Achsen-Koordinaten-Ursprungs
    private int Offset_Y;
    long xfak;


    //Referenzen auf andere Klassen
    private ParameterEingabeP parameterEingabeP = null;
    /**
     * Built once here and reused; Rechnen calls WerteSetzen(10) on it before each peak search.
     */
    private FormelBraunschmid ChiQuad_formel = null;

    /**
     * Both factors start at zero so that the first Rechnen call passes its recompute test and
     * builds the scaling.
     */
    public CalcPoisson(ParameterEingabeP PE) {
        parameterEingabeP = PE;
        Skalierungs_Faktor_X = 0.0;
        Skalierungs_Faktor_Y = 0.0;
        ChiQuad_formel = new FormelBraunschmid();
    }

    /**
     * Zeroing the Y factor makes the test in Rechnen true even with auto scaling off, so the full
     * scaling is rebuilt for the new size.
     */
    public void ForceRechnen(int x, int y) {
        Skalierungs_Faktor_X = 0.0; // damit der Abbruch in Rechnen nicht greift
        Skalierungs_Faktor_Y = 0.0;
        Rechnen(x, y);
    }

    // Skalierungs-Daten der Zeichenfläche ermitteln
    public void Rechnen(int x, int y) {
        // The panel size is stored on every call, even when the scaling block below is skipped, so
        // the origin follows a resize while the factors stay as they were.
        Width = x;
        Height = y;
        // eigentliche Breite in Pixel auf der Zeichenfläche
        // (zwischen max_x und min_x Koordinate)
        bereich_grafik_X = Width - (Rand * 4);
        // Both drawable spans leave 4*Rand = 80 px of margin; an 800x600 panel gives 720 by 520
        // px.
        bereich_grafik_Y = Height - (Rand * 4);

        z_wert = parameterEingabeP.getZ_Wert();
        // df_wert chooses the X search start, the Y divisor below and the bar width factor in
        // getBalkenWertX.
        df_wert = parameterEingabeP.getdf_Wert();
        // Dichtefaktor An und Exponent für die Chiquadrat-Funktion berechnen
        ChiQuad_formel.WerteSetzen(10);
        // falls die Berechnung für die Y-Achse schon vorgenommen wurde,
        // muß sie nicht wiederholt werden (z.B. nachtrimmen).
        if ((Skalierungs_Faktor_Y == 0.0) || (parameterEingabeP.getAutoSkalierung())) {
            // Ermittlung des Faktors für die X-Achse
            bis = 1000.0;
            // First pass: the range 250..1000, or df_wert+1..1000 when df_wert exceeds 10, only
            // fixes the step size of the peak search; the range is replaced after the search.
            von = 250;
            if (df_wert > 10.0) {
                //  für df_wert > 10 muss unterhalb eine freie Stelle eingehalten werden
                von = df_wert + 1;
            }
            // The shift is -(von+bis)/2, the midpoint, so getXAchseTextX places the centre of the
            // range at Offset_X.
            Achsen_Verschiebung_X = -1.0 * (((bis - von) / 2.0) + von);

            bereich_werte = (bis - von);
            // With 720 px over 750 units this is 0.96 px per unit, so the search below advances
            // about 1.04 units per step.
            Skalierungs_Faktor_X = ((double) (bereich_grafik_X)) / (bereich_werte);

            // Ermittlung des Faktors für die Y-Achse
            // Berechnung der y-Wertebereiches im bereich_werte X_1..X_2
            // Ermittlung des y-Maximums

            double dieser = 0.0;
            // The search starts at von and only moves to larger arguments.
            double l = von;
            double Max_Wert_Argument = 0.0;
            // Durchsuchen des X-Bereichs nach dem Größtwert
            Max_Wert = 0.0;
            // The first sample is taken before the loop so its condition holds on entry, since
            // Max_Wert is 0 and ft values are compared against it.
            dieser = ChiQuad_formel.ft(l);
            // The loop keeps going while samples do not fall below the running maximum and stops
            // at the first lower one, so it finds the first local peak at or after von, not the
            // global one.
            while (Max_Wert <= dieser) {
                dieser = ChiQuad_formel.ft(l);
                if (dieser > Max_Wert) {
                    Max_Wert = dieser;
                    Max_Wert_Argument = l;
                }
                // Each step is one pixel's worth of units, 1 / Skalierungs_Faktor_X, from the
                // first-pass range.
                l += (1 / (getSkalierungs_Faktor_X()));

            }// Ende while
            // 5% headroom above the peak so the tallest value does not touch the top; a peak of
            // 0.04 becomes 0.042.
            Max_Wert *= 1.05;

            double speicher = Max_Wert;

            // Max_Wert wird jetzt auf glatte Werte gesetzt, damit die
            // Beschriftungsetiketten einigermaßen deutlich darstellbar sind
            if (Max_Wert <= 0.01) {
                // Every snap target is above 0.075, so a value changed by one test fails all later
                // ones; 0.042 fails the first two tests and becomes 0.1, while values above 0.075
                // are kept as they are.
                Max_Wert = 0.15;
            }
            if (Max_Wert <= 0.025) {
                Max_Wert = 0.125;
            }
            if (Max_Wert <= 0.05) {
                Max_Wert = 0.1;
            }
            if (Max_Wert <= 0.075) {
                Max_Wert = 0.075;
            }

            // Base divisor 4.0 applies below df_wert 5; each later test that matches overwrites
            // the factor, so the last threshold not above df_wert wins.
            Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (4.0);

            if (df_wert >= 5.0) {
                // With 520 px, Max_Wert 0.1 and df_wert 7, the 7.0 branch wins: 520 / 0.1 / 1.5 ≈
                // 3466.7 px per unit.
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (1.75);
            }
            if (df_wert >= 6.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (1.6);
            }
            if (df_wert >= 7.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (1.5);
            }
            if (df_wert >= 8.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (1.33);
            }
            if (df_wert >= 9.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (1.23);
            }
            if (df_wert >= 10.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (1.2);
            }
            // df_wert exactly 10 keeps divisor 1.2, while anything just above 10 gets 2.3; that
            // matches the >10 test that moved the search start to df_wert+1.
            if (df_wert >= 10.0001) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (2.3);
            }
            if (df_wert >= 11.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (2.3);
            }
            if (df_wert >= 12.8) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (1.6);
            }
            if (df_wert >= 15.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (1.5);
            }
            if (df_wert >= 16.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (1.18);
            }
            if (df_wert >= 17.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (1.1);
            }
            if (df_wert >= 18.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (1.1);
            }
            if (df_wert >= 19.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.9);
            }
            if (df_wert >= 20.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.86);
            }
            if (df_wert >= 25.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.76);
            }
            if (df_wert >= 30.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.7);
            }
            if (df_wert >= 35.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.64);
            }
            if (df_wert >= 40.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.6);
            }
            if (df_wert >= 45.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.57);
            }
            if (df_wert >= 50.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.54);
            }
            if (df_wert >= 55.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.51);
            }
            if (df_wert >= 60.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.49);
            }
            if (df_wert >= 65.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.47);
            }
            if (df_wert >= 70.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.45);
            }
            if (df_wert >= 75.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.43);
            }
            if (df_wert >= 80.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.41);
            }
            if (df_wert >= 85.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.4);
            }
            if (df_wert >= 90.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.39);
            }
            if (df_wert >= 95.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.38);
            }
            if (df_wert >= 100.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.37);
            }
            if (df_wert >= 125.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.33);
            }
            if (df_wert >= 150.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.3);
            }
            if (df_wert >= 175.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.28);
            }
            if (df_wert >= 200.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.26);
            }
            if (df_wert >= 225.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.24);
            }
            if (df_wert >= 250.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.22);
            }
            if (df_wert >= 275.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.2);
            }
            if (df_wert >= 300.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.2);
            }
            if (df_wert >= 350.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.19);
            }
            if (df_wert >= 400.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.17);
            }
            if (df_wert >= 600.0) {
                Skalierungs_Faktor_Y = ((double) (bereich_grafik_Y)) / (Max_Wert) / (0.15);
            }
            // Second pass: the final X range runs from 0 to 3% past the peak argument; a peak at
            // 400 gives bis 412, a shift of -206 and 720/412 ≈ 1.75 px per unit.
            bis = Max_Wert_Argument * 1.03;
            von = 0.0;
            Achsen_Verschiebung_X = -1.0 * (((bis - von) / 2.0) + von);
            bereich_werte = (bis - von);
            Skalierungs_Faktor_X = ((double) (bereich_grafik_X)) / (bereich_werte);
        }

        // The origin is placed even when scaling was skipped; Offset_Y sits 2*Rand = 40 px above
        // the bottom, so 560 for a 600 px panel.
        Offset_X = Width / 2; // X-Position des Achsenkoordinatenursprungs
        Offset_Y = Height - 2 * Rand; // Y-Position des Achsenkoordinatenursprungs
    }

    /**
     * Last divisor returned in auto mode; zero means none has been stored yet.
     */
    double memory_result = 0.0;

    /**
     * Returns the Y divisor used in Rechnen for the current df_wert. Without auto scaling it
     * returns the last stored value, or 4.0 if none has been stored.
     */
    public double getBeschriftungshoeheY() {
        double result = 4.0;

        // With auto scaling off the stored value or 4.0 is returned, even if Rechnen has not run
        // for the current df_wert.
        if (parameterEingabeP.getAutoSkalierung() == false) {
            if (memory_result != 0.0) {
                result = memory_result;
            }
        } else {
            // The getter's result is not assigned, so the thresholds below are compared against
            // df_wert as last stored by Rechnen.
            parameterEingabeP.getdf_Wert();
            if (df_wert >= 5.0) {
                result = 1.75;
            }
            if (df_wert >= 6.0) {
                result = 1.6;
            }
            if (df_wert >= 7.0) {
                result = 1.5;
            }
            if (df_wert >= 8.0) {
                result = 1.33;
            }
            if (df_wert >= 9.0) {
                result = 1.23;
            }
            if (df_wert >= 10.0) {
                result = 1.2;
            }
            if (df_wert >= 10.0001) {
                result = 2.3;
            }
            if (df_wert >= 11.0) {
                result = 2.3;
            }
            if (df_wert >= 12.8) {
                result = 1.6;
            }
            if (df_wert >= 15.0) {
                result = 1.5;
            }
            if (df_wert >= 16.0) {
                result = 1.18;
            }
            if (df_wert >= 17.0) {
                result = 1.1;
            }
            if (df_wert >= 18.0) {
                result = 1.1;
            }
            if (df_wert >= 19.0) {
                result = 0.9;
            }
            if (df_wert >= 20.0) {
                result = 0.86;
            }
            if (df_wert >= 25.0) {
                result = 0.76;
            }
            if (df_wert >= 30.0) {
                result = 0.7;
            }
            if (df_wert >= 35.0) {
                result = 0.64;
            }
            if (df_wert >= 40.0) {
                result = 0.6;
            }
            if (df_wert >= 45.0) {
                result = 0.57;
            }
            if (df_wert >= 50.0) {
                result = 0.54;
            }
            if (df_wert >= 55.0) {
                result = 0.51;
            }
            if (df_wert >= 60.0) {
                result = 0.49;
            }
            if (df_wert >= 65.0) {
                result = 0.47;
            }
            if (df_wert >= 70.0) {
                result = 0.45;
            }
            if (df_wert >= 75.0) {
                result = 0.43;
            }
            if (df_wert >= 80.0) {
                result = 0.41;
            }
            if (df_wert >= 85.0) {
                result = 0.40;
            }
            if (df_wert >= 90.0) {
                result = 0.39;
            }
            if (df_wert >= 95.0) {
                result = 0.38;
            }
            if (df_wert >= 100.0) {
                result = 0.37;
            }
            if (df_wert >= 125.0) {
                result = 0.33;
            }
            if (df_wert >= 150.0) {
                result = 0.30;
            }
            if (df_wert >= 175.0) {
                result = 0.28;
            }
            if (df_wert >= 200.0) {
                result = 0.26;
            }
            if (df_wert >= 200.0) {
                result = 0.26;
            }
            if (df_wert >= 225.0) {
                result = 0.24;
            }
            if (df_wert >= 250.0) {
                result = 0.22;
            }
            if (df_wert >= 275.0) {
                result = 0.20;
            }
            if (df_wert >= 300.0) {
                result = 0.20;
            }
            if (df_wert >= 350.0) {
                result = 0.19;
            }
            if (df_wert >= 400.0) {
                result = 0.17;
            }
            if (df_wert >= 600.0) {
                result = 0.15;
            }
            // Stored only in this branch, so toggling auto scaling off returns the divisor from
            // the last auto-mode call.
            memory_result = result;
        }

        return result;
    }
// Ende getBeschriftungshoeheY

    public int getWidth() {
        return Width;
    }

    public int getHeight() {
        return Height;
    }


    // Zeichenposition der Beschriftungen der X-Achse
    public int getPosYAchse() {
        // Interner_Wert ist der Position des Koordinatenursprungs angepasst um den Versatz in Einheiten
        int Interner_Wert = (int) (Offset_X + (Achsen_Verschiebung_X * Skalierungs_Faktor_X));
        // Interner_Wert darf nicht außerhalb der "bemalbaren Fläche" liegen
        if (Interner_Wert > (Width - (3 * Rand))) {
            // With von at 0 the raw value is Offset_X - bereich_grafik_X/2, which is 400 - 360 =
            // 40 for an 800 px panel, so the lower clamp to 3*Rand = 60 applies.
            Interner_Wert = Width - (3 * Rand);
        }
        if (Interner_Wert < (3 * Rand)) {
            Interner_Wert = 3 * Rand;
        }
        return Interner_Wert;
    }

    // Zeichenposition der Beschriftungen der Y-Achse
    public int getPosXAchse() {
        // Y pixel of value 0, where the horizontal axis labels are drawn.
        return Offset_Y;
    }

    public int getRand() {
        return Rand;
    }

    public double getBeschriftungAbstandX() {
        // Units spanned by 40 px, rounded up in 1-2-5 steps; at 1.75 px per unit that is about
        // 22.9, giving 50.
        double returnWert = 40.0 / Skalierungs_Faktor_X;
        if (returnWert <= 0.001) {
            returnWert = 0.001;
            return returnWert;
        }
        if (returnWert <= 0.002) {
            returnWert = 0.002;
            return returnWert;
        }
        if (returnWert <= 0.005) {
            returnWert = 0.005;
            return returnWert;
        }
        if (returnWert <= 0.01) {
            returnWert = 0.01;
            return returnWert;
        }
        if (returnWert <= 0.02) {
            returnWert = 0.02;
            return returnWert;
        }
        if (returnWert <= 0.05) {
            returnWert = 0.05;
            return returnWert;
        }
        if (returnWert <= 0.1) {
            returnWert = 0.1;
            return returnWert;
        }
        if (returnWert <= 0.2) {
            returnWert = 0.2;
            return returnWert;
        }
        if (returnWert <= 0.5) {
            returnWert = 0.5;
            return returnWert;
        }
        if (returnWert <= 1.0) {
            returnWert = 1.0;
            return returnWert;
        }
        if (returnWert <= 2.0) {
            returnWert = 2.0;
            return returnWert;
        }
        if (returnWert <= 5.0) {
            returnWert = 5.0;
            return returnWert;
        }
        if (returnWert <= 10.0) {
            returnWert = 10.0;
            return returnWert;
        }
        if (returnWert <= 20.0) {
            returnWert = 20.0;
            return returnWert;
        }
        if (returnWert <= 50.0) {
            returnWert = 50.0;
            return returnWert;
        }
        // Spans above 50 units come back unrounded.
        return returnWert;
    }

    // Abstand der Beschriftungen der Y-Achse, auf glatte Werte gerundet
    public double getBeschriftungAbstandY() {
        // Units spanned by 18 px; at 3466.7 px per unit that is about 0.0052, which rounds up to
        // 0.01.
        double int_wert = 18.0 / Skalierungs_Faktor_Y;
        if (int_wert <= 0.001) {
            return 0.001;
        }
        if (int_wert <= 0.002) {
            return 0.002;
        }
        if (int_wert <= 0.005) {
            return 0.005;
        }
        if (int_wert <= 0.01) {
            return 0.01;
        }
        if (int_wert <= 0.02) {
            return 0.02;
        }
        if (int_wert <= 0.05) {
            return 0.05;
        }
        if (int_wert <= 0.1) {
            return 0.1;
        }
        if (int_wert <= 0.2) {
            return 0.2;
        }
        if (int_wert <= 0.5) {
            return 0.5;
        }
        if (int_wert <= 1.0) {
            return 1.0;
        }
        // Spans above 1.0 come back unrounded.
        return int_wert;
    }

    public double getSkalierungs_Faktor_X() {
        return Skalierungs_Faktor_X;
    }

    public double getSkalierungs_Faktor_Y() {
        return Skalierungs_Faktor_Y;
    }

    /**
     * Same value as getTextVon; after auto scaling both give 0.
     */
    public double getVon() {
        return von;
    }

    /**
     * Same value as getBis.
     */
    public double getTextBis() {
        return bis;
    }

    public double getTextVon() {
        return von;
    }

    public double getBis() {
        return bis;
    }


    public double getYAchseTextY(double value) {
        // Larger values move up from the origin; value 0.1 at 3466.7 px per unit sits about 347 px
        // above Offset_Y.
        return Offset_Y - (value * Skalierungs_Faktor_Y);
    }

    public double getXAchseTextX(double value) {
        // With von 0 this maps 0 to 40 px and bis to Width - 40 px, the ends of the drawable span.
        return (Offset_X) + ((value + Achsen_Verschiebung_X) * Skalierungs_Faktor_X);
    }

    public double getBalkenWertX(double value) {
        // The pixel x is value times a width factor plus 40; the factor drops as df_wert grows,
        // e.g. df_wert 30 gives factor 16 and value 10 lands at 200.
        double returnwert = value * 19.0 + 40.0;
        // These tests use strictly greater, unlike the >= thresholds in Rechnen, so df_wert
        // exactly 25 still uses factor 18.
        if (df_wert > 19.0) {
            returnwert = value * 18.0 + 40.0;
        }
        if (df_wert > 25.0) {
            returnwert = value * 16.0 + 40.0;
        }
        if (df_wert > 30.0) {
            returnwert = value * 14.0 + 40.0;
        }
        if (df_wert > 35.0) {
            returnwert = value * 13.0 + 40.0;
        }
        if (df_wert > 40.0) {
            returnwert = value * 13.0 + 40.0;
        }
        if (df_wert > 45.0) {
            returnwert = value * 12.0 + 40.0;
        }
        if (df_wert > 50.0) {
            returnwert = value * 10.0 + 40.0;
        }
        if (df_wert > 55.0) {
            returnwert = value * 10.0 + 40.0;
        }
        if (df_wert > 60.0) {
            returnwert = value * 10.0 + 40.0;
        }
        if (df_wert > 65.0) {
            returnwert = value * 9.914529914529915 + 40.0;
        }
        if (df_wert > 70.0) {
            returnwert = value * 9.0 + 40.0;
        }
        if (df_wert > 75.0) {
            returnwert = value * 9.0 + 40.0;
        }
        if (df_wert > 80.0) {
            returnwert = value * 9.0 + 40.0;
        }
        if (df_wert > 85.0) {
            returnwert = value * 8.0 + 40.0;
        }
        if (df_wert > 90.0) {
            returnwert = value * 8.0 + 40.0;
        }
        if (df_wert > 99.0) {
            returnwert = value * 8.0 + 40.0;
        }
        if (df_wert > 149.0) {
            returnwert = value * 7.0 + 40.0;
        }
        if (df_wert > 199.0) {
            returnwert = value * 6.0 + 40.0;
        }
        if (df_wert > 249.0) {
            returnwert = value * 5.0 + 40.0;
        }
        if (df_wert > 299.0) {
            returnwert = value * 5.0 + 40.0;
        }
        if (df_wert > 349.0) {
            returnwert = value * 5.0 + 40.0;
        }
        if (df_wert > 399.0) {
            returnwert = value * 4.0 + 40.0;
        }
        if (df_wert > 449.0) {
            returnwert = value * 4.0 + 40.0;
        }
        if (df_wert > 499.0) {
            returnwert = value * 4.0 + 40.0;
        }


        return returnwert;

    }

    public double getBalkenWertY(double value) {
        // The value is truncated toward zero, so 7.9 is plotted as count 7.
        int value2 = (int) value;
        double return_wert;
        if (value2 <= 100) {
            // Up to 100 the Poisson probability of value2 with mean df_wert comes from
            // Stat.poisson; above that a normal density with mean and variance df_wert is used;
            // either way the probability is scaled by Skalierungs_Faktor_Y and subtracted from
            // Offset_Y.
            return_wert = Offset_Y - (Skalierungs_Faktor_Y * (Stat.poisson(value2, df_wert)));
        } else {
            // Normalverteilungs-Näherung für große Werte
            return_wert = Offset_Y - ((1 / (Math.sqrt(2 * Math.PI) * Math.sqrt(df_wert)) * Math.pow(Math.E, -(Math.pow((value2 - df_wert), 2) / (2 * df_wert)))) * Skalierungs_Faktor_Y);
        }
        return return_wert;

    }

    public double getBalkenWertYReal(double value) {
        double return_wert = 0.0;
        int value2 = (int) value;
        // Same probability as getBalkenWertY without pixel mapping; the switch to the normal
        // density also happens above 100 after truncation.
        if (value2 > 100) {
            return_wert = (1 / (Math.sqrt(2 * Math.PI) * Math.sqrt(df_wert)) * Math.pow(Math.E, -(Math.pow((value2 - df_wert), 2) / (2 * df_wert))));
        } else {
            return_wert = (Stat.poisson(value2, df_wert));

        }
        return return_wert;
    }

    public double getMaxWert() {
        // Returns the snapped value, not the raw peak, so labels line up with the Y scale.
        return Max_Wert;
    }
}
//Ende von CalcPoisson
