package Neural_Network;

import Jama.Matrix;

public class StepFunction extends ActivationFunction {

    Matrix Output;
    /**
     * @return    A set of initialised adaptable parameters
     */
    public Matrix GetAFAdaptableParametres() {
        // Only the first three values are read: the threshold, the output below it and the output
        // at or above it.
        double[] InitialValOfAdPar = {0.5, 0.3, 0.7, 0.0, 0.0, 0.0};
        Matrix A = new Matrix(InitialValOfAdPar, 1);

        return A;

    }
    /**
     * Selects and uses the correct adaptable parameter according to whether or not the largest element of the WeightedSum is smaller than the
     * threshold
     * @param MatOfTrData    a Matrix representing the weighted sum
     * @param MatrixOfAdPar    A Matrix of adaptable parameters: [threshold, 'smaller than' output, 'larger than' output]
     * @return    Output   A Matrix of results after calculation
     */
    public Matrix PassDataThroughAF(Matrix MatOfTrData, Matrix MatrixOfAdPar) {

        MatrixFunctions m = new MatrixFunctions();
        // One decision is made for the whole matrix from its largest element, so every output
        // element gets the same value. For example, with a maximum of 0.4 and a threshold of 0.5,
        // the whole output is 0.3.
        double maxnum = m.GetMaxNumbInMatrix(MatOfTrData);
        if (maxnum < MatrixOfAdPar.get(0, 0)) {
            Output = new Matrix(MatOfTrData.getRowDimension(), MatOfTrData.getColumnDimension(), MatrixOfAdPar.get(0,1));
        } else {
            Output = new Matrix(MatOfTrData.getRowDimension(), MatOfTrData.getColumnDimension(), MatrixOfAdPar.get(0, 2));
        }

        return Output;
    }

}
