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
        new ReadFile(Gui.dataFile(dir, "set.txt", 12, 6, "-1", 4).getPath());
        DataStore.Path = dir.getPath();

        ANNFrame nn = new ANNFrame();
        nn.setSize(1000, 550);
        nn.setVisible(true);
        for (JTextField f : Gui.all(nn.getContentPane(), JTextField.class))
            if (f.getText().equals("10000"))
                f.setText("300"); // iterations
        Gui.press(Gui.button(nn, "learn"));
        ValidationFrame v = InitialFrame.ValidationF;
        Gui.waitFor("the validation window", v::isShowing, 20);
        Gui.all(v.getContentPane(), JTextField.class).get(0).setText("1"); // one run
        Gui.press(Gui.button(v, "Run"));
        Gui.waitFor("Done.", () -> InitialFrame.jTextArea1.getText().contains("Done."), 120);

        List<String> lines = Gui.result(dir.getPath() + "\\SimAnnone000CVResults\\output0.txt");
        assertEquals(12, lines.stream().filter(l -> l.startsWith("class")).count());
        assertEquals(12, lines.stream().filter(l -> l.startsWith("*")).count());
        String[] means = lines.get(lines.size() - 1).trim().split("\t+");
        assertTrue("test success " + means[1], Double.parseDouble(means[1]) >= 75);

        String models = dir.getPath() + "\\SimAnnone000NNModels";
        for (int fold = 0; fold < 12; fold++)
            assertTrue(new File(models + "\\out0_" + fold + ".nn").isFile());
        // the last fold's network is the one still kept in DataStore
        Matrix W1 = (Matrix) DataStore.SavedWeights[0];
        Matrix HLPar = (Matrix) DataStore.SavedAFs[2];
        int[] neurons = DataStore.ArrayOfNeuronsInSlabs;
        DataStore.ArrayOfNeuronsInSlabs = null;
        DataStore.PathNNModels = models;
        Object[] read = new ReadObj().GetObject(11, 0);
        assertArrayEquals(W1.getRowPackedCopy(), ((Matrix) read[0]).getRowPackedCopy(), 0);
        assertArrayEquals(HLPar.getRowPackedCopy(), ((Matrix) read[2]).getRowPackedCopy(), 0);
        assertArrayEquals(neurons, DataStore.ArrayOfNeuronsInSlabs);
        assertEquals("Simulated Annealing", DataStore.LearningAlgorithm);
    }

    @Test
    public void wholeDataTrainingWithoutLeaveOneOutTrainsOnTheFileAtItsPath() throws Exception {
        File input = new File("FenwickData\\TrainFenwickDataGBAndAA.txt");
        java.nio.file.Files.copy(Gui.dataFile(tmp.newFolder("in"), "set.txt", 10, 4, "0", 5).toPath(), input.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        DataStore.LearningAlgorithm = "Simulated Annealing";
        DataStore.FeatureSelection = "none";
        DataStore.normalizationMethod = "none";
        Gui.annealing(new int[] { 0 }, new int[] { 3 });
        DataStore.NumberOfIterations = 5;
        DataStore.PathNNModels = tmp.newFolder("models").getPath();

        new BatchModeBioNoLOO();

        List<String> lines = Gui.result("C:\\FenwickGeneModels\\NN\\GBAndAA\\CV16GenesNOCV\\outagainTesting99.txt");
        double success = Double.parseDouble(lines.get(3));
        assertTrue(success >= 0 && success <= 100);
        assertTrue(lines.get(4).startsWith("     Mean Of Training"));
        assertTrue(new File(DataStore.PathNNModels + "\\out99_0.nn").isFile());
    }
}
