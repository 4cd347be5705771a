/*
 * Keeps every row of the data and a random set of its columns, which are the samples, and picks
 * the matching class labels. The chosen column indexes stay in RandomNumArray after
 * GetRandomlySelectedData runs.
 */
package Neural_Network;

import Jama.Matrix;

public class RandomlySelectedData {
	
	private double[][] Data;
	private double[] classes;
	private int NumberOfSamples;
	private int[] RandomNumArray;
	
	public RandomlySelectedData(double[][] Data,int NumberOfSamples,double[] classes){
		this.Data=Data;
		this.classes=classes;
		this.NumberOfSamples=NumberOfSamples;
	}
	
	public Object[] GetRandomlySelectedData(){
		
		//Gets randomly data`s and classes label index.
		ObjectManipulations o=new ObjectManipulations();
		MatrixFunctions m=new MatrixFunctions();
		int aWidth = o.FindWidthOfArrayOfArrays(Data);
		GenerateRandomNumbers gr=new GenerateRandomNumbers();
		// NumberOfSamples column indexes are drawn from the column count. The same array picks
		// both the data columns and the class labels, so the two stay aligned.
		RandomNumArray=gr.GetRandomArrayIndexes(NumberOfSamples,
											    aWidth);
		Matrix A=new Matrix(Data);
		int[] rows=AllTheRows();
		int[] cols=RandomNumArray;
		// Columns come out in the order of RandomNumArray, not in sorted order.
		Matrix C=A.getMatrix(rows, cols);//take all the rows
		Matrix ClassLabels=m.GetClassLabels(classes,RandomNumArray);
		System.out.println();
		double[][] RandomSelectedData=C.getArray();
		Object[] DataAndClasses={RandomSelectedData,ClassLabels};
		return DataAndClasses;
	}
	
	/**
	 * Returns null until GetRandomlySelectedData has run.
	 */
	public int[] GetRandomNumArray(){
		return RandomNumArray;
	}
	
	public int[] AllTheRows(){
		int[] rows=new int[Data.length];
		for(int i=0;i< Data.length;i++){
			rows[i]=i;
		}
		return rows;
	}
}
