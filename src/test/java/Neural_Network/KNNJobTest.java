package Neural_Network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import Jama.Matrix;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class KNNJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void knnCrossValidationPredictsWithAndWithoutGeneSelectionPerFold() throws Exception {
        File dir = tmp.newFolder("data");
        new ReadFile(Gui.dataFile(dir, "set.txt", 16, 8, "-1", 10).getPath());
        DataStore.Path = dir.getPath();
        DataStore.LearningAlgorithm = "KNN";
        DataStore.KNNK = 3;
        DataStore.ValidationMethod = "leave-one-out";
        DataStore.normalizationMethod = "none";
        DataStore.Runs = 1;
        DataStore.GenesToget = "UP_Down_Best";
        // Each row holds the selection method, then the top, bottom and absolute gene counts.
        String[][] selections = { { "none", "0", "0", "0" }, { "Signal_to_Noise", "2", "1", "0" }, { "ICED", "2", "1", "0" }, { "TNOM", "0", "0", "3" } };
        for (String[] s : selections)
            for (String distance : new String[] { "Euclidean", "Pearsons" }) {
                DataStore.FeatureSelection = s[0];
                DataStore.topGenes = Integer.parseInt(s[1]);
                DataStore.bottomGenes = Integer.parseInt(s[2]);
                DataStore.absGenes = Integer.parseInt(s[3]);
                DataStore.KNNdistance_measure = distance;
                BatchModeBio bmb = new BatchModeBio();

                // PathCVResults is set by the run just made.
                List<String> lines = Gui.result(DataStore.PathCVResults + "\\output0.txt");
                double success = Gui.knnSuccess(lines);
                // A threshold of 0.75 leaves room for a few wrong predictions among the 16
                // samples.
                assertTrue(s[0] + " " + distance + ": " + success, success >= 0.75);
                // the mean the GA takes as fitness is the share predicted correctly
                assertEquals(success, bmb.getmeanofTestClassificationError(), 1e-12);
                // With a selection, genes are chosen again in each fold, so leave-one-out writes
                // one "+" line per fold, 16 in all.
                if (!s[0].equals("none"))
                    assertEquals(16, lines.stream().filter(l -> l.startsWith("+")).count());
            }
    }

    @Test
    public void theTestButtonClassifiesAnIndependentTestFile() throws Exception {
        File dir = tmp.newFolder("data");
        new ReadFile(Gui.dataFile(dir, "train.txt", 12, 6, "-1", 11).getPath());
        DataStore.Path = dir.getPath();
        // The selection and normalization set here apply to the test run.
        DataStore.FeatureSelection = "TNOM";
        DataStore.absGenes = 2;
        DataStore.normalizationMethod = "Normalize rows";
        File test = Gui.dataFile(tmp.newFolder("test"), "test.txt", 6, 6, "-1", 12);
        // These are copies, because the test run replaces DataStore.Data and classes while it
        // works.
        double[][] loaded = new Matrix(DataStore.Data).getArrayCopy();
        double[] labels = DataStore.classes.clone();

        KNNFrame knn = new KNNFrame();
        knn.setVisible(true);
        // The button opens a file chooser, which is modal.
        Gui.pressLater(Gui.button(knn, "Test"));
        Gui.choose(test);
        File out = new File(dir.getPath() + "\\KNNTNOM002KNNTestResults\\output0.txt");
        // Gui.lines reads a missing file as empty, so polling can begin before the file exists.
        Gui.waitFor("the test results", () -> Gui.lines(out).contains("Mean Of Test Classification Error"), 30);
        Thread.sleep(200); // the mean follows the heading

        List<String> lines = Gui.result(out.getPath());
        assertEquals("Samples\t6", lines.get(0));
        int samples = 0;
        for (int i = 0; i < lines.size(); i++)
            if (lines.get(i).startsWith("class")) {
                // Each "class" line is followed by the prediction for that sample, which must
                // match it.
                assertEquals(lines.get(i).split("\t")[1], lines.get(i + 1));
                samples++;
            }
        assertEquals(6, samples);
        assertEquals("1.0", lines.get(lines.size() - 1));
        // a later CV runs on the training set as it was loaded
        Gui.waitFor("the training set back", () -> DataStore.NumOfCycles == 12, 10);
        assertArrayEquals(loaded, DataStore.Data);
        assertArrayEquals(labels, DataStore.classes, 0);
    }

    @Test
    public void aHeldOutSampleIsNormalizedLikeTheColumnNormalizedTrainingSamples() {
        DataStore.normalizationMethod = "Normalize columns";
        DataStore.FeatureSelection = "none";
        DataStore.KNNK = 1;
        DataProccessor d = new DataProccessor();
        // Three genes of two training samples, with each column normalized on its own.
        double[][] training = d.NormalizeAlongSamples(new double[][] { { 1, 4 }, { 2, 8 }, { 9, 1 } });
        double[][] sample = { { 10 }, { 20 }, { 90 } };
        KNN knn = new KNN(training, sample, new Matrix(new double[][] { { 1, 0 } }), new Matrix(new double[][] { { 1 } }));

        // The held-out sample is normalized as its own column, then distances are taken to each
        // normalized training column.
        double[] normalized = new Matrix(d.NormalizeAlongSamples(new double[][] { { 10 }, { 20 }, { 90 } })).getColumnPackedCopy();
        double[] expected = new double[2];
        for (int n = 0; n < 2; n++) {
            double sum = 0;
            for (int i = 0; i < 3; i++)
                sum += Math.pow(normalized[i] - training[i][n], 2);
            expected[n] = Math.sqrt(sum);
        }
        assertArrayEquals(expected, knn.CalculateEuclideanDistance(), 1e-12);
    }

    @Test
    public void bootstrappedKnnScoresTheFirstOfSeveralHeldOutSamples() throws Exception {
        File dir = tmp.newFolder("data");
        new ReadFile(Gui.dataFile(dir, "set.txt", 12, 6, "-1", 16).getPath());
        DataStore.Path = dir.getPath();
        DataStore.LearningAlgorithm = "KNN";
        DataStore.KNNK = 1;
        DataStore.KNNdistance_measure = "Euclidean";
        DataStore.FeatureSelection = "none";
        DataStore.normalizationMethod = "none";
        DataStore.ValidationMethod = "bootstrapping";
        // 30 training draws, with replacement, from the 10 or 11 samples left: a missing class is out of reach
        new DataStore(new Object[] { "30", "2" });
        DataStore.Runs = 1;
        new BatchModeBio();
        List<String> lines = Gui.result(DataStore.PathCVResults + "\\output0.txt");
        // There is one "*" prediction per sample, since only the first held-out sample of each
        // cycle is scored.
        assertEquals(12, lines.stream().filter(l -> l.startsWith("*")).count());
        assertEquals(1.0, Gui.knnSuccess(lines), 0);

        DataStore.NumOfCycles = 4; // fewer cycles than samples: the mean is over those cycles
        new BatchModeBio();
        lines = Gui.result(DataStore.PathCVResults + "\\output0.txt");
        assertEquals("1.0", lines.get(lines.size() - 1));
    }
    @Test
    public void theKNearestAreKDifferentSamplesHoweverFarTheyAre() {
        DataStore.normalizationMethod = "none";
        DataStore.FeatureSelection = "none";
        DataStore.KNNK = 3;
        // One gene: a training sample at 0 (class 1) and three far ones at 20000, 20001 and 30000
        // (classes 0, 0 and 1).
        KNN knn = new KNN(new double[][] { { 0, 20000, 20001, 30000 } }, new double[][] { { 1 } },
                new Matrix(new double[][] { { 1, 0, 0, 1 } }), new Matrix(new double[][] { { 0 } }));
        // With K = 3, the neighbours of 1 are the samples at 0, 20000 and 20001. Two of them are
        // class 0, so the prediction is 0.
        assertEquals(0.0, ((Number) knn.CalculateClassification("Euclidean", 1)[1]).doubleValue(), 0);
    }

    @Test
    public void rowNormalizationTurnsAConstantGeneIntoZerosAndStoresSdOne() {
        // The constant gene has SD 0. It becomes zeros, and 1 is stored in place of its SD.
        double[][] rows = new DataProccessor().NormalizeAlongGenes(new double[][] { { 20, 20, 20 }, { 1, 2, 3 } });
        assertArrayEquals(new double[] { 0, 0, 0 }, rows[0], 0);
        assertEquals(1, DataStore.ArrayOfSds[0], 0);
    }
}
