/*
 * Shows a Swing applet with a single start button that opens a RegressionFrame, handing it the
 * image resource paths and the applet itself. A background thread then sets the run flag on the
 * coordinate system and on each plot panel class every ten seconds. The static thread field links
 * init, the applet's start and stop, the button handler and stopThread. The nested adapter's
 * closing handler clears the coordinate values, stops this thread and every panel thread, then
 * disposes the frame.
 */
package welrano;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingConstants;

import norvedex.JPanel_KS_BQyy;
import norvedex.JPanel_KS_BQyy2;
import norvedex.JPanel_KS_Cook;
import norvedex.JPanel_KS_Hebel;
import norvedex.JPanel_KS_LOF_BQyy;
import norvedex.JPanel_KS_LOF_BQyy2;
import norvedex.JPanel_KS_LOF_Qlof;
import norvedex.JPanel_KS_LOF_Qpe;
import norvedex.JPanel_KS_Normal;
import norvedex.JPanel_KS_PRESS;
import norvedex.JPanel_KS_Qyy;
import norvedex.JPanel_KS_Residuen;

public class StartRegression extends JApplet implements Runnable {

	private static final long serialVersionUID = 1L;
	private JFrame m_frame;
	/**
	 * Static and volatile, so run sees at once the null or new thread that stopThread or start
	 * writes from another thread.
	 */
	private static volatile Thread thread;
	private JButton buttonStart;
	/**
	 * Holds 25 resource names, mostly active and inactive pairs, passed to RegressionFrame in this
	 * order.
	 */
	private String toolbarMenuElements[] = new String[25];
	private String labelIcons[] = new String[11];
	private Adapter adapter = new Adapter();
	/**
	 * These stay null until init reads them, and stay null if the read fails.
	 */
	private static ImageIcon iconLogo = null;
	private static ImageIcon iconAlert = null;
	private Color bgcolor;
	private JApplet applet;

	@Override
	public void init() {
		// The colour is built from the RGB values 235, 238 and 247 and is shared by the content
		// pane and the button.
		String red = "235";
		String green = "238";
		String blue = "247";
		bgcolor = new Color(Integer.parseInt(red), Integer.parseInt(green),
				Integer.parseInt(blue));

		// A null layout means the button is placed only by its setBounds call below.
		getContentPane().setLayout(null);
		getContentPane().setBackground(bgcolor);

		toolbarMenuElements[0] = "neu_aktiv.png";
		toolbarMenuElements[1] = "achsenskalierung.png";
		toolbarMenuElements[2] = "punkt_neu_aktiv.png";
		toolbarMenuElements[3] = "punkt_bearbeiten_aktiv.png";
		toolbarMenuElements[4] = "punkt_bearbeiten_inaktiv.png";
		toolbarMenuElements[5] = "loesche_punkt_aktiv.png";
		toolbarMenuElements[6] = "loesche_punkt_inaktiv.png";
		toolbarMenuElements[7] = "gerade_aktiv.png";
		toolbarMenuElements[8] = "gerade_inaktiv.png";
		toolbarMenuElements[9] = "byeye_aktiv.png";
		toolbarMenuElements[10] = "byeye_inaktiv.png";
		toolbarMenuElements[11] = "qrest_aktiv.png";
		toolbarMenuElements[12] = "qrest_inaktiv.png";
		toolbarMenuElements[13] = "Vertrauensbereich_activ.png";
		toolbarMenuElements[14] = "Vertrauensbereich_inactiv.png";
		toolbarMenuElements[15] = "Vorhersagebereich_activ.png";
		toolbarMenuElements[16] = "Vorhersagebereich_inactiv.png";
		toolbarMenuElements[17] = "Residuendiagnose.png";
		toolbarMenuElements[18] = "Residuendiagnose_inaktiv.png";
		toolbarMenuElements[19] = "Quadratsumme.png";
		toolbarMenuElements[20] = "Quadratsumme_inaktiv.png";
		toolbarMenuElements[21] = "LOF.png";
		toolbarMenuElements[22] = "LOF_inaktiv.png";
		toolbarMenuElements[23] = "Regression_activ.png";
		toolbarMenuElements[24] = "Regression_inactiv.png";

		labelIcons[0] = "Label_Qyy.png";
		labelIcons[1] = "Label_Qxy.png";
		labelIcons[2] = "Label_Qxx.png";
		labelIcons[3] = "Label_Qrest.png";
		labelIcons[4] = "Label_Qreg.png";
		labelIcons[5] = "Label_Qlack-of-fit.png";
		labelIcons[6] = "Label_Q.png";
		labelIcons[7] = "Label_Press.png";
		labelIcons[8] = "Label_my.png";
		labelIcons[9] = "Label_mx.png";
		labelIcons[10] = "Label_t.png";

		// Turns each name into an absolute classpath path, so "LOF.png" becomes "/images/LOF.png".
		for (int i = 0; i < toolbarMenuElements.length; i++){
			toolbarMenuElements[i] = "/images/" + toolbarMenuElements[i];
		}
		
		for (int i = 0; i < labelIcons.length; i++){
			labelIcons[i] = "/images/" + labelIcons[i];
		}

		// An IOException is swallowed, which leaves both icons null and the button showing text
		// only.
		try {
			iconLogo = new ImageIcon(ImageIO.read(StartRegression.class
					.getResource("/images/logo.png")));
			iconAlert = new ImageIcon(ImageIO.read(StartRegression.class
					.getResource("/images/achtung.png")));
		} catch (IOException e) {
		}

		// Kept in a field so the inner adapter can pass the applet to the frame.
		applet = this;

		buttonStart = new JButton("Applet starten", iconLogo);
		buttonStart.setBackground(bgcolor);
		buttonStart.setFont(new Font("SansSerif", Font.BOLD, 14));
		buttonStart.setHorizontalAlignment(SwingConstants.LEFT);
		buttonStart.setIconTextGap(20);
		buttonStart.addActionListener(adapter);
		buttonStart.setBounds(10, 10, 250, 100);
		buttonStart.addMouseListener(new MouseAdapter() {
			public void mouseEntered(final MouseEvent evt) {
				setCursor(new Cursor(Cursor.HAND_CURSOR));
			}

			public void mouseExited(final MouseEvent evt) {
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
		});

		getContentPane().add(buttonStart);
		// Created here but not started; the button handler starts it.
		thread = new Thread(this);
	}

	@Override
	public void start() {
		// When the applet first loads, m_frame is still null, so nothing happens. A new thread
		// starts only after stop has cleared the field and the frame can still be displayed.
		if (m_frame != null && m_frame.isDisplayable() && thread == null) {
			thread = new Thread(this);
			thread.start();
		}
	}

	@Override
	public void stop() {
		stopThread();
	}

	public void run() {
		// Every 10 seconds, flags each plot panel to run again; the loop ends once stopThread has
		// cleared or replaced the shared reference.
		Thread current = Thread.currentThread();
		while (thread == current) {
			Koordinatensystem.threadRun(true);
			JPanel_KS_Normal.threadRun(true);
			JPanel_KS_Residuen.threadRun(true);
			JPanel_KS_Hebel.threadRun(true);
			JPanel_KS_Cook.threadRun(true);
			JPanel_KS_Qyy.threadRun(true);
			JPanel_KS_BQyy.threadRun(true);
			JPanel_KS_BQyy2.threadRun(true);
			JPanel_KS_PRESS.threadRun(true);
			JPanel_KS_LOF_BQyy.threadRun(true);
			JPanel_KS_LOF_BQyy2.threadRun(true);
			JPanel_KS_LOF_Qpe.threadRun(true);
			JPanel_KS_LOF_Qlof.threadRun(true);
			// An interrupt from stopThread only cuts the sleep short; the loop test above then
			// ends the loop.
			try {
				Thread.sleep(10000);
			} catch (InterruptedException e) {
			}
		}
	}

	/**
	 * Static, so the window closing handler and other classes can end the loop without an
	 * instance.
	 */
	public static void stopThread() {
		try {
			// Clearing the shared reference ends the loop in run; the interrupt cuts its wait.
			Thread t = thread;
			thread = null;
			if (t != null)
				t.interrupt();
		} catch (Exception io) {
			// Ignorierter Exception
		}
	}

	public static ImageIcon getIconAlert() {
		return iconAlert;
	}

	public static ImageIcon getIconLogo() {
		return iconLogo;
	}

	/**
	 * One instance serves both as the button's action listener and as a window listener.
	 */
	class Adapter extends WindowAdapter implements ActionListener {

		@Override
		public void windowClosing(final WindowEvent evt) {
			// Coordinate values are cleared before any thread stops, and the frame is disposed
			// last.
			Koordinatenwerte.removeAll(true);
			stopThread();
			Koordinatensystem.stopThread();
			JPanel_KS_Normal.stopThread();
			JPanel_KS_Residuen.stopThread();
			JPanel_KS_Hebel.stopThread();
			JPanel_KS_Cook.stopThread();
			JPanel_KS_Qyy.stopThread();
			JPanel_KS_BQyy.stopThread();
			JPanel_KS_BQyy2.stopThread();
			JPanel_KS_PRESS.stopThread();
			JPanel_KS_LOF_BQyy.stopThread();
			JPanel_KS_LOF_BQyy2.stopThread();
			JPanel_KS_LOF_Qpe.stopThread();
			JPanel_KS_LOF_Qlof.stopThread();

			if (m_frame != null)
				m_frame.dispose();
		}

		public void actionPerformed(final ActionEvent evt) {
			if (evt.getSource() == buttonStart) {
				// Each press builds a new frame and replaces the previous reference.
				m_frame = new RegressionFrame(labelIcons, toolbarMenuElements, applet);

				try {
					// A second press calls start on a thread that has already started. If stop has
					// cleared the field, the call is made on null. Both exceptions are swallowed
					// here, so only the first press starts the loop.
					thread.start();
				} catch (Exception io) {
					// Ignorierter Exception
				}

			}
		}
	}
}
