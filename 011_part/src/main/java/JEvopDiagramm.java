/*
 * Replaces the chart area of the given frame with a JEvop2D or a JEvop3D panel, chosen by a flag
 * from JEvopWerte. The panel is kept in the static pdiagramm so that scrolladj can move it, and it
 * is written back with setDiagramm. scrolladj needs zeichnen to have run once first, which the
 * constructor does.
 */
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

public final class JEvopDiagramm extends JPanel {
	private static JPanel pdiagramm;
	private boolean diagrammart;
	private JFrame fEvopframe;
	public JEvopDiagramm(JFrame f) {
		fEvopframe= f;
		zeichnen();		
	}
	/**
	 * Shifts the chart left by i pixels from its home x of 573, so i = 100 puts it at x 473.
	 */
	public static void scrolladj(int i) {
		pdiagramm.setBounds(-(i)+573,48,521,521);
	}
	// ersetzt das Diagramm im Frame durch ein 2D- oder 3D-Diagramm
	public void zeichnen() {
		
		pdiagramm= JEvopWerte.getDiagramm();
		diagrammart= JEvopWerte.getDiagrammart();

		if(diagrammart) {
			// The stored panel is removed only when it is the component found at the chart's
			// corner. Otherwise the new panel is added without removing anything.
			if(fEvopframe.getContentPane().getComponentAt(573,48)==pdiagramm) {
				fEvopframe.getContentPane().remove(pdiagramm);
				pdiagramm= new JEvop2D();
				pdiagramm.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pdiagramm.setBounds(573,48,521,521);
				fEvopframe.getContentPane().add(pdiagramm);
				fEvopframe.repaint();
				JEvopWerte.setDiagramm(pdiagramm);
			}
			else {
				pdiagramm= new JEvop2D();
				pdiagramm.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pdiagramm.setBounds(573,48,521,521);
				fEvopframe.getContentPane().add(pdiagramm);
				fEvopframe.repaint();
				JEvopWerte.setDiagramm(pdiagramm);
			}
		}
		else {
			if(fEvopframe.getContentPane().getComponentAt(573,48)==pdiagramm) {
				fEvopframe.getContentPane().remove(pdiagramm);
				pdiagramm= new JEvop3D();
				pdiagramm.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pdiagramm.setBounds(573,48,521,521);
				fEvopframe.getContentPane().add(pdiagramm);
				fEvopframe.repaint();
				JEvopWerte.setDiagramm(pdiagramm);
			}
			else {
				pdiagramm= new JEvop3D();
				pdiagramm.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pdiagramm.setBounds(573,48,521,521);
				fEvopframe.getContentPane().add(pdiagramm);
				fEvopframe.repaint();
				JEvopWerte.setDiagramm(pdiagramm);
			}
		}
	}
}
