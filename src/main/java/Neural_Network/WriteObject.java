/*
 * Serializes one network's two weight matrices and two layer-parameter matrices, followed by eight
 * DataStore settings, into a single file named from the run and the model index. The twelve
 * objects go out in a fixed order through one stream, and that stream is closed even when a write
 * fails.
 */
package Neural_Network;

import Jama.Matrix;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * Saves one trained network where ReadObj.GetObject reads it back, with the settings that rebuild
 * its layers, in ReadObj's order.
 */
public class WriteObject {

    public WriteObject(int Runs, int modelIndex, Matrix W1, Matrix W2, Matrix HLPar, Matrix OLPar) {
        // Each run and model index pair gets its own file, for example Runs 0 and modelIndex 3
        // give out0_3.nn, so the folds of a run do not overwrite one another.
        String file = DataStore.PathNNModels + "\\out" + Runs + "_" + modelIndex + ".nn";
        try {
            ObjectOutputStream ostream = new ObjectOutputStream(new FileOutputStream(file));
            try {
                // The order of these writes is the file format, so reading them back has to follow
                // the same sequence.
                ostream.writeObject(W1);
                ostream.writeObject(W2);
                ostream.writeObject(HLPar);
                ostream.writeObject(OLPar);
                // Both counts are written as Strings, not Integers, so a reader gets Strings in
                // these two places.
                ostream.writeObject(Integer.toString(DataStore.NumberOfSlabs));
                ostream.writeObject(DataStore.HiddenLayerActivationFunctionIndex);
                ostream.writeObject(DataStore.ArrayOfNeuronsInSlabs);
                ostream.writeObject(Integer.toString(DataStore.TotalNumOfNeurons));
                ostream.writeObject(DataStore.OutputAFName);
                ostream.writeObject(DataStore.FeatureSelection);
                ostream.writeObject(DataStore.ValidationMethod);
                ostream.writeObject(DataStore.LearningAlgorithm);
            } finally {
                // Closing in finally releases the file even when a write throws.
                ostream.close();
            }
        } catch (IOException e) {
            // The error is only printed, and the constructor then returns normally, leaving a
            // partial file or none.
            System.out.println("Uh oh, got an IOException error!" + e.getMessage());
        }
    }
}
