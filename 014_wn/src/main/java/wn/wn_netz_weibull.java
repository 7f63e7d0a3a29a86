/*
 * Draws a probability chart in a Swing panel: fixed horizontal percentage rows, a logarithmic time
 * axis sized to the data, two plotted series and red construction lines with their read-off
 * values. All the work happens in paint, which reads a row count, an error count, two value arrays
 * and an error label from statics of Hauptfenster. paint first draws the fixed grid, the
 * right-hand scale and the axis arrows, and stops there if there are no rows or errors are
 * counted. Otherwise it derives the decade range and draws the time axis. It then plots the first
 * array in green and the second in orange, collecting the points that bracket two reference rows,
 * and from those draws and labels the red lines.
 */
package wn;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

public class wn_netz_weibull
extends JPanel {
    private static final long serialVersionUID = 1L;
    /**
     * Painting size in pixels, used for the background fill; the grid coordinates below are
     * hard-coded to fit inside 770 by 728.
     */
    public int width;
    public int height;
    public double Genauigkeit = 10000.0;
    /**
     * Number of decades spanned by the time axis, set in paint to rechts minus links, since log10
     * of a power of ten is its exponent; static, so it keeps the value of the last paint.
     */
    public static double diff_total_log_achsen = 0.0;
    /**
     * Decade exponents of the left and right axis ends, held as whole numbers; a first list2 value
     * of 3.5 and a last list value of 250 give links 0 and rechts 3.
     */
    public static double links = 0;
    public static double rechts = 0;
    public  Graphics g;

    /**
     * Only sets the size fields and requests a repaint; drawing itself happens when Swing calls
     * paint.
     */
    public wn_netz_weibull() {
        
        width = 770;
        height = 728;

        this.repaint();
    }

    /**
     * Integer midpoint: (a-b)/2 truncates toward zero, so the result leans toward b; a=300, b=251
     * gives 49/2=24, so 275.
     */
    private static int mitte(int a, int b) {
        if (a == 0) return b;
        if (b == 0) return a;
        return (a - b) / 2 + b;
    }

    /**
     * super.paint is not called, so the background and all content come from this method on every
     * repaint.
     */
    @Override
    public void paint(Graphics g) {
    	
    	
    // Filling the whole panel first clears whatever the previous paint left.
    Color Hintergrund = new Color(238, 238, 238);		
	g.setColor(Hintergrund);			
    g.fillRect ( 0, 0, width, height);
 	 
    																															//Rahmenlinien Netz
    g.setColor(Color.black);
	// Black rows are band edges, and higher rows on screen stand for higher percentages; the band
	// formulas in the plotting loops start from these same pixel rows (17, 44, 117, 136, 160, 179,
	// 202, 227, 263, 320).
	g.drawLine(0, 17, 709, 17);                																				//nicht-log Gerade
	g.drawLine(0, 44, 709, 44);																				   					//logar Gerade
	g.drawLine(0, 92, 709, 92);																				   					//logar Geraden
	g.drawLine(0, 117, 709, 117);																				   				//Gerade
	g.drawLine(0, 136, 709, 136);																			   					//Gerade
	// Dashed row at 153, made of 71 dashes 4 pixels long every 10 pixels; the bracket search for
	// T_x later works around this row.
	for(int i=0; i<71;i++){																					   					//Gerade gestrichelt
		g.drawLine(0+5+i*10, 136+17, 0+9+i*10, 136+17);
	}
	g.drawLine(0, 160, 709, 160);																							   
	g.drawLine(0, 179, 709, 179);



	g.drawLine(0, 202, 709, 202);
	g.drawLine(0, 227, 709, 227);
	g.drawLine(0, 263, 709, 263); //20																						    //1 logar Gerade
	g.drawLine(0, 320, 709, 320);																					   			//2 Gerade dick
	g.drawLine(0, 372, 709, 372);   																					   		//30       	
	g.drawLine(0, 388, 709, 388);  
	g.drawLine(0, 409, 709, 409);
	g.drawLine(0, 441, 709, 441);
 
	g.setColor(new Color(173, 173, 173));
    // Grey minor rows for the digits 2 to 8 in the top two bands, on a log spacing of 32 and 56
    // pixels per decade.
    for(int i=2; i<9;i++){																				   					//logar Gerade
		g.drawLine(5,  14+(int)Math.round(32*Math.log10(i)), 709,  14+(int)Math.round(32*Math.log10(i)));
	}
	for(int i=2; i<9;i++){																				   					//logar Gerade
		g.drawLine(5,  37+(int)Math.round(56*Math.log10(i)), 709,  37+(int)Math.round(56*Math.log10(i)));
	}
	// Four grey minor rows per linear band, spaced 5 or 4 pixels apart.
	for(int i=1; i<5;i++){																				   					//Gerade
		g.drawLine(5, 117-5*i, 709, 117-5*i);
	}
	for(int i=1; i<5;i++){																				   					//Gerade
		g.drawLine(5, 136-4*i, 709, 136-4*i);	
	}
	for(int i=1; i<5;i++){																				   					//Gerade
		g.drawLine(5, 160-5*i, 709, 160-5*i);	
	}
	for(int i=1; i<5;i++){																				   					//Gerade
		g.drawLine(5, 179-4*i, 709, 179-4*i);	
	}
	for(int i=1; i<5;i++){																				   					//Gerade
		g.drawLine(5, 202-5*i, 709, 202-5*i);	
	}
	for(int i=1; i<5;i++){																				   					//Gerade
		g.drawLine(5, 227-5*i, 709, 227-5*i);	
	}
	// Grey log minor rows at tenths of a decade for the band rising from 263 (20 %) and the one
	// rising from 318 (10 %).
	for(double j=0.1; j<=0.9; j=j+0.1){  																				   			// Zwischenlinien einzeichnen
		g.drawLine(5, 262-(int)Math.round(120*Math.log10(1+j)), 709, 262-(int)Math.round(120*Math.log10(1+j)));
	}
	for(double j=0.1; j<=0.9; j=j+0.1){  																				   			// Zwischenlinien einzeichnen
		g.drawLine(5, 318-(int)Math.round(178*Math.log10(1+j)), 709, 318-(int)Math.round(178*Math.log10(1+j)));
	}
	
	// Minor rows for the 1–10 % band, based at 493 with about 171–175 pixels per decade; they are
	// finer near 1 % and coarser toward 10 %.
	for(int i=1; i<=10; i++ ) {
		g.setColor(Color.black);	
		if(i==1) {
		  g.setColor(new Color(173, 173, 173));  
		  for(double j=0.1; j<=0.9; j=j+0.1){  																				   			// Zwischenlinien einzeichnen
			g.drawLine(5, 493-(int)Math.round(171*Math.log10(i+j)), 709, 493-(int)Math.round(171*Math.log10(i+j)));
		 }
		}
		if(i==2) {
		  g.setColor(new Color(173, 173, 173));  
		  for(double j=0.2; j<=0.9; j=j+0.2){  																				   			// Zwischenlinien einzeichnen
			g.drawLine(5, 493-(int)Math.round(175*Math.log10(i+j)), 709, 493-(int)Math.round(175*Math.log10(i+j)));
		  }
		}
		if(i==3||i==4) {
		  g.setColor(new Color(173, 173, 173));  
		  for(double j=0.5; j<=0.9; j=j+0.5){  																				   			// Zwischenlinien einzeichnen
			g.drawLine(5, 493-(int)Math.round(175*Math.log10(i+j)), 709, 493-(int)Math.round(175*Math.log10(i+j)));
		  }
		}
		if(i>=5&&i<10) {
		  g.setColor(new Color(173, 173, 173));  
		  for(double j=0.5; j<=1; j=j+0.5){  																				   			// Zwischenlinien einzeichnen
			g.drawLine(5, 493-(int)Math.round(170*Math.log10(i+j)), 709, 493-(int)Math.round(170*Math.log10(i+j)));
		  }
		}
	}
	// Bottom band 0.1–1 %, based at 663 with 170 pixels per decade; rows 1, 5 and 10 start at x=0,
	// the other rows at x=5, and the grey minors thin out the same way as above.
	for(int i=1; i<=10; i++ ) {
		g.setColor(Color.black);	
		if(i==1||i==5||i==10) {
		  g.drawLine(0, 663-(int)Math.round(170*Math.log10(i)), 709, 663-(int)Math.round(170*Math.log10(i)));
		  }
		if(i<5) {
		  g.drawLine(5, 663-(int)Math.round(170*Math.log10(i)), 709, 663-(int)Math.round(170*Math.log10(i)));
		  }
		if(i<3) {
		  g.setColor(new Color(173, 173, 173));  
		  for(double j=0.1; j<=0.9; j=j+0.1){  																				   			// Zwischenlinien einzeichnen
			g.drawLine(5, 663-(int)Math.round(170*Math.log10(i+j)), 709, 663-(int)Math.round(170*Math.log10(i+j)));
		  }
		}
		if(i>=3&&i<5) {
		  g.setColor(new Color(173, 173, 173));  
		  for(double j=0.2; j<=0.9; j=j+0.2){  																				   			// Zwischenlinien einzeichnen
			g.drawLine(5, 663-(int)Math.round(170*Math.log10(i+j)), 709, 663-(int)Math.round(170*Math.log10(i+j)));
		  }
		}
		if(i>=5&&i<10) {
		  g.setColor(new Color(173, 173, 173));  
		  for(double j=0.5; j<=1; j=j+0.5){  																				   			// Zwischenlinien einzeichnen
			g.drawLine(5, 663-(int)Math.round(170*Math.log10(i+j)), 709, 663-(int)Math.round(170*Math.log10(i+j)));
		  }
		}
	}													
    g.setColor(Color.black);
    // Scale for the b arrow: 39 ticks 17 pixels apart upward from 663, with every fifth tick long
    // and labelled 0,0, 0,5 … 3,5 with a decimal comma, which gives 170 pixels per unit.
    for(int i=0; i<39;i++){    																												//Bereich nach logar Netz
		if(i%5==0){
			g.drawLine(710, 663-17*i, 715, 663-17*i);
			g.drawString((String.valueOf(i/10.0).replace(".",",")), 720, 663+5-17*i);
		}
		else{																																
	    	g.drawLine(710, 663-17*i, 711, 663-17*i);
		}
    }
    
	g.setColor(Color.black);
    // Edges of the plotting area; every x below is 5 plus a share of the 704-pixel width.
    g.drawLine(5,0,5,668);
	g.drawLine(709,0,709,668);
    
	g.setColor(Color.black);																												//Achsenbeschriftungen
	g.setFont(new Font("Arial", Font.BOLD, 12));
	
    // Each arrowhead is a fan of six lines from the tip; b points up beside the scale, and t and
    // t−t0 point right below the axis.
    g.drawString("b",745,640);
    g.drawLine(747, 625, 747, 565);
    g.drawLine(747, 565, 747-3, 565+8);
    g.drawLine(747, 565, 747-2, 565+8);
    g.drawLine(747, 565, 747-1, 565+8);
    g.drawLine(747, 565, 747+1, 565+8);
    g.drawLine(747, 565, 747+2, 565+8);
    g.drawLine(747, 565, 747+3, 565+8);
    
    g.setFont(new Font("Arial", Font.PLAIN, 12));																										
	g.setColor(new Color(17,215,6));
	
	g.setFont(new Font("Arial", Font.BOLD, 12));
    g.drawString("t",665,705);
    g.setColor(Color.black);
    g.drawLine(675, 701, 715, 701);
    g.drawLine(715, 701, 715-8, 701-3);
    g.drawLine(715, 701, 715-8, 701-2);
    g.drawLine(715, 701, 715-8, 701-1);
    g.drawLine(715, 701, 715-8, 701+1);
    g.drawLine(715, 701, 715-8, 701+2);
    g.drawLine(715, 701, 715-8, 701+3);
    
    g.setFont(new Font("Arial", Font.PLAIN, 12));
	g.setColor(new Color(255,153,0));
	
	g.setFont(new Font("Arial", Font.BOLD, 12));
    g.drawString("t-t", 657,720);
    g.setFont(new Font("Arial", Font.BOLD, 9));
    g.drawString("0", 668, 725);
    g.setColor(Color.black);
    g.drawLine(675, 715, 715, 715);
    g.drawLine(715, 715, 715-8, 715-3);
    g.drawLine(715, 715, 715-8, 715-2);
    g.drawLine(715, 715, 715-8, 715-1);
    g.drawLine(715, 715, 715-8, 715+1);
    g.drawLine(715, 715, 715-8, 715+2);
    g.drawLine(715, 715, 715-8, 715+3);
    
    g.setFont(new Font("Arial", Font.PLAIN, 12));
	
    // Verarbeitung der Daten:
    
    if(Hauptfenster.rows==0||Hauptfenster.err_count!=0){ //Abbruch, wenn noch keine Daten eingegeben, Abbruch, wenn Eingabefehler vorhanden
    }
    else{
    	// A non-positive first value has no logarithm, so only the error label is set; otherwise
    	// the label is cleared and plotting goes on.
    	if (Hauptfenster.list[0]<=0){
    		Hauptfenster.jLabel_Eingabefehler.setText("Logarithmus nicht berechenbar");
    	}
    	else{
    		Hauptfenster.jLabel_Eingabefehler.setText("");  
    		// links is the floor of log10 of the first list2 value: truncation moves negative logs
    		// toward zero, so one is subtracted; 0.05 (log −1.30) gives −2.
    		if ( (((Math.log10(Hauptfenster.list2[0])))) -0<0 ){
        		links=(int)(((Math.log10(Hauptfenster.list2[0]))))-1;
        	}
        	else{
        		links=(int)(((Math.log10(Hauptfenster.list2[0])))) + 0;	
        	}
        	// rechts rounds log10 of the last list value upward: a negative log is only truncated,
        	// a non-negative one is truncated and raised by one; 250 gives 3 and 0.5 (log −0.30)
        	// gives 0.
        	if ( (((Math.log10(Hauptfenster.list[Hauptfenster.rows-1])))) -0<0 ){
        		rechts=(int)(((Math.log10(Hauptfenster.list[Hauptfenster.rows-1]))))-0;
        	}
        	else{
        		rechts=(int)(((Math.log10(Hauptfenster.list[Hauptfenster.rows-1]))))+1;
        	}
    		
        	int Intervalle=0;
    		// Counts decades from 10^links up to, but not including, 10^rechts; with links 0 and
    		// rechts 3, the values 1, 10 and 100 give 3.
    		for(double i=Math.pow(10,links); i<Math.pow(10,rechts); i=i*10) {
    			Intervalle++;
    		}
    															//Zeichnen der Achseinteilung
    		
    		g.setColor(Color.black);
    		double B=0;
    		for(int i=0;i<=Intervalle;i++){
    			// Decade lines fall at 5 + 704/Intervalle·i; with 3 intervals they are at 5, 240,
    			// 474 and 709.
    			g.drawLine( (int)Math.round(5+704.0/Intervalle*(i)), 0, (int)Math.round(5+704.0/Intervalle*(i)), 663+5);
    			
    			// The label value is 10^(links+i); whole values print without decimals, so 100
    			// shows as 100 while 0.1 keeps its fraction.
    			B= Math.pow(10,links)*Math.pow(10, (double)i);						//Skalierung Abtragung nach links, Anstieg
    			if(B==(int)B) {
    				g.drawString((String.valueOf((int)B).replace(".",",")), (int)Math.round(5+704.0/Intervalle*(i))-5, 663+20);	
    			} else {
    				g.drawString((String.valueOf(B).replace(".",",")), (int)Math.round(5+704.0/Intervalle*(i))-5, 663+20);	
    			}
    			
    			
    			if(i==Intervalle){
    				
    			}
    			else{ // logarithmische Gerade
    				// Minor lines at log10(2..9) of a decade's width; the last boundary gets none
    				// because no decade follows it.
    				for(int j=2;j<10;j++){
    					g.drawLine((int)Math.round(5+704.0/Intervalle*i+704.0/Intervalle*Math.log10(j)), 0, 
    								(int)Math.round(5+704.0/Intervalle*i+704.0/Intervalle*Math.log10(j)), 663);
    				}
    			}
    		}
        	
    		diff_total_log_achsen = Math.log10(Math.pow(10,rechts)) - Math.log10(Math.pow(10,links));
    		double diff=0;
			double y=0;
				int Y=0;
				
				g.setColor(new Color(17,215,6));
			// Each index gets the percentage y=(i+0.7)/(rows+0.4)·100; with 5 rows the first point
			// gets 0.7/5.4·100≈12.96 %.
			for(int i=0; i<Hauptfenster.rows;i++){															//Zeichnen der Werte Gruppe 1
				diff = Math.log10(Hauptfenster.list[i])  -  Math.log10(Math.pow(10,links));
				y=(1+i-0.3)/(Hauptfenster.rows+0.4) *100.0;
				
				// Each band maps y to a pixel row with the grid's base and scale; 12.96 % gives
				// 318 − round(178·log10 1.296) = 318 − 20 = 298. These ifs are not chained, so a y
				// that fits no band keeps the previous point's Y, and Y starts at 0.
				if(y>=0.1&&y<=1){							 																//10
					Y=663-(int)Math.round( 170*(Math.log10(y*10)) );
				}
				if(y>1&&y<=10){																									//10...
					Y=493-(int)Math.round( 175*(Math.log10(y)) );
				}
				if(y>10&&y<=20){
					Y=318-(int)Math.round( 178*(Math.log10(y/10)) );
				}
				if((y>20)&&(y<30)){
					Y=263-(int)Math.round( 120*(Math.log10(1+ (y-20)/10) ) );
				}
				// Linear bands move 2.5 or 2 pixels per percent; y=35 gives 227 − round(12.5) =
				// 214.
				if( (y>=30) &&(y<=40)){
					Y=227-(int)Math.round(5*(y-30)/2.0);
				}
				if( (y>40) &&(y<50)){
					Y=202-(int)Math.round(5*(y-40)/2.0);
				}
				if( (y>=50) &&(y<60)){
					Y=179-(int)Math.round(4*(y-50)/2.0);
				}
				if((y>=60)&&(y<70)){
					Y=160-(int)Math.round(5*(y-60)/2.0);
				}
				if((y>=70)&&(y<80)){
					Y=136-(int)Math.round(4*(y-70)/2.0);
				}
				if((y>=80)&&(y<90)){
					Y=117-(int)Math.round(5*(y-80)/2.0);
				}
				// The top bands measure downward from 44 and 17 by log10 of the remaining distance
				// to 100 %; y=95 gives 44 + round(48·log10 5) = 78.
				if((y>=90)&&(y<=99)){
					Y=44+(int)Math.round( 48*(Math.log10(10-(y-90)))  );
				}
				if((y>99)&&(y<=99.9)){
					Y=17+(int)Math.round( 27*(Math.log10(10-(y-99)*10))  );	
				}
					
				// Only a Y of 17 or more is drawn, so a Y of 0 draws nothing. The 2 is the left
				// edge 5 minus half the 6-pixel dot, centring the dot on its position, just as Y−3
				// centres it vertically.
				if(Y>=17){
					g.fillOval((int)(2+704/diff_total_log_achsen *diff), Y-3 ,6,6); //Zeichnen der Punkt, Untergrenze 5 -> 2er Grenze
				}
			}
    		
			// Slot 0 keeps the lowest point on screen in (44,153] and slot 1 the highest in
			// [153,263); slots 2 and 3 do the same around row 320 within (263,320] and [320,441).
			// x is stored plus 3 for the dot centre, and 0 means the slot stayed empty.
			int koords_x[] = new int[4];			//für zeichnen T gerade
			int koords_y[] = new int[4];			//für zeichnen T gerade
			koords_y[0]=44;
			koords_y[1]=263;
			koords_y[2]=263;
			koords_y[3]=441;
			int X=0;				//für zeichnen T gerade
    		g.setColor(new Color(255,153,0));
    		
			// Same percentages as the green series, but here the checks are chained, and y below
			// 0.1 sets Y to 0.
			for(int i=0; i<Hauptfenster.rows;i++){
				diff = Math.log10(Hauptfenster.list2[i])  -  Math.log10(Math.pow(10,links));
				
				y=(1+i-0.3)/(Hauptfenster.rows+0.4) *100.0;

				
					if(y<0.1){							 																//10
						Y= 0;  
					}
					else if(y>=0.1&&y<=1){						 							//10
						Y=663-(int)Math.round( 170*(Math.log10(y*10)) );
					}
					else if(y>1&&y<=10){																									//10...
						Y=493-(int)Math.round( 175*(Math.log10(y)) );
					}
					else if(y>10&&y<=20){
						Y=318-(int)Math.round( 178*(Math.log10(y/10)) );
					}
					else if((y>20)&&(y<30)){
						Y=263-(int)Math.round( 120*(Math.log10(1+ (y-20)/10) ) );
					}
					else if( (y>=30) &&(y<=40)){
						Y=227-(int)Math.round(5*(y-30)/2.0);
					}
					else if( (y>40) &&(y<50)){
						Y=202-(int)Math.round(5*(y-40)/2.0);
					}
					else if( (y>=50) &&(y<60)){
						Y=179-(int)Math.round(4*(y-50)/2.0);
					}
					else if((y>=60)&&(y<70)){
						Y=160-(int)Math.round(5*(y-60)/2.0);
					}
					else if((y>=70)&&(y<80)){
						Y=136-(int)Math.round(4*(y-70)/2.0);
					}
					else if((y>=80)&&(y<90)){
						Y=117-(int)Math.round(5*(y-80)/2.0);
					}
					else if((y>=90)&&(y<=99)){
						Y=44+(int)Math.round( 48*(Math.log10(10-(y-90)))  );									//letzte Dekade
					}
					else if((y>99)&&(y<=99.9)){
						Y=17+(int)Math.round( 27*(Math.log10(10-(y-99)*10))  );									// .9
					}
					X=(int)(2+704/diff_total_log_achsen *diff);
					
				
				
				if(Y>=17){
					g.fillOval(X, Y-3 ,6,6);
				}
				
				//T gerade zeichnen
				if(Y<=153 && Y>koords_y[0]){koords_y[0]=Y;koords_x[0]=X+3;}
				
				if(Y>=153 && Y<koords_y[1]){koords_y[1]=Y;koords_x[1]=X+3;}
				
				if(Y<=320 && Y>koords_y[2]){koords_y[2]=Y;koords_x[2]=X+3;}
				
				if(Y>=320 && Y<koords_y[3]){koords_y[3]=Y;koords_x[3]=X+3;}
				
			}
			
			g.setColor(Color.red);
			// Midpoint of the two points around each line, using integer division. If one slot is
			// empty, the other slot's x is used.
			int T_x=mitte(koords_x[0], koords_x[1]);
			int t10_x=mitte(koords_x[2], koords_x[3]);
			
			double m=0;
			// Rows 153 and 320 are 167 pixels apart, so m is the rise per pixel of run between the
			// two midpoints; T_x 400 and t10_x 300 give 1.67.
			m=167.0/((double)T_x-t10_x);
			

			
			// From row 320 the line runs right to x=714, rising (714−t10_x)·m, and down-left to
			// y=668, which is 348 pixels lower and so 348/m to the left.
			g.drawLine(t10_x, 320, 714, 320-(int)Math.round( (714-t10_x)*m) );
			g.drawLine(t10_x, 320, t10_x-(int)Math.round(348/m), 663+5);
			
			
			g.setColor(Color.red);
			// A parallel with slope m starts at the left edge of the last decade on row 663 and
			// ends at x=714 beside the b scale.
			int start_X=(int)Math.round(5+704.0/Intervalle*(Intervalle-1));
			
			int end_Y=(int)Math.round(663-(714.0-start_X)*m);
			g.drawLine(start_X, 663, 714, end_Y);
			
			double x=0;
			g.setColor(Color.black);
			// Inverts the x mapping: t10_x 240 with links 0 and 3 decades gives diff
			// 235/704·3≈1.0014, so x≈10.033 after rounding to three decimals.
			diff=(t10_x-5)/704.0 * diff_total_log_achsen;
			
			x=Math.round(Math.pow(10, diff)*Math.pow(10,links)*1000)/1000.0;
			
			//t-t
			g.drawString("t    -t  ", t10_x-5, 701);
			g.drawString("^", t10_x-6, 701-6);
			g.drawString("^", t10_x-6+19, 701-6);
			g.setFont(new Font("Arial", Font.PLAIN, 9)); 
			g.drawString("10", t10_x-5+4, 701+3);
			g.drawString("0", t10_x-5+23, 701+3);
			g.setFont(new Font("Arial", Font.PLAIN, 12)); 
			g.drawString("t    -t   = " + (String.valueOf(x).replace(".",",")), 5, 705);
			g.drawString("^", 4, 705-6);
			g.drawString("^", 23, 705-6);
			g.setFont(new Font("Arial", Font.PLAIN, 9)); 
			g.drawString("10", 9, 708);
			g.drawString("0", 28, 708);
			g.setColor(new Color(120,120,120));
			// 52 dashes of 5 pixels every 10 pixels run from row 153 down to 668.
			for(int i=0; i<52; i++) {
				g.drawLine(T_x, 153+i*10, T_x, 153+i*10+5);			//senkrechte gestrichelte T-Linie
				
			}
			

			//T gerade
			g.setColor(Color.black);
			g.setFont(new Font("Arial", Font.PLAIN, 12)); 
			// The same inverse mapping applied to T_x gives the value shown as T − t0.
			diff=(T_x-5)/704.0 * diff_total_log_achsen;
			x=Math.round(Math.pow(10, diff)*Math.pow(10,links)*1000)/1000.0;
			
			g.drawString("T-t  ", T_x-5, 701);
			g.drawString("^", T_x-4, 701-6);
			g.drawString("^", T_x-4+9, 701-6);
			g.setFont(new Font("Arial", Font.PLAIN, 9)); 
			g.drawString("0", T_x-5+15, 701+3);
			g.setFont(new Font("Arial", Font.PLAIN, 12)); 
			g.drawString("T - t    = " + (String.valueOf(x).replace(".",",")), 3, 725);
			g.drawString("^", 4, 725-6);
			g.drawString("^", 19, 725-6);
			g.setFont(new Font("Arial", Font.PLAIN, 9)); 
			g.drawString("0", 25, 728);
			g.setColor(new Color(120,120,120));
			// 36 dashes from row 320 end at 675.
			for(int i=0; i<36; i++) {
				g.drawLine(t10_x, 320+i*10, t10_x, 320+i*10+5);			//senkrechte gestrichelte t-Linie
				
			}
			
			
			g.setColor(Color.black);
			g.setFont(new Font("Arial", Font.PLAIN, 12)); 
			g.drawString("Mauszeigerkoordinaten: ", 370-10, 725-6);
			
	    	}
    	}
    	
    
    }
}
