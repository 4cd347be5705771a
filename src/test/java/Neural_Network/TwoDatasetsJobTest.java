/*
 * Trains models by leave-one-out cross-validation on one data set, first with Backpropagation and
 * then with Simulated Annealing, and scores each saved model on a second, four-sample data set
 * through TestNetModelsFromTwoDatasets. testSamples makes four calls, one per model index, and all
 * four write through one FileWriter. Before annealing runs, the backprop model from fold 0 is
 * copied to a fixed path. The test checks the backprop successes sample by sample, and checks that
 * each annealing success agrees with that sample's output.
 */
package Neural_Network;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Vector;

import Jama.Matrix;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TwoDatasetsJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static void crossValidate(String learner, int iterations) {
        DataStore.LearningAlgorithm = learner;
        DataStore.NumberOfIterations = iterations;
        new BatchModeBio();
    }

    /** Writes each model's success on each sample of the second data set, as main does. */
    private static List<String> testSamples(File result, double[][] data, double[] classes) throws Exception {
        // Because all four calls share one writer, each writes an output line and then a success
        // line, so successes fall on the odd lines.
        FileWriter out = new FileWriter(result);
        for (int fileIndex = 0; fileIndex < 4; fileIndex++) {
            // Data and classes are set again before each of the four calls.
            DataStore.Data = data;
            DataStore.classes = classes;
            // Matrix(classes, n) is an n×1 column, so the transpose gives the 1×n label row.
            Matrix labels = new Matrix(classes, classes.length).transpose();
            new TestNetModelsFromTwoDatasets(DataStore.Data, labels, 0, out, fileIndex, 0, new Vector());
        }
        out.close();
        return Files.readAllLines(result.toPath());
    }

    @Test
    public void savedModelsClassifyEachSampleOfASecondDataSet() throws Exception {
        Gui.fixSeeds();
        File dir = tmp.newFolder("data");
        new ReadFile(Gui.dataFile(dir, "set.txt", 12, 6, "-1", 7).getPath());
        DataStore.Path = dir.getPath();
        DataStore.Runs = 1;
        DataStore.ValidationMethod = "leave-one-out";
        DataStore.normalizationMethod = "none";
        DataStore.etta = 0.5;
        DataStore.HiddenLayerNeurons = 4;
        DataStore.NoOfBackPropOutputNodes = 1;
        Gui.annealing(new int[] { 0, 4 }, new int[] { 3, 3 });
        crossValidate("Backpropagation", 300);
        File model = new File("C:\\SerializedObjects\\Golubs\\BackProp\\MutationGenesFromClusters100Runs\\test0_0.neural");
        Files.copy(new File(DataStore.PathNNModels + "\\out0_0.neural").toPath(), model.toPath(), StandardCopyOption.REPLACE_EXISTING);
        crossValidate("Simulated Annealing", 300);

        // The second data set: samples 0 and 3 are labelled as their genes say, 1 and 2 the other way.
        double[][] second = { { 8, 8.2, 2.1, 1.9 }, { 7.8, 8.1, 2.3, 2 }, { 5, 6, 5.5, 6.5 }, { 6, 5.2, 5.8, 6.1 }, { 5.5, 6.2, 5, 6.3 }, { 6.4, 5.1, 5.9, 5.3 } };
        double[] classes = { 1, -1, 1, -1 };

        DataStore.LearningAlgorithm = "Backpropagation";
        List<String> backprop = testSamples(tmp.newFile("backprop.txt"), second, classes);
        // The model follows the genes, so the two samples with swapped labels score 0.0.
        assertEquals(List.of("100.0", "0.0", "0.0", "100.0"), List.of(backprop.get(1), backprop.get(3), backprop.get(5), backprop.get(7)));

        DataStore.LearningAlgorithm = "Simulated Annealing";
        List<String> annealing = testSamples(tmp.newFile("annealing.txt"), second, classes);
        // Each success follows that sample's output; the receptive fields are rebuilt from the
        // sample itself, so the outputs differ from those of the cross-validation.
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (int i = 0; i < 4; i++) {
            // An output line reads "*x*", so splitting on '*' leaves x at index 1.
            double output = Double.parseDouble(annealing.get(2 * i).split("\\*")[1]);
            String success = annealing.get(2 * i + 1).trim().split("\t+")[1].trim();
            double label = classes[i] == 1 ? 1 : 0;
            // For example, an output of 0.8 with label 1 differs by 0.2 < 0.5, so "100.0" is
            // expected.
            assertEquals(Math.abs(output - label) < 0.5 ? "100.0" : "0.0", success);
            seen.add(success);
        }
        // Both results occur, so the outputs do not all fall on one side.
        assertEquals(2, seen.size());
    }
}
