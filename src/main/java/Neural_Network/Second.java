/*
 * Standalone demo that draws two fixed XY series as one line chart with point markers. The y axis
 * is held at 0 to 100, and the chart is shown in its own window. The plotted values are written
 * directly in the code and nothing is read from input.
 */
package Neural_Network;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartFrame;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.StandardXYItemRenderer;
import org.jfree.chart.renderer.XYItemRenderer;
import org.jfree.data.XYSeries;
import org.jfree.data.XYSeriesCollection;

public class Second {

	/**
	 * The starting point for the demo.
	 *
	 * @param args  ignored.
	 */
	public static void main(String[] args) {
		
		// x values 2 to 10 in steps of 2, each paired with a fixed y value.
		XYSeries series1 = new XYSeries("Two Gene Model");
		series1.add(new Integer(2), new Double(97.36842105263158));
		series1.add(new Integer(4), new Double(97.36842105263158));
		series1.add(new Integer(6), new Double(97.36842105263158));
		series1.add(new Integer(8), new Double(97.36842105263158));
		series1.add(new Integer(10), new Double(86.84210526315789));		
		XYSeries series2 = new XYSeries("Four Gene Model");
		series2.add(new Integer(2), new Double(100));
		// Both points of this series share x = 2.
		series2.add(new Integer(2), new Double(94.73684210526315));
		XYSeriesCollection  data = new XYSeriesCollection ();
		data.addSeries(series1);
		data.addSeries(series2);
		// The flags turn on the legend and tooltips and turn off URLs.
		JFreeChart chart = ChartFactory.createXYLineChart(
				"My Chart", "Calories", "Y", data, PlotOrientation.VERTICAL, true, true, false
				);
		// Draws a marker at each point and joins the points with lines. Replaces the renderer the
		// chart was created with.
		XYItemRenderer renderer = new StandardXYItemRenderer(StandardXYItemRenderer.SHAPES_AND_LINES,null);
		XYPlot plot = (XYPlot) chart.getPlot();
		plot.setRenderer(renderer);
		//put the numbers from the y-range axis
		ValueAxis  axis = plot.getRangeAxis();
		axis.setTickLabelsVisible(true);
		// A fixed range of 0 to 100 keeps the axis from rescaling to the data.
		axis.setRange(0, 100);

		ChartFrame frame=new ChartFrame("Test",chart);
		// Sizes the frame to the chart panel's preferred size before it is shown.
		frame.pack();
		frame.setVisible(true);
	
	}
}
