package Neural_Network;

import Jama.Matrix;

import java.util.Vector;

/**
 * TNoM gene ranking: a gene's score is its threshold number of misclassifications, the fewest
 * training samples that one threshold on its expression misclassifies, in either orientation.
 * The DataStore.absGenes genes with the lowest scores are kept, best first.
 */
public class tnom2_1 {

    public tnom2_1() {
    }

    /**
     * Leaves the chosen row indexes in DataStore.VectorOfIndexes, those rows in DataStore.Data
     * and the training labels in DataStore.classes; the caller's array keeps its order.
     *
     * @param TrainingClassLabels one label per sample, as a row or as a column
     */
    public void calculateTnom(double[][] TrainingData, Matrix TrainingClassLabels) {
        // A packed copy turns a row or a column of labels into the same flat array.
        double[] classes = TrainingClassLabels.getRowPackedCopy();
        double[] Scores = new double[TrainingData.length];
        ReadFileForTnom r = new ReadFileForTnom();
        for (int i = 0; i < TrainingData.length; i++) {
            // The helper sorts the second row and carries the labels along with it.
            double[][] LabelsAndGene = { classes.clone(), TrainingData[i].clone() };
            r.getTransformedData(LabelsAndGene, classes);
            Scores[i] = ThresholdMisclassifications(LabelsAndGene[1], r.getGene()[1]);
        }

        CalculationsModified calculate = new CalculationsModified();
        Vector VecOfIndexes = new Vector();
        for (int t = 0; t < DataStore.absGenes; t++) {
            int e = calculate.searchForIndex(Scores, calculate.minimum(Scores));
            // Indexes are stored as decimal strings, best score first.
            VecOfIndexes.addElement(Integer.toString(e));
            // A chosen gene is not looked at again.
            Scores[e] = Double.NaN;
        }
        System.out.println(VecOfIndexes);
        DataStore.VectorOfIndexes = VecOfIndexes;
        DataStore.Data = new DataProccessor().GetGeneData(TrainingData, VecOfIndexes);
        DataStore.classes = classes;
    }

    /**
     * @param SortedValues one gene's expression in ascending order
     * @param SortedLabels the labels in that order; 1 is one class, any other value the other
     * @return the fewest misclassifications of a threshold between two different values (or
     *         outside them all), with class 1 above or below it
     */
    public int ThresholdMisclassifications(double[] SortedValues, double[] SortedLabels) {
        int n = SortedLabels.length;
        int ones = 0;
        for (int j = 0; j < n; j++)
            if (SortedLabels[j] == 1)
                ones++;
        // No threshold can misclassify more than all n samples.
        int best = n;
        int onesBelow = 0;
        for (int k = 0; k <= n; k++) {
            // A threshold only falls between two different values; equal values can't be split.
            if (k == 0 || k == n || SortedValues[k - 1] < SortedValues[k]) {
                // This is the samples at position k or above, minus the ones among them.
                int othersAbove = (n - k) - (ones - onesBelow);
                // class 1 above the threshold: ones below and others above are wrong
                best = Math.min(best, onesBelow + othersAbove);
                // class 1 below it: the rest are wrong
                best = Math.min(best, n - onesBelow - othersAbove);
            }
            // This is counted after the check, so onesBelow covers only positions below k.
            if (k < n && SortedLabels[k] == 1)
                onesBelow++;
        }
        // For labels 1, 0, 1 on distinct values, a threshold below them all misclassifies just the
        // 0, so the score is 1.
        return best;
    }
}
