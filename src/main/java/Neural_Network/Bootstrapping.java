/*
 * Splits the inherited data into test, validation and training sets, treating each column as a
 * sample and drawing columns through RandomlySelectedData. The calls must come in order:
 * GetTestData, then GetValidationData, then GetTrainingData. GetTestData stores the columns it did
 * not take in DataStore.NewData and DataStore.newClasses. GetValidationData draws from those
 * columns and shrinks them again, and GetTrainingData draws from what is left and stores its
 * labels in DataStore.TrainClasses.
 */
package Neural_Network;

import Jama.Matrix;

import java.util.Arrays;
import java.util.Vector;

public class Bootstrapping extends AveragingMethods
{
	/**
	 * Taken from the inherited ArrayMatrix when the object is built.
	 */
	private double[][] Data = ArrayMatrix;
	private double[][] TrainingData;
	private double[][] TestData;
	private int NumberOfTestSamples;
	private int NumberOfTrainingSamples;
    private int NumberOfValidationSamples;

	
	
	public Bootstrapping()
	{	
		classes = classes;
	}
	
	
    public Object[] GetTestData()
	{
		NumberOfTestSamples = DataStore.NumberOfTestSamples;
		RandomlySelectedData r = new RandomlySelectedData(Data,NumberOfTestSamples,classes);
		Object[] TestDataAndClasses = r.GetRandomlySelectedData();
		// The indexes of the columns drawn for testing; they are sorted next because binarySearch
		// needs a sorted array.
		int[] IndexesToRemove = r.GetRandomNumArray();
		Matrix tmpDataMatrix = new Matrix(Data);
		
    	ObjectManipulations o = new ObjectManipulations();
		MatrixFunctions m = new MatrixFunctions();
		
		int MatrixNumOfCols = tmpDataMatrix.getColumnDimension();
		int[] MatrixIndexes = new int[MatrixNumOfCols];
						
		Arrays.sort(IndexesToRemove);					
		Vector IndexesToSelectTrainingData = new Vector();
		
		
		Vector unfounds = new Vector();
		
		for(int i = 0; i < MatrixNumOfCols; i++)
		{
			MatrixIndexes[i] = i;		
		}
		
		
		
		
		for(int j = 0; j < MatrixIndexes.length; j++)
		{
			// A negative result means the column was not drawn; for example, with 5 columns and
			// {1, 3} drawn, columns 0, 2 and 4 are kept.
			int FindIndex = Arrays.binarySearch(IndexesToRemove, MatrixIndexes[j]);
			
			
			if(FindIndex < 0)
			{
				IndexesToSelectTrainingData.addElement(Integer.toString(MatrixIndexes[j]));
			}else
			{
				unfounds.addElement(Integer.toString(MatrixIndexes[j]));
			}
			
			
			
		}
		String[] newStringDataIndexes = (String[])IndexesToSelectTrainingData.toArray(new String[0]);
		int[] newDataIndexes = o.StringArrayToIntArray(newStringDataIndexes);
		Matrix newDataMatrix = m.GetCol(tmpDataMatrix, newDataIndexes);
		// A 1 by n row of labels lets the same column indexes pick each kept sample's label.
		Matrix classlabels = new Matrix(classes,1);
		Matrix newclassesMatrix = m.GetCol(classlabels, newDataIndexes);
		
		double[][] newData = newDataMatrix.getArray();
		double[] newclasses = newclassesMatrix.getColumnPackedCopy();
		
		// Leaves the remaining columns for GetValidationData to draw from.
		DataStore.newClasses = newclasses;
		DataStore.NewData = newData;	
		return TestDataAndClasses;
	}
	
	
	public Object[] GetValidationData()
	{
		
		NumberOfValidationSamples = DataStore.NumberOfValidationSamples;
		// Reads what GetTestData left, so GetTestData must already have run.
		RandomlySelectedData r = new RandomlySelectedData(DataStore.NewData,NumberOfValidationSamples,DataStore.newClasses);
		Object[] ValidationDataAndClasses = r.GetRandomlySelectedData();
		int[] IndexesToRemove = r.GetRandomNumArray();
		Matrix tmpDataMatrix = new Matrix(DataStore.NewData);
		
    	ObjectManipulations o = new ObjectManipulations();
		MatrixFunctions m = new MatrixFunctions();
		
		int MatrixNumOfCols = tmpDataMatrix.getColumnDimension();
		int[] MatrixIndexes = new int[MatrixNumOfCols];
		
				
		// Sorted so the binary search below works.
		Arrays.sort(IndexesToRemove);					
		Vector IndexesToSelectTrainingData = new Vector();
		
		
		Vector unfounds = new Vector();
		
		for(int i = 0; i < MatrixNumOfCols; i++)
		{
			MatrixIndexes[i] = i;		
		}
		
		
		
		
		for(int j = 0; j < MatrixIndexes.length; j++)
		{
			int FindIndex = Arrays.binarySearch(IndexesToRemove, MatrixIndexes[j]);
			
			
			if(FindIndex < 0)
			{
				IndexesToSelectTrainingData.addElement(Integer.toString(MatrixIndexes[j]));
			}else
			{
				unfounds.addElement(Integer.toString(MatrixIndexes[j]));
			}
			
			
			
		}
		String[] newStringDataIndexes = (String[])IndexesToSelectTrainingData.toArray(new String[0]);
		int[] newDataIndexes = o.StringArrayToIntArray(newStringDataIndexes);
		Matrix newDataMatrix = m.GetCol(tmpDataMatrix, newDataIndexes);
		Matrix classlabels = new Matrix(DataStore.newClasses,1);
		Matrix newclassesMatrix = m.GetCol(classlabels, newDataIndexes);
		
		double[][] newData = newDataMatrix.getArray();
		double[] newclasses = newclassesMatrix.getColumnPackedCopy();
		
		// Overwritten so that GetTrainingData draws only from columns taken for neither test nor
		// validation.
		DataStore.newClasses = newclasses;
		DataStore.NewData = newData;		
		return ValidationDataAndClasses;
		
	}
	
	public Object[] GetTrainingData()
	{
		NumberOfTrainingSamples = DataStore.NumberOfTrainingSamples;
		RandomlySelectedData r = new RandomlySelectedData(DataStore.NewData,NumberOfTrainingSamples,DataStore.newClasses);
		Object[] TrainingDataAndClasses = r.GetRandomlySelectedData();
		// Element 1 of the result is the label Matrix; it is flattened by rows into TrainClasses.
		Matrix classes = (Matrix)TrainingDataAndClasses[1];
		double[] classarray = classes.getRowPackedCopy();
		DataStore.TrainClasses = classarray;
		return TrainingDataAndClasses;
	}
}
