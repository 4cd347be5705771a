package Neural_Network;

import javax.swing.JFrame;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.DefaultCategoryDataset;

/**
 * Draws each row of data (a gene's expression or a principal component) as one line across the
 * samples, which are its columns.
 */
public class CombinedCategoryPlotDemo1 extends JFrame {

    public CombinedCategoryPlotDemo1(String title, double[][] data) {
        super(title);
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        for (int i = 0; i < data.length; i++) {
            for (int j = 0; j < data[i].length; j++) {
                // Series are keyed "Row 0", "Row 1" and so on; sample categories count from 1.
                // Rows of unequal length give lines of unequal length.
                dataset.addValue(data[i][j], "Row " + i, Integer.toString(j + 1));
            }
        }
        // The three flags turn the legend and tooltips on and URLs off.
        JFreeChart chart = ChartFactory.createLineChart(title, "Sample", "Value", dataset,
                PlotOrientation.VERTICAL, true, true, false);
        setContentPane(new ChartPanel(chart));
        // Closing the plot closes this window only.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }
}
