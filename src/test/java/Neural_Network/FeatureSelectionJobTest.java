/*
 * Tests of gene selection that read back what each step leaves in DataStore. The first test ranks
 * genes in the feature-selection window, views the plots, keeps the chosen genes and runs a
 * leave-one-out KNN on them. The second shows that a missing gene count is reported, and that
 * model-coupled analysis only stores the method and count for the learner. The remaining tests
 * call TNoM, ICED and the signal-to-noise variants directly on small matrices whose scores can be
 * worked out by hand.
 */
package Neural_Network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

import Jama.Matrix;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FeatureSelectionJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void independentAnalysisRanksThePlotsAndRunsTheChosenGenes() throws Exception {
        File dir = tmp.newFolder("data");
        new ReadFile(Gui.dataFile(dir, "set.txt", 12, 6, "-1", 13).getPath());
        DataStore.Path = dir.getPath();

        FeatSelFrame fs = new FeatSelFrame();
        fs.setSize(500, 650);
        fs.setVisible(true);
        List<JTextField> fields = Gui.all(fs.getContentPane(), JTextField.class);
        fields.get(0).setText("2"); // top
        fields.get(1).setText("1"); // bottom
        Gui.press(Gui.button(fs, "Run"));

        JFrame ranked = (JFrame) Gui.frame("Ranked Genes");
        JTable table = Gui.all(ranked.getContentPane(), JTable.class).get(0);
        // Two top genes plus one bottom gene give three ranked rows.
        assertEquals(3, table.getRowCount());
        // picked top, bottom, top: the two genes that follow the classes come first and third
        assertEquals(new HashSet<>(List.of("0", "1")), new HashSet<>(List.of(table.getValueAt(0, 0), table.getValueAt(2, 0))));
        assertEquals(6, DataStore.Data.length); // the ranking leaves the data as it was

        Gui.pick(table, 0, 2);
        Gui.menu(table, "View plots");
        Gui.frame("Gene Expression Profiles");
        Gui.menu(table, "Run application");
        // After Run application, DataStore.Data holds only the chosen genes: two rows instead of
        // six.
        assertEquals(2, DataStore.Data.length);

        DataStore.LearningAlgorithm = "KNN";
        DataStore.KNNK = 3;
        DataStore.KNNdistance_measure = "Euclidean";
        DataStore.ValidationMethod = "leave-one-out";
        DataStore.normalizationMethod = "none";
        DataStore.Runs = 1;
        new BatchModeBio();
        // KNN under leave-one-out on the genes that follow the classes classifies every sample, so
        // the success is 1.0.
        assertEquals(1.0, Gui.knnSuccess(Gui.result(dir.getPath() + "\\KNNApplication210CVResults\\output0.txt")), 0);
    }

    @Test
    public void modelCoupledAnalysisIsLeftToTheLearnerAndAnEmptyCountIsReported() throws Exception {
        FeatSelFrame fs = new FeatSelFrame();
        fs.setSize(500, 650);
        fs.setVisible(true);
        // pressLater lets the test thread reach closeDialog while the dialog is open, and with no
        // gene count entered the message names it.
        Gui.pressLater(Gui.button(fs, "Run"));
        assertTrue(Gui.closeDialog().contains("number of genes"));

        List<JComboBox> combos = Gui.all(fs.getContentPane(), JComboBox.class);
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            combos.get(0).setSelectedItem("Model-coupled Analysis");
            combos.get(1).setSelectedItem("TNOM");
        });
        // Field 5 takes the gene count for model-coupled analysis.
        Gui.all(fs.getContentPane(), JTextField.class).get(5).setText("3");
        Gui.pressLater(Gui.button(fs, "Run"));
        assertTrue(Gui.closeDialog().contains("Application"));
        // Model-coupled analysis only records the method and the count for the learner.
        assertEquals("TNOM", DataStore.FeatureSelection);
        assertEquals(3, DataStore.absGenes);
    }

    @Test
    public void tnomRanksGenesByTheirThresholdMisclassificationsAndLeavesTheCallersRows() {
        double[][] data = {
            { 5, 5, 5, 5, 5, 5 },       // no threshold helps: 3 wrong
            { 1, 2, 9, 3, 8, 7 },       // one sample on the wrong side
            { 9, 8, 7, 1, 2, 3 },       // separates, class 1 high
            { 1, 1, 1, 9, 9, 1 } };     // ties: the best threshold leaves 2 wrong
        double[][] copy = new double[4][];
        for (int i = 0; i < 4; i++)
            copy[i] = data[i].clone();
        Matrix labels = new Matrix(new double[] { 1, 1, 1, -1, -1, -1 }, 6); // a column, as TestIndependentSetKNN hands it
        DataStore.absGenes = 3;

        new tnom2_1().calculateTnom(data, labels);

        // Gene 2 separates the classes perfectly and comes first. Gene 0 is constant, so only
        // thresholds outside all its values exist, leaving 3 wrong, and it is the gene left out.
        assertEquals(new Vector(List.of("2", "1", "3")), DataStore.VectorOfIndexes);
        // The chosen rows are kept in the chosen order, so row 1 is gene 1.
        assertArrayEquals(data[1], DataStore.Data[1], 0);
        // Row 0 is a copy of gene 2, not the caller's array.
        assertTrue(DataStore.Data[0] != data[2]);
        // The label column comes back as a flat array in sample order.
        assertArrayEquals(labels.getColumnPackedCopy(), DataStore.classes, 0);
        // The caller's matrix is unchanged because the ranking sorts clones.
        for (int i = 0; i < 4; i++)
            assertArrayEquals(copy[i], data[i], 0);
    }

    @Test
    public void icedChoosesEachGeneOnceWhenItsBestGeneIsRowZero() {
        double[][] data = {
            { 10, 10.1, 9.9, 0, 0.1, -0.1 },
            { 5, 7, 3, 6, 2, 8 },
            { 4, 1, 6, 3, 7, 2 },
            { 2, 8, 5, 1, 9, 4 } };
        DataStore.topGenes = 2;
        DataStore.bottomGenes = 1;

        new ICED().CalculateIndependentlyConsistentGenes(data, new Matrix(new double[][] { { 1, 1, 1, 0, 0, 0 } }));

        // Row 0 splits the classes most sharply, at about 10 against about 0, and has to be picked
        // first. The three picks, two top and one bottom, are all different.
        assertEquals("0", DataStore.VectorOfIndexes.elementAt(0));
        assertEquals(3, new HashSet<>(DataStore.VectorOfIndexes).size());
        assertEquals(3, DataStore.Data.length);
    }

    @Test
    public void signalToNoiseReusesAFoldsStoredGenesOnlyUnderLeaveOneOut() {
        double[][] data = { { 5, 6, 5, 6 }, { 9, 8, 1, 2 } }; // gene 1 separates
        Matrix labels = new Matrix(new double[][] { { 1, 1, -1, -1 } });
        DataStore.GenesToget = "abs";
        DataStore.absGenes = 1;
        DataStore.VectorOfVectorIndexes = new Vector();
        for (int fold = 0; fold < 5; fold++)
            DataStore.VectorOfVectorIndexes.add(new Vector(List.of("0"))); // an earlier run's folds

        // Under leave-one-out the stored gene 0 is reused instead of ranking again, while under
        // bootstrapping the ranking runs and picks gene 1, which separates.
        DataStore.ValidationMethod = "leave-one-out";
        assertEquals(new Vector(List.of("0")), new SignalToNoiseModified().CalculateSignalToNoise(data, labels, 1, 0));
        DataStore.ValidationMethod = "bootstrapping";
        assertEquals(new Vector(List.of("1")), new SignalToNoiseModified().CalculateSignalToNoise(data, labels, 1, 0));
    }

    @Test
    public void theFirstSignalToNoiseTakesTheGenesItRankedAndTheSameRowsOfTestData() {
        double[][] data = {
            { 0, 0, 0, 0 },         // not scored
            { 9, 8, 1, 2 },         // 4.95
            { 5, 6, 5, 6 },         // 0
            { 1, 2, 9, 8 },         // -4.95
            { 6, 5, 6, 5.5 },       // -0.24
            { 8, 9, 2, 1.5 },       // 6.36
            { 2, 1.5, 8, 9 } };     // -6.36
        Matrix labels = new Matrix(new double[][] { { 1, 1, -1, -1 } });
        // The four genes with the largest absolute scores come back, larger first, with a positive
        // score before its negative mirror: 6.36, −6.36, 4.95, −4.95.
        assertEquals(new Vector(List.of("5", "6", "1", "3")), new SignalToNoise().CalculateSignalToNoise(data, labels));

        double[][] test = new Matrix(data).times(2).getArray();
        // JustGetTheData takes rows 5, 6, 1 and 3 of the new data without ranking again.
        new SignalToNoise().JustGetTheData(test, labels);
        assertArrayEquals(test[5], DataStore.Data[0], 0);
        // Gene 3 was ranked fourth, so the doubled row 3 lands at position 3.
        assertArrayEquals(test[3], DataStore.Data[3], 0);
    }

    @Test
    public void multiClassSignalToNoiseScoresGenesFromRowFourAndPicksEachOnce() {
        double[][] data = {
            { 0, 0, 0, 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0, 0, 0, 0 },
            { 3, 3, 3, 3, 2.5, 2.5, 2.5, 2.5 },   // constant within each class: 2.0
            { 8, 9, 6, 7, 4, 5, 2, 3 },           // 14.14
            { 4, 5, 3, 4, 2, 3, 1, 2 },           // 7.07
            { 10, 12, 6, 8, 2, 4, 0, 1 },         // 14.85
            { 3, 4, 2.5, 3, 2, 2.5, 1.5, 2 } };   // 6.36, every score above 0
        // Sample j belongs to class j/2, which gives two samples per class in a 4×8 one-hot
        // matrix.
        double[][] oneHot = new double[4][8];
        for (int j = 0; j < 8; j++)
            oneHot[j / 2][j] = 1;
        for (Runnable selection : new Runnable[] {
                () -> new SignalToNoiseModified().MultiClassSigToNoise(data, new Matrix(oneHot)),
                () -> new SignalToNoise().MultiClassSigToNoise(data, new Matrix(oneHot)) }) {
            selection.run();
            // Both selectors have to leave the same four genes in the same order, and rows 0 to 3
            // are never chosen.
            assertEquals(new Vector(List.of("7", "4", "5", "8")), DataStore.VectorOfIndexes);
            // DataStore.Data follows that order, so its row 1 is gene 4.
            assertArrayEquals(data[4], DataStore.Data[1], 0);
        }
    }
}
