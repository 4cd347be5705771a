package Neural_Network;

import Jama.EigenvalueDecomposition;
import Jama.Matrix;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

/*
 * A class that computes the principal components of the data for the NN_
 */

//CONSTRUCTOR first sets up the sorted vector which contains the PC ordered from the most to the less important. It sets up the sorted vector from dimensions given from the input matrix passed in
public class PCA {
	static Matrix sortedvec;
	static ObjectManipulations o = new ObjectManipulations();
	static MatrixFunctions m = new MatrixFunctions();
	private static int matColumnD;
	private static int matRowD;
	private static Matrix mat;
	static Calculations calculate= new Calculations();
	/**
	 * Builds the covariance from every row of DataStore.Data, then orders the
	 * eigenvectors by eigenvalue, largest first, into sortedvec.
	 */
	public PCA()
	{
	    mat = new Matrix(DataStore.Data);
		matColumnD = mat.getColumnDimension();
		matRowD = mat.getRowDimension();
	    
	    //take every row (each gene) before computing the covariance
	    int rows = matRowD; int cols = matColumnD;       
	    // rowsin lists rows 0 to rows-1; the label line is in DataStore.classes, not in Data.
	    int[] rowsin = new int[rows];
	    int[] colsin = new int[cols];
	    int index=0;
	    for(int i=0;i<rows;i++)
	    {
	    	rowsin[i]=index;
	    	index++;
	    }
	    for(int j=0;j<cols;j++)
	    {
	    	colsin[j]=j;
	    }
	    // The returned row is not kept.
	    m.GetRow(mat,0);
	    mat = mat.getMatrix(rowsin, colsin);
	    matColumnD = mat.getColumnDimension();
		matRowD = mat.getRowDimension();
	    Matrix mat2 = m.calculateCovariance(mat);
	  
	    EigenvalueDecomposition evd = new EigenvalueDecomposition(mat2);
	    Matrix evector= evd.getV();
	    Matrix evalue= evd.getD();
	    // Summing each column of the diagonal D gives each eigenvalue at its column index.
	    double[] sums = m.sum(evalue,0);
	    //sort eigenvectors.
	    sortedvec= new Matrix(evector.getRowDimension(),evector.getColumnDimension());
	    int numIndex =0;    
	    for(int i=0;i<sums.length;i++)
	    {
	    	// Each pass takes the largest remaining sum and sets it below every eigenvalue, so
	    	// no index is picked twice, negative eigenvalues included.
	    	numIndex = o.findNumIndex(sums, calculate.maximum(sums));
	        sortedvec.setMatrix(m.AllTheRows(sortedvec),i,i,evector.getMatrix(m.AllTheRows(evector),numIndex,numIndex));   
	        sums[numIndex]=Double.NEGATIVE_INFINITY;
	    }
	    System.out.println(sortedvec.getRowDimension());  
	    System.out.println(sortedvec.getColumnDimension());  

	    
	    Object[][] obAr = new Object[sortedvec.getRowDimension()][1];
	    for(int i=0;i<sortedvec.getRowDimension();i++)
	    {
	    	obAr[i][0]="principle component "+ Integer.toString(i);
	    }
	    
	    
	    SimpleTableDemo std = new SimpleTableDemo(obAr);
	    std.pack();
	    std.setVisible(true);
	}
	
	/**
	 * Requires the constructor to have run first, because sortedvec is static and set there.
	 */
	public static void plotPC(int[] PC)
	{
		Matrix one = new Matrix(sortedvec.getRowDimension(),1);	
		Matrix two = new Matrix(0,0);
	    for(int i=0;i<PC.length;i++)
	    {
	    	one = sortedvec.getMatrix(0,sortedvec.getRowDimension()-1,PC[i],PC[i]);
	    	two=m.HorzCat(two, one);
		}
	    CombinedCategoryPlotDemo1 demo = new CombinedCategoryPlotDemo1("Principle Components",two.transpose().getArray());
	    demo.pack();
	    demo.setVisible(true);
	}
	
	/*
	 ***********************************************************************************************
	 ***********************************************************************************************
	 *Save the chosen PC as the data for the application
	 ***********************************************************************************************
	 ***********************************************************************************************
	 */
	public static void saveForApplication(int[] PC)
	{
		Matrix one = new Matrix(sortedvec.getRowDimension(),1);	
		Matrix two = new Matrix(0,0);
		DataStore.VectorOfIndexes= new Vector();
	    for(int i=0;i<PC.length;i++)
	    {
	    	one = sortedvec.getMatrix(0,sortedvec.getRowDimension()-1,PC[i],PC[i]);
	    	two=m.HorzCat(two, one);
	    	DataStore.VectorOfIndexes.addElement(Integer.toString(PC[i]));
		}
	    
	    // Transposing makes each chosen component one row of the new Data.
	    DataStore.Data=two.transpose().getArray();
	    o.PrintArray(DataStore.classes);
	    o.PrintArrayOfArrays(DataStore.Data);
	    DataStore.FeatureSelection="PCA";
	   
	}
	
	/*
	 ***********************************************************************************************
	 ***********************************************************************************************
	 *Plots PC against another PC entered by the user
	 ***********************************************************************************************
	 ***********************************************************************************************
	 */
	public static void plotPCAgainstPC(int[] PCtoplot)
	{
		//get mean of each column
		Matrix meanofmat = new Matrix(1,matColumnD);
		// mat here is the matrix of every gene, as left by the constructor.
		for(int i=0;i<matColumnD;i++)
		{
			meanofmat.set(0,i,calculate.meanofarray(m.GetCol(mat,i).getRowPackedCopy()));
		}
		Matrix matminusmean = new Matrix(matRowD,matColumnD);
		Matrix tmp;
		Matrix tmp2;
		Matrix tmp3;
		for(int j=0;j<matRowD;j++)
		{
			tmp = m.GetRow(mat,j);
			tmp2 = tmp.minus(meanofmat);
			matminusmean.setMatrix(j,j,0,matColumnD-1,tmp2);
		}
		Matrix PC1;
		Object[] PCs = new Object[matColumnD];
		System.out.println(matColumnD);
		// Only PCtoplot[0] and PCtoplot[1] are used.
		for(int i=0;i<2;i++)
	    {
			PC1 = new Matrix(matRowD,1);
			for(int j=0;j<matRowD;j++)
			{
		    tmp =  m.GetCol(sortedvec,PCtoplot[i]);
		   	tmp2 = matminusmean.getMatrix(j,j,0,matColumnD-1);
		   	// The projection is the dot product of the component with the centred sample, a 1x1
		   	// result.
		   	tmp3 = tmp.transpose().times(tmp2.transpose());
		   	PC1.set(j,0,tmp3.get(0,0));
			}
			PCs[i]=PC1;
	    }
	    ScatterPlotDemo3 spd = new ScatterPlotDemo3((Matrix) PCs[0],(Matrix)PCs[1],"PCA Analysis");
	    spd.pack();
	    spd.setVisible(true);
	}
	
	/*
	 * Writes the classes on the first line and then one line per column of the data.
	 */
	public void SaveDataToFile(Matrix Data, String FileName, Matrix classes)
	{
		// The path is fixed to a Windows folder.
		File outputFile = new File("C:\\Published_Datasets\\"+FileName);
		try
		{
			FileWriter out = new FileWriter(outputFile);
			for(int g=0;g<Data.getColumnDimension();g++)
			{
				for(int h=0;h<classes.getRowDimension();h++)
				{
					// The classes are read with the data's column index g, so classes needs at
					// least that many columns.
					out.write((int)classes.get(h,g)+"\t");
				}
			}
			out.write("\n");
			for(int i=0;i<Data.getColumnDimension();i++)
			{
				for(int j=0;j<Data.getRowDimension();j++)
				{
					out.write(Data.get(j,i)+"\t");
				}
				out.write("\n");
			}
			out.close();
			return;
		}
		catch(IOException e)
		{
			System.out.println("Uh oh, got an IOException error!"
					+ e.getMessage());
		}
	}
	
	public static void main(String[] args)
	{
	}
}
