/*
 * Opens two plot windows, sends each a window-closing event and waits until it is no longer
 * displayable. If closing a plot ended the program, the test could not reach its final check,
 * which builds a new frame.
 */
package Neural_Network;

import static org.junit.Assert.assertFalse;

import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import Jama.Matrix;

import org.junit.Test;

public class PlotWindowTest {
    private static void close(JFrame f) throws Exception {
        f.pack();
        f.setVisible(true);
        // The closing event is sent on the event thread and the call waits for it.
        javax.swing.SwingUtilities.invokeAndWait(() -> f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING)));
        Gui.waitFor("the plot to close", () -> !f.isDisplayable(), 10);
    }

    @Test
    public void closingAPlotClosesThatWindowOnlyAndTheProgramGoesOn() throws Exception {
        close(new CombinedCategoryPlotDemo1("A Plot", new double[][] { { 1, 2, 3 }, { 3, 2, 1 } }));
        close(new ScatterPlotDemo3(new Matrix(new double[] { 1, 2, 3 }, 3), new Matrix(new double[] { 3, 1, 2 }, 3), "PCA Analysis"));
        assertFalse(new JFrame().isDisplayable());
    }
}
