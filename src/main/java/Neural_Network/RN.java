package Neural_Network;

public class RN {
}
