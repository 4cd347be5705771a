package Neural_Network;

import Jama.Matrix;

import java.util.Vector;

/**
 * Utility methods over Jama matrices and plain arrays, in the style of Matlab functions. Every
 * method builds and returns a new object, except VertCat and HorzCat, which return B itself when A
 * has no rows.
 */
public class MatrixFunctions {
	
	/**
	 * Make a list of the row indexes of a Matrix
	*@return an array containing the rows
	*@param Data - a double[][] object
	*/
	public int[] AllTheRows(double[][] Data)
	{
		// The result is 0..n-1 for n rows, for example {0,1,2} for three rows. An array with no
		// rows gives an empty index array.
		int[] rows = new int[Data.length];
		for(int i=0;i<Data.length;i++)
		{
			rows[i] = i;
		}
		return rows;
	}
	
	/**
	 * Make a list of the row indexes of a Matrix
	*@return an array containing the rows
	*@param Data - a Matrix object
	*/
	public int[] AllTheRows(Matrix Data)
	{
		int[] rows = new int[Data.getRowDimension()];
		for(int i=0;i<Data.getRowDimension();i++)
		{
			rows[i] = i;
		}
		return rows;
	}

	/**
	 * from the double[] array called classes
	 * it will get the values in ClassIndex specified columns
	 * @param classes
	 * @param ClassIndex
	 * @return the Matrix E
	 * Get the Class Labels of a certain class
	 */
	public Matrix GetClassLabels(double[] classes,int[] ClassIndex)
	{
		//from the double[] array called classes
		//it will get the values in ClassIndex specified columns
		Matrix B = new Matrix(classes,classes.length);
		// B is an n by 1 column, so its transpose is a single 1 by n row. That is why row 0 is the
		// only row selected below.
		Matrix D=B.transpose();
		
		//the rows that are suppose to be in E
		int[] rows2={0};
		
		//the column indexes in ClassIndex
		int[] cols2=ClassIndex;

		//get the selected rows and columns of D, which is the matrix B transposed
		Matrix E=D.getMatrix(rows2, cols2);
		
		
		return E;
	}
	/*
	 * instead of a double[] you can use a double[][]
	 * it will grab the columns specified in ClassIndex
	 */
	public Matrix GetClassLabels(double[][] classes,int[] ClassIndex)
	{
		//from the double[][] array called classes
		//it will get the values in ClassIndex specified columns
		Matrix D=new Matrix(classes);
		
		//the rows that are suppose to be in E
		int[] rows2=AllTheRows(classes);
		
		//the column indexes in ClassIndex
		int[] cols2=ClassIndex;

		//get the selected rows and columns of D
		Matrix E=D.getMatrix(rows2, cols2);
		
		
		return E;
	}

	/**
	 * Given any matrix it looks at every number
	 * and returns the minimum number
	 * 
	 * @param ArrayMatrix
	 * @return minnum
	 */
	public double GetMinNumbInMatrix(double[][] ArrayMatrix)
	{
		Matrix A = new Matrix(ArrayMatrix);
		double[] cpc = A.getColumnPackedCopy();
			
		ObjectManipulations obj = new ObjectManipulations();
		Calculations c = new Calculations();
		
		double minnum = c.minimum(cpc); 
		return minnum;	
		
	}

	/**
	 * Given any matrix it looks at every number
	 * and returns the maximum number
	 * 
	 * @param ArrayMatrix
	 * @return maxnum
	 */
	public double GetMaxNumbInMatrix(double[][] ArrayMatrix)
	{
		Matrix A = new Matrix(ArrayMatrix);
		double[] cpc = A.getColumnPackedCopy();
			
		ObjectManipulations obj = new ObjectManipulations();
		Calculations c = new Calculations();
		
		double maxnum = c.maximum(cpc); 
		return maxnum;	
		
	}
	
	/**
	 * Given any matrix it looks at every number
	 * and returns the maximum number
	 * 
	 * @param A
	 * @return maxnum
	 */
	public double GetMaxNumbInMatrix(Matrix A)
	{
		double[] cpc = A.getColumnPackedCopy();
			
		ObjectManipulations obj = new ObjectManipulations();
		Calculations c = new Calculations();
		
		double maxnum = c.maximum(cpc); 
		return maxnum;	
		
	}
	
	/**
	 * Given any matrix it looks at every number
	 * and returns the minimum number
	 * 
	 * @param A
	 * @return minimum;
	 */
	public double GetMinNumbInMatrix(Matrix A)
	{
		double[] cpc = A.getColumnPackedCopy();
			
		ObjectManipulations obj = new ObjectManipulations();
		Calculations c = new Calculations();
		
		double minimum = c.minimum(cpc); 
		return minimum;	
		
	}
	
	/**
	 * Given any matrix it looks at every number
	 * and returns the range
	 * 
	 * @param A
	 * @return range;
	 */
	public double GetRangeOfMatrix(Matrix A)
	{
		double maxnum = GetMaxNumbInMatrix(A);
		double minnum = GetMinNumbInMatrix(A);
		double range = maxnum - minnum;
		return range;	
		
	}
	
	/**
	 * Given a double[] it will get the max number
	 * in that array, and the index of that number
	 * 
	 * @param x
	 * @return MaxNumAndIndex
	 */
	public double[] GetMaxNumberInMatrixAndIndex(double[] x)
	{
		// An empty array throws here, because x[0] does not exist.
		double max = x[0];
		int Index = 0;
		double[] array = new double[2];
		for(int i=0;i<x.length;i++)
		{
			// The strict comparison keeps the first index when the maximum appears more than once.
			// For {3,7,7} the result is {7,1}. NaN elements never replace the maximum.
			if(x[i] > max)
			{
				max = x[i];
				Index = i;
			}
		}
		double[] MaxNumAndIndex = new double[2];
		MaxNumAndIndex[0] = max;
		// The index is returned as a double in the same array as the value, so callers must cast
		// it back to int.
		MaxNumAndIndex[1] = Index;
		return MaxNumAndIndex;
	}
	
	/**
	 * Vertically concatenate two matrixes
	 * @param A
	 * @param B
	 * @return C 
	 */
	public Matrix VertCat(Matrix A,Matrix B)
	{
		//if A is gone, only B remains
		if(A.getRowDimension()==0)
		{
			return B;
		}
		
		//get the number of rows in A and B
		int rowsina = A.getRowDimension();
		int rowsinb = B.getRowDimension();
		
		//get the number of cols in A
		int colsina = A.getColumnDimension();
		
		//the actual vertical concatenation part
		Matrix C = new Matrix(A.getRowDimension()+B.getRowDimension(),A.getColumnDimension());
		int yindex=0;
		int xindex=0;
		for(int y=0;y<A.getRowDimension();y++)
		{
			for(int x=0;x<A.getColumnDimension();x++)
			{
				C.set(yindex, xindex, A.get(y,x));
				xindex++;
			}
			xindex=0;
			yindex++;
		}
		
		//I continue index from one to A to B in this section
		for(int y=0;y<B.getRowDimension();y++)
		{
			for(int x=0;x<B.getColumnDimension();x++)
			{
				C.set(yindex, xindex, B.get(y,x));
				xindex++;
			}
			xindex=0;
			yindex++;
		}
		
		return C;
	}
	
	/**
	 * get the Exp of a Matrix element by element
	 * @param A
	 * @return Output
	 */
	public Matrix GetExpOfMatrixElementByElement(Matrix A)
	{
		// Each element goes through Math.exp. Large entries, above about 709, become Infinity.
		Matrix Output = new Matrix(A.getRowDimension(), A.getColumnDimension());
		for(int i=0;i<A.getRowDimension();i++)
		{
			for(int j=0;j<A.getColumnDimension();j++)
			{
				Output.set(i, j, Math.exp(A.get(i, j)));
			}
		}
		return Output;
	}

	/**
	 * get the Matrix minus a scaler, each element in the Matrix 
	 * will be subtracted by the scaler, that is subtracting a scaler
	 * from every element in a matrix. 
	 * 
	 * @param A
	 * @param scaler
	 * @return C
	 */
	public Matrix GetMatrixMinusScalerElementByElement(Matrix A,double scaler)
	{
		Matrix B = new Matrix(A.getRowDimension(), A.getColumnDimension(),scaler);
		Matrix C = A.minus(B);
		return C;
	}

	/**
	 * get the Matrix plus a scaler, each element in the Matrix 
	 * will be added by the scaler, that is adding a scaler
	 * to every element in a matrix. 
	 * 
	 * @param A
	 * @param scaler
	 * @return C
	 */
	public Matrix GetMatrixPlusScalerElementByElement(Matrix A,double scaler)
	{
		Matrix B = new Matrix(A.getRowDimension(), A.getColumnDimension(),scaler);
		Matrix C = A.plus(B);
		return C;
	}

	/**
	 * get the matrix where the scaler is divided by each element of A,
	 * element by element (scaler / A)
	 * 
	 * @param A
	 * @param scaler
	 * @return C
	 */
	public Matrix GetMatrixWhereEachElementDividedByScaler(Matrix A,double scaler)
	{
		// This computes scaler / A, not A / scaler. Zero elements of A give Infinity, or NaN when
		// scaler is also 0.
		Matrix B = new Matrix(A.getRowDimension(), A.getColumnDimension(),scaler);
		Matrix C = B.arrayRightDivide(A);
		return C;
	}

	/**
	 * if you have a matrix A,
	 * get the matrix divided by a scaler, each individual element in
	 * the matrix will be divided by the scaler
	 * 
	 * @param A
	 * @param scaler
	 * @return C
	 */

	public Matrix GetMatrixtDividedByScaler(Matrix A,double scaler)
	{
		Matrix B = new Matrix(A.getRowDimension(), A.getColumnDimension(),scaler);
		Matrix C = A.arrayRightDivide(B);
		return C;
	}

	/**
	 * if you have a matrix A, and if each element in A is less than
	 * a scaler, then change the elemenet to that scaler, otherwise, leave
	 * the element in A unchanged
	 * 
	 * @param A
	 * @param scaler
	 * @return B
	 */
		
	public Matrix MaxOfMatComparedToScaler(Matrix A, double scaler)
	{
		Matrix B = new Matrix(A.getRowDimension(), A.getColumnDimension());

			for (int i = 0; i < A.getRowDimension(); i++) {
				for (int j = 0; j < A.getColumnDimension(); j++) {
					// The result is the elementwise max(A, scaler). For scaler 0, {-2, 3} becomes
					// {0, 3}. NaN elements are copied unchanged because the comparison is false.
					if (A.get(i, j) < scaler) 
					{
						B.set(i, j,scaler);
					}
					else
					{
						B.set(i, j,A.get(i,j));
					}
				}
			}
		return B;
	}

	/**
	 * if you have a matrix A, and if each element in A is more than
	 * a scaler, then change the elemenet to that scaler, otherwise, leave
	 * the element in A unchanged
	 * 
	 * @param A
	 * @param scaler
	 * @return B
	 */
	
	public Matrix MinOfMatComparedToScaler(Matrix A, double scaler)
	{
		Matrix B = new Matrix(A.getRowDimension(), A.getColumnDimension());

			for (int i = 0; i < A.getRowDimension(); i++) {
				for (int j = 0; j < A.getColumnDimension(); j++) {
					// The result is the elementwise min(A, scaler). NaN elements are copied
					// unchanged.
					if (A.get(i, j) > scaler) 
					{
						B.set(i, j,scaler);
					}
					else
					{
						B.set(i, j,A.get(i,j));
					}
				}
			}
		return B;
	}
	
	/**
	 * a Matlab style get row function
	 * @param A
	 * @param row
	 * @return B
	 */

	public Matrix GetRow(Matrix A,int row)
	{
		int[] RowIndexes = new int[1];
		RowIndexes[0] = row;
		int[] ColsIndexes = new int[A.getColumnDimension()];
		for(int i=0;i<A.getColumnDimension();i++)
		{
			ColsIndexes[i] = i;
		}
		// The row index is checked by Jama. A row outside 0..rows-1 throws
		// ArrayIndexOutOfBoundsException.
		Matrix B = A.getMatrix(RowIndexes, ColsIndexes);
		return B;
	}
	
	/**
	 * a Matlab style get column function
	 * @param A
	 * @param col
	 * @return B
	 */
	public Matrix GetCol(Matrix A,int col)
	{
		int[] RowIndexes = new int[A.getRowDimension()];
		int[] ColsIndexes = new int[1];
		ColsIndexes[0] = col;
		for(int i=0;i<A.getRowDimension();i++)
		{
			RowIndexes[i] = i;
		}

		Matrix B = A.getMatrix(RowIndexes, ColsIndexes);
		return B;
	}
	
	/**
	 *  a Matlab style get column function, except several columns are passed in
	 *  so B will have as many columns as ColsIndexes has
	 * @param A
	 * @param ColsIndexes
	 * @return B
	 */
	public Matrix GetCol(Matrix A,int[] ColsIndexes)
	{
		int[] RowIndexes = new int[A.getRowDimension()];
		for(int i=0;i<A.getRowDimension();i++)
		{
			RowIndexes[i] = i;
		}

		Matrix B = A.getMatrix(RowIndexes, ColsIndexes);
		return B;
	}

	/**
	 * Sum all the elements in the array 
	 * @param A
	 * @return sum
	 */
	public double SumOfMatrix(Matrix A)
	{
		double sum = 0;
		double[] array = A.getRowPackedCopy();
		for(int i=0;i<array.length;i++)
		{
			sum = sum + array[i];
		}
		return sum;
	}
	
	/**
	 * Get the absolute value of every value in the matrix 
	 * @param A
	 * @return B
	 */
	public Matrix AbsMatrix(Matrix A)
	{
		Matrix B = new Matrix(A.getRowDimension(),A.getColumnDimension(),0.0);
		for(int i=0;i<A.getRowDimension();i++)
		{
			for(int j=0;j<A.getColumnDimension();j++)
			{
				B.set(i, j, Math.abs(A.get(i,j)));
			}
		}
		return B;
	}
	
	/**
	 * input a feature matrix and you get back the scatter matrix,
	 * the sum of the outer products of the mean-centred rows
	 */

	public Matrix calculateCovariance(Matrix a) {
		// make a meanvector for all the columns
		Calculations calculate = new Calculations();
		int rowsina = a.getRowDimension();
		int colsina = a.getColumnDimension();
		Matrix meancola = new Matrix(1, colsina);
		for (int i = 0; i < colsina; i++) {
			Matrix cola = GetCol(a, i);
			double acolmean = calculate.meanofarray(cola.getRowPackedCopy());
			meancola.set(0, i, acolmean);
		}

		// NXM - M dimensions are the matrix dimensions
		// called the scatter matrix - used to calculate covariance matrix
		Matrix s = new Matrix(colsina, colsina, 0);

		double num = 0.0;
		int ind = 0;
		for (int h = 0; h < rowsina; h++) {
			// row a is a row of the feature matrix
			Matrix rowa = GetRow(a, h);

			// Subtract the mean vector from the row
			rowa.minusEquals(meancola);

			// add the outer product of the centred row to the scatter matrix
			for (int i = 0; i < rowa.getColumnDimension(); i++) {
				for (int j = 0; j < rowa.getColumnDimension(); j++) {
					num = rowa.get(0, i) * rowa.get(0, j);
					s.set(i, j, s.get(i, j) + num);
				}
			}
		}
		return s;
	}
	
	/**
	 * Matlab style sum: sums each column when D1 is 0,
	 * otherwise sums each row
	 * @param a
	 * @param D1
	 * @return double[] sum
	 */
	public double[] sum(Matrix a,int D1)
	{
		// The running total is reset after each column or row, so every entry of the result starts
		// from 0.
		double sum=0;
		double[] array;
		//sum columns
		if(D1 == 0)
		{
			array = new double[a.getColumnDimension()];
			for(int i=0;i<a.getColumnDimension();i++)
			{
				double[] f = GetCol(a,i).getRowPackedCopy();
				for(int j=0;j<a.getRowDimension();j++)
				{
					sum = sum + GetCol(a,i).getRowPackedCopy()[j];
				}
				array[i] = sum;
				sum=0;
			}
		}
		//sum rows
		else
		{
			array = new double[a.getRowDimension()];
			for(int i=0;i<a.getRowDimension();i++)
			{
				double[] f = GetRow(a,i).getRowPackedCopy();
				for(int j=0;j<a.getColumnDimension();j++)
				{
					sum = sum + GetRow(a,i).getRowPackedCopy()[j];
				}
				array[i] = sum;
				sum=0;
			}
		}
		return array;
	}

	/**
	 * find all of a number in an array
	 * @param A
	 * @param num
	 * @return indexes
	 */
	public int[] Find(double[] A,double num)
	{
		Vector Indexes = new Vector();
		Vector Values = new Vector();
		ObjectManipulations o = new ObjectManipulations();
		for(int i=0;i<A.length;i++)
		{
			// This is an exact double equality, so values that differ only by rounding are not
			// found, and NaN is never found.
			if(A[i]==num)
			{
				// The indexes are stored as Strings and converted back to ints at the end.
				Indexes.addElement(Integer.toString(i));	
				Values.addElement(Double.toString(A[i]));
			}
		}
	
		
		String Stringindexes[] = (String[])Indexes.toArray(new String[0]);
		String Stringvalues[] = (String[])Values.toArray(new String[0]);
		
		int[] indexes = o.StringArrayToIntArray(Stringindexes);
		return indexes;
	}
	/**	
	 * Find the indexes of all the elements for which "element oper num" is true
	 * @param A
	 * @param num
	 * @param oper
	 * @return indexes
	 */
	public int[] Find(double[] A,double num,String oper)
	{
		Vector Indexes = new Vector();
		Vector Values = new Vector();
		ObjectManipulations o = new ObjectManipulations();
		
		// An operator other than the five listed matches nothing, the same as when no element
		// meets the condition.
		if(oper.equalsIgnoreCase("=="))
		{
			for(int i=0;i<A.length;i++)
			{
				if(A[i] == num)
				{
					Indexes.addElement(Integer.toString(i));	
					Values.addElement(Double.toString(A[i]));
				}
			}
		}
		else if(oper.equalsIgnoreCase("<"))
		{
			for(int i=0;i<A.length;i++)
			{
				if(A[i] < num)
				{
					Indexes.addElement(Integer.toString(i));	
					Values.addElement(Double.toString(A[i]));
				}
			}	
		}
		else if(oper.equalsIgnoreCase("<="))
		{
			for(int i=0;i<A.length;i++)
			{
				if(A[i] <= num)
				{
					Indexes.addElement(Integer.toString(i));	
					Values.addElement(Double.toString(A[i]));
				}
			}	
		}
		else if(oper.equalsIgnoreCase(">"))
		{
			for(int i=0;i<A.length;i++)
			{
				if(A[i] > num)
				{
					Indexes.addElement(Integer.toString(i));	
					Values.addElement(Double.toString(A[i]));
				}
			}	
		}
		else if(oper.equalsIgnoreCase(">="))
		{
			for(int i=0;i<A.length;i++)
			{
				if(A[i] >= num)
				{
					Indexes.addElement(Integer.toString(i));	
					Values.addElement(Double.toString(A[i]));
				}
			}	
		}
	
		
		String Stringindexes[] = (String[])Indexes.toArray(new String[0]);
		String Stringvalues[] = (String[])Values.toArray(new String[0]);
		
		int[] indexes = o.StringArrayToIntArray(Stringindexes);
		return indexes;
	}
	
	/**
	 * find all of a number in an array
	 * @param A
	 * @param num
	 * @return indexes
	 */
	public int[] Find(int[] A,int num)
	{
		Vector Indexes = new Vector();
		Vector Values = new Vector();
		ObjectManipulations o = new ObjectManipulations();
		for(int i=0;i<A.length;i++)
		{
			if(A[i]==num)
			{
				Indexes.addElement(Integer.toString(i));	
				Values.addElement(Double.toString(A[i]));
			}
		}
	
		
		String Stringindexes[] = (String[])Indexes.toArray(new String[0]);
		String Stringvalues[] = (String[])Values.toArray(new String[0]);
		
		int[] indexes = o.StringArrayToIntArray(Stringindexes);
		return indexes;
	}
	
	/**
	 * get all the column indexes of a matrix A
	 * @param A
	 * @return a
	 */
	public int[] AllTheColumns(Matrix A)
	{
		int[] a = new int[A.getColumnDimension()];
		for(int i=0;i<A.getColumnDimension();i++)
		{
			a[i] = i;
		}
		return a;
	}
	
	/**
	 * differences between consecutive rows, for every column
	 * @param a
	 * @return mat2
	 */
	public Matrix Diff(Matrix a)
	{
		// A matrix with fewer than 2 rows gives no differences, and 0 rows gives a negative size,
		// which throws. For the column {1,4,9} the result is {3,5}.
		double[] diffs = new double[a.getRowDimension()-1];
		Matrix mat2 = new Matrix(a.getRowDimension()-1,a.getColumnDimension());
		for(int j=0;j<a.getColumnDimension();j++)
		{
			for(int i=0;i<a.getRowDimension()-1;i++)
			{
				double num1 = a.get(i, j);
				double num2 = a.get(i+1, j);
				diffs[i] = num2 - num1;
				mat2.set(i, j, diffs[i]);
			}
		}
		
		return mat2;
	}

	/**
	 * get the max values from a Matrix 
	 * instead of returning a big matrix
	 * each value in the array is the maximum of the column 
	 * @param a
	 * @return maxnums
	 */
	public double[] Max(Matrix a)
	{
		double[] maxnums = new double[a.getColumnDimension()];
		for(int i=0;i<a.getColumnDimension();i++)
		{
			int[] col = {i};
			// Each column is taken as an n by 1 matrix, so its maximum is that column's maximum.
			// For [[1,5],[3,2]] the result is {3,5}.
			maxnums[i] = GetMaxNumbInMatrix(a.getMatrix(AllTheRows(a), col));
		}
		return maxnums;
	}
	
	/**
	 * remove a certain row from a matrix
	 * @param Mat
	 * @param Row
	 * @return c
	 */
	public double[][] RemoveRow(double[][] Mat,int Row)
	{
		// Only indexes past the end are checked, and that check stops the whole JVM. A negative
		// Row matches no row, so the matrix is returned unchanged.
		if(Row >= Mat.length)
		{
			System.out.println("ArrayIndexOutOfBounds");
			System.exit(1);
		}
		Matrix a = new Matrix(Mat);
		Matrix b = new Matrix(0,0);
		for(int i=0;i<a.getRowDimension();i++)
		{
			if(i != Row)
			{
				int[] r = {i};
				int[] c = AllTheColumns(a);
				// The kept rows are appended through VertCat, which keeps their original order.
				b = VertCat(b,a.getMatrix(r, c));
			}
		}
		double[][] c = b.getArray();
		
		return c;
	}
	
	/**
	 * remove several rows from a matrix, the row indexes are
	 * given as Strings in the Vector Rows
	 * @param Mat
	 * @param Rows
	 * @return c
	 */
	public double[][] RemoveRows(double[][] Mat,Vector Rows)
	{
		for(int i=0;i<Rows.size();i++)
		{
			// The elements of Rows must be Strings. Any other type throws ClassCastException on
			// this cast.
			if(Integer.parseInt((String) Rows.elementAt(i)) >= Mat.length)
			{
				System.out.println("ArrayIndexOutOfBounds");
				System.exit(1);
			}
		}
	
		Matrix a = new Matrix(Mat);
		Matrix b = new Matrix(0,0);
		for(int i=0;i<a.getRowDimension();i++)
		{
			// Matching is by string, so "3" removes row 3, but "03" matches no row. Duplicate
			// entries remove the row only once.
			if(!Rows.contains(Integer.toString(i)))
			{
				int[] r = {i};
				int[] c = AllTheColumns(a);
				b = VertCat(b,a.getMatrix(r, c));
			}
		}
		double[][] c = b.getArray();
		
		return c;
	}
	
	/**
	 * remove a certain row from a matrix
	 * @param a
	 * @param Row
	 * @return b
	 */
	public Matrix RemoveRow(Matrix a,int Row)
	{
		if(Row >= a.getRowDimension())
		{
			System.out.println("ArrayIndexOutOfBounds");
			System.exit(1);
		}
		// The result has one row fewer, and index advances only for the rows that are copied.
		Matrix b = new Matrix(a.getRowDimension()-1,a.getColumnDimension());
		int index = 0;
		for(int i=0;i<a.getRowDimension();i++)
		{
			for(int j=0;j<a.getColumnDimension();j++)
			{
				if(i != Row)
				{
					b.set(index, j, a.get(i, j));
				}
			}
			if(i!=Row)
			{
				index++;
			}
		}
		
		return b;
	}
	
	/**
	 * Horizontall concatenate two matrixes
	 * @param A
	 * @param B
	 * @return C
	 */
	public Matrix HorzCat(Matrix A,Matrix B)
	{
		//if A is gone, only B remains
		if(A.getRowDimension()==0)
		{
			return B;
		}
		
		//get the number of rows in A and the number of cols in B
		int rowsina = A.getRowDimension();
		int colsinb = B.getColumnDimension();
		
		//get the number of cols in A
		int colsina = A.getColumnDimension();
		
		//the actual horizontal concatenation part
		Matrix C = new Matrix(A.getRowDimension(),A.getColumnDimension()+B.getColumnDimension());
		int yindex=0;
		int xindex=0;
		for(int y=0;y<A.getRowDimension();y++)
		{
			for(int x=0;x<A.getColumnDimension();x++)
			{
				C.set(yindex, xindex, A.get(y,x));
				xindex++;
			}
			xindex=0;
			yindex++;
		}
		
		//I place B's elements next to A's elements by adding the min columns from A (colsina) to 
		//the column indexes (xindex) 
		yindex=0;
		// B's columns start at A's width. With A 2x2 and B 2x1, B fills column 2.
		xindex=A.getColumnDimension(); 
		for(int y=0;y<B.getRowDimension();y++)
		{
			for(int x=0;x<B.getColumnDimension();x++)
			{
				C.set(yindex, xindex, B.get(y,x));
				xindex++;
			}
			xindex=A.getColumnDimension();
			yindex++;
		}

		return C;
	}
	/**
	 * Find the mean of a dataset
	 * calculates the means for the columns
	 * @param array
	 * @return meanofsum
	 */
	public Matrix FindMeanOfMatrix(double[][] array)
	{
		//Make the array into a matrix
		Matrix mat = new Matrix(array);
		
		//I will sum the features (the columns) to get the sum for each feature
		//and each I divide by the number of rows to get the mean for each feature
		//Make 1d matrix of zeros that will hold the sums
		Matrix summat = new Matrix(1,mat.getColumnDimension(),0);
		
		//sum the rows for every column
		for(int i=0;i<mat.getRowDimension();i++)
		{
			summat = summat.plus(GetRow(mat,i));
		}
		
		//Make an array that has each column equal to the number of rows
		//in features, when I arrayDivide summat by n, the sums and accumulate
		//in summat will be divided by the number of samples (for that feature) 
		//which gives me the mean
		Matrix n = new Matrix(1,mat.getColumnDimension(),mat.getRowDimension());
		
		Matrix meanofsum = summat.arrayRightDivide(n);
		return meanofsum;
	}
	
	/**
	 * flipMatrix
	 * Reverses the order of the rows and of the columns,
	 * that is rotates the matrix by 180 degrees
	 * @param a (Matrix a)
	 * @return b
	 */
	
	public Matrix flipMatrix(Matrix a)
	{
		double num = 0;
		 Matrix b = new Matrix(a.getRowDimension(),a.getColumnDimension());
		 
		 // Element (i,j) lands at (rows-1-i, cols-1-j). For example, [[1,2],[3,4]] becomes
		 // [[4,3],[2,1]].
		 int indexrow = b.getRowDimension()-1;
		 int indexcol = b.getColumnDimension()-1;
		 for(int i=0;i<a.getRowDimension();i++)
			 {
			 	for(int j=0;j<a.getColumnDimension();j++)
			 	{
			 		num = a.get(i, j);
			 		b.set(indexrow, indexcol, num);
			 		indexcol--;
			 	}
			 	indexcol = b.getColumnDimension()-1;
			 	indexrow--;
			 }
		
		return b;
	}
}
