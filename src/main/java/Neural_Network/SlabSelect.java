/*
 * Picks activation functions and initial adaptable parameters for every layer. The receptive-field
 * layer gets its function from RFs and parameters fitted to the training data. Each hidden slab
 * gets the function named by its index in DataStore, plus one parameter row per neuron, stacked
 * slab by slab. The output layer takes the function named in DataStore. GetAFAndAdaPar packs all
 * of this in a fixed order and keeps it in DataStore.SavedAFs.
 */
package Neural_Network;

import Jama.Matrix;

public class SlabSelect {


    private double[][] TrainingData;
    private Matrix AdaptablePar;
    private Matrix HiddenLayerAdaptableParMatrixALL;
    private Matrix OutputLayerAFAdaptablePar;

    private ActivationFunction AF;
    /**
     * Sized from DataStore.NumberOfSlabs when the object is made, so the slab settings must be
     * loaded before construction.
     */
    private ActivationFunction[] HAF = new ActivationFunction[DataStore.NumberOfSlabs];
    private ActivationFunction H2AF;
    
    /**
     * Initialises the chosen activation function for all layers in the network and the adaptable parameters of this function
     * @param TrainingData
     */
    public SlabSelect(double[][] TrainingData){

        this.TrainingData = TrainingData;
        NNLayer RFs = new ReceptiveFields();
        NNLayer HL = new HiddenLayer();
        NNLayer OL = new OutputLayer();

        AF = RFs.SelectActivationFunction();
        AdaptablePar = RFs.GetAdaptableParameters(TrainingData, AF);

        Matrix HiddenLayerAFAdaptablePar;
        Matrix HiddenLayerAdaptableParMatrix = new Matrix(0,0);
        Matrix HiddenLayerAdaptableParMatrix3;
        HiddenLayerAdaptableParMatrixALL = new Matrix(0,0);
        MatrixFunctions m = new MatrixFunctions();

         // With two slabs of 3 and 2 neurons, the final matrix has 5 rows: rows 0 to 2 belong to
         // slab 0, then rows 3 and 4 to slab 1.
         for(int i = 0; i < DataStore.NumberOfSlabs; i++){
            
            int ActFunIndex = DataStore.HiddenLayerActivationFunctionIndex[i] ;
            HAF[i] = HL.SelectActivationFunction(ActFunIndex);

            int NumOfNeuronsPerSlab = DataStore.ArrayOfNeuronsInSlabs[i];
            for (int in = 0; in < NumOfNeuronsPerSlab; in++){
                // Called once per neuron, so every neuron gets its own parameter row.
                HiddenLayerAFAdaptablePar = HL.GetAdaptableParameters(HAF[i]);
                HiddenLayerAdaptableParMatrix = m.VertCat(HiddenLayerAdaptableParMatrix, HiddenLayerAFAdaptablePar);
            }

            HiddenLayerAdaptableParMatrix3 = HiddenLayerAdaptableParMatrix;
            HiddenLayerAdaptableParMatrixALL = m.VertCat(HiddenLayerAdaptableParMatrixALL, HiddenLayerAdaptableParMatrix3);
            // Emptied so the next slab's rows start fresh before being appended to the combined
            // matrix.
            HiddenLayerAdaptableParMatrix = new Matrix(0, 0);
        }

         H2AF = OL.SelectActivationFunction(DataStore.OutputAFName);
         OutputLayerAFAdaptablePar = OL.GetAdaptableParameters(H2AF);

    }
    /**
     * @return    Activation functions for all layers in the network and their adaptable parameters stored in an object
     */
    public Object[] GetAFAndAdaPar(){

        // Readers take entries by position: data, receptive-field parameters, hidden parameters,
        // output parameters, then the three activation functions.
        Object[] AFsAndAdPar = {TrainingData, AdaptablePar, HiddenLayerAdaptableParMatrixALL, OutputLayerAFAdaptablePar, AF, HAF, H2AF};
        AdaptablePar.getArray();
        DataStore ds = new DataStore(AFsAndAdPar, "gogogskilaji mou");
        DataStore.SavedAFs = AFsAndAdPar;
        return AFsAndAdPar;
    }
}
