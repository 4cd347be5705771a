package Neural_Network;

import Jama.Matrix;

import java.util.Arrays;
import java.util.Vector;

/**
* SignalToNoiseModified. Performs gene selection by calculating
* distances between gene expression levels for a given pair of classes.
* Genes are ranked according to the distance measure.
*/
public class SignalToNoiseModified {

	private Vector vec = new Vector();
	private Vector vec2 = new Vector();
	private Vector Dist = new Vector();
	private char[] car;
	private Vector VecOfIndexes = new Vector();
	private Vector best_gene_vec = new Vector();
	private Vector best_gene_vec_of_vecs = new Vector();
	private Vector VecOfIndexes2 = new Vector();
	private double[][] aMatrix_array;
	private double[] classes;
	private double[] Distance2;


	/**
	 *
	 * @param aMatrix_array2
	 * @param classesMatrix
	 * @param Runs - how many times been called before
	 * @param noc - what numberclass of is being tested in this instance
	 * @return Vector of indexes of genes to get
	 */
	public Vector CalculateSignalToNoise(double[][] aMatrix_array2, Matrix classesMatrix, int Runs, int noc){
		
		//This is the columns of the data
		int number_of_samples = aMatrix_array2[0].length;
		
		ObjectManipulations o = new ObjectManipulations();
		CalculationsModified  calculate = new CalculationsModified();
		
		//Sets up the data and the classes
		aMatrix_array = aMatrix_array2;
		classes = classesMatrix.getRowPackedCopy();
		MatrixFunctions m = new MatrixFunctions();
		
// Check now if this has already been done and if there are set indexes available to use!
	 if (Runs != 0 && DataStore.VectorOfVectorIndexes.size() == number_of_samples+1 && "leave-one-out".equalsIgnoreCase(DataStore.ValidationMethod))   {  // Got to be plus 1!!!
		 // Reuse a stored selection only on later leave-one-out runs, where fold noc holds out the
		 // same sample every run, and only once VectorOfVectorIndexes holds number_of_samples+1
		 // entries; noc picks which stored selection applies to this class.
		 VecOfIndexes = (Vector)DataStore.VectorOfVectorIndexes.elementAt(noc);
		 DataStore.VectorOfIndexes = VecOfIndexes;
			for(int y = 0; y <VecOfIndexes.size() ; y ++){
		     	// Indexes are stored as strings, so each one is parsed and re-added as text for
		     	// GetGeneData.
		     	int newnum = Integer.parseInt(VecOfIndexes.elementAt(y).toString());
		     	VecOfIndexes2.add(Integer.toString(newnum));
			 }
	 } else {
	  
		double[] Distance;	
		
		//Find class indexes and indexes
		int[] ClassOneIndexes = FindSampleIndex(classes, 1);
		int[] ClassMinusOneIndexes = FindSampleIndex(classes, -1);
		
		// If class -1 has no samples, it must be zero instead
		if (ClassMinusOneIndexes.length == 0) ClassMinusOneIndexes = FindSampleIndex(classes, 0);
		
		Matrix Data = new Matrix(aMatrix_array);
		
		//Get class matrixes
		Matrix ClassOneData = Data.getMatrix(m.AllTheRows(Data),ClassOneIndexes);
		Matrix ClassMinusOneData = Data.getMatrix(m.AllTheRows(Data),ClassMinusOneIndexes);
	
		// One score per gene row; Distance[i] belongs to row i because index3 advances once per
		// row.
		Distance = new double[aMatrix_array.length];
		//Selects genes for every class
		//Variables declared
		double std1 = 0.0,std2 = 0.0, me1 = 0.0, me2 = 0.0;
		int index = 0,index2 = 0,index3 = 0;
		for (int i = 0; i < Data.getRowDimension(); i++) {
			
			//Gets the row
			int [] rowIndex = {i};
			double[] ClassOneGene = ClassOneData.getMatrix(rowIndex, m.AllTheColumns(ClassOneData)).getRowPackedCopy();
			double[] ClassMinusOneGene = ClassMinusOneData.getMatrix(rowIndex, m.AllTheColumns(ClassMinusOneData)).getRowPackedCopy();
		
	     //Total Standard Deviation, Mean
		me1 = calculate.meanofarray(ClassOneGene);
		me2 = calculate.meanofarray(ClassMinusOneGene);
    	std1 = calculate.sdFast(ClassOneGene);
    	std2 = calculate.sdFast(ClassMinusOneGene);
    	
    	//Signal 2 Noise
    	
    	if(std1 + std2 == 0.0) {
    		// When both standard deviations are zero, the raw mean difference is used so the score
    		// is not a division by zero.
    		Distance[index3] = me1 - me2 ;
    		index3++;
    		Dist.add(new Double((me1-me2)));
    	} else {
    		// Signal-to-noise: (mean1 - mean2) / (sd1 + sd2). With means 5 and 3 and sds 0.5 and
    		// 0.5, the score is 2.0.
    		Distance[index3] = (me1 - me2)/(std1 + std2);
    		index3++;
    		Dist.add(new Double((me1-me2)/(std1 + std2)));
    	}
    	
    	
    	    	
    	index = 0;
    	index2 = 0;	
		}//end loop
		
		int e = 0;
		int e1 = 0;
		double[] maxnumber = new double[DataStore.topGenes];
		double[] minnumber = new double[DataStore.bottomGenes];
		String GenesToget = DataStore.GenesToget;
		double[] maxabsnumber = new double[DataStore.absGenes];
		int maxlength = Math.max(maxnumber.length, minnumber.length);
		int fromIndex = 0;
		int ClassIndex = 0;
		
		// Gets the most differential top expressed and top repressed genes
		if (GenesToget.equals("UP_Down_Best")) {	
			// Holds the chosen scores in pick order: alternating max and min while both counts
			// remain. With topGenes=3 and bottomGenes=1, the order is max, min, max, max.
			Distance2 = new double[DataStore.topGenes+DataStore.bottomGenes];
		 	
			 //Crank off the top values - not implemented
			 for ( int gi = 0; gi < fromIndex; gi++) {	
				 		double maxnum = calculate.maximum(Distance);
				 		e = searchForGeneIndex(Distance,maxnum);			     								
						Distance2[gi] = Distance[e];			
				 		// A chosen entry is set to NaN. searchForGeneIndex never matches NaN,
				 		// because NaN != NaN, so that row cannot be found again.
				 		Distance[e] = Double.NaN;   // don't look at this one
	
				 		double minnum = calculate.minimum(Distance);
				    	e1 = searchForGeneIndex(Distance,minnum);
				    	Distance[e1] = Double.NaN;
			 }
		
		// Get the Top and Bottom values
		
		for(int t = 0; t < maxlength ; t++){			
			 if(t < maxnumber.length){
				 	maxnumber[t] = calculate.maximum(Distance);
				 	e = searchForGeneIndex(Distance,maxnumber[t]);
			     								
					Distance2[ClassIndex] = Distance[e];
				
					VecOfIndexes.addElement(Integer.toString(e));
					// This records the position in Distance2, not the gene row. The gene row is
					// the entry added to VecOfIndexes.
					DataStore.VecOfTopGeneIndexes.addElement(Integer.toString(ClassIndex));
					ClassIndex++;
				 	Distance[e] = Double.NaN;   // don't look at this one
			     }
		 			
			if(t < minnumber.length){
				minnumber[t] = calculate.minimum(Distance);
		    	e1 = searchForGeneIndex(Distance,minnumber[t]);
		    	Distance2[ClassIndex] = Distance[e1];
		    	VecOfIndexes.addElement(Integer.toString(e1));
		    	DataStore.VecOfBottomGeneIndexes.addElement(Integer.toString(ClassIndex));
				ClassIndex++;
		    	Distance[e1] = Double.NaN;
			}
		}	
	  } // end of if/else for UP/Down
		
		
		else {   // Just get the top number of Genes - no matter what the difference is - up or down
			
			// Ranks by absolute score, so strongly up- and down-regulated genes compete for the
			// same absGenes slots.
			Distance2 = new double[maxabsnumber.length];
			for(int t = 0; t < maxabsnumber.length ; t++){			
				 
					 maxabsnumber[t] = calculate.absmaximum(Distance);
					 // The search compares absolute values, matching the value returned by
					 // absmaximum.
					 e = searchForAbsGeneIndex(Distance,maxabsnumber[t]);
				     								
						Distance2[t] = Distance[e];
						
						VecOfIndexes.addElement(Integer.toString(e));
						DataStore.VecOfTopGeneIndexes.addElement(Integer.toString(ClassIndex));
						ClassIndex++;
						
					 	Distance[e] = Double.NaN;   // don't look at this one
				
				}	
			
			
		}
		
		DataStore.VectorOfIndexes = VecOfIndexes;
		
		// Each fresh calculation appends one selection. The reuse check above depends on how many
		// of these have been stored.
		DataStore.VectorOfVectorIndexes.addElement(VecOfIndexes);
		
		for(int y = 0; y <VecOfIndexes.size() ; y ++){
	     	int newnum = Integer.parseInt(VecOfIndexes.elementAt(y).toString());
	     	VecOfIndexes2.add(Integer.toString(newnum));
		 }
		
		o.PrintArray(Distance2);
	 }			
	
		// Runs on both paths, so DataStore.Data and DataStore.classes always reflect the current
		// selection.
		GetGeneData(number_of_samples);
	
		
		System.out.println(VecOfIndexes2);
		return VecOfIndexes2;
		
	}// end method all calculated
	
	
	public void JustGetTheData(double[][] aMatrix_array2, Matrix classesMatrix){
		
		ObjectManipulations o = new ObjectManipulations();
		aMatrix_array = aMatrix_array2;
		classes = classesMatrix.getRowPackedCopy();
		
		//This is the columns of the data
		int number_of_samples = o.FindWidthOfArrayOfArrays(aMatrix_array);
		
		// Uses whatever selection was last stored in DataStore rather than recomputing it.
		VecOfIndexes2 = DataStore.VectorOfIndexes;
		GetGeneData(number_of_samples);
		
	}
	
	/**
	 * Builds one row per selected gene, in selection order, with one column per sample, and
	 * publishes it through DataStore.
	 */
	public void GetGeneData(int number_of_samples){
		
		
		ObjectManipulations o = new ObjectManipulations();
		
		String best_gene_index = "";
		//Gets the best genes from the matrix
		for(int in = 0 ; in < VecOfIndexes2.size(); in++){
			
			for(int in2 = 0 ; in2 < number_of_samples; in2++){
				best_gene_index = VecOfIndexes2.elementAt(in).toString();
				double anum = aMatrix_array[Integer.parseInt(best_gene_index)][in2];
				String strnum = Double.toString(anum);
				best_gene_vec.addElement(strnum);
				
				
			}
			
			
				// A fresh Vector is started after each row, so the stored rows do not share
				// storage.
				best_gene_vec_of_vecs.add(best_gene_vec);
				best_gene_vec = new Vector();
			
			 
		}
		double[][] BestGeneArrayOfArrays = o.VectorOfVectorstoDoubleArrayOfArrays(best_gene_vec_of_vecs);
		DataStore.Data = BestGeneArrayOfArrays;
		
		DataStore.classes = classes;
		
	}
	
	public double[] getDistance2(){
		return Distance2;
	}

	
	/**
	 * Two passes: the first counts matches to size the array, the second fills it with sample
	 * positions in ascending order. Labels are compared exactly with ==.
	 */
	public int[] FindSampleIndex(double[] classes, int c){
		//this is the number of classes
		int t = 0;
		int NoOfSamplesInClassIndex = 0;
		int index = 0;	
		
		//Finds out how many elements are in the final array
		for (t = 0; t <classes.length;t++){
			if (classes[t] == c)
				NoOfSamplesInClassIndex ++;		
		}		
	
		int[] ClassIndexes = new int[NoOfSamplesInClassIndex];
		//Gets the indexes of the numbers		
		for (t= 0; t <classes.length;t++){
			if (classes[t] == c) {
				ClassIndexes[index] = t;
				index++;
			}
				
		}		
		return ClassIndexes;	
	}
	
	/**
	 * A sample matches only if its whole class column equals c exactly, such as the one-hot
	 * {0,1,0,0}.
	 */
	public int[] FindSampleIndex(Matrix classes ,double[] c){
		//this is the number of classes
		int t = 0;
		int NoOfSamplesInClassIndex = 0;
		int index = 0;	
		MatrixFunctions m = new MatrixFunctions();
		
		//Finds out how many elements are in the final array
		for (t = 0; t <classes.getColumnDimension(); t++){
			
			if (Arrays.equals(m.GetCol(classes, t).getRowPackedCopy(),c) )
				NoOfSamplesInClassIndex ++;		
		}		
	
		int[] ClassIndexes = new int[NoOfSamplesInClassIndex];
		//Gets the indexes of the numbers		
		for (t= 0; t <classes.getColumnDimension(); t++){
			if (Arrays.equals(m.GetCol(classes, t).getRowPackedCopy(),c)) {
				ClassIndexes[index] = t;
				index++;
			}
				
		}		
		return ClassIndexes;	
	}
	
	public int searchForGeneIndex(double[] x, double a){
		int i;
		// Returns the first exact match. If nothing matches, it returns x.length, which would be
		// out of range for x.
		for(i = 0; i < x.length && x[i] != a; i++){}
		return(i);	
	}
	
	public int searchForAbsGeneIndex(double[] x, double a){
		int i;
		for(i = 0; i < x.length && Math.abs(x[i]) != a; i++){}
		return(i);	
	}
	
	public void MultiClassSigToNoise(double[][] aMatrix_array2, Matrix classesMatrix){
		Matrix Data = new Matrix(aMatrix_array2);
		aMatrix_array = aMatrix_array2;
		
		
		MatrixFunctions m = new MatrixFunctions();
		ObjectManipulations o = new ObjectManipulations();
		
		//finds the max number in the data set
		double maxnum = m.GetMaxNumbInMatrix(Data);
		//finds the min number in the data set
		double minnum = m.GetMinNumbInMatrix(Data);
		//difference between the maximum and minimum numbers
		double dist = maxnum - minnum;
		
		// Splits the overall value range into NoOfOutputNodes equal bands counted down from the
		// maximum.
		double space = dist/DataStore.NoOfOutputNodes;	
		double LowerBound1 = maxnum - space;
		double LowerBound2 = LowerBound1 - space;
		double LowerBound3 = LowerBound2 - space;
		
		double[] space1 = {1.5, 1.0};
		double[] space2 = {1.0, 0.5};
		double[] space3 = {0.5, 0.0};
		double[] space4 = {0.0, -0.5};
		
	
		
		o.PrintArray(space1);
		o.PrintArray(space2);
		o.PrintArray(space3);
		o.PrintArray(space4);
		
		double[] Class1 = {1,0,0,0};
		double[] Class2 = {0,1,0,0};
		double[] Class3 = {0,0,1,0};
		double[] Class4 = {0,0,0,1};
			
		//Find class indexes into the microarray
		
		int[] ClassOneIndexes = FindSampleIndex(classesMatrix, Class1);
		int[] ClassTwoIndexes = FindSampleIndex(classesMatrix, Class2);
		int[] ClassThreeIndexes = FindSampleIndex(classesMatrix, Class3);
		int[] ClassFourIndexes = FindSampleIndex(classesMatrix, Class4);
		
		o.PrintArray(ClassOneIndexes);
		o.PrintArray(ClassTwoIndexes);
		o.PrintArray(ClassThreeIndexes);
		o.PrintArray(ClassFourIndexes);
		
		//Get class matrixes
		Matrix ClassOneData = Data.getMatrix(m.AllTheRows(Data),ClassOneIndexes);
		Matrix ClassTwoData = Data.getMatrix(m.AllTheRows(Data),ClassTwoIndexes);
		Matrix ClassThreeData = Data.getMatrix(m.AllTheRows(Data),ClassThreeIndexes);
		Matrix ClassFourData = Data.getMatrix(m.AllTheRows(Data),ClassFourIndexes);
		
		
		//Lets get started signal to noise
		CalculationsModified  calculate = new CalculationsModified();
		double[] GeneDisMeasure = new double[Data.getRowDimension()-4];
		int index = 0;
		// Rows 0 to 3 are skipped. GeneDisMeasure is filled from slot 0, so slot k holds row k+4.
		for (int i = 4; i < Data.getRowDimension(); i++) {
				
		//Gets the row
				int [] rowIndex = {i};
		double[] ClassOneGene = ClassOneData.getMatrix(rowIndex, m.AllTheColumns(ClassOneData)).getRowPackedCopy();
		double[] ClassTwoGene = ClassTwoData.getMatrix(rowIndex, m.AllTheColumns(ClassTwoData)).getRowPackedCopy();
		double[] ClassThreeGene = ClassThreeData.getMatrix(rowIndex, m.AllTheColumns(ClassThreeData)).getRowPackedCopy();
		double[] ClassFourGene = ClassFourData.getMatrix(rowIndex, m.AllTheColumns(ClassFourData)).getRowPackedCopy();
		
        //Total Standard Deviation
		double std1 = calculate.sdFast(ClassOneGene);
		double std2 = calculate.sdFast(ClassTwoGene);
		double std3 = calculate.sdFast(ClassThreeGene);
		double std4 = calculate.sdFast(ClassFourGene);
		
		//Mean
		double me1 = calculate.meanofarray(ClassOneGene);
		double me2 = calculate.meanofarray(ClassTwoGene);
		double me3 = calculate.meanofarray(ClassThreeGene);
		double me4 = calculate.meanofarray(ClassFourGene);
		
		//Signal 2 Noise, the raw mean difference for a pair with no spread
		double temp = (std1 + std2 == 0.0) ? me1 - me2 : (me1 - me2)/(std1 + std2);
			
		double temp2 = (std1 + std3 == 0.0) ? me1 - me3 : (me1 - me3)/(std1 + std3);
		double temp3 = (std2 + std3 == 0.0) ? me2 - me3 : (me2 - me3)/(std2 + std3);
		
		double temp4 = (std1 + std4 == 0.0) ? me1 - me4 : (me1 - me4)/(std1 + std4);
		double temp5 = (std2 + std4 == 0.0) ? me2 - me4 : (me2 - me4)/(std2 + std4);
		double temp6 = (std3 + std4 == 0.0) ? me3 - me4 : (me3 - me4)/(std3 + std4);
		
		// The gene's score is the sum of the signal-to-noise values for all six class pairs.
		GeneDisMeasure[index] = temp + temp2 + temp3 + temp4 + temp5 + temp6;
		index ++;
		
		}
		
		// Two rounds give four indexes, in the order max, min, max, min.
		for(int i = 0; i < 2; i++){
		double maxnumber = calculate.maximum(GeneDisMeasure);
		double minnumber = calculate.minimum(GeneDisMeasure);
		
		//Find the id of the numbers
		int e = searchForGeneIndex(GeneDisMeasure,maxnumber);
		int e1 = searchForGeneIndex(GeneDisMeasure,minnumber);
		
		VecOfIndexes.addElement(Integer.toString(e));
		VecOfIndexes.addElement(Integer.toString(e1));
		//Set the chosen genes to NaN, which the searches skip, so the next round picks others
		GeneDisMeasure[e] = Double.NaN;
		GeneDisMeasure[e1] = Double.NaN;
		}
		
     
		
		// DataStore keeps the data rows, filled in below, so JustGetTheData takes the same genes.
		DataStore.VectorOfIndexes = VecOfIndexes2;
		System.out.println(VecOfIndexes);
		
		//Shift back by the 4 skipped rows
		for(int y = 0; y <VecOfIndexes.size() ; y ++){
	     	// Adds 4 to turn a GeneDisMeasure slot back into a data row index.
	     	int newnum = Integer.parseInt(VecOfIndexes.elementAt(y).toString()) + 4 ;
	     	VecOfIndexes2.add(Integer.toString(newnum));
		 }
		GetGeneData(Data.getColumnDimension());
		
	}
	
}
