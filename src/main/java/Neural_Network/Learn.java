package Neural_Network;

import Jama.Matrix;

import java.util.Random;

/**
 * Applies random changes to one adaptable parameter during training.
 */
public class Learn {
    
    //Definitions
    private Random generator = new Random (); // Random number generator
    private Matrix W1, W2; // Weights 1 and 2
    private Matrix InputLayerOutput; // Input layer output
    private int [] MisclassifiedIndexes; // Misclassified indexes
    private Matrix TrainingClassLabels; // Training class labels
    private Object [] NewVariables; // New variables
    
    //Randomly modify parameters
    public Object[] RandomParameterChange(double PerParamChange, Matrix AdaptParams,  int ObjectArrayIndex, String ObArrayName) {
        
        //Take one of the parameters and modify it by a specified percentage
        
        RandomChange rc = new RandomChange(); // Utilizes function from RandomChange class  
        
        //Select random parameter indexes
        Object [] RandParamIndexes =  rc.SelectRandomParToModify( AdaptParams, ObjectArrayIndex);
        //Modify selected parameter and return new parameter values
        Object [] ModMatOldParamValLocOfChange =  rc.GetRandomlyChangedOutput( PerParamChange, AdaptParams, RandParamIndexes, ObArrayName);
               
        //Return variables
        return ModMatOldParamValLocOfChange;
    }
    
    public Object[] GetNewVariables (){
        return NewVariables;
    }    
    
}
