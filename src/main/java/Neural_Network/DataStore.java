/*
 * Holds the program's data, settings and training state in static fields, so every class in the
 * package shares one copy and sees whatever was written last. Other classes read and write these
 * fields directly. DataProccessor stores per-gene means and SDs in ArrayOfMus and ArrayOfSds and
 * reads the top and bottom gene index vectors. DefineErrorGoal sets ErrorGoal, and ErrorChecking
 * reads NoOfOutputNodes and ErrorThreshold and writes MathewsCorrelation. The constructors only
 * assign static fields, so a DataStore instance carries no state of its own and each construction
 * overwrites values seen by every other user.
 */
package Neural_Network;

import Jama.Matrix;

import java.util.Random;
import java.util.Vector;

/**
 * This is a class of static variables defined for data, learning and testing 
 */
public class DataStore {
	static int NumberOfTrainingSamples;
	static int NumberOfTestSamples;
	static int NumberOfValidationSamples=40;
	static double[][] Data;
	static double[][] BackupData;
	static double[][] NewData;
	static double[][] MixedData;
	static double[] MixedClasses;
	static double[] classes;
	static double[][] MultiCategoryClasses;
	static double[]TrainClasses;
	static double[] newClasses;
	static Object[] StoredDataArray;
	static int FileIndex;
	static int NumberOfFilteringFunctions=3;
	static String TypeOfFilteringFunction="Gaussian";
	static int NumberOfSlabs;
	static int[] HiddenLayerActivationFunctionIndex;
	static int[] ArrayOfNeuronsInSlabs;
	static int TotalNumOfNeurons;
	/**
	 * Sized during class initialisation while TotalNumOfNeurons still holds 0, so this array has
	 * exactly one element; assigning TotalNumOfNeurons later does not resize it.
	 */
	static int[] NeuronRedundancyIndex=new int[TotalNumOfNeurons+1];
	static String OutputAFName="Logistic";
	public static String FeatureSelection="none";
	static String ValidationMethod;
	static String Path;
	static String FileName;
	public static String PathNNModels;
	static String PathCVResults;
	static String PathTestResults;
	static String GenesToget;
	static int topGenes=0;
	static int bottomGenes=0;
	static int absGenes=0;
	static double Temp;
	static double InitialTemp;
	static int NumberOfIterations;
	static int Runs;
	static Object[] InitialAFParams;
	static double SSEBeforeChecking;
	static int NoOfRejections=0;
	static int NoOfAcceptions=0;
	static double TempFactor;
	static double	nover=500;
	static double nlimit=150;
	static double ErrorGoal;
	/**
	 * The SSE trackers start at 100. MinClassificationError starts at 1, the largest fraction
	 * ErrorChecking can report when there is a single output row.
	 */
	static double SSEMin=100;
	static double  SSEPrev=100;
	static double SavedSSEMin = 100;
	static double MinClassificationError=1;
	static double AcceptedErrorThreshold=0.00001;
	static String StopTraining="no";
	static int SaturationIndex=0;
	static int NumOfCycles;
	static double MathewsCorrelation;
	static int NoOfGenerations;
	static int CrossingOverIndex;
	static double GAClassificationThreshold;
	static double EclassTest=100;
	static String normalizationMethod="";
	static Object[] SavedWeights;
	static Object[] SavedAFs;
	static Random generator=new Random();
	/**
	 * Each seed adds an offset to a random int, and the int sum wraps on overflow, so a seed can
	 * be negative; the seeds change from run to run.
	 */
	static int seed=generator.nextInt()+60;
	static int WeightInitializationSeed=generator.nextInt()+60000;
	static int ChangeWeiParSeed=generator.nextInt()+30000;
	static int BoltzmanSeed=generator.nextInt() +60000;
	static int ParamChangeSeed=generator.nextInt()+ 50;
	/**
	 * A 1x80 row of ones, paired with a 1x1 bias weight that starts at zero.
	 */
	static Matrix BiasNeuron=new Matrix(1,80,1);
	static Matrix BiasWeight=new Matrix(1,1,0);
	/**
	 * ErrorChecking treats an output element as wrong when its absolute error is at least this
	 * value.
	 */
	static double ErrorThreshold=0.01;
	static double AdaptableVariance=0.1;
	static String WeightChangeMethod="Random";
	public static String LearningAlgorithm;
	static double[] TestClassificationError;
	static int NoOfAcceptions2=0;
	static int NumOfRowsOfWeight1Matrix=0;
	static int NumOfColOfWeight1Matrix=0;
	static int NumOfRowsOfWeight2Matrix=0;
	static int NumOfColOfWeight2Matrix=0;
	static Matrix Dws;
	static String FeatureExtractionMethod="Variance";
	static double SavedEclassTest=100;
	static double K;
	static double InitialK;		//This is initial temprature
	static double paramChange;	// This is the amount by which each variable has changed
	static double WeightChange;
	static double SumWeightChanges=0;
	static Matrix ErrorMatrix;
	 static int W1AccIndex=0;
	 static int W2AccIndex=0;
	static int RFAccIndex= 0;
	static int HLAccIndex=0;
	static int OLAccIndex=0;
	/**
	 * Filled by NormalizeAlongGenes with one entry per gene row; in ArrayOfSds a zero SD is stored
	 * as 1.
	 */
	static double[] ArrayOfMus;
	static double[] ArrayOfSds;
	static Vector VectorOfIndexes= new Vector();
	static Vector VectorOfVectorIndexes=new Vector();
	/**
	 * A value of 1 makes ProcessClasses map -1 labels to 0 and sends ErrorChecking down its
	 * per-element branch. Larger values use its per-column maximum-index branch.
	 */
	static int NoOfOutputNodes=1;
	static int HiddenLayerNeurons;
	static int NoOfBackPropOutputNodes;
	static double etta;
	static int KNNK;
	static String KNNdistance_measure;
	/**
	 * Read by SummingUpGenes, which parses each element's string form as a row index and averages
	 * those rows.
	 */
	static Vector VecOfTopGeneIndexes=new Vector();
	static Vector VecOfBottomGeneIndexes= new Vector();
	static int NumberOfGenes=1;
	static int PERCEPTRON=1;
	static int ADALINE=2;
	static int BACKPROP=3;
	static int POCKET=4;
	static int PerAlgorithm;
	static String ClusteringAlgo;
	static String Distance;


	/**
	 * Elements 0 and 1 must be Strings holding integers; otherwise the cast or the parse throws.
	 */
	public DataStore(Object[] StoredDataArray){
		this.StoredDataArray=StoredDataArray;
		NumberOfTrainingSamples=Integer.parseInt((String)StoredDataArray[0]);
		NumberOfTestSamples=Integer.parseInt((String)StoredDataArray[1]);
	}


	/**
	 * NumOfCycles takes the width that FindWidthOfArrayOfArrays reports for Data.
	 */
	public DataStore(double[][] Data, double[] classes){
		this.Data=Data;
		this.classes=classes;
		ObjectManipulations objectManipulations=new ObjectManipulations();
		this.NumOfCycles=objectManipulations.FindWidthOfArrayOfArrays(Data);
	}
	/**
	 * Labels go to MultiCategoryClasses, and the classes field is left as it was.
	 */
	public DataStore(double[][] Data, double[][] classes){
		this.Data=Data;
		this.MultiCategoryClasses=classes;
		ObjectManipulations objectManipulations=new ObjectManipulations();
		this.NumOfCycles=objectManipulations.FindWidthOfArrayOfArrays(Data);
	}

/**
 * Only InitialAFParams is assigned.
 */
public DataStore(Object[] InitialAFParams,String name){
	this.InitialAFParams=InitialAFParams;
}

/**
 * The overload is picked by argument type: new DataStore(5) sets NoOfRejections, while new
 * DataStore(5.0) sets SSEBeforeChecking.
 */
public DataStore(double SSEBeforeChecking){
	this.SSEBeforeChecking=SSEBeforeChecking;
}

public DataStore(int NoOfRejections){
	this.NoOfRejections=NoOfRejections;
}


	/**
	 * Returns 0 until NumberOfTestSamples is set, for example by the Object[] constructor.
	 */
	static public int GetStoredData(){
		return (NumberOfTestSamples);
	}


}
