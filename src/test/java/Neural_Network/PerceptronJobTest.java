/*
 * Runs BatchModeBio leave-one-out cross-validation with each of the four Perceptron training rules
 * and checks the class lines, the mean accuracy and the model file saved for each fold. The second
 * test retrains each fold by hand with the pocket rule, one epoch at a time, and checks that the
 * saved model makes exactly the fewest training errors seen, which shows the pocket weights, not
 * the last ones, were saved. crossValidate writes every DataStore field that the run reads, so
 * each call overwrites the previous settings.
 */
package Neural_Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.List;
import java.util.Vector;

import Jama.Matrix;

import PerceptronPach.Perceptron;
import PerceptronPach.SimplePerceptronApplet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PerceptronJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The result directory name joins iterations and algorithm, so 50 and 1 give
     * "Perceptron501none000CVResults".
     */
    private File crossValidate(File data, int algorithm, int iterations) throws Exception {
        new ReadFile(data.getPath());
        DataStore.Path = data.getParent();
        DataStore.LearningAlgorithm = "Perceptron";
        DataStore.PerAlgorithm = algorithm;
        DataStore.NumberOfIterations = iterations;
        DataStore.etta = 0.05;
        DataStore.FeatureSelection = "none";
        DataStore.normalizationMethod = "Normalize rows";
        DataStore.ValidationMethod = "leave-one-out";
        DataStore.Runs = 1;
        new BatchModeBio();
        return new File(data.getParent() + "\\Perceptron" + iterations + algorithm + "none000CVResults\\output0.txt");
    }

    @Test
    public void eachPerceptronAlgorithmCrossValidatesAndSavesOnePerceptronPerFold() throws Exception {
        File data = Gui.dataFile(tmp.newFolder("data"), "set.txt", 12, 6, "-1", 8);
        for (int algorithm = 1; algorithm <= 4; algorithm++) {
            List<String> lines = Gui.result(crossValidate(data, algorithm, 50).getPath());
            assertEquals(12, lines.stream().filter(l -> l.startsWith("class")).count());
            // The last line holds tab-separated means; its second field is the accuracy in
            // percent, and 75 means at least 9 of the 12 folds.
            String[] means = lines.get(lines.size() - 1).trim().split("\t+");
            assertTrue("algorithm " + algorithm + ": " + means[1], Double.parseDouble(means[1].trim()) >= 75);
            for (int fold = 0; fold < 12; fold++)
                assertTrue(new File(DataStore.PathNNModels + "\\out0_" + fold + ".perceptron").isFile());
        }
    }

    /**
     * data has one row per gene and one column per sample, so sample j is column j; an output
     * above 0.5 counts as class 1, against the 0/1 labels.
     */
    private static int errors(Perceptron p, double[][] data, double[] classes) {
        int errors = 0;
        for (int j = 0; j < classes.length; j++) {
            Vector sample = new Vector();
            for (double[] gene : data)
                sample.addElement(gene[j]);
            p.recognize(sample);
            if ((((Number) p.getOutput().elementAt(0)).doubleValue() > 0.5 ? 1 : 0) != classes[j])
                errors++;
        }
        return errors;
    }

    @Test
    public void thePocketWeightsAreTheOnesSavedAndTested() throws Exception {
        // no gene separates the classes, so the perceptron rule never settles
        File data = Gui.dataFile(tmp.newFolder("noise"), "set.txt", 12, 3, "0", 9);
        java.util.List<String> file = java.nio.file.Files.readAllLines(data.toPath());
        // Rows 1 and 2 become copies of row 3, so the three inputs read carry the same values.
        file.set(1, file.get(3));
        file.set(2, file.get(3));
        java.nio.file.Files.write(data.toPath(), file);
        List<String> lines = Gui.result(crossValidate(data, 4, 30).getPath());

        DataProccessor d = new DataProccessor();
        Matrix all = new Matrix(DataStore.Data);
        int foldsWhereThePocketIsBetter = 0;
        for (int fold = 0; fold < 12; fold++) {
            int[] columns = new int[11];
            for (int j = 0, k = 0; j < 12; j++)
                if (j != fold)
                    columns[k++] = j;
            // Rebuilds the fold's training set: every sample except the held-out one, normalised
            // along genes, with the labels from ProcessClasses.
            double[][] training = d.NormalizeAlongGenes(all.getMatrix(0, 2, columns).getArray());
            double[] classes = d.ProcessClasses(new Matrix(DataStore.classes, 1).getMatrix(new int[] { 0 }, columns).getRowPackedCopy());

            // the same training, epoch by epoch
            SimplePerceptronApplet spa = new SimplePerceptronApplet();
            // Three inputs, one output unit, rule 4 (pocket).
            spa.initPerceptron(3, 1, 4);
            spa.setSamples(training, classes);
            Perceptron p = spa.getPerceptron();
            // The pocket starts with the initial weights, so an epoch that does worse never
            // replaces them.
            p.initPocket();
            int fewest = errors(p, training, classes), last = fewest;
            for (int i = 0; i < 30 && p.currentError() != 0; i++) {
                // learn copies the weights into the pocket only when the training errors fall
                // strictly below the pocket's count.
                p.learn(1);
                last = errors(p, training, classes);
                fewest = Math.min(fewest, last);
            }

            ObjectInputStream in = new ObjectInputStream(new FileInputStream(DataStore.PathNNModels + "\\out0_" + fold + ".perceptron"));
            Perceptron saved = (Perceptron) in.readObject();
            in.close();
            // recognize needs no training samples, so the saved model, whose transient samples are
            // not restored, can still be scored.
            assertEquals(fewest, errors(saved, training, classes));
            // A fold where the last epoch is worse than the best one shows the pocket made a
            // difference.
            if (fewest < last)
                foldsWhereThePocketIsBetter++;
        }
        assertTrue(foldsWhereThePocketIsBetter > 0);
        assertEquals(12, lines.stream().filter(l -> l.startsWith("class")).count());
    }
}
