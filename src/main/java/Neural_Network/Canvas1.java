package Neural_Network;

public class Canvas1 {
    public static void CreatPixelMap(int column, int row) { throw new UnsupportedOperationException(); }
}
