/*
 * Checks the clustering code: the row distance matrix under both measures, and that UPGMA and
 * neighbour joining rebuild trees whose leaf-to-leaf path lengths give back their input distances.
 * It also checks that choosing UPGMA opens a tree window. The helpers turn a TreeFrame.Node tree
 * into a distance matrix by adding up branch lengths along the path that runs through the node
 * where each pair of leaves meets.
 */
package Neural_Network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import Jama.Matrix;

import org.junit.Test;

public class ClusteringTest {

    /** Distance from each leaf of the subtree to its top, by leaf number. */
    private static Map<Integer, Double> depths(TreeFrame.Node node) {
        // A leaf is at depth 0, and each leaf of a child lies one branch, child.length, further
        // from this node.
        Map<Integer, Double> d = new HashMap<>();
        if (node.leaf >= 0) {
            d.put(node.leaf, 0.0);
            return d;
        }
        for (TreeFrame.Node child : new TreeFrame.Node[] { node.left, node.right })
            for (Map.Entry<Integer, Double> e : depths(child).entrySet())
                d.put(e.getKey(), e.getValue() + child.length);
        return d;
    }

    /** The path length between every two leaves. */
    private static double[][] treeDistances(TreeFrame.Node root, int n) {
        double[][] d = new double[n][n];
        fill(root, d);
        return d;
    }

    /**
     * A pair with one leaf on each side first meets at this node. Its distance is the left depth
     * plus the left branch plus the same on the right, and recursion then handles pairs within
     * each side.
     */
    private static void fill(TreeFrame.Node node, double[][] d) {
        if (node.leaf >= 0)
            return;
        Map<Integer, Double> l = depths(node.left), r = depths(node.right);
        for (Map.Entry<Integer, Double> a : l.entrySet())
            for (Map.Entry<Integer, Double> b : r.entrySet())
                d[a.getKey()][b.getKey()] = d[b.getKey()][a.getKey()] = a.getValue() + node.left.length + b.getValue() + node.right.length;
        fill(node.left, d);
        fill(node.right, d);
    }

    /**
     * Compares row by row with a tolerance of 1e-9, which is enough for the square roots.
     */
    private static void assertSame(double[][] expected, double[][] actual) {
        for (int i = 0; i < expected.length; i++)
            assertArrayEquals(expected[i], actual[i], 1e-9);
    }

    @Test
    public void theDistanceMatrixIsTakenBetweenRowsByTheChosenMeasure() {
        DataStore.ClusteringAlgo = "none"; // no tree window
        Matrix rows = new Matrix(new double[][] { { 0, 0 }, { 3, 4 }, { 1, 1 } });
        // The measure is matched including its leading space.
        DataStore.Distance = " Manhattan";
        // Manhattan: (0,0) to (3,4) is 3+4 = 7, to (1,1) is 2, and (3,4) to (1,1) is 2+3 = 5.
        assertSame(new double[][] { { 0, 7, 2 }, { 7, 0, 5 }, { 2, 5, 0 } }, new myCluster().CreateDistanceMatrix(rows));
        DataStore.Distance = " Euclidean";
        // Euclidean: the same pairs give 5, √2 and √(4+9) = √13.
        assertSame(new double[][] { { 0, 5, Math.sqrt(2) }, { 5, 0, Math.sqrt(13) }, { Math.sqrt(2), Math.sqrt(13), 0 } },
                new myCluster().CreateDistanceMatrix(rows));
    }

    @Test
    public void averageLinkageRebuildsAnUltrametricTree() {
        // ((0,1):1, (2,3):2) joined at 4, then 4 at 5
        double[][] ds = {
            { 0, 2, 8, 8, 10 },
            { 2, 0, 8, 8, 10 },
            { 8, 8, 0, 4, 10 },
            { 8, 8, 4, 0, 10 },
            { 10, 10, 10, 10, 0 } };
        TreeFrame.Node root = new UPGMA(ds).getRoot();
        assertSame(ds, treeDistances(root, 5));
        // The root sits at half the largest distance, 10 / 2 = 5.
        assertEquals(5, root.height, 0);
    }

    @Test
    public void neighbourJoiningRebuildsAnAdditiveTree() {
        // ((0:1,1:2):3,(2:1,3:1):1,4:4)
        double[][] ds = {
            { 0, 3, 6, 6, 9 },
            { 3, 0, 7, 7, 10 },
            { 6, 7, 0, 2, 6 },
            { 6, 7, 2, 0, 6 },
            { 9, 10, 6, 6, 0 } };
        // Path lengths are added up along the rebuilt tree, and every pair has to match its input
        // distance to within 1e-9.
        assertSame(ds, treeDistances(new NJ(ds).getRoot(), 5));
    }

    @Test
    public void averageLinkageIsDrawnWhenChosen() throws Exception {
        DataStore.ClusteringAlgo = " UPGMA (Average-Linkage)";
        new Match7().MakeTrees(new double[][] { { 0, 1, 4 }, { 1, 0, 4 }, { 4, 4, 0 } });
        // With UPGMA chosen, MakeTrees opens the window titled UPGMA tree, and its root counts 3,
        // one for each row.
        assertEquals(3, ((TreeFrame) Gui.frame("UPGMA tree")).root.size);
    }
}
