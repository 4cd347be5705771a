/*
 * Drives the validation window the way a user would. The first test opens it with the KNN window's
 * CV button, checks that the first field starts at 1, runs the job, and checks that every held-out
 * prediction in the KNN result file equals its label. The second test picks bootstrapping and
 * column normalisation, types a non-number to get an error dialog, then enters valid numbers and
 * checks that Run stores them and the two choices in DataStore.
 */
package Neural_Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ValidationRunTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void knnCrossValidationFromTheValidationWindowPredictsEveryHeldOutSample() throws Exception {
        File dir = tmp.newFolder("data");
        new ReadFile(Gui.dataFile(dir, "set.txt", 12, 6, "-1", 3).getPath());
        DataStore.Path = dir.getPath();
        // The KNN result directory is read below even though another algorithm was set before.
        DataStore.LearningAlgorithm = "Backpropagation"; // chosen earlier in the NN window

        KNNFrame knn = new KNNFrame();
        knn.setVisible(true);
        Gui.press(Gui.button(knn, "CV"));
        // The CV button shows the shared static ValidationF rather than a new window.
        ValidationFrame v = InitialFrame.ValidationF;
        Gui.waitFor("the validation window", v::isShowing, 20);
        assertEquals("1", Gui.all(v.getContentPane(), JTextField.class).get(0).getText());

        Gui.press(Gui.button(v, "Run"));
        Gui.waitFor("Done.", () -> InitialFrame.jTextArea1.getText().contains("Done."), 60);

        List<String> lines = Gui.result(dir.getPath() + "\\KNNnone000CVResults\\output0.txt");
        int folds = 0;
        for (int i = 0; i < lines.size(); i++)
            if (lines.get(i).startsWith("*")) {
                // Here a KNN output line is "*" followed by the number with no closing star, so
                // substring(1) is parsed.
                double predicted = Double.parseDouble(lines.get(i).substring(1));
                // The class line directly follows its output line.
                double label = Double.parseDouble(lines.get(i + 1).split("\t")[1]);
                assertEquals(label, predicted, 0);
                folds++;
            }
        // Leave-one-out over 12 samples gives 12 held-out predictions.
        assertEquals(12, folds);
        assertEquals("leave-one-out", DataStore.ValidationMethod);
    }

    @Test
    public void bootstrappingAndNormalizationAreStoredAndABadNumberIsReported() throws Exception {
        ValidationFrame v = new ValidationFrame();
        v.setVisible(true);
        List<JTextField> fields = Gui.all(v.getContentPane(), JTextField.class);
        List<JComboBox> combos = Gui.all(v.getContentPane(), JComboBox.class);
        // The changes run on the event thread, and the call waits, so the combo listeners have run
        // before the checks.
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            combos.get(0).setSelectedItem("bootstrapping");
            combos.get(1).setSelectedItem("Normalize columns");
            fields.get(0).setText("x");
        });
        // Choosing bootstrapping enables the second field.
        assertTrue(fields.get(1).isEnabled());
        // Run is pressed without waiting, since it opens a modal dialog; the dialog's text must
        // mention a number.
        Gui.pressLater(Gui.button(v, "Run"));
        assertTrue(Gui.closeDialog().contains("number"));

        DataStore.Data = null; // BatchModeBio's thread has nothing to train on
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            fields.get(0).setText("2");
            fields.get(1).setText("8");
            fields.get(2).setText("3");
        });
        Gui.press(Gui.button(v, "Run"));
        // Run stores the three fields and both choices in DataStore.
        assertEquals(2, DataStore.Runs);
        assertEquals(8, DataStore.NumberOfTrainingSamples);
        assertEquals(3, DataStore.NumberOfTestSamples);
        assertEquals("bootstrapping", DataStore.ValidationMethod);
        assertEquals("Normalize columns", DataStore.normalizationMethod);
    }
}
