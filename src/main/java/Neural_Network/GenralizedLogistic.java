/*
 * Implements a six-parameter logistic-style activation: GetAFAdaptableParametres supplies the
 * starting parameters as a 1x6 row, and PassDataThroughAF applies them element by element to a
 * data matrix.
 */
package Neural_Network;

import Jama.Matrix;

public class GenralizedLogistic extends ActivationFunction
{

	Matrix Output;
		
	public Matrix GetAFAdaptableParametres()
	{
		double[] InitialValOfAdPar = {0.1 , 1.5 , 1.0 , 0.5 , 1.0 , 0.2};
		
		Matrix A = new Matrix (InitialValOfAdPar,1);
		
		return A;
	}
	
	public Matrix PassDataThroughAF(Matrix TrainingData , Matrix MatrixOfAdPar)
	{		
		MatrixFunctions m = new MatrixFunctions();
		
		// Row 0 is read as: index 3 subtracted, index 2 negated as the exponent scale, index 1 the
		// divisor, index 0 added, then indexes 5 and 4 bound the result; with the defaults and an
		// input of 0.5, exp(0)+1 = 2, 2/1.5 ≈ 1.333, plus 0.1 ≈ 1.433.
		Matrix temp = m.GetMatrixMinusScalerElementByElement(TrainingData , MatrixOfAdPar.get(0, 3));
		
		temp.timesEquals( -MatrixOfAdPar.get(0, 2));	//multiply with -c
		
		Matrix temp2 = m.GetExpOfMatrixElementByElement(temp);
		
		Matrix temp3 = m.GetMatrixPlusScalerElementByElement(temp2 , 1);
		
		Matrix temp4 = m.GetMatrixWhereEachElementDividedByScaler(temp3, MatrixOfAdPar.get(0, 1));	//divide with b
		
		Matrix temp5 = m.GetMatrixPlusScalerElementByElement(temp4 , MatrixOfAdPar.get(0, 0));		//add a
		
		Matrix temp6 = m.MaxOfMatComparedToScaler(temp5 , MatrixOfAdPar.get(0, 5));
		
		Matrix Output = m.MinOfMatComparedToScaler(temp6 , MatrixOfAdPar.get(0, 4));
		
		return Output;
	}
}
