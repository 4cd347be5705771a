/*
 * Hands hidden-layer work to an ActivationFunction: one is chosen by index, its starting
 * parameters fetched, and data passed through it.
 */
package Neural_Network;

import Jama.Matrix;

public class HiddenLayer extends NNLayer
{
	
	public HiddenLayer()
        {
		
        }
	
	/**
	 * A new selector is built on each call, so the layer keeps no record of which function was
	 * chosen.
	 */
	public ActivationFunction SelectActivationFunction(int ActFunIndex)
	{
		ActivationFunctionSelection select = new ActivationFunctionSelection();
		
		ActivationFunction AF = select.GetActivationFunction(ActFunIndex);
		
		return AF;
	}

	public Matrix GetAdaptableParameters(ActivationFunction HAF)
	{		
		Matrix HAFAdPar = HAF.GetAFAdaptableParametres(); 
		
		return HAFAdPar;
	}
	
	public Matrix PassDataThroughFunction(Matrix TrainingData , Matrix HLAdaptablePar , ActivationFunction AF)
	{
		Matrix Output = AF.PassDataThroughAF(TrainingData , HLAdaptablePar);
		
		return Output;
	}
	
}
