/*
 * Holds the two vectors given at construction.
 */
package Neural_Network;

import java.util.Vector;

public class StoreForData {

    private Vector vector_with_file_data = new Vector();
    private Vector best_gene_vec_of_vecs = new Vector();
    private double[][] data;

    public StoreForData(Vector vector_with_file_data, Vector best_gene_vec_of_vecs) {
        this.vector_with_file_data = vector_with_file_data;
        this.best_gene_vec_of_vecs = best_gene_vec_of_vecs;
    }

    /**
     * Returns its first argument, which hides the field of the same name; the second argument is
     * not read.
     */
    public Vector GetStoredData(Vector vector_with_file_data, Vector best_gene_vec_of_vecs) {
        return vector_with_file_data;

    }
}
