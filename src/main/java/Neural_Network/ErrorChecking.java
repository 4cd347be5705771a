/*
 * Compares network outputs with class labels and derives the misclassified fraction, the sum of
 * squared error and the error matrix, all inside the two-argument constructor; the getters only
 * return what it stored. With DataStore.NoOfOutputNodes at 1 or less, it checks each element
 * against DataStore.ErrorThreshold and tallies hits and misses by label. It then writes their
 * Matthews correlation to DataStore.MathewsCorrelation. With more output nodes, each column is a
 * sample, missed when its largest output and its largest label sit on different rows. The
 * no-argument constructor leaves the fields unset.
 */
package Neural_Network;

import Jama.Matrix;

import java.util.Vector;

/**
 * 
* This class calculates:
* 1- The Classification Error: ClassificationError
* 2- The SUM of Squared Error over all test samples: SSE
* 3- The error matrix ErrorMatrix
*/

public class ErrorChecking {
    private Matrix OutputLayerOutput;
    private Matrix ClassLabels;
    private Matrix ErrorMatrix;
    private Vector IndexOfMisclassifiedSamples;
    private double ClassificationError;
    private double SSE; 
    private double tn=0.0;
    private double tp=0.0;
    private double fn=0.0;
    private double fp=0.0;
    
	public ErrorChecking(){
	}
        
	
        
	
public ErrorChecking(Matrix OutputLayerOutput, Matrix ClassLabels){
	this.OutputLayerOutput=OutputLayerOutput;
	this.ClassLabels=ClassLabels;
	IndexOfMisclassifiedSamples=new Vector();
        MatrixFunctions matrixFunctions=new MatrixFunctions();
        if (DataStore.NoOfOutputNodes<=1){
           ErrorMatrix = OutputLayerOutput.minus(ClassLabels); 
           Matrix E=matrixFunctions.AbsMatrix(ErrorMatrix);
           for (int i=0; i<E.getRowDimension();i++ ){
                        for (int j=0; j<E.getColumnDimension();j++){
                            // For example, output 0.995 against label 1 has error 0.005, below the
                            // 0.01 threshold, so it counts in tp. A label other than 0 or 1 adds
                            // to no counter, but a miss is still recorded.
                            if (E.get(i,j)>=DataStore.ErrorThreshold){
                                if (ClassLabels.get(i,j)==1.0)
                                    fp=fp+1;
                                else if (ClassLabels.get(i,j)==0.0)
                                    fn=fn+1;
                            // Indexes are kept as strings; GetMisclassifiedSamplesIndex converts
                            // them back to ints.
                            IndexOfMisclassifiedSamples.addElement(Integer.toString(j));
                            }
                            else if (ClassLabels.get(i,j)==1.0)
                                tp=tp+1;
                            else if (ClassLabels.get(i,j)==0.0)
                                tn=tn+1;
                        }
           }
                double MCC=GetMathewsCorrelation(tp,tn,fp,fn);
                DataStore.MathewsCorrelation=MCC;
           SumOfSquaredError sumOfSquaredError=new SumOfSquaredError(ErrorMatrix);
           SSE=sumOfSquaredError.GetSSE();
       }
       	
       else{
                // With several output nodes each column is one sample, missed when its largest
                // output is not on the node of its label.
                ErrorMatrix = OutputLayerOutput.minus(ClassLabels);
                for (int j=0; j<ClassLabels.getColumnDimension(); j++){
                // Element 1 of the returned array is cast to the row index of the column's
                // maximum.
                double[] MaxNumAndIndex =matrixFunctions.GetMaxNumberInMatrixAndIndex(matrixFunctions.GetCol(OutputLayerOutput,j).getRowPackedCopy());
                int IndexOfMaximum=(int)MaxNumAndIndex[1];
                double[] MaxNumAndIndex2 =matrixFunctions.GetMaxNumberInMatrixAndIndex(matrixFunctions.GetCol(ClassLabels,j).getRowPackedCopy());
                int IndexOfOne=(int)MaxNumAndIndex2[1];
                // Prints the predicted and labelled row index of every sample to standard output.
                System.out.println(IndexOfMaximum+" "+IndexOfOne);
                if (IndexOfMaximum!=IndexOfOne) //if the two indexes are not equal
            IndexOfMisclassifiedSamples.addElement(Integer.toString(j));
                }
           SSE=new SumOfSquaredError(ErrorMatrix).GetSSE();
       }
    // Misses divided by sample columns; for example, 3 misses over 40 columns gives 0.075. With
    // zero columns, 0.0/0 yields NaN.
    ClassificationError=(double)IndexOfMisclassifiedSamples.size()/ClassLabels.getColumnDimension();
}

/**
 * Applies the same formula to the given vector and matrix without touching this object's fields.
 */
public double CalculateClassificationError(Vector IndexOfMisclassifiedSamples,Matrix ClassLabels ){
    double ClassificationError=(double)IndexOfMisclassifiedSamples.size()/(double)ClassLabels.getColumnDimension();
    return ClassificationError;
}

	public double GetClassificationError(){
            return (ClassificationError);
	}	
	
	
	
	public int[] GetMisclassifiedSamplesIndex(){
        // The cast to String[] relies on the vector holding only the index strings added above.
        String[] arrayIndexOfMisclassifiedSamples=(String[])IndexOfMisclassifiedSamples.toArray(new String[0]);
        ObjectManipulations objectManipulations=new ObjectManipulations();
	int[] Indexes=objectManipulations.StringArrayToIntArray(arrayIndexOfMisclassifiedSamples);
        return Indexes;
	}
	
	
	
	public double GetSumOfSquaredError(){
            return (SSE);
	}
	
	
	
	public Matrix GetErrorMatrix(){
	return (ErrorMatrix);
	}
        
        
        /*
 * Calculating the Matthews correlation coefficient
 */


public double GetMathewsCorrelation(double tp,double tn,double fp,double fn){
    // For example, tp=3, tn=2, fp=0 and fn=1 give deno = sqrt(4·3·2·3) ≈ 8.485 and num = 6, so MCC
    // ≈ 0.707. When any of the four sums is zero, deno is 0 and the result is forced to 0.
    double deno=Math.sqrt((tp+fn)*(tp+fp)*(tn+fp)*(tn+fn));
    double num=(tp*tn)-(fp*fn);
    double MCC=num/deno;
    if (deno==0)
        MCC=0;
    return  MCC;
}
}
