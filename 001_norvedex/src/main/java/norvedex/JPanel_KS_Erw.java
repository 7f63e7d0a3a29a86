/*
 * Arranges four plot panels in a two-by-two grid of 300 by 300 pixel cells and keeps requesting
 * repaints from a background thread. The constructor places the panels and starts the thread. The
 * shared static thread field decides which instance's loop keeps running, so building a new panel
 * ends the previous loop and stopThread ends the current one. The inner resize adapter grows every
 * panel by the same amount once the window is larger than 1030 by 740 pixels. It passes the new
 * sizes to each panel class through its static setWidth and setHeight.
 */
package norvedex;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JPanel;

public class JPanel_KS_Erw extends JPanel implements Runnable
{
  private static final long      serialVersionUID    = 1L;

  /**
   * Static, so every instance shares them; the constructor resets both to 600 and the overridden
   * getWidth and getHeight report them.
   */
  private static int             width;
  private static int             height;

  private static boolean         eventEnabled = true;

  private JPanel_KS_Normal       paneNormal;
  private JPanel_KS_Hebel        paneHebel    = new JPanel_KS_Hebel();
  /**
   * JPanel_KS_Cook starts its own repaint thread when constructed, replacing any earlier one
   * because its thread field is static.
   */
  private JPanel_KS_Cook         paneCook     = new JPanel_KS_Cook();
  private JPanel_KS_Residuen     paneResiduen = new JPanel_KS_Residuen();

  /**
   * Read during field initialisation, before the panel has been placed, so they hold the bounds a
   * fresh component starts with.
   */
  final int                      posX         = this.getBounds().x;
  final int                      posY         = this.getBounds().y;

  /**
   * Base geometry of the grid: the second column starts at x 300 and the second row at y 300. The
   * resize adapter adds growth to these sizes and restores them when the window shrinks.
   */
  private int                    paneNormal_height   = 300;
  private int                    paneNormal_width    = 300;
  private int                    paneNormal_X        = 0;
  private int                    paneNormal_Y        = 0;

  private int                    paneHebel_height    = 300;
  private int                    paneHebel_width     = 300;
  private int                    paneHebel_X         = 300;
  private int                    paneHebel_Y         = 0;

  private int                    paneCook_height     = 300;
  private int                    paneCook_width      = 300;
  private int                    paneCook_X          = 0;
  private int                    paneCook_Y          = 300;

  private int                    paneResiduen_height = 300;
  private int                    paneResiduen_width  = 300;
  private int                    paneResiduen_X      = 300;
  private int                    paneResiduen_Y      = 300;

  /**
   * Replaced by each new instance; run keeps looping only while this field refers to the running
   * thread.
   */
  private static Thread          thread;

  private ResizeAdapter          resizeAdapter = null;


  public JPanel_KS_Erw(Applet analyseApplet)
  {
    // The field starts as null, so each instance creates its adapter here.
    if(resizeAdapter == null)	  resizeAdapter = new ResizeAdapter();

    width = 600;
    height = 600;

    this.setMinimumSize(new Dimension(600, 600));

    this.setBackground(Color.red);

    // Only this pane takes the applet, so it is created here rather than at its field declaration.
    paneNormal = new JPanel_KS_Normal(analyseApplet);
    paneNormal.setBounds(paneNormal_X, paneNormal_Y, paneNormal_height, paneNormal_width);
    this.add(paneNormal);

    paneHebel.setBounds(paneHebel_X, paneHebel_Y, paneHebel_height, paneHebel_width);
    this.add(paneHebel);

    paneCook.setBounds(paneCook_X, paneCook_Y, paneCook_height, paneCook_width);
    this.add(paneCook);

    paneResiduen.setBounds(paneResiduen_X, paneResiduen_Y, paneResiduen_height, paneResiduen_width);
    this.add(paneResiduen);

    // Thread
    thread = new Thread(this);
    // The static field was assigned before starting, so this instance's loop is the live one and
    // any earlier instance's loop ends at its next check.
    thread.start();
  }

  public static void setHeight(int iHeight)
  {
    height = iHeight;
  }

  public static void setWidth(int iWidth)
  {
    width = iWidth;
  }

  /**
   * Returns the static value from setHeight or the constructor, not the component's laid-out size.
   */
  public int getHeight()
  {
    return height;
  }

  public int getWidth()
  {
    return width;
  }

  // /////////////////////////////////////////////

  public static void setEventEnabled(boolean b)
  {
    eventEnabled = b;
  }

  public boolean getEvantEnabled()
  {
    return eventEnabled;
  }

  // /////////////////////////////////////////////////////////////////////////////////////////////////////////

  @Override
  public void run()
  {
    // Ends once stopThread nulls the field or a newer instance replaces it; an interrupt during
    // sleep is ignored and the loop carries on.
    while (thread == Thread.currentThread())
    {
      repaint();
      try
      {
        Thread.sleep(50);
      }
      catch (InterruptedException e)
      {
      }

      repaint();
      threadRun(false);
    }
  }

  /**
   * With false it calls notify on the shared thread and discards any exception; with true it does
   * nothing.
   */
  public static synchronized void threadRun(boolean b)
  {
    if (b == false)
    {
      try
      {
        thread.notify();
      }
      catch (Exception e)
      {
      }
    }
  }

  /**
   * The loop in run sees the null at its next check and returns; the thread is not interrupted, so
   * it may still finish one sleep.
   */
  public static void stopThread()
  {
    try
    {
      thread = null;
    }
    catch (Exception e)
    {
    }
  }

  /**
   * Computes new pane sizes from the panel's current size; positions stay at the base grid and
   * only widths and heights grow.
   */
  class ResizeAdapter extends ComponentAdapter
  {
    

    public void componentResized(ComponentEvent e)
    {
      Dimension fensterSize = JPanel_KS_Erw.this.getSize();

      // These locals hide the static width and height fields, so the checks below use the real
      // size from getSize.
      int width = fensterSize.width;
      int height = fensterSize.height;

      int zuwachs_breite = 0;
      int zuwachs_hoehe = 0;

      int temp_paneNormal_x_start = paneNormal_X;
      int temp_paneNormal_y_start = paneNormal_Y;
      int temp_paneNormal_height = paneNormal_height;
      int temp_paneNormal_width = paneNormal_width;

      int temp_paneHebel_x_start = paneHebel_X;
      int temp_paneHebel_y_start = paneHebel_Y;
      int temp_paneHebel_height = paneHebel_height;
      int temp_paneHebel_width = paneHebel_width;

      int temp_paneCook_x_start = paneCook_X;
      int temp_paneCook_y_start = paneCook_Y;
      int temp_paneCook_height = paneCook_height;
      int temp_paneCook_width = paneCook_width;

      int temp_paneResiduen_x_start = paneResiduen_X;
      int temp_paneResiduen_y_start = paneResiduen_Y;
      int temp_paneResiduen_height = paneResiduen_height;
      int temp_paneResiduen_width = paneResiduen_width;

      // Heights grow only past 740 pixels, and new bounds are applied only when the width also
      // exceeds 1030. A window taller than 740 but at most 1030 wide gets no change before the
      // repaint. Example: 1100 by 800 gives growth 70 and 60, so every pane becomes 370 wide and
      // 360 tall.
      if (height > 740)
      {
        // Für die Höhe
        zuwachs_hoehe = height - 740;

        temp_paneNormal_height = temp_paneNormal_height + zuwachs_hoehe;
        temp_paneHebel_height = temp_paneHebel_height + zuwachs_hoehe;
        temp_paneCook_height = temp_paneCook_height + zuwachs_hoehe;
        temp_paneResiduen_height = temp_paneResiduen_height + zuwachs_hoehe;

        if (width > 1030)
        {
          // Für die Breite
          zuwachs_breite = width - 1030;

          temp_paneNormal_width = temp_paneNormal_width + zuwachs_breite;
          temp_paneHebel_width = temp_paneHebel_width + zuwachs_breite;
          temp_paneCook_width = temp_paneCook_width + zuwachs_breite;
          temp_paneResiduen_width = temp_paneResiduen_width + zuwachs_breite;

          paneNormal.setBounds(temp_paneNormal_x_start, temp_paneNormal_y_start, temp_paneNormal_width, temp_paneNormal_height);
          paneHebel.setBounds(temp_paneHebel_x_start, temp_paneHebel_y_start, temp_paneHebel_width, temp_paneHebel_height);
          paneCook.setBounds(temp_paneCook_x_start, temp_paneCook_y_start, temp_paneCook_width, temp_paneCook_height);
          paneResiduen.setBounds(temp_paneResiduen_x_start, temp_paneResiduen_y_start, temp_paneResiduen_width, temp_paneResiduen_height);

          // Füge noch die Höhen und Breiten den einzelnen Bildern an.
          JPanel_KS_Normal.setWidth(temp_paneNormal_width);
          JPanel_KS_Normal.setHeight(temp_paneNormal_height);
          JPanel_KS_Normal.threadRun(true);

          JPanel_KS_Cook.setWidth(temp_paneCook_width);
          JPanel_KS_Cook.setHeight(temp_paneCook_height);
          // For JPanel_KS_Cook, threadRun(true) does nothing; the new size takes effect at its
          // next repaint, which its own thread requests every 50 ms.
          JPanel_KS_Cook.threadRun(true);

          JPanel_KS_Hebel.setWidth(temp_paneHebel_width);
          JPanel_KS_Hebel.setHeight(temp_paneHebel_height);
          JPanel_KS_Hebel.threadRun(true);

          JPanel_KS_Residuen.setWidth(temp_paneResiduen_width);
          JPanel_KS_Residuen.setHeight(temp_paneResiduen_height);
          JPanel_KS_Residuen.threadRun(true);
        }
      }
      else
      {
        // At 740 pixels height or less, every pane returns to its base 300 by 300 cell and the
        // panel classes get those sizes again.
        paneNormal.setBounds(paneNormal_X, paneNormal_Y, paneNormal_width, paneNormal_height);
        paneCook.setBounds(paneCook_X, paneCook_Y, paneCook_width, paneCook_height);
        paneHebel.setBounds(paneHebel_X, paneHebel_Y, paneHebel_width, paneHebel_height);
        paneResiduen.setBounds(paneResiduen_X, paneResiduen_Y, paneResiduen_width, paneResiduen_height);

        // Füge noch die Höhen und Breiten den einzelnen Bildern an.
        JPanel_KS_Normal.setWidth(paneNormal_width);
        JPanel_KS_Normal.setHeight(paneNormal_height);
        JPanel_KS_Normal.threadRun(true);

        JPanel_KS_Cook.setWidth(paneCook_width);
        JPanel_KS_Cook.setHeight(paneCook_height);
        JPanel_KS_Cook.threadRun(true);

        JPanel_KS_Hebel.setWidth(paneHebel_width);
        JPanel_KS_Hebel.setHeight(paneHebel_height);
        JPanel_KS_Hebel.threadRun(true);

        JPanel_KS_Residuen.setWidth(paneResiduen_width);
        JPanel_KS_Residuen.setHeight(paneResiduen_height);
        JPanel_KS_Residuen.threadRun(true);
      }
      // Runs in every case, including the branch that changes nothing.
      repaint();
    }
  }
}
