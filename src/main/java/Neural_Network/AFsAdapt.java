package Neural_Network;

import Jama.Matrix;

/**
 * Adapts the activation function parameters of one layer by a single random change that is then
 * accepted or rejected.
 */
public class AFsAdapt extends Learn {

	private Object[] W1AndW2;

	private Object[] AFsAndAdaPar;

	private int LayerIndex;

	private Matrix WOld;

	private double SSEOld;

	private double SSE;

	private int[] newMisclassifiedSamples;

	private Object[] NewVariables;

	public AFsAdapt(Object[] W1AndW2, Object[] AFsAndAdaPar,
			Matrix TrainingClassLabels, double SSEOld, int LayerIndex, int It) {
		this.SSEOld = SSEOld;
		this.AFsAndAdaPar = AFsAndAdaPar;
		this.W1AndW2 = W1AndW2;
		this.LayerIndex = LayerIndex;
		// The activation function parameters of the given layer are taken from the object array at LayerIndex
		Matrix ParamMatrixOld = (Matrix) AFsAndAdaPar[LayerIndex];
		Learn learn = new Learn();
		// A random change scaled by 0.1 is applied to the parameters and then accepted or rejected
		Adapt ad = new Adapt(ParamMatrixOld, 0.1, AFsAndAdaPar, W1AndW2,
				TrainingClassLabels, SSEOld, LayerIndex, learn, "AFsParams", It);

		// Holds the new SSE, misclassified sample indices, modified parameter array and
		// classification error, in that order.
		NewVariables = ad.GetNewSSENewMisclassNewObArrayToModifyParam();
	}

	public Object[] GetNewVariables() {
		return NewVariables;
	}

}
