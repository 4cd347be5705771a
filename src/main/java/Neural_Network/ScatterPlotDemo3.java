/*
 * Window that shows a scatter plot of the first column of one matrix against the first column of
 * another, as PC1 against PC2. Point i uses row i of both matrices, so Data2 needs at least as
 * many rows as Data.
 */
package Neural_Network;

import Jama.Matrix;

import java.awt.event.WindowEvent;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.XYDataset;
import org.jfree.data.XYSeries;
import org.jfree.data.XYSeriesCollection;
import org.jfree.ui.ApplicationFrame;

public class ScatterPlotDemo3 extends ApplicationFrame {

    /**
     * Constructs a new demonstration application.
     *
     * @param title  the frame title.
     */
    public ScatterPlotDemo3(Matrix Data,
    		                Matrix Data2,
    		                String title) {

        super(title);

        XYSeries series = new XYSeries("Test Data");
        for (int i = 0; i < Data.getRowDimension(); i++) {
            series.add(Data.get(i,0), Data2.get(i,0));
        }
        XYDataset data = new XYSeriesCollection(series);
        
        // The three flags turn on the legend and tooltips and turn off URLs.
        JFreeChart chart = ChartFactory.createScatterPlot(
            "Principle Component Analysis",
            //Chart Title
            "PC1", 
            //x/Domain Label
            "PC2", 
            //y/Range Label
            data, 
            //dataset
            PlotOrientation.VERTICAL, 
            true, 
            true, 
            false);
        // Lets the x axis fit the data range, even when that range is far from zero.
        NumberAxis domainAxis = (NumberAxis) chart.getXYPlot().getDomainAxis();
        domainAxis.setAutoRangeIncludesZero(false);

        // The chart panel becomes the whole content of the frame. The caller still has to size and
        // show the frame.
        ChartPanel chartPanel = new ChartPanel(chart);
        setContentPane(chartPanel);
    }

    /**
     * ApplicationFrame exits the program on close; closing the plot closes this window only.
     */
    public void windowClosing(WindowEvent event) {
        dispose();
    }

    
}
