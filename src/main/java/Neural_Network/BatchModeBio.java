/*
 * Runs repeated cross-validation experiments on the data set held in the shared DataStore, with
 * all the work done inside the constructor. For each run it opens a results file. For each cycle
 * it splits the data by leave-one-out or bootstrapping, optionally selects features, normalizes,
 * and trains and tests one learner: backpropagation, KNN, simulated annealing or a perceptron.
 * Fold data is written into DataStore.Data and DataStore.classes for the helper classes, then
 * restored to the loaded data after each learner, so DataStore must be fully set before
 * construction. Each run ends by writing a mean-error line and closing its file.
 */
package Neural_Network;

import Jama.Matrix;

import PerceptronPach.ErrorGraph;
import PerceptronPach.Perceptron;
import PerceptronPach.SimplePerceptronApplet;

import gnu.lists.Convert;

import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Random;
import java.util.Vector;

public class BatchModeBio
{
	private double[] SSEArray;
	/**
	 * One row per cycle, reallocated at the start of every run; column 0 receives the perceptron's
	 * 0-or-100 test score for that cycle.
	 */
	private double[][] TrainAndTestClassErrorArray;
	private Random generator = new Random();
	/**
	 * Assigned only at the end of a Backpropagation or KNN run, so after construction it holds the
	 * last such run's value; the other learners leave it untouched.
	 */
	private double meanofTestClassificationError; 
	SimplePerceptronApplet spa;
	PerceptronPach.Perceptron perceptron;
	ErrorGraph errorGraph;
	/**
	 * Created at the end of each simulated-annealing cycle and read once the cycles finish; it is
	 * null until the first such cycle completes, and Training is handed the instance left by the
	 * previous cycle.
	 */
	TestNetwork tn;
	public BatchModeBio()
	{
		ObjectManipulations o = new ObjectManipulations();
		gnu.lists.Convert c = new gnu.lists.Convert();
		MatrixFunctions m = new MatrixFunctions();
		Calculations calculate = new Calculations();
		// The loaded data and labels are kept here so that every learner branch can restore
		// DataStore after working on a fold.
		double[][] TheFileData = DataStore.Data;
		double[] TheClasses = DataStore.classes;
		AveragingMethods a = new AveragingMethods();
	
		// Folder names combine the learner with the feature-selection settings, so differently
		// configured experiments land in separate folders under DataStore.Path, joined with a
		// backslash; mkdir returns false when the folder already exists, and the run then
		// continues after printing a message.
		if(DataStore.LearningAlgorithm.equalsIgnoreCase("Simulated Annealing"))
		{
			String newDirectory = "SimAn"+DataStore.FeatureSelection+DataStore.topGenes+DataStore.bottomGenes+DataStore.absGenes+"CVResults";
			String newDirectory2 = "SimAn"+DataStore.FeatureSelection+DataStore.topGenes+DataStore.bottomGenes+DataStore.absGenes+"NNModels";
			DataStore.PathCVResults = DataStore.Path+"\\"+newDirectory;
			boolean success = (new File(DataStore.PathCVResults)).mkdir();
			DataStore.PathNNModels = DataStore.Path+"\\"+newDirectory2;
			boolean  success2 = (new File(DataStore.PathNNModels)).mkdir();
			if(!success)
				System.out.println("Directory 1 not created");
			if(!success2)
				System.out.println("Directory 2 not created");
		}
		else if(DataStore.LearningAlgorithm.equalsIgnoreCase("KNN"))
		{
			// KNN gets only a results folder, and PathNNModels keeps whatever value it held
			// before.
			String newDirectory = "KNN"+DataStore.FeatureSelection+DataStore.topGenes+DataStore.bottomGenes+DataStore.absGenes+"CVResults";
			DataStore.PathCVResults = DataStore.Path+"\\"+newDirectory;
			(new File(DataStore.PathCVResults)).mkdir();
		}
		else if(DataStore.LearningAlgorithm.equalsIgnoreCase("Backpropagation"))
		{
			String newDirectory = "BackProp"+DataStore.FeatureSelection+DataStore.topGenes+DataStore.bottomGenes+DataStore.absGenes+"CVResults";
			String newDirectory2 = "BackProp"+DataStore.FeatureSelection+DataStore.topGenes+DataStore.bottomGenes+DataStore.absGenes+"NNModels";
			DataStore.PathCVResults = DataStore.Path+"\\"+newDirectory;
			boolean success = (new File(DataStore.PathCVResults)).mkdir();
			DataStore.PathNNModels = DataStore.Path+"\\"+newDirectory2;
			boolean  success2 = (new File(DataStore.PathNNModels)).mkdir();
			if(!success)
			System.out.println("Directory 1 not created");
			if(!success2)
			System.out.println("Directory 2 not created");
		}
		else if(DataStore.LearningAlgorithm.equalsIgnoreCase("Perceptron"))
		{
				// The applet and its error graph are built once here and reused by every cycle of
				// every run.
				spa = new SimplePerceptronApplet();
				errorGraph = new ErrorGraph(spa);
				// Perceptron folder names also carry the iteration count and the algorithm number.
				String newDirectory = "Perceptron"+DataStore.NumberOfIterations+DataStore.PerAlgorithm+DataStore.FeatureSelection+DataStore.topGenes+DataStore.bottomGenes+DataStore.absGenes+"CVResults";
				String newDirectory2 = "Perceptron"+DataStore.NumberOfIterations+DataStore.PerAlgorithm+DataStore.FeatureSelection+DataStore.topGenes+DataStore.bottomGenes+DataStore.absGenes+"NNModels";
				DataStore.PathCVResults = DataStore.Path+"\\"+newDirectory;
				boolean success = (new File(DataStore.PathCVResults)).mkdir();
				DataStore.PathNNModels = DataStore.Path+"\\"+newDirectory2;
				boolean  success2 = (new File(DataStore.PathNNModels)).mkdir();
				if(!success)
				System.out.println("Directory 1 not created");
				if(!success2)
				System.out.println("Directory 2 not created");
		}
			File outputFile;
	
		// Each run writes its own file; under GeneticAlgorithms the name uses FileIndex instead of
		// the run number, so runs sharing a FileIndex write to one path, and each new FileWriter
		// replaces the earlier content.
		for(int Runs =0;Runs<DataStore.Runs;Runs++)
		{
				if(DataStore.FeatureSelection.equals("GeneticAlgorithms"))
				{
					outputFile = new File(DataStore.PathCVResults+"\\output"+DataStore.FileIndex+".txt");
				}
				else
					outputFile = new File(DataStore.PathCVResults+"\\output"+Runs+".txt");
				try
				{					
					FileWriter out = new FileWriter(outputFile);
					// The header line holds four tab-separated seeds, followed by the column
					// titles and the label count, for example "Samples\t38" for 38 labels.
					out.write(DataStore.seed+"\t"+DataStore.WeightInitializationSeed+"\t"+DataStore.ChangeWeiParSeed+"\t"+DataStore.BoltzmanSeed+"\n");
					out.write("False Positives      False Negatives     Training Classification Success          Testing Classification Success \n");
					out.write("Samples\t"+DataStore.classes.length+"\n");
							
					SSEArray = new double[DataStore.NumberOfIterations];
					TrainAndTestClassErrorArray = new double[DataStore.NumOfCycles][2];
					Matrix TrainAndTestClassErrorMatrix = new Matrix(TrainAndTestClassErrorArray);
					int[][] EposAndEneg = new int[DataStore.NumOfCycles][2];
					DataStore.TestClassificationError = new double[DataStore.NumOfCycles];
					// One entry per cycle, indexed by the cycle number.
					double[] CVClassifiactionResultsForKNN = new double[DataStore.NumOfCycles];
					// 1 where the fold's prediction matches its label, so the mean is the share
					// of folds predicted correctly.
					double[] CVCorrectForKNN = new double[CVClassifiactionResultsForKNN.length];
				
				
			
					// For leave-one-out the cycle number picks the held-out sample; if
					// ValidationMethod matches neither name, a keeps its earlier value, which
					// starts out as a plain AveragingMethods.
					for(int noc=0;noc<DataStore.NumOfCycles;noc++)
					{
						if(DataStore.ValidationMethod.equalsIgnoreCase("leave-one-out"))
							a = new LeaveOneOut(noc);
						else if(DataStore.ValidationMethod.equalsIgnoreCase("bootstrapping"))
							a = new Bootstrapping();

						// Each call returns data in element 0 and a label Matrix in element 1, and
						// the casts below depend on that order.
						Object[] TestDataAndClasses = a.GetTestData();
						Object[] TrainingDataAndClasses = a.GetTrainingData();
						m = new MatrixFunctions();
						
				
						double[][] TestData = (double[][])TestDataAndClasses[0];
						Matrix TestClassLabels = (Matrix)TestDataAndClasses[1]; 
				
						// map -1 labels to 0
						for (int x = 0; x< TestClassLabels.getRowDimension(); x++)
							for(int y = 0; y<TestClassLabels.getColumnDimension(); y++)
								if (TestClassLabels.get(x,y)==-1)
									TestClassLabels.set(x,y,0);
				
						double[][] TrainingData = (double[][])TrainingDataAndClasses[0];
						// BackupData receives the raw training fold before any normalization.
						DataStore.BackupData = (double[][])TrainingDataAndClasses[0];
						Matrix TrainingClassLabels = (Matrix)TrainingDataAndClasses[1];
				
						// The shared seed drops by one each cycle, so the header written above
						// records the value from the start of the run.
						DataStore.seed--;
						if(DataStore.FeatureSelection.equals("Signal_to_Noise"))
						{
							if(DataStore.NoOfOutputNodes == 1)
							{
								SignalToNoiseModified sig = new SignalToNoiseModified();
								sig.CalculateSignalToNoise(TrainingData, TrainingClassLabels, Runs, noc);
								// Each feature-selection branch writes a "+" line listing the
								// chosen indexes, tab-separated.
								out.write("+");
								for(int f=0;f<DataStore.VectorOfIndexes.size();f++)
									out.write( DataStore.VectorOfIndexes.elementAt(f).toString()+"\t");
								out.write("\n");
							}
						}
						else if(DataStore.FeatureSelection.equals("ICED"))
						{
							ICED iced = new ICED();
							iced.CalculateIndependentlyConsistentGenes(TrainingData, TrainingClassLabels);
							out.write("+");
							for(int f=0;f<DataStore.VectorOfIndexes.size();f++)
								out.write( DataStore.VectorOfIndexes.elementAt(f).toString()+"\t");
							out.write("\n");
						}
						else if(DataStore.FeatureSelection.equals("TNOM"))
						{
							tnom2_1 tnom = new tnom2_1();
				
							tnom.calculateTnom(TrainingData, TrainingClassLabels);
							out.write("+");
							for(int f=0;f<DataStore.VectorOfIndexes.size();f++)
								out.write( DataStore.VectorOfIndexes.elementAt(f).toString()+"\t");
							out.write("\n");
						}
						else if(DataStore.FeatureSelection.equals("PCA") | DataStore.FeatureSelection.equals("GeneticAlgorithms"))
						{
							out.write("+");
							for(int f=0;f<DataStore.VectorOfIndexes.size();f++)
								out.write(DataStore.VectorOfIndexes.elementAt(f).toString()+"\t");
							out.write("\n");
							// The chosen components or chromosome genes are already the rows of the data, so the fold
							// itself is the working data, as without selection.
							DataStore.Data = TrainingData;
							DataStore.classes = TrainingClassLabels.getRowPackedCopy();
						}
						else//when none of the above feature selection techniques is in use, train on the fold data directly
						{
							DataStore.Data = TrainingData;
							DataStore.classes = TrainingClassLabels.getRowPackedCopy();
						}
						// Normalization works on DataStore.Data, and TrainingData is then rebound
						// so that every learner below receives the normalized copy.
						DataProccessor d = new DataProccessor();
						if(DataStore.normalizationMethod.equalsIgnoreCase("Normalize rows"))
							DataStore.Data = d.NormalizeAlongGenes(DataStore.Data);
						else if(DataStore.normalizationMethod.equalsIgnoreCase("Normalize columns"))
							DataStore.Data = d.NormalizeAlongSamples(DataStore.Data);
						DataStore.classes = d.ProcessClasses(DataStore.classes);
						TrainingData = DataStore.Data;

						// The plot appears only once, on the first cycle of the first run, and
						// never under GeneticAlgorithms.
						if((!DataStore.FeatureSelection.equals("GeneticAlgorithms")) & (Runs==0) & (noc ==0))
						{
							CombinedCategoryPlotDemo1 demo = new CombinedCategoryPlotDemo1("A Plot",DataStore.Data);					
							demo.pack();
							demo.setVisible(true);
						}
						// Jama's Matrix(double[], m) packs the values by column into m rows, so n
						// labels give an n×1 column; the transpose makes it a 1×n row with one
						// column per sample.
						if(DataStore.NoOfOutputNodes == 1)
						{
							TrainingClassLabels = new Matrix(DataStore.classes, DataStore.classes.length);
							TrainingClassLabels = TrainingClassLabels.transpose();
						}
						else
							TrainingClassLabels = new Matrix(DataStore.MultiCategoryClasses);
						
						if(DataStore.LearningAlgorithm.equalsIgnoreCase("Backpropagation"))
						{
				
							// Test_1H fills entry noc of the shared error array, and the line
							// written is the success percentage, for example an error of 0.25
							// writes 75.0.
							Test_1H backprop = new Test_1H(TrainingData, TestData, TrainingClassLabels, TestClassLabels, DataStore.TestClassificationError, noc, Runs, out);
							double[] TesClassBckProp = backprop.GetClassificationErrorArray();
							DataStore.Data = TheFileData;
							DataStore.classes = TheClasses; 
							out.write((1-TesClassBckProp[noc])*100+"\n");
							out.write("class\t"+TestClassLabels.get(0,0)+"\n");
						}
						else if(DataStore.LearningAlgorithm.equalsIgnoreCase("KNN"))
						{
							// KNN compares one test column with each training column: the first held-out sample, the one scored below
							KNN knn = new KNN(TrainingData, m.GetCol(new Matrix(TestData),0).getArray(), TrainingClassLabels, TestClassLabels);
							// Element 1 of the result is the predicted class, which is compared
							// with the label of the first test sample.
							Object[] NetOutputAndOkIndex = knn.CalculateClassification(DataStore.KNNdistance_measure,1);
							CVClassifiactionResultsForKNN[noc] = c.objectToDouble(NetOutputAndOkIndex[1]);
							if(CVClassifiactionResultsForKNN[noc] == TestClassLabels.get(0,0))
								CVCorrectForKNN[noc] = 1;
							out.write("*"+CVClassifiactionResultsForKNN[noc]+"\n");
							out.write("class\t"+TestClassLabels.get(0,0)+"\n");
							DataStore.Data = TheFileData;
							DataStore.classes = TheClasses; 
						}
						else if(DataStore.LearningAlgorithm.equalsIgnoreCase("Simulated Annealing"))
						{
							// Slab selection yields the activation functions and adaptive
							// parameters, and weights are initialized before a forward pass; the
							// output layer, at index 2, feeds ErrorChecking, whose misclassified
							// indexes and SSE seed Training.
							SlabSelect sl = new SlabSelect(TrainingData);
							Object[] AFsAndAdaPar = sl.GetAFAndAdaPar();
	
							InitializeNetwork i = new InitializeNetwork();
						
							Object[] W1AndW2 = i.InitializeWeights(TrainingData, TrainingClassLabels, DataStore.TotalNumOfNeurons, DataStore.NumberOfFilteringFunctions);
							i.InitilaizeVariables();

							PassDataThroughLayers p = new PassDataThroughLayers(AFsAndAdaPar, W1AndW2);
							Object[] NetLayOutputs = p.GetNetworkLayerOutputs();

							Matrix OutputLayerOutput = (Matrix)NetLayOutputs[2];	
						
							DefineErrorGoal o1 = new DefineErrorGoal(TrainingClassLabels);
					
							ErrorChecking ec = new ErrorChecking(OutputLayerOutput, TrainingClassLabels);
				
							double classificationError = ec.GetClassificationError();
							int[] MisclassifiedIndexes = ec.GetMisclassifiedSamplesIndex();
							double SSE = ec.GetSumOfSquaredError();


							Training t = new Training(NetLayOutputs, W1AndW2, AFsAndAdaPar, TrainingClassLabels, MisclassifiedIndexes, SSE, tn, TestData, TestClassLabels, TrainAndTestClassErrorMatrix, noc, out, EposAndEneg, Runs);

							// TestNetwork writes the test results and carries the train/test error
							// matrix and the false positive/negative counts that are read after
							// the cycles.
							tn = new TestNetwork(TestData, TestClassLabels, TrainAndTestClassErrorMatrix, noc, out, EposAndEneg, Runs, "Write");						
							DataStore.Data = TheFileData;
							DataStore.classes = TheClasses; 
						}
						else if(DataStore.LearningAlgorithm.equalsIgnoreCase("Perceptron"))
						{
							// There is one input per row of the data, since samples are stored as
							// columns.
							int inputs = DataStore.Data.length;
							int outputs = 1;
							int perAlgo = DataStore.PerAlgorithm;					
							spa.initPerceptron(inputs,outputs,perAlgo);
							perceptron = spa.getPerceptron();
					
							spa.setSamples(DataStore.Data,DataStore.classes);
							perceptron.printSamples();
										
							Integer iterations = new Integer(DataStore.NumberOfIterations);
							Double learningRate = new Double(DataStore.etta);
							PerceptronPach.Neuron.learningRate = learningRate;
							
							// algorithm 4 uses the pocket variant
							if (perceptron.algorithm == DataStore.POCKET)
								perceptron.initPocket();
					
							// Training stops early once the error reaches zero; for example, with
							// 100 iterations and no errors after the 12th pass, the loop exits at
							// i = 11.
							for(int i=0, max=iterations.intValue(); i < max; i++)
							{
								perceptron.learn(1);
								if (perceptron.currentError() ==0)
								{
									System.out.println("breaking out of loop at "+i);
									break;
								}
							}
					
							// For algorithm 4 the pocket weights, the fewest training errors seen, are
							// restored before the perceptron is saved and tested.
							if (perceptron.algorithm == DataStore.POCKET)
								perceptron.restorePocket();

							//save the perceptron
							perceptron.save(perceptron,Runs,noc);							
					
							FeatureSelection f = new FeatureSelection();
							
							// The test data is reduced to the features used in training before it
							// is presented to the perceptron.
							TestData = f.getFeaturesFromTestData(new Matrix(TestData));
							
							Vector testdataSamples = new Vector();
							Vector testdataClasses = new Vector();
													
							// Only column 0, the first held-out sample, is turned into the input
							// vector.
							for(int yig = 0 ; yig < TestData.length ; yig++)
							testdataSamples.addElement(new Double(TestData[yig][0]));
							
							testdataClasses.addElement(new Double(TestClassLabels.get(0,0)));
					
							System.out.println("The class label "+TestClassLabels.get(0,0));
							perceptron.recognize(testdataSamples);
					
							double error = perceptron.computeError(testdataClasses);
							System.out.println("The sample error = "+error);
							perceptron.print(out);
						
							double outputfromper = (c.objectToDouble(perceptron.getOutput().elementAt(0)));
							// The cell gets 0 or 100 depending on which side of 0.5 the output
							// falls and on the label; an output of exactly 0.5 matches no branch,
							// so the cell keeps its default 0.
							if (outputfromper > 0.5 & TestClassLabels.get(0,0)==0)
								TrainAndTestClassErrorArray[noc][0] = 0;
							else if(outputfromper < 0.5 & TestClassLabels.get(0,0)==1)
								TrainAndTestClassErrorArray[noc][0] = 0;
							else if(outputfromper < 0.5 & TestClassLabels.get(0,0)==0)
								TrainAndTestClassErrorArray[noc][0] = 100;
							else if(outputfromper > 0.5 & TestClassLabels.get(0,0)==1)
								TrainAndTestClassErrorArray[noc][0] = 100;
							
							out.write(error+"\n");
							out.write("class\t"+TestClassLabels.get(0,0)+"\n");

							DataStore.Data = TheFileData;
							DataStore.classes = TheClasses; 
						}
						else
						{
							DataStore.Data = TheFileData;
							DataStore.classes = TheClasses;
						}
									
					 }//Cycles are over in this run
					
					 if(DataStore.LearningAlgorithm.equalsIgnoreCase("Backpropagation"))
					 {
						// The mean is read from the static Test_1H.TestClassificationError and
						// written as a success percentage.
						meanofTestClassificationError = calculate.meanofarray(Test_1H.TestClassificationError);
						System.out.println((1-meanofTestClassificationError)*100);
						out.write("Mean Of Test Classification Error\n");
						out.write(Double.toString((1-meanofTestClassificationError)*100));
						out.close();
					 }
					 else if(DataStore.LearningAlgorithm.equalsIgnoreCase("KNN"))
					 {
						int you = 0;
						for(int i=0;i<CVClassifiactionResultsForKNN.length;i++)
							if(CVClassifiactionResultsForKNN[i] == 0)
								you++;
						out.write("Mean Of Test Classification Error\n");
						// This is the share of cycles whose prediction matched the label, for
						// example 9 of 10 writes 0.9.
						meanofTestClassificationError = calculate.meanofarray(CVCorrectForKNN);
						out.write(Double.toString(meanofTestClassificationError));
						out.close();
					 }
					 else if(DataStore.LearningAlgorithm.equalsIgnoreCase("Simulated Annealing"))
					 {
						// This needs at least one cycle to have run, so that tn exists.
						TrainAndTestClassErrorMatrix = tn.GetTrainAndTestClassErrorMatrix();
						EposAndEneg = tn.GetEposAndEneg();
						m = new MatrixFunctions();
						// Each mean is the column sum divided by the cycle count, for example a
						// sum of 30 over 10 cycles gives 3.0.
						double MuOfTrainError = m.SumOfMatrix(m.GetCol(TrainAndTestClassErrorMatrix,0))/(double)TrainAndTestClassErrorMatrix.getRowDimension();
						double MuOfTestError = m.SumOfMatrix(m.GetCol(TrainAndTestClassErrorMatrix,1))/(double)TrainAndTestClassErrorMatrix.getRowDimension();
						out.write("     Mean Of Training Classification Error            Mean Of Test Classification Error\n");
						out.write("\t\t"+MuOfTrainError+"\t\t\t\t\t   "+MuOfTestError);
						out.close();
					 }
					
					else if(DataStore.LearningAlgorithm.equalsIgnoreCase("Perceptron"))
					 {
						Matrix amat = new Matrix(TrainAndTestClassErrorArray);
						out.write("     Mean Of Training Classification Error            Mean Of Test Classification Error\n");
						// The training column is written as a fixed 0.0, and the test mean comes
						// from column 0 of the per-cycle array.
						out.write("\t\t0.0\t\t\t\t\t   "+calculate.meanofarray((m.GetCol(amat,0)).getRowPackedCopy()));
						out.close();
					 }
					
						else out.close();
					 }
					 catch (IOException e)
					 {
						// After the message, the loop goes on to the next run.
						System.out.println("Uh oh, got an IOException error!"+e.getMessage() );
					 }

					// This counter increases once per run, whichever learner is in use.
					DataStore.NumberOfGenes++;
			}//Runs Are over
			// Completion is reported in the main frame's text area after all runs finish.
			InitialFrame.jTextArea1.append("Done.\n");
	}
	/**
	 * Returns the value left by the last Backpropagation or KNN run, or 0 if neither has run.
	 */
	public double getmeanofTestClassificationError()
	{
		return meanofTestClassificationError;
	}
    private void exitForm(WindowEvent evt) {
    }
	/**
	 * All runs execute inside the constructor, using whatever DataStore holds when main starts.
	 */
	public static void main(String[] s)
	{
		new BatchModeBio();
	}
}
