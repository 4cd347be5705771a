package Neural_Network;

import Jama.Matrix;

public class SumOfSquaredError {

    private Matrix ErrorMatrix;
    private double[] classes;
    private double SSE;
    /**
     * Squares the elements of the error matrix
     * @param ErrorMatrix    The difference between actual and predicted classes
     */
    public SumOfSquaredError(Matrix ErrorMatrix){
        this.ErrorMatrix = ErrorMatrix;
        MatrixFunctions m = new MatrixFunctions();
        // Squares each element separately with an element-wise product, not a matrix product. For
        // example, errors of 1 and -2 give an SSE of 5.
        Matrix temp = ErrorMatrix.arrayTimes(ErrorMatrix);
        SSE = m.SumOfMatrix(temp);
    }
    /**
     * @return    The sum of the squared error matrix elements
     */
    public double GetSSE() {

        return SSE;
    }
}
