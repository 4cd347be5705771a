package Neural_Network;

import Jama.Matrix;

public class myCluster {
    public void CreateDistanceMatrix(Matrix Data) { throw new UnsupportedOperationException(); }
}
