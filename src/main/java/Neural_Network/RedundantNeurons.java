package Neural_Network;

import Jama.Matrix;

public class RedundantNeurons {

	private Matrix HiddenLayerOutPut;
	private double[] classes;
	
	/**
	 * Builds the counts as a side effect. Counts in DataStore.NeuronRedundancyIndex add up across
	 * instances and are never reset here.
	 */
	public RedundantNeurons(Matrix HiddenLayerOutPut,Matrix classes){
		this.classes=classes.getRowPackedCopy();
		this.HiddenLayerOutPut=HiddenLayerOutPut;
		ConstantOutPutIndexForEveryNeuron();
		
	}
	//A neuron whose output never changes by more than 10^(-5) between
	//consecutive samples is counted as a redundant neuron.
	public void ConstantOutPutIndexForEveryNeuron(){
		
		ObjectManipulations o=new ObjectManipulations();
		MatrixFunctions m=new MatrixFunctions();
		Matrix diffs =m.Diff(HiddenLayerOutPut.transpose());
		
		double[] maxnums=m.Max(m.AbsMatrix(diffs));
		for(int i=0;i<maxnums.length;i++){
			if(maxnums[i]< 0.00001){
				// NeuronRedundancyIndex needs at least one entry per value in maxnums.
				DataStore.NeuronRedundancyIndex[i]+=1;
			}
		}
		
	}
	
}
