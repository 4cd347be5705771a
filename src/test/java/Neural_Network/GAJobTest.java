package Neural_Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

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
        DataStore.normalizationMethod = "none";
        DataStore.FileIndex = 0;
        DataStore.FeatureSelection = "none";

        GAFrame ga = new GAFrame();
        ga.setSize(500, 370);
        ga.setVisible(true);
        List<JTextField> fields = Gui.all(ga.getContentPane(), JTextField.class);
        Gui.pressLater(Gui.button(ga, "Run"));
        assertTrue(Gui.closeDialog().contains("fill in all fields"));

        String[] values = { "2", "4", "2", "2", "0.9" }; // genes, chromosomes, niches, generations, threshold
        for (int i = 0; i < values.length; i++)
            fields.get(i).setText(values[i]);
        Gui.press(Gui.button(ga, "Crossing Over"));
        Gui.press(Gui.button(ga, "Run"));

        assertTrue(DataStore.FileIndex > 0);
        for (int i = 0; i < DataStore.FileIndex; i++) {
            List<String> kept = Gui.result(dir.getPath() + "\\KNNGeneticAlgorithms000CVResults\\output" + i + ".txt");
            assertTrue(Double.parseDouble(kept.get(kept.size() - 1)) > 0.9);
            // the chromosome's two genes, on the line AnalyzeChromosomes3 reads
            assertTrue(kept.stream().anyMatch(l -> l.matches("\\+\\d+\t\\d+\t")));
        }
        // a later CV runs on the loaded data with the selection in force before
        assertEquals(6, DataStore.Data.length);
        assertEquals("none", DataStore.FeatureSelection);
    }

    @Test(timeout = 60000)
    public void aSearchOfNinetyNineGenerationsEnds() throws Exception {
        File dir = tmp.newFolder("data");
        new ReadFile(Gui.dataFile(dir, "set.txt", 6, 4, "-1", 17).getPath());
        DataStore.Path = dir.getPath();
        DataStore.normalizationMethod = "none";

        GAFrame ga = new GAFrame();
        List<JTextField> fields = Gui.all(ga.getContentPane(), JTextField.class);
        String[] values = { "2", "2", "1", "99", "2" };
        for (int i = 0; i < values.length; i++)
            fields.get(i).setText(values[i]);
        Gui.press(Gui.button(ga, "Run"));
    }
}
