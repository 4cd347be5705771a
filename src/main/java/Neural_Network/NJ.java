package Neural_Network;

import java.util.ArrayList;
import java.util.List;

/**
 * Neighbour-joining clustering: repeatedly joins the pair that minimises (n-2)d(i,j) - r(i) -
 * r(j), where r is a node's summed distance to all others, and gives each joined node its branch
 * length. The last two nodes are joined under the root, half their distance each. Only the lower
 * triangle of the distance matrix (ds[i][j], j < i) is read.
 */
public class NJ {

    private TreeFrame.Node root;

    /**
     * Needs at least one row; the diagonal and the upper triangle are ignored.
     */
    public NJ(double[][] ds) {
        int n = ds.length;
        List<TreeFrame.Node> nodes = new ArrayList<>();
        List<Integer> active = new ArrayList<>();
        double[][] d = new double[n][n];
        for (int i = 0; i < n; i++) {
            nodes.add(new TreeFrame.Node(i));
            active.add(i);
            for (int j = 0; j < i; j++)
                d[i][j] = d[j][i] = ds[i][j];
        }
        while (active.size() > 2) {
            int m = active.size();
            double[] r = new double[m];
            for (int i = 0; i < m; i++)
                for (int j = 0; j < m; j++)
                    r[i] += d[active.get(i)][active.get(j)];
            // Strict <, so among equal q values the first pair found wins.
            int a = 0, b = 1;
            double best = Double.POSITIVE_INFINITY;
            for (int i = 0; i < m; i++)
                for (int j = i + 1; j < m; j++) {
                    double q = (m - 2) * d[active.get(i)][active.get(j)] - r[i] - r[j];
                    if (q < best) {
                        best = q;
                        a = i;
                        b = j;
                    }
                }
            int x = active.get(a), y = active.get(b);
            TreeFrame.Node joined = new TreeFrame.Node(nodes.get(x), nodes.get(y), 0);
            // m > 2 here, so the divisor is never 0. Example: d = 10, r[a] = 30, r[b] = 20, m = 4
            // gives 5 + 10 / 4 = 7.5, and y gets 2.5. Lengths can come out negative.
            nodes.get(x).length = d[x][y] / 2 + (r[a] - r[b]) / (2 * (m - 2));
            nodes.get(y).length = d[x][y] - nodes.get(x).length;
            // the joined node takes x's place in the distance matrix
            for (int k : active)
                if (k != x && k != y)
                    d[x][k] = d[k][x] = (d[x][k] + d[y][k] - d[x][y]) / 2;
            // y's slot in nodes stays but is never read again, because y leaves active.
            nodes.set(x, joined);
            // b is an int, so this removes the position b, not the value; a < b, so a's position
            // is unchanged.
            active.remove(b);
        }
        if (n == 1) {
            root = nodes.get(0);
            return;
        }
        int x = active.get(0), y = active.get(1);
        nodes.get(x).length = d[x][y] / 2;
        nodes.get(y).length = d[x][y] / 2;
        root = new TreeFrame.Node(nodes.get(x), nodes.get(y), 0);
    }

    public TreeFrame.Node getRoot() {
        return root;
    }
}
