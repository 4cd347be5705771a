package Neural_Network;

public class SaveWeightsAndAFs {

	public SaveWeightsAndAFs(double ClassificationError,double SSE,
			Object[] W1AndW2,Object[] AFsAndAdaPar){
		if((ClassificationError <= DataStore.MinClassificationError) &
		   (SSE <= DataStore.SavedSSEMin)){
			DataStore.SavedWeights=W1AndW2;
			DataStore.SavedAFs=AFsAndAdaPar;
			DataStore.MinClassificationError=ClassificationError;
			DataStore.SavedSSEMin=SSE;
		}
		
	}
	
}
