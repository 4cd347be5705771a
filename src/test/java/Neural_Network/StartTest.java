/*
 * Starts the program through CallProgram's main and checks that the main window reaches at least
 * 1000×1000, that it holds six buttons, each with a picture wider than 100 pixels, and that each
 * tool button opens a window with its title. The last button opens the principal components window
 * for a 12-sample data set loaded just before it is pressed.
 */
package Neural_Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StartTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void startOpensMainWindowWhoseButtonsOpenEachTool() throws Exception {
        // CallProgram is in the default package, which code in a named package cannot refer to by
        // name, so it is loaded and called by reflection.
        Class.forName("CallProgram").getMethod("main", String[].class).invoke(null, (Object) new String[0]);
        Frame main = Gui.frame("Microarray Analysis Tool");
        // the window system may report the size a moment after the window shows
        Gui.waitFor("the main window at its size", () -> main.getWidth() >= 1000 && main.getHeight() >= 1000, 10);

        List<JButton> buttons = Gui.all(((InitialFrame) main).getContentPane(), JButton.class);
        assertEquals(6, buttons.size());
        for (JButton b : buttons) {
            // Each button's first child is a label holding its picture.
            JLabel picture = (JLabel) b.getComponent(0);
            assertTrue("a picture on every button", picture.getIcon().getIconWidth() > 100);
            Gui.waitFor("a laid-out button", () -> b.getWidth() > 100, 10);
        }

        // Titles are matched to buttons by position; the sixth button is checked separately below.
        String[] titles = { "Artificial Neural Network", null, "Genetic Algorithms", "K-Nearest Neighbour", "Feature Selection" };
        for (int i = 0; i < titles.length; i++) {
            if (titles[i] == null)
                continue; // SVM has no window
            Gui.press(buttons.get(i));
            Frame tool = Gui.frame(titles[i]);
            Gui.waitFor(titles[i] + " at its size", () -> tool.getHeight() > 300 && tool.getWidth() > 200, 10);
        }

        // The data set is loaded before the PCA button is pressed; its 12 samples give the 12 rows
        // checked below.
        new ReadFile(Gui.dataFile(tmp.newFolder("data"), "set.txt", 12, 6, "-1", 1).getPath());
        Gui.press(buttons.get(5));
        Frame pca = Gui.frame("Principle Components");
        // one component per sample: the covariance is taken between the samples
        assertEquals(12, Gui.all(((javax.swing.JFrame) pca).getContentPane(), JTable.class).get(0).getRowCount());
    }
}
