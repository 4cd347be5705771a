package Neural_Network;

public class UPGMA {
    public UPGMA(double[][] ds) { throw new UnsupportedOperationException(); }
    public Object getRoot() { throw new UnsupportedOperationException(); }
}
