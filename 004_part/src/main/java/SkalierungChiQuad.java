import stubs.StatFunctions;
/** Hier wird die Skalierung für Chiquadratverteilung vorgenommen und Rückgabewerte werden den
 * Klassen zur Verfügung gestellt.
 Es wird das Koordinatensystem festgelegt.
 */


public class SkalierungChiQuad {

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
            z_wert;
    private int
            df_wert;
    private int Offset_X;
    private int Offset_Y;
    // Wo verläuft y-Achse und wo x-Achse
    private ParameterEingabeChiQuad parameterEingabe = null;
    private ChiQuad_Formel ChiQuad_formel = null;

    /**
     * Both scale factors start at 0, which makes the first call of Rechnen compute the value range
     * and both scales.
     */
    public SkalierungChiQuad(ParameterEingabeChiQuad PE) {
        parameterEingabe = PE;
        Skalierungs_Faktor_X = 0;
        Skalierungs_Faktor_Y = 0;
        ChiQuad_formel = new ChiQuad_Formel();
    }

    /**
     * Zeroing the factors makes Rechnen rebuild range and scales even when fixed scaling is off.
     * Otherwise a new panel size only moves the offsets.
     */
    public void ForceRechnen(int x, int y) {
// Erzwingt ein neues berechnen, ohne das andere Variablen geändert werden
        Skalierungs_Faktor_X = 0;
        Skalierungs_Faktor_Y = 0;
        Rechnen(x, y);
    }

    public void Rechnen(int x, int y) {
        Width = x;
        Height = y;
        // Four margins are taken off each direction. For example, a 600 x 400 panel leaves 520 x
        // 320 pixels for the value range.
        bereich_grafik_X = Width - 4 * Rand;
        bereich_grafik_Y = Height - 4 * Rand;

        z_wert = parameterEingabe.getZ_Wert();
        df_wert = parameterEingabe.getdf_Wert();
        // The degrees of freedom must be set before ft is used in the maximum search below.
        ChiQuad_formel.WerteSetzen(df_wert);

        // Without zeroed factors or auto scaling, later calls keep the old range and scales. They
        // only refresh z, df and the offsets, so the axes are not rescaled.
        if ((Skalierungs_Faktor_Y == 0) || (parameterEingabe.getAutoSkalierung() == true)) {

            bis = 6.5000;
            // A tenth of the range lies left of zero. Here von is derived from 6.5 before df
            // widens bis, and it is recomputed after the maximum search.
            von = -bis / 10.000;

            // Abhängig vom Freiheitsgrad wird der sichtbare Bereich der x-Achse angepasst

            if (df_wert == 2) {
                bis = 8.5000;
            }
            if (df_wert == 3) {
                bis = 12.5000;
            }
            if (df_wert == 4) {
                bis = 15.5000;
            }
            if (df_wert == 5) {
                bis = 18.5000;
            }
            if (df_wert == 6) {
                bis = 17.500;
            }
            if (df_wert == 7) {
                bis = 14.500;
            }
            if (df_wert == 8) {
                bis = 11.500;
            }
            if (df_wert == 9) {
                bis = 10.500;
            }

            // This is the negated midpoint of the range, so the midpoint lands on Offset_X. For
            // example, von -0.65 and bis 6.5 give -2.925, and 520 / 7.15 gives about 72.7 pixels
            // per unit.
            Achen_Verschiebung_X = -((bis - von) / 2.000000 + von);
            bereich_werte = bis - von + 0.0000000;
            Skalierungs_Faktor_X = (0.000 + bereich_grafik_X) / bereich_werte;

// Maximum der Chisqar Verlaufsfkt bestimmen
// Maximum der Kurve finden:

            //  Hierboi wird das Maximum berechnet

            double
                    Max_Wert_Argument = 0.0000000000;

            Max_Wert = 0;
            double l = von;

            double dieser = ChiQuad_formel.ft(l);
            // The scan moves from von in one-pixel steps (1 / factor). It stops at the first point
            // below the running maximum, so only the first peak is found and ft must fall after
            // it. Zero values before the peak keep the loop going, since 0 <= 0.
            while ((Max_Wert <= dieser) && (getSkalierungs_Faktor_X() > 0)) {
                dieser = ChiQuad_formel.ft(l);
                if (dieser > Max_Wert) {
                    Max_Wert = dieser;
                    Max_Wert_Argument = l;
                }
                l = l + 1.0 / getSkalierungs_Faktor_X();
            } // while Ende

            // Zur Sicherheit noch 20 Prozent draufschlagen:
            Max_Wert = Max_Wert * 1.2;
            // Wo ganz knapp an Null das Maximum liegt muss ich einen Mindest-Y-Maßstab festsetzen
            if (Max_Wert <= 0.005) {
                // These bounds keep the y scale finite. On 320 pixels, 0.005 gives 64000 pixels
                // per unit and 5 gives 64.
                Max_Wert = 0.005;
            }
            if (Max_Wert > 5) {
                Max_Wert = 5;
            }
            // For example, a peak of 0.25 becomes 0.3, which gives 320 / 0.3, about 1067 pixels
            // per unit.
            Skalierungs_Faktor_Y = bereich_grafik_Y / Max_Wert;

            // bis is widened to 3.5 times the peak position so the right tail stays visible. It
            // never shrinks here, and since the y scale is already set, only x changes.
            if (bis < (Max_Wert_Argument * 3.5)) {
                bis = Max_Wert_Argument * 3.5;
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
        }
        if (Interner_Wert < 3 * Rand) {
            Interner_Wert = 3 * Rand;
        }
        return Interner_Wert;
    } // getPosYAchse Ende

    /**
     * This uses the same formula and bounds as getPosYAchse, so both must change together.
     */
    public int getIfVersetzteYAchse() { // Return -1 wenn Achse links angedrückt, 0 wenn normal und 1 wenn rechts angedrückt
        int Interner_Wert = (int) ((Offset_X + (Achen_Verschiebung_X) * Skalierungs_Faktor_X));
        if (Interner_Wert > Width - 3 * Rand) {
            return 1;
        }
        if (Interner_Wert < 3 * Rand) {
            return -1;
        }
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
            // 40 pixels in value units is rounded up to the next 1-2-5 step. For example, 72.7
            // pixels per unit gives 0.55 and a step of 1. Above 50 the raw value is returned.
            return 0.001;
        }
        if (returnWert <= 0.002) {
            return 0.002;
        }
        if (returnWert <= 0.005) {
            return 0.005;
        }
        if (returnWert <= 0.0100) {
            return 0.01;
        }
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
            // 18 pixels are rounded the same way. For example, 1067 pixels per unit gives 0.0169
            // and a step of 0.02. Above 1 the raw value is returned.
            return 0.001;
        }
        if (int_wert <= 0.002) {
            return 0.002;
        }
        if (int_wert <= 0.005) {
            return 0.005;
        }
        if (int_wert <= 0.010) {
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
        if (int_wert <= 1) {
            return 1;
        }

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
        double return_wert = Offset_Y - ChiQuad_formel.ft(value) * Skalierungs_Faktor_Y;

        // Wenn der Wert über dem Max Wert, so führt dies zu einem Problem.
        if (return_wert < Rand) {
            // Points above the top margin come back as -1, a marker rather than a position.
            return_wert = -1.000;
        }
        return return_wert;
    } // getKurvenWertY Ende

    public double getIntegralGesammt() {
// Gibt die Wahrscheinlichkeit zurück bei dem Von-Bis Wert in der Chi-Quadrat-Kurve die
// Fläche die darunter liegt als Protrag unter 1.
        StatFunctions st = new StatFunctions();
        double Integral = 0;
        double z_wert_int = z_wert;

        // A z of exactly 0 becomes 1e-16, so pchisq never receives 0.
        if (z_wert_int == 0) {
            z_wert_int = 1e-16;
        }

        // Grenzenart 0 gives pchisq at z and 1 gives its complement. Any other value returns 0.
        switch (parameterEingabe.getGrenzenart()) {
            case 0:
                Integral = st.pchisq(z_wert_int, df_wert);
                break;
            case 1:
                Integral = (1 - st.pchisq(z_wert_int, df_wert));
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

        fi = ChiQuad_formel.ft(value);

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
        // These are the limits of the shaded area: for 0 from von to z, for 1 from z to bis,
        // otherwise from -|z| to |z|. They may lie outside the visible range.
        switch (parameterEingabe.getGrenzenart()) {
            case 0:
                return_wert = von;
                break;
            case 1:
                return_wert = z_wert;
                break;
            default:
                return_wert = -Math.abs(z_wert);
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
                return_wert = z_wert;
                break;
            case 1:
                return_wert = bis;
                break;
            default:
                return_wert = Math.abs(z_wert);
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
        }
        return hilf;
    }
} // class Ende
