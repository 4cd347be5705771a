/*
 * Picks one random cell of a parameter matrix and then nudges its value, as one random move in a
 * search over network weights and activation function parameters. SelectRandomParToModify must run
 * first on the same instance, because it creates the random generators and the converter that
 * GetRandomlyChangedOutput reuses. It returns the chosen row and column, and
 * GetRandomlyChangedOutput changes that cell in place. It returns the matrix, the old value and
 * the location, so the caller can undo the move.
 */
package Neural_Network;

import Jama.Matrix;

import gnu.lists.Convert;

import java.util.Random;

public class RandomChange{

	/**
	 * Seeded from the shared DataStore.ChangeWeiParSeed. Each selection call advances that seed by
	 * two, so a run repeats exactly from the same starting seed.
	 */
	private Random generator;
	private Random generator2;
	private Convert c;
	private int ObjectArrayIndex;
	
	public RandomChange(){}
	
	
	/**
	 * The column range depends on ObjectArrayIndex and, for index 2, on which of columns 2 to 5 of
	 * the chosen row are zero.
	 */
	public Object[] SelectRandomParToModify(Matrix aMatrix,int ObjectArrayIndex){
		this.ObjectArrayIndex=ObjectArrayIndex;
		generator = new Random(DataStore.ChangeWeiParSeed);
		DataStore.ChangeWeiParSeed=DataStore.ChangeWeiParSeed+1;
		generator2 = new Random(DataStore.ChangeWeiParSeed);
		DataStore.ChangeWeiParSeed=DataStore.ChangeWeiParSeed+1;
	
		int aMatrixRowIndex;
		int aMatrixColIndex;
		
		
		aMatrixRowIndex = generator.nextInt(aMatrix.getRowDimension());
		if(ObjectArrayIndex==2){
			if((aMatrix.get(aMatrixRowIndex, 2)!= 0) & (aMatrix.get(aMatrixRowIndex, 3)== 0) & 
					(aMatrix.get(aMatrixRowIndex, 4)== 0) & (aMatrix.get(aMatrixRowIndex, 5) == 0)){
				// Only column 2 of 2..5 is set, so the column is drawn from the first cols-3. For
				// example, 6 columns gives nextInt(3), which is 0, 1 or 2.
				aMatrixColIndex = generator2.nextInt(aMatrix.getColumnDimension()-3);
			}
			else if((aMatrix.get(aMatrixRowIndex, 2)== 0) & (aMatrix.get(aMatrixRowIndex, 3)== 0) & 
					(aMatrix.get(aMatrixRowIndex, 4)== 0) & (aMatrix.get(aMatrixRowIndex, 5)== 0)){
				// All of columns 2..5 are zero, so the column is drawn from the first cols-4. With
				// 6 columns that is column 0 or 1.
				aMatrixColIndex = generator2.nextInt(aMatrix.getColumnDimension()-4);
			}
			else{
				aMatrixColIndex = generator2.nextInt(aMatrix.getColumnDimension());
			}
		}
		else if(ObjectArrayIndex == 3){
			aMatrixColIndex = generator2.nextInt(aMatrix.getColumnDimension());
			// Redraws until the column is neither 0 nor 2, so the matrix needs at least one other
			// column.
			while(aMatrixColIndex==0 || aMatrixColIndex == 2){
				aMatrixColIndex = generator2.nextInt(aMatrix.getColumnDimension());
			}
		}
		else{
			aMatrixColIndex = generator2.nextInt(aMatrix.getColumnDimension());
		}
		c=new Convert();
		Object[] RandParamIndexes={c.intToObject(aMatrixRowIndex),
								   c.intToObject(aMatrixColIndex)}; 
		//This two integers are enough to retrieve the parameter that we want to change.		
		return RandParamIndexes;
	}
	
	
	public Object[] GetRandomlyChangedOutput(double PerWeightChange,
			Matrix aMatrix,Object[] RandParamIndexes,String ObArrayName){
		// Draws the up-or-down choice before the weight step, so the draw order from generator
		// stays fixed.
		double num = generator.nextDouble();
		
		int aMatrixRowIndex = c.objectToInt(RandParamIndexes[0]);
		int aMatrixColIndex = c.objectToInt(RandParamIndexes[1]);
				
		double ParamToChange = aMatrix.get(aMatrixRowIndex, aMatrixColIndex);
		
		double ModifiedParam;
		if(ObArrayName.equalsIgnoreCase("Weights")){
			double tempParamChange = generator.nextDouble();
			// 2u-1 maps u in [0,1) to [-1,1), so the step lies in [-K, K). For example, K=0.5 and
			// u=0.75 gives +0.25. The step is also kept in DataStore.WeightChange.
			double change =DataStore.K*(2*tempParamChange-1);
			DataStore.WeightChange=change;
			ModifiedParam = ParamToChange + (change);
			aMatrix.set(aMatrixRowIndex, aMatrixColIndex, ModifiedParam);
		}
		else{
			// The step is paramChange percent of the current magnitude. For example, -4 with
			// paramChange 10 moves by 0.4. A value of zero never moves.
			double change = (Math.abs(ParamToChange)/100)*DataStore.paramChange;
			if(num < 0.5){
				ModifiedParam = ParamToChange + change;
				aMatrix.set(aMatrixRowIndex, aMatrixColIndex, ModifiedParam);
			}
			else{
				ModifiedParam = ParamToChange - change;
				aMatrix.set(aMatrixRowIndex, aMatrixColIndex, ModifiedParam);
			}
		}
		
		// Holds the same matrix object that was changed in place, the value before the change, and
		// the row and column.
		Object[] ModMatOldParamValLocOfChange = {aMatrix,c.doubleToObject(ParamToChange),
				c.intToObject(aMatrixRowIndex),c.intToObject(aMatrixColIndex)};
		return ModMatOldParamValLocOfChange;
	}
	
	
}
