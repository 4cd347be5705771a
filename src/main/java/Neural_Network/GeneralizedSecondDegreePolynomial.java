/*
 * Computes (p0·x + p1·x²) / (p2·x + p3·x²) for each element, then applies the column-5 max helper
 * and the column-4 min helper.
 */
package Neural_Network;

import Jama.Matrix;

public class GeneralizedSecondDegreePolynomial extends ActivationFunction{
    
    public Matrix GetAFAdaptableParametres(){

        // Example with these defaults: x = 1 gives 3 / 3 = 1, and x = 2 gives 10 / 8 = 1.25.
        double []InitialValOfAdPar = {1, 2, 2, 1, 1, 0.5};

        Matrix A = new Matrix(InitialValOfAdPar,1);

        return A;

    }

    public Matrix PassDataThroughAF(Matrix TrainingData,Matrix MatrixOfAdPar ){

        MatrixFunctions m = new MatrixFunctions();

        // Jama's times and arrayTimes return new matrices, so the in-place plusEquals calls leave
        // TrainingData unchanged.
        Matrix temp = TrainingData.arrayTimes(TrainingData);
        Matrix temp2 = temp.times(MatrixOfAdPar.get(0,3));
        Matrix temp3 = TrainingData.times(MatrixOfAdPar.get(0,2));
        temp3.plusEquals(temp2);

        Matrix l = temp.times(MatrixOfAdPar.get(0,1));
        Matrix r = TrainingData.times(MatrixOfAdPar.get(0,0));
        r.plusEquals(l);

        // Element-wise division; where x is 0, both sides are 0 and the result is NaN.
        Matrix mat = r.arrayRightDivide(temp3);

        Matrix Out = m.MaxOfMatComparedToScaler(mat, MatrixOfAdPar.get(0,5));
        Matrix Output = m.MinOfMatComparedToScaler(Out, MatrixOfAdPar.get(0,4));


        return Output;
    }

}
