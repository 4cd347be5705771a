/*
 * Gaussian activation: one method derives default parameters from the training data's range, and
 * the other maps the data through three Gaussian curves and stacks the results.
 */
package Neural_Network;

import Jama.Matrix;

public class Gaussian extends ActivationFunction{

    public double[] GetAFAdaptableParametres(double TrainingData[][]){

        MatrixFunctions m = new MatrixFunctions();
        double minTrData = m.GetMinNumbInMatrix(TrainingData);
        double maxTrData = m.GetMaxNumbInMatrix(TrainingData);

        int NumberOfFilters = DataStore.NumberOfFilteringFunctions;

        // Example: with data from 0 to 10 and 4 filters, the center is 5 and the steepness is 10 /
        // 5 = 2.
        double center = (minTrData + maxTrData)/2;
        double stdsteepness = (maxTrData - minTrData)/(NumberOfFilters + 1);
        int amplitude = 1;
        double []ArrayOfAdPar = {amplitude,stdsteepness, center};

        return ArrayOfAdPar;
    }

    public Matrix PassDataThroughAF(double TrainingData[][],Matrix MatrixOfAdPar ){

        MatrixFunctions m = new MatrixFunctions();
        Matrix MatOfTrData = new Matrix(TrainingData);


        Matrix FinalOutput = new Matrix(0,0);

        // Rows 0 to 2 are read, so the parameter matrix needs three rows of [amplitude, steepness,
        // center]. Each block has the data's shape and is stacked below the previous one, giving
        // three times the rows.
        for (int k=0; k<3; k++){

            Matrix temp = m.GetMatrixMinusScalerElementByElement(MatOfTrData, MatrixOfAdPar.get(k,2));
            // Jama's arrayTimesEquals squares each element in place.
            temp.arrayTimesEquals(temp);
            double s = MatrixOfAdPar.get(k,1);
            double amp = MatrixOfAdPar.get(k,0);
            temp.timesEquals(-s);

            Matrix Output = m.GetExpOfMatrixElementByElement(temp);

            Output.timesEquals(amp);

            FinalOutput = m.VertCat(FinalOutput, Output);
        }
        
        return  FinalOutput;
    }

}
