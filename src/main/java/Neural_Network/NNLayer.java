package Neural_Network;

import Jama.Matrix;

/**
 * A class to help me group the NN functions
 */
public class NNLayer {

	/**
	 * No code in this class assigns these fields, so they stay null unless they are set from
	 * elsewhere in the package.
	 */
	ActivationFunction AF;//uses selectActivationFunction to find the activation function
	//the output layer's adaptable params are used with the final OutputUnitOutputs to
	//get the output
	Matrix AdaptablePar;//prediction param
	Matrix HLAdaptablePar;//hidden layer - used with input data to get the hidden layer outputs
	Matrix FunctionOutput;
	
	public ActivationFunction SelectActivationFunction()
	{
		return AF;
	}
	
	/**
	 * The index and the name arguments are ignored. All three overloads return the same AF field.
	 */
	public ActivationFunction SelectActivationFunction(int ActFunIndex)
	{
		return AF;
	}
	
	public ActivationFunction SelectActivationFunction(String AFName)
	{
		return AF;
	}

	/**
	 * prints a marker and returns the stored AdaptablePar,
	 * the arguments are not used
	 * @param TrainingData
	 * @param AF
	 * @return AdaptablePar
	 */
	public Matrix GetAdaptableParameters(double[][] TrainingData,ActivationFunction AF)
	{
		// Only the marker is printed, and neither the training data nor AF is read.
		System.out.println("NNLayer");
		return AdaptablePar;
	}
	
	/**
	 * prints a marker and returns the stored hidden layer parameters
	 * HLAdaptablePar, the argument is not used
	 * @param AF
	 * @return HLAdaptablePar
	 */
	public Matrix GetAdaptableParameters(ActivationFunction AF)
	{
		System.out.println("NNLayer");
		return HLAdaptablePar;
	}

	
	/**
	 * pass data through the hidden layer or the output layer,
	 * returns the stored FunctionOutput, the arguments are not used
	 * @param TrainingData
	 * @param AdaptablePar
	 * @param AF
	 * @return FunctionOutput
	 */
	public Matrix PassDataThroughFunction(double[][] TrainingData,Matrix AdaptablePar,ActivationFunction AF)
	{
		// The arguments are ignored, and the stored FunctionOutput is returned as is, possibly
		// null.
		return FunctionOutput; 
	}
	
	/**
	 * pass data through the hidden layer or the output layer,
	 * returns the stored FunctionOutput, the arguments are not used
	 * @param TrainingData
	 * @param AdaptablePar
	 * @param AF
	 * @return FunctionOutput
	 */
	public Matrix PassDataThroughFunction(Matrix TrainingData,Matrix AdaptablePar,ActivationFunction AF)
	{
		return FunctionOutput; 
	}

}
