package Neural_Network;

import java.util.ArrayList;
import java.util.List;

/**
 * Average-linkage (UPGMA) clustering: the two closest clusters are joined at half their distance,
 * and the joined cluster's distance to each other cluster is the average over all their members.
 * Only the lower triangle of the distance matrix (ds[i][j], j < i) is read.
 */
public class UPGMA {

    private TreeFrame.Node root;

    public UPGMA(double[][] ds) {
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
        // Each pass joins two clusters and drops one from active, so n leaves take n - 1 joins.
        // With a single row, that leaf is the root.
        while (active.size() > 1) {
            int a = 0, b = 1;
            for (int i = 0; i < active.size(); i++)
                for (int j = i + 1; j < active.size(); j++)
                    if (d[active.get(i)][active.get(j)] < d[active.get(a)][active.get(b)]) {
                        a = i;
                        b = j;
                    }
            int x = active.get(a), y = active.get(b);
            TreeFrame.Node left = nodes.get(x), right = nodes.get(y);
            // The join height is half the pair's distance. At distance 8, both clusters hang 4
            // below the join.
            TreeFrame.Node joined = new TreeFrame.Node(left, right, d[x][y] / 2);
            left.length = joined.height - left.height;
            right.length = joined.height - right.height;
            // the joined cluster takes x's place in the distance matrix
            for (int k : active)
                if (k != x && k != y)
                    d[x][k] = d[k][x] = (left.size * d[x][k] + right.size * d[y][k]) / joined.size;
            nodes.set(x, joined);
            // b is an int, so this removes by position. Since b > a, x's entry stays and now names
            // the joined cluster.
            active.remove(b);
        }
        root = nodes.get(active.get(0));
    }

    public TreeFrame.Node getRoot() {
        return root;
    }
}
