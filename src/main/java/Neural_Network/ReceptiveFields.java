/*
 * Network layer that makes one row of activation function parameters for each filter. It then
 * passes the training data through the chosen activation function with those parameters.
 */
package Neural_Network;

import Jama.Matrix;

public class ReceptiveFields extends NNLayer{
	
	private double[][] TrainingData;
	/**
	 * Read from DataStore when the object is created, so a later change to
	 * DataStore.NumberOfFilteringFunctions does not affect this instance.
	 */
	private int NumberOfFilters=DataStore.NumberOfFilteringFunctions; 
	
	
	public ReceptiveFields(){
		
	}
	
	public ActivationFunction SelectActivationFunction(){
		ActivationFunctionSelection  select = new ActivationFunctionSelection();
		ActivationFunction AF= select.GetActivationFunction();
		return AF;
	}
	
	/**
	 * Row layout: column 0 is p[0], column 1 is p[1]/N, and column j of 2 or more is the data
	 * minimum plus index2 times p[1]. index2 keeps counting across rows. For example, with N=2,
	 * p=[a,b,c] and minimum m, row 0 is [a, b/2, m+b] and row 1 is [a, b/2, m+2b].
	 */
	public Matrix GetAdaptableParameters(double[][] TrainingData,ActivationFunction AF){
		double[] ArrayOfAdPar=AF.GetAFAdaptableParametres(TrainingData);
		ObjectManipulations o=new ObjectManipulations();
		Matrix A= new Matrix(NumberOfFilters,ArrayOfAdPar.length);
		int index=0;
		int index2=1;
		MatrixFunctions m=new MatrixFunctions();
				
		  for(int i=0;i<NumberOfFilters;i++){
			  for(int j=0;j<ArrayOfAdPar.length;j++){			  
				  if(index==0){			  
					  A.set(i,j, ArrayOfAdPar[index]);
					  index++;
				  }
				  
				  else if( index==1){ 
					  A.set(i,j, ArrayOfAdPar[index]/NumberOfFilters);
					 
					  index++;					  
				  }
				  
				  
				  else{
					  double minnum=m.GetMinNumbInMatrix(TrainingData);
					  A.set(i,j, minnum+(index2*ArrayOfAdPar[1]));
					  index++; 
					  index2++;
				  }
			 
				  
			  }	
			 // Only index restarts for each filter. index2 does not, so later rows get larger
			 // offsets.
			 index =0;
		  }
		  	  
		return A;
	}
	public Matrix PassDataThroughFunction(double[][] TrainingData,Matrix A,ActivationFunction AF){
		
		Matrix Output=AF.PassDataThroughAF(TrainingData,A);
		return Output;
	}
	
}
