package PerceptronPach;

import java.io.FileWriter;
import java.util.Vector;

public class Perceptron {
    public int algorithm;
    public void printSamples() { throw new UnsupportedOperationException(); }
    public void initPocket() { throw new UnsupportedOperationException(); }
    public void restorePocket() { throw new UnsupportedOperationException(); }
    public void learn(int epochs) { throw new UnsupportedOperationException(); }
    public double currentError() { throw new UnsupportedOperationException(); }
    public void save(Perceptron perceptron, int run, int noc) { throw new UnsupportedOperationException(); }
    public void recognize(Vector sample) { throw new UnsupportedOperationException(); }
    public double computeError(Vector classes) { throw new UnsupportedOperationException(); }
    public void print(FileWriter out) { throw new UnsupportedOperationException(); }
    public Vector getOutput() { throw new UnsupportedOperationException(); }
}
