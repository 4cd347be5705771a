/*
 * End-to-end tests of simulated annealing that work through the shared DataStore statics. The
 * first test loads a generated data file, drives the NN window and then the validation window
 * through one cross-validation run, and checks the result file, one saved model per fold, and that
 * reading the last model back restores its weights and settings. The second test writes a small
 * fixed data file, selects one gene by signal-to-noise, and runs the batch trainer without
 * leave-one-out. Each test sets the DataStore fields it needs before starting the run.
 */
package Neural_Network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import javax.swing.JTextField;

import Jama.Matrix;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AnnealingJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void annealingCrossValidationFromTheNNWindowWritesResultsAndModels() throws Exception {
        Gui.fixSeeds();
        File dir = tmp.newFolder("data");
        // ReadFile fills DataStore from the generated file, and the checks below then expect
        // twelve folds, one per sample.
        new ReadFile(Gui.dataFile(dir, "set.txt", 12, 6, "-1", 4).getPath());
        DataStore.Path = dir.getPath();
        DataStore.FeatureSelection = "none"; // as a session starts

        ANNFrame nn = new ANNFrame();
        nn.setSize(1000, 550);
        nn.setVisible(true);
        // The field is found by its default text of 10000 and lowered so that each fold trains
        // briefly.
        for (JTextField f : Gui.all(nn.getContentPane(), JTextField.class))
            if (f.getText().equals("10000"))
                f.setText("300"); // iterations
        Gui.press(Gui.button(nn, "learn"));
        ValidationFrame v = InitialFrame.ValidationF;
        Gui.waitFor("the validation window", v::isShowing, 20);
        Gui.all(v.getContentPane(), JTextField.class).get(0).setText("1"); // one run
        Gui.press(Gui.button(v, "Run"));
        // Training runs away from the test thread, and the text Done. in the shared text area
        // marks the end of every fold.
        Gui.waitFor("Done.", () -> InitialFrame.jTextArea1.getText().contains("Done."), 120);

        List<String> lines = Gui.result(DataStore.PathCVResults + "\\output0.txt");
        // Each fold adds one class line and one star line, so twelve samples give twelve of each.
        assertEquals(12, lines.stream().filter(l -> l.startsWith("class")).count());
        assertEquals(12, lines.stream().filter(l -> l.startsWith("*")).count());
        // The last line holds tab-separated means, and its second field is the test success, which
        // has to reach 75.
        String[] means = lines.get(lines.size() - 1).trim().split("\t+");
        assertTrue("test success " + means[1], Double.parseDouble(means[1]) >= 75);

        String models = DataStore.PathNNModels;
        for (int fold = 0; fold < 12; fold++)
            assertTrue(new File(models + "\\out0_" + fold + ".nn").isFile());
        // the last fold's network is the one still kept in DataStore
        Matrix W1 = (Matrix) DataStore.SavedWeights[0];
        Matrix HLPar = (Matrix) DataStore.SavedAFs[2];
        int[] neurons = DataStore.ArrayOfNeuronsInSlabs;
        // With the array cleared, the check below passes only if reading the file sets it again.
        DataStore.ArrayOfNeuronsInSlabs = null;
        DataStore.PathNNModels = models;
        // These arguments are compared against the last fold's network, so they select fold 11 of
        // run 0.
        Object[] read = new ReadObj().GetObject(11, 0);
        // The tolerance is zero because serialization has to give back the exact doubles.
        assertArrayEquals(W1.getRowPackedCopy(), ((Matrix) read[0]).getRowPackedCopy(), 0);
        assertArrayEquals(HLPar.getRowPackedCopy(), ((Matrix) read[2]).getRowPackedCopy(), 0);
        assertArrayEquals(neurons, DataStore.ArrayOfNeuronsInSlabs);
        assertEquals("Simulated Annealing", DataStore.LearningAlgorithm);
    }

    @Test
    public void wholeDataTrainingWithoutLeaveOneOutTrainsOnTheSelectedGeneOfTheFileAtItsPath() throws Exception {
        Gui.fixSeeds();
        // The first line holds the six sample labels, and each line after it is one gene.
        StringBuilder file = new StringBuilder("1\t0\t1\t0\t1\t0\n");
        for (int g = 0; g < 6; g++) // both classes hold the same values
            file.append(String.format("%d\t%d\t%d\t%d\t%d\t%d\n", g + 1, g + 2, g + 3, g + 3, g + 2, g + 1));
        file.append("9\t1\t8\t2\t9\t1\n"); // gene 6 separates
        // The file goes to the relative path that the batch trainer reads its data from.
        java.nio.file.Files.writeString(new File("FenwickData\\TrainFenwickDataGBAndAA.txt").toPath(), file);
        DataStore.LearningAlgorithm = "Simulated Annealing";
        DataStore.FeatureSelection = "Signal_to_Noise";
        DataStore.GenesToget = "abs";
        // Ranking by abs with absGenes 1 keeps only the best-scoring gene.
        DataStore.absGenes = 1;
        DataStore.normalizationMethod = "none";
        // There is one slab, using filtering function 0 with three neurons.
        Gui.annealing(new int[] { 0 }, new int[] { 3 });
        DataStore.NumberOfIterations = 300;

        new BatchModeBioNoLOO();

        String folder = "C:\\FenwickGeneModels\\NN\\GBAndAA\\CV16GenesNOCV";
        List<String> lines = Gui.result(folder + "\\outagainTesting99.txt");
        // The third line names the selected gene, +6, which is the separating row.
        assertEquals("+6\t", lines.get(2));
        assertEquals(DataStore.NumberOfFilteringFunctions, DataStore.NumOfRowsOfWeight1Matrix); // one gene
        double success = Double.parseDouble(lines.get(4));
        assertTrue(lines.get(5).startsWith("     Mean Of Training"));
        // The fifth line is the success, and the seventh repeats it as the mean of training.
        assertEquals(success, Double.parseDouble(lines.get(6).trim()), 1e-9);
        assertTrue(new File(folder + "\\out99_0.nn").isFile());
    }
}
