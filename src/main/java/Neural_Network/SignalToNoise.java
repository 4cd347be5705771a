package Neural_Network;

import Jama.Matrix;

import java.util.Arrays;
import java.util.Vector;

/*To get this quantity we divide the difference in the means for each gene for each class by the sum of them both of their standard deviations*/
public class SignalToNoise
{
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

	public Vector CalculateSignalToNoise(double[][] aMatrix_array2, Matrix classesMatrix)
	{
		ObjectManipulations o = new ObjectManipulations();
		CalculationsModified calculate = new CalculationsModified();
		aMatrix_array = aMatrix_array2;
		classes = classesMatrix.getRowPackedCopy();
		int number_of_samples = o.FindWidthOfArrayOfArrays(aMatrix_array);
		MatrixFunctions m = new MatrixFunctions();
		
		// Samples labelled 1 form the first group. Labels are compared exactly, so the label
		// values must be whole numbers.
		int[] ClassOneIndexes = FindSampleIndex(classes, 1);
		int[] ClassMinusOneIndexes = FindSampleIndex(classes, -1);
		// If no sample is labelled -1, samples labelled 0 form the second group instead. This
		// supports both 1/-1 and 1/0 labelling.
		if(ClassMinusOneIndexes.length == 0)
		{
			ClassMinusOneIndexes = FindSampleIndex(classes, 0);
		}
		Matrix Data = new Matrix(aMatrix_array);
		Matrix ClassOneData = Data.getMatrix(m.AllTheRows(Data), ClassOneIndexes);
		Matrix ClassMinusOneData = Data.getMatrix(m.AllTheRows(Data), ClassMinusOneIndexes);
		double[] Distance = new double[aMatrix_array.length-1];
		double std1 = 0;
		double std2 = 0;
		double me1 = 0;
		double me2 = 0;
		int index = 0;
		int index2 = 0;
		int index3 = 0;
		// The loop starts at row 1, so entry k of Distance belongs to row k+1. That is why the
		// picked indexes get 1 added further down.
		for(int i = 1; i < Data.getRowDimension(); i++)
		{
			int[] rowIndex = {i};
			double[] ClassOneGene = ClassOneData.getMatrix(rowIndex, m.AllTheColumns(ClassOneData)).getRowPackedCopy();
			double[] ClassMinusOneGene = ClassMinusOneData.getMatrix(rowIndex, m.AllTheColumns(ClassMinusOneData)).getRowPackedCopy();
			me1 = calculate.meanofarray(ClassOneGene);//Find the mean of classonegene
			me2 = calculate.meanofarray(ClassMinusOneGene);
			std1 = calculate.sdFast(ClassOneGene);//Find the standard deviation for classonegene
			std2 = calculate.sdFast(ClassMinusOneGene);
			// If both deviations are 0, the plain mean difference is used, which avoids dividing
			// by zero. For example, means 3 and 1 with no spread give 2.
			if(std1+std2 == 0)
			{
				Distance[index3] = (me1-me2);
				index3++;
				Dist.add((new Double((me1-me2))));
			}
			else
			{
			// Gene score is (mean1 - mean2) / (std1 + std2). For example, means 5 and 3 with
			// deviations 0.5 and 1.5 give 2 / 2 = 1.
			Distance[index3] = (me1-me2)/(std1+std2);
			index3++;
			Dist.add((new Double((me1-me2)/(std1+std2))));
			}
			index = 0;
			index2 = 0;
		}
		
		int e = 0;
		int e1 = 0;
		double[] maxnumber = new double[2];
		double[] minnumber = new double[2];
		int maxlength = Math.max(maxnumber.length, minnumber.length);
		int ClassIndex = 0;
		// Each pass takes one highest and one lowest score, so the two passes give four picks in
		// the order max, min, max, min.
		for(int t = 0; t < maxlength; t++)
		{
			if(t < maxnumber.length)
			{
				maxnumber[t] = calculate.maximum(Distance);
				// searchForGeneIndex returns the first match, so if scores are tied, the lowest
				// position wins.
				e = searchForGeneIndex(Distance, maxnumber[t]);
				VecOfIndexes.addElement(Integer.toString(e));
				DataStore.VecOfTopGeneIndexes.addElement(Integer.toString(ClassIndex));
				ClassIndex++;
				// Setting the picked score to NaN stops the next maximum or minimum search from
				// picking it again, as CalculationsModified skips it and NaN never matches.
				Distance[e] = Double.NaN;
			}
			if(t < minnumber.length)
			{
				minnumber[t] = calculate.minimum(Distance);
				e1 = searchForGeneIndex(Distance, minnumber[t]);
				VecOfIndexes.addElement(Integer.toString(e1));
				DataStore.VecOfBottomGeneIndexes.addElement(Integer.toString(ClassIndex));
				ClassIndex++;
				Distance[e1] = Double.NaN;
			}
		}
		// DataStore keeps the data rows, filled in below, so JustGetTheData takes the same genes.
		DataStore.VectorOfIndexes = VecOfIndexes2;
		System.out.println(VecOfIndexes);
		for(int y = 0; y < VecOfIndexes.size(); y++)
		{
			int newnum = Integer.parseInt(VecOfIndexes.elementAt(y).toString());
			// This converts a Distance position back to a row of the data matrix, since Distance
			// is offset by one row.
			newnum = newnum+1;
			String strnewnum = Integer.toString(newnum);
			VecOfIndexes2.add((strnewnum));
		}

		GetGeneData(number_of_samples, VecOfIndexes2, aMatrix_array);
		return VecOfIndexes2;
	}
	/**
	 * This reuses the indexes already stored in DataStore.VectorOfIndexes, so one of the selection
	 * methods must have run first. The stored indexes already have the +1 or +4 shift, so they
	 * are the data rows the selection took.
	 */
	public void JustGetTheData(double[][] aMatrix_array2, Matrix classesMatrix)
	{
		ObjectManipulations o = new ObjectManipulations();
		aMatrix_array = aMatrix_array2;
		classes = classesMatrix.getRowPackedCopy();
		int number_of_samples = o.FindWidthOfArrayOfArrays(aMatrix_array);
		VecOfIndexes2 = DataStore.VectorOfIndexes;
		GetGeneData(number_of_samples, VecOfIndexes2, aMatrix_array);
	}
	/**
	 * Each entry of VecOfIndexes2 is a row number held as a string. The output has one row per
	 * entry, in list order, with number_of_samples values in each row.
	 */
	public void GetGeneData(int number_of_samples, Vector VecOfIndexes2, double[][] aMatrix_array)
	{
		ObjectManipulations o = new ObjectManipulations();
		for(int in = 0; in < VecOfIndexes2.size(); in++)
		{
			for(int in2 = 0; in2 < number_of_samples; in2++)
			{
				String best_gene_index = VecOfIndexes2.elementAt(in).toString();
				double anum = aMatrix_array[Integer.parseInt(best_gene_index)][in2];
				String strnum = Double.toString(anum);
				best_gene_vec.addElement(strnum);//Adding numbers belonging to each gene belonging to each sample in a vector 
			}
			best_gene_vec_of_vecs.add(best_gene_vec);//Getting a vector of vectors 
			// A fresh vector is needed for each gene. Otherwise every row added would share and
			// grow the same vector.
			best_gene_vec = new Vector();
		}
		
		double[][] BestGeneArrayOfArrays = o.VectorOfVectorstoDoubleArrayOfArrays(best_gene_vec_of_vecs);
		DataStore.Data = BestGeneArrayOfArrays;
		DataStore.classes = classes;
	}
	/**
	 * This makes two passes: the first counts the matches to size the array, and the second fills
	 * it. The indexes come out in ascending order, and the result is empty if nothing matches.
	 */
	public int[] FindSampleIndex(double[] classes, int c)
	{
		int t = 0;
		int NoOfSamplesInClassIndex = 0;
		int index = 0;
		 for(t= 0; t < classes.length; t++)
		 {
			 if(classes[t] == c)
			 {
				 NoOfSamplesInClassIndex++;
			 }
		 } 
		 int[] ClassIndexes = new int[NoOfSamplesInClassIndex];
		 for(t = 0; t < classes.length; t++)
		 {
			 if(classes[t] == c)
			 {
				 ClassIndexes[index] = t;
				 index++;
			 }
		 } 
		return ClassIndexes;
	}
	/**
	 * Each column of classes is one sample's target vector. A sample matches only if its whole
	 * column is exactly equal to c.
	 */
	public int[] FindSampleIndex(Matrix classes, double[] c)
	{
		int t = 0;
		int NoOfSamplesInClassIndex = 0;
		int index = 0;
		MatrixFunctions m = new MatrixFunctions();
		 for(t= 0; t < classes.getColumnDimension(); t++)
		 {
			 if(Arrays.equals(m.GetCol(classes, t).getRowPackedCopy(), c))
			 {
				 NoOfSamplesInClassIndex++;
			 }
		 } 
		 int[] ClassIndexes = new int[NoOfSamplesInClassIndex];
		 for(t = 0; t < classes.getColumnDimension(); t++)
		 {
			 if(Arrays.equals(m.GetCol(classes, t).getRowPackedCopy(), c))
			 {
				 ClassIndexes[index] = t;
				 index++;
			 }
		 } 
		return ClassIndexes;
	}
	/**
	 * This returns x.length when a is not present, so callers must only pass values that are taken
	 * from x.
	 */
	public int searchForGeneIndex(double[] x, double a)
	{
		int i = 0;
		while (i < x.length) 
		{
			if (x[i] == a) 
			{
				break;
			} 
			else
			{
				i++;
			}
		}
		return i;
	}
	
	public void MultiClassSigToNoise(double[][] aMatrix_array2, Matrix classesMatrix)
	{
		Matrix Data = new Matrix(aMatrix_array2);
		aMatrix_array = aMatrix_array2;
		MatrixFunctions m = new MatrixFunctions();
		ObjectManipulations o = new ObjectManipulations();
		//Listing the different classes we can have depending on the number of output nodes we have
		double maxnum = m.GetMaxNumbInMatrix(Data);
		double minnum = m.GetMinNumbInMatrix(Data);
		double dist = (maxnum - minnum);
		// The range of the data is split evenly across the output nodes. For example, data from -1
		// to 3 with 4 nodes gives a space of 1.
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
		// These are one-hot targets: a sample belongs to class k when its column has 1 in position
		// k and 0 elsewhere.
		double[] Class1 = {1,0,0,0};
		double[] Class2 = {0,1,0,0};
		double[] Class3 = {0,0,1,0};
		double[] Class4 = {0,0,0,1};
		int[] ClassOneIndexes = FindSampleIndex(classesMatrix, Class1);
		int[] ClassTwoIndexes = FindSampleIndex(classesMatrix, Class2);
		int[] ClassThreeIndexes = FindSampleIndex(classesMatrix,Class3);
		int[] ClassFourIndexes = FindSampleIndex(classesMatrix,Class4);
		o.PrintArray(ClassOneIndexes);
		o.PrintArray(ClassTwoIndexes);
		o.PrintArray(ClassThreeIndexes);
		o.PrintArray(ClassFourIndexes);
		//This should extract out all of the indexes to call out all the classes 
		Matrix ClassOneData = Data.getMatrix(m.AllTheRows(Data), ClassOneIndexes);
		Matrix ClassTwoData = Data.getMatrix(m.AllTheRows(Data), ClassTwoIndexes);
		Matrix ClassThreeData = Data.getMatrix(m.AllTheRows(Data), ClassThreeIndexes);
		Matrix ClassFourData = Data.getMatrix(m.AllTheRows(Data), ClassFourIndexes);
		CalculationsModified calculate = new CalculationsModified();
		double[] GeneDisMeasure = new double[Data.getRowDimension()-4];
		int index = 0;
		// Rows start at 4, so GeneDisMeasure[i-4] holds row i.
		for(int i = 4; i < Data.getRowDimension(); i++)
		{
			int[] rowIndex = {i};
			double[] ClassOneGene = ClassOneData.getMatrix(rowIndex, m.AllTheColumns(ClassOneData)).getRowPackedCopy();
			double[] ClassTwoGene = ClassTwoData.getMatrix(rowIndex, m.AllTheColumns(ClassTwoData)).getRowPackedCopy();
			double[] ClassThreeGene = ClassThreeData.getMatrix(rowIndex, m.AllTheColumns(ClassThreeData)).getRowPackedCopy();
			double[] ClassFourGene = ClassFourData.getMatrix(rowIndex, m.AllTheColumns(ClassFourData)).getRowPackedCopy();
			double std1 = calculate.sdFast(ClassOneGene);//Find the standard deviation for classonegene
			double std2 = calculate.sdFast(ClassTwoGene);
			double std3 = calculate.sdFast(ClassThreeGene);
			double std4 = calculate.sdFast(ClassFourGene);
			double me1 = calculate.meanofarray(ClassOneGene);//Find the mean of classonegene
			double me2 = calculate.meanofarray(ClassTwoGene);
			double me3 = calculate.meanofarray(ClassThreeGene);
			double me4 = calculate.meanofarray(ClassFourGene);
			// The score adds the signal-to-noise ratio over all six pairs of the four classes. As in
			// the two-class version, a pair with no spread gives the plain mean difference.
			double temp = (std1+std2 == 0) ? (me1-me2) : (me1-me2)/(std1+std2);//get difference in average of 1st and 2nd class then divide by the sum of the std
			double temp2 = (std1+std3 == 0) ? (me1-me3) : (me1-me3)/(std1+std3);
			double temp3 = (std2+std3 == 0) ? (me2-me3) : (me2-me3)/(std2+std3);
			double temp4 = (std1+std4 == 0) ? (me1-me4) : (me1-me4)/(std1+std4);
			double temp5 = (std2+std4 == 0) ? (me2-me4) : (me2-me4)/(std2+std4);
			double temp6 = (std3+std4 == 0) ? (me3-me4) : (me3-me4)/(std3+std4);
			GeneDisMeasure[index] = temp + temp2 + temp3 + temp4 + temp5 + temp6;
			index++;
		}
		//This finds the maximum and minimum numbers of the measure array
		double maxnumber;
		double minnumber;
		int e = 0;
		int e1 = 0;
		// Two passes each add one maximum and then one minimum, giving four indexes in total. A
		// taken score becomes NaN, which the searches skip.
		for(int i = 0; i < 2; i++)
		{
			maxnumber = calculate.maximum(GeneDisMeasure);
			minnumber = calculate.minimum(GeneDisMeasure);
			e = searchForGeneIndex(GeneDisMeasure, maxnumber);
			e1 = searchForGeneIndex(GeneDisMeasure, minnumber);
			VecOfIndexes.addElement(Integer.toString(e));
			VecOfIndexes.addElement(Integer.toString(e1));
			GeneDisMeasure[e] = Double.NaN;
			GeneDisMeasure[e1] = Double.NaN;
		}
		DataStore.VectorOfIndexes = VecOfIndexes2;
		System.out.println(VecOfIndexes);
		for(int y = 0; y < VecOfIndexes.size(); y++)
		{
			int newnum = Integer.parseInt(VecOfIndexes.elementAt(y).toString());
			// This maps a GeneDisMeasure position back to its data row.
			newnum = newnum+4;//need to add 4 because of first 4 important columns 
			String strnewnum = Integer.toString(newnum);
			VecOfIndexes2.add((strnewnum));
		}
		// The column count of Data is used as the number of samples for each gene row.
		GetGeneData(Data.getColumnDimension(), VecOfIndexes2, aMatrix_array);
	}
}
