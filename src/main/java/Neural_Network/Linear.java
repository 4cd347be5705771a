/*
 * Linear activation: multiplies every element by the first parameter and then adds the second.
 */
package Neural_Network;

import Jama.Matrix;

public class Linear extends ActivationFunction
{
    MatrixFunctions m = new MatrixFunctions();

    public Matrix GetAFAdaptableParametres()
    {
        // Only the first two entries are read: slope 1.5 and offset 1.5. For example, x = 2
        // becomes 4.5.
        double[] InitialValOfAdPar = new double[] {1.5, 1.5, 0, 0, 0, 0};
        Matrix A = new Matrix(InitialValOfAdPar, 1);
        return A;
    }

    //data =(m × n) matrix of numbers representing a dataset stored by rows

    public Matrix PassDataThroughAF(Matrix TrainingData, Matrix MatrixOfAdPar)
    {
        // Jama's timesEquals scales the caller's matrix in place, so TrainingData is changed after
        // the call.
        TrainingData.timesEquals(MatrixOfAdPar.get(0, 0));
        Matrix Output = m.GetMatrixPlusScalerElementByElement(TrainingData, MatrixOfAdPar.get(0, 1));
        return Output;
    }
    
   
}
