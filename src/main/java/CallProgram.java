/*
 * Entry point that creates an InitialFrame and calls its show method.
 */
import Neural_Network.InitialFrame;

public class CallProgram {

	public static void main(String[] args) {
		InitialFrame f = new InitialFrame();
		f.show();

	}

}
