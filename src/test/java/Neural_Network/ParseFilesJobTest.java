/*
 * Checks the summaries and views that ParseFiles builds, using result files written by real
 * BatchModeBio cross-validation runs and small hand-written files. The jobs take their settings
 * from DataStore's static fields, so each test sets those fields before it builds a job, and
 * ReadFile loads the data before BatchModeBio runs. expected recomputes the score, the Matthews
 * correlation and the four confusion counts from a result file's "*" and "class" lines, and
 * assertSummary compares them with the text ParseFiles prints. Other tests check the results
 * table, the run summary, the neighbour tree and the pixel-map grid.
 */
package Neural_Network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import javax.swing.JTable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParseFilesJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Looks through every frame for a showing SimpleTableDemo and returns its table; the
     * one-element array lets the lambda record what it found, since a lambda cannot assign a local
     * variable.
     */
    private static JTable table() throws InterruptedException {
        JTable[] found = new JTable[1];
        Gui.waitFor("the results table", () -> {
            for (Frame f : Frame.getFrames())
                if (f instanceof SimpleTableDemo && f.isShowing())
                    found[0] = ((SimpleTableDemo) f).table;
            return found[0] != null;
        }, 20);
        return found[0];
    }

    /** The score and Matthews correlation of the "*" outputs against their class lines. */
    private static double[] expected(List<String> lines) {
        double tp = 0, tn = 0, fp = 0, fn = 0;
        // A class line sits one or two lines below its "*" line, so the bound keeps both reads in
        // range; a "*" among the last two lines is not counted.
        for (int i = 0; i + 2 < lines.size(); i++)
            if (lines.get(i).startsWith("*")) {
                double out = Double.parseDouble(lines.get(i).split("\\*")[1]);
                // A line may sit between an output and its class line, so when the next line is
                // not a class line the one after it is used.
                String classLine = lines.get(i + 1).startsWith("class") ? lines.get(i + 1) : lines.get(i + 2);
                boolean one = Double.parseDouble(classLine.split("\t")[1]) == 1;
                // An output of exactly 0.5 matches none of the four tests, so it is left out of n
                // as well.
                if (one && out > 0.5) tp++;
                if (one && out < 0.5) fn++;
                if (!one && out < 0.5) tn++;
                if (!one && out > 0.5) fp++;
            }
        double n = tp + tn + fp + fn;
        // Returns {score, MCC, tp, tn, fp, fn}; for example tp=5, tn=4, fp=2, fn=1 gives a score
        // of 9/12*100 = 75.0 and an MCC of (20-2)/sqrt(6*7*6*5) = 18/35.50 ≈ 0.507.
        return new double[] { (tp + tn) / n * 100, (tp * tn - fp * fn) / Math.sqrt((tp + fn) * (tp + fp) * (tn + fp) * (tn + fn)), tp, tn, fp, fn };
    }

    private static void assertSummary(String printed, List<String> lines) {
        double[] e = expected(lines);
        // The score must appear exactly as Java prints the recomputed double, with its trailing
        // newline.
        assertTrue(printed, printed.contains("The Classificatio score " + e[0] + "\n"));
        assertTrue(printed, printed.contains(String.format("True positives %d True negatives %d False positives %d False negatives %d\n",
                (int) e[2], (int) e[3], (int) e[4], (int) e[5])));
        // 21 is the length of "Mathews Correlatioon "; the rest of that line is parsed and
        // compared within 1e-9 rather than as text.
        String mcc = printed.substring(printed.indexOf("Mathews Correlatioon ") + 21).split("\n")[0];
        assertEquals(e[1], Double.parseDouble(mcc), 1e-9);
    }

    @Test
    public void theSummaryScoresTheFoldsAKNNAndAnAnnealingCrossValidationWrote() throws Exception {
        Gui.fixSeeds();
        File dir = tmp.newFolder("data");
        File data = Gui.dataFile(dir, "set.txt", 12, 6, "-1", 16);
        List<String> file = Files.readAllLines(data.toPath());
        file.set(0, "1\t-1\t1\t-1\t1\t-1\t-1\t-1\t1\t1\t1\t-1"); // some labels the genes do not follow
        Files.write(data.toPath(), file);
        new ReadFile(data.getPath());
        DataStore.Path = dir.getPath();
        DataStore.Runs = 1;
        DataStore.ValidationMethod = "leave-one-out";
        DataStore.normalizationMethod = "none";
        DataStore.FeatureSelection = "none";
        DataStore.LearningAlgorithm = "KNN";
        DataStore.KNNK = 3;
        DataStore.KNNdistance_measure = "Euclidean";
        new BatchModeBio();
        DataStore.LearningAlgorithm = "Simulated Annealing";
        DataStore.NumberOfIterations = 50;
        Gui.annealing(new int[] { 0 }, new int[] { 3 });
        new BatchModeBio();

        // The first BatchModeBio call writes the KNN directory and the second, run with annealing
        // settings, writes the SimAn one; each is summarised in turn.
        for (String cv : new String[] { "KNNnone000CVResults", "SimAnnone000CVResults" }) {
            List<String> lines = Gui.result(dir.getPath() + "\\" + cv + "\\output0.txt");
            assertSummary(Gui.printed(() -> new ParseFiles(1, dir.getPath() + "\\", cv, 0)), lines);
        }
        // Leave-one-out over 12 samples gives one row per fold.
        assertEquals(12, table().getRowCount());

        // main summarises the author's KNN directory
        Files.copy(new File(dir.getPath() + "\\KNNnone000CVResults\\output0.txt").toPath(),
                new File("C:\\Published_Datasets\\OldStuff\\KNNCVResults\\output0.txt").toPath(), StandardCopyOption.REPLACE_EXISTING);
        // main reads the fixed directory that the copy above filled, so its summary must match the
        // KNN run's file.
        assertSummary(Gui.printed(() -> ParseFiles.main(new String[0])), Gui.result(dir.getPath() + "\\KNNnone000CVResults\\output0.txt"));
    }

    @Test
    public void theDirectoryReaderJoinsItsFileNamesAndSkipsGeneIndexLines() throws Exception {
        String dir = tmp.getRoot().getPath() + "/runs";
        // Each file holds a Samples line, a "+" gene-index line, a starred output, a plain number
        // line and a class line, so output i is 0.7+0.1*i and its class is i%2.
        for (int i = 0; i < 3; i++)
            Gui.write(dir + "\\output" + i + ".txt", "Samples\t3\n+12\t34\t\n*0." + (7 + i) + "*\t\n" + (50 + i) + "\nclass\t" + (i % 2) + "\n");
        new ParseFiles(dir, 1);
        JTable t = table();
        for (int i = 0; i < 3; i++) {
            // Row i must come from output i, with its stars stripped and its value kept as text.
            assertEquals("0." + (7 + i), t.getValueAt(i, 2));
            // The class is expected as an Integer, since the int boxes to Integer for the
            // comparison.
            assertEquals(i % 2, t.getValueAt(i, 1));
        }
    }

    @Test
    public void theRunSummarySplitsTheSamplesAtTheClassOneCount() throws Exception {
        // Each file has five outputs: 0.9, 0.7, 0.8, 0.2, then 0.1 in the first file and 0.6 in
        // the second.
        for (int i = 0; i < 2; i++)
            Gui.write("C:\\Models\\CV12GeneModelsSuperGreaterOptimization\\outagainTesting" + i + ".txt",
                    "seeds\nheader\n*0.9*\t\n*0.7*\t\n*0.8*\t\n*0.2*\t\n*0." + (1 + 5 * i) + "*\t\n");
        String printed = Gui.printed(() -> new ParseFiles(5, 2, "Models", 3));
        // With three class-one samples, the first file puts all five on the right side of 0.5
        // (100.0); in the second, 0.6 falls on the class-one side for a class-zero sample (4 of 5
        // = 80.0), so the mean is 90.0.
        assertTrue(printed, printed.startsWith("100.0\n80.0\nThe Mean = 90.0\n"));
    }

    @Test
    public void readClusterDrawsANeighbourJoiningTreeOfTheColumnsAndGetArrayMarksTheGrid() throws Exception {
        Gui.write("C:\\Published_Datasets\\LawrenceData\\NetOutputsAllPerceptron.txt",
                "0.9\t0.8\t0.1\t0.2\t0.5\n0.8\t0.9\t0.2\t0.1\t0.6\n0.7\t0.9\t0.3\t0.2\t0.4\n");
        new ParseFiles().readCluster();
        TreeFrame tree = (TreeFrame) Gui.frame("Neighbour tree");
        // The tree joins the five columns of the three-row file, so its root covers all five.
        assertEquals(5, tree.root.size);

        int[] grid = new ParseFiles().GetArray(new int[] { 65, 3 });
        assertArrayEquals(new int[] { 5, 3 }, grid);
        Gui.frame("Pixel Map");
        // canvas is a private static field of Canvas1, so it is read by reflection; each of its
        // cells is an int pair.
        java.lang.reflect.Field f = Canvas1.class.getDeclaredField("canvas");
        f.setAccessible(true);
        java.util.Vector cells = ((Canvas1) f.get(null)).cells;
        assertArrayEquals(new int[] { 5, 2 }, (int[]) cells.elementAt(0));
        assertArrayEquals(new int[] { 3, 0 }, (int[]) cells.elementAt(1));
    }
}
