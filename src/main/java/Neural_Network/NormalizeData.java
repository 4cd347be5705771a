package Neural_Network;

/*
 *******************************************************************
 **************************** NORMALIZE_DATA ***********************
 *******************************************************************
 * Normalization filter; it only reports that it was selected. 
 */
public class NormalizeData extends DataProccessor
{
	/**
	 * Leaves the data as it is and only prints a line.
	 */
	public void GetProccessedData()
	{
		System.out.println("Normalize");
	}

}
