/*
 * Builds the two starting weight matrices of a network from random values, then resets the
 * training counters kept in DataStore. InitializeWeights fills W1 with one row per input and one
 * column per neuron, where the inputs are genes times filtering functions. It fills W2 with one
 * row per neuron and one column per class-label row, and appends a bias row to each matrix. Sizes
 * and weights are written into DataStore for other code to read. InitilaizeVariables expects
 * DataStore.TotalNumOfNeurons, InitialTemp and InitialK to be set beforehand.
 */
package Neural_Network;

import Jama.Matrix;

public class InitializeNetwork {
    
    //Definitions
    private Matrix RandNumMatrix;
    /**
     * These start as 0x0 and grow only through VertCat, so each call of InitializeWeights appends
     * to whatever an earlier call on the same instance left.
     */
    private Matrix W1 = new Matrix(0, 0);
    private Matrix W2 = new Matrix(0, 0);
    private int NumOfRowsOfWeight1Matrx;
    private int NumOfColOfWeight1Matrx;
    private int NumOfRowsOfWeight2Matrx;
    private int NumOfColOfWeight2Matrx;
    MatrixFunctions m = new MatrixFunctions();
    
    //Normally distributed weights, scaled down by 10, with a bias row appended to each matrix
    public Object[] InitializeWeights(double[][] TrainingData, Matrix TrainingClassLabels, 
                                        int TotalNumOfNeurons, int NumOfFilteringFunctions) {
        
        //Set Matrix Sizes
        NumOfColOfWeight2Matrx = TrainingClassLabels.getRowDimension();
        Matrix Data = new Matrix(TrainingData);
        // The receptive fields pass each gene through every filtering function, so the input
        // layer has that many rows per gene.
        NumOfRowsOfWeight1Matrx = Data.getRowDimension() * NumOfFilteringFunctions;
        // Example: 100 gene rows, 3 filtering functions and 10 neurons give a 300x10 random block,
        // and W1 ends as 301x10 once the bias row is added.
        NumOfColOfWeight1Matrx = TotalNumOfNeurons;
        
        // This is stored before the bias row is appended, so DataStore's row count excludes it;
        // the W2 counts further down follow the same order.
        DataStore.NumOfRowsOfWeight1Matrix = NumOfRowsOfWeight1Matrx;
        DataStore.NumOfColOfWeight1Matrix = NumOfColOfWeight1Matrx;

        GenerateRandomNumbers gr = new GenerateRandomNumbers();
        
       for ( int i=0; i< NumOfRowsOfWeight1Matrx; i++){
          
          double [] RandNums = gr.GetRandNormalNumbers(NumOfColOfWeight1Matrx);    
          // Jama packs the array column by column into RandNums.length rows, giving an n x 1
          // column; the transpose turns it into the 1 x n row that VertCat stacks.
          RandNumMatrix = new Matrix( RandNums , RandNums.length );
          RandNumMatrix = m.GetMatrixtDividedByScaler(RandNumMatrix, 10);
          Matrix RandNumMatrix2 = RandNumMatrix.transpose();
          W1 = m.VertCat(W1,RandNumMatrix2);      
        }
        
        //Bias Weights 1
        double [] BiasWeights1 = gr.GetRandNormalNumbers(NumOfColOfWeight1Matrx);
        // DataStore.BiasWeight keeps this first bias only until the W2 bias below overwrites it.
        DataStore.BiasWeight = new Matrix(BiasWeights1,BiasWeights1.length);
        DataStore.BiasWeight = m.GetMatrixtDividedByScaler(DataStore.BiasWeight, 10);
        Matrix BiasWeightsMatrix1 = DataStore.BiasWeight.transpose();
        W1 = m.VertCat(W1,BiasWeightsMatrix1);

        // Generate a TotalNumOfNeurons x NumOfColOfWeight2Matrx Random Weight Matrix
        NumOfRowsOfWeight2Matrx = TotalNumOfNeurons;
        for (int j=0;j<NumOfRowsOfWeight2Matrx;j++){
          double [] RandNums = gr.GetRandNormalNumbers(NumOfColOfWeight2Matrx);
          RandNumMatrix = new Matrix( RandNums , RandNums.length );
          RandNumMatrix = m.GetMatrixtDividedByScaler(RandNumMatrix, 10);
          Matrix RandNumMatrix2 = RandNumMatrix.transpose();
          W2 = m.VertCat(W2,RandNumMatrix2);
        }
        
        // These are read before the bias row is appended: with 10 neurons and 2 label rows they
        // hold 10x2, while W2 itself ends as 11x2.
        DataStore.NumOfRowsOfWeight2Matrix = W2.getRowDimension();
        DataStore.NumOfColOfWeight2Matrix = W2.getColumnDimension();
        
        //Bias Weights 2
        double [] BiasWeights2 = gr.GetRandNormalNumbers(NumOfColOfWeight2Matrx);
        DataStore.BiasWeight = new Matrix(BiasWeights2,BiasWeights2.length);
        DataStore.BiasWeight = m.GetMatrixtDividedByScaler(DataStore.BiasWeight, 10);
        Matrix BiasWeightsMatrix2 = DataStore.BiasWeight.transpose();
        W2 = m.VertCat(W2,BiasWeightsMatrix2);
        
        Object [] W1AndW2= new Object[]{W1,W2};
        DataStore.SavedWeights = W1AndW2;
        
        return W1AndW2;
        
    }


    public void InitilaizeVariables() {
        
        DataStore.nover = 500;

        DataStore.nlimit = 150;     

        // This holds one slot per neuron plus one, so DataStore.TotalNumOfNeurons must already be
        // set when this runs.
        DataStore.NeuronRedundancyIndex = new int [DataStore.TotalNumOfNeurons + 1];

        DataStore.BiasNeuron= new Matrix(1,80,2);

        //Learning ALgorithm
        
        DataStore.StopTraining = "no";

        DataStore.SaturationIndex = 0;

        DataStore.Temp = DataStore.InitialTemp;

        DataStore.NoOfRejections = 0;
        DataStore.NoOfAcceptions = 0;

        //SSE
        DataStore.SavedSSEMin = 100;
        DataStore.MinClassificationError = 1;
        DataStore.SSEMin = 100;
        DataStore.SSEPrev = 100;
        DataStore.ErrorThreshold = .00001;


        DataStore.K = DataStore.InitialK;

        DataStore.W1AccIndex=0;
        DataStore.W2AccIndex=0;
        DataStore.RFAccIndex=0;
        DataStore.HLAccIndex=0;
        DataStore.OLAccIndex=0;

        DataStore.EclassTest = 100;//Initializes the value of the Error for test samples
        
        DataStore.NoOfAcceptions2=0;
        
    }
}
