/*
 * Builds the value table for a MainFrame. Sizes and result arrays are copied from a
 * WerteBerechnen. The frame's column model is cleared and rebuilt with a number column, one column
 * per value X1..Xn, and columns for mean, s and s². A String matrix is then filled and stored in
 * main.DATA. Precision falls from 3 to 1 decimal places as the pooled standard deviation grows.
 * The constructor runs jbInit at once and only prints any exception.
 */
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class Wertetabelle{
    /**
     * main is static, so each new Wertetabelle replaces the frame that every instance uses.
     */
    private static MainFrame main;
    
    int anzahl;
    int reihen;
    Transformation transform = new Transformation();
    
    double[][] numbers;
	double[] mittelwerte;
	double[] varianzen;
	double[] standardabweichungen;
    double stdabw;
    
    String x;
	String mittelw;
	String standabw;
	String varianz;
	String index;

    public Wertetabelle(MainFrame main,WerteBerechnen ber) {
        this.main=main;
        anzahl=ber.anzahl;
    	reihen=ber.reihen;
        numbers=ber.numbers;
        mittelwerte=ber.mittelwerte;
    	varianzen=ber.varianzen;
    	standardabweichungen=ber.standardabweichungen;
    	stdabw=ber.standardabweichung;
    	
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void jbInit() throws Exception {
        
        // Below 4 value columns the columns stretch to fill the table. From 4 up, auto-resize is
        // off so the fixed widths hold.
        if (anzahl<4) {
        	main.table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        }
        else {
        	main.table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        }
        
        
        // The count is taken before the loop because each removal shrinks the model. Column 0 is
        // removed on every pass until the model is empty.
        int spalten_anzahl=main.columnModel.getColumnCount();
        
        for (int i=0; i<spalten_anzahl; i++) {
             TableColumn col=new TableColumn();
             col= main.columnModel.getColumn(0);
             main.columnModel.removeColumn(col);
        }
       
        String[] reihenName = { "Nr.","Xquer","s","s^2" };
        
        // TableColumn(modelIndex, width) maps each column to a model column. With anzahl 3, Nr. is
        // 0, X1..X3 are 1-3, and Xquer, s, s^2 are 4-6, which matches the layout of DATA.
        TableColumn col=new TableColumn(0,39);
        col.setHeaderValue("Nr.");
        col.setCellRenderer(new Rechtsbufcndig());
        main.columnModel.addColumn(col);
        
        for (int i=0; i<anzahl; i++) {
    		TableColumn column = new TableColumn(i+1, 53);
    		column.setHeaderValue("X" + (i+1));
    		column.setCellRenderer(new Rechtsbufcndig());
    		main.columnModel.addColumn(column);
    	}
		// The loop starts at reihenName[1] because "Nr." is already added.
		for(int i=0; i<reihenName.length-1; i++) {
    		TableColumn column = new TableColumn(i+1+anzahl, 53);
    		column.setHeaderValue(reihenName[i+1]);
    		column.setCellRenderer(new Rechtsbufcndig());
    		main.columnModel.addColumn(column);
        }
        
        // Each row holds the row number, anzahl values, then the mean, s and s², which is anzahl+4
        // cells.
        String[][] DATA = new String[reihen][anzahl+4];

        main.table.setModel(main.tableModel);
        
        for (int i=0; i<reihen; i++) {
        	index = Integer.toString(i+1);
            DATA[i][0] = index;
            // The pooled stdabw sets the decimal places: below 10 gives 3, 10 up to 25 gives 2,
            // and anything else gives 1, for example 3.14159 becomes "3.14" when stdabw is 12. A
            // NaN stdabw fails both tests and gets 1 place.
            if (stdabw<10) {     
            	for(int j=0; j<anzahl; j++) {
            		x = transform.rundeWertDoubleToString(numbers[i][j],3);
            		DATA[i][j+1] = x;
            	}
            	mittelw = transform.rundeWertDoubleToString(mittelwerte[i],3);
                standabw = transform.rundeWertDoubleToString(standardabweichungen[i],3);
                varianz = transform.rundeWertDoubleToString(varianzen[i],3);
            }
            else if (stdabw<25) {
            	for(int j=0; j<anzahl; j++) {
            		x = transform.rundeWertDoubleToString(numbers[i][j],2);
            		DATA[i][j+1] = x;
            	}
            	mittelw = transform.rundeWertDoubleToString(mittelwerte[i],2);
        	    standabw = transform.rundeWertDoubleToString(standardabweichungen[i],2);
        	    varianz = transform.rundeWertDoubleToString(varianzen[i],2);
            }
            else {
            	for(int j=0; j<anzahl; j++) {
            		x = transform.rundeWertDoubleToString(numbers[i][j],1);
            		DATA[i][j+1] = x;
            	}
            	mittelw = transform.rundeWertDoubleToString(mittelwerte[i],1);
            	standabw = transform.rundeWertDoubleToString(standardabweichungen[i],1);
            	varianz = transform.rundeWertDoubleToString(varianzen[i],1);
            }
            // mittelw, standabw and varianz are fields reused for each row, and every branch
            // overwrites them before they are stored.
            DATA[i][anzahl+1] = mittelw;
            DATA[i][anzahl+2] = standabw;
            DATA[i][anzahl+3] = varianz;
        }  
        main.DATA = DATA;
    }
}
