/*
 * Classifies an independently loaded test set with KNN against the currently loaded training set
 * and writes the results to output0.txt. It keeps the training data from DataStore and loads the
 * test file, then reads that file's data back from DataStore.Data and DataStore.classes. It runs
 * the chosen feature selection, normalization and class processing on the training set, then
 * classifies each test column on its own. Each label, each prediction and the share of correct
 * predictions are written. Finally the saved training data, classes and cycle count are put back
 * in DataStore.
 */
package Neural_Network;

import Jama.Matrix;

import gnu.lists.Convert;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class TestIndependentSetKNN{

    private double[][] TestData;
    private double[][] TrainingData;

    private Matrix TestClassLabels;
    private Matrix TrainClassLabels;

    private JFileChooser fc = new JFileChooser();
    private boolean goahead = true;


    public TestIndependentSetKNN() {
        
        try{

        // The folder name joins the feature selection name and the three gene counts, so runs with
        // different settings write to different folders.
        String  newDirectory = "KNN"+DataStore.FeatureSelection+Integer.toString(DataStore.topGenes)+Integer.toString(DataStore.bottomGenes)+Integer.toString(DataStore.absGenes)+"KNNTestResults";
        DataStore.PathTestResults = DataStore.Path + "\\" + newDirectory ;
        // mkdir returns false when the folder already exists or cannot be made; the run goes on
        // either way, and output0.txt is overwritten.
        boolean success = (new File(DataStore.PathTestResults)).mkdir();
        if (!success) {
            System.out.println("Directory 1 not created");
        }
        File outputFile = new File(DataStore.PathTestResults + "\\" + "output0.txt");
            FileWriter out = new FileWriter(outputFile);
        MatrixFunctions m = new MatrixFunctions();
        ObjectManipulations o = new ObjectManipulations();
        Convert c = new Convert();
        Calculations calculate;
        DataProccessor d;

        TrainingData = DataStore.Data;
        TrainClassLabels = new Matrix(DataStore.classes, DataStore.classes.length);
        // The test load and "Normalize columns" change the loaded training set, so a copy is put back when the test ends.
        double[][] LoadedData = new Matrix(DataStore.Data).getArrayCopy();
        // Only the array reference is kept, not a copy.
        double[] LoadedClasses = DataStore.classes;
        int LoadedNumOfCycles = DataStore.NumOfCycles;

        TestClassLabels = LoadDataAndClasses("Load Test Data");
        out.write("Samples\t" + TestClassLabels.getRowDimension() + "\n");
        // If the user cancelled the file dialog, nothing more is done; the output file is closed
        // with only the sample count written.
        if(goahead == true){
            
            // Turns the n by 1 label column into a 1 by n row, so column i holds the label of test
            // sample i.
            TestClassLabels = TestClassLabels.transpose();

            // Each column of this matrix is given to KNN as one test sample.
            Matrix TestDataMatrix = new Matrix(DataStore.Data);

            // Signal-to-noise runs only with one output node. The PCA and default branches set
            // DataStore.Data and classes back to the training set here; the other branches do not
            // set them here.
            if(DataStore.FeatureSelection.equals("Signal_to_Noise")){
                if(DataStore.NoOfOutputNodes == 1){
                    SignalToNoiseModified sig = new SignalToNoiseModified();
                    sig.CalculateSignalToNoise(TrainingData, TrainClassLabels, 0, 0);
                }
            }else if(DataStore.FeatureSelection.equals("ICED")){
                ICED iced = new ICED();
                iced.CalculateIndependentlyConsistentGenes(TrainingData, TrainClassLabels);
            }else if (DataStore.FeatureSelection.equals("TNOM")){
                tnom2_1 tnom = new tnom2_1();
                tnom.calculateTnom(TrainingData, TrainClassLabels);
                out.write("\n");
            }else if (DataStore.FeatureSelection.equalsIgnoreCase("PCA")) {
                PCA pca = new PCA();
                // For PCA the test samples come from the transposed static PCA.sortedvec, not from
                // the loaded test data.
                TestDataMatrix = PCA.sortedvec.transpose();
                DataStore.Data = TrainingData;
                DataStore.classes = TrainClassLabels.getRowPackedCopy();
            }else{
                 DataStore.Data = TrainingData;
                 DataStore.classes = TrainClassLabels.getRowPackedCopy();
            }

            d = new DataProccessor();

            // Normalization and class processing act on DataStore.Data and classes, and the
            // training set is then read back from there.
            if (DataStore.normalizationMethod.equalsIgnoreCase("Normalize rows")) {
                DataStore.Data = d.NormalizeAlongGenes(DataStore.Data);
            } else if (DataStore.normalizationMethod.equalsIgnoreCase("Normalize columns")) {
                DataStore.Data = d.NormalizeAlongSamples(DataStore.Data);
            }

            DataStore.classes = d.ProcessClasses(DataStore.classes);

            TrainingData = DataStore.Data;
            // Built as a column of labels and transposed to one row, matching the layout of the
            // test labels.
            TrainClassLabels = new Matrix(DataStore.classes, DataStore.classes.length);
            TrainClassLabels = TrainClassLabels.transpose();

            KNN knn;
            Object[] NetOutputAndOkIndex;

            double[] CVClassifiactionResultsForKNN = new double[TestClassLabels.getColumnDimension()];
            for (int i = 0; i < TestClassLabels.getColumnDimension(); i++) {

                // A new KNN is built for each test sample, given the whole training set, column i
                // of the test data and that sample's label.
                knn = new KNN(TrainingData, m.GetCol(TestDataMatrix, i).getArray(), TrainClassLabels, m.GetCol(TestClassLabels, i));
                NetOutputAndOkIndex = knn.CalculateClassification(DataStore.KNNdistance_measure, 1);
                // Element 1 of the result is taken as the predicted class and compared with the
                // label below.
                CVClassifiactionResultsForKNN[i] = c.objectToDouble(NetOutputAndOkIndex[1]);

            }


            for (int i = 0; i < CVClassifiactionResultsForKNN.length; i++) {
                out.write("class\t" + Double.toString(TestClassLabels.get(0, i)) + "\n");
                out.write(Double.toString(CVClassifiactionResultsForKNN[i]) + "\n");
                // Prints the index of each sample predicted as class 0.
                if (CVClassifiactionResultsForKNN[i] == 0) {
                    System.out.println(i);
                }
            }
            out.write("Mean Of Test Classification Error\n");
            calculate = new Calculations();
            // The share of test samples predicted correctly, as BatchModeBio's KNN mean.
            double[] CorrectForKNN = new double[CVClassifiactionResultsForKNN.length];
            for (int i = 0; i < CorrectForKNN.length; i++)
                if (CVClassifiactionResultsForKNN[i] == TestClassLabels.get(0, i))
                    CorrectForKNN[i] = 1;
            // For example, if three of four predictions match their labels, CorrectForKNN holds
            // three ones and a zero, and the mean is 0.75.
            double meanofTestClassificationError = calculate.meanofarray(CorrectForKNN);
            out.write(Double.toString(meanofTestClassificationError));
            out.close();
            // Puts the saved training data, classes and cycle count back, so later work sees the
            // training set again.
            DataStore.Data = LoadedData;
            DataStore.classes = LoadedClasses;
            DataStore.NumOfCycles = LoadedNumOfCycles;

        }
        else out.close();
    }catch (IOException e) {
   // An IOException from creating or writing the output file ends the run with this dialog.
   JOptionPane jOptionPane1 = InitialFrame.jOptionPane1;
   JOptionPane.showMessageDialog(new JFrame(), "No data currently loaded\n    Load training data");
  }

    }
    /**
     * On approval, DataStore.Path becomes the file's folder and ReadFile reads the file. The
     * results folder was fixed earlier, so output stays under the old path. On cancel, goahead
     * becomes false and the labels are built from whatever DataStore.classes already holds.
     */
    public Matrix LoadDataAndClasses(String title) {

          fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
          int returnVal = fc.showDialog(new JFrame(), title);

          if (returnVal == JFileChooser.APPROVE_OPTION) {
              File file = fc.getSelectedFile();
              String s = file.getPath();
              DataStore.Path = file.getParent();
              file.getName();
              ReadFile r = new ReadFile(s);


          }else{
              goahead = false;
          }

         // A label of -1 becomes 0, so [1, -1, 1] becomes [1, 0, 1]; the result is a single
         // column.
         Matrix TestClassLabels = new Matrix(DataStore.classes, DataStore.classes.length);
         for(int x = 0; x < TestClassLabels.getRowDimension(); x++){
             for(int y = 0; y < TestClassLabels.getColumnDimension(); y++){
                if (TestClassLabels.get(x,y) == -1){
                    TestClassLabels.set(x,y,0);
                }
             }
         }
        return TestClassLabels;
   }

    /**
     * The whole test runs inside the constructor.
     */
    public static void main(String[] args){

        TestIndependentSetKNN t = new TestIndependentSetKNN();

    }
}
