/*
 * The same statistics helpers as Calculations. Here maximum, minimum and absmaximum start from the
 * first value that is not NaN. It adds maximumIndex, an int minimum and absmaximum. Later NaNs
 * never win, because any comparison with NaN is false.
 */
package Neural_Network;

import Jama.Matrix;

public class CalculationsModified
{
	public double sdFast(double[] data) 
	{
		/* sample standard deviation:
	
		sd = sqrt( Sigma[i=1, n] { (Xi - Xbar)**2 } / (n - 1) )
	
		where Xbar = mean of the data points
	
		 */
	
		double mean = 0.0;
		int n = data.length;
		if(n < 2) return Double.NaN;
		mean = meanofarray(data);
	
		double sum = 0.0;
		for(int i = 0; i < n; i++) {
			double v     = data[i] - mean;
			sum    += v*v;
		}
		return Math.sqrt(sum/(n-1));
  
	}

	public double meanofarray(double[] data)
	{
		double mean = 0;
		int n = data.length;
		for(int i = 0; i < n; i++)
		{
			mean = mean + data[i];
		}
		mean = mean/n;
		return mean;
	}
	
	public double maximum(double[] x)
	{
		// A single-element array is returned as is, even when it is NaN.
		if(x.length == 1)
		{
			return x[0];
		}
				
		double max = x[0];
		int index = 1;
		// Example: {NaN, 3, 5} starts from 3 and returns 5. An array that is all NaN runs the
		// index past the end and throws.
		while(Double.isNaN(max) == true)
			{
				max = x[index];	
				index = index+1;
			}
			for(int i=0;i<x.length;i++)
			{		
				if(x[i]>max)
				{
					max=x[i];
				}
			}
	
		return max;
	}

	/**
	 * Ties keep the first index because the comparison is strict; for example, {NaN, 2, 7, 7}
	 * gives 2.
	 */
	public int maximumIndex(double[] x)
	{
		if(x.length == 1)
		{
			return 0;
		}

		double max = x[0];
		int maxIndex = 0;
		int index = 1;
		// Leading NaNs are skipped, and the index follows the first value that is not NaN.
		while(Double.isNaN(max) == true)
		{
			max = x[index];	
			maxIndex = index;
			index = index+1;
		}

		for(int i=0;i<x.length;i++)
		{		
			if(x[i]>max)
			{
				max=x[i];
				maxIndex = i;
			}
		}

		return maxIndex;
	}
	
	public double minimum(double[] x)
	{
		double min = x[0];
		int index = 1;
		while(Double.isNaN(min) == true)
		{
			min = x[index];	
			index = index+1;
		}

		for(int i=0;i<x.length;i++)
		{
			if(x[i]<min)
			{
				min=x[i];
			}
		}

		return min;
	}
	
	/**
	 * An int converted to double is never NaN, so the skip loop never runs and this is a plain
	 * minimum.
	 */
	public int minimum(int[] x)
	{
		int min = x[0];
		int index = 1;
		while(Double.isNaN(min) == true)
		{
			min = x[index];	
			index = index+1;
		}

		for(int i=0;i<x.length;i++)
		{
			if(x[i]<min)
			{
				min=x[i];
			}
		}

		return min;
	}
	
	/**
	 * Compares absolute values; {-4, 3} gives 4.
	 */
	public double absmaximum(double[] x)
	{
		double max = Math.abs(x[0]);
		int index = 1;
		while(Double.isNaN(max) == true)
		{
			max = Math.abs(x[index]);	
			index = index+1;
		}

		for(int i=0;i<x.length;i++)
		{		
			if(Math.abs(x[i])>max)
			{
				max=Math.abs(x[i]);
			}
		}

		return max;
	}

	/**
	 * Works by recursion. Results beyond 12! exceed the int range and wrap.
	 */
	public int fact(int n)
	{
		if(n<=2)
		{
			// 0! is 1, as is 1!
			return Math.max(n,1);
		}else
		{
			return n*fact(n-1);
		}
	}

	/**
	 * Example: Choose(4, 1) = 24/(6*1) = 4.
	 */
	public int Choose(int n, int k)
	{
		int anum;
		if(n-k == 0)
		{
			anum = 1;
		}else
		{
			anum = fact(n)/(fact(n-k)*fact(k));
		}

		return anum;
	}

	public double[] CalculatePearsonsCorrelation(Matrix TrainingDataMatrix, Matrix TestDataMatrix)
	{
		double SXY = 0,SX = 0, SY = 0,SX2 = 0,SY2 = 0,rnum, rdenom;
		// N counts the test rows, so each r[n] correlates a single test column with training
		// column n.
		double N = TestDataMatrix.getRowDimension();
		double[] r = new double[TrainingDataMatrix.getColumnDimension()];
		MatrixFunctions m = new MatrixFunctions();

		for(int n=0;n<TrainingDataMatrix.getColumnDimension();n++)
		{

			Matrix TraingDataOneSample =m.GetCol(TrainingDataMatrix,n);
			for(int j = 0; j < TestDataMatrix.getColumnDimension(); j++)
			{
				for(int i = 0; i < TestDataMatrix.getRowDimension(); i++)

				{
					SXY = SXY + TestDataMatrix.get(i,j)*TraingDataOneSample.get(i,j);	
					SX = SX + TestDataMatrix.get(i,j);
					SY = SY + TraingDataOneSample.get(i,j);
					SX2 = SX2 + Math.pow(TestDataMatrix.get(i,j), 2);
					SY2 = SY2 + Math.pow(TraingDataOneSample.get(i,j), 2);


				}
			}
			rnum = SXY - ((SX*SY)/N);
			rdenom = Math.sqrt((SX2-(Math.pow(SX,2)/N))*(SY2-(Math.pow(SY,2)/N)));
			r[n] = rnum/rdenom;
			SXY = 0;SX = 0; SY = 0; SX2 = 0; SY2 = 0;
		}

		return r;
	}

	public int searchForIndex(double[] x,double a)
	{
		int i;
		for(i = 0; i < x.length && x[i] != a; i++)
		{
		}

		return i;
	}
	
	
	/**
	 * Scans forward just as searchForIndex does, so it also returns the first match, or x.length
	 * when nothing matches.
	 */
	public int searchForIndexRev(double[] x,double a)
	{
		
		int i;
		for(i = 0; i < x.length && x[i] != a; i++)
		{
		}

		return i;
	}
	
}
