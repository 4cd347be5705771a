/*
 * Evaluates the network held in DataStore.SavedAFs and DataStore.SavedWeights, either on test data
 * with full reporting or on validation data. Both paths put their input into slot 0 of the shared
 * activation array, run PassDataThroughLayers, score the output layer with ErrorChecking at a 0.5
 * threshold, and then put the training data back. The test path also selects genes, normalizes
 * them with stored statistics, and counts false positives and negatives. It records train and test
 * accuracy per model in a caller-supplied matrix and can write the details to a file.
 */
package Neural_Network;

import Jama.Matrix;

import gnu.lists.Convert;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

public class TestNetwork
{
	private double[][] TestData;
	private double[][] ValidationData;
	/**
	 * Holds the training data from slot 0 of the shared array so it can be restored after
	 * evaluation.
	 */
	private Object tempTrainingData;
	private Object[] AFsAndAdaPar;
	private Object[] W1AndW2;
	private Object[] NetLayOutputs;
	private Matrix TrainAndTestClassErrorMatrix;
	private Convert c = new Convert();
	private int[][] EposAndEneg;
	private int modelIndex = 0;
	FileWriter out;
	public TestNetwork(double[][] TestData, Matrix TestClassLabels,Matrix TrainAndTestClassErrorMatrix,int modelIndex,FileWriter out,int[][] EposAndEneg,int Runs,String WriteOrNot)
	{	
		this.TestData = TestData;
		// This is the same array object as DataStore.SavedAFs, so writing slot 0 also changes the
		// stored array until it is restored.
		AFsAndAdaPar = DataStore.SavedAFs;
		W1AndW2 = DataStore.SavedWeights;
		this.TrainAndTestClassErrorMatrix = TrainAndTestClassErrorMatrix;
		this.out = out;
		this.EposAndEneg = EposAndEneg;
		this.modelIndex  = modelIndex;
		ObjectManipulations o = new ObjectManipulations();
		tempTrainingData = AFsAndAdaPar[0];
		
		Matrix TestDataMatrix1 = new Matrix(TestData);
		MatrixFunctions m = new MatrixFunctions();
		Matrix TestDataMatrix1AfterFetSel;
		if(DataStore.FeatureSelection.equals("Signal_to_Noise")|DataStore.FeatureSelection.equals("ICED")|DataStore.FeatureSelection.equals("TNOM"))
		{
			TestDataMatrix1AfterFetSel = new Matrix(0,0);
			for (int h=0;h<DataStore.VectorOfIndexes.size();h++)
			{
				// Indexes are used as row numbers directly, without the +1 shift the two-dataset
				// tester applies.
				int row = Integer.parseInt(DataStore.VectorOfIndexes.elementAt(h).toString());
				TestDataMatrix1AfterFetSel = m.VertCat(TestDataMatrix1AfterFetSel,m.GetRow(TestDataMatrix1,row));
			}
		}
		else
			TestDataMatrix1AfterFetSel = TestDataMatrix1;
		if(DataStore.normalizationMethod.equalsIgnoreCase("Normalize rows"))
			for (int hy=0;hy<TestDataMatrix1AfterFetSel.getRowDimension();hy++)
			{
				// Standardizes each gene with the stored mean and standard deviation
				Matrix Gene = m.GetRow(TestDataMatrix1AfterFetSel,hy);
				// The stored mean and standard deviation are looked up by position among the
				// selected genes, so those arrays must follow the same order. A value of 5 with
				// mean 3 and deviation 2 becomes 1.
				Gene = m.GetMatrixMinusScalerElementByElement(Gene,DataStore.ArrayOfMus[hy]);
				Gene = m.GetMatrixtDividedByScaler(Gene,DataStore.ArrayOfSds[hy]);
				int[] rows = new int[1];
				rows[0] = hy;
				int[] cols = m.AllTheColumns(TestDataMatrix1AfterFetSel);
				// Writes the standardized gene back into its row in place.
				TestDataMatrix1AfterFetSel.setMatrix(rows,cols,Gene);
			}
		else if(DataStore.normalizationMethod.equalsIgnoreCase("Normalize columns"))
			// Each sample is normalized on its own, as the training samples were.
			TestDataMatrix1AfterFetSel = new Matrix(new DataProccessor().NormalizeAlongSamples(TestDataMatrix1AfterFetSel.getArray()));
		TestData = TestDataMatrix1AfterFetSel.getArray();
		DataStore.VecOfTopGeneIndexes = new Vector();
		DataStore.VecOfBottomGeneIndexes = new Vector();
		// Test data replaces the training data in the shared array only for the forward pass; it
		// is swapped back at the end.
		AFsAndAdaPar[0] = TestData;
		double[][] TestData2 = (double[][]) AFsAndAdaPar[0];
		Matrix TestData2AfterSelection =  new Matrix(TestData2);
		PassDataThroughLayers p = new PassDataThroughLayers(AFsAndAdaPar,W1AndW2);
		NetLayOutputs = p.GetNetworkLayerOutputs();
		Matrix OutputLayerOutput = (Matrix) NetLayOutputs[2];		
		DataStore.ErrorThreshold = 0.5;
		ErrorChecking ec = new ErrorChecking(OutputLayerOutput,TestClassLabels);
		double EclassTest = ec.GetClassificationError();
		Matrix ErrorMatrix = ec.GetErrorMatrix();
		// Absolute errors are passed so that every wrong output counts against the threshold,
		// whatever its sign.
		int[] FalsePosAndFalseNegs = FindEposAndEneg(m.AbsMatrix(ErrorMatrix),TestClassLabels);
		DataStore.EclassTest = EclassTest;
		// Row modelIndex gets the training accuracy in column 0 and the test accuracy in column 1;
		// a test error of 0.25 gives 75.0.
		TrainAndTestClassErrorMatrix.set(modelIndex,0,(100.)*(1-DataStore.MinClassificationError));
		TrainAndTestClassErrorMatrix.set(modelIndex,1,(100.)*(1-EclassTest));
		try
		{ 
			if(WriteOrNot.equalsIgnoreCase("Write"))
			{
				System.out.println("Mathews Correlation = "+DataStore.MathewsCorrelation);
				// Passes the run, the model index, both weight matrices and activation entries 2
				// and 3 to WriteObject. The instance is not kept, so only what its constructor
				// does matters.
				WriteObject W = new WriteObject(Runs,modelIndex,(Matrix)W1AndW2[0],(Matrix) W1AndW2[1],(Matrix) AFsAndAdaPar[2],(Matrix) AFsAndAdaPar[3]);
				for (int yu=0;yu<OutputLayerOutput.getRowDimension();yu++)
					for(int hu=0;hu<OutputLayerOutput.getColumnDimension();hu++)
						out.write("*"+Double.toString(OutputLayerOutput.get(yu,hu))+"*"+ "\t");
				System.out.println("The output: ");
				OutputLayerOutput.print(5,5);
				System.out.println("The TestClassLabels: ");
				TestClassLabels.print(5,5);
				System.out.print("Test Classification ERROR: ");
				System.out.println(EclassTest);
				out.write("\n");
				// Writes the false-positive and false-negative counts, then the training and test
				// accuracy.
				out.write("\t\t"+Integer.toString(FalsePosAndFalseNegs[0])+"\t\t"+Integer.toString(FalsePosAndFalseNegs[1])+"\t\t\t\t"+Double.toString((100.)*(1-DataStore.MinClassificationError))+"\t\t\t\t\t   "+Double.toString((100.)*(1-EclassTest))+"\n");
				out.write("class"+"\t"+Double.toString(TestClassLabels.get(0,0))+"\n");
			}
		}
		catch (IOException e)
		{
			System.out.println("Uh oh, got an IOException error!" + e.getMessage());
		}
		AFsAndAdaPar[0] = tempTrainingData;
	}
	/**
	 * Scores validation data against the saved network and stores the error in
	 * DataStore.SavedEclassTest.
	 */
	public TestNetwork(double[][] ValidationData, Matrix ValidationClassLabels)
	{	
		this.ValidationData = ValidationData;
		AFsAndAdaPar = DataStore.SavedAFs;
		W1AndW2 = DataStore.SavedWeights;
		ObjectManipulations o = new ObjectManipulations();
		tempTrainingData = AFsAndAdaPar[0];
		AFsAndAdaPar[0] = ValidationData;		
		double[][] TestData2 = (double[][]) AFsAndAdaPar[0];
		Matrix TestData2AfterSelection =  new Matrix(TestData2);
		PassDataThroughLayers p = new PassDataThroughLayers(AFsAndAdaPar,W1AndW2);
		NetLayOutputs = p.GetNetworkLayerOutputs();
		Matrix OutputLayerOutput = (Matrix) NetLayOutputs[2];		
		DataStore.ErrorThreshold = 0.5;
		ErrorChecking ec = new ErrorChecking(OutputLayerOutput,ValidationClassLabels);
		double EclassTest = ec.GetClassificationError();
		DataStore.SavedEclassTest = EclassTest;
		Matrix ErrorMatrix = ec.GetErrorMatrix();
		MatrixFunctions m = new MatrixFunctions();
	
		// Output is printed only when the validation error is at most 0.1.
		if (EclassTest<=.1)
		{
			System.out.println("The output: ");
			OutputLayerOutput.print(5,5);
			System.out.print("Validation Classification ERROR: ");
			System.out.println(EclassTest);
		}
		// Runs only after scoring, leaving the shared threshold at 0.00001 for later code.
		DataStore.ErrorThreshold = 0.00001;
		AFsAndAdaPar[0] = tempTrainingData;
	}
	public Object[] GetNetLayOuts()
	{
		return NetLayOutputs;
	}
	public Matrix GetTrainAndTestClassErrorMatrix()
	{
		return TrainAndTestClassErrorMatrix;
	}
	
	/**
	 * Counts errors by true label and stores both counts in row modelIndex of EposAndEneg, which
	 * must have more than modelIndex rows. For labels [0,1,1] and errors [0.7,0.2,0.9], columns 0
	 * and 2 are wrong, giving 1 false positive and 1 false negative.
	 */
	public int[] FindEposAndEneg(Matrix ErrorMatrix,Matrix TestClassLabels)
	{
		Vector Index1 = new Vector();
		Vector Index2 = new Vector();
		int Epos = 0;
		int Eneg = 0;
		// Collects the columns whose error exceeds the threshold
		for (int x=0;x<ErrorMatrix.getRowDimension();x++)
			for (int y=0;y<ErrorMatrix.getColumnDimension();y++)
				if(ErrorMatrix.get(x,y)>DataStore.ErrorThreshold)
					Index1.addElement(Integer.toString(y));
		// A wrong column whose true label is 0 is a false positive, and one whose label is 1 is a
		// false negative.
		Epos = GetFalseResults(Index1,0.,TestClassLabels);
		Eneg = GetFalseResults(Index1,1.,TestClassLabels);
		EposAndEneg[modelIndex][0]=Epos;
		EposAndEneg[modelIndex][1]=Eneg;
		int[] FalsePosAndFalseNegs= new int[2];
		FalsePosAndFalseNegs[0]=Epos;
		FalsePosAndFalseNegs[1]=Eneg;
		return FalsePosAndFalseNegs;
	}
	/**
	 * Counts the listed columns of label row 0 that equal FalseClassLabel; an empty list gives 0.
	 */
	public int GetFalseResults(Vector Index,double FalseClassLabel,Matrix TestClassLabels)
	{
		String[] StringInd = (String[])Index.toArray(new String[0]);
		ObjectManipulations o = new ObjectManipulations();
		int FalseResult = 0;
		int[] row = {0};
		int[] ind= o.StringArrayToIntArray(StringInd);
		Matrix tmp = TestClassLabels.getMatrix(row,ind);
		for (int w=0;w<tmp.getRowDimension();w++)
			for (int z=0;z<tmp.getColumnDimension();z++)
			{		
				if (tmp.get(w,z)==FalseClassLabel)
				{
					FalseResult++;
				}
			}
		return FalseResult;
	}
	public int[][] GetEposAndEneg()
	{
		return EposAndEneg;
	}
}
