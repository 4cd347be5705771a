package Neural_Network;

public class TreeFrame {
    public TreeFrame(String title, Object root) { throw new UnsupportedOperationException(); }
}
