package Neural_Network;

import java.util.Random;

/**
 * Generates random numbers used by the program
 */
public class GenerateRandomNumbers {
    /**
     * The seed is read once, when the object is created; later increments of
     * DataStore.WeightInitializationSeed only affect new instances.
     */
    private Random generator2 = new Random(DataStore.WeightInitializationSeed);

    public GenerateRandomNumbers(){}

    /**
     * This function returns an array of numbers of NumberOfSelectedSamples elements
     * each one is a number randomly chosen between 0 and NumberOfSamples-1
     * @param NumberOfSelectedSamples
     * @param NumberOfSamples
     * @return array containing random numbers
     */
    public int[] GetRandomArrayIndexes(int NumberOfSelectedSamples, int NumberOfSamples){

        int [] ArrayOfRandomNumbers = new int [NumberOfSelectedSamples];

        int seed = DataStore.seed;

        // A new generator is seeded on every call, so repeated calls with the same DataStore.seed
        // return the same indexes. Duplicates are possible.
        Random generator = new Random(seed);

        for (int i = 0; i<NumberOfSelectedSamples ; i++){

                    // Throws IllegalArgumentException when NumberOfSamples is not positive.
                    int a_random_num = generator.nextInt(NumberOfSamples);

                    ArrayOfRandomNumbers[i] = a_random_num;
        }

        return ArrayOfRandomNumbers;
    }
    /**
     * This function generates NumOfRandNum random numbers each according to Normal(0,1)
     * @param NumOfRandNum
     * @return random normal numbers as an array
     */
    
    public double[] GetRandNormalNumbers(int NumOfRandNum){

        double[] array = new double[NumOfRandNum];

        for (int i=0;i<NumOfRandNum; i++){

            double r = generator2.nextGaussian();

            array[i] = r;
        }

        // Changes the seed that future GenerateRandomNumbers instances will use; this instance
        // keeps its own generator.
        DataStore.WeightInitializationSeed += 1;

        return array;

    }
}
