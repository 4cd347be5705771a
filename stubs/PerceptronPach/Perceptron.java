/*
 * Stand-in for the PerceptronPach package, which no registry serves: a small working
 * replacement written from BatchModeBio's calls (see README.md).
 */
package PerceptronPach;

import Neural_Network.DataStore;

import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

/**
 * A single layer of units trained one sample at a time: the perceptron rule on a threshold unit
 * (1), ADALINE's least-mean-squares rule on a linear unit (2), the delta rule on a sigmoid unit
 * (3), or the perceptron rule keeping the weights with the fewest training errors in a pocket (4).
 * Each unit's last weight is its bias.
 */
public class Perceptron implements Serializable {

    private static final long serialVersionUID = 1L;
    public int algorithm;
    private double[][] weights;
    private double[][] pocket;
    private int pocketErrors;
    private transient double[][] samples;
    private transient double[] classes;
    private Vector output = new Vector();

    Perceptron(int inputs, int outputs, int algorithm) {
        this.algorithm = algorithm;
        weights = new double[outputs][inputs + 1];
    }

    void setSamples(double[][] data, double[] classes) {
        samples = new double[data[0].length][data.length];
        for (int i = 0; i < data.length; i++)
            for (int j = 0; j < data[i].length; j++)
                samples[j][i] = data[i][j];
        this.classes = classes;
    }

    public void printSamples() {
        for (int j = 0; j < samples.length; j++) {
            for (int i = 0; i < samples[j].length; i++)
                System.out.print(samples[j][i] + "\t");
            System.out.println("class " + classes[j]);
        }
    }

    private double[] outputs(double[] sample) {
        double[] y = new double[weights.length];
        for (int u = 0; u < weights.length; u++) {
            double sum = weights[u][sample.length];
            for (int i = 0; i < sample.length; i++)
                sum += weights[u][i] * sample[i];
            if (algorithm == 2)
                y[u] = sum;
            else if (algorithm == 3)
                y[u] = 1 / (1 + Math.exp(-sum));
            else
                y[u] = sum >= 0 ? 1 : 0;
        }
        return y;
    }

    private int trainingErrors() {
        int errors = 0;
        for (int j = 0; j < samples.length; j++) {
            double[] y = outputs(samples[j]);
            for (int u = 0; u < y.length; u++)
                if ((y[u] >= 0.5 ? 1 : 0) != classes[j]) {
                    errors++;
                    break;
                }
        }
        return errors;
    }

    public void learn(int epochs) {
        for (int e = 0; e < epochs; e++) {
            for (int j = 0; j < samples.length; j++) {
                double[] y = outputs(samples[j]);
                for (int u = 0; u < weights.length; u++) {
                    double delta = Neuron.learningRate * (classes[j] - y[u]);
                    if (algorithm == 3)
                        delta *= y[u] * (1 - y[u]);
                    for (int i = 0; i < samples[j].length; i++)
                        weights[u][i] += delta * samples[j][i];
                    weights[u][samples[j].length] += delta;
                }
            }
            if (algorithm == 4 && trainingErrors() < pocketErrors)
                initPocket();
        }
    }

    /**
     * @return the share of training samples with an output on the wrong side of 0.5
     */
    public double currentError() {
        return (double) trainingErrors() / samples.length;
    }

    public void initPocket() {
        pocket = new double[weights.length][];
        for (int u = 0; u < weights.length; u++)
            pocket[u] = weights[u].clone();
        pocketErrors = trainingErrors();
    }

    public void restorePocket() {
        for (int u = 0; u < weights.length; u++)
            weights[u] = pocket[u].clone();
    }

    /**
     * Saves the perceptron where ReadObj reads a perceptron back.
     */
    public void save(Perceptron perceptron, int run, int noc) {
        try {
            ObjectOutputStream ostream = new ObjectOutputStream(new FileOutputStream(DataStore.PathNNModels + "\\out" + run + "_" + noc + ".perceptron"));
            ostream.writeObject(perceptron);
            ostream.writeObject(DataStore.LearningAlgorithm);
            ostream.writeObject(DataStore.FeatureSelection);
            ostream.close();
        } catch (IOException e) {
            System.out.println("Uh oh, got an IOException error!" + e.getMessage());
        }
    }

    /**
     * Passes one sample (one Double per input) through the units; getOutput returns the result.
     */
    public void recognize(Vector sample) {
        double[] x = new double[sample.size()];
        for (int i = 0; i < x.length; i++)
            x[i] = ((Number) sample.elementAt(i)).doubleValue();
        double[] y = outputs(x);
        output = new Vector();
        for (int u = 0; u < y.length; u++)
            output.addElement(new Double(Math.min(1, Math.max(0, y[u]))));
    }

    /**
     * @return the summed squared difference between the recognized outputs and the labels
     */
    public double computeError(Vector classes) {
        double error = 0;
        for (int u = 0; u < output.size(); u++) {
            double d = ((Number) classes.elementAt(Math.min(u, classes.size() - 1))).doubleValue() - ((Number) output.elementAt(u)).doubleValue();
            error += d * d;
        }
        return error;
    }

    /**
     * Writes the recognized outputs as one "*" line.
     */
    public void print(FileWriter out) throws IOException {
        for (int u = 0; u < output.size(); u++)
            out.write("*" + output.elementAt(u) + "*\t");
        out.write("\n");
    }

    public Vector getOutput() {
        return output;
    }
}
