package Neural_Network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import Jama.Matrix;

import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GAJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aGeneticSearchWhoseChromosomesBeatTheThresholdEndsAndKeepsTheirResults() throws Exception {
        File dir = tmp.newFolder("data");
        new ReadFile(Gui.dataFile(dir, "set.txt", 12, 6, "-1", 14).getPath());
        DataStore.Path = dir.getPath();
        // Gene selection before the search is off, and output numbering starts at 0.
        DataStore.normalizationMethod = "none";
        DataStore.FileIndex = 0;
        DataStore.FeatureSelection = "none";

        GAFrame ga = new GAFrame();
        ga.setSize(500, 370);
        ga.setVisible(true);
        List<JTextField> fields = Gui.all(ga.getContentPane(), JTextField.class);
        Gui.pressLater(Gui.button(ga, "Run"));
        // Run with empty fields only reports and does not search.
        assertTrue(Gui.closeDialog().contains("fill in all fields"));

        String[] values = { "2", "4", "2", "2", "0.9" }; // genes, chromosomes, niches, generations, threshold
        for (int i = 0; i < values.length; i++)
            fields.get(i).setText(values[i]);
        Gui.press(Gui.button(ga, "Crossing Over"));
        // The press waits for the handler, so the checks below read its files at once.
        Gui.press(Gui.button(ga, "Run"));

        // FileIndex counts the result files written.
        assertTrue(DataStore.FileIndex > 0);
        for (int i = 0; i < DataStore.FileIndex; i++) {
            List<String> kept = Gui.result(dir.getPath() + "\\KNNGeneticAlgorithms000CVResults\\output" + i + ".txt");
            // The last line is the score, which must beat the 0.9 threshold.
            assertTrue(Double.parseDouble(kept.get(kept.size() - 1)) > 0.9);
            // the chromosome's two genes, on the line AnalyzeChromosomes3 reads
            assertTrue(kept.stream().anyMatch(l -> l.matches("\\+\\d+\t\\d+\t")));
        }
        // a later CV runs on the loaded data with the selection in force before
        assertEquals(6, DataStore.Data.length);
        assertEquals("none", DataStore.FeatureSelection);
    }

    /**
     * This guards against a search that fails to end when the generation count is high.
     */
    @Test(timeout = 60000)
    public void aSearchOfNinetyNineGenerationsEnds() throws Exception {
        File dir = tmp.newFolder("data");
        new ReadFile(Gui.dataFile(dir, "set.txt", 6, 4, "-1", 17).getPath());
        DataStore.Path = dir.getPath();
        DataStore.normalizationMethod = "none";

        GAFrame ga = new GAFrame();
        // Without setSize, the frame must still be large enough to show its fields.
        assertEquals(new Dimension(500, 370), ga.getSize()); // opened alone, it shows its fields
        List<JTextField> fields = Gui.all(ga.getContentPane(), JTextField.class);
        String[] values = { "2", "2", "1", "99", "2" };
        for (int i = 0; i < values.length; i++)
            fields.get(i).setText(values[i]);
        Gui.press(Gui.button(ga, "Run"));
    }

    @Test
    public void chromosomesThatAllScoreZeroAreEachSortedOnce() throws Exception {
        // with two samples of each class, the three nearest of a held-out sample are mostly of the other class
        knnLeaveOneOut(4, 6, 18);
        GA ga = new GA(2, 3, 1, 0);
        ga.GenerateNiches(new Matrix(DataStore.Data));
        ga.FitnessFunction();
        // With every fitness equal, the sort must still give a permutation, with no index repeated
        // or lost.
        int[] order = ga.getSortedChromosomeFitnessIndexes()[0];
        Arrays.sort(order);
        assertArrayEquals(new int[] { 0, 1, 2 }, order);
    }

    @Test
    public void aGeneticSelectionNamedAtRunTimeWritesTheFileOfItsIndexAndNoPlot() throws Exception {
        File dir = knnLeaveOneOut(6, 4, 19);
        DataStore.topGenes = DataStore.bottomGenes = DataStore.absGenes = 0;
        // This is a new String, not the literal, so the run must compare the name by content.
        DataStore.FeatureSelection = new String("GeneticAlgorithms");
        DataStore.VectorOfIndexes = new Vector(List.of("0", "1", "2", "3"));
        // The output file is numbered by FileIndex, not from 0.
        DataStore.FileIndex = 7;
        new BatchModeBio();
        assertTrue(new File(dir.getPath() + "\\KNNGeneticAlgorithms000CVResults\\output7.txt").exists());
        // No plot window opens for a genetic selection.
        for (Frame f : Frame.getFrames())
            assertFalse("A Plot".equals(f.getTitle()));
    }

    /** Loads a data file and sets DataStore for the leave-one-out KNN runs that the GA window sets. */
    private File knnLeaveOneOut(int samples, int genes, long seed) throws Exception {
        File dir = tmp.newFolder("data");
        new ReadFile(Gui.dataFile(dir, "set.txt", samples, genes, "-1", seed).getPath());
        DataStore.Path = dir.getPath();
        DataStore.normalizationMethod = "none";
        DataStore.LearningAlgorithm = "KNN";
        DataStore.KNNK = 3;
        DataStore.KNNdistance_measure = "Euclidean";
        DataStore.ValidationMethod = "leave-one-out";
        DataStore.Runs = 1;
        return dir;
    }
}
