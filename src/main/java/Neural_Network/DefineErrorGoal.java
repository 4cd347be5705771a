/*
 * Sets the error goal to the SSE of the class labels scaled by 0.05 and copies it into
 * DataStore.ErrorGoal.
 */
package Neural_Network;

import Jama.Matrix;

public class DefineErrorGoal {
	
	private Matrix ClassLabels;
	private double ErrorGoal;
	
	public DefineErrorGoal(Matrix ClassLabels){
		this.ClassLabels = ClassLabels;
		Matrix ErrorMatrix=(ClassLabels.times(0.05));
		SumOfSquaredError sumOfSquaredError=new SumOfSquaredError(ErrorMatrix);
		ErrorGoal=sumOfSquaredError.GetSSE();
		DataStore.ErrorGoal=ErrorGoal;
	} 
	
	public double GetErrorGoal(){
		return ErrorGoal;
	}
	
}
