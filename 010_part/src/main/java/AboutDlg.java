import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Dialogfenster 'Ueber...'
 * 
 * @see JDialog
 * @see ActionListener
 * @see ImageIcon
 */
public class AboutDlg extends JDialog implements ActionListener
{
    /**
     * VersionsID 
     */
    private static final long serialVersionUID = 7140274278636407151L;


    /**
     * Titel.
     */
    private static final String TITEL     = "Zentraler Grenzwertsatz";

    
    /**
     * Entwickler
     */
    private static final String ENTWICKLER    = "Erika Beispiel";

    /**
     * Semester
     */
    private static final String SEMESTER     = "SS2005";
    
    
    /**
     * Schriftart gross.
     */
    private static final Font           f_big  = new Font("Dialog", Font.PLAIN, 12);
    
    
    /**
     * Schriftart fett.
     */
    private static final Font           f_thik  = new Font("Dialog", Font.BOLD, 12);
    
    

    
    /**
     * Bild - Icon - gross !
     */
    private ImageIcon          iconLogo;
    
    
    
    /**
     * Label Informationen
     */
    private JLabel             appletLabel;
    private JLabel             nameLabel;
    private JLabel             semesterLabel;
    
    /**
     * Label Icon
     */
    private JLabel             iconLabel;
    
    /**
     * Button "Schliessen".
     */
    private JButton            CloseButton;

    /**
     * Konstruktor definiert die Lage und Ausmasse des Infodialogs
     * 
     * @param owner    Hauptfenster
     * @param imagePath wird nicht verwendet; das Logo wird als Ressource geladen
     */
    public AboutDlg(JFrame owner, String imagePath)
    {
        // Modal: setVisible(true) on this dialog blocks the caller until the close button hides it
        // again.
        super(owner, "Über...", true);

        try
        {
        	// The logo is read from the root of the class path, so it does not depend on the
        	// working directory. After an IOException iconLogo stays null and the dialog opens
        	// without a picture.
        	iconLogo = new ImageIcon( ImageIO.read(AboutDlg.class.getResource("/images/logo.png")));
        } 
        catch (IOException e)
        {
    		e.printStackTrace();
    	}
        
        
        // Must run after the logo load above, because initGUI reads iconLogo to decide whether the
        // label gets an icon.
        initGUI();
    }

    /**
     * Pixelgenaue Positionierung der Bildschirmobjekte
     */
    private void initGUI()
    {
        try
        {
            // With no layout manager, each component below is placed only by its setBounds values,
            // in pixels of the content pane.
            getContentPane().setLayout(null);

            //Grafikelement 
            iconLabel = new JLabel();
            iconLabel.setBounds(15, 42, 90, 70);
            // Leaves the label empty when the logo could not be loaded.
            if (iconLogo != null)
                iconLabel.setIcon(iconLogo);
            getContentPane().add(iconLabel);

            
            // Information bzgl. Titel (Applet)            
            appletLabel = new JLabel();
            appletLabel.setFont(f_thik);
            appletLabel.setText(TITEL);
            appletLabel.setBounds(120, 48, 320, 15);
            getContentPane().add(appletLabel);
            
            // Information bzgl. Name
            nameLabel = new JLabel();
            nameLabel.setFont(f_big);
            nameLabel.setText("Studienarbeit - " + ENTWICKLER);
            nameLabel.setBounds(120, 73, 320, 15);
            getContentPane().add(nameLabel);

            // Information bzgl. Hochschule, Fachbereich
            semesterLabel = new JLabel();
            semesterLabel.setFont(f_big);
            semesterLabel.setText("Hochschule Aalen - IN (" + SEMESTER + ")");
            semesterLabel.setBounds(120, 88, 320, 15);
            getContentPane().add(semesterLabel);
            
// ************************************************************
// Positionierung des Schliessen - Buttons
// ************************************************************

            CloseButton = new JButton();
            CloseButton.setText("Schließen");
            // The button never takes keyboard focus, so it is operated with the mouse.
            CloseButton.setFocusable(false);
            CloseButton.setFont(f_big);
            CloseButton.addActionListener(this);
            CloseButton.setBounds(130, 120, 100, 25);
            CloseButton.setToolTipText("Hier klicken, um das Dialogfenster zu schließen.");
            getContentPane().add(CloseButton);

// ************************************************************
// Groesse des Dialogs
// ************************************************************

            setSize(350, 240);
            setResizable(false);

            // Zentrierung des Infodialogs auf dem Bildschirm beeinflussen
            // und diese Meldung mittig positionieren
                Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                // Centres the dialog. On a 1920x1080 screen with the 350x240 size, the top left
                // corner lands at (785, 420). This must come after setSize, because it reads
                // getSize.
                setLocation((screenSize.width - getSize().width) / 2,
                            (screenSize.height - getSize().height) / 2);
        } 
        catch (Exception e)
        {
            // Layout errors are only printed; the constructor still returns a dialog.
            e.printStackTrace();
        }
    }

    /**
     * Behandelt die Schliessen Anweisung, mit der das Dialogfenster 'Ueber...' wieder geschlossen werden
     * kann. Die Visibilitaet des Fensters wird auf False gesetzt und dadurch deaktiviert.
     * 
     * @see ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e)
    {
        // Schliesst das Dialogfenster
        setVisible(false);
    }
}
