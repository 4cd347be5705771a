/*
 * Builds Swing frames that show results as tables: a false-positive, false-negative and error
 * summary with a mean row, a list of principal components, per-sample network outputs with class
 * labels, and gene indexes with scores. Each constructor fills an Object[][] and calls
 * DisplayTable. DisplayTable creates the shared table field, so it has to run before anything that
 * adds listeners or menus to that table. The component and gene frames also add a popup menu and a
 * click listener. Clicks store the selected rows in PCs or geneIndexes, and the menu items pass
 * those arrays to PCA's static methods or to a new FeatureSelection.
 */
package Neural_Network;

import Jama.Matrix;

import gnu.lists.Convert;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/*
 * A simple demo of JTable.
 *
 */
public class SimpleTableDemo extends JFrame {
    /**
     * When true, DisplayTable adds a listener that calls printDebugData on every click on the
     * table.
     */
    private boolean DEBUG = true;

    JTable table;
    private JPopupMenu popupMenu;
    private JPopupMenu popupMenu2;
    /**
     * Each frame has its own item objects, and each shown constructor builds at most one of the
     * two popup menus, so these items get listeners from only one menu builder.
     */
    private JMenuItem menuSendToApp = new JMenuItem("Run application");
    private JMenuItem menuViewPlots = new JMenuItem("View plots");
    private JMenuItem menuPlotAgainstEachOther =
                                    new JMenuItem("Plot against each other");

    /**
     * Row indexes of the selected components; jTable1MouseClicked fills it and the first popup
     * menu's actions read it.
     */
    private int[] PCs;
    /**
     * Gene indexes parsed from column 0 of the selected rows; the second popup menu's actions read
     * it.
     */
    private int[] geneIndexes;
    private int[] selectedRowIndexes;
    ObjectManipulations o = new ObjectManipulations();
    
    public SimpleTableDemo(Matrix TrainAndTestClassErrorMatrix, double MuOfTrainError, double MuOfTestError, int [][] EposAndEneg) {

        super("SimpleTableDemo");
        Convert c = new Convert();
        String pattern = "#.##";
        DecimalFormat myFormatter = new DecimalFormat(pattern);

        // One row per matrix row plus a last row for the two means; that last row keeps null in
        // its first two columns.
        Object[][] TrainAndTestClassErrorArray = new Object[TrainAndTestClassErrorMatrix.getRowDimension()+1][4];
        for (int i = 0; i < TrainAndTestClassErrorMatrix.getRowDimension(); i++) {
            for (int j = 0; j < 2; j++) {

                // EposAndEneg needs at least as many rows as the matrix, with two entries in each
                // row.
                int value = EposAndEneg[i][j];
                TrainAndTestClassErrorArray[i][j] = c.intToObject(value);
            }
        }
        int anindex = 2;
        int anindex2 = 2;

        // Matrix column j goes to table column 2 + j, so a two-column matrix fills columns 2 and
        // 3; anindex2 is reset to 2 after every row.
        for (int i = 0; i < TrainAndTestClassErrorMatrix.getRowDimension(); i++) {
            for (int j = 0; j < TrainAndTestClassErrorMatrix.getColumnDimension(); j++) {

                double value = TrainAndTestClassErrorMatrix.get(i, j);
                // With the pattern "#.##", 3.14159 becomes "3.14" and 2.0 becomes "2", since
                // optional digits drop trailing zeros.
                String output = myFormatter.format(value);
                TrainAndTestClassErrorArray[i][anindex2] = output;
                anindex2++;
            }
            anindex2 = 2;
        }

        // The mean training and test errors go in the extra last row, under the two error columns.
        TrainAndTestClassErrorArray[TrainAndTestClassErrorMatrix.getRowDimension()][2] = myFormatter.format(MuOfTrainError);
        TrainAndTestClassErrorArray[TrainAndTestClassErrorMatrix.getRowDimension()][3] = myFormatter.format(MuOfTestError);
        Object[][] data = TrainAndTestClassErrorArray;
        String[] columnNames = {"False Positive",
            "False Negative", "Training Classification Error", "Test Classification Error"};
        DisplayTable(data, columnNames);

    }

    /**
     * Shows a one-column list of components; plain clicks select rows and a right click opens the
     * menu built by popupMenu.
     */
    public SimpleTableDemo(Object[][] data) {
        super("Principle Components");

        String[] columnNames = {"Principle Compenets"};
        DisplayTable(data, columnNames);
        popupMenu();
        SelectComponets();
    }

    /**
     * The frame title is DataStore.FileName; classes must hold at least Data.length entries.
     */
    public SimpleTableDemo(double[] Data, double mean, int[] classes) {

        super(DataStore.FileName);
        Convert c = new Convert();

        String pattern = "#.##";
        DecimalFormat myFormatter = new DecimalFormat(pattern);

        Object[][] TrainAndTestClassErrorArray = new Object[Data.length][3];
        for (int i = 0; i < Data.length; i++) {

            double value = Data[i] ;
            String output = myFormatter.format(value);

            // Sample numbers count from 1, so row 0 shows sample 1.
            TrainAndTestClassErrorArray[i][0] = c.intToObject(i + 1);
            TrainAndTestClassErrorArray[i][1] = c.intToObject(classes[i]);
            TrainAndTestClassErrorArray[i][2] = output;
        }

        String[] columnNames = {"Sample",
            "Class Labels", "Output"};
        DisplayTable(TrainAndTestClassErrorArray, columnNames);
        // Allows single cells, not only whole rows, to be selected.
        selectRowsAndColumns();

    }


    /**
     * vecofIndexes must have at least Data.length elements, which are stored in column 0
     * unchanged; jTable2MouseClicked later casts them to String.
     */
    public SimpleTableDemo(double[] Data, Vector vecofIndexes) {
        super("Ranked Genes");
        Convert c = new Convert();

        // Three decimals here, so 1.23456 shows as "1.235".
        String pattern = "#.###";
        DecimalFormat myFormatter = new DecimalFormat(pattern);

        Object[][] GeneIndexAndScore = new Object[Data.length][2];
        for(int i = 0; i < Data.length; i++){

            double value = Data[i] ;
            String output = myFormatter.format(value);
            GeneIndexAndScore[i][0] = vecofIndexes.elementAt(i);
            GeneIndexAndScore[i][1] = output;
        }


        String[] columnNames = {"Gene Index",
            "Distance Score"};
        DisplayTable(GeneIndexAndScore, columnNames);
        popupMenu2();
        SelectGenesToPlot();


    }

    public void DisplayTable(Object[][] data, String[] columnNames){

        // Replaces the table field, which every later method in this class uses.
        table = new JTable(data, columnNames);

        // The 400 by 500 pixel size is only the preferred visible area; further rows scroll.
        table.setPreferredScrollableViewportSize(new Dimension(400, 500));

        if (DEBUG) {
            table.addMouseListener(new MouseAdapter() {

                public void mouseClicked(MouseEvent e) {
                    printDebugData(table);
                }
            });
        }

        //Create the scroll pane and add the table to it.
        JScrollPane scrollPane = new JScrollPane(table);

        //Add the scroll pane to this window.
        getContentPane().add(scrollPane, BorderLayout.CENTER);

        // The closing handler does nothing, so closing follows the frame's default close
        // operation.
        addWindowListener(new java.awt.event.WindowAdapter() {

            public void windowClosing(java.awt.event.WindowEvent e) {
            }
        });

    }

    public void selectRowsAndColumns() {
        table.setCellSelectionEnabled(true);
    }

    /**
     * Sends every click on the table to jTable1MouseClicked.
     */
    public void SelectComponets() {

        table.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                jTable1MouseClicked(evt);

            }
        });

    }

    /**
     * Sends every click on the table to jTable2MouseClicked.
     */
    public void SelectGenesToPlot() {

        table.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                jTable2MouseClicked(evt);

            }
        });

    }

    /**
     * A plain click records the selected rows and parses the gene index from column 0. This throws
     * a ClassCastException if the cell is not a String, or a NumberFormatException if the text is
     * not an integer. A meta-down click, which is usually a right click, opens the gene menu
     * instead, taking the rows selected so far when no plain click came before it.
     */
    final void jTable2MouseClicked(MouseEvent evt) {

        if (!evt.isMetaDown() || geneIndexes == null) {
            selectedRowIndexes = table.getSelectedRows();
            // Sized to the selection, so with no rows selected the array is empty.
            geneIndexes = new int[selectedRowIndexes.length];
            for (int i = 0; i < selectedRowIndexes.length; i++){

                geneIndexes[i] =
                      Integer.parseInt((String)table.getValueAt(selectedRowIndexes[i],0));
            }
             // Prints the parsed indexes through ObjectManipulations.
             o.PrintArray(geneIndexes);
        }
        if (evt.isMetaDown()) {
            
            // The menu is shown at the click point, relative to the clicked component.
            popupMenu2.show(evt.getComponent(), evt.getX(), evt.getY());
        }
        // Passes the table's event on to the frame's own mouse event processing.
        super.processMouseEvent(evt);

    }

    /**
     * A right click before any plain click takes the rows selected so far. "Plot against each
     * other" is enabled only when exactly two rows are selected.
     */
    final void jTable1MouseClicked(MouseEvent evt) {


        if (!evt.isMetaDown() || PCs == null) {
            // getSelectedRows gives view row indexes counted from 0, in ascending order.
            PCs = table.getSelectedRows();
            o.PrintArray(PCs);
        }
        if (evt.isMetaDown()) {
            if (PCs.length == 2){

                menuPlotAgainstEachOther.setEnabled(true);
            }else{
                menuPlotAgainstEachOther.setEnabled(false);
            }
            popupMenu.show(evt.getComponent(), evt.getX(), evt.getY());
        }
        super.processMouseEvent(evt);
    }

    private void popupMenu() {

        // The three actions read PCs at the moment they are chosen, so they act on the last
        // recorded selection.
        popupMenu = new JPopupMenu("Menu");
        popupMenu.add(menuSendToApp);
        popupMenu.add(menuViewPlots);
        popupMenu.add(menuPlotAgainstEachOther);
        // The menu becomes a child of the table built by DisplayTable.
        table.add(popupMenu);
        // Enables delivery of mouse events to the frame itself.
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
        //add event listeners
        menuSendToApp.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                PCA.saveForApplication(PCs);
            }
        });

        menuViewPlots.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                PCA.plotPC(PCs);
            }
        });
        menuPlotAgainstEachOther.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                PCA.plotPCAgainstPC(PCs);
            }
        });
    }

    private void popupMenu2() {

        // Only two items here. Each action creates a new FeatureSelection and reads geneIndexes
        // when it is chosen.
        popupMenu2 = new JPopupMenu("Menu");
        popupMenu2.add(menuSendToApp);
        popupMenu2.add(menuViewPlots);
        table.add(popupMenu2);
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
        //add event listeners
        menuSendToApp.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                FeatureSelection FS = new FeatureSelection();
                FS.saveForApplication(geneIndexes);
            }
        });

        menuViewPlots.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                FeatureSelection FS = new FeatureSelection();
                FS.PlotGenes(geneIndexes);
            }
        });
    }

    /**
     * Reads the table's row count, column count and model, but writes nothing and changes nothing.
     */
    final void printDebugData(JTable table) {
        int numRows = table.getRowCount();
        int numCols = table.getColumnCount();
        javax.swing.table.TableModel model = table.getModel();

    }
                 
}
