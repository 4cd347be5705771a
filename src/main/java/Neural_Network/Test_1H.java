package Neural_Network;

import Jama.Matrix;

import java.io.FileWriter;

public class Test_1H {
    static double[] TestClassificationError;
    public Test_1H() { throw new UnsupportedOperationException(); }
    public Test_1H(double[][] TrainingData, double[][] TestData, Matrix TrainingClassLabels, Matrix TestClassLabels, double[] TestClassificationError, int noc, int Runs, FileWriter out) { throw new UnsupportedOperationException(); }
    public double[] GetClassificationErrorArray() { throw new UnsupportedOperationException(); }
}
