/*
 * Builds a side panel for the chi-square view with labels, text fields and sliders for the
 * chi-square value, the degrees of freedom and the integral, plus scaling radio boxes and a
 * bound-type combo box, and keeps each text field and its slider in step with the stored values.
 * User edits arrive through focus-guarded listeners, and afterwards the drawing area registered
 * with setZeichenbereich is asked to repaint. Editing the integral instead runs BerechneGrenzen,
 * which searches for the chi-square value whose tail area matches the integral and writes it back
 * through setZ_Wert. Callers create the panel, attach it with addToFrame, register the drawing
 * area and read values through the getters. After delete, the setters that touch widgets can no
 * longer be used.
 */
import stubs.StatFunctions;
import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

//Diese Klasse steuert eine Eingabepanel beim Chi-Quadrat-Test

public class ParameterEingabeChiQuad
{
	/**
	 * Scale between slider integers and stored doubles: a chi-square of 2.0 sits at slider
	 * position 200, and an integral of 1 percent at 100.
	 */
	private double Genauigkeit = 100;
	DecimalFormat df2 = new DecimalFormat("0.00");
	DecimalFormat df4 = new DecimalFormat("0.0000");
	/**
	 * Drawing area to repaint after changes. Every use checks it for null, so the panel works
	 * before one is registered.
	 */
	private ZeichenbereichChiQuad zeichenbereich = null;;
	
	private JPanel innerContent = null;
	private JLabel LB_Z_Wert = null;
	private JLabel LB_df_Wert = null;
	private JLabel LB_Integral = null;
	private JLabel LB_Grenzenauswahl = null;
	private JTextField TF_Z_Wert = null;
	private JTextField TF_df_Wert = null;
	private JTextField TF_Integral = null;	
	private JSlider sl_Z_Wert = null;
	private JSlider sl_df_Wert = null;
	private JSlider sl_Integral = null;
	private JComboBox CB_Grenzenauswahl;
	/**
	 * Index 0 ("bis") selects the lower tail up to the chi-square value, and index 1 ("ab") the
	 * upper tail from it. BerechneGrenzen switches on this index.
	 */
	private String[] CB_GrenzenauswahlContent = {"bis","ab"};
	private CheckboxGroup group = new CheckboxGroup();
	private Checkbox CB_Skalierung_auto = null;
	private Checkbox CB_Skalierung_fix = null;
	
	/**
	 * Set from outside through setIsDragging. While it is true, the integral text field and slider
	 * ignore input, so no boundary search runs.
	 */
	private boolean IsDragging = false;
	
	private double Z_Wert=2;
	private int df_Wert=4;
	/**
	 * Stored in percent: the start value 1 means a probability of 0.01 and is shown as 0.0100.
	 */
	private double Integral_Wert = 1;
	/**
	 * Last integral accepted from the slider or the text field, used to filter repeated slider
	 * events.
	 */
	private double Integral_Wert_Intern = 1;
	
	public ParameterEingabeChiQuad()
	{
		innerContent = new JPanel();
		// Null layout: each component is placed by setBounds below, so a new component needs its
		// own bounds or it keeps size zero and stays invisible.
		innerContent.setLayout(null);	
		
		String Beschriftung = df4.format(Z_Wert);
		TF_Z_Wert = new JTextField(Beschriftung,10);
		
	
		Beschriftung = "" + df_Wert;
		TF_df_Wert =new JTextField(Beschriftung,10);	
		
		Beschriftung = df4.format(Integral_Wert/100);
		TF_Integral =new JTextField(Beschriftung,10);	

		LB_Z_Wert = new JLabel("\u03C7\u00B2:");
		LB_df_Wert = new JLabel("Freiheitsgrad :");
		LB_Grenzenauswahl =new JLabel("Art:");		
		LB_Integral =new JLabel("Integral:");			
		CB_Grenzenauswahl = new JComboBox(CB_GrenzenauswahlContent);
		CB_Grenzenauswahl.setMaximumRowCount(3);		

		// Slider range 0 to 1000 covers chi-square values 0 to 10.00 in steps of 0.01. The
		// integral slider's range 0 to 10000 covers 0 to 100 percent.
		sl_Z_Wert = new JSlider(JSlider.HORIZONTAL, 0, 1000, (int)(Genauigkeit*Z_Wert));
		sl_df_Wert = new JSlider(JSlider.HORIZONTAL, 1, 50, df_Wert);	
		sl_Integral = new JSlider(JSlider.HORIZONTAL, 0, (int)(100*Genauigkeit), (int)(Genauigkeit*Integral_Wert));		
						
		CB_Skalierung_auto = new Checkbox("auto Skalierung", group, true);
		CB_Skalierung_fix = new Checkbox("fixe Skalierung", group, false);		
		
		int left = 5;
		int width = 120;
		int height = 21;	
		int abstand = 26;
		// top starts one spacing above 7, so the first += puts the first label at y = 7. Each text
		// field then sits 17 pixels (26/1.5, truncated) below its label, and its slider 26 pixels
		// below that.
		int top = 7 - abstand;		

		LB_Z_Wert.setBounds(left, top += abstand, width, height);
		TF_Z_Wert.setBounds(left, top = (int) (top+(abstand/1.5)), width, height);
		sl_Z_Wert.setBounds(left, top += abstand, width, height);
		
		top = (int) (top+abstand*0.1);
		LB_df_Wert.setBounds(left, top += abstand, width, height);
		TF_df_Wert.setBounds(left, top = (int) (top+(abstand/1.5)), width, height);	
		sl_df_Wert.setBounds(left, top += abstand, width, height);
		
		top = (int) (top+abstand*0.7);
		CB_Skalierung_auto.setBounds(left, top += 2*abstand/3, width, height);		
		CB_Skalierung_fix.setBounds(left, top += 2*abstand/3, width, height);
		
		top = (int) (top+abstand*0.3);
		LB_Integral.setBounds(left, top += abstand, width, height);			
		TF_Integral.setBounds(left, top = (int) (top+(abstand/1.5)), width, height);	
		sl_Integral.setBounds(left, top += abstand, width, height);			
		
		LB_Grenzenauswahl.setBounds(left, top += abstand, width, height);	
		CB_Grenzenauswahl.setBounds(left, top += abstand, width, height);	
		
		top = (int) (top+abstand*2.8);						
		
        TF_Z_Wert.addActionListener(new ActionListener()
        {
        	public void actionPerformed(ActionEvent e)
        	{	
        		// The hasFocus guards ignore events while the component is unfocused. Programmatic
        		// updates of one widget by another therefore do not start a second round of
        		// handling.
        		if(!TF_Z_Wert.hasFocus())
        			return;
        		
        		eingabewerteEinlesen();  
        		if(zeichenbereich!=null)
        			zeichenbereich.Dorepaint(); 
        	}
        });
        
        sl_Z_Wert.addChangeListener(new ChangeListener()
        {
        	public void stateChanged(ChangeEvent e)
        	{
        		if(!sl_Z_Wert.hasFocus())
        			return;
        		
        		// Slider position 350 becomes 3.50 and is mirrored into the text field as 3.5000.
        		Z_Wert = (double)sl_Z_Wert.getValue()/Genauigkeit;	
				String Beschriftung = df4.format(Z_Wert);
				TF_Z_Wert.setText(Beschriftung);		  		
				if(zeichenbereich!=null)
				{
					zeichenbereich.Dorepaint();								
				}
        	}
        });       
        
		TF_df_Wert.addActionListener(new ActionListener()
        {
        	public void actionPerformed(ActionEvent e)
        	{
        		if(!TF_df_Wert.hasFocus())
        			return;
        		
        		eingabewerteEinlesen();  
        		if(zeichenbereich!=null)
        			zeichenbereich.Dorepaint(); 
        	}
        });
        
        sl_df_Wert.addChangeListener(new ChangeListener()
        {
        	public void stateChanged(ChangeEvent e)
        	{
        		if(!sl_df_Wert.hasFocus())
        			return;
        		
        		df_Wert = sl_df_Wert.getValue();	
				String Beschriftung = df_Wert +"";
				TF_df_Wert.setText(Beschriftung);		  		
				if(zeichenbereich!=null)
				{
					zeichenbereich.Dorepaint();								
				}
        	}
        });        
        
		TF_Integral.addActionListener(new ActionListener()
        {
        	public void actionPerformed(ActionEvent e)
        	{
        		if(!TF_Integral.hasFocus())
        			return;
        		
				if(!IsDragging)
				{
					// The degrees of freedom and the integral are read first, so the search uses
					// the typed values.
					eingabewerteEinlesenInvers(); 
					BerechneGrenzen();	
				}		       
        	}
        });
             
        sl_Integral.addChangeListener(new ChangeListener()
        {
        	public void stateChanged(ChangeEvent e)
        	{
        		if(!sl_Integral.hasFocus())
        			return;
        		
				if(!IsDragging)
				{
					double Integral_Wert_Hilf = ((double)sl_Integral.getValue())/Genauigkeit;
				
					// The position counts only if it differs from the last accepted value by at
					// least 0.009 percent, which one slider step of 0.01 percent always does.
					// Events reporting the already accepted value do not restart the search.
					if(Math.abs(Integral_Wert_Hilf - Integral_Wert_Intern)>=(0.9/Genauigkeit))
					{
						Integral_Wert = Integral_Wert_Hilf;	
						Integral_Wert_Intern = Integral_Wert;	
																						
						String Beschriftung = df4.format(Integral_Wert/100);
						TF_Integral.setText(Beschriftung);		  
						
						BerechneGrenzen();
					}       				  
				}						
        	}
        });
                        
		CB_Skalierung_fix.addItemListener(new ItemListener() 
		{
		    public void itemStateChanged(ItemEvent e) 
		    {
		    	Object source = e.getItem();
		    	int trigger = e.getStateChange();
		    	// State change 1 is ItemEvent.SELECTED, so only the newly selected box triggers a
		    	// repaint, not the one being deselected.
		    	if(1 == trigger)
		    	{
					if(zeichenbereich!=null)
						zeichenbereich.Dorepaint(); 	
		    	}
		    }
		});     
        
		CB_Skalierung_auto.addItemListener(new ItemListener() 
		{
		    public void itemStateChanged(ItemEvent e) 
		    {
		    	Object source = e.getItem();
		    	int trigger = e.getStateChange();
		    	if(1 == trigger)
		    	{
					if(zeichenbereich!=null)
						zeichenbereich.Dorepaint(); 		
		    	}
		    }
		});           
        
		CB_Grenzenauswahl.addItemListener(new ItemListener() 
		{
		    public void itemStateChanged(ItemEvent e) 
		    {
		    	Object source = e.getItem();
		    	int trigger = e.getStateChange();
		    	// Changing the bound type only repaints. The chi-square value is not searched
		    	// again until the integral is edited.
		    	if(1 == trigger)
		    	{
					if(zeichenbereich!=null)
						zeichenbereich.Dorepaint(); 	
		    	}
		    }
		});  			                       
        
		// Preferred width is 130: the component width plus a 5-pixel margin on each side.
		innerContent.setPreferredSize(new Dimension(left*2+width, 20));	
		
		//einzelne Komponenten andocken                      
		innerContent.add(LB_Z_Wert);
		innerContent.add(TF_Z_Wert);
		innerContent.add(sl_Z_Wert);	
		
		innerContent.add(LB_df_Wert);
		innerContent.add(TF_df_Wert);
		innerContent.add(sl_df_Wert);	
		
		innerContent.add(LB_Integral);
		innerContent.add(TF_Integral);
		innerContent.add(sl_Integral);	
		
		innerContent.add(LB_Grenzenauswahl);
		innerContent.add(CB_Grenzenauswahl);				
		innerContent.add(CB_Skalierung_auto);
		innerContent.add(CB_Skalierung_fix);
	}
	
	/**
	 * Detaches the panel from the given window and drops the widget and drawing-area references.
	 * Afterwards setZ_Wert, setdf_Wert and setIntegral would dereference null widgets, so the
	 * object must not be reused.
	 */
	public void delete(JFrame Fenster)
	{
		innerContent.remove(LB_Z_Wert);
		innerContent.remove(TF_Z_Wert);
		innerContent.remove(sl_Z_Wert);		
		
		innerContent.remove(LB_df_Wert);
		innerContent.remove(TF_df_Wert);
		innerContent.remove(sl_df_Wert);		
		
		innerContent.remove(LB_Integral);
		innerContent.remove(TF_Integral);
		innerContent.remove(sl_Integral);			

	
		innerContent.remove(LB_Grenzenauswahl);
		innerContent.remove(CB_Grenzenauswahl);				

		LB_Z_Wert = null;
		LB_df_Wert = null;
		LB_Integral = null;
	
		TF_Z_Wert = null;
		TF_df_Wert = null;
		TF_Integral = null;	
		sl_Z_Wert = null;
		sl_df_Wert = null;
		sl_Integral = null;	
			
		Fenster.getContentPane().remove(innerContent);			
		innerContent=null;	

		zeichenbereich=null;		
	}		
				
	public void setZ_Wert(double wert)
	{
		Z_Wert=wert;
		
		String Beschriftung = df4.format(Z_Wert);
		TF_Z_Wert.setText(Beschriftung);				
		
		// The slider ends at 1000, so chi-square values above 10 are shown exactly only in the
		// text field.
		sl_Z_Wert.setValue((int)(Z_Wert*Genauigkeit));	
		
		if(zeichenbereich!=null)
			zeichenbereich.Dorepaint(); 					
	}
		
	/**
	 * Unlike setZ_Wert, this does not repaint, so callers must trigger a redraw themselves.
	 */
	public void setdf_Wert(int wert)
	{
		df_Wert=wert;
		
		String Beschriftung = "" + df_Wert;
		TF_df_Wert.setText(Beschriftung);				
		sl_df_Wert.setValue(df_Wert);					
	}
	
	public double getZ_Wert()	
	{
		return Z_Wert;
	}	
	
	public int getdf_Wert()	
	{
		// Readers never see more than 300; for example, a typed 500 is reported as 300.
		// BerechneGrenzen, however, uses the uncapped field.
		if(df_Wert>300)
			return 300;
		else
			return df_Wert;
	}	
	
	public void setZeichenbereich(ZeichenbereichChiQuad z)
	{
		zeichenbereich = z;
	}
	
	public double getIntegral()
	{
		return Integral_Wert;
	}	
	
	/**
	 * Takes a fraction: w = 0.95 stores 95 percent, moves the slider to 9500 and shows 0.9500.
	 * Syncing Integral_Wert_Intern makes the slider listener treat this value as already accepted.
	 */
	public void setIntegral(double w)
	{
		Integral_Wert = w*100;
		Integral_Wert_Intern = Integral_Wert;
		
		sl_Integral.setValue((int)(Genauigkeit*Integral_Wert));	
		
		String Beschriftung1 = df4.format(Integral_Wert/100);
		TF_Integral.setText(Beschriftung1);		
	}		

	public boolean getAutoSkalierung()
	{
		return CB_Skalierung_auto.getState();
	}	

	public int getGrenzenart()
	{
		return CB_Grenzenauswahl.getSelectedIndex();
	}	

	/**
	 * Inverts the distribution numerically. Starting at the current chi-square value, it steps z
	 * toward the point where pchisq (lower tail) or 1 - pchisq (upper tail) equals
	 * Integral_Wert/100, then publishes z through setZ_Wert and a repaint.
	 */
	public void BerechneGrenzen()
	{
		StatFunctions st = new StatFunctions();

		//Überprüfe Wertebereich
		if(Integral_Wert/100>=1)
		{
			Integral_Wert = 99.9;
			setIntegral(Integral_Wert/100);

			Fehlermeldung F = new Fehlermeldung("100% würde undendlich bedeuten, dargestellt ein niedrigerer Wert");
		}



		int durchlaufe = 1000;						   			
		double z_wert_int= Z_Wert;
		double Integral = 0;		
		double steppWert = 0.0001; 
		double steppWert_original = 0.0001;

		

		// At or below 0.01 percent, the search is skipped and z is fixed at 0.00004, whatever the
		// bound type.
		if (Integral_Wert<=0.01)//sehr geringe Wahrscheinlichkeit wird dargestellt, wie gering sie ist und nicht, dass der Integralkleiner gleich 1 ist
			z_wert_int = 0.00004;
		else
		{
			switch(getGrenzenart())
			{
			case 0://von -unendlich bis Z_Wert
				 Integral= st.pchisq(z_wert_int, df_Wert);

					// Step size shrinks as the 1000-iteration budget runs down: 400 steps of 10,
					// then 100 steps each of 1, 0.1 and 0.01, 200 of 0.001 and a final 100 of
					// 0.0001. Coarse steps swing back and forth across the target, and finer
					// stages narrow the swing. The loop stops within 0.000001 of the target or
					// when the budget is spent, so the tolerance is not guaranteed.
					while((Math.abs(Integral- Integral_Wert/100)>0.000001) && (durchlaufe>0))
				 	{
				 		steppWert = steppWert_original;
						if(durchlaufe>100) steppWert = steppWert_original*10;
						if(durchlaufe>300) steppWert = steppWert_original*100;	
						if(durchlaufe>400) steppWert = steppWert_original*1000;	
						if(durchlaufe>500) steppWert = steppWert_original*10000;
						if(durchlaufe>600) steppWert = steppWert_original*100000;		
	
						// The search assumes pchisq grows with z, so a lower-tail area that is too
						// large moves z down.
						if(Integral> Integral_Wert/100)
							z_wert_int -= steppWert;
						else
							z_wert_int += steppWert;

						// z is kept strictly positive, since chi-square values are never negative.
						if(z_wert_int<=0)
							z_wert_int = 0.0000001;

						Integral = st.pchisq(z_wert_int, df_Wert);
						durchlaufe--;
					}					
					break;
			case 1://von Z_Wert bis +unendlich
				 Integral= 1-st.pchisq(z_wert_int, df_Wert);

					while((Math.abs(Integral- Integral_Wert/100)>0.000001) && (durchlaufe>0))
				 	{
						steppWert = steppWert_original;
						steppWert = steppWert_original;
						if(durchlaufe>100) steppWert = steppWert_original*10;
						if(durchlaufe>300) steppWert = steppWert_original*100;	
						if(durchlaufe>400) steppWert = steppWert_original*1000;	
						if(durchlaufe>500) steppWert = steppWert_original*10000;	
						if(durchlaufe>600) steppWert = steppWert_original*100000;	
	
						// For the upper tail the direction is reversed: an area that is too large
						// moves z up.
						if(Integral> Integral_Wert/100)
							z_wert_int += steppWert;
						else
							z_wert_int -= steppWert;

						if(z_wert_int<=0)
							z_wert_int = 0.0000001;

						Integral = 1-st.pchisq(z_wert_int, df_Wert);
						durchlaufe--;
					}					
				break;
			}
		}

		setZ_Wert(z_wert_int);
		if(zeichenbereich!=null)
			zeichenbereich.Dorepaint(); 
	}	
	
	public void setIsDragging(boolean s)
	{
		IsDragging = s;
	}

	/**
	 * Places the panel in the west region of the window's content pane, where it keeps its
	 * preferred width.
	 */
	public void addToFrame(JFrame Fenster)
	{		
		Fenster.getContentPane().add(innerContent, BorderLayout.WEST);		
	}
	
	private void eingabewerteEinlesen()
	{
		String Hilf =TF_Z_Wert.getText();
		// Accepts a decimal comma, so "3,5" becomes 3.5. Text that still fails to parse throws
		// NumberFormatException out of the listener before the slider or the degrees of freedom
		// are updated.
		Z_Wert = Double.parseDouble(Hilf.replace(',','.'));	
		if (Z_Wert<0)
		{
			Z_Wert = 0;
			String Beschriftung = "0";
			TF_Z_Wert.setText(Beschriftung);
		}
		sl_Z_Wert.setValue((int)(Z_Wert*Genauigkeit));		
		
		Hilf =TF_df_Wert.getText();
		df_Wert = Integer.parseInt(Hilf.replace(',','.'));	
		// Values below 1 are raised to 1. The slider spans only 1 to 50, while larger typed values
		// stay in df_Wert.
		if (df_Wert<1)
		{
			df_Wert = 1;
			String Beschriftung = "1";
			TF_df_Wert.setText(Beschriftung);
		}
		sl_df_Wert.setValue(df_Wert);		
				
	}	

	/**
	 * Reads the inputs for the inverse direction: the degrees of freedom and the integral, but not
	 * the chi-square value, which BerechneGrenzen then derives.
	 */
	private void eingabewerteEinlesenInvers()
	{
		String Hilf =TF_df_Wert.getText();
		df_Wert = Integer.parseInt(Hilf.replace(',','.'));	
		if (df_Wert<1)
		{
			df_Wert = 1;
			String Beschriftung = "1";
			TF_df_Wert.setText(Beschriftung);
		}
		sl_df_Wert.setValue(df_Wert);
		
		Hilf =TF_Integral.getText();
		// The field holds a fraction that is stored as percent, so 0,95 becomes 95. Values outside
		// 0 to 1, and NaN, fall back to 50 percent, shown as 0,50.
		double Integral_Wert_Hilf = 100*Double.parseDouble(Hilf.replace(',','.'));	
		if (!(Integral_Wert_Hilf>=0 && Integral_Wert_Hilf<= 100))
		{
			String Beschriftung = "0,50";
			TF_Integral.setText(Beschriftung);			
			Integral_Wert = 50;
		}
		else
			Integral_Wert = Integral_Wert_Hilf;
		
		Integral_Wert_Intern = Integral_Wert;
		sl_Integral.setValue((int)(Genauigkeit*Integral_Wert));			
				
	}	
	
	/**
	 * Only requests a repaint when a drawing area is registered. It changes no input values.
	 */
	private void setIntegralEingabeLimits()
	{
		if(zeichenbereich!=null)
			zeichenbereich.Dorepaint();
	}															
}
