/*
 * A Gaussian activation with six parameters in one row, followed by two clamping steps.
 */
package Neural_Network;

import Jama.Matrix;

public class GaussianDistribution extends ActivationFunction{
    
    public Matrix GetAFAdaptableParametres(){

        // By use below: offset, amplitude, steepness, center, then the values passed to the min
        // and max helpers.
        double []InitialValOfAdPar = {0.1, 1.5, 1, 0.5, 1, 0.2};

        // Jama fills this column by column; with one row it is 1×6.
        Matrix A = new Matrix( InitialValOfAdPar,1);

        return A;

    }

    public Matrix PassDataThroughAF(Matrix MatOfTrData,Matrix MatrixOfAdPar ){

        MatrixFunctions m = new MatrixFunctions();

        Matrix temp = m.GetMatrixMinusScalerElementByElement(MatOfTrData, MatrixOfAdPar.get(0,3));
        // Each element is squared in place, then scaled by minus the steepness.
        temp.arrayTimesEquals(temp);
        double s = MatrixOfAdPar.get(0,2);
        double amp = MatrixOfAdPar.get(0,1);
        temp.timesEquals(-s);

        Matrix temp2 = m.GetExpOfMatrixElementByElement(temp);

        temp2.timesEquals(amp);
        Matrix temp3 = m.GetMatrixPlusScalerElementByElement(temp2,MatrixOfAdPar.get(0,0));
        Matrix temp4 = m.MaxOfMatComparedToScaler(temp3, MatrixOfAdPar.get(0,5));
        Matrix Output = m.MinOfMatComparedToScaler(temp4, MatrixOfAdPar.get(0,4));

        return Output;
    }

    

    
}
