/*
 * Converts between the containers the network uses (Vectors of strings, Vectors of arrays, Jama
 * matrices and primitive arrays), parses delimited text lines into double arrays, and prints
 * arrays to standard output. The tab-delimited loader is the one method with a side effect beyond
 * printing: it separates class labels from feature rows and hands both to a new DataStore. The
 * line parsers take the row width from the token count of the second line, so every line is
 * expected to carry exactly that many tokens. The methods keep no state of their own, so they can
 * be called in any order.
 */
package Neural_Network;

import Jama.Matrix;

import gnu.lists.Convert;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;
import java.util.Vector;

/*
*******************************************************************
*************************** OBJECT_MANIPULATIONS ******************
*******************************************************************
* This class contains methods that manipulate a data array 
*/

public class ObjectManipulations
{
	/**
	 * Finds the row width by reading the first row until an index fails. For rows of length 3,
	 * reading [0][3] throws, the catch leaves the loops with h = 3, and 3 is returned. An empty
	 * matrix never enters the loop and returns 0.
	 */
	public int FindWidthOfArrayOfArrays(double[][] matrix)
	{
		
		int g=0;
		int h=0;
		try
		{
		for(g=0;g<matrix.length;g++)
		{
			for(h=0;h<100000;h++)
			{
				double anum =  matrix[g][h];
			}
		}
		}
		catch(ArrayIndexOutOfBoundsException e)
		{
			
		}
		int aWidth = h;
		return aWidth; 
	}
	
	/**
	 * Same probe as the double version: the result is the length of the first row, or 0 when there
	 * are no rows.
	 */
	public int FindWidthOfArrayOfArrays(int[][] matrix)
	{
		
		int g=0;
		int h=0;
		try
		{
		for(g=0;g<matrix.length;g++)
		{
			for(h=0;h<100000;h++)
			{
				int anum =  matrix[g][h];
			}
		}
		}
		catch(ArrayIndexOutOfBoundsException e)
		{
			
		}
		int aWidth = h;
		return aWidth; 
	}
	
	/**
	 * Prints each row at its own length, with every value followed by a comma.
	 */
	public void PrintArrayOfArrays(double[][] matrix)
	{
		int aWidth = FindWidthOfArrayOfArrays(matrix);
		for(int g=0;g<matrix.length;g++)
		{
			for(int h=0;h<matrix[g].length;h++)
			{
				System.out.print(matrix[g][h] + ",");
			}
			System.out.println();
		}
	}
	/**
	 * Unlike the double version, every row is printed to the width of the first row. A shorter
	 * later row throws, and a longer one is cut off.
	 */
	public void PrintArrayOfArrays(int[][] matrix)
	{
		int aWidth = FindWidthOfArrayOfArrays(matrix);
		for(int g=0;g<matrix.length;g++)
		{
			for(int h=0;h<aWidth;h++)
			{
				System.out.print(matrix[g][h] + "\t");
			}
			System.out.println();
		}
	}
	public double[][] VectorOfVectorstoDoubleArrayOfArrays(Vector vec_of_vecs)
	{
		// The column count comes from the first inner Vector, so an empty outer Vector throws
		// here. Shorter inner Vectors leave trailing zeros.
		double[][] aMatrix_array = new double[vec_of_vecs.size()][((Vector) vec_of_vecs.elementAt(0)).size()] ;
		
		for(int i=0; i< vec_of_vecs.size();i++)
		{
			Vector temp = new Vector();
			temp = (Vector)vec_of_vecs.elementAt(i);
			for(int j =0;j< temp.size();j++)
			{
				// Each element is parsed from its toString form, so the elements may be Strings or
				// boxed numbers.
				aMatrix_array[i][j] = Double.parseDouble( temp.elementAt(j).toString());
			}
		}
		return aMatrix_array;
	}
	
	public float[][] VectorOfVectorstoFloatArrayOfArrays(Vector vec_of_vecs)
	{
		// Float counterpart of the double conversion, with the same sizing from the first inner
		// Vector.
		float[][] aMatrix_array = new float[vec_of_vecs.size()][((Vector) vec_of_vecs.elementAt(0)).size()] ;
		
		for(int i=0; i< vec_of_vecs.size();i++)
		{
			Vector temp = new Vector();
			temp = (Vector)vec_of_vecs.elementAt(i);
			for(int j =0;j< temp.size();j++)
			{
				aMatrix_array[i][j] = Float.parseFloat( temp.elementAt(j).toString());
			}
		}
		return aMatrix_array;
	}
	/**
	 * Stacks the matrices top to bottom, starting from an empty 0x0 matrix, so the result has as
	 * many rows as all the matrices together.
	 */
	public double[][] VectorOfMatricestoDoubleArrayOfArrays(Vector vec_of_vecs)
	{
		 Matrix Data=new Matrix(0,0);
		 MatrixFunctions m = new MatrixFunctions();
		 for(int i=0; i< vec_of_vecs.size();i++)
		 {
				Data=m.VertCat(Data,(Matrix)vec_of_vecs.elementAt(i));

		 }
		 // Jama's getArray returns the matrix's internal array rather than a copy.
		 double[][] aMatrix_array=Data.getArray();
		 return aMatrix_array;
	}
		
	/*
	 *********************************************
	 **************VECTOR OF STRINGS TO ARRAY OF VALUES
	 *********************************************
	 */
	public Object[] VectorWithTabdelimitedFileDataToArray(Vector vec) 
	{
		// Needs at least two lines, because the sample count is taken from the second line. For
		// "1\t0\t1" that count is 3.
		String[] aMatrix= (String[])vec.toArray(new String[0]);		
		String s1 = aMatrix[1];
		StringTokenizer st1 = new StringTokenizer(s1,"\t");
		int number_of_samples = st1.countTokens();
		// Slots: 0 holds the data, 1 the sample count as a String, 2 the classes.
		Object[] ob=new Object[3];
		ob[1]=Integer.toString(number_of_samples);
		double[][] aMatrix_array;
		if(DataStore.FeatureSelection.equals("skata"))
		{
			// In this branch every line, including the first, becomes a data row.
			aMatrix_array = new double[vec.size()][number_of_samples];
		    for(int i=0; i< vec.size();i++)
		    {
		    	final String s = aMatrix[i];
			  StringTokenizer st = new StringTokenizer(s,"\t");
			  while(st.hasMoreTokens())
			  {
				  // The inner for consumes exactly number_of_samples tokens per pass of the while.
				  // A line with fewer tokens throws NoSuchElementException, and extra tokens make
				  // another pass that overwrites from column 0.
				  for(int z=0;z<number_of_samples;z++)
				  {
					  aMatrix_array[i][z] = Double.parseDouble(st.nextToken());
				  }
			  }
		    }
		    ob[0]=aMatrix_array; 
		    if(DataStore.NoOfOutputNodes>1)
	    	{
		    	double[][] classes= new double[DataStore.NoOfOutputNodes][number_of_samples];
					for(int i=0;i<DataStore.NoOfOutputNodes;i++)
						{
					    	// Each class row is the same array object as the data row, so changing
					    	// one changes the other.
					    	classes[i]=aMatrix_array[i];
						}
		    	ob[2]=classes;
		    	new DataStore(aMatrix_array,classes);
		    	return ob;
	    	}
	    	else
	    	{
	    		// With a single output node, the labels are row 0 of the data.
	    		double[] classes= aMatrix_array[0];
	    		ob[2]=classes;
	    		new DataStore(aMatrix_array,classes);
	    		return ob;
	    	}
		}
		else
		{
			// Here the first line holds the labels, so the data gets one row fewer than the line
			// count, and myindex shifts line i into row i-1.
			aMatrix_array = new double[(vec.size()-1)][number_of_samples];
			int myindex=0;
		    for(int i=1; i< vec.size();i++)
		    {
		    	final String s = aMatrix[i];
			  StringTokenizer st = new StringTokenizer(s,"\t");
			  while(st.hasMoreTokens())
			  {
				  for(int z=0;z<number_of_samples;z++)
				  {
					  aMatrix_array[myindex][z] = Double.parseDouble(st.nextToken());
				  }
			  }
			  myindex++;
		    }
		    final double[] classes= new double[number_of_samples];
			String s = aMatrix[0];
			StringTokenizer st = new StringTokenizer(s,"\t");
			while(st.hasMoreTokens())
			  {
				  for(int z=0;z<number_of_samples;z++)
				  {
					  classes[z] = Double.parseDouble(st.nextToken());
				  }
			  }
		    ob[0]=aMatrix_array; 
		    ob[2]=classes;
		    new DataStore(aMatrix_array,classes);
		    return ob;	    
	    }
	}
	public double[][] VectorWithCommaSeperatedFileDataToArray(Vector vec) 
    {
		// Comma-separated counterpart without side effects. All lines, including the first, become
		// rows, and the width again comes from the second line.
		String[] aMatrix= (String[])vec.toArray(new String[0]);		
		String s1 = aMatrix[1];
		StringTokenizer st1 = new StringTokenizer(s1,",");
		int number_of_samples = st1.countTokens();
		double[][] aMatrix_array = new double[vec.size()][number_of_samples];
	    for(int i=0; i< vec.size();i++)
	    {
	    	final String s = aMatrix[i];
		  StringTokenizer st = new StringTokenizer(s,",");
		  while(st.hasMoreTokens())
		  {
			  for(int z=0;z<number_of_samples;z++)
			  {
				  aMatrix_array[i][z] = Double.parseDouble(st.nextToken());
			  }
		  }
	    }
	return aMatrix_array;   
	}
	

	/*
	 *****************************************************
	 *****************INTEGR TO STRING********************
	 *****************************************************
	 */
	
	public String IntegerToString(int num)
	{
		final String s = Integer.toString(num);
		return s;
	}
	/*
	 *****************************************************
	 *****************DOUBLE TO STRING********************
	 *****************************************************
	 */
	
	public String DoubleToString(double num)
	{
		final String s = Double.toString(num);
		return s;
	}
	

	/*
	 *****************************************************
	 **********************PRINT ARRAY********************
	 *****************************************************
	 */
	public void PrintArray(double[] values)
	{
		for(int i=0;i<values.length;i++)
		{
			System.out.print(values[i] + ",");
		}
		System.out.println();
	}
	
	public void PrintArray(float[] values)
	{
		for(int i=0;i<values.length;i++)
		{
			System.out.print(values[i] + "\n");
		}
		System.out.println();
	}
	
	public void PrintArray(String[] values)
	{
		for(int i=0;i<values.length;i++)
		{
			System.out.println(values[i] + " ");
		}
		System.out.println();
	}
	
	public void PrintArray(int[] values)
	{
		for(int i=0;i<values.length;i++)
		{
			System.out.print(values[i] + "\n");
		}
	}
	
	public int[] DoubleArrayToIntArray(double[] values)
	{
		int[] classes = new int[values.length];
		for(int i=0;i<values.length;i++)
		{
			// The cast truncates toward zero, so 1.9 becomes 1 and -1.9 becomes -1.
			classes[i]=(int)values[i];
		}
		return classes;
	}
	
	/*
	 *****************************************************
	 **********************STRING ARRAY TO INT ARRAY********************
	 *****************************************************
	 */
	public int[] StringArrayToIntArray(String[] strings)
	{
		int[] array= new int[strings.length];
		for(int i=0;i<strings.length;i++)
		{
			// A null entry is skipped and stays 0 in the result.
			if(strings[i]!=null){
			array[i]= Integer.parseInt(strings[i]);
			}
		}
		return array;
	}

	/*
	 *****************************************************
	 **********************STRING ARRAY TO DOUBLE ARRAY********************
	 *****************************************************
	 */
	public double[] StringArrayToDoubleArray(String[] strings)
	{
		double[] array= new double[strings.length];
		for(int i=0;i<strings.length;i++)
		{
			array[i]= Double.parseDouble(strings[i]);
		}
		return array;
	}

	/*
	 *****************************************************
	 **********************OBJECT ARRAY to DoubleArray********************
	 *****************************************************
	 */
	public double[] ObjectArrayToDoubleArray(Object[] objects)
	{
		// Used by NetworkCheck.RefreshVar to turn a Vector's contents into doubles before taking
		// their standard deviation.
		Convert c = new Convert();
		double[] array = new double[objects.length];
		for(int i=0;i<objects.length;i++)
		{
			array[i]= c.objectToDouble(objects [i]);
		}
		return array;
	}
	
	/*
	 *****************************************************
	 **********************ABSOLUTE VALUE********************
	 *****************************************************
	 */
	
	public double[] AbsArray(double[] values)
	{
		// Works in place: the caller's array is overwritten and the same array is returned.
		for(int i=0;i<values.length;i++)
		{
			values[i]=Math.abs(values[i]);
		}
		return values;
	}
	
	

	/*
	 ************************************************************************
	 **********************STRING OF DATA TO ARRAY OF DATA********************
	 ************************************************************************
	*/
	public double[] StringOfDataToArrayOfData(String s)
	{
		Vector v = new Vector();
		// StringTokenizer merges consecutive commas, so "1,,2" yields {1.0, 2.0} and not an empty
		// value.
		StringTokenizer st =  new StringTokenizer(s,",");
		while(st.hasMoreTokens())
		{
			v.addElement(st.nextToken());
		}
		double[] array = VectorOfDoubleStringsToArray(v);
		return array;
	}
	
	/*
 ****************************************************************	
 ********Array of Arrays to Vector********************************
 ****************************************************************	
	*/
	public Vector ArrayOfArraysToVector(double[][] rows)
	{
		Vector vec = new Vector() ;
		String element ="";
		for(int i=0; i< rows.length; i++)
		{
			// Rows are added by reference, so later edits to the arrays show up in the Vector.
			vec.addElement(rows[i]);
		}
		return vec;
			
	}
	
	/*
	 ****************************************************************	
	 ********Vector of Tab delimited Data to Array of Arrays***********
	 ****************************************************************	
		*/
	public double[][] VectorOfTabDelimDataToArrayOfArrays(Vector vec) 
	{
		// Same parsing as the comma version but split on tabs. At least two lines are needed for
		// the width.
		String[] aMatrix= (String[])vec.toArray(new String[0]);		
		String s1 = aMatrix[1];
		StringTokenizer st1 = new StringTokenizer(s1,"\t");
		int number_of_samples = st1.countTokens();
		double[][] aMatrix_array = new double[vec.size()][number_of_samples];
	    for(int i=0; i< vec.size();i++)
	    {
	    	final String s = aMatrix[i];
		  StringTokenizer st = new StringTokenizer(s,"\t");
		  while(st.hasMoreTokens())
		  {
			  for(int z=0;z<number_of_samples;z++)
			  {
				  aMatrix_array[i][z] = Double.parseDouble(st.nextToken());
			  }
		  }
	    }
	return aMatrix_array;   
    }
	/*
	 *******************************************
	 ***********VECTOR TO ARRAY****************
	 ******************************************
	 */
	public double[][] VectorToArray(Vector vec)
	{
		double[] r = (double[])vec.elementAt(0);
		int width = r.length;
		// The rows allocated here are replaced below by the Vector's own arrays. The result
		// therefore shares those arrays, and its row lengths are whatever they hold.
		double[][] ar = new double[vec.size()][width];
		for(int i=0;i<vec.size();i++)
		{
			ar[i] = (double[])vec.elementAt(i);
		}
		return ar;
	}
	public int[][] VectorToIntArray(Vector vec)
	{
		// Integer counterpart: the result rows are the Vector's own int arrays.
		int[] r = (int[])vec.elementAt(0);
		int width = r.length;
		int[][] ar = new int[vec.size()][width];
		for(int i=0;i<vec.size();i++)
		{
			ar[i] = (int[])vec.elementAt(i);
		}
		return ar;
	}
	
	/*
	 ***********************************************************
	 ***********VECTOR OF DOUBLE STRINGS TO ARRAY****************
	 ***********************************************************
	 */
	public double[] VectorOfDoubleStringsToArray(Vector vec)
	{
		double[] ar = new double[vec.size()];
		for(int i=0; i< vec.size();i++)
		{
			// Elements must be Strings, because the cast throws ClassCastException otherwise.
			double r = Double.parseDouble((String)vec.elementAt(i));
			ar[i]=r;
		}
		return ar;
	}
	/*
	 ***********************************************************
	 ***********VECTOR OF INT STRINGS TO ARRAY****************
	 ***********************************************************
	 */
	public int[] VectorOfIntStringsToArray(Vector vec)
	{
		int[] ar = new int[vec.size()];
		for(int i=0; i< vec.size();i++)
		{
			int r = Integer.parseInt((String)vec.elementAt(i));
			ar[i]=r;
		}
		return ar;
	}

	
	
	/*
	 ***********************************************************
	 ***********find the index of a number in an array ****************
	 ***********************************************************
	 */
	public int findNumIndex(double[] x, double target) 
	{
	    // Returns the first index where x equals target, or x.length if there is none. For {3,5,5}
	    // and target 5 the result is 1. NaN never matches.
	    int i;
	    for(i=0;i<x.length;i++) 
	    {	        
	    	if (x[i]==target)
	    		break;
	    }
	    return i;
	}
	
	/*
	 ***********************************************************
	 ***********SYSTEM PAUSE ****************
	 ***********************************************************
	 */
	public void SystemPause()
    {
    try
      {
      BufferedReader stdin = new BufferedReader
              (new InputStreamReader(System.in));
      System.out.println("The System has Paused Press Enter to Resume");
      // Blocks until a line arrives on standard input.
      stdin.readLine();
      }
    catch(IOException e)
      {
      System.out.println("Uh oh, got an IOException error!"
              + e.getMessage());
      }
    }
	
	/*
	 ***********************************************************
	 ***********INT ARRAY PLUS INT ARRAY****************
	 ***********************************************************
	 */
	
	public int[] IntArrayPlusIntArray(int[] first, int[] second)
	{
			// The result has the length of first, so second must be at least as long.
			int[] sum = new int[first.length];
			for(int i=0; i<first.length ;i++)
			{
				sum[i]=first[i]+second[i];
			}
		return sum;
	}
	
	
	
	/*
	 ******************************************************************************************
	 **************************** PRINTLN VECTOR *********************************************
	 ******************************************************************************************
	 */
	public void printlnVector(Vector v)
	{
		for(int i=0;i<v.size();i++)
		{
			// Each element is cast to String before printing, so other element types throw
			// ClassCastException.
			System.out.println((String)v.elementAt(i));
		}
	}
	
}
