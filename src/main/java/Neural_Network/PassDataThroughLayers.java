package Neural_Network;

import Jama.Matrix;

/**
 * The forward pass of the slab network. AFsAndAdaPar is laid out as SlabSelect.GetAFAndAdaPar
 * builds it (input data, receptive-field, hidden-layer and output-layer parameters, then the
 * receptive-field, per-slab and output activation functions) and W1AndW2 as
 * InitializeNetwork.InitializeWeights builds it (each with a last row of bias weights).
 */
public class PassDataThroughLayers {

    private Object[] NetworkLayerOutputs;

    public PassDataThroughLayers(Object[] AFsAndAdaPar, Object[] W1AndW2) {
        MatrixFunctions m = new MatrixFunctions();
        // Genes x samples; every column is one sample.
        double[][] Data = (double[][]) AFsAndAdaPar[0];
        ActivationFunction[] HAF = (ActivationFunction[]) AFsAndAdaPar[5];
        Matrix W1 = (Matrix) W1AndW2[0];
        Matrix W2 = (Matrix) W1AndW2[1];
        int NumberOfSamples = new Matrix(Data).getColumnDimension();

        // Input layer: every filtering function of the receptive fields gives one block of rows.
        Matrix InputLayerOutput = new ReceptiveFields().PassDataThroughFunction(Data, (Matrix) AFsAndAdaPar[1], (ActivationFunction) AFsAndAdaPar[4]);
        // The last row of W1 weighs a bias input of 1 for every sample.
        Matrix WeightedSum1 = W1.transpose().times(m.VertCat(InputLayerOutput, new Matrix(1, NumberOfSamples, 1)));

        // Hidden layer: each slab passes its neurons' rows through its own function and its own
        // rows of the hidden-layer parameters; the slab outputs are stacked in slab order.
        Matrix HiddenLayerOutput = new Matrix(0, 0);
        int DataIndex = 0;
        // DataStore.ArrayOfNeuronsInSlabs needs an entry for every function in HAF, and together
        // they should count W1's columns.
        for (int i = 0; i < HAF.length; i++) {
            Slab slab = new Slab(DataStore.ArrayOfNeuronsInSlabs[i]);
            HiddenLayerOutput = m.VertCat(HiddenLayerOutput, slab.GetSlabOutput(WeightedSum1, (Matrix) AFsAndAdaPar[2], HAF[i], DataIndex));
            // DataIndex is the first row of the next slab. For slabs {3, 2}, the rows are 0 to 2
            // and then 3 to 4.
            DataIndex += DataStore.ArrayOfNeuronsInSlabs[i];
        }
        // W2 needs one row per hidden neuron plus the bias row.
        Matrix WeightedSum2 = W2.transpose().times(m.VertCat(HiddenLayerOutput, new Matrix(1, NumberOfSamples, 1)));

        // Output layer: one row per output, one column per sample.
        Matrix OutputLayerOutput = new OutputLayer().PassDataThroughFunction(WeightedSum2, (Matrix) AFsAndAdaPar[3], (ActivationFunction) AFsAndAdaPar[6]);

        NetworkLayerOutputs = new Object[] { InputLayerOutput, HiddenLayerOutput, OutputLayerOutput };
    }

    /**
     * @return the input-layer, hidden-layer and output-layer outputs, in that order
     */
    public Object[] GetNetworkLayerOutputs() {
        return NetworkLayerOutputs;
    }
}
