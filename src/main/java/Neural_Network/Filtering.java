package Neural_Network;

import Jama.Matrix;

/**
 * The constructor changes DataStore.Data directly; the matrix built here only supplies the
 * dimensions.
 */
public class Filtering
{
    /** Creates a new instance of Filtering */
    public Filtering()
    {
        Matrix DataMatrix = new Matrix(DataStore.Data);
        // replace negative values with 1, starting from the second row
        for(int i=1;i<DataMatrix.getRowDimension();i++)
        {
            for(int j=0;j<DataMatrix.getColumnDimension();j++)
            {
                if(DataStore.Data[i][j]<0)
                {
                    DataStore.Data[i][j]=1;
                }
            }
        }
    }
}
