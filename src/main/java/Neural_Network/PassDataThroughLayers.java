package Neural_Network;

public class PassDataThroughLayers {
    public PassDataThroughLayers(Object[] AFsAndAdaPar, Object[] W1AndW2) { throw new UnsupportedOperationException(); }
    public Object[] GetNetworkLayerOutputs() { throw new UnsupportedOperationException(); }
}
