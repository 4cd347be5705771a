package Neural_Network;

import Jama.Matrix;

import gnu.lists.Convert;

import java.util.Vector;

/**
 * Applies one random change to a matrix of weights or activation parameters, evaluates the network
 * and keeps or undoes the change.
 */
public class Adapt {

	private Matrix MatToChange;

	private double PerChange;

	private int It;

	private Matrix TrainingClassLabels;

	private double ClassificationError;

	private double SSEOld;

	private double SSE;

	private int[] newMisclassifiedSamples;

	private String ObArrayName;

	private double OldParamVal;

	private Object[] ObArrayToModifyParam;

	Object[] AFsAndAdaPar;

	Object[] W1AndW2;

	Learn learn;

	int ObjectArrayIndex;

	int RowIndexOfChange;

	int ColIndexOfChange;

	public Adapt(Matrix MatToChange, double PerChange,
			Object[] AFsAndAdaPar, Object[] W1AndW2,
			Matrix TrainingClassLabels, double SSEOld,
			int ObjectArrayIndex, Learn learn, String ObArrayName, int It) {
		this.learn = learn;
		this.MatToChange = MatToChange;
		this.PerChange = PerChange;
		this.AFsAndAdaPar = AFsAndAdaPar;
		this.W1AndW2 = W1AndW2;
		this.TrainingClassLabels = TrainingClassLabels;
		this.SSEOld = SSEOld;
		this.ObjectArrayIndex = ObjectArrayIndex;
		this.ObArrayName = ObArrayName;
		this.It = It;
		// The random change is only performed here when the Adaptive Annealing method is not used
		if(DataStore.WeightChangeMethod  !="Adaptive Annealing") {
			Object[] ModMatOldParamValLocOfChange = PerformRandomChanges();
			DecideWhetherToAccept(ModMatOldParamValLocOfChange);
		}
	}
	

	
	public Object[] PerformRandomChanges() {
		// Any name other than "Weights" selects the activation parameter array.
		if (ObArrayName.equalsIgnoreCase("Weights")) {
			ObArrayToModifyParam = W1AndW2;
		} else {
			ObArrayToModifyParam = AFsAndAdaPar;
		}
		Object[] ModMatOldParamValLocOfChange = learn.RandomParameterChange(
																			  PerChange, MatToChange,
																			  ObjectArrayIndex, ObArrayName);
		return ModMatOldParamValLocOfChange;
	}
	
	/**
	 * The array holds the modified matrix, the old value, and the row and column of the changed
	 * element.
	 */
	public void DecideWhetherToAccept(Object[] ModMatOldParamValLocOfChange) {
		Matrix ModifiedMat = (Matrix) ModMatOldParamValLocOfChange[0];
		Convert c = new Convert();
		OldParamVal = c.objectToDouble(ModMatOldParamValLocOfChange[1]);
		RowIndexOfChange = c.objectToInt(ModMatOldParamValLocOfChange[2]);
		ColIndexOfChange = c.objectToInt(ModMatOldParamValLocOfChange[3]);

		if(OldParamVal == 0.0) {
			System.out.print("Old Param value: " + ObArrayName + " ");
			System.out.println(OldParamVal);
		}
		String AccOrRej = GetDecisionToAcceptOrReject();
		if(AccOrRej.equalsIgnoreCase("reject")) {
			// Restore the old parameter value so the model stays as it was before the change
			((Matrix) ObArrayToModifyParam[ObjectArrayIndex]).set(RowIndexOfChange, ColIndexOfChange, OldParamVal);
			// After a rejection the SSE reverts, and the misclassified samples and classification
			// error are those of the restored network, not of the rejected change.
			SSE = SSEOld;
			ErrorChecking ec = new ErrorChecking((Matrix) new PassDataThroughLayers(AFsAndAdaPar, W1AndW2).GetNetworkLayerOutputs()[2], TrainingClassLabels);
			newMisclassifiedSamples = ec.GetMisclassifiedSamplesIndex();
			ClassificationError = ec.GetClassificationError();
		// The change is accepted
		} else {
			DataStore.NoOfAcceptions++;
		}
			
		new NetworkCheck(It, SSE, SSEOld, ClassificationError);

	}
	
	/**
	 * SSE, misclassified samples and classification error are set here, so this must run before
	 * the getter reads them.
	 */
	public String GetDecisionToAcceptOrReject() {
		// Pass the data through the network with the changed parameters
		PassDataThroughLayers p = new PassDataThroughLayers(AFsAndAdaPar, W1AndW2);			
		Object[] NetLayOutputs = p.GetNetworkLayerOutputs();
		
		// Uses the hidden layer output at index 1, while index 2 is the output layer.
		new RedundantNeurons((Matrix) NetLayOutputs[1], TrainingClassLabels);
		
		Matrix OutputLayerOutput = (Matrix) NetLayOutputs[2];

		ErrorChecking ec = new ErrorChecking(OutputLayerOutput, TrainingClassLabels);
		SSE = ec.GetSumOfSquaredError();
		newMisclassifiedSamples = ec.GetMisclassifiedSamplesIndex();
		ClassificationError = ec.GetClassificationError();
		
		// Weight changes use the Boltzman decision with the current temperature,
		// other parameters are accepted only when SSE does not increase
		AcceptOrRejectChange ar = new AcceptOrRejectChange();
		String AccOrRej;
		if (ObArrayName.equalsIgnoreCase("Weights")) {
			AccOrRej = ar.GetAccRejDecision(SSE, SSEOld, DataStore.Temp);
		} else {
			AccOrRej = ar.GetAccRejDecision(SSE, SSEOld);
		}
		return AccOrRej;
	}
	
	/**
	 * Each element of arrayofarrays must be a Vector with at least RowDimension by ColumnDimension
	 * entries.
	 */
	public void UpdateDws(int RowDimension, int ColumnDimension, Object[][] arrayofarrays, Matrix Dws) {
		Convert c = new Convert();
		// Append each element of Dws to the corresponding list in arrayofarrays
		for (int i = 0; i < RowDimension; i++) {
			for (int j = 0; j < ColumnDimension; j++) {
				((Vector) arrayofarrays[i][j]).addElement(c.doubleToObject(Dws.get(i, j)));
			}
		}
		
	}
	
	/**
	 * The modified parameter array is returned as the same array object, not a copy.
	 */
	public Object[] GetNewSSENewMisclassNewObArrayToModifyParam() {
		Convert c = new Convert();
		Object[] NewVariables = { c.doubleToObject(SSE), newMisclassifiedSamples,
								ObArrayToModifyParam, c.doubleToObject(ClassificationError)};
		return NewVariables;
	}
}
