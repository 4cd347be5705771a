package Neural_Network;

public class NJ {
    public NJ(double[][] ds) { throw new UnsupportedOperationException(); }
    public Object getRoot() { throw new UnsupportedOperationException(); }
}
