package Neural_Network;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * A grid 30 cells wide in which ParseFiles.GetArray marks model or gene numbers: number k sits in
 * row k / 30 and column k % 30. The grid's window opens with the first mark.
 */
public class Canvas1 extends Canvas {

    private static final int COLUMNS = 30, CELL = 12;
    private static Canvas1 canvas;
    /** the marked cells, each {column, row} */
    final Vector cells = new Vector();

    public static void CreatPixelMap(int column, int row) {
        // Closing the window disposes it, so isDisplayable turns false and the next mark opens a
        // new, empty grid; earlier marks are lost.
        if (canvas == null || !canvas.isDisplayable()) {
            canvas = new Canvas1();
            JFrame frame = new JFrame("Pixel Map");
            frame.add(canvas);
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.pack();
            frame.setVisible(true);
        }
        canvas.cells.addElement(new int[] { column, row });
        canvas.repaint();
    }

    public Dimension getPreferredSize() {
        // The preferred height shows 20 rows, that is numbers 0 to 599. The extra pixel keeps the
        // last grid line inside the canvas.
        return new Dimension(COLUMNS * CELL + 1, 20 * CELL + 1);
    }

    public void paint(Graphics g) {
        // Rows follow the current height, so enlarging the window shows marks beyond row 19.
        int rows = getHeight() / CELL;
        g.setColor(Color.lightGray);
        for (int c = 0; c <= COLUMNS; c++)
            g.drawLine(c * CELL, 0, c * CELL, rows * CELL);
        for (int r = 0; r <= rows; r++)
            g.drawLine(0, r * CELL, COLUMNS * CELL, r * CELL);
        g.setColor(Color.black);
        for (int i = 0; i < cells.size(); i++) {
            int[] cell = (int[]) cells.elementAt(i);
            // The offset of 1 and the size CELL - 1 keep the fill inside the grid lines.
            g.fillRect(cell[0] * CELL + 1, cell[1] * CELL + 1, CELL - 1, CELL - 1);
        }
    }
}
