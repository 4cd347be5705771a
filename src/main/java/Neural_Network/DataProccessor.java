package Neural_Network;

import Jama.Matrix;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

public class DataProccessor {
        private Vector best_gene_vec_of_vecs;
	ObjectManipulations objectManipulations=new ObjectManipulations();
	double[][] Data;
	double[][] aMatrix_array;
        
        // With a single output node, class labels of -1 become 0
        public double[] ProcessClasses(double[] classes){
            double[]processedclasses=new double[classes.length];
          
            // With more than one output node the returned array is all zeros, the same length as
            // the input, and the labels are not copied.
            if (DataStore.NoOfOutputNodes==1){
                // Jama packs the array column-wise into a column vector, so getRowPackedCopy
                // returns the labels in their original order.
                Matrix newclasses=new Matrix(classes, classes.length);
                for (int x=0;x<newclasses.getRowDimension();x++){
                    for (int y=0;y<newclasses.getColumnDimension();y++){
                        if (newclasses.get(x,y)==-1)
                            newclasses.set(x,y,0);
                    }
                }
                processedclasses=newclasses.getRowPackedCopy();
                return processedclasses;
            }
            
            
            return processedclasses;
        }

    
/**
 * 
 * @param aMatrix_array
 * @return double[][] of aMatrix_array which is normalized along its genes  
 */
	
	//Normalize each gene
	public double[][] NormalizeAlongGenes(double[][] aMatrix_array){
	double mu;
	double sd;
	double[] muarray=new double[aMatrix_array.length];
	double[] sdarray=new double[aMatrix_array.length];
	
	
	// The width comes from the helper, while every row is read up to that width, so all rows must
	// be at least that long.
	int aMatrix_arrayWidth=objectManipulations.FindWidthOfArrayOfArrays(aMatrix_array) ;
	 double[] NormalizedArray=new double[aMatrix_arrayWidth];
	 double[][] NormalizedMatrix=new double[aMatrix_array.length][aMatrix_arrayWidth];
	 double[] array=new double[aMatrix_arrayWidth];
	int i=0;
for (i=0;i<aMatrix_array.length; i++){
	 for (int j=0;j<aMatrix_arrayWidth;j++){
		array[j]=aMatrix_array[i][j]; 
	 }
	// Mean and sd are taken over one gene, that is one row across all samples.
	Calculations calculate=new Calculations();
	mu = calculate.meanofarray(array);
	 sd = calculate.sdFast(array);
	 // A constant gene is divided by 1, here and in the held-out samples that read ArrayOfSds.
	 if (sd==0) sd=1;
	 muarray[i]=mu;
	 sdarray[i]=sd;
	 
	 for (int l=0;l<array.length;l++){
		// sd is never 0 here, so a constant row becomes all zeros.
				NormalizedArray[l]=(array[l]-mu)/sd;
		}

	 // The row array is stored by reference, so a new array is allocated below for the next gene
	 // rather than reusing this one.
	 NormalizedMatrix[i]=NormalizedArray;
	 
	 NormalizedArray =new double[aMatrix_arrayWidth];
	 array=new double[aMatrix_arrayWidth];
	   }
// These statics are replaced on every call and keep the per-gene mean and sd of the last matrix
// normalized.
DataStore.ArrayOfMus=muarray;
DataStore.ArrayOfSds=sdarray;

return NormalizedMatrix;
} 




/**
 * 
 * @param aMatrix_array data to normalize
 * @return NormalizedMatrix
 */
	//Normalize each sample
     public double[][] NormalizeAlongSamples(double[][] aMatrix_array){
	// Jama wraps the given array without copying it, so setMatrix below writes the normalized
	// values into the caller's array as well as into the returned one.
	Matrix DataMat=new Matrix(aMatrix_array);
        MatrixFunctions matrixFunctions=new MatrixFunctions();
        Calculations calculate=new Calculations();
        
	 //Normalizing one sample at a time
	for (int i=0;i<DataMat.getColumnDimension();i++){
	    // Each column is one sample. It is centred on its own mean and divided by its own sd. A
	    // constant column makes the sd 0 and divides by zero.
	    Matrix sample=matrixFunctions.GetCol(DataMat, i);
	    double musample=calculate.meanofarray(sample.getRowPackedCopy());
	    double stdsample=calculate.sdFast(sample.getRowPackedCopy());
           
            Matrix SampleMinusMean=matrixFunctions.GetMatrixMinusScalerElementByElement(sample,musample);
            Matrix NormalizedSample=matrixFunctions.GetMatrixtDividedByScaler(SampleMinusMean,stdsample);
            int [] col={i};
            DataMat.setMatrix(matrixFunctions.AllTheRows(DataMat), col, NormalizedSample);
        }

return DataMat.getArray();
                 
    }


/**
 * Divides each sample by its mean; the result is not returned
 * @param aMatrix_array
 */
     public void UnitMean(double[][] aMatrix_array){
	// The caller's array is updated in place through Jama's wrapped array, which is the only way
	// this method has any effect.
	Matrix Dat=new Matrix(aMatrix_array);
        MatrixFunctions matrixFunctions=new MatrixFunctions();
        Calculations calculate=new Calculations();

	 //Normalizing one sample at a time
	for (int i=0;i<Dat.getColumnDimension();i++){
	    Matrix sample=matrixFunctions.GetCol(Dat, i);
	    double musample=calculate.meanofarray(sample.getRowPackedCopy());
            // A sample whose mean is 0 is divided by zero.
            Matrix NormalizedSample=matrixFunctions.GetMatrixtDividedByScaler(sample,musample);
            int [] col={i};
            Dat.setMatrix(matrixFunctions.AllTheRows(Dat), col, NormalizedSample);
        }

return;
                 
    }
     
     
     /**
      * @param Data physically summing upp the genes of each state 
      * @return
      */
     
     public static double[][] SummingUpGenes(double[][] Data){ 
         MatrixFunctions matrixFunctions =new MatrixFunctions();
         //JUST SUM UP THE BEST GENES AND REDUCE THE WHOLE SET TO TO TWO ROWS
         Matrix BestGeneMatrix=new Matrix(Data);
	 // Both accumulators are single rows of zeros, as wide as Data has columns.
	 Matrix SumBestTopGenes=new Matrix(1,BestGeneMatrix.getColumnDimension(),0);
	 Matrix SumBestBottomGenes=new Matrix(1,BestGeneMatrix.getColumnDimension(),0);

	 for (int i=0;i<DataStore.VecOfTopGeneIndexes.size();i++){
      	// The index vectors hold row numbers as strings, or as anything whose toString parses as
      	// an int.
      	SumBestTopGenes=SumBestTopGenes.plus(matrixFunctions.GetRow(BestGeneMatrix, Integer.parseInt(DataStore.VecOfTopGeneIndexes.elementAt(i).toString())));		
      	}
	 
	 for (int i=0;i<DataStore.VecOfBottomGeneIndexes.size();i++){
    	SumBestBottomGenes=SumBestBottomGenes.plus(matrixFunctions.GetRow(BestGeneMatrix, Integer.parseInt(DataStore.VecOfBottomGeneIndexes.elementAt(i).toString())));
      	}

	 // Averaging over the index count means an empty index vector gives 0/0, so each element
	 // becomes NaN.
	 SumBestTopGenes=matrixFunctions.GetMatrixtDividedByScaler(SumBestTopGenes, DataStore.VecOfTopGeneIndexes.size());
	 SumBestBottomGenes=matrixFunctions.GetMatrixtDividedByScaler(SumBestBottomGenes, DataStore.VecOfBottomGeneIndexes.size());

	  // The result always has two rows: the top-gene average first, then the bottom-gene average.
	  Matrix SummedGenes =matrixFunctions.VertCat(SumBestTopGenes,SumBestBottomGenes);
	  
          
	  double[][] newBestGeneArrayOfArrays=SummedGenes.getArray();
         
         return newBestGeneArrayOfArrays;
     
     }
/**
 * CalculateGeneSD(double[][] aMatrix_array) function calculates the standard deviation of each gene (row) over all the samples
 * @param aMatrix_array
 * @return double[]  sdarray the standard deviation array of all the genes, one sd for each gene
 */
	public double[] CalculateGeneSD(double[][] aMatrix_array){
	 double[] sdarray=new double[aMatrix_array.length];
	 // Every row is taken to be as wide as the first row, so a shorter row throws and columns past
	 // that width are ignored.
	 int aMatrix_arrayWidth=aMatrix_array[0].length;
	 // The buffer is reused for every gene, which works because every element is overwritten
	 // before sdFast reads it.
	 double[]gene= new double[aMatrix_arrayWidth];

	for (int i=0;i<aMatrix_array.length; i++){
		 for (int j=0;j<aMatrix_arrayWidth;j++){
			gene[j]=aMatrix_array[i][j]; 
		 }
		Calculations calculate=new Calculations();
		double sd = calculate.sdFast(gene);
	 	sdarray[i]=sd;
	}
 return sdarray;   
} 



/**
 * Divides each gene (row) by its mean
 * @param aMatrix_array
 */
	public double[][] DivideGenesByTheirMean(double[][] aMatrix_array){
		int aMatrix_arrayWidth=aMatrix_array[0].length;
		double[][] aMatrix_arrayDivByMu=new double[aMatrix_array.length][aMatrix_arrayWidth];
		double[] gene= new double[aMatrix_arrayWidth];
		double genemu;
		for (int i=0;i<aMatrix_array.length; i++){
		 	gene=aMatrix_array[i];
			Calculations calculate=new Calculations();
			genemu=calculate.meanofarray(gene);
			for (int j=0;j<aMatrix_arrayWidth;j++){
			  // A gene whose mean is 0 gives infinite or NaN values instead of an exception.
			  aMatrix_arrayDivByMu[i][j]=gene[j]/genemu;
			}
	
		}
	return aMatrix_arrayDivByMu;
	}	


/**
 * 
 * @param aMatrix_array
 * @param botthreshold
 * @param topthreshold
 * @return
 */
	public Vector FindGenesSDThreshold(double[][] aMatrix_array,int botthreshold,int topthreshold){
	double[] sdarray=CalculateGeneSD(aMatrix_array);
	 Vector VecOfIndexes=new Vector();
	for (int i=0;i<sdarray.length;i++){
	 // Both bounds are exclusive. An sd exactly equal to either threshold is dropped.
	 if ((sdarray[i]>botthreshold)&(sdarray[i]<topthreshold))
			VecOfIndexes.addElement(Integer.toString(i));
	}
	return VecOfIndexes;
    }

/**
 * 
 * @param aMatrix_array
 * @param threshold
 * @return Vector
 */    
   public Vector FindGenesSDThreshold(double[][] aMatrix_array,int threshold){
   double[] sdarray=CalculateGeneSD(aMatrix_array);
    Vector VecOfIndexes=new Vector();
   for (int i=0;i<sdarray.length;i++){
    if (sdarray[i]>threshold)
           VecOfIndexes.addElement(Integer.toString(i));
   }
   return VecOfIndexes;
 }


/**
 * 
 * @param aMatrix_array
 * @param VectorOfIndexes
 * @return
 * finds the best gene data saved in a vector of vectors which contain the index of the best genes
 */
	public double[][] GetGeneData(double[][] aMatrix_array, Vector VectorOfIndexes ){
	// This local hides the field of the same name, so the field is never filled here.
	Vector best_gene_vec_of_vecs=new Vector();
        Vector best_gene_vec=new Vector();
	for (int i=0;i<VectorOfIndexes.size();i++){
		for (int j=0;j<aMatrix_array[0].length;j++){
		   // A null index adds an empty row vector, not a skipped one.
		   if (VectorOfIndexes.elementAt(i)!=null){
			String best_gene_index=VectorOfIndexes.elementAt(i).toString();
			// The row is chosen by the parsed index and the column by j, so each output row is a
			// copy of one selected gene.
			double anum=aMatrix_array[Integer.parseInt(best_gene_index)][j];
			String strnum=Double.toString(anum);
			best_gene_vec.addElement(strnum);
			}
		}
	best_gene_vec_of_vecs.add(best_gene_vec);
        best_gene_vec=new Vector();
	}
		double[][] BestGeneArrayOfArrays=objectManipulations.VectorOfVectorstoDoubleArrayOfArrays(best_gene_vec_of_vecs);
		return BestGeneArrayOfArrays;
		}

/**
 * 
 * @param aMatrix_array
 * @param VectorOfIndexes
 * @return
 */
	public float[][] GetGeneData(float[][] aMatrix_array, Vector VectorOfIndexes ){
	Vector best_gene_vec_of_vecs=new Vector();
        Vector best_gene_vec=new Vector();
	for (int i=0;i<VectorOfIndexes.size();i++){
		for (int j=0;j<aMatrix_array[0].length;j++){
                    if (VectorOfIndexes.elementAt(i)!=null){
			String best_gene_index=VectorOfIndexes.elementAt(i).toString();
			float anum=aMatrix_array[Integer.parseInt(best_gene_index)][j];
			// The float is widened to double before formatting, and the float conversion below
			// then narrows it back.
			String strnum=Double.toString(anum);
			best_gene_vec.addElement(strnum);
                    }
		}
                best_gene_vec_of_vecs.add(best_gene_vec);
                best_gene_vec=new Vector();
	}
	float[][] BestGeneArrayOfArrays=objectManipulations.VectorOfVectorstoFloatArrayOfArrays(best_gene_vec_of_vecs);
	return BestGeneArrayOfArrays;
	}




/**
 * Clamps every value from the second row onward to the range [low, up]
 * @param aMatrix_array
 * @param low
 * @param up
 */
	public double[][] SetLowerUpperCutoffs(double[][] aMatrix_array,int low,int up){

		// Starting at 1 leaves row 0 untouched. The array is clamped in place and is also
		// returned.
		for (int i=1; i<aMatrix_array.length ;i++){
			for (int j=0;j<aMatrix_array[0].length;j++){
				if (aMatrix_array[i][j]<low)
					aMatrix_array[i][j]=low;
				else if (aMatrix_array[i][j]>up)
					aMatrix_array[i][j]=up;
			}
		}
	return aMatrix_array;
	}	
	
	
/**
 * 
 * @param aMatrix_array
 */
		public void WriteToAFile(double[][] aMatrix_array ){
		
 File outputFile = new File("C:\\Published_Datasets\\Gordon\\LungCancerTestData.txt");
try {
	 FileWriter out = new FileWriter(outputFile);
	 for (int i=0;i<aMatrix_array.length;i++){
		for (int j=0;j<aMatrix_array[0].length; j++){
			// Every value is followed by a tab, so each line ends with a trailing tab before the
			// newline.
			out.write(Double.toString(aMatrix_array[i][j])+"\t");
			}
			out.write("\n");
		} 
     // If write throws, this close is skipped and the writer is left open.
     out.close();
  } catch (IOException e) {
            System.out.println("Uh oh, got an IOException error!"+ e.getMessage());
        }

    }


/**
 * 
 * @param FileName
 * reads the comma separated file, transposes its data and writes it out with WriteToAFile
 */
	public void ReadAndFormatFileData(String FileName){
        	
		DataInputStream dis = null;
		String record = null;
		
		Vector vector_with_file_data = new Vector();
	        try {
	            File f = new File("C:\\Published_Datasets\\"+FileName);
	            FileInputStream fis = new FileInputStream(f);
	            BufferedInputStream bis = new BufferedInputStream(fis);
	            dis = new DataInputStream(bis);
	            // DataInputStream.readLine is deprecated and does not decode characters properly.
	            // It is adequate only for single-byte text.
	            while ((record = dis.readLine()) != null) {
		            vector_with_file_data.add(record);
	            	
	            	}
	              dis.close();
	        } catch (IOException e) {
	            System.out.println("Uh oh, got an IOException error!"+ e.getMessage());
        	}

		// If the read failed, this parses whatever lines were collected before the error, or an
		// empty vector.
		double[][] mat=objectManipulations.VectorWithCommaSeperatedFileDataToArray(vector_with_file_data);
		 Matrix mat2=new Matrix(mat);
		 
		 // Transposing turns file rows into columns, so each line of the input becomes one column
		 // of the written file.
		 mat2=mat2.transpose();
		WriteToAFile(mat2.getArray());	 
		 
		}


public static void main(String[] args){
DataProccessor processor=new DataProccessor();
processor.ReadAndFormatFileData("Gordon\\lungCancer_test_no_Des.data");
}


}
