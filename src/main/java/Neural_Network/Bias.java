/*
 * The constructor does all the work, so GetNewW2 can be called at once; W2 is changed in place, so
 * the caller's matrix holds the result too. Each neuron's average output over the columns of
 * HiddenLayerOutput, times its weight, is added to each output's bias.
 */
package Neural_Network;

import Jama.Matrix;

import gnu.lists.Convert;

import java.util.Vector;

/**
 * Removes the hidden neurons marked for removal from W2 and folds their average contribution into
 * the bias weight of each output.
 */
public class Bias
{
	private int[] NeuronRedundanyIndex;
	private Matrix W2;
	private Matrix HiddenLayerOutput;
	
	
	public Bias(int[] NeuronRedundanyIndex, Matrix HiddenLayerOutput, Matrix W2)
	{
		this.NeuronRedundanyIndex = NeuronRedundanyIndex;
		this.W2 = W2;
		this.HiddenLayerOutput = HiddenLayerOutput;
		
		CalculateBias();
	}
	
	public void CalculateBias()
	{
		new Convert();
		Vector NeuronsToRemove = new Vector();
		
		
		for(int i = 0; i < NeuronRedundanyIndex.length; i++)
		{
			// A flag of 250 marks a neuron for removal; its index is kept as a string and parsed
			// back when the rows are scanned.
			if(NeuronRedundanyIndex[i] == 250)
			{
				NeuronsToRemove.addElement(Integer.toString(i));
			}
		}
		MatrixFunctions m = new MatrixFunctions();	
		int[] ColumnIndexes = m.AllTheColumns(HiddenLayerOutput);
		double BiasWeight = 0;
		Calculations calculate = new Calculations();
		for(int j = 0; j < W2.getColumnDimension(); j++)
		{
			// The last row holds each output's bias weight.
			BiasWeight = W2.get(W2.getRowDimension()-1,j);
			// Example: a neuron with mean output 0.5 and weight 2 raises a bias of 1 to 2.0, and
			// that weight becomes 0.
			for(int k = 0; k < W2.getRowDimension(); k++)
			{
				for(int l = 0; l < NeuronsToRemove.size(); l++)
				{
					if(k == Integer.parseInt((String)NeuronsToRemove.elementAt(l)))
					{
						int[] row = {k};
						// The mean is taken over row k across every column of HiddenLayerOutput.
						double muOfRedundantNeuron = calculate.meanofarray((HiddenLayerOutput.getMatrix(row,ColumnIndexes)).getRowPackedCopy());
						BiasWeight = BiasWeight + muOfRedundantNeuron*W2.get(k,j);
						W2.set(k,j,0);
						
					}
				}	
			}
			// The bias is written back only after every row of column j has been folded in.
			W2.set(W2.getRowDimension()-1,j, BiasWeight);
		}
		
	}
	
	public Matrix GetNewW2()
	{
		return W2;
	}
}
