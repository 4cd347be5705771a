package Neural_Network;

import Jama.Matrix;

public class SaveWeightsAndAFs {

	public SaveWeightsAndAFs(double ClassificationError,double SSE,
			Object[] W1AndW2,Object[] AFsAndAdaPar){
		// Saves only when both the error and the SSE are no worse than the best so far. Ties
		// replace the saved copy.
		if((ClassificationError <= DataStore.MinClassificationError) &
		   (SSE <= DataStore.SavedSSEMin)){
			// Copies of the matrices, so that later moves on the live network leave the best one
			// as it was.
			DataStore.SavedWeights=new Object[]{((Matrix)W1AndW2[0]).copy(),((Matrix)W1AndW2[1]).copy()};
			// clone is shallow. Entries 1 to 3 must be Matrix objects and are copied below, and
			// the other entries stay shared.
			DataStore.SavedAFs=AFsAndAdaPar.clone();
			for(int i=1;i<4;i++)
				DataStore.SavedAFs[i]=((Matrix)AFsAndAdaPar[i]).copy();
			DataStore.MinClassificationError=ClassificationError;
			DataStore.SavedSSEMin=SSE;
		}
		
	}
	
}
