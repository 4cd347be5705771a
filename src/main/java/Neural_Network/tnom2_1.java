package Neural_Network;

import Jama.Matrix;

public class tnom2_1 {
    public void calculateTnom(double[][] TrainingData, Matrix TrainingClassLabels) { throw new UnsupportedOperationException(); }
}
