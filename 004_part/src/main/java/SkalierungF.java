import javax.swing.SwingUtilities;

import stubs.StatFunctions;
/** Hier wird die Skalierung für F-Verteilung vorgenommen und Rückgabewerte werden den
 * Klassen zur Verfügung gestellt.
 Es wird das Koordinatensystem festgelegt.
 */


public class SkalierungF {

    private int Width, Height;
    private int Rand = 20;
    private double Breite = 4.0000;
    private double von, bis;
    private double bereich_werte;	// Breite des dargestellten Wertebereichs
    private int bereich_grafik_X,
            bereich_grafik_Y;
    // Grafikbereich in X Richtung,
    // Grafikbereich in Y Richtung
    private double
            Skalierungs_Faktor_X,
            Skalierungs_Faktor_Y;
    // Faktoren zum auf Wertebereich anpassen
    private double
            Achen_Verschiebung_X;
    // Um welchen Wert wird y-Achse verschoben
    private double Max_Wert;
    private double
            f_wert;
    private int
            df1_wert;
    private int
            df2_wert;
    private int Offset_X;
    private int Offset_Y;
    // Wo verläuft y-Achse und wo x-Achse
    private ParameterEingabeF parameterEingabe = null;
    private F_Formel f_formel = null;

    // Konstruktor
    public SkalierungF(ParameterEingabeF PE) {
        // Both scale factors start at 0, which makes the first call of Rechnen compute the value
        // range and both scales.
        parameterEingabe = PE;
        Skalierungs_Faktor_X = 0;
        Skalierungs_Faktor_Y = 0;
        f_formel = new F_Formel();
    }

    // Konstruktor Ende

    public void ForceRechnen(int x, int y) {
// Erzwingt ein neues berechnen, ohne das andere Variablen geändert werden
        Skalierungs_Faktor_X = 0;
        Skalierungs_Faktor_Y = 0;
        Rechnen(x, y);
    } // Methode Ende

    public void Rechnen(int x, int y) {
        Width = x;
        Height = y;
        // Four margins are taken off each direction. For example, a 600 x 400 panel leaves 520 x
        // 320 pixels for the value range.
        bereich_grafik_X = Width - 4 * Rand;
        bereich_grafik_Y = Height - 4 * Rand;

        f_wert = parameterEingabe.getF_Wert();
        df1_wert = parameterEingabe.getdf1_Wert();
        df2_wert = parameterEingabe.getdf2_Wert();

        try {
            // The degrees of freedom must be set before ft is used in the maximum search below.
            f_formel.WerteSetzen(df1_wert, df2_wert);
        } catch (IllegalArgumentException e) {
            // When the pair is rejected, the larger df is written back to the input as 100 and
            // reread, so the input shows the corrected value.
            if (df1_wert > df2_wert) {
                parameterEingabe.setdf1_Wert(100);
            } else {
                parameterEingabe.setdf2_Wert(100);
            } // If ... Ende
            df1_wert = parameterEingabe.getdf1_Wert();
            df2_wert = parameterEingabe.getdf2_Wert();
            // The message is shown only once, after the first rejection, and opens once the
            // painting is over, so the chart shows the corrected df behind it.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    new Fehlermeldung("Die Eingabegrenzen wurden überschritten");
                }
            });
            try {
                f_formel.WerteSetzen(df1_wert, df2_wert);
            } catch (IllegalArgumentException e2) {
                // This is the second round. For example, df1 500 and df2 300 first set df1 to 100;
                // if that is rejected too, df2 is set to 100.
                if (df1_wert > df2_wert) {
                    parameterEingabe.setdf1_Wert(100);
                } else {
                    parameterEingabe.setdf2_Wert(100);
                } // If ... Ende
                df1_wert = parameterEingabe.getdf1_Wert();
                df2_wert = parameterEingabe.getdf2_Wert();
                // This third call has no handler, so an exception here leaves Rechnen.
                f_formel.WerteSetzen(df1_wert, df2_wert);
            } // try ... Ende
        } // catch ... Ende

        // Without zeroed factors or auto scaling, later calls keep the old range and scales. They
        // only refresh f, df and the offsets, so the axes are not rescaled.
        if ((Skalierungs_Faktor_Y == 0) || (parameterEingabe.getAutoSkalierung() == true)) {
            // The start range is the same for every df pair. von is -0.6 and the shift is -2.7,
            // the negated midpoint, and 520 pixels give 520 / 6.6, about 78.8 pixels per unit.
            bis = 6.0000;
            von = -bis / 10.000;
            Achen_Verschiebung_X = -((bis - von) / 2.000000 + von);
            bereich_werte = bis - von + 0.0000000;
            Skalierungs_Faktor_X = (0.000 + bereich_grafik_X) / bereich_werte;


// Maximum der F Verlaufsfkt bestimmen
// Maximum der Kurve finden:

            //  Hierboi wird das Maximum berechnet

            double Max_Wert_Argument = 0.0000000000;

            Max_Wert = 0;
            double l = von;

            double dieser = f_formel.ft(l);
            // The scan moves from von in one-pixel steps (1 / factor, at least the whole range for
            // a panel without drawing width). It stops at the first point
            // below the running maximum, so only the first peak is found and ft must fall after
            // it. Zero values before the peak keep the loop going, since 0 <= 0.
            while (Max_Wert <= dieser) {
                dieser = f_formel.ft(l);
                if (dieser > Max_Wert) {
                    Max_Wert = dieser;
                    Max_Wert_Argument = l;
                }
                l = l + bereich_werte / Math.max(bereich_grafik_X, 1);
            } // while Ende

            // Zur Sicherheit noch 20 Prozent draufschlagen:
            Max_Wert = Max_Wert * 1.2;
            // Wo ganz knapp an Null das Maximum liegt muss ich einen Mindest-Y-Maßstab festsetzen
            if (Max_Wert <= 0.005) {
                // These bounds keep the y scale finite. On 320 pixels, 0.005 gives 64000 pixels
                // per unit and 5 gives 64.
                Max_Wert = 0.005;
            }
            if (Max_Wert > 5.) {
                Max_Wert = 5.;
            }
            // For example, a peak of 0.5 becomes 0.6, which gives 320 / 0.6, about 533 pixels per
            // unit.
            Skalierungs_Faktor_Y = bereich_grafik_Y / Max_Wert;

            // bis is widened to three times the peak position so the right tail stays visible. It
            // never shrinks here, and since the y scale is already set, only x changes.
            if (bis < (Max_Wert_Argument * 3.0000)) {
                bis = Max_Wert_Argument * 3.000;
            }
            // von, the shift and the x factor must follow the new bis, or the range would no
            // longer be centered.
            von = -bis / 10.00000;
            Achen_Verschiebung_X = -((bis - von) / 2.00000000 + von);


            bereich_werte = bis - von + 0.0000000;
            Skalierungs_Faktor_X = (0.000 + bereich_grafik_X) / bereich_werte;

        }	// Skalierung bestimmen

        // The x-axis lies two margins above the bottom edge.
        Offset_X = Width / 2;
        Offset_Y = (Height - 2 * Rand);
    } // Rechnen


//     **********************************************************************
//       Hier KOMMEN DIE GET METHODEN
//     **********************************************************************

    public int getWidth() {
        return Width;
    } // getWidth Ende

    public int getHeight() {
        return Height;
    } // getHeight Ende

    /**
     * This is the pixel column of value 0, held between 3 * Rand and Width - 3 * Rand so the axis
     * stays inside the panel.
     */
    public int getPosYAchse() {
        int Interner_Wert = (int) ((Offset_X + (Achen_Verschiebung_X) * Skalierungs_Faktor_X));
        if (Interner_Wert > Width - 3 * Rand) {
            Interner_Wert = Width - 3 * Rand;
        } // if .. Ende
        if (Interner_Wert < 3 * Rand) {
            Interner_Wert = 3 * Rand;
        } // if .. Ende
        return Interner_Wert;
    } // getPosYAchse Ende

    /**
     * This uses the same formula and bounds as getPosYAchse, so both must change together.
     */
    public int getIfVersetzteYAchse() { // Return -1 wenn Achse links angedrückt, 0 wenn normal und 1 wenn rechts angedrückt
        int Interner_Wert = (int) ((Offset_X + (Achen_Verschiebung_X) * Skalierungs_Faktor_X));
        if (Interner_Wert > Width - 3 * Rand) {
            return 1;
        } // if .. Ende
        if (Interner_Wert < 3 * Rand) {
            return -1;
        } // if .. Ende
        return 0;
    } // getIfVersetzteYAchse Ende

    public int getPosXAchse() {
        return Offset_Y;
    } // getPosXAchse Ende

    public int getRand() {
        return Rand;
    }

    // getRand Ende

    public double getBeschriftungAbstandX() {
// Gibt an wie groß der Abstand zwischen zwei Markierungen auf der X-Achse ist.
// Sinnvoller Abstand soll so zwischen 15-50Pixel betragen.

        double returnWert = 40 / Skalierungs_Faktor_X;
        // Auf einen runden Abstand aufrunden
        if (returnWert <= 0.001) {
            // 40 pixels in value units is rounded up to the next 1-2-5 step. For example, 78.8
            // pixels per unit gives 0.51 and a step of 1. Above 50 the raw value is returned.
            return 0.001;
        } // if ... Ende
        if (returnWert <= 0.002) {
            return 0.002;
        } // if ... Ende
        if (returnWert <= 0.005) {
            return 0.005;
        } // if ... Ende
        if (returnWert <= 0.0100) {
            return 0.01;
        } // if ... Ende
        if (returnWert <= 0.02) {
            return 0.02;
        }
        if (returnWert <= 0.05) {
            return 0.05;
        }
        if (returnWert <= 0.1) {
            return 0.1;
        }
        if (returnWert <= 0.2) {
            return 0.2;
        }
        if (returnWert <= 0.50) {
            return 0.5;
        }
        if (returnWert <= 1) {
            return 1;
        }
        if (returnWert <= 2) {
            return 2;
        }
        if (returnWert <= 5) {
            return 5;
        }
        if (returnWert <= 10) {
            return 10;
        }
        if (returnWert <= 20) {
            return 20;
        }
        if (returnWert <= 50) {
            return 50;
        }

        return returnWert;
    }  // getBeschriftungAbstandX Ende

    public double getBeschriftungAbstandY() {
// Gibt an wie groß der Abstand zwischen zwei Markierungen auf der Y-Achse ist.
// Sinnvoller Abstand sollte so zwischen 15-20 Pixel betragen.
        double int_wert = 18 / Skalierungs_Faktor_Y;
        // Auf einen runden Abstand aufrunden
        if (int_wert <= 0.001) {
            // 18 pixels are rounded the same way. For example, 533 pixels per unit gives 0.034 and
            // a step of 0.05. Above 1 the raw value is returned.
            return 0.001;
        } // if ... Ende
        if (int_wert <= 0.002) {
            return 0.002;
        } // if ... Ende
        if (int_wert <= 0.005) {
            return 0.005;
        } // if ... Ende
        if (int_wert <= 0.010) {
            return 0.01;
        } // if ... Ende
        if (int_wert <= 0.02) {
            return 0.02;
        } // if ... Ende
        if (int_wert <= 0.05) {
            return 0.05;
        } // if ... Ende
        if (int_wert <= 0.1) {
            return 0.1;
        } // if ... Ende
        if (int_wert <= 0.2) {
            return 0.2;
        } // if ... Ende
        if (int_wert <= 0.5) {
            return 0.5;
        } // if ... Ende
        if (int_wert <= 1) {
            return 1;
        } // if ... Ende
        return int_wert;
    }  // getBeschriftungAbstandY Ende

    public double getSkalierungs_Faktor_X() {
        return Skalierungs_Faktor_X;
    }

    // getSkalierungs_Faktor_X Ende

    public double getSkalierungs_Faktor_Y() {
        return Skalierungs_Faktor_Y;
    }

    // getSkalierungs_Faktor_Y Ende

    public double getVon() {
        return von;
    }

    // getVon Ende

    public double getTextBis() {
        return bis;
    } // getTextBis Ende

    public double getTextVon() {
        return von;
    } // getTextVon Ende

    public double getBis() {
        return bis;
    } // getBis Ende

    public double getYAchseTextY(double value) {
        // Screen y grows downward, so values are subtracted from the x-axis row.
        return Offset_Y - value * Skalierungs_Faktor_Y;
    }

    // getYAchseTextY Ende

    public double getXAchseTextX(double value) {
        return (double) (Offset_X + (value + Achen_Verschiebung_X) * Skalierungs_Faktor_X);
    } // getXAchseTextX Ende

    public double getKurvenWertX(double value) {
        return Offset_X + (value + Achen_Verschiebung_X) * Skalierungs_Faktor_X;
    } // getKurvenWertX Ende

    public double getKurvenWertY(double value) {
        double return_wert = Offset_Y - f_formel.ft(value) * Skalierungs_Faktor_Y;

        // Wenn der Wert über dem Max Wert, so führt dies zu einem Problem.
        if (return_wert < Rand) {
            // Points above the top margin come back as -1, a marker rather than a position.
            return_wert = -1.000;
        }
        return return_wert;
    } // getKurvenWertY Ende

    public double getIntegralGesammt() {
// Gibt die Wahrscheinlichkeit zurück bei dem Von-Bis Wert in der F-Kurve die
// Fläche die darunter liegt als Protrag unter 1.
        new StatFunctions();
        double Integral = 0;
        double f_wert_int = f_wert;

        // An f of exactly 0 becomes 1e-16, so pf never receives 0.
        if (f_wert_int == 0) {
            f_wert_int = 1e-16;
        }

        // Grenzenart 0 gives pf at f and 1 gives its complement. Any other value returns 0.
        switch (parameterEingabe.getGrenzenart()) {
            case 0:
                Integral = StatFunctions.pf(f_wert_int, df1_wert, df2_wert);
                break;
            case 1:
                Integral = (1 - StatFunctions.pf(f_wert_int, df1_wert, df2_wert));
                break;
            default:
                break;
        } // switch ... Ende

        return Integral;
    } // getIntegralGesammt Ende

    public double getIntegralWertX(double value) {
        return Offset_X + (value + Achen_Verschiebung_X) * Skalierungs_Faktor_X;
    }

    // getIntegralWertX Ende

    public double getIntegralWertY(double value) {
        double fi;

        fi = f_formel.ft(value);

        double return_wert = Offset_Y - fi * Skalierungs_Faktor_Y;
        if (return_wert < Rand) {
            // Unlike getKurvenWertY, area points are held at the top margin instead of being
            // marked -1.
            return_wert = Rand;
        }
        return return_wert;
    }

    // getIntegralWertY Ende

    public double getVonIntegral_Unbeschnitten() {
        double return_wert;
        // These are the limits of the shaded area: for 0 from von to f, for 1 from f to bis,
        // otherwise from -|f| to |f|. They may lie outside the visible range.
        switch (parameterEingabe.getGrenzenart()) {
            case 0:
                return_wert = von;
                break;
            case 1:
                return_wert = f_wert;
                break;
            default:
                return_wert = -Math.abs(f_wert);
                break;
        } //switch ... Ende
        return return_wert;
    } // getVonIntegral_Unbeschnitten Ende

    public double getVonIntegral() {
        double return_wert = getVonIntegral_Unbeschnitten();
        // The lower limit is clipped to the visible range.
        if (return_wert < von) {
            return_wert = von;
        }
        return return_wert;
    } // getVonIntegral Ende

    public double getBisIntegral_Unbeschnitten() {
        double return_wert;
        switch (parameterEingabe.getGrenzenart()) {
            case 0:
                return_wert = f_wert;
                break;
            case 1:
                return_wert = bis;
                break;
            default:
                return_wert = Math.abs(f_wert);
                break;
        } //switch ... Ende
        return return_wert;
    } // getBisIntegral_Unbeschnitten Ende

    public double getBisIntegral() {
        double return_wert = getBisIntegral_Unbeschnitten();
        if (return_wert > bis) {
            return_wert = bis;
        }
        return return_wert;
    } // getBisIntegral Ende


    public double getMaxWert() {
        return Max_Wert;
    } // getMaxWert Ende

    public double getRealXWert(int x) {
        // This is the inverse of getKurvenWertX. Negative results become 0, so positions left of
        // zero read as 0.
        double hilf = (((double) x - Offset_X) / Skalierungs_Faktor_X - Achen_Verschiebung_X);
        if (hilf < 0.0) {
            hilf = 0.0;
        } // if ... Ende
        return hilf;
    } // getRealXWert Ende
} // class Ende
