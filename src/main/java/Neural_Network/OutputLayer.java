package Neural_Network;

import Jama.Matrix;

/*
*******************************************************************
************************* OUTPUT_LAYER *************************
*******************************************************************
* This class implements the output layer methods: selecting the 
* activation function, getting its adaptable parameters and passing 
* data through it.
*
*/
public class OutputLayer  extends NNLayer
{	
	public OutputLayer()
	{
				
	}
	
	/*
	 * This method takes as an argument the 'type' of the object to retrieve
	 * from the ActivationFunctionSelection class in order to retrieve the correct 
	 * implementation of the chosen activation function.
	 */
	public ActivationFunction SelectActivationFunction(String AFName)
	{
		ActivationFunctionSelection select = new ActivationFunctionSelection();
		ActivationFunction AF = select.GetActivationFunction(AFName);
		return AF;
	}

	public Matrix GetAdaptableParameters(ActivationFunction AF) 
	{
		Matrix AFAdPar=AF.GetAFAdaptableParametres();
		return AFAdPar;
	}
	/*
	 * Method that passes data through an activation function
	 * and returns the result.
	 */
	public Matrix PassDataThroughFunction(Matrix TrainingData,Matrix A, ActivationFunction AF)
	{
		Matrix Output = AF.PassDataThroughAF(TrainingData,A);
		return	Output;
	}
}
