/*
 * Builds a fixed-layout Swing side panel that shows the results of a two-dimensional analysis: a
 * 2x2 covariance matrix, two eigenvectors with their eigenvalues, an ellipse's centroid and
 * semi-axes, a Mahalanobis distance for one point, and the mouse position. The constructor first
 * clears all values, then places caption and value labels at absolute pixel positions. The value
 * labels are static, so other classes update them through the static setters without holding the
 * panel. Every numeric setter formats a value with Transformation.rundeWertDoubleToString, passing
 * Transformation.getAnzahl of the same value as the second argument. resetWerte clears everything
 * and, through resetMahalanobis, also switches the Mahalanobis state off in Menuleiste and
 * Koordinatensystem.
 */
import Jama.Matrix;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

/**
 *JPanel, welches die Ergebnisse darstellt
 */
public class PlottErgebnis extends JPanel {
	
	/**
	 * f_bold is used for section headings and captions, f_big for the value labels; both are 12
	 * point Dialog and differ only in weight.
	 */
	private Font f_bold = new Font("Dialog", Font.BOLD, 12);
	private Font f_big = new Font("Dialog", Font.PLAIN, 12);

	// Kovarianzmatrix
	private JLabel labelKovarianzMatrix = new JLabel();

	// Eigenvektoren und Eigenwerte
	private JLabel labelEigenvektoren = new JLabel();
	/**
	 * Instance caption labels, each with fixed text; only the static labels further down are
	 * changed after construction.
	 */
	private JLabel labelE1 = new JLabel();
	private JLabel labelE2 = new JLabel();
	private JLabel labele1 = new JLabel();
	private JLabel labele2 = new JLabel();

	// Ellipsen-Daten
	private JLabel labelEllipsenDaten = new JLabel();
	private JLabel labelSchwerpunkt = new JLabel();
	private JLabel labelHalbachseA = new JLabel();
	private JLabel labelHalbachseB = new JLabel();

	// Mahalanobisdistanz
	private JLabel labelMahalanobisdistanz = new JLabel();
	private JLabel labelXWert = new JLabel();
	private JLabel labelYWert = new JLabel();
	private JLabel labelMahaErgebnis = new JLabel();

	/**
	 * height sets the vertical position of the mouse-position label, which is drawn 25 pixels
	 * above it; width is only stored by setWidth.
	 */
	private static int width = 205;
	private static int height = 600;

	/**
	 * The value labels are static and shared by every PlottErgebnis, because the static setters
	 * must reach them without an instance. A Swing component has only one parent, so building a
	 * second panel moves these labels into that panel.
	 */
	private static JLabel labelKvMa11 = new JLabel(); // Matrixeintrag x=0, y=0
	private static JLabel labelKvMa12 = new JLabel();
	private static JLabel labelKvMa21 = new JLabel();
	private static JLabel labelKvMa22 = new JLabel();

	/**
	 * Eigenvector components, with X for row 0 and Y for row 1 of each column vector, plus the two
	 * eigenvalues.
	 */
	private static JLabel labelEigenVekor1X = new JLabel();
	private static JLabel labelEigenVekor1Y = new JLabel();
	private static JLabel labelEigenVekor2X = new JLabel();
	private static JLabel labelEigenVekor2Y = new JLabel();
	private static JLabel labelEigenWert1 = new JLabel();
	private static JLabel labelEigenWert2 = new JLabel();

	private static JLabel labelHalbAchseA = new JLabel();
	private static JLabel labelHalbAchseB = new JLabel();
	private static JLabel labelSchwerpunktX = new JLabel();
	private static JLabel labelSchwerpunktY = new JLabel();

	/**
	 * Point coordinates and result of the last Mahalanobis distance calculation; resetMahalanobis
	 * empties them.
	 */
	private static JLabel labelMahaXWert = new JLabel();
	private static JLabel labelMahaYWert = new JLabel();
	private static JLabel labelMahalanobisErgebnis = new JLabel();

	/**
	 * Shows the text passed to setMousePosition unchanged, on the bottom line of the panel.
	 */
	private static JLabel labelMousePosition = new JLabel();

	/**
	 * Clears all shared labels before adding them, so text left over from an earlier panel or run
	 * is not shown. Layout is null, so every component needs explicit bounds or it stays
	 * invisible.
	 */
	public PlottErgebnis() {
		// Werte zurücksetzen
		resetWerte();

		// Seitenpanel einfügen
		setLayout(null);
		setBackground(SystemColor.control);

		// Uses the literal 205 x 600, which matches the default width and height but does not
		// follow later calls to setWidth or setHeight.
		this.setMinimumSize(new Dimension(205, 600));
		EtchedBorder border = new EtchedBorder();
		this.setBorder(border);

		// Kovarianzmatrix

		labelKovarianzMatrix.setText("Kovarianzmatrix:");
		labelKovarianzMatrix.setFont(f_bold);
		add(labelKovarianzMatrix);
		labelKovarianzMatrix.setBounds(10, 5, 199, 19);

		// The two bracket labels enclose the 2x2 grid: one starts at x=25 and the other at x=180,
		// and both run from y=35 to y=100 so they cover both value rows.
		JLabel labelKovarianzKlammerRechts = new JLabel(new MatrixKlammerRechts());
		labelKovarianzKlammerRechts.setBounds(25, 35, 10, 65);
		add(labelKovarianzKlammerRechts);

		JLabel labelKovarianzKlammerLinks = new JLabel(new MatrixKlammerLinks());
		labelKovarianzKlammerLinks.setBounds(180, 35, 10, 65);
		add(labelKovarianzKlammerLinks);

		// Grid cells are 60 x 25: column x=36 holds column 0 and x=109 holds column 1; row y=40
		// holds row 0 and y=70 holds row 1.
		labelKvMa11.setFont(f_big);
		labelKvMa11.setHorizontalAlignment(SwingConstants.CENTER);
		add(labelKvMa11);
		labelKvMa11.setBounds(36, 40, 60, 25);

		add(labelKvMa12);
		labelKvMa12.setFont(f_big);
		labelKvMa12.setHorizontalAlignment(SwingConstants.CENTER);
		labelKvMa12.setBounds(109, 40, 60, 25);

		add(labelKvMa21);
		labelKvMa21.setFont(f_big);
		labelKvMa21.setHorizontalAlignment(SwingConstants.CENTER);
		labelKvMa21.setBounds(36, 70, 60, 25);

		add(labelKvMa22);
		labelKvMa22.setFont(f_big);
		labelKvMa22.setHorizontalAlignment(SwingConstants.CENTER);
		labelKvMa22.setBounds(109, 70, 60, 25);

		// Erstelle Eigenvektoren/Eigenwerte

		labelEigenvektoren.setText("Eigenvektoren / Eigenwerte:");
		labelEigenvektoren.setFont(f_bold);
		add(labelEigenvektoren);
		labelEigenvektoren.setBounds(10, 115, 199, 20);

		// Each eigenvector is drawn as a vertical pair of values inside its own brackets, E1
		// between x=35 and x=95 and E2 between x=135 and x=200.
		JLabel labelEigenvektorEinsKlammerRechts = new JLabel(new MatrixKlammerRechts());
		labelEigenvektorEinsKlammerRechts.setBounds(35, 145, 10, 65);
		add(labelEigenvektorEinsKlammerRechts);

		JLabel labelEigenvektorEinsKlammerLinks = new JLabel(new MatrixKlammerLinks());
		labelEigenvektorEinsKlammerLinks.setBounds(85, 145, 10, 65);
		add(labelEigenvektorEinsKlammerLinks);

		labelE1.setFont(f_bold);
		labelE1.setText("E1:");
		add(labelE1);
		labelE1.setBounds(10, 165, 22, 25);

		// The X component sits at y=150 and the Y component 30 pixels lower, matching the bracket
		// height of 65.
		labelEigenVekor1X.setFont(f_big);
		labelEigenVekor1X.setHorizontalAlignment(SwingConstants.CENTER);
		add(labelEigenVekor1X);
		labelEigenVekor1X.setBounds(40, 150, 45, 25);

		labelEigenVekor1Y.setFont(f_big);
		labelEigenVekor1Y.setHorizontalAlignment(SwingConstants.CENTER);
		add(labelEigenVekor1Y);
		labelEigenVekor1Y.setBounds(40, 180, 45, 25);

		JLabel labelEigenvektorZweiKlammerRechts = new JLabel(new MatrixKlammerRechts());
		labelEigenvektorZweiKlammerRechts.setBounds(135, 145, 10, 65);
		add(labelEigenvektorZweiKlammerRechts);

		JLabel labelEigenvektorZweiKlammerLinks = new JLabel(new MatrixKlammerLinks());
		labelEigenvektorZweiKlammerLinks.setBounds(190, 145, 10, 65);
		add(labelEigenvektorZweiKlammerLinks);

		labelE2.setText("E2:");
		labelE2.setFont(f_bold);
		add(labelE2);
		labelE2.setBounds(105, 165, 22, 25);

		labelEigenVekor2X.setFont(f_big);
		labelEigenVekor2X.setHorizontalAlignment(SwingConstants.CENTER);
		add(labelEigenVekor2X);
		labelEigenVekor2X.setBounds(140, 150, 45, 25);

		labelEigenVekor2Y.setFont(f_big);
		labelEigenVekor2Y.setHorizontalAlignment(SwingConstants.CENTER);
		add(labelEigenVekor2Y);
		labelEigenVekor2Y.setBounds(140, 180, 45, 25);

		// The eigenvalue captions and values share the row y=220, with e1 on the left half and e2
		// on the right half of the panel.
		labele1.setHorizontalAlignment(SwingConstants.LEFT);
		labele1.setFont(f_bold);
		labele1.setText("e1:");
		add(labele1);
		labele1.setBounds(10, 220, 21, 25);

		add(labelEigenWert1);
		labelEigenWert1.setFont(f_big);
		labelEigenWert1.setHorizontalAlignment(SwingConstants.CENTER);
		labelEigenWert1.setBounds(30, 220, 65, 25);

		labele2.setHorizontalAlignment(SwingConstants.LEFT);
		labele2.setText("e2:");
		labele2.setFont(f_bold);
		add(labele2);
		labele2.setBounds(105, 220, 21, 25);

		labelEigenWert2.setFont(f_big);
		add(labelEigenWert2);
		labelEigenWert2.setHorizontalAlignment(SwingConstants.CENTER);
		labelEigenWert2.setBounds(130, 220, 65, 25);

		// Erstelle Ellipsen-Daten

		labelEllipsenDaten.setText("Ellipsen-Daten:");
		labelEllipsenDaten.setFont(f_bold);
		add(labelEllipsenDaten);
		labelEllipsenDaten.setBounds(10, 270, 199, 19);

		// The centroid is a 2x1 column vector, so it gets brackets like the eigenvectors, with x
		// above y between x=100 and x=180.
		JLabel labelSchwerpunktKlammerRechts = new JLabel(new MatrixKlammerRechts());
		labelSchwerpunktKlammerRechts.setBounds(100, 295, 10, 65);
		add(labelSchwerpunktKlammerRechts);

		JLabel labelSchwerpunktKlammerLinks = new JLabel(new MatrixKlammerLinks());
		labelSchwerpunktKlammerLinks.setBounds(170, 295, 10, 65);
		add(labelSchwerpunktKlammerLinks);

		labelSchwerpunkt.setText("Schwerpunkt:");
		labelSchwerpunkt.setFont(f_bold);
		add(labelSchwerpunkt);
		labelSchwerpunkt.setBounds(10, 315, 94, 25);

		labelSchwerpunktX.setFont(f_big);
		labelSchwerpunktX.setHorizontalAlignment(SwingConstants.CENTER);
		add(labelSchwerpunktX);
		labelSchwerpunktX.setBounds(101, 300, 68, 25);

		labelSchwerpunktY.setFont(f_big);
		add(labelSchwerpunktY);
		labelSchwerpunktY.setHorizontalAlignment(SwingConstants.CENTER);
		labelSchwerpunktY.setBounds(101, 330, 68, 25);

		// The semi-axis values use the same x=101 column and width 68 as the centroid values, so
		// the numbers line up below it.
		labelHalbachseA.setHorizontalAlignment(SwingConstants.LEFT);
		labelHalbachseA.setText("Halbachse a:");
		labelHalbachseA.setFont(f_bold);
		add(labelHalbachseA);
		labelHalbachseA.setBounds(10, 370, 90, 25);

		labelHalbAchseA.setFont(f_big);
		labelHalbAchseA.setHorizontalAlignment(SwingConstants.CENTER);
		add(labelHalbAchseA);
		labelHalbAchseA.setBounds(101, 370, 68, 25);

		labelHalbachseB.setHorizontalAlignment(SwingConstants.LEFT);
		labelHalbachseB.setText("Halbachse b:");
		labelHalbachseB.setFont(f_bold);
		labelHalbachseB.setBounds(10, 400, 90, 25);
		add(labelHalbachseB);

		labelHalbAchseB.setFont(f_big);
		labelHalbAchseB.setHorizontalAlignment(SwingConstants.CENTER);
		add(labelHalbAchseB);
		labelHalbAchseB.setBounds(101, 400, 68, 25);

		// Mahalanobisdistanz

		labelMahalanobisdistanz.setText("Mahalanobisdistanz:");
		labelMahalanobisdistanz.setFont(f_bold);
		add(labelMahalanobisdistanz);
		labelMahalanobisdistanz.setBounds(10, 450, 199, 25);

		labelXWert.setText("x-Wert:");
		labelXWert.setFont(f_bold);
		add(labelXWert);
		labelXWert.setBounds(10, 480, 50, 25);

		// Values start at x=80, to the right of the 50-pixel-wide captions "x-Wert:" and
		// "y-Wert:".
		labelMahaXWert.setFont(f_big);
		labelMahaXWert.setHorizontalAlignment(SwingConstants.CENTER);
		add(labelMahaXWert);
		labelMahaXWert.setBounds(80, 480, 50, 25);

		labelYWert.setText("y-Wert:");
		labelYWert.setFont(f_bold);
		add(labelYWert);
		labelYWert.setBounds(10, 510, 50, 25);

		labelMahaYWert.setFont(f_big);
		labelMahaYWert.setHorizontalAlignment(SwingConstants.CENTER);
		add(labelMahaYWert);
		labelMahaYWert.setBounds(80, 510, 50, 25);

		labelMahaErgebnis.setText("Distanz:");
		labelMahaErgebnis.setFont(f_bold);
		add(labelMahaErgebnis);
		labelMahaErgebnis.setBounds(10, 545, 60, 25);

		labelMahalanobisErgebnis.setFont(f_big);
		labelMahalanobisErgebnis.setHorizontalAlignment(SwingConstants.CENTER);
		add(labelMahalanobisErgebnis);
		labelMahalanobisErgebnis.setBounds(80, 545, 45, 25);

		// MousePosition

		labelMousePosition.setFont(f_big);
		// With the default height of 600 the label sits at y=575; mauspositionAusgabeSetzen
		// repeats this calculation after the height changes.
		labelMousePosition.setBounds(10, height - 25, 180, 20);
		add(labelMousePosition);
	}

	/**
	 * Moves the mouse-position label to 25 pixels above the current height. It has to be called
	 * after setHeight, because setHeight alone does not move the label; for example, height 700
	 * gives y=675.
	 */
	public static void mauspositionAusgabeSetzen() {
		labelMousePosition.setBounds(10, height - 25, 180, 20);
	}

	// Methoden zum Aktualisieren der Ergebnisse

	/**
	 * Methode, die die Kovarianzmatrix ausgibt
	 * 
	 * @param kovarianzMatrix
	 *            Kovarianzmatrix
	 */
	public static void setKovarianzMatrix(Matrix kovarianzMatrix) {
		// A null matrix leaves the previous values on screen. A non-null matrix must have at least
		// two rows and two columns, or Jama's get fails.
		if (kovarianzMatrix != null) {
			// Entry a12 is row 0, column 1 and a21 is row 1, column 0; they go to the top-right
			// and bottom-left cells.
			double a11 = kovarianzMatrix.get(0, 0);
			double a12 = kovarianzMatrix.get(0, 1);
			double a21 = kovarianzMatrix.get(1, 0);
			double a22 = kovarianzMatrix.get(1, 1);

			// Each entry passes its own getAnzahl result, so the four cells may be formatted
			// differently.
			labelKvMa11.setText(Transformation.rundeWertDoubleToString(a11, Transformation.getAnzahl(a11)));
			labelKvMa12.setText(Transformation.rundeWertDoubleToString(a12, Transformation.getAnzahl(a12)));
			labelKvMa21.setText(Transformation.rundeWertDoubleToString(a21, Transformation.getAnzahl(a21)));
			labelKvMa22.setText(Transformation.rundeWertDoubleToString(a22, Transformation.getAnzahl(a22)));
		}
	}

	/**
	 * Methode, die den Eigenvektor E1 ausgibt
	 * 
	 * @param eigenVektor
	 *            Eigenvektor E1
	 */
	public static void setEigenvektorE1(Matrix eigenVektor) {
		// There is no null check here: the argument must be a non-null matrix whose column 0 has
		// at least two rows, read as x = row 0 and y = row 1.
		double x = eigenVektor.get(0, 0);
		double y = eigenVektor.get(1, 0);

		labelEigenVekor1X.setText(Transformation.rundeWertDoubleToString(x, Transformation.getAnzahl(x)));
		labelEigenVekor1Y.setText(Transformation.rundeWertDoubleToString(y, Transformation.getAnzahl(y)));
	}

	/**
	 * Methode, die den Eigenvektor E2 ausgibt
	 * 
	 * @param eigenVektor
	 *            Eigenvektor E2
	 */
	public static void setEigenvektorE2(Matrix eigenVektor) {
		// Same contract as setEigenvektorE1, but it writes into the right-hand E2 labels.
		double x = eigenVektor.get(0, 0);
		double y = eigenVektor.get(1, 0);

		labelEigenVekor2X.setText(Transformation.rundeWertDoubleToString(x, Transformation.getAnzahl(x)));
		labelEigenVekor2Y.setText(Transformation.rundeWertDoubleToString(y, Transformation.getAnzahl(y)));
	}

	/**
	 * Methode, die den Eigenwert e1 ausgibt
	 * 
	 * @param e1
	 *            Eigenwert e1
	 */
	public static void setEigenwertE1(double e1) {
		// Only the label text changes; the matching eigenvector is set separately through
		// setEigenvektorE1.
		labelEigenWert1.setText(Transformation.rundeWertDoubleToString(e1, Transformation.getAnzahl(e1)));
	}

	/**
	 * Methode, die den Eigenwert e2 ausgibt
	 * 
	 * @param e2
	 *            Eigenwert e2
	 */
	public static void setEigenwertE2(double e2) {
		labelEigenWert2.setText(Transformation.rundeWertDoubleToString(e2, Transformation.getAnzahl(e2)));
	}

	/**
	 * Methode, die die Halbachse a ausgibt
	 * 
	 * @param a
	 *            Halbachse a
	 */
	public static void setHalbachseA(double a) {
		// The value is shown as given; no sign or range check is done.
		labelHalbAchseA.setText(Transformation.rundeWertDoubleToString(a, Transformation.getAnzahl(a)));
	}

	/**
	 * Methode, die die Halbachse b ausgibt
	 * 
	 * @param b
	 *            Halbachse b
	 */
	public static void setHalbachseB(double b) {
		labelHalbAchseB.setText(Transformation.rundeWertDoubleToString(b, Transformation.getAnzahl(b)));
	}

	/**
	 * Methode, die den Schwerpunkt ausgibt
	 * 
	 * @param mittelwertMatrix
	 *            Schwerpunktmatrix
	 */
	public static void setSchwerpunkt(Matrix mittelwertMatrix) {
		// Reads the centroid as a column vector with x at (0,0) and y at (1,0); the argument must
		// not be null.
		double x = mittelwertMatrix.get(0, 0);
		double y = mittelwertMatrix.get(1, 0);

		labelSchwerpunktX.setText(Transformation.rundeWertDoubleToString(x, Transformation.getAnzahl(x)));
		labelSchwerpunktY.setText(Transformation.rundeWertDoubleToString(y, Transformation.getAnzahl(y)));
	}

	/**
	 * Methode, die die Mahalanobisdistanz eines Punktes ausgibt
	 * 
	 * @param x
	 *            x-Wert des Punktes
	 * @param y
	 *            y-Wert des Punktes
	 * @param distanz
	 *            Distanz
	 */
	public static void setMahalanobisDistanz(double x, double y, double distanz) {
		// The three values are formatted independently; resetMahalanobis empties them again.
		labelMahaXWert.setText(Transformation.rundeWertDoubleToString(x, Transformation.getAnzahl(x)));
		labelMahaYWert.setText(Transformation.rundeWertDoubleToString(y, Transformation.getAnzahl(y)));
		labelMahalanobisErgebnis.setText(Transformation.rundeWertDoubleToString(distanz, Transformation.getAnzahl(distanz)));
	}

	/**
	 * Methode, die die Mahalanobisdistanz zurücksetzt
	 */
	public static void resetMahalanobis() {
		// Empty text makes the labels blank while their bounds stay in place.
		labelMahaXWert.setText("");
		labelMahaYWert.setText("");
		labelMahalanobisErgebnis.setText("");
		
		// Besides clearing the labels, this switches the Mahalanobis distance off in Menuleiste
		// and Koordinatensystem, so every resetWerte call, including the one in the constructor,
		// also has these side effects.
		Menuleiste.setMahalanobisdistanzState(false);
		Koordinatensystem.setZeichneMahalanobisdistanz(false);
	}

	/**
	 * Methode, die alle Ergebnisse zurücksetzt
	 */
	public static void resetWerte() {
		// Empties every result label except the mouse position, which keeps its last text.
		labelKvMa11.setText("");
		labelKvMa12.setText("");
		labelKvMa21.setText("");
		labelKvMa22.setText("");

		labelEigenVekor1X.setText("");
		labelEigenVekor1Y.setText("");
		labelEigenVekor2X.setText("");
		labelEigenVekor2Y.setText("");
		labelEigenWert1.setText("");
		labelEigenWert2.setText("");

		labelSchwerpunktX.setText("");
		labelSchwerpunktY.setText("");
		labelHalbAchseA.setText("");
		labelHalbAchseB.setText("");

		// Called last, so a full reset also turns off the Mahalanobis state in the other classes.
		resetMahalanobis();
	}

	/**
	 * Methode, die die aktuelle Mauskoordinate eines Punktes am Koordinatensystem ausgibt
	 * 
	 * @param position
	 *            x-und y-Wert
	 */
	public static void setMousePosition(String position) {
		// The string is shown as given, so any formatting of the coordinates is left to the
		// caller.
		labelMousePosition.setText(position);
	}

	/**
	 * Only stores the value; no shown code reads width.
	 */
	public static void setWidth(int breite) {
		width = breite;
	}

	/**
	 * Does not move the mouse-position label by itself; call mauspositionAusgabeSetzen afterwards.
	 */
	public static void setHeight(int hoehe) {
		height = hoehe;
	}
}
