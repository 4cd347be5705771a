package PerceptronPach;

public class SimplePerceptronApplet {
    public void initPerceptron(int inputs, int outputs, int algorithm) { throw new UnsupportedOperationException(); }
    public Perceptron getPerceptron() { throw new UnsupportedOperationException(); }
    public void setSamples(double[][] data, double[] classes) { throw new UnsupportedOperationException(); }
}
