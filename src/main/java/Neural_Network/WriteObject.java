package Neural_Network;

import Jama.Matrix;

public class WriteObject {
    public WriteObject(int Runs, int modelIndex, Matrix W1, Matrix W2, Matrix HLPar, Matrix OLPar) { throw new UnsupportedOperationException(); }
}
