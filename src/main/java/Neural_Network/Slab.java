package Neural_Network;

import Jama.Matrix;

/**
 * A group of hidden neurons. GetSlabOutput appends to SlabOutput across calls, so calling it again
 * on the same Slab grows the result rather than replacing it.
 */
public class Slab extends HiddenLayer{

    private int NumberOfNeuronsInSlab;
    private Matrix SlabOutput = new Matrix(0,0);
    /**
     * Initialises the number of neurons in a slab
     * @param NumberOfNeuronsInSlab
     */
    public Slab(int NumberOfNeuronsInSlab){

        this.NumberOfNeuronsInSlab = NumberOfNeuronsInSlab;

    }
    /**
     * Passes the weighted sum of each neuron in a slab first from its activation function
     * and then from the output function.
     * @param WeightedSum1     Weighted sum of each neuron in the slab
     * @param HiddenLayerAdaptablePar    Adaptable parameters for the activation function of each neuron in the slab
     * @param AF    Activation function for each neuron in the slab
     * @param DataIndex    An index referring to the first neuron in a slab
     * @return    The result of the output function for all neurons in the slab stored in a Matrix
     */
    public Matrix GetSlabOutput(Matrix WeightedSum1, Matrix HiddenLayerAdaptablePar, ActivationFunction AF, int DataIndex){
        
        MatrixFunctions m = new MatrixFunctions();
        // Each neuron uses the row at DataIndex from both the sums and the parameters. DataIndex
        // moves forward one per neuron; for example, with DataIndex 3 and 2 neurons, rows 3 and 4
        // are used.
        for (int j = 0; j < NumberOfNeuronsInSlab; j++) {
            Matrix MatRow = m.GetRow(WeightedSum1, DataIndex);
            Matrix HiddenLayerAdParamsForSpecificFunction = m.GetRow(HiddenLayerAdaptablePar, DataIndex);
            DataIndex++;
            SlabOutput = m.VertCat(SlabOutput, super.PassDataThroughFunction(MatRow, HiddenLayerAdParamsForSpecificFunction, AF));
        }

        return SlabOutput;
    }
}
