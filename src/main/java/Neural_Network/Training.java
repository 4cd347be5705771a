package Neural_Network;

import Jama.Matrix;

import gnu.lists.Convert;

import java.io.FileWriter;

/**
 * Simulated annealing of the slab network. Each iteration makes one random move on W1, one on W2
 * and one on each layer of activation-function parameters; each move is accepted or undone by
 * Adapt, starts from the SSE the move before it left, and goes through NetworkCheck, which cools
 * the temperature and stops training. The best network seen is kept in DataStore.SavedWeights
 * and DataStore.SavedAFs, with its error in DataStore.MinClassificationError, for TestNetwork,
 * and its training success in row noc of TrainAndTestClassErrorMatrix.
 */
public class Training {

    public Training(Object[] NetLayOutputs, Object[] W1AndW2, Object[] AFsAndAdaPar, Matrix TrainingClassLabels, int[] MisclassifiedIndexes, double SSE, TestNetwork tn, double[][] TestData, Matrix TestClassLabels, Matrix TrainAndTestClassErrorMatrix, int noc, FileWriter out, int[][] EposAndEneg, int Runs) {
        Convert c = new Convert();
        Learn learn = new Learn();
        // The untrained network is the first candidate.
        double ClassificationError = (double) MisclassifiedIndexes.length / TrainingClassLabels.getColumnDimension();
        new SaveWeightsAndAFs(ClassificationError, SSE, W1AndW2, AFsAndAdaPar);

        // StopTraining is checked before each move, so a stop skips the rest of the iteration.
        for (int It = 0; It < DataStore.NumberOfIterations && DataStore.StopTraining.equals("no"); It++) {
            // Moves 0 and 1 change W1 and W2; moves 2 to 4 change the receptive-field,
            // hidden-layer and output-layer parameters (AFsAndAdaPar[1] to [3]).
            for (int move = 0; move < 5 && DataStore.StopTraining.equals("no"); move++) {
                Object[] NewVariables;
                if (move < 2) {
                    Adapt ad = new Adapt((Matrix) W1AndW2[move], DataStore.K, AFsAndAdaPar, W1AndW2, TrainingClassLabels, SSE, move, learn, "Weights", It);
                    NewVariables = ad.GetNewSSENewMisclassNewObArrayToModifyParam();
                } else {
                    // move - 1 maps moves 2 to 4 onto the parameter layers 1 to 3.
                    NewVariables = new AFsAdapt(W1AndW2, AFsAndAdaPar, TrainingClassLabels, SSE, move - 1, It).GetNewVariables();
                }
                // Entry 0 is the SSE and entry 3 the error fraction. The next move starts from
                // this SSE.
                SSE = c.objectToDouble(NewVariables[0]);
                ClassificationError = c.objectToDouble(NewVariables[3]);
                new SaveWeightsAndAFs(ClassificationError, SSE, W1AndW2, AFsAndAdaPar);
            }
        }
        // The best network's training success, in the cell TestNetwork also writes under BatchModeBio.
        TrainAndTestClassErrorMatrix.set(noc, 0, 100 * (1 - DataStore.MinClassificationError));
    }
}
