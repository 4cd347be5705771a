package Neural_Network;

import Jama.Matrix;

import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * Backpropagation on one fold: trains a Neural_1H on the training samples, classifies the
 * held-out samples and stores their error fraction in the fold's entry of the shared array.
 */
public class Test_1H {

    /**
     * The array handed to the last fold, which BatchModeBio averages after the run.
     */
    static double[] TestClassificationError;

    public Test_1H() {
    }

    /**
     * @param TrainingData      genes x samples of the training fold, selected and normalized
     * @param TestData          genes x samples of the held-out samples, as the file holds them
     * @param TrainingClassLabels one row of 0/1 labels per output, one column per sample
     */
    public Test_1H(double[][] TrainingData, double[][] TestData, Matrix TrainingClassLabels, Matrix TestClassLabels, double[] TestClassificationError, int noc, int Runs, FileWriter out) {
        Test_1H.TestClassificationError = TestClassificationError;
        Neural_1H net = new Neural_1H(TrainingData.length, DataStore.HiddenLayerNeurons, DataStore.NoOfBackPropOutputNodes, DataStore.etta);
        // Transposed so that each row is one sample, as Learn takes it.
        double[][] Samples = new Matrix(TrainingData).transpose().getArray();
        // Every epoch visits the samples in the same order; nothing is shuffled.
        for (int it = 0; it < DataStore.NumberOfIterations; it++)
            for (int j = 0; j < Samples.length; j++)
                net.Learn(Samples[j], Targets(TrainingClassLabels, j, DataStore.NoOfBackPropOutputNodes));

        // The held-out samples get the training fold's genes and scale.
        double[][] TestSamples = new Matrix(new FeatureSelection().getFeaturesFromTestData(new Matrix(TestData))).transpose().getArray();
        try {
            // The error is stored before the model is written. An IOException while writing the
            // results leaves this fold's entry unset and no model file saved.
            TestClassificationError[noc] = ClassificationError(net, TestSamples, TestClassLabels, out);
            // For example, Runs 2 and fold 3 give out2_3.neural, which is overwritten by a later
            // run with the same numbers. The network is written first, as Factory expects.
            ObjectOutputStream ostream = new ObjectOutputStream(new FileOutputStream(DataStore.PathNNModels + "\\out" + Runs + "_" + noc + ".neural"));
            ostream.writeObject(net);
            ostream.writeObject(DataStore.LearningAlgorithm);
            ostream.writeObject(DataStore.FeatureSelection);
            ostream.close();
        } catch (IOException e) {
            System.out.println("Uh oh, got an IOException error!" + e.getMessage());
        }
    }

    /**
     * Every output unit learns the label row of its own number, or the last row when the labels
     * have fewer rows than there are outputs.
     */
    private static double[] Targets(Matrix ClassLabels, int sample, int outputs) {
        double[] target = new double[outputs];
        for (int o = 0; o < outputs; o++)
            target[o] = ClassLabels.get(Math.min(o, ClassLabels.getRowDimension() - 1), sample);
        return target;
    }

    /**
     * Recalls each sample (one per row), writes its outputs on one "*" line and returns the share
     * of samples with an output on the wrong side of 0.5.
     */
    public double ClassificationError(Neural_1H net, double[][] Samples, Matrix ClassLabels, FileWriter out) throws IOException {
        int misclassified = 0;
        for (int j = 0; j < Samples.length; j++) {
            double[] output = net.Recall(Samples[j]);
            double[] target = Targets(ClassLabels, j, output.length);
            boolean wrong = false;
            for (int o = 0; o < output.length; o++) {
                out.write("*" + Double.toString(output[o]) + "*" + "\t");
                // A gap of exactly 0.5 counts as wrong. A sample is wrong if any of its outputs is
                // wrong.
                wrong |= Math.abs(output[o] - target[o]) >= 0.5;
            }
            if (wrong)
                misclassified++;
        }
        // All samples of one call share a single line; out stays open for the caller.
        out.write("\n");
        // With no samples this gives 0.0 / 0 = NaN.
        return (double) misclassified / Samples.length;
    }

    public double[] GetClassificationErrorArray() {
        return TestClassificationError;
    }
}
