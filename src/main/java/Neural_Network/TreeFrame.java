package Neural_Network;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * A window that draws a clustering tree: the root at the top, each branch as long as its length,
 * and the leaves numbered from 1 in the order of the rows that were clustered.
 */
public class TreeFrame extends JFrame {

    /**
     * A leaf (one clustered row) or the join of two subtrees.
     */
    static class Node {
        Node left, right;
        /**
         * -1 marks a join; 0 or more is the row the leaf stands for.
         */
        int leaf = -1;
        /**
         * Counts the leaves below, which sets the panel's width.
         */
        int size = 1;
        /** the join height, for average-linkage trees */
        double height;
        /** the branch length up to the parent */
        double length;

        Node(int leaf) {
            this.leaf = leaf;
        }

        Node(Node left, Node right, double height) {
            this.left = left;
            this.right = right;
            this.height = height;
            size = left.size + right.size;
        }
    }

    final Node root;
    private static final int MARGIN = 30, SPACING = 30;

    public TreeFrame(String title, Node root) {
        super(title);
        this.root = root;
        final double depth = Depth(root);
        JPanel panel = new JPanel() {
            protected void paintComponent(Graphics g) {
                super.paintComponent(g);
                g.setColor(Color.black);
                // The floor of 1e-9 avoids dividing by zero for a single leaf or all lengths at or
                // below 0. A 400-pixel height leaves 310 pixels for the depth.
                double scale = (getHeight() - 3 * MARGIN) / Math.max(depth, 1e-9);
                // A new counter on every paint restarts leaf placement at the left; the array lets
                // the recursion share it.
                Draw(g, TreeFrame.this.root, MARGIN, scale, new int[] { 0 });
            }
        };
        panel.setBackground(Color.white);
        // For example, 10 leaves give 60 + 300 = 360 pixels.
        panel.setPreferredSize(new Dimension(2 * MARGIN + SPACING * root.size, 400));
        setContentPane(panel);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
        setVisible(true);
    }

    private static double Depth(Node node) {
        if (node.leaf >= 0)
            return 0;
        // Negative lengths, which NJ can produce, count as 0, so branches never point upward.
        return Math.max(Math.max(0, node.left.length) + Depth(node.left), Math.max(0, node.right.length) + Depth(node.right));
    }

    /**
     * Draws the subtree whose top is at height y and returns its x; leaves take the next free x.
     */
    private static int Draw(Graphics g, Node node, int y, double scale, int[] nextLeaf) {
        if (node.leaf >= 0) {
            int x = MARGIN + SPACING * nextLeaf[0]++;
            // Numbered from 1; the offsets put the label just below the branch end.
            g.drawString(Integer.toString(node.leaf + 1), x - 4, y + 15);
            return x;
        }
        int yl = y + (int) (Math.max(0, node.left.length) * scale);
        int yr = y + (int) (Math.max(0, node.right.length) * scale);
        int xl = Draw(g, node.left, yl, scale, nextLeaf);
        int xr = Draw(g, node.right, yr, scale, nextLeaf);
        g.drawLine(xl, y, xr, y);
        g.drawLine(xl, y, xl, yl);
        g.drawLine(xr, y, xr, yr);
        // The parent sits midway between its children, rounded down.
        return (xl + xr) / 2;
    }
}
