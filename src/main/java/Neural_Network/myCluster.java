package Neural_Network;

import Jama.Matrix;

/**
 * Clusters the rows of a matrix: builds the distance matrix between them, by DataStore.Distance,
 * and hands it to Match7, which draws the tree of DataStore.ClusteringAlgo.
 */
public class myCluster {

    public myCluster() {
    }

    /**
     * @return the distance between every two rows: " Manhattan" sums the absolute differences,
     *         any other measure is Euclidean
     */
    public double[][] CreateDistanceMatrix(Matrix Data) {
        int n = Data.getRowDimension();
        // The leading space is part of the name matched.
        boolean manhattan = DataStore.Distance.equalsIgnoreCase(" Manhattan");
        double[][] ds = new double[n][n];
        // Only j < i is computed and then mirrored, so the diagonal stays 0. Rows (0,0) and (3,4)
        // are 7 apart in Manhattan and 5 in Euclidean.
        for (int i = 0; i < n; i++)
            for (int j = 0; j < i; j++) {
                double sum = 0;
                for (int k = 0; k < Data.getColumnDimension(); k++) {
                    double d = Data.get(i, k) - Data.get(j, k);
                    sum += manhattan ? Math.abs(d) : d * d;
                }
                ds[i][j] = manhattan ? sum : Math.sqrt(sum);
                ds[j][i] = ds[i][j];
            }
        // The tree is drawn before the matrix is returned.
        new Match7().MakeTrees(ds);
        return ds;
    }
}
