/*
 * Unit checks of the annealing network's parts, all driven by DataStore settings: the forward-pass
 * shape, the temperature schedule, undoing a rejected move, keeping the best network, scaling a
 * held-out sample, small arithmetic helpers, error counting with several outputs, and folding a
 * removed neuron into the bias. Most tests build their network through network(), which reads
 * DataStore.classes and the slab settings that settings() puts in place before every test.
 */
package Neural_Network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import Jama.Matrix;

import gnu.lists.Convert;

import org.junit.Before;
import org.junit.Test;

public class AnnealingRulesTest {
    /**
     * The data has six genes as rows and five samples as columns, labelled by the single row
     * below.
     */
    private final double[][] data = {
        { 8, 2, 8.5, 2.5, 7.5 }, { 7, 1, 8, 2, 9 }, { 5, 6, 4, 5, 6 },
        { 3, 4, 3, 5, 4 }, { 6, 5, 6, 7, 5 }, { 2, 3, 4, 2, 3 } };
    private final Matrix labels = new Matrix(new double[][] { { 1, 0, 1, 0, 1 } });

    @Before
    public void settings() {
        DataStore.classes = labels.getRowPackedCopy();
        // This sets four slabs with filtering functions 0 to 3 and 2, 3, 1 and 2 neurons, which a
        // test may replace.
        Gui.annealing(new int[] { 0, 1, 2, 3 }, new int[] { 2, 3, 1, 2 });
    }

    /**
     * Returns the activation-function array and the weight array in the form that the forward
     * pass, Adapt and Training take them.
     */
    private Object[][] network(double[][] trainingData) {
        Object[] AFs = new SlabSelect(trainingData).GetAFAndAdaPar();
        InitializeNetwork i = new InitializeNetwork();
        Object[] W = i.InitializeWeights(trainingData, labels, DataStore.TotalNumOfNeurons, DataStore.NumberOfFilteringFunctions);
        i.InitilaizeVariables();
        return new Object[][] { AFs, W };
    }

    @Test
    public void forwardPassGivesOneRowPerFilteredGeneNeuronAndOutputForOneToFourSlabs() {
        int[] functions = { 4, 3, 1, 0 };
        int[] neurons = { 3, 1, 2, 2 };
        for (int n = 1; n <= 4; n++) {
            Gui.annealing(java.util.Arrays.copyOf(functions, n), java.util.Arrays.copyOf(neurons, n));
            Object[][] net = network(data);
            // Six genes each filtered three ways give 18 rows, and W1 adds one more for the bias,
            // whatever the number of slabs.
            assertEquals(6 * 3 + 1, ((Matrix) net[1][0]).getRowDimension());
            Object[] out = new PassDataThroughLayers(net[0], net[1]).GetNetworkLayerOutputs();
            assertEquals(6 * 3, ((Matrix) out[0]).getRowDimension());
            assertEquals(DataStore.TotalNumOfNeurons, ((Matrix) out[1]).getRowDimension());
            // There is one output node, and every layer keeps one column per sample.
            assertEquals(1, ((Matrix) out[2]).getRowDimension());
            for (Object o : out)
                assertEquals(5, ((Matrix) o).getColumnDimension());
        }
    }

    /**
     * Iteration 499 leaves the temperature at 10 and iteration 500 multiplies it by 0.95 to give
     * 9.5. Iteration 501 leaves it unchanged, and iteration 1000 gives 9.5 × 0.95 = 9.025.
     */
    @Test
    public void temperatureFallsEveryNoverIterations() {
        // The acceptance counters are shared statics, so they start from zero here.
        DataStore.NoOfAcceptions = 0;
        DataStore.NoOfRejections = 0;
        DataStore.Temp = 10;
        new NetworkCheck(1, 5, 5, 1);
        new NetworkCheck(499, 4, 5, 1);
        assertEquals(10, DataStore.Temp, 1e-12);
        new NetworkCheck(500, 3, 4, 1);
        assertEquals(9.5, DataStore.Temp, 1e-12);
        new NetworkCheck(501, 2, 3, 1);
        new NetworkCheck(1000, 1, 2, 1);
        assertEquals(9.025, DataStore.Temp, 1e-12);
    }

    /** Moves the W2 bias far up, so every output becomes 1. */
    static class BiasUp extends Learn {
        /**
         * Always sets the last row of column 0, the W2 bias, to 50. It returns the old value with
         * its row and column so that Adapt can put it back.
         */
        public Object[] RandomParameterChange(double PerParamChange, Matrix AdaptParams, int ObjectArrayIndex, String ObArrayName) {
            int row = AdaptParams.getRowDimension() - 1;
            double old = AdaptParams.get(row, 0);
            AdaptParams.set(row, 0, 50);
            Convert c = new Convert();
            return new Object[] { AdaptParams, c.doubleToObject(old), c.intToObject(row), c.intToObject(0) };
        }
    }

    @Test
    public void aRejectedMoveLeavesTheNetworkAndItsErrorAsTheyWere() {
        Object[][] net = network(data);
        DataStore.ErrorThreshold = 0.5;
        // The error of the unchanged network is the baseline that Adapt compares the move against.
        ErrorChecking before = new ErrorChecking((Matrix) new PassDataThroughLayers(net[0], net[1]).GetNetworkLayerOutputs()[2], labels);
        double[] W2 = ((Matrix) net[1][1]).getRowPackedCopy();
        DataStore.Temp = 1e-9; // a worse network is then always rejected

        Adapt ad = new Adapt((Matrix) net[1][1], 1, net[0], net[1], labels, before.GetSumOfSquaredError(), 1, new BiasUp(), "Weights", 1);
        Object[] after = ad.GetNewSSENewMisclassNewObArrayToModifyParam();

        // W2 is the same matrix object, so a rejected move has to be undone in place, down to the
        // exact values.
        assertArrayEquals(W2, ((Matrix) net[1][1]).getRowPackedCopy(), 0);
        Convert c = new Convert();
        // Index 0 of the result is the SSE, index 1 the misclassified indexes and index 3 the
        // classification error.
        assertEquals(before.GetSumOfSquaredError(), c.objectToDouble(after[0]), 0);
        assertEquals(before.GetClassificationError(), c.objectToDouble(after[3]), 0);
        assertArrayEquals(before.GetMisclassifiedSamplesIndex(), (int[]) after[1]);
        // A rejected move must not stop training.
        assertEquals("no", DataStore.StopTraining);
    }

    @Test
    public void trainingKeepsTheBestNetworkItSaw() {
        Object[][] net = network(data);
        ErrorChecking ec = new ErrorChecking((Matrix) new PassDataThroughLayers(net[0], net[1]).GetNetworkLayerOutputs()[2], labels);
        DataStore.NumberOfIterations = 60;
        // Training runs 60 iterations and leaves its best network in SavedAFs and SavedWeights,
        // with that network's error in SavedSSEMin.
        new Training(null, net[1], net[0], labels, ec.GetMisclassifiedSamplesIndex(), ec.GetSumOfSquaredError(), null,
                new double[0][0], new Matrix(0, 0), new Matrix(1, 2), 0, null, null, 0);

        Matrix saved = (Matrix) new PassDataThroughLayers(DataStore.SavedAFs, DataStore.SavedWeights).GetNetworkLayerOutputs()[2];
        // Recomputing the saved network's error has to give SavedSSEMin, so the stored network and
        // the stored minimum belong together.
        assertEquals(DataStore.SavedSSEMin, new ErrorChecking(saved, labels).GetSumOfSquaredError(), 1e-12);
    }

    @Test
    public void theHeldOutSampleIsNormalizedLikeTheTrainingSamples() {
        DataStore.normalizationMethod = "Normalize columns";
        DataStore.FeatureSelection = "none";
        DataProccessor d = new DataProccessor();
        // The network is trained on column-normalized data and stored as the saved network that
        // TestNetwork uses.
        Object[][] net = network(d.NormalizeAlongSamples(new Matrix(data).copy().getArray()));
        DataStore.SavedAFs = net[0];
        DataStore.SavedWeights = net[1];
        // The held-out sample is one column with a value per gene, and it equals the first
        // training column.
        double[][] sample = { { 8 }, { 7 }, { 5 }, { 3 }, { 6 }, { 2 } };

        TestNetwork tn = new TestNetwork(sample, new Matrix(new double[][] { { 1 } }), new Matrix(1, 2), 0, null, new int[1][2], 0, "no");

        Object[] AFs = net[0].clone();
        // Slot 0 of the activation-function array carries the input, which is replaced here by the
        // sample normalized the same way.
        AFs[0] = d.NormalizeAlongSamples(new Matrix(sample).copy().getArray());
        Matrix expected = (Matrix) new PassDataThroughLayers(AFs, net[1]).GetNetworkLayerOutputs()[2];
        assertEquals(expected.get(0, 0), ((Matrix) tn.GetNetLayOuts()[2]).get(0, 0), 1e-12);
    }

    @Test
    public void choosingCountsSubsetsAndTheIndexOfTheMaximumSkipsNaNs() {
        // 5 choose 2 is 10, and n choose 0 is 1.
        assertEquals(10, new Calculations().Choose(5, 2));
        assertEquals(1, new Calculations().Choose(5, 0));
        assertEquals(1, new CalculationsModified().Choose(5, 0));
        assertEquals(0, new CalculationsModified().maximumIndex(new double[] { 7 }));
        // The NaN at index 0 is skipped, so 5 at index 1 is the maximum.
        assertEquals(1, new CalculationsModified().maximumIndex(new double[] { Double.NaN, 5, 3 }));
    }

    @Test
    public void everySampleOfANetworkWithSeveralOutputsIsChecked() {
        // The output count is shared state, and it is restored in finally so that later tests see
        // one output.
        DataStore.NoOfOutputNodes = 2;
        try {
            Matrix outputs = new Matrix(new double[][] { { 0.9, 0.2, 0.3 }, { 0.1, 0.8, 0.6 } });
            ErrorChecking ec = new ErrorChecking(outputs, new Matrix(new double[][] { { 1, 0, 1 }, { 0, 1, 0 } }));
            // Sample 2 targets the first row, but its outputs are 0.3 against 0.6, so it alone is
            // misclassified, giving an error of 1/3.
            assertArrayEquals(new int[] { 2 }, ec.GetMisclassifiedSamplesIndex());
            assertEquals(1 / 3.0, ec.GetClassificationError(), 1e-12);
            // Squared differences are summed over both outputs and all samples: 0.1², 0.2² and
            // 0.7² in the first row, then 0.1², 0.2² and 0.6² in the second.
            assertEquals(0.01 + 0.04 + 0.49 + 0.01 + 0.04 + 0.36, ec.GetSumOfSquaredError(), 1e-12);
        } finally {
            DataStore.NoOfOutputNodes = 1;
        }
    }

    @Test
    public void aRemovedNeuronIsFoldedIntoTheBiasOfEachOutput() {
        Matrix W2 = new Matrix(new double[][] { { 2, 4 }, { 1, 1 }, { 0.5, -0.5 } }); // two neurons, then the bias row
        Matrix hidden = new Matrix(new double[][] { { 1, 3 }, { 5, 5 } });
        // Neuron 0 is removed and its weights 2 and 4 become 0. Each bias gains the neuron's mean
        // output, (1+3)/2 = 2, times that weight: 0.5 + 2·2 = 4.5 and −0.5 + 2·4 = 7.5.
        Matrix w = new Bias(new int[] { 250, 0 }, hidden, W2).GetNewW2();
        assertArrayEquals(new double[] { 0, 0, 1, 1, 0.5 + 2 * 2, -0.5 + 2 * 4 }, w.getRowPackedCopy(), 1e-12);
    }
}
