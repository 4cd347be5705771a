package Neural_Network;

import Jama.Matrix;

import gnu.lists.Convert;

/**
 * K-nearest-neighbour classifier. Samples are columns and features are rows, in both the training
 * data and the test data.
 */
public class KNN {
    
    //Definitions
    private double [][] TrainingData, TestData;//Training and test input data
    private Matrix TrainingClassLabels, TestClassLabels;//Training and test class labels
    private double [] EuclideanDistances;//Euclidean distances
    private double [] WinningClassLabels;//Winning class labels
    /**
     * Read from DataStore when the instance is created, so later changes to KNNK do not affect an
     * existing instance.
     */
    private int K = DataStore.KNNK;//Value of K
    private int NoOfSamples;//Number of samples
    private Matrix TestDataMatrix;//Test data in matrix format
    private Matrix TrainingDataMatrix;//Training data in matrix format
    private MatrixFunctions m;//Matrix functions
    
    //Constructor
    public KNN(double[][] TrainingData, double[][] TestData, Matrix TrainingClassLabels, Matrix TestClassLabels) {
    
        //Initialize local variables from the arguments
        //Training and test data
        this.TrainingData = TrainingData;
        this.TestData = TestData;
        //Training and test class labels
        this.TrainingClassLabels = TrainingClassLabels;
        this.TestClassLabels = TestClassLabels;
        
        //Convert test data to proper (matrix) format
        TestDataMatrix = new Matrix(TestData);
        //Make an instance of the matrix functions
        m = new MatrixFunctions();
        
        //Convert training data to proper (matrix) format
        TrainingDataMatrix = new Matrix(TrainingData);
        //Number of trianing samples is the number of columns in this matrix
        NoOfSamples = TrainingDataMatrix.getColumnDimension();
        
        //If a gene selection is in force, the test sample still holds every gene
        if(DataStore.FeatureSelection.equals("Signal_to_Noise")|DataStore.FeatureSelection.equals("ICED")|DataStore.FeatureSelection.equals("TNOM")){
            //Select those features for test early in DataStore.VectorOfIndexes
            TestDataMatrix = FeatureSelectionForTestData(TestDataMatrix);//Feature Selection for test data
        }
        
        //Normalize test data, if so designated
        TestDataMatrix = NormalizeTestData(TestDataMatrix);       
    }
    
    /**
     * Keeps only the rows listed in DataStore.VectorOfIndexes, in that order. An empty list gives
     * a 0x0 matrix.
     */
    public Matrix FeatureSelectionForTestData(Matrix TestDataMatrix){//Select those features in the vector
        
        //Definitions
        Matrix TestDataMatrix1AfterFetSel;
        TestDataMatrix1AfterFetSel = new Matrix(0,0);//Initializes the data matrix that correspond to the test replicate
        
        // For each index
        for(int h=0;h<DataStore.VectorOfIndexes.size();h++){
            //Finds the feature index and asign it locally
            int row = Integer.parseInt(DataStore.VectorOfIndexes.elementAt(h).toString());
            //Retrieve the data on this row, and add it to the matrix
            TestDataMatrix1AfterFetSel=m.VertCat( TestDataMatrix1AfterFetSel,m.GetRow(TestDataMatrix, row));
        }
        
        //Return the new matrix
        return TestDataMatrix1AfterFetSel;
    }
    
    /**
     * ArrayOfMus and ArrayOfSds are indexed by row after feature selection, so their order must
     * match VectorOfIndexes. Any other method leaves the data as it is.
     */
    public Matrix NormalizeTestData(Matrix TestDataMatrix1AfterFetSel){//Normalize test data
        
        if(DataStore.normalizationMethod.equalsIgnoreCase("Normalize rows")){//If the normalization method is set to "Normalize rows"
            
            for (int hy=0; hy<TestDataMatrix1AfterFetSel.getRowDimension(); hy++){//For each of the features set
                
                Matrix Gene = m.GetRow(TestDataMatrix1AfterFetSel, hy);//Get the current gene information
                Gene=m.GetMatrixMinusScalerElementByElement(Gene, DataStore.ArrayOfMus[hy]);//Remove the mean
                Gene=m.GetMatrixtDividedByScaler(Gene, DataStore.ArrayOfSds[hy]);//Divide by the standard deviation
                int [] rows= new int[]{hy};//Find the index of itsel
                int [] cols = m.AllTheColumns(TestDataMatrix1AfterFetSel);
                // Writes the result back into the passed matrix itself, so the caller's matrix
                // changes too.
                TestDataMatrix1AfterFetSel.setMatrix(rows, cols, Gene);//Set the new values at this place             
            }            
            
            //Return this newly normalized data
            return TestDataMatrix1AfterFetSel;
        }
        else if(DataStore.normalizationMethod.equalsIgnoreCase("Normalize columns")){//Each sample is normalized on its own, as the training samples were
            return new Matrix(new DataProccessor().NormalizeAlongSamples(TestDataMatrix1AfterFetSel.getArray()));
        }
        else{//Otherwise
            
            //Return this not normalized data
            return TestDataMatrix1AfterFetSel;  
        }
    }
    
    //Calculate Euclidean Distances
    public double[] CalculateEuclideanDistance() {
        
        //Definitons
        m = new MatrixFunctions();//Definition
        double SumOfDiffs =0;//Summed Differences
        // One distance per training column.
        double[] EuclideanDistances = new double[NoOfSamples];//Euclidean distances for all the samples
        
        //Calculate Euclidean distances for all the samples
        for(int n=0;n<NoOfSamples;n++){//For each training sample
          
            //Get one training sample from the data
            Matrix TraingDataOneSample= m.GetCol(TrainingDataMatrix, n);
        
            //Calculate the Euclidean distance for this training sample
            for (int j=0; j<TestDataMatrix.getColumnDimension(); j++){//For each column data entry
                // The test matrix is read cell by cell against a single training column, so it is
                // expected to have one column with the same number of rows.
                for (int i=0; i<TestDataMatrix.getRowDimension(); i++){//For each row data entry
                
                    //Take the difference between the elements in the same position and square them
                    double Difference = Math.pow((TestDataMatrix.get(i, j)-TraingDataOneSample.get(i, j)),2);
                    //Add this value to Euclideans sum
                    SumOfDiffs =SumOfDiffs+Difference;
                }
            }
            //Take the square root of the sum of the squares
            double Euclidean = Math.sqrt(SumOfDiffs);
            //Set an index of EuclideanDistances at this training sample to this value
            EuclideanDistances[n]=Euclidean;
            //Reset SumOfDiffs to zero for the next computation
            SumOfDiffs = 0;
        }
    
        ObjectManipulations MOs=new ObjectManipulations();
        
        //Return the Euclidean distances
    return EuclideanDistances;
    }
    
    //Calculate Pearson's correlation
    public double[] CalculatePearsonsCorrelation(){
    
        //Definitions
        ObjectManipulations mm = new ObjectManipulations();//Object Manipulations
        double SXY=0;//Summed X and Y
        double SX=0;//Summed X
        double SY=0;//Summed Y
        double SX2=0;//Summed X squared
        double SY2=0;//Summed Y squared
        // N is the number of features that are compared.
        double N = (double)TestDataMatrix.getRowDimension();//Sample size
        double[] r = new double[NoOfSamples];//Pearson correlations for all the samples
                
        for(int n=0;n<NoOfSamples;n++){//For each training sample

            //Get one training sample from the data
            Matrix TraingDataOneSample= m.GetCol(TrainingDataMatrix, n);

            //Calculate Pearson correlation for this training sample
            for (int j=0; j<TestDataMatrix.getColumnDimension(); j++){//For each column data entry
                for (int i=0; i<TestDataMatrix.getRowDimension(); i++){//For each row data entry

                    SXY = SXY + TestDataMatrix.get(i, j)*TraingDataOneSample.get(i, j);//Sum of the test target multiplied by the current training input
                    SX = SX+TestDataMatrix.get(i, j);//Sum the current test
                    SY = SY+TraingDataOneSample.get(i, j);//Sum the current training
                    SX2 = SX2+Math.pow(TestDataMatrix.get(i, j), 2);//Sum of the squared current test
                    SY2 = SY2+Math.pow(TraingDataOneSample.get(i, j),2);//Sum of the squared current training
                }
            }
            
            //Pearson correlation calculation       
            double rnum=SXY-(SX*SY/N);//Numerator of Pearson correlation
            // A constant test or training vector makes this zero, and r then becomes NaN or
            // infinite.
            double rdenom=Math.sqrt((SX2-(Math.pow(SX,2)/N))*(SY2-(Math.pow(SY,2)/N)));//Denominator of Pearson correlation
            r[n]=rnum/rdenom;//Set Pearson correlaion at this training input to the value obtained
                        
            //Reset all the sums to zero for the next calculation
            SXY=0;
            SX=0;
            SY=0;
            SX2=0;
            SY2=0;
        
        }
        //Return the Pearson correlation values
        return r;
    }
    
    /**
     * Turns correlations into distances so that smaller means closer: r=1 gives 0 and r=-1 gives
     * 2. The passed array is changed in place.
     */
    public double[] CalculatePearsonsAsDistance(double [] r){
        
        //Take one minus each of the Pearson correlations
        for(int i=0;i<r.length;i++){
            r[i]=1-r[i];
        }
        
        return r;
         
    }
   
    /**
     * Picks the K smallest values one at a time and records the class label of each. K must not
     * exceed the number of training samples.
     */
    public void FindWinningSamples(double []ArrayOfNumbers, String Method){
        
        //Definitions
        Calculations calculate = new Calculations();//Calculations
        ObjectManipulations mm = new ObjectManipulations();//Object Manipulations
        int []ArrayOfIndexes=new int[K];//Array of indexes
        WinningClassLabels= new double[K];//Winning class labels
        int e1=0;//Initialize index to zero
        double [] winnumber = new double [K];//Array to designate the K winners

       //Method unique
        if(Method.equals("Euclidean")){
            //Do nothing
        }
        else{
           //Convert array of numbers to distances
           ArrayOfNumbers = CalculatePearsonsAsDistance(ArrayOfNumbers); 
        }
        
        //Find the winning samples and their class labels, and their indexes
        for(int t=0;t<K;t++){//For each of the K winners

            //Find the minimum in the data
            winnumber[t]=calculate.minimum(ArrayOfNumbers);
            //Find the index of this value
            e1=calculate.searchForIndex(ArrayOfNumbers, winnumber[t]);
            //Set the winner K to the class corresponding to this index
            WinningClassLabels[t]=TrainingClassLabels.get(0, e1);
            //Set the current indexe
            ArrayOfIndexes[t]=e1;
            //Set the value at this index to infinity, which no distance reaches, prohibiting it from being found again
            ArrayOfNumbers[e1]=Double.POSITIVE_INFINITY;   
        }
    
    }

    /**
     * num=0 scores 100 when the majority vote matches the test label and 0 when it does not. num=1
     * returns the voted label. Any other value returns 1 only for a correct vote of 1, and 0
     * otherwise. A tie always leaves 0.
     */
    public Object[] CalculateClassification(String Method, int num){
        
        if(Method.equals("Euclidean")){
            EuclideanDistances = CalculateEuclideanDistance();
            FindWinningSamples( EuclideanDistances, Method);
        }
        else{
            double [] PearsonCorrelations = CalculatePearsonsCorrelation();
            FindWinningSamples(PearsonCorrelations, Method);
        }
   
        //Count no of ones and zeros
        MatrixFunctions m = new MatrixFunctions();
        double Classification = 0;
        // Only labels equal to exactly 1 or 0 are counted, so any other label is ignored in the
        // vote.
        int [] class1 = m.Find(WinningClassLabels, 1 );
        int [] class2 = m.Find(WinningClassLabels, 0 );
        int NoOfOnes =class1.length;
        int NoOFZeros = class2.length;
                
        if(num==0){
            if((NoOfOnes>NoOFZeros)&(TestClassLabels.get(0, 0)==1)){
                //TP
                Classification=100;
            }    
            else if((NoOfOnes>NoOFZeros)&(TestClassLabels.get(0, 0)==0)){
                //FP
                Classification=0;
            
            }
            else if((NoOfOnes<NoOFZeros)&(TestClassLabels.get(0, 0)==0)){
                //TN
                Classification=100;
            
            }
            else if((NoOfOnes<NoOFZeros)&(TestClassLabels.get(0, 0)==1)){
                //FN
                Classification=0;
            
            }       
        }
        else if (num==1){
            
            if(NoOfOnes>NoOFZeros){
                Classification=1;
            }
            else if (NoOfOnes<NoOFZeros){
                Classification=0;
            }
        }
        else{
            if((NoOfOnes>NoOFZeros)&(TestClassLabels.get(0, 0)==1)){
                //TP
                Classification=1;
            }
            else if((NoOfOnes<NoOFZeros)&(TestClassLabels.get(0, 0)==0)){
                //TN
                Classification=0;
            }
        
        }
        
        Convert c = new Convert();
        // Returns the true test label first and the result second.
        Object [] NetOutputAndOkIndex= new Object[] {c.doubleToObject(TestClassLabels.get(0, 0)), c.doubleToObject(Classification)}; 
    
        return NetOutputAndOkIndex;
    
    }

    /**
     * The ratio is the majority's share of K as a percentage. For example, K=10 with 9 ones gives
     * 90, which does not pass the >90 test. Equal counts leave the ratio at 0 and WhichRatio
     * empty.
     */
    public Object[] CalculateMethodRatios(int NoOfOnes, int NoOfZeros){
      
        double NetOutput=0;
        String OKorNot="Don't Set";
        String WhichRatio = "";
        double ratio=0;
        
        if (NoOfOnes > NoOfZeros){            
            ratio = 100*((double)NoOfOnes/K);
            WhichRatio = "More Ones";
            System.out.println("Ratio Ones: "+ratio);
            if(ratio>90){
                NetOutput=1;
                OKorNot="Ok to Set";
            }         
        }
        if (NoOfOnes < NoOfZeros){      
            ratio = 100*((double)NoOfZeros/K);
            WhichRatio = "More Zeros";
            System.out.println("Ratio Zerors: "+ratio);
            if(ratio>90){
               OKorNot="Ok to Set";
            }
        }
        
        Convert c = new Convert();
        // Only the ratio and its side are returned.
        Object [] RatioAndString= new Object[] {c.doubleToObject(ratio), WhichRatio}; 
        return RatioAndString;
    }

    /**
     * Runs the Pearson search and leaves the result in WinningClassLabels without voting.
     */
    public void CalculateCorrealtionBasedClassification(){
        
        double [] PearsonCorrelations = CalculatePearsonsCorrelation();
        FindWinningSamples(PearsonCorrelations, "Pearsons");
        
        
    }
}
