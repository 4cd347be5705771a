/*
 * Logistic-style activation with a default 1×5 parameter row p. Each element x is mapped to p2 +
 * exp(−p1·(x − p3)), and the result then goes through the scalar division step with p0.
 */
package Neural_Network;

import Jama.Matrix;

public class Logistic extends ActivationFunction
{
    //Returns the initial values of the parameters in an (1*5) Matrix

    public Matrix GetAFAdaptableParametres()
    {
        // With these defaults x = 0.5 gives exp(0) = 1, plus 1 = 2, before the step with p0 = 1.
        double[] InitialValOfAdPar = new double[] {1, 1, 1, 0.5, 2};
        Matrix A = new Matrix(InitialValOfAdPar, 1);
        return A;
    }

    public Matrix PassDataThroughAF(Matrix MatOfTrData, Matrix MatrixOfAdPar)
    {
        MatrixFunctions m = new MatrixFunctions();
        Matrix temp = m.GetMatrixMinusScalerElementByElement(MatOfTrData, MatrixOfAdPar.get(0 ,3));
        // Negating p1 here makes the exponential shrink as x grows past the midpoint p3.
        temp.timesEquals(-MatrixOfAdPar.get(0, 1));
        Matrix temp2 = m.GetExpOfMatrixElementByElement(temp);
        Matrix temp3 = m.GetMatrixPlusScalerElementByElement(temp2, MatrixOfAdPar.get(0, 2));
        Matrix Output = m.GetMatrixWhereEachElementDividedByScaler(temp3, MatrixOfAdPar.get(0, 0));
        return Output;
    }
}
