package Neural_Network;

import Jama.Matrix;

/**
 * Splits the data column-wise: the column at GeneIndex is the test sample and every other column
 * trains.
 */
public class LeaveOneOut extends AveragingMethods {
    
    //Definitions
    private double [][] Data = ArrayMatrix;//Assign the data matrix
    private double [][] TestData;//Assign the test data
    private double [][] TrainingData;//Assign the training data
    private double [] classes;//Assign the class labels
    private double [][] MultiCategoryclasses;//Assign the multi-classification class labels
    private int num;//Declare num
    private int GeneIndex;//Declare gene index
    
    //Gene index
    public LeaveOneOut(int GeneIndex) {
        this.GeneIndex = GeneIndex;
        
        //Class labels
         if(DataStore.NoOfOutputNodes>1){
             MultiCategoryclasses = DataStore.MultiCategoryClasses;
         }
         else{
              classes = DataStore.classes;
         }
    }
    
    //Test data
    public Object [] GetTestData() {
        
        //Make a matrix with the data
        Matrix A = new Matrix(Data);
        MatrixFunctions m = new MatrixFunctions();
        //Retrieve all the rows
        int [] rows = m.AllTheRows(Data);
        //Make an array for the columns
        int [] cols = {GeneIndex};
        //Get the matrix C at the rows and columns
        Matrix C = A.getMatrix(rows,cols);
        //Make an array of the test data
        double [][] TestData =C.getArray();

        //Make the class labels into a matrix
        int[] cols2 = {GeneIndex}; //a column vector with a single column equal to the Gene index 
        Matrix E; //Declare the matric E
        if(DataStore.NoOfOutputNodes>1){
            //Get the class labels for the multi-classification network
            E = m.GetClassLabels( MultiCategoryclasses, cols2);
        }
        else{
            //Get the class labels (single output node)
            E = m.GetClassLabels( classes, cols2);
        }
    
        //Return an object contining the test data and the class labels
        Object [] TestDataAndClasses = new Object[]{ TestData,E};
        return TestDataAndClasses;
    }
    
    //Training data
    public Object [] GetTrainingData() {
        
        //Make the data a matrix
        Matrix A = new Matrix(Data);
        MatrixFunctions m = new MatrixFunctions();
        //Get all the rows
        int [] rows = m.AllTheRows(Data);
        //Declare columns
        int [] cols = new int[A.getColumnDimension()-1];
        //Index
        int index =0;
        
        //For each column of the matrix
        for(int i=0;i<A.getColumnDimension();i++){
                    //If the Gene index is not equal to the current index
                    if(GeneIndex!=i){
                        //Set the column entry equal to the index
                        cols[index]=i;
                        //Increment the index
                        index++;
                    }   
        }//End for each column of the matrix
        
        //Make a matrix fom all the data in the rows and columns
        Matrix C = A.getMatrix(rows,cols);
        //Store the inputs (targets) in an array of double
        double [][] TrainingData =C.getArray();

        //Copy the selected columns
        int[] cols2 = cols.clone();

        //Declare the size of the class label 
        Matrix E;
        if(DataStore.NoOfOutputNodes>1){
            //If there are more than one output nodes, get the class labels using defined columns
            E = m.GetClassLabels( MultiCategoryclasses, cols2);
        }
        else{
            //If there is only one output node, get the class labels using defined columns
            E = m.GetClassLabels( classes, cols2);
        }
    
        //Return an object with the training data and classes
        Object [] TrainingDataAndClasses = new Object[]{ TrainingData,E};
        return TrainingDataAndClasses;
 
    }

}
