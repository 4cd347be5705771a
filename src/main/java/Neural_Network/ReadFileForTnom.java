/*
 * Builds Gene, a matrix in which each row starts as a copy of the first data row. Then each later
 * data row is sorted ascending in place, and its Gene row is swapped in step. As a result, Gene
 * row i lists the first-row values in the order that sorts row i. Row 0 is neither sorted nor
 * reordered.
 */
package Neural_Network;

import java.util.Vector;

public class ReadFileForTnom {

	private Vector vector_with_file_data;
	private double[][] Gene;
	public ReadFileForTnom(){
		vector_with_file_data = new Vector();
	}
	
	public void getTransformedData(double[][] TrainingData,double[] classes){
		
		ObjectManipulations o=new ObjectManipulations();
		// element is the caller's array, not a copy, so the sorting below reorders TrainingData
		// itself.
		double[][] element=TrainingData;	
		Gene = new double[TrainingData.length][TrainingData[0].length];
		int li=0,co=0;
		for (int i=0; i< element.length ;i++){
			co=0;
			for (int jig=0;jig < o.FindWidthOfArrayOfArrays(element);jig ++){
				
				// Always reads from row 0, so every Gene row gets the same starting values.
				Gene[li][co]=element[0][co];
				co++;
			}
			if (li>0){ 
				// Bubble sort: each pass moves the largest remaining value to the end. For
				// example, data row [3,1,2] becomes [1,2,3], and a Gene row [a,b,c] becomes
				// [b,c,a].
				for(int jj = 0; jj < co; jj++)
				{
					for(int j = 0; j < co - jj - 1; j++)
					{
						double tip1,tip2;
						if (li==0){
							if(element[li][j] > element[li][j+1])
							{				
								tip1 = element[li][j];
								element[li][j] = element[li][j+1];				
								element[li][j+1] = tip1;
								tip2 = Gene[li][j];
								Gene[li][j] = Gene[li][j+1];				
								Gene[li][j+1] = tip2;
							}
						}
						else{
							if(element[li][j] > element[li][j+1])
							{				
								tip1 = element[li][j];
								element[li][j] = element[li][j+1];				
								element[li][j+1] = tip1;
								tip2 = Gene[li][j];
								Gene[li][j] = Gene[li][j+1];				
								Gene[li][j+1] = tip2;
							}
						}
					}
				}
			}
						
		li++;
		}
		
	}
	
	/**
	 * Returns null until getTransformedData has run.
	 */
	public double[][] getGene(){
		return Gene;
	}
	
	public static void main(String[] args){
		
		
	}
	
}
