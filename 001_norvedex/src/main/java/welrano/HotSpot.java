/*
 * Makes a JLabel act as a toolbar button by listening to its own mouse events. Each event updates
 * the mouseOver and mousePressed flags and then calls neu(), which redraws the border and picks
 * one of two stored icons from those flags plus enabledByUser and toggleButton. A press on a
 * toggle button flips enabledByUser when Toolbar.isEventEnabled() allows it, and the following
 * release reports the label to its HotSpotListener if it is enabled or a toggle.
 */
package welrano;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

public class HotSpot extends JLabel implements MouseListener {
	private static final long serialVersionUID = 1L;
	/**
	 * Each HotSpot reports to the listener given to its own constructor.
	 */
	private HotSpotListener hsl;
    private Color bgcolor = new Color(0,0,0);
    private ImageIcon bgimage1;
    private ImageIcon bgimage2;
    private boolean mouseOver, mousePressed;
    private boolean enabledByUser = false;
    private boolean toggleButton = false; 
    
    
    public HotSpot(HotSpotListener hslistener) {
		bgcolor = new Color(0,0,0);
		hsl = hslistener;    	
   		addMouseListener(this);
    }
    
    /**
     * Stores an icon without showing it; neu() shows state 1 for an enabled or switched-on label
     * and state 2 otherwise, and any state number other than 1 or 2 is stored as 1.
     */
    public void setIcon(ImageIcon img, int state) {
        switch (state) {
        case 1: bgimage1 = img;
    		    break;
        case 2: bgimage2 = img;
    		    break;
    		    default: bgimage1 = img;
    		    break;
        }    	
    } 
    
    /**
     * Only a press on a toggle button flips enabledByUser, so a press, release and click toggle
     * once, because mouseReleased clears mousePressed before the click calls neu() again.
     */
    public void neu() {
        if (this.mousePressed && Toolbar.isEventEnabled() && toggleButton) {
    //enabledByUser wird hier invertiert
          if (enabledByUser) {
        	enabledByUser = false;
        	EtchedBorder border = new EtchedBorder();
            setBorder(border);
          }  
          else {
        	enabledByUser = true;
        	BevelBorder border = new BevelBorder(BevelBorder.LOWERED);
            setBorder(border);
          }
        }
        // While hovered the border stays lowered; icons change only in the else branch, once the
        // pointer has left or a press has cleared mouseOver.
        if (this.mouseOver && this.enabledByUser || this.mouseOver && toggleButton) {
            BevelBorder border = new BevelBorder(BevelBorder.LOWERED);
            setBorder(border);
        }
        else {
          if (toggleButton && !enabledByUser) {
        	EtchedBorder border = new EtchedBorder();
            setBorder(border);     	  
            }
            else if (toggleButton && enabledByUser) {
          	  BevelBorder border = new BevelBorder(BevelBorder.RAISED); 
          	  setBorder(border);
            }
            else if (enabledByUser) {
                EtchedBorder border = new EtchedBorder();
                setBorder(border);
            	
            }
            else {
            Color borderColor = new Color(236, 233, 216);
            EtchedBorder border = new EtchedBorder(borderColor,borderColor);
            setBorder(border);
            }
            // A plain button shows icon 1 when enabled and icon 2 otherwise, while a toggle button
            // shows icon 1 when switched on and icon 2 when off.
            if (bgimage1 != null && enabledByUser && !toggleButton) {
            	setIcon(bgimage1);
            }
            else if (bgimage2 != null && !toggleButton)  {
            	setIcon(bgimage2);
            }
            if (toggleButton && enabledByUser) {
            	setIcon(bgimage1);
            }
            if (toggleButton && !enabledByUser) {
            	setIcon(bgimage2);
            }
        }
      }
    
    public void mouseClicked(MouseEvent me) {
          neu();
    } 

    /**
     * The listener runs before the flags are cleared, and for a toggle button it already sees
     * enabledByUser as flipped by the press.
     */
    public void mouseReleased(MouseEvent me) {
          if (enabledByUser || toggleButton) {
            hsl.hotSpotEvent(this);
          }
          mousePressed = false;
          mouseOver = false;
          neu();
      }

    public void mousePressed(MouseEvent me) {
    	// Clearing mouseOver makes neu() skip the hover border, so the new toggle state shows at
    	// once.
    	this.mousePressed = true;
        this.mouseOver = false;
        neu();
    }

    public void mouseEntered(MouseEvent me) {
          this.mouseOver = true;
          if (enabledByUser) {
            // The hand cursor appears only over enabled labels; mouseExited always restores the
            // default cursor.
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
    
    public void setEnabledByUser(boolean b) {
      enabledByUser = b;
    }

    public void setToggleButton(boolean b) {
      toggleButton = b;
    }    

    public void setBgColor(Color c) {
      bgcolor = c;
    }

    public Color getBgColor() {
      return bgcolor;
    }        
}
