package Neural_Network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;

import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LoadDataTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void loadTrainingDataFillsDataStoreAndLearnOpensTheValidationWindow() throws Exception {
        File file = Gui.dataFile(tmp.newFolder("data"), "set.txt", 12, 6, "-1", 2);
        ANNFrame frame = new ANNFrame();
        frame.setSize(1000, 550);
        frame.setVisible(true);

        Gui.pressLater(Gui.button(frame, "load training data"));
        // The chooser belongs to the frame, so the wait is on it rather than on any dialog.
        Gui.waitFor("the file chooser", () -> frame.fc.isShowing(), 20);
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            frame.fc.setSelectedFile(file);
            frame.fc.approveSelection();
        });
        // The file is read after the press returns, so the test polls until Data is set.
        Gui.waitFor("the data", () -> DataStore.Data != null, 20);

        assertEquals(6, DataStore.Data.length);
        assertEquals(12, DataStore.Data[0].length);
        assertEquals(12, DataStore.NumOfCycles);
        // Classes alternate, as dataFile wrote them.
        assertArrayEquals(new double[] { 1, -1, 1, -1, 1, -1, 1, -1, 1, -1, 1, -1 }, DataStore.classes, 0);
        assertEquals(file.getParent(), DataStore.Path);
        assertEquals("set.txt", DataStore.FileName);

        Gui.press(Gui.button(frame, "learn"));
        // Learn opens the validation window with Simulated Annealing as the learner and 10 in its
        // first field.
        Gui.waitFor("the validation window", () -> InitialFrame.ValidationF.isShowing(), 20);
        assertEquals("Simulated Annealing", DataStore.LearningAlgorithm);
        assertEquals("10", Gui.all(InitialFrame.ValidationF.getContentPane(), JTextField.class).get(0).getText());
    }
}
