/*
 * Keeps the DataStore.Data and DataStore.classes references taken at construction; all three
 * getters return that same array.
 */
package Neural_Network;

public class AveragingMethods {
	public double[][] ArrayMatrix = DataStore.Data;
	public double[] classes = DataStore.classes;

    public Object[] GetTestData(){
        return ArrayMatrix;
    }
    public Object[] GetValidationData(){
        return ArrayMatrix;
    }
    public Object[] GetTrainingData(){
        return ArrayMatrix;
    }
}
