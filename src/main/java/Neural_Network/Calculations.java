/*
 * Statistics helpers on arrays and Jama matrices: mean, sample standard deviation, extremes,
 * factorial and binomial coefficient, Pearson correlation and linear search.
 */
package Neural_Network;

import Jama.Matrix;

public class Calculations
{
	/**
	 * Example: {1, 2, 3} has mean 2 and squared deviations summing to 2, so the result is
	 * sqrt(2/2) = 1.
	 */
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

	/**
	 * An empty array gives 0/0, which is NaN.
	 */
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
	
	/**
	 * An empty array fails at x[0].
	 */
	public double maximum(double[] x)
	{
		double max = x[0];
		double[] array = new double[2];
		
		for(int i=0;i<x.length;i++)
		{
			if(x[i]>max)
			{
				max=x[i];
			}
		}
		
		return max;
	}
	
	public double minimum(double[] x)
	{
		double min = x[0];
		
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
	 * Example: Choose(5, 2) = 120/(6*2) = 10. When n equals k the result is 1 without computing
	 * any factorial.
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
		// N counts the test rows, so with a single test column each r[n] is Pearson's r between
		// that column and training column n.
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
			// A column with no variance makes this zero, and r becomes NaN or infinite.
			rdenom = Math.sqrt((SX2-(Math.pow(SX,2)/N))*(SY2-(Math.pow(SY,2)/N)));
			r[n] = rnum/rdenom;
			// The sums are reset so that each training column starts from zero.
			SXY = 0;SX = 0; SY = 0; SX2 = 0; SY2 = 0;
			
			
		}
		
		return r;
	}
	
	/**
	 * Returns the index of the first match, or x.length when nothing matches; a NaN never matches
	 * because NaN != NaN.
	 */
	public int searchForIndex(double[] x,double a)
	{
		int i;
		for(i = 0; i < x.length && x[i] != a; i++)
		{
		}
		
		return i;
	}
}
