package Neural_Network;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/** Test helpers: find and press Swing components, wait for windows, write small data files. */
final class Gui {
    private Gui() {
    }

    /**
     * The search is depth first in component order, with children after their parent, and the root
     * itself is never included. Tests index into this order.
     */
    static <T extends Component> List<T> all(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c))
                found.add(type.cast(c));
            if (c instanceof Container)
                found.addAll(all((Container) c, type));
        }
        return found;
    }

    /**
     * Returns the first button in that order whose text matches exactly; if there is none, the
     * test fails.
     */
    static AbstractButton button(Container root, String text) {
        for (AbstractButton b : all(root, AbstractButton.class))
            if (text.equals(b.getText()))
                return b;
        throw new AssertionError("no button " + text);
    }

    /** Presses the button on the event thread and returns once its handler has run. */
    static void press(AbstractButton b) throws Exception {
        SwingUtilities.invokeAndWait(b::doClick);
    }

    /** Presses the button without waiting, for handlers that open a modal dialog. */
    static void pressLater(AbstractButton b) {
        SwingUtilities.invokeLater(b::doClick);
    }

    /**
     * Polls every 50 ms on the calling thread. A condition already true returns at once, and the
     * deadline is checked only between polls.
     */
    static void waitFor(String what, BooleanSupplier condition, long seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting for " + what);
            Thread.sleep(50);
        }
    }

    /**
     * Only frames that are showing count; the one-element array carries the match out of the
     * lambda.
     */
    static Frame frame(String title) throws InterruptedException {
        Frame[] found = new Frame[1];
        waitFor("window " + title, () -> {
            for (Frame f : Frame.getFrames())
                if (f.isShowing() && title.equals(f.getTitle())) {
                    found[0] = f;
                    return true;
                }
            return false;
        }, 20);
        return found[0];
    }

    /** Waits for a modal message, returns the texts it shows and closes it. */
    static String closeDialog() throws Exception {
        JDialog[] found = new JDialog[1];
        // Takes the first showing JDialog, whichever window it belongs to.
        waitFor("a dialog", () -> {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing()) {
                    found[0] = (JDialog) w;
                    return true;
                }
            return false;
        }, 20);
        StringBuilder text = new StringBuilder();
        // Texts are joined without a separator.
        for (javax.swing.JLabel l : all(found[0].getContentPane(), javax.swing.JLabel.class))
            text.append(l.getText());
        // The dialog is disposed on the event thread, so the handler that opened it can go on.
        SwingUtilities.invokeAndWait(found[0]::dispose);
        return text.toString();
    }

    /** Waits for a file chooser dialog and picks the file in it. */
    static void choose(File file) throws Exception {
        javax.swing.JFileChooser[] found = new javax.swing.JFileChooser[1];
        waitFor("a file chooser", () -> {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing())
                    for (javax.swing.JFileChooser fc : all(((JDialog) w).getContentPane(), javax.swing.JFileChooser.class)) {
                        found[0] = fc;
                        return true;
                    }
            return false;
        }, 20);
        // Selecting and approving happen on the event thread, as they would for a user.
        SwingUtilities.invokeAndWait(() -> {
            found[0].setSelectedFile(file);
            found[0].approveSelection();
        });
    }

    /** Selects table rows and clicks once, as a user picks genes or components. */
    static void pick(javax.swing.JTable table, int... rows) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // The selection is cleared first, so only the given rows end up selected.
            table.clearSelection();
            for (int r : rows)
                table.addRowSelectionInterval(r, r);
            // A single click at (5, 5), for listeners that act on clicks rather than on selection.
            table.dispatchEvent(new java.awt.event.MouseEvent(table, java.awt.event.MouseEvent.MOUSE_CLICKED,
                    System.currentTimeMillis(), 0, 5, 5, 1, false));
        });
    }

    /** Runs a right-click menu item of a table window. */
    static void menu(Container table, String item) throws Exception {
        press(button(table, item));
    }

    /** Share of "*" predictions in a BatchModeBio KNN output that equal the "class" line after them. */
    static double knnSuccess(List<String> lines) {
        int folds = 0, right = 0;
        // The loop stops one line short, so a "*" on the last line, with no class line after it,
        // is not counted.
        for (int i = 0; i + 1 < lines.size(); i++)
            if (lines.get(i).startsWith("*")) {
                folds++;
                if (Double.parseDouble(lines.get(i).substring(1)) == Double.parseDouble(lines.get(i + 1).split("\t")[1]))
                    right++;
            }
        // With no "*" line this is 0 / 0, which gives NaN, not an exception.
        return (double) right / folds;
    }

    /**
     * Writes a data file in the program's format: the class of each sample on the first line,
     * then one gene per line. Genes 0 and 1 separate the classes (about 8 for class 1, about 2
     * for the other class); the rest is noise around 5.
     */
    static File dataFile(File dir, String name, int samples, int genes, String otherClass, long seed) throws IOException {
        Random r = new Random(seed);
        StringBuilder s = new StringBuilder();
        // Classes alternate, starting with 1 at sample 0.
        for (int j = 0; j < samples; j++)
            s.append(j % 2 == 0 ? "1" : otherClass).append('\t');
        s.append('\n');
        for (int g = 0; g < genes; g++) {
            for (int j = 0; j < samples; j++) {
                // Class 1 lies in [8, 9), the other class in [2, 3), and noise in [5, 7); the same
                // seed gives the same file.
                double v = g < 2 ? (j % 2 == 0 ? 8 : 2) + r.nextDouble() : 5 + 2 * r.nextDouble();
                // Every value, the last one included, is followed by a tab.
                s.append(v).append('\t');
            }
            s.append('\n');
        }
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileWriter w = new FileWriter(f)) {
            w.write(s.toString());
        }
        return f;
    }

    /** Sets DataStore as the NN window's annealing tab does, with these slabs. */
    static void annealing(int[] functions, int[] neurons) {
        DataStore.K = DataStore.InitialK = 1;
        DataStore.paramChange = 10;
        DataStore.Temp = DataStore.InitialTemp = 15;
        DataStore.TempFactor = 0.95;
        DataStore.NumberOfSlabs = functions.length;
        DataStore.HiddenLayerActivationFunctionIndex = functions;
        DataStore.ArrayOfNeuronsInSlabs = neurons;
        // The total over all slabs; for example, neurons {3, 2} give 5.
        DataStore.TotalNumOfNeurons = 0;
        for (int n : neurons)
            DataStore.TotalNumOfNeurons += n;
    }

    /** Fixes the seeds DataStore draws at random, so a training run repeats. */
    static void fixSeeds() {
        DataStore.seed = 60;
        DataStore.WeightInitializationSeed = 60000;
        DataStore.ChangeWeiParSeed = 30000;
        DataStore.BoltzmanSeed = 60000;
    }

    static List<String> lines(File f) {
        try {
            return Files.readAllLines(f.toPath());
        } catch (IOException e) {
            // A missing or unreadable file reads as empty, so waitFor conditions can poll before
            // the file exists.
            return new ArrayList<>();
        }
    }

    /** Runs the code and returns what it printed. */
    static String printed(Callable code) throws Exception {
        java.io.PrintStream was = System.out;
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        // Autoflush is on, so everything printed reaches the buffer before it is read.
        System.setOut(new java.io.PrintStream(bytes, true));
        try {
            code.call();
        } finally {
            // System.out is restored even when the code throws, so later tests print to the
            // console again.
            System.setOut(was);
        }
        // The bytes are decoded with the platform default charset.
        return bytes.toString();
    }

    /**
     * Unlike java.util.concurrent.Callable, this returns nothing and may throw any exception.
     */
    interface Callable {
        void call() throws Exception;
    }

    /** Writes text to a file named as the research classes name their inputs, in the working directory. */
    static void write(String name, String text) throws IOException {
        // Overwrites an existing file; the bytes use the platform default charset.
        Files.write(new File(name).toPath(), text.getBytes());
    }

    /** A file BatchModeBio wrote: its paths join DataStore.Path and the rest with a backslash. */
    static List<String> result(String path) throws IOException {
        // Unlike lines, a missing file fails with an IOException.
        return Files.readAllLines(new File(path).toPath());
    }
}
