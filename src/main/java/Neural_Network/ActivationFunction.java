package Neural_Network;

import Jama.Matrix;

/**
 * Base of the activation functions. As a plain function it passes data through unchanged; the
 * subclasses override the members for their own function and parameters.
 */
public class ActivationFunction {

    /**
     * One row of adaptable parameters. RandomChange picks a column of this row and changes it by
     * a share of its value, so the row keeps two non-zero columns.
     */
    public Matrix GetAFAdaptableParametres() {
        // The row {1, 1} is built fresh on every call, so callers may change it without affecting
        // later calls.
        double[] InitialValOfAdPar = {1, 1};
        return new Matrix(InitialValOfAdPar, 1);
    }

    /**
     * TrainingData is not read here; the result is the same {1, 1} row as a plain array.
     */
    public double[] GetAFAdaptableParametres(double[][] TrainingData) {
        return GetAFAdaptableParametres().getRowPackedCopy();
    }

    /**
     * The identity function returns the very Matrix it was given, so changing the result changes
     * the input.
     */
    public Matrix PassDataThroughAF(Matrix TrainingData, Matrix MatrixOfAdPar) {
        return TrainingData;
    }

    public Matrix PassDataThroughAF(double[][] TrainingData, Matrix MatrixOfAdPar) {
        return PassDataThroughAF(new Matrix(TrainingData), MatrixOfAdPar);
    }
}
