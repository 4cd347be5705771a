/*
 * Stand-in for the PerceptronPach package, which no registry serves: a small working
 * replacement written from BatchModeBio's calls (see README.md).
 */
package PerceptronPach;

/**
 * Holds the perceptron being trained and hands it its training samples.
 */
public class SimplePerceptronApplet {

    private Perceptron perceptron;

    public SimplePerceptronApplet() {
    }

    /**
     * Starts a new, untrained perceptron.
     *
     * @param algorithm 1 perceptron rule, 2 ADALINE, 3 delta rule on a sigmoid unit, 4 pocket
     */
    public void initPerceptron(int inputs, int outputs, int algorithm) {
        perceptron = new Perceptron(inputs, outputs, algorithm);
    }

    public Perceptron getPerceptron() {
        return perceptron;
    }

    /**
     * @param data    one row per input, one column per sample
     * @param classes the 0/1 label of each sample
     */
    public void setSamples(double[][] data, double[] classes) {
        perceptron.setSamples(data, classes);
    }
}
