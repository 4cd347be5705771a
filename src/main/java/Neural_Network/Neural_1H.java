package Neural_Network;

public class Neural_1H {
    static Neural_1H Factory(String path) { throw new UnsupportedOperationException(); }
}
