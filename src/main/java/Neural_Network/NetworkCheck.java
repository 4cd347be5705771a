package Neural_Network;

import Jama.Matrix;

import java.util.Vector;

/*
 *******************************************************************
 ************************* NETWORK_CHECK ***************************
 *******************************************************************
 * This Class takes the iteration number (iterations) as an input argument 
 * along with the current Sum of Squared Variances (SSE), the previous Sum of 
 * Squared Variances (SSEOld) and the current Classification Error. 
 * It first counts the number of rejections, using AcceptedErrorThreshold to see 
 * if the current Sum of Squared Variances is within a desired distance from the
 * minimum Sum of Squared Variances. Then the minimum Sum of Squared Variances is 
 * stored, the algorithm checks if it needs to decrease or increase the Temperature,
 * counts how long the minimum has stayed the same and finally checks whether
 * training can stop.
 */
public class NetworkCheck 
{
	/**
	 * SSE, ClassificationError and iterations are static, so they hold the values of the most
	 * recently built instance, which the static CheckToStopTraining reads.
	 */
	private static double SSE;
	private static double ClassificationError;
	private double SSEOld;
	private double SSEMinOld;
	private static int iterations;
	private double p;
	/**
	 * The fields are assigned and the checks run in this order: rejections, then the minimum, then
	 * temperature, saturation and the stop test, each reading state the previous one left in
	 * DataStore.
	 */
	public NetworkCheck(int iterations, double SSE, double SSEOld, double ClassificationError)
	{
		this.SSE=SSE;
		this.SSEOld=SSEOld;
		this.ClassificationError=ClassificationError;
		this.iterations=iterations;
		CheckNetworkAbility();
		AlawysKeepMinSSEAndMinClassificationError();
		CheckToChangeTemp();
		CheckIfSSEMinHasReachedSaturation();
		CheckToStopTraining();
	}	
	/**
	 * Counts a rejection when SSE lies within AcceptedErrorThreshold of the stored minimum;
	 * otherwise records SSE as SSEPrev and resets the count to zero.
	 */
	public void CheckNetworkAbility()
	{
		// Java gives & higher precedence than |, so this reads near-minimum OR (past 2000
		// iterations AND SSE unchanged from SSEPrev); both operators evaluate every operand.
		if((Math.abs(SSE-DataStore.SSEMin)<DataStore.AcceptedErrorThreshold) | (iterations>2000) & (SSE==DataStore.SSEPrev))
			++DataStore.NoOfRejections;
		else
		{
			DataStore.SSEPrev=SSE;
			DataStore.NoOfRejections=0;						
		}
	}
	public void AlawysKeepMinSSEAndMinClassificationError()
	{
		// The old minimum must be captured before it is updated, because
		// CheckIfSSEMinHasReachedSaturation compares against it to see whether the minimum moved.
		SSEMinOld = DataStore.SSEMin;
		DataStore.SSEMin=Math.min(SSE, DataStore.SSEMin);
	}
	
	/*
	 * This method counts for how many checks in a row the minimum Variance
	 * has stayed the same, meaning that there is no significant change on the prediction
	 */
	public void CheckIfSSEMinHasReachedSaturation()
	{
		// Exact equality is enough here because SSEMin only changes when Math.min picks a new,
		// strictly smaller SSE.
		if(DataStore.SSEMin == SSEMinOld)
		DataStore.SaturationIndex++;
		else
		DataStore.SaturationIndex=0;
	}
	/**
	 * After more than 400 rejections in a row and with Temp below 20, Temp is divided by
	 * TempFactor once before 2000 iterations and twice after; otherwise it may be multiplied by
	 * TempFactor.
	 */
	public void CheckToChangeTemp()
	{
		if((DataStore.NoOfRejections>400) & (DataStore.Temp<20))
		{
			if(iterations<2000){p=1;}
			else {p=2;}
			// For example, with TempFactor 0.9 and p 2, a Temp of 1.0 becomes 1.0 / 0.81, about
			// 1.23.
			DataStore.Temp=DataStore.Temp / Math.pow(DataStore.TempFactor,p);
			System.out.println("Increased Temp "+DataStore.K);		
		}
		else
		{ 
			// The remainder is zero once every nover iterations, so the temperature falls on that
			// schedule, or sooner once acceptances exceed nlimit.
			if(((iterations%DataStore.nover==0)|(DataStore.NoOfAcceptions>DataStore.nlimit)))
			{
				DataStore.Temp*=DataStore.TempFactor;
				DataStore.K-=.01;
				if(DataStore.WeightChangeMethod.equals("Adaptive Annealing")){CheckToChangeAdaptableVariance();}
				// If NoOfAcceptions is zero the printed average is NaN or infinite; the sums are
				// then reset for the next period.
				System.out.println("Decreased Temp "+DataStore.K+" "+(DataStore.SumWeightChanges/DataStore.NoOfAcceptions));
				DataStore.SumWeightChanges=0;
				DataStore.NoOfAcceptions=0;
			}
		}
	}
	/**
	 * Heats the network when the minimum has saturated and stops training
	 * once the classification error reaches zero.
	 */
	public static void CheckToStopTraining()
	{
		// After more than 10000 checks without a new minimum, Temp is set to 100.
		if(DataStore.SaturationIndex>10000){DataStore.Temp=100;}
		// misclasssamples is computed but not read afterwards.
		double misclasssamples=(ClassificationError*DataStore.classes.length);
		if(ClassificationError==0)
		{
			System.out.println("**Reached Desired E**");
			System.out.println(iterations+"\t"+DataStore.ErrorGoal+"\t"+SSE+"\t"+ClassificationError+"\t"
					+ 100*(DataStore.ErrorGoal / SSE));
			DataStore.StopTraining = "yes";
			System.out.println(DataStore.MinClassificationError);
			System.out.println(DataStore.SaturationIndex);
		}
	}
	
	/**
	 * Reports that the adaptable variance is being changed. 
	 */
	public void CheckToChangeAdaptableVariance()
	{
		double N=DataStore.NoOfAcceptions;
		System.out.println("##################Changing a#######################");
	}

	/**
	 * Stores in Was, for each cell, the square of sdFast over the values collected in that cell's
	 * Vector.
	 */
	public void RefreshVar(int NumOfRows, int NumOfCols,Object[][] arrayofarrays, Matrix Was)
	{
		Calculations calculate = new Calculations();
		ObjectManipulations o = new ObjectManipulations();
		for(int i=0;i<NumOfRows;i++)
		{
			for(int j=0;j<NumOfCols;j++)
			{
				Object[] array = ((Vector)arrayofarrays[i][j]).toArray();
				double[] array2 = o.ObjectArrayToDoubleArray(array);
				double variance=Math.pow(calculate.sdFast(array2),2);
				Was.set(i,j,variance);
			}
		}
	}
	/**
	 * Methods to reset the Array Of Vectors to a clean slate.
	 * @param NumOfRowsOfWeight1Matrix The number of rows
	 * @param NumOfColOfWeight1Matrix The number of columns
	 * @param arrayofarrays
	 */
	public void ResetArrayOfVectors(int NumOfRowsOfWeight1Matrix, int NumOfColOfWeight1Matrix,Object[][] arrayofarrays)
	{
		for(int i=0;i<NumOfRowsOfWeight1Matrix;i++)
		{
			for(int j=0;j<NumOfColOfWeight1Matrix;j++)
			{
				arrayofarrays[i][j]= new Vector();
			}
		}
		//Re initialize the array of vectors
	}
	
	/**
	 * Sets each adaptable variance to the variance of the N changes, from their sum and the sum
	 * of their squares.
	 */
	public void ChangeAdaptableVariance(Matrix SumOfChanges,Matrix SumOfChangesSquared,Matrix as,int N)
	{
		for(int i=0;i<SumOfChanges.getRowDimension();i++)
		{
			for(int j=0;j<SumOfChanges.getColumnDimension();j++)
			{
				// N of zero gives infinity or NaN.
				double m=SumOfChangesSquared.get(i,j)/N-Math.pow(SumOfChanges.get(i,j)/N,2);
				as.set(i,j,m);
			}
		}
	}

}
