package Neural_Network;

/**
 * An item of MyModel's combo box, which shows it through toString.
 */
public class RN {
}
