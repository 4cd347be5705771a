package Neural_Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import Jama.Matrix;

import org.jfree.chart.ChartPanel;
import org.jfree.data.XYDataset;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PCAJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void componentsArePlottedAndRunWithoutTheHeldOutSample() throws Exception {
        File dir = tmp.newFolder("data");
        File file = Gui.dataFile(dir, "set.txt", 12, 6, "-1", 15);
        // labels that the genes do not follow
        List<String> lines = Files.readAllLines(file.toPath());
        lines.set(0, "1\t1\t-1\t1\t-1\t-1\t-1\t1\t1\t-1\t1\t-1");
        Files.write(file.toPath(), lines);
        new ReadFile(file.getPath());
        DataStore.Path = dir.getPath();

        new PCA();
        JFrame components = (JFrame) Gui.frame("Principle Components");
        JTable table = Gui.all(components.getContentPane(), JTable.class).get(0);
        assertEquals(12, table.getRowCount());
        // twelve different components: V'V is the identity
        Matrix gram = PCA.sortedvec.transpose().times(PCA.sortedvec);
        assertTrue(gram.minus(Matrix.identity(12, 12)).normInf() < 1e-9);

        // a right click before any plain click opens the menu
        JPopupMenu menu = Gui.all(table, JPopupMenu.class).get(0);
        Runnable rightClick = () -> table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), InputEvent.META_DOWN_MASK, 5, 5, 1, true));
        SwingUtilities.invokeAndWait(rightClick);
        assertTrue(menu.isVisible());

        Gui.pick(table, 0, 1);
        SwingUtilities.invokeAndWait(rightClick);
        Gui.menu(menu, "View plots");
        Gui.waitFor("the plot", () -> {
            int n = 0;
            for (Frame f : Frame.getFrames())
                if (f.isShowing() && f.getTitle().equals("Principle Components"))
                    n++;
            return n == 2;
        }, 20);
        Gui.menu(menu, "Plot against each other");
        JFrame scatter = (JFrame) Gui.frame("PCA Analysis");
        XYDataset points = ((ChartPanel) scatter.getContentPane()).getChart().getXYPlot().getDataset();
        // one point per gene, the first gene included
        assertEquals(6, points.getItemCount(0));
        Gui.menu(menu, "Run application");
        assertEquals("PCA", DataStore.FeatureSelection);
        assertEquals(2, DataStore.Data.length);

        DataStore.LearningAlgorithm = "KNN";
        DataStore.KNNK = 1;
        DataStore.KNNdistance_measure = "Euclidean";
        DataStore.ValidationMethod = "leave-one-out";
        DataStore.normalizationMethod = "none";
        DataStore.Runs = 1;
        new BatchModeBio();
        // with itself among the training samples, every held-out sample would be its own neighbour
        assertTrue(Gui.knnSuccess(Gui.result(dir.getPath() + "\\KNNPCA000CVResults\\output0.txt")) < 1);
    }
}
