package Neural_Network;

import Jama.Matrix;

import java.util.Vector;

/**
 * Builds reduced data sets from chosen gene rows and applies the same row selection and
 * normalization to test data.
 */
public class FeatureSelection
{
    
    MatrixFunctions m = new MatrixFunctions();
    /** Take array of arrys, conver to a matrix
     *  Take the rows from the matrix specified
     *  Then plot them.
     *  Start index at 0
     */
    public void PlotGenes(int[] geneIndexes) {
        Matrix Data = new Matrix(DataStore.Data);
        // This row vector is overwritten on the first pass and only gives the variable a start
        // value.
        Matrix one = new Matrix(1, 0, Data.getColumnDimension()-1); //initialize one as a row vector
        Matrix two = new Matrix(0, 0); //initialize the matrix that will hold the result
        //for each index in the array get the row and vertically concatenate
        for (int i = 0; i < geneIndexes.length; i++) {
            one = Data.getMatrix(geneIndexes[i], geneIndexes[i], 0, Data.getColumnDimension()-1); //select one row
            two = m.VertCat(two, one);
        }
        two.print(5, 5);
        CombinedCategoryPlotDemo1 demo = new CombinedCategoryPlotDemo1("Gene Expression Profiles", two.getArray());
        demo.pack();
        demo.setVisible(true);
    }
    /**
     * Replaces DataStore.Data with only the chosen rows, in the given order, and records their
     * indexes as strings so test data can later take the same rows. Duplicate indexes give
     * duplicate rows.
     */
    public void saveForApplication(int[] geneIndexes) {
        Matrix Data = new Matrix(DataStore.Data);
        Matrix one = new Matrix(1, 0, Data.getColumnDimension()-1); //initialize one as a row vector
        Matrix two = new Matrix(0, 0); //initialize the matrix that will hold the result
        DataStore.VectorOfIndexes = new Vector();
        //for each index in the array get the row and vertically concatenate
        for (int i = 0; i < geneIndexes.length; i++) {
            one = Data.getMatrix(geneIndexes[i], geneIndexes[i], 0, Data.getColumnDimension()-1); //select one row
            two = m.VertCat(two, one);
            DataStore.VectorOfIndexes.addElement(Integer.toString(geneIndexes[i]));
        }
            DataStore.Data = two.getArray();
            // The chosen genes are now the data, so a following cross-validation selects no
            // genes again, as after PCA's "Run application".
            DataStore.FeatureSelection = "Application";
            ObjectManipulations o = new ObjectManipulations();
            o.PrintArray(DataStore.classes);
            o.PrintArrayOfArrays(DataStore.Data);
    }
    /**
     * Test data must have the same gene rows as the training data before feature selection. For
     * example, stored indexes "4" and "9" give a 2-row result made of test rows 4 and 9.
     */
    public double[][] getFeaturesFromTestData(Matrix TestDataMatrix1)
    {
        Matrix TestDataMatrix1AfterFetSel;
        // CHANGE TEST DATA ACCORDING TO FEATURE SELECTION ALGO WHICH GENES SELECTED IN MAIN DATA
        
        if(DataStore.FeatureSelection.equals("Signal_to_Noise")| DataStore.FeatureSelection.equals("ICED") | DataStore.FeatureSelection.equals("TNOM")) {
            TestDataMatrix1AfterFetSel =new Matrix(0,0);
            for(int h=0;h<DataStore.VectorOfIndexes.size();h++)
            {
                int row = Integer.parseInt(DataStore.VectorOfIndexes.elementAt(h).toString());
                TestDataMatrix1AfterFetSel = m.VertCat(TestDataMatrix1AfterFetSel,m.GetRow(TestDataMatrix1, row));
            }
        }
        else
        {
            TestDataMatrix1AfterFetSel = TestDataMatrix1;
        }
        //********************************************************************************************//
        ////////////////////////       Normalizing test data    //////////////////////////////////////
        //********************************************************************************************//
        
        if(DataStore.normalizationMethod.equalsIgnoreCase("Normalize rows")) {
            for(int hy=0;hy<TestDataMatrix1AfterFetSel.getRowDimension();hy++) {
                //Nomalize each row in main application
                Matrix Gene = m.GetRow(TestDataMatrix1AfterFetSel, hy);
                Gene = m.GetMatrixMinusScalerElementByElement(Gene,DataStore.ArrayOfMus[hy]);
                Gene = m.GetMatrixtDividedByScaler(Gene, DataStore.ArrayOfSds[hy]);
                int[] rows = {hy}; int[] cols = m.AllTheColumns(TestDataMatrix1AfterFetSel);
                TestDataMatrix1AfterFetSel.setMatrix(rows, cols, Gene);
            }
        }
        else if(DataStore.normalizationMethod.equalsIgnoreCase("Normalize columns")) {
            // Each sample is normalized on its own, as the training samples were.
            TestDataMatrix1AfterFetSel = new Matrix(new DataProccessor().NormalizeAlongSamples(TestDataMatrix1AfterFetSel.getArray()));
        }
        double[][] TestData = TestDataMatrix1AfterFetSel.getArray();
        return TestData;
    }
    
}
