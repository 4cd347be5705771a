package Neural_Network;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * A network with one hidden layer of logistic units, trained by backpropagation one sample at a
 * time. Each row of a weight matrix belongs to one unit; its last entry weighs a bias input of 1.
 */
public class Neural_1H implements Serializable {

    /**
     * Changing this makes networks saved earlier unreadable, and Factory then returns null.
     */
    private static final long serialVersionUID = 1L;
    /**
     * W1 is hidden x (inputs + 1) and W2 is outputs x (hidden + 1); the extra column is the bias
     * weight.
     */
    private double[][] W1;
    private double[][] W2;
    private double etta;

    /**
     * Starts from normally distributed weights scaled down by 10, as InitializeNetwork does.
     */
    public Neural_1H(int inputs, int hidden, int outputs, double etta) {
        this.etta = etta;
        GenerateRandomNumbers gr = new GenerateRandomNumbers();
        W1 = new double[hidden][];
        for (int h = 0; h < hidden; h++)
            W1[h] = ScaledDown(gr.GetRandNormalNumbers(inputs + 1));
        W2 = new double[outputs][];
        for (int o = 0; o < outputs; o++)
            W2[o] = ScaledDown(gr.GetRandNormalNumbers(hidden + 1));
    }

    /**
     * The array is scaled in place and the same array is returned.
     */
    private static double[] ScaledDown(double[] weights) {
        for (int i = 0; i < weights.length; i++)
            weights[i] = weights[i] / 10;
        return weights;
    }

    private static double[] LayerOutput(double[][] W, double[] input) {
        double[] output = new double[W.length];
        for (int u = 0; u < W.length; u++) {
            // The bias weight sits right after the input weights, so the input must be exactly as
            // long as the network was built for.
            double sum = W[u][input.length];
            for (int i = 0; i < input.length; i++)
                sum += W[u][i] * input[i];
            // Always in (0, 1). A very negative sum makes exp overflow to infinity, which gives 0
            // rather than NaN.
            output[u] = 1 / (1 + Math.exp(-sum));
        }
        return output;
    }

    /**
     * @return the output of each output unit for one sample
     */
    public double[] Recall(double[] input) {
        return LayerOutput(W2, LayerOutput(W1, input));
    }

    /**
     * One backpropagation step towards the target outputs of one sample.
     */
    public void Learn(double[] input, double[] target) {
        double[] hidden = LayerOutput(W1, input);
        double[] output = LayerOutput(W2, hidden);
        double[] deltaOut = new double[output.length];
        for (int o = 0; o < output.length; o++)
            deltaOut[o] = (target[o] - output[o]) * output[o] * (1 - output[o]);
        double[] deltaHidden = new double[hidden.length];
        for (int h = 0; h < hidden.length; h++) {
            double sum = 0;
            for (int o = 0; o < output.length; o++)
                sum += deltaOut[o] * W2[o][h];
            deltaHidden[h] = sum * hidden[h] * (1 - hidden[h]);
        }
        for (int o = 0; o < output.length; o++) {
            for (int h = 0; h < hidden.length; h++)
                W2[o][h] += etta * deltaOut[o] * hidden[h];
            // The bias input is 1, so the step is etta times the delta alone.
            W2[o][hidden.length] += etta * deltaOut[o];
        }
        for (int h = 0; h < hidden.length; h++) {
            for (int i = 0; i < input.length; i++)
                W1[h][i] += etta * deltaHidden[h] * input[i];
            W1[h][input.length] += etta * deltaHidden[h];
        }
    }

    /**
     * Reads back a network saved by Test_1H, the first object of its file.
     */
    public static Neural_1H Factory(String path) {
        try {
            // Only the first object is read; the learning algorithm and feature selection written
            // after it are ignored.
            ObjectInputStream istream = new ObjectInputStream(new FileInputStream(path));
            try {
                return (Neural_1H) istream.readObject();
            } finally {
                istream.close();
            }
        } catch (Exception e) {
            // Any failure, including a missing file or an object of another class, ends in null.
            System.out.println("Uh oh, got an error reading " + path + ": " + e);
            return null;
        }
    }
}
