/*
 * Shows an applet holding one large button with an icon; pressing it opens a new Hauptfenster and
 * starts a background thread that only sleeps in 10 ms steps until it is interrupted. The static
 * thread field is shared by init, start, stop, stopThread and the Adapter: init and start create
 * the thread, the button press starts it, and stop or a window close interrupts it and clears the
 * field. One Adapter object serves as the button's action listener and as a window listener that
 * stops the thread and disposes the frame.
 */
package mittelwert;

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
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class StartMittelwert extends JApplet implements Runnable {

    private static final long serialVersionUID = -5267339858753763827L;
    /**
     * Static, so every instance of this class shares one thread, and the static stopThread can
     * reach it.
     */
    private static Thread thread;
    /**
     * Holds the window opened by the latest button press; each press replaces the reference with a
     * new window.
     */
    public JFrame m_frame;

    
    private Adapter adapter = new Adapter();
    private JButton start = null;
    private JPanel Panel = null;

    @Override
    public void init() {
        this.setSize(300, 120);
        this.setContentPane(getPanel());
        // Created but not started here; only the button press starts it.
        thread = new Thread(this);
    }

    //Applet-Start-Button
    private JButton getStart() {
        if (start == null) {
            start = new JButton("Applet starten");
            start.setEnabled(true);
            start.setMnemonic(0);
            // The try-with-resources block closes the stream; an IOException is logged and the
            // button stays without an icon.
            try (InputStream in = StartMittelwert.class.getResourceAsStream("/images/logo.png")) {
                start.setIcon(new ImageIcon(ImageIO.read(in)));
            } catch (IOException ex) {
                Logger.getLogger(StartMittelwert.class.getName()).log(Level.SEVERE, null, ex);
            }

            start.setPreferredSize(new Dimension(300, 120));
            start.setFont(new Font("Arial", Font.BOLD, 20));
            start.addActionListener(adapter);
            // Switches the applet's cursor to a hand while the pointer is over the button and back
            // to the default on exit.
            start.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseEntered(MouseEvent evt) {
                    setCursor(new Cursor(Cursor.HAND_CURSOR));
                }

                @Override
                public void mouseExited(MouseEvent evt) {
                    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                }
            });

        }
        return start;
    }

    //Applet-Panel
    private JPanel getPanel() {
        // Built once on first call; later calls return the same panel.
        if  (Panel == null) {
            Panel = new JPanel();
            Panel.setLayout(new BorderLayout());
            Panel.add(getStart(), BorderLayout.CENTER);
            Panel.add(getStart(), BorderLayout.CENTER);
        }
        return Panel;
    }

    @Override
    public void run() {
        // Runs until the thread is interrupted.
        while (true) {
            // An interrupt that arrives between sleeps is still caught, because sleep throws at
            // once when the interrupt flag is already set.
            try {
                Thread.sleep(10); // hundertstel Sekunde warten
            } catch (InterruptedException ex) {
                return;
            }
        } 
    }

    @Override
    public void start() {
        // Replaces only a thread cleared by stop; the unstarted thread from init is kept.
        if (thread == null) {
            thread = new Thread(this);
        }
    }

    @Override
    public void stop() {
        stopThread();
    }

    public static void stopThread() {
        try {
            // Interrupts a running thread, which ends its loop, and drops the reference.
            if (thread != null) {
                thread.interrupt();
            }
            // Cleared so that start can create a fresh Thread, since a Java Thread that has been
            // started cannot be started again.
            thread = null;
        } catch (Exception io) {
        }

    }

    //Button-Start-Event-Handling
    class Adapter extends WindowAdapter implements ActionListener {
        

        @Override
        public void windowClosing(WindowEvent evt
                ) {
            stopThread();
            if (m_frame != null) {
                m_frame.dispose();
            }
        }

        @Override
        //startet das Fenster in einer neuen Instanz und löst den Thread aus
        public void actionPerformed(ActionEvent evt
                ) {
            // Only the start button triggers this, judged by identity of the event source.
            if (evt.getSource() == start) {
                m_frame = new Hauptfenster();
                m_frame.setVisible(true);
                try {
                    // Starting the same Thread a second time throws IllegalThreadStateException,
                    // which this empty catch swallows, so repeated presses open more windows while
                    // one loop runs.
                    thread.start();
                } catch (Exception io) {
                }
            }
        }
    }
}
