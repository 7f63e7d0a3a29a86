/*
 * Builds a fixed-size window that shows the exact values behind the ellipse: the covariance
 * matrix, eigenvectors and eigenvalues, centroid, semi-axes and, when enabled, a point with its
 * Mahalanobis distance. The constructor places every label at an absolute position and then calls
 * getValues, which hands the exact covariance matrix from Koordinatenwerte to Eigenwert and keeps
 * the eigenvalues, eigenvectors and semi-axes in fields. It then calls printValues, which reads
 * those fields and further Koordinatenwerte getters and writes formatted text into the labels.
 * That order is required, since printValues indexes the eigenwerte array that only getValues sets.
 * A single Adapter closes the window from both the OK button and the window's close control.
 */
import welrano.Punkt;
import Jama.Matrix;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

/**
 * Dieses Frame zeigt dem Benutzer die exakten Werte der Parameterberechnung an.
 */
public class FrameExactValues extends JFrame {

	// globale Variablen	
private		Font 	f_bold = new Font("Dialog", Font.BOLD, 12);
/**
 * f_bold is used for the captions and f_big, a plain 12-point font, for the computed values and
 * the button.
 */
private		Font 	f_big = new Font("Dialog", Font.PLAIN, 12);
/**
 * Caption labels whose fixed text is set in the constructor; the value labels further down get
 * their text only through printValues and the set methods.
 */
private JLabel labelKovarianzMatrix = new JLabel();
private JLabel labelEigenvektoren = new JLabel();
private JLabel labelE1= new JLabel();
private JLabel labelE2= new JLabel();
private JLabel labele1= new JLabel();
private JLabel labele2= new JLabel();
private JLabel labelEllipsenDaten= new JLabel();
private JLabel labelSchwerpunkt= new JLabel();
private JLabel labelHalbachseA= new JLabel();
private JLabel labelHalbachseB= new JLabel();
private JLabel labelMahalanobisdistanz= new JLabel();
private JLabel labelXWert= new JLabel();
private JLabel labelYWert= new JLabel();
private JLabel labelMahaErgebnis= new JLabel();

/**
 * The four cells of the 2x2 covariance matrix, named by row then column and filled by
 * setKovarianzMatrix.
 */
private JLabel labelKvMa11= new JLabel();
private JLabel labelKvMa12= new JLabel();
private JLabel labelKvMa21= new JLabel();
private JLabel labelKvMa22= new JLabel();

/**
 * Components of the eigenvectors shown as E1 and E2; which computed vector ends up in which column
 * is decided in printValues.
 */
private JLabel labelEigenVekor1X= new JLabel();
private JLabel labelEigenVekor1Y= new JLabel();
private JLabel labelEigenVekor2X= new JLabel();
private JLabel labelEigenVekor2Y= new JLabel();

/**
 * Eigenvalue texts e1 and e2; printValues puts the larger of the two into e1.
 */
private JLabel labelEigenWert1= new JLabel();
private JLabel labelEigenWert2= new JLabel();

/**
 * Value labels for the semi-axes, told apart from the captions labelHalbachseA and labelHalbachseB
 * only by the capital A in Achse.
 */
private JLabel labelHalbAchseA= new JLabel();
private JLabel labelHalbAchseB= new JLabel();

private JLabel labelSchwerpunktX= new JLabel();
private JLabel labelSchwerpunktY= new JLabel();

/**
 * These three are set to empty text by resetMahalanobis when the distance is not drawn.
 */
private JLabel labelMahaXWert= new JLabel();
private JLabel labelMahaYWert= new JLabel();
private JLabel labelMahalanobisErgebnis = new JLabel();

private	JButton buttonCloseButton;

/**
 * One Adapter instance is registered both as the OK button's ActionListener and as the frame's
 * window listener.
 */
private	Adapter adapter = new Adapter();

private Eigenwert eigenwert;
private Matrix kovarianzMatrix;

/**
 * Filled by getValues: eigenVektorA and halbachseA come from index 1 of Eigenwert, eigenVektorB
 * and halbachseB from index 0, so they pair with eigenwerte[1] and eigenwerte[0].
 */
private Matrix eigenVektorA;
private Matrix eigenVektorB;
private double[] eigenwerte;
private float halbachseA;
private float halbachseB;

/**
 * Holds every component with a null layout, so each child needs an explicit setBounds call or it
 * stays at zero size and is not seen.
 */
private JPanel panel = new JPanel();

	/**
	 * Der Konstruktor erstellt das Frame und ruft die notwendigen Methoden auf.
	 */
	public FrameExactValues () {
		// Frameeinstellungen
		getContentPane().setLayout (null);
		setBackground (new java.awt.Color (236,233,216));
		setTitle ("Exakte Werte:");
		setSize(230, 715);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Places the left edge at the horizontal screen center and the bottom edge 20 pixels above
		// the screen bottom; on a 1920x1080 screen this gives x 960 and y 1080 - 715 - 20 = 345.
		setLocation( (screenSize.width / 2), (screenSize.height - getSize().height - 20));

		panel.setLayout(null);	
		EtchedBorder border = new EtchedBorder();
		panel.setBorder(border);									

		// Kovarianzmatrix
		JLabel labelKovarianzKlammerRechts = new JLabel(new MatrixKlammerRechts());
		// The two bracket images sit at x 25 and x 180 and span y 55 to 120, enclosing the four
		// cells that cover x 40 to 165 and y 50 to 105.
		labelKovarianzKlammerRechts.setBounds(25,55,10,65);
		panel.add(labelKovarianzKlammerRechts);
		JLabel labelKovarianzKlammerLinks = new JLabel(new MatrixKlammerLinks());
		labelKovarianzKlammerLinks.setBounds(180,55,10,65);
		panel.add(labelKovarianzKlammerLinks);

		labelKovarianzMatrix.setFont(f_bold);
		labelKovarianzMatrix.setText("Kovarianzmatrix:");
		panel.add(labelKovarianzMatrix);
		labelKovarianzMatrix.setBounds(10,20,199,19);

		labelKvMa11.setFont(f_big);
		labelKvMa11.setHorizontalAlignment(SwingConstants.CENTER);
		panel.add(labelKvMa11);
		// The cells form a 2x2 grid: columns start at x 40 and 105, rows at y 50 and 80, and each
		// cell is 60 by 25 pixels.
		labelKvMa11.setBounds(40,50,60,25);
		
		panel.add(labelKvMa12);
		labelKvMa12.setFont(f_big);
		labelKvMa12.setHorizontalAlignment(SwingConstants.CENTER);
		labelKvMa12.setBounds(105,50,60,25);
		
		panel.add(labelKvMa21);
		labelKvMa21.setFont(f_big);
		labelKvMa21.setHorizontalAlignment(SwingConstants.CENTER);
		labelKvMa21.setBounds(40,80,60,25);

		panel.add(labelKvMa22);
		labelKvMa22.setFont(f_big);
		labelKvMa22.setHorizontalAlignment(SwingConstants.CENTER);
		labelKvMa22.setBounds(105,80,60,25);

		// Eigenvektoren, Eigenwerte

		labelEigenvektoren.setFont(f_bold);
		labelEigenvektoren.setText("Eigenvektoren / Eigenwerte:");
		panel.add(labelEigenvektoren);
		labelEigenvektoren.setBounds(10,125,199,20);
		
		// Eigenvektor E1
		JLabel labelEigenvektorEinsKlammerRechts = new JLabel(new MatrixKlammerRechts());
		// Each eigenvector is drawn as a column between its own pair of brackets, with the x
		// component above the y component.
		labelEigenvektorEinsKlammerRechts.setBounds(35,160,10,65);
		panel.add(labelEigenvektorEinsKlammerRechts);
		JLabel labelEigenvektorEinsKlammerLinks = new JLabel(new MatrixKlammerLinks());
		labelEigenvektorEinsKlammerLinks.setBounds(85,160,10,65);
		panel.add(labelEigenvektorEinsKlammerLinks);

		labelE1.setFont(f_bold);
		labelE1.setText("E1:");
		panel.add(labelE1);

		labelE1.setBounds(10,180,22,25);
		labelEigenVekor1X.setFont(f_big);
		labelEigenVekor1X.setHorizontalAlignment(SwingConstants.CENTER);
		panel.add(labelEigenVekor1X);
		labelEigenVekor1X.setBounds(40,165,45,25);
		labelEigenVekor1Y.setFont(f_big);
		labelEigenVekor1Y.setHorizontalAlignment(SwingConstants.CENTER);
		panel.add(labelEigenVekor1Y);
		labelEigenVekor1Y.setBounds(40,195,45,25);
		
		// Eigenvektor E2
		JLabel labelEigenvektorZweiKlammerRechts = new JLabel(new MatrixKlammerRechts());
		labelEigenvektorZweiKlammerRechts.setBounds(135,160,10,65);
		panel.add(labelEigenvektorZweiKlammerRechts);
		JLabel labelEigenvektorZweiKlammerLinks = new JLabel(new MatrixKlammerLinks());
		labelEigenvektorZweiKlammerLinks.setBounds(190,160,10,65);
		panel.add(labelEigenvektorZweiKlammerLinks);

		labelE2.setFont(f_bold);
		labelE2.setText("E2:");
		panel.add(labelE2);
		labelE2.setBounds(105,180,22,25);
		labelEigenVekor2X.setFont(f_big);
		labelEigenVekor2X.setHorizontalAlignment(SwingConstants.CENTER);
		panel.add(labelEigenVekor2X);
		labelEigenVekor2X.setBounds(140,165,45,25);
		labelEigenVekor2Y.setFont(f_big);
		labelEigenVekor2Y.setHorizontalAlignment(SwingConstants.CENTER);
		panel.add(labelEigenVekor2Y);
		labelEigenVekor2Y.setBounds(140,195,45,25);		

		labele1.setFont(f_bold);
		labele1.setHorizontalAlignment(SwingConstants.LEFT);
		labele1.setText("e1:");
		panel.add(labele1);
		labele1.setBounds(10,235,21,25);
		panel.add(labelEigenWert1);
		labelEigenWert1.setFont(f_big);
		labelEigenWert1.setHorizontalAlignment(SwingConstants.CENTER);
		labelEigenWert1.setBounds(30,235,60,25);

		labele2.setFont(f_bold);
		labele2.setHorizontalAlignment(SwingConstants.LEFT);
		labele2.setText("e2:");
		panel.add(labele2);
		labele2.setBounds(105,235,21,25);
		labelEigenWert2.setFont(f_big);
		panel.add(labelEigenWert2);
		labelEigenWert2.setHorizontalAlignment(SwingConstants.CENTER);
		labelEigenWert2.setBounds(130,235,60,25);
		
		// Ellipsendaten
		labelEllipsenDaten.setFont(f_bold);
		labelEllipsenDaten.setText("Ellipsen-Daten:");
		panel.add(labelEllipsenDaten);
		labelEllipsenDaten.setBounds (10,285,199,19);

		// Schwerpunkt
		JLabel labelSchwerpunktKlammerRechts = new JLabel(new MatrixKlammerRechts());
		labelSchwerpunktKlammerRechts.setBounds(100,310,10,65);
		panel.add(labelSchwerpunktKlammerRechts);
		JLabel labelSchwerpunktKlammerLinks = new JLabel(new MatrixKlammerLinks());
		labelSchwerpunktKlammerLinks.setBounds(160,310,10,65);
		panel.add(labelSchwerpunktKlammerLinks);

		labelSchwerpunkt.setFont (f_bold);
		labelSchwerpunkt.setText("Schwerpunkt:");
		panel.add(labelSchwerpunkt);
		labelSchwerpunkt.setBounds(10,330,100,25);
		
		labelSchwerpunktX.setFont(f_big);
		labelSchwerpunktX.setHorizontalAlignment(SwingConstants.CENTER);
		panel.add(labelSchwerpunktX);
		labelSchwerpunktX.setBounds(110,315,45,25);
		labelSchwerpunktY.setFont(f_big);
		panel.add(labelSchwerpunktY);
		labelSchwerpunktY.setHorizontalAlignment(SwingConstants.CENTER);
		labelSchwerpunktY.setBounds(110,345,45,25);

		// Halbachsen
		labelHalbachseA.setFont(f_bold);
		labelHalbachseA.setHorizontalAlignment(SwingConstants.LEFT);
		labelHalbachseA.setText("Halbachse a:");
		panel.add(labelHalbachseA);
		labelHalbachseA.setBounds(10,385,90,25);
		labelHalbAchseA.setFont(f_big);
		labelHalbAchseA.setHorizontalAlignment(SwingConstants.CENTER);
		panel.add(labelHalbAchseA);
		labelHalbAchseA.setBounds(100,385,60,25);

		labelHalbachseB.setFont(f_bold);
		labelHalbachseB.setHorizontalAlignment(SwingConstants.LEFT);
		labelHalbachseB.setText("Halbachse b:");
		labelHalbachseB.setBounds(10,415,90,25);
		panel.add(labelHalbachseB);
		labelHalbAchseB.setFont(f_big);
		labelHalbAchseB.setHorizontalAlignment(SwingConstants.CENTER);
		panel.add(labelHalbAchseB);
		labelHalbAchseB.setBounds(100,415,60,25);

		// Mahalanobisdistanz
		labelMahalanobisdistanz.setFont(f_bold);
		labelMahalanobisdistanz.setText("Mahalanobisdistanz:");
		panel.add(labelMahalanobisdistanz);
		labelMahalanobisdistanz.setBounds(10,465,199,25);
		labelXWert.setFont(f_bold);
		labelXWert.setText("x-Wert:");
		panel.add(labelXWert);
		labelXWert.setBounds(10,495,50,25);
		labelMahaXWert.setFont(f_big);
		labelMahaXWert.setHorizontalAlignment(SwingConstants.CENTER);
		panel.add(labelMahaXWert);
		labelMahaXWert.setBounds(80,495,50,25);
		labelYWert.setFont(f_bold);
		labelYWert.setText("y-Wert:");
		panel.add(labelYWert);
		labelYWert.setBounds(10,525,50,25);
		labelMahaYWert.setFont(f_big);
		labelMahaYWert.setHorizontalAlignment(SwingConstants.CENTER);
		panel.add(labelMahaYWert);
		labelMahaYWert.setBounds(80,525,50,25);

		labelMahaErgebnis.setFont(f_bold);
		labelMahaErgebnis.setText("Distanz:");
		panel.add(labelMahaErgebnis);
		labelMahaErgebnis.setBounds(10,560,60,25);
		labelMahalanobisErgebnis.setFont(f_big);
		labelMahalanobisErgebnis.setHorizontalAlignment(SwingConstants.CENTER);
		panel.add(labelMahalanobisErgebnis);
		labelMahalanobisErgebnis.setBounds(80,560,45,25);

		//buttons
		buttonCloseButton = new JButton ("OK");
		buttonCloseButton.setFont(f_big);
		panel.add(buttonCloseButton);
		buttonCloseButton.setBounds(78,590,60,25);
		buttonCloseButton.addActionListener(adapter);
		
		// The panel sits 10 pixels from the left and 5 from the top of the content pane; children
		// reaching beyond its 205 by 625 pixels are clipped.
		panel.setBounds(10,5,205,625);
		getContentPane().add(panel);
		
		//Werte berechnen
		getValues();
		
		// Werte eintragen
		printValues();

		// Runs after getValues and printValues, so the window first appears with every label
		// already filled.
		repaint();
		setVisible(true);

	// Listener
	addWindowListener (adapter);

		}//Ende Konstruktor
		
	/**
	 * Diese Methode berechnet Eigenwerte, normierte Eigenvektoren und Halbachsen aus der exakten Kovarianzmatrix.
	 */
	private void getValues () {
		// A new Eigenwert is built from the exact covariance matrix on each call; its results are
		// copied into fields, and the local object itself is not kept.
		Eigenwert eigenwert = new Eigenwert(Koordinatenwerte.getExactKovarianzmatrix());
		 
		// printValues reads entries 0 and 1, so this array must hold at least two values.
		eigenwerte = eigenwert.getEigenwerte();
		eigenVektorA = eigenwert.getNormierterEigenvektor(1);
		eigenVektorB = eigenwert.getNormierterEigenvektor(0);
		halbachseA = eigenwert.getHalbachse(1);
		halbachseB = eigenwert.getHalbachse(0);
	}


	/**
	 * Diese Methode stellt die notwendigen Werte für die Konstruktion der Ellipse dar.
	 */
	private void printValues () {
		
		// Schwerpunkt
		setSchwerpunkt(Koordinatenwerte.getExactMittelwertmatrix ());
		
		// Kovarianzmatrix	
		setKovarianzMatrix(Koordinatenwerte.getExactKovarianzmatrix ());

		// Eigenwerte 
		if ( eigenwerte[1] > eigenwerte[0] ) {
			// The larger eigenvalue is always shown as e1 together with its eigenvector and
			// semi-axis; for example eigenwerte {2.0, 5.0} takes this branch, so e1 shows 5.0, E1
			// shows eigenVektorA and a shows halbachseA.
			setEigenwertE1(eigenwerte[1]);
			setEigenwertE2(eigenwerte[0]);

			setEigenvektorE1(eigenVektorA);
			setEigenvektorE2(eigenVektorB);
			
			setHalbachseA (halbachseA);
			setHalbachseB (halbachseB);
			} 
		else {
			// Also reached on a tie: with {3.0, 3.0} index 0 becomes e1, eigenVektorB is shown as
			// E1 and halbachseB as a.
			setEigenwertE1(eigenwerte[0]);
			setEigenwertE2(eigenwerte[1]);

			setEigenvektorE2(eigenVektorA);
			setEigenvektorE1(eigenVektorB);
			
			setHalbachseA (halbachseB);
			setHalbachseB (halbachseA);
			}

		// Compared with == 0, so only an exact zero coefficient takes this path; any tiny nonzero
		// value keeps the computed eigenvectors.
		if ( Koordinatenwerte.getKorrelationskoeffizient() == 0 ) {
			// The axis vectors (1, 0) and (0, -1) replace the eigenvector texts set above, while
			// the eigenvalues and semi-axes already written stay unchanged.
			Matrix aVektor = new Matrix (2,1);
			aVektor.set (0,0,1);
			aVektor.set (1,0,0);
				
			Matrix bVektor = new Matrix (2,1);
			bVektor.set (0,0,0);
			bVektor.set (1,0,-1);

			// The axis with the larger standard deviation becomes E1; for example sx 3 and sy 1
			// put (1, 0) into E1, and equal deviations fall to the else branch, which puts (0, -1)
			// into E1.
			if (Koordinatenwerte.getStandardabweichungX() > Koordinatenwerte.getStandardabweichungY() ) {
				setEigenvektorE1 (aVektor);
				setEigenvektorE2 (bVektor);
				}
			else {
				setEigenvektorE2 (aVektor);
				setEigenvektorE1 (bVektor);
				}
			}

		// Mahalanobisdistanz
		if ( Koordinatensystem.getZeichneMahalanobisdistanz() ) {
			// Only when Koordinatensystem reports that the distance is drawn; the float point
			// coordinates and distance are widened to double when passed on.
			float mahaX= Koordinatenwerte.getMahaPointXValue();
			float mahaY= Koordinatenwerte.getMahaPointYValue();
			float mahalanobisDistanz = Koordinatenwerte.getExactMahalanobisDistanz();

			setMahalanobisDistanz (mahaX, mahaY, mahalanobisDistanz);
			} 
		else {
			// The three value labels are emptied while the captions x-Wert, y-Wert and Distanz
			// stay visible.
			resetMahalanobis();
			}
		}

	/**
	 * Diese Methode trägt die Kovarianzmatrix in das Frame ein.
	 */
	private void setKovarianzMatrix (Matrix kovarianzMatrix) {
		// Reads all four entries by position, so the matrix must be at least 2x2; the two
		// off-diagonal entries are each shown as stored.
		double a11 = kovarianzMatrix.get(0,0);
		double a12 = kovarianzMatrix.get(0,1);
		double a21 = kovarianzMatrix.get(1,0);
		double a22 = kovarianzMatrix.get(1,1);

		// Each value is formatted by Transformation.rundeWertDoubleToString with a second argument
		// that Transformation.getAnzahl computes from that same value, so every label is formatted
		// on its own rather than with a shared setting; all the set methods below follow this
		// pattern.
		labelKvMa11.setText( Transformation.rundeWertDoubleToString( a11,Transformation.getAnzahl(a11) ) );
		labelKvMa12.setText( Transformation.rundeWertDoubleToString( a12,Transformation.getAnzahl(a12) ) );
		labelKvMa21.setText( Transformation.rundeWertDoubleToString( a21,Transformation.getAnzahl(a21) ) );
		labelKvMa22.setText( Transformation.rundeWertDoubleToString( a22,Transformation.getAnzahl(a22) ) );
		}	// end setKovarianzMatrix ()

	/**
	 * Diese Methode wird aufgerufen um den Eigenvektor E1 festzusetzen.
	 */
	private void setEigenvektorE1 (Matrix eigenVektor) {
		// Expects a column vector: row 0 is the x component and row 1 the y component, and only
		// column 0 is read.
		double x = eigenVektor.get(0,0);
		double y = eigenVektor.get(1,0);

		labelEigenVekor1X.setText( Transformation.rundeWertDoubleToString( x,Transformation.getAnzahl(x) ) );
		labelEigenVekor1Y.setText( Transformation.rundeWertDoubleToString( y,Transformation.getAnzahl(y) ) );

		}	// end setEigenvektorE1 ()

	/**
	 * Diese Methode wird aufgerufen um den Eigenvektor E2 festzusetzen.
	 */
	private void setEigenvektorE2 (Matrix eigenVektor) {
		// printValues may write E2 twice, first from the computed vectors and then from the axis
		// vectors, and the last call decides the shown text.
		double x = eigenVektor.get(0,0);
		double y = eigenVektor.get(1,0);

		labelEigenVekor2X.setText( Transformation.rundeWertDoubleToString( x,Transformation.getAnzahl(x) ) );
		labelEigenVekor2Y.setText( Transformation.rundeWertDoubleToString( y,Transformation.getAnzahl(y) ) );

		}	// end setEigenvektorE2 ()

	/**
	 * Diese Methode wird aufgerufen um den Eigenwert e1 festzusetzen.
	 */
	private void setEigenwertE1 (double e1) {
		// Receives the value that printValues has already chosen as the larger eigenvalue.
		labelEigenWert1.setText( Transformation.rundeWertDoubleToString( e1, Transformation.getAnzahl(e1) ) );
		}	// end setEigenwertE1 ()

	/**
	 * Diese Methode wird aufgerufen um den Eigenwert e2 festzusetzen.
	 */
	private void setEigenwertE2 (double e2) {
		labelEigenWert2.setText( Transformation.rundeWertDoubleToString( e2, Transformation.getAnzahl(e2) ) );
		}	// end setEigenwertE2 ()

	/**
	 * Diese Methode wird aufgerufen um die Halbachse a festzusetzen.
	 */
	private void setHalbachseA (double a) {
		// Called with a float field widened to double; printValues passes the semi-axis that
		// belongs to e1.
		labelHalbAchseA.setText( Transformation.rundeWertDoubleToString( a, Transformation.getAnzahl(a) ) );
		}	// end setHalbachseA (double a)

	/**
	 * Diese Methode wird aufgerufen um die Halbachse b festzusetzen.
	 */
	private void setHalbachseB (double b) {
		// Receives the semi-axis paired with e2.
		labelHalbAchseB.setText( Transformation.rundeWertDoubleToString( b, Transformation.getAnzahl(b) ) );
		}	// end setHalbachseB (double b)

	/**
	 * Diese Methode trägt den Schwerpunkt der Punktwolke in das Frame ein.
	 */
	private void setSchwerpunkt (Matrix mittelwertMatrix) {
		// The centroid is read as a column vector, x at row 0 and y at row 1 of the mean matrix
		// from Koordinatenwerte.
		double x = mittelwertMatrix.get(0,0);
		double y = mittelwertMatrix.get(1,0);
		labelSchwerpunktX.setText ( Transformation.rundeWertDoubleToString (x, Transformation.getAnzahl(x) ) );
		labelSchwerpunktY.setText ( Transformation.rundeWertDoubleToString (y, Transformation.getAnzahl(y) ) );
		}	//end setSchwerpunkt

	/**
	 * Der Punkt und seine Mahalanobisdistanz werden angezeigt
	 */
	private void setMahalanobisDistanz(double x, double y, double distanz) {
		// Called only when the distance is drawn; the point and its distance are formatted the
		// same way as the other values.
		labelMahaXWert.setText(Transformation.rundeWertDoubleToString(x,Transformation.getAnzahl(x)));
		labelMahaYWert.setText(Transformation.rundeWertDoubleToString(y,Transformation.getAnzahl(y)));
		labelMahalanobisErgebnis.setText(Transformation.rundeWertDoubleToString(distanz,Transformation.getAnzahl(distanz)));
		}	// end setMahalanobisdistanz()

	/**
	 * Die Anzeige der Mahalanobisdistanz wird geleert
	 */
	private void resetMahalanobis() {
		// Empty text hides the values without removing the labels, so the layout stays the same.
		labelMahaXWert.setText("");
		labelMahaYWert.setText("");
		labelMahalanobisErgebnis.setText("");

		}

	/**
	 * An inner class, so it can reach buttonCloseButton and dispose of the enclosing frame;
	 * extending WindowAdapter leaves every other window event without effect.
	 */
	class Adapter extends WindowAdapter implements ActionListener {
		@Override
		public void windowClosing (WindowEvent event) {
			// dispose releases this frame and its resources but does not end the program.
			dispose();
			}	// end windowClosing

		@Override
		public void actionPerformed (ActionEvent event) {
			// The source check lets only the OK button close the window through this path; it is
			// the only component that registers the adapter as an ActionListener.
			if (event.getSource() == buttonCloseButton) {
				dispose();
				}

			}	// end actionPerformed
		}		// end class Adapter

	}		// end class FrameExactValues
