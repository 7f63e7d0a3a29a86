import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

/**
 * A toolbar button drawn as a label: state 1 is the icon when on or enabled, state 2 when off or
 * disabled. On mouse release it reports itself to the listener when enabled or a toggle.
 */
public class HotSpot extends JLabel implements MouseListener {
	private static final long serialVersionUID = 1L;
	/**
	 * Each HotSpot reports to the listener given to its own constructor.
	 */
	private HotSpotListener hsl;
    private ImageIcon bgimage1;
    private ImageIcon bgimage2;
    private boolean mouseOver, mousePressed;
    private boolean enabledByUser = false;
    private boolean toggleButton = false;

    public HotSpot(HotSpotListener hslistener) {
		hsl = hslistener;
   		addMouseListener(this);
    }

    public void setIcon(ImageIcon img, int state) {
        if (state == 2) {
        	bgimage2 = img;
        } else {
        	bgimage1 = img;
        }
    }

    /**
     * Redraws border and icon for the current state. A toggle flips only while the mouse is
     * pressed and Toolbar events are enabled.
     */
    public void neu() {
        if (this.mousePressed && Toolbar.isEventEnabled() && toggleButton) {
        	enabledByUser = !enabledByUser;
        }
        if (this.mouseOver && this.enabledByUser || this.mouseOver && toggleButton) {
            setBorder(new BevelBorder(BevelBorder.LOWERED));
        }
        else {
            if (toggleButton && enabledByUser) {
            	setBorder(new BevelBorder(BevelBorder.RAISED));
            }
            else if (toggleButton || enabledByUser) {
                setBorder(new EtchedBorder());
            }
            else {
            	Color borderColor = new Color(236, 233, 216);
            	setBorder(new EtchedBorder(borderColor, borderColor));
            }
            if (enabledByUser && bgimage1 != null) {
            	setIcon(bgimage1);
            }
            else if (bgimage2 != null) {
            	setIcon(bgimage2);
            }
            else if (!toggleButton) {
            	setIcon(bgimage1);
            }
        }
    }

    public void mouseClicked(MouseEvent me) {
        neu();
    }

    public void mouseReleased(MouseEvent me) {
        if (enabledByUser || toggleButton) {
            hsl.hotSpotEvent(this);
        }
        mousePressed = false;
        mouseOver = false;
        neu();
    }

    public void mousePressed(MouseEvent me) {
    	this.mousePressed = true;
        this.mouseOver = false;
        neu();
    }

    public void mouseEntered(MouseEvent me) {
        this.mouseOver = true;
        if (enabledByUser) {
            this.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
        neu();
    }

    public void mouseExited(MouseEvent me) {
        this.mouseOver = false;
        this.mousePressed = false;
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    	neu();
    }

    public boolean isEnabledByUser() {
        return enabledByUser;
    }

    public void setEnabledByMenu(boolean b) {
        enabledByUser = b;
    }

    public void setToggleButton(boolean b) {
        toggleButton = b;
    }
}
