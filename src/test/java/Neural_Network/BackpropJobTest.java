/*
 * Tests of backpropagation through the shared DataStore state. One test switches the NN window's
 * algorithm to Backpropagation and runs a twelve-fold validation. It checks the per-fold results
 * and that the first saved network, reloaded, reproduces the output logged for its held-out
 * sample. The other test calls Test_1H directly on one fold. It checks that the fold's error lands
 * in the caller's shared array, and that the sample is reduced to the fold's genes and scaled with
 * the fold's statistics before being fed to the saved network.
 */
package Neural_Network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import Jama.Matrix;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BackpropJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void backpropagationCrossValidationFromTheNNWindowWritesResultsAndNetworks() throws Exception {
        Gui.fixSeeds();
        File dir = tmp.newFolder("data");
        new ReadFile(Gui.dataFile(dir, "set.txt", 12, 6, "-1", 6).getPath());
        DataStore.Path = dir.getPath();
        DataStore.FeatureSelection = "none"; // the other test of this class selects genes

        ANNFrame nn = new ANNFrame();
        nn.setSize(1000, 550);
        nn.setVisible(true);
        // The combo box is found by its current selection and changed on the Swing event thread,
        // and invokeAndWait returns only after the change is applied.
        for (JComboBox c : Gui.all(nn.getContentPane(), JComboBox.class))
            if ("Simulated Annealing".equals(c.getSelectedItem()))
                javax.swing.SwingUtilities.invokeAndWait(() -> c.setSelectedItem("Backpropagation"));
        for (JTextField f : Gui.all(nn.getContentPane(), JTextField.class))
            if (f.getText().equals("10000"))
                f.setText("300"); // iterations
        Gui.press(Gui.button(nn, "learn"));
        ValidationFrame v = InitialFrame.ValidationF;
        Gui.waitFor("the validation window", v::isShowing, 20);
        Gui.all(v.getContentPane(), JTextField.class).get(0).setText("1");
        Gui.press(Gui.button(v, "Run"));
        Gui.waitFor("Done.", () -> InitialFrame.jTextArea1.getText().contains("Done."), 120);

        // The results go to a folder under the data path, named from the algorithm and settings.
        List<String> lines = Gui.result(dir.getPath() + "\\BackPropnone000CVResults\\output0.txt");
        int folds = 0;
        // The line before each class line is that fold's success, either 100.0 or 0.0, because
        // every fold tests a single sample.
        for (int i = 0; i + 1 < lines.size(); i++)
            if (lines.get(i + 1).startsWith("class")) {
                assertTrue(lines.get(i).equals("100.0") || lines.get(i).equals("0.0"));
                folds++;
            }
        assertEquals(12, folds);
        assertEquals(12, lines.stream().filter(l -> l.startsWith("*")).count());
        // The last line is the overall success, which has to be at least 75.
        assertTrue(Double.parseDouble(lines.get(lines.size() - 1)) >= 75);

        Neural_1H net = Neural_1H.Factory(dir.getPath() + "\\BackPropnone000NNModels\\out0_0.neural");
        assertNotNull(net);
        // fold 0 held out sample 0; its output is the first "*" line
        double first = Double.parseDouble(lines.stream().filter(l -> l.startsWith("*")).findFirst().get().split("\\*")[1]);
        // Column 0 of DataStore.Data, holding its six gene values, is the sample that fold 0 held
        // out.
        double[] sample0 = new Matrix(DataStore.Data).getMatrix(0, 5, 0, 0).getRowPackedCopy();
        // The reloaded network has to reproduce the logged output to within 1e-12.
        assertEquals(first, net.Recall(sample0)[0], 1e-12);
    }

    @Test
    public void theFoldErrorGoesToItsEntryOfTheSharedArrayAndTheSampleGetsTheFoldsGenesAndScale() throws Exception {
        // Three genes by four samples, of which the fold uses genes 2 and 0 in that order, as
        // VectorOfIndexes lists them.
        double[][] training = { { 1, 9, 2, 8 }, { 5, 5, 6, 4 }, { 0, 10, 1, 9 } };
        Matrix labels = new Matrix(new double[][] { { 0, 1, 0, 1 } });
        DataStore.FeatureSelection = "Signal_to_Noise";
        DataStore.VectorOfIndexes = new java.util.Vector(java.util.Arrays.asList("2", "0"));
        DataStore.normalizationMethod = "Normalize rows";
        DataProccessor d = new DataProccessor();
        // The fold's training rows are normalized along genes, and this leaves the means and
        // deviations used to scale the sample.
        double[][] fold = d.NormalizeAlongGenes(new double[][] { training[2], training[0] });
        DataStore.HiddenLayerNeurons = 3;
        DataStore.NoOfBackPropOutputNodes = 1;
        DataStore.etta = 0.5;
        DataStore.NumberOfIterations = 200;
        DataStore.PathNNModels = tmp.newFolder("models").getPath();
        // The array has five entries, and Test_1H writes the entry for fold 3, the sixth argument.
        double[] errors = new double[5];
        File written = tmp.newFile("out.txt");
        FileWriter out = new FileWriter(written);

        Test_1H t = new Test_1H(fold, new double[][] { { 8.5 }, { 7 }, { 9.5 } }, labels, new Matrix(new double[][] { { 1 } }), errors, 3, 0, out);
        out.close();

        // These are identity checks: the getter and the static field both give back the caller's
        // array, not a copy.
        assertTrue(errors == t.GetClassificationErrorArray() && errors == Test_1H.TestClassificationError);
        assertEquals(0, errors[3], 0);
        Neural_1H net = Neural_1H.Factory(DataStore.PathNNModels + "\\out0_3.neural");
        // Gene 2's value 9.5 comes first and gene 0's value 8.5 second, each standardized with
        // that position's mean and deviation left in DataStore.
        double[] sample = { (9.5 - DataStore.ArrayOfMus[0]) / DataStore.ArrayOfSds[0], (8.5 - DataStore.ArrayOfMus[1]) / DataStore.ArrayOfSds[1] };
        String line = java.nio.file.Files.readAllLines(written.toPath()).get(0);
        // The value written after the star has to equal what the saved network computes from that
        // input.
        assertEquals(Double.parseDouble(line.split("\\*")[1]), net.Recall(sample)[0], 1e-12);
        // A correct classification leaves every entry at 0, fold 3's included.
        assertArrayEquals(new double[] { 0, 0, 0, 0, 0 }, new double[] { errors[0], errors[1], errors[2], errors[3], errors[4] }, 0);
    }
}
