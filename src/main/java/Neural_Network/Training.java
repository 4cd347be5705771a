package Neural_Network;

import Jama.Matrix;

import java.io.FileWriter;

public class Training {
    public Training(Object[] NetLayOutputs, Object[] W1AndW2, Object[] AFsAndAdaPar, Matrix TrainingClassLabels, int[] MisclassifiedIndexes, double SSE, TestNetwork tn, double[][] TestData, Matrix TestClassLabels, Matrix TrainAndTestClassErrorMatrix, int noc, FileWriter out, int[][] EposAndEneg, int Runs) { throw new UnsupportedOperationException(); }
}
