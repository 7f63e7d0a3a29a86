/*
 * Applet entry point that shows one start button; a click opens a Hauptfenster frame and starts a
 * background thread that sleeps in ten-second steps until it is released. Because the thread
 * reference is static, start, stop, the close handler and the run loop all coordinate through it.
 * stopThread clears it, and start only creates a fresh thread once it is null. The inner Adapter
 * is the button's action listener and also carries a window-closing handler that stops the thread
 * and disposes the frame.
 */
package wn;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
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
import javax.swing.JPanel;

/**
 * Die Applet-Klasse. Alle Event's werden hier
 * auch wenn möglich vor behandelt.
 */

public class startWahrscheinlichkeitsnetz extends JApplet implements Runnable{
	

	private static final long serialVersionUID = -5267339858753763827L;

	/**
	 * Static, so one thread is shared by all instances. stopThread clears this reference and
	 * interrupts the thread, which then leaves its loop.
	 */
	private static Thread thread;
	
	public JFrame m_frame;
	
	private Adapter adapter = new Adapter();
	
	private JButton start = null;
	
	private JPanel Panel = null;
	
	public void init() {
		
		this.setSize(300, 100);
		this.setPreferredSize(new Dimension(250, 80));

		this.setContentPane(getPanel());

		// init creates the thread without starting it; the button handler starts it after opening
		// the frame.
		thread = new Thread(this);
	}

	private JButton getStart() {
		if (start == null) {
			start = new JButton("Applet starten");
			start.setEnabled(true);
			start.setMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
			try {
				// The leading slash resolves the image from the classpath root; on an IOException
				// the button keeps only its text.
				start.setIcon(new ImageIcon(ImageIO
					.read(startWahrscheinlichkeitsnetz.class
						.getResource("/images/WN_screen_klein.png"))));
			} catch (IOException IOE) {
			}
			start.setPreferredSize(new Dimension(400, 120));
			start.setText("  Applet starten");
			start.setFont(new Font("Arial", Font.BOLD, 20));
			start.addActionListener(adapter);
			start.addMouseListener(new MouseAdapter() {
				public void mouseEntered(MouseEvent evt) {
					setCursor(new Cursor(Cursor.HAND_CURSOR));
				}
				public void mouseExited(MouseEvent evt) {
					setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				}
			});
		}// if 
		return start;
	}

	private JPanel getPanel() {
		if (Panel == null) {
			Panel = new JPanel();

			Panel.setLayout(new BorderLayout());
			Panel.add(getStart(), BorderLayout.CENTER);
			Panel.add(getStart(), BorderLayout.CENTER);
		}
		return Panel;
	}

	/**
	 * The loop runs while this thread is the current shared thread.
	 */
	public void run() {
		while (thread == Thread.currentThread()) {
			try {
				Thread.sleep(10000);
			} catch (InterruptedException e) {
			}
		}
	}

	public void start() {
		// A new thread is built only after stop has cleared the old one, and it is started only if
		// a frame is already open, so a restart before the first click leaves starting to the
		// button.
		if (thread == null) {
			thread = new Thread(this);
			if (m_frame != null) {
				thread.start();
			}
		}
	}

	public void stop() {
		stopThread();
	}

	public static void stopThread() {
		try {
			// The reference is copied before it is cleared so the old thread can still be
			// interrupted; clearing it makes the loop condition false, and the interrupt ends a
			// pending sleep.
			Thread t = thread;
			thread = null;
			if (t != null) {
				t.interrupt();
			}
		} catch (Exception io) {
		}
	}

	/*ActionListener und Adapter*/
	class Adapter extends WindowAdapter implements ActionListener {

		public void windowClosing(WindowEvent evt) {
			stopThread();
			if (m_frame != null) {
				m_frame.dispose();
			}
		}
		public void actionPerformed(ActionEvent evt) {
			if (evt.getSource() == start){
				m_frame = new Hauptfenster();
				m_frame.setVisible(true);
				try{
					// On a second click the thread is already running, so Thread.start throws; the
					// catch lets the new frame open anyway.
					thread.start();
				} catch (Exception io) {
				}
			}
		}
	}// Adapter

}
