package Neural_Network;

import Jama.Matrix;

/**
 * 
 * functions that extend Matrix
 */
public class MatrixFunctions2 extends Matrix {

	public MatrixFunctions2(int y, int x, int z) 
	{
		super(y, x, z);
	}

	public MatrixFunctions2(double[][] MatrixArray) 
	{
		super(MatrixArray);
	}
	
	/**
	 * makes an empty 0x0 matrix, F is not used
	 * @param F
	 */
	public MatrixFunctions2(Matrix F)
	{
		// F is ignored, and the result is always 0x0.
		super(0,0);
	}

	/**
	 * get a single row of this matrix
	 * @param Row
	 * @return B
	 */
	public Matrix GetRow(int Row)
	{
		int[] RowIndexes = new int[1];
		RowIndexes[0] = Row;
		int[] ColsIndexes = new int[super.getColumnDimension()];
		for(int i=0;i<super.getColumnDimension();i++)
		{
			ColsIndexes[i] = i;
		}
		// A row outside the matrix throws ArrayIndexOutOfBoundsException from getMatrix.
		Matrix B = super.getMatrix(RowIndexes, ColsIndexes);
		return B;
	}
	
	public static void main(String[] s)
	{
		// This builds a 2x3 matrix filled with 6 and prints row 0 with width 5 and 5 decimals.
		MatrixFunctions2 m = new MatrixFunctions2(2,3,6);
		Matrix B  = m.GetRow(0);
		B.print(5, 5);
	}
}
