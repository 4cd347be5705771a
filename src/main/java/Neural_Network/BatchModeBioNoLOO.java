/*
 * Runs 100 batch experiments on one training file and writes one result file per run. Each run
 * maps -1 labels to 0 and, for a single output node, may rank genes by signal to noise. It then
 * normalizes the data and builds the label matrix. For Simulated Annealing it also initializes,
 * trains and saves a network. All settings and results pass through static DataStore fields, which
 * other classes read and write. After each run DataStore.Data and DataStore.classes are set back
 * to the arrays read from the file, the seed is lowered by one and NumberOfGenes is raised by one.
 */
package Neural_Network;

import Jama.Matrix;

import gnu.lists.Convert;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Random;

public class BatchModeBioNoLOO
{
	private double[] SSEArray;
  

  /**
   * Backing array for the one-row, two-column error matrix that Training receives; it is rebuilt
   * every run.
   */
  private double[][] TrainAndTestClassErrorArray;
  private Random generator = new Random();
  TestNetwork tn;
	  
  public BatchModeBioNoLOO() 
  {
  		ObjectManipulations o  = new ObjectManipulations();
  		new Convert();
  		MatrixFunctions m = new MatrixFunctions();
     
       
    	// The next two lines read the training matrix and labels from DataStore after this read,
    	// so the read must come first.
    	new ReadFile("FenwickData\\TrainFenwickDataGBAndAA.txt");
    	// These references keep the file data so that each run can put DataStore back to it after
    	// normalization has replaced DataStore.Data.
    	double[][] TheFileData = DataStore.Data;
       	double[] TheClasses = DataStore.classes;
       
       
       
       new AveragingMethods();
       // The models are saved beside this class's own result files.
       DataStore.PathNNModels = "C:\\FenwickGeneModels\\NN\\GBAndAA\\CV16GenesNOCV";
       
      // Each run writes its own file, from outagainTesting0.txt to outagainTesting99.txt.
      for(int Runs = 0; Runs < 100; Runs++)      
      {
      	File outputFile = new File("C:\\FenwickGeneModels\\NN\\GBAndAA\\CV16GenesNOCV\\outagainTesting" + Integer.toString(Runs) + ".txt");
      	
      	
      	try
      	{
      	
       FileWriter out = new FileWriter(outputFile);
       
  
      	
 
      	// The first line of each file holds the four seeds as they stand when the run starts,
      	// separated by tabs.
      	out.write(Integer.toString(DataStore.seed) + "\t" + Integer.toString(DataStore.WeightInitializationSeed) + "\t" + Integer.toString(DataStore.ChangeWeiParSeed) + "\t" + Integer.toString(DataStore.BoltzmanSeed) + "\n");
      	out.write("False Positives      False Negatives     Training Classification Success          Testing Classification Success \n");
      	//Reset arrays to zero for each run
        SSEArray = new double[DataStore.NumberOfIterations];       
        TrainAndTestClassErrorArray = new double[1][2];
      	// Training fills this matrix, one row for the single cycle below; its column 0 is averaged after the loop for the ANN summary.
      	Matrix TrainAndTestClassErrorMatrix = new Matrix(TrainAndTestClassErrorArray);
        // One row per cycle, with two counts in each row, filled in by Training.
        int[][] EposAndEneg = new int[DataStore.NumOfCycles][2];
      	DataStore.TestClassificationError = new double[DataStore.NumOfCycles];
      	// Sized by the width of the data; the KNN branch after the loop counts its zero entries
      	// and averages it.
      	double[] CVClassifiactionResultsForKNN = new double[o.FindWidthOfArrayOfArrays(DataStore.Data)];
        
      	
    	 Matrix TrainingClassLabels;
    	 // Only one cycle runs, so noc is always 0 and the plot check below fires on the first run
    	 // alone.
    	 for(int noc = 0; noc < 1; noc++)
        {	
           m = new MatrixFunctions();   
      
        	
        		
        	
        //Create a row matrix of the classes, mapping -1 labels to 0
         	Matrix Classes = new Matrix(TheClasses,1);
     	
          
          // For example, labels {-1, 1, -1} become {0, 1, 0}.
          for(int x = 0; x < Classes.getRowDimension(); x++)
          {
          	for(int y = 0; y < Classes.getColumnDimension(); y++)
         	{
          		if(Classes.get(x,y) == -1)
              	{	            	
              		Classes.set(x,y,0);
              	}
            }
         }
          
          
        
        double[][] TrainingData = DataStore.Data;
        TrainingClassLabels = Classes;
    	System.out.println(TrainingClassLabels.getColumnDimension());
        // The seed drops by one each run, so the next file's header shows a value one lower.
        DataStore.seed = DataStore.seed-1;
        	      	
          
        // The selected gene indexes go on one line after a "+", separated by tabs, and only when
        // there is a single output node.
        if(DataStore.FeatureSelection.equals("Signal_to_Noise") && DataStore.NoOfOutputNodes == 1)
        {
        	new SignalToNoiseModified().CalculateSignalToNoise(TrainingData, TrainingClassLabels, Runs, noc);	
        		out.write("+");
        	for(int f = 0; f < DataStore.VectorOfIndexes.size(); f++)
				{
					out.write(DataStore.VectorOfIndexes.elementAt(f).toString() + "\t");
                }
          
          	out.write("\n");
        }
        
		
        DataProccessor d = new DataProccessor();
         
         // The method name is matched without regard to case; any other value leaves the data
         // unnormalized.
         if(DataStore.normalizationMethod.equalsIgnoreCase("Normalize rows"))
   		{
   			DataStore.Data = d.NormalizeAlongGenes(DataStore.Data);
   		}else if(DataStore.normalizationMethod.equalsIgnoreCase("Normalize columns"))
   		{
   			DataStore.Data = d.NormalizeAlongSamples(DataStore.Data);   			
   		}
   		
   		// The labels are processed after normalization, and the single-output label matrix below
   		// is built from these processed labels.
   		DataStore.classes = d.ProcessClasses(DataStore.classes);
   		

				
   		TrainingData = DataStore.Data;
			
		if(Runs == 0 & noc == 0)
        {
        	CombinedCategoryPlotDemo1 demo = new CombinedCategoryPlotDemo1("A Plot", DataStore.Data);
        	demo.pack();
        	demo.setVisible(true);
        }

	      

            if(DataStore.NoOfOutputNodes == 1)
            {
             	// Jama packs the array into a column of length n, so the transpose gives a 1 by n
             	// row, the same shape as Classes.
             	TrainingClassLabels = new Matrix(DataStore.classes,DataStore.classes.length);
            	TrainingClassLabels = TrainingClassLabels.transpose();      
				  
		              
		 	}else
		 	{
		 		TrainingClassLabels = new Matrix(DataStore.MultiCategoryClasses);
		 	}
            
            // Backpropagation and KNN train nothing in this loop; they only put DataStore back to
            // the file data.
            if(DataStore.LearningAlgorithm.equalsIgnoreCase("Backpropagation") || DataStore.LearningAlgorithm.equalsIgnoreCase("KNN"))
			{
				// The next run starts again from the file data, not the normalized data.
				DataStore.Data = TheFileData;	
				DataStore.classes = TheClasses;
			}else if(DataStore.LearningAlgorithm.equalsIgnoreCase("Simulated Annealing"))
			{
				
				// Slab selection gives the activation functions and adaptive parameters. The
				// weights are set up next, then a forward pass yields the starting error and
				// misclassified samples that Training begins from.
				SlabSelect sl = new SlabSelect(TrainingData);
				Object[] AFsAndAdaPar = sl.GetAFAndAdaPar();
				
				
	    		InitializeNetwork i = new InitializeNetwork();
	    		Object[] W1AndW2 = i.InitializeWeights(TrainingData, TrainingClassLabels, DataStore.TotalNumOfNeurons, DataStore.NumberOfFilteringFunctions);
	    		i.InitilaizeVariables();  
	    		PassDataThroughLayers p = new PassDataThroughLayers(AFsAndAdaPar,W1AndW2);
	    		Object[] NetLayOutputs = p.GetNetworkLayerOutputs();
	    		// Index 2 of the layer outputs holds the output layer's result.
	    		Matrix OutputLayerOutput = (Matrix)NetLayOutputs[2];
	    		
	    		new DefineErrorGoal(TrainingClassLabels);
	    		ErrorChecking ec = new ErrorChecking(OutputLayerOutput, TrainingClassLabels);
	    		ec.GetClassificationError();
	    		int[] MisclassifiedIndexes = ec.GetMisclassifiedSamplesIndex();
	    		double SSE = ec.GetSumOfSquaredError();
	    		// Empty test data and labels are passed because this mode keeps no samples aside
	    		// for testing.
	    		double[][] TestData = new double[0][0]; 
	    		Matrix TestClassLabels = new Matrix(0,0);
	    		new Training(NetLayOutputs, W1AndW2, AFsAndAdaPar, TrainingClassLabels, 
	    			MisclassifiedIndexes, SSE,tn, TestData, TestClassLabels,TrainAndTestClassErrorMatrix,noc,out,EposAndEneg,Runs);
	    		out.write("\n");
	    		
	    		
	    		// Writes accuracy as a percentage; a minimum error of 0.05 is written as 95.0.
	    		out.write(Double.toString(100*(1- DataStore.MinClassificationError)) + "\n");
	    		
	    		// The weights and functions that training saved in DataStore are written, not the
	    		// starting ones. W1 and W2 sit at indexes 0 and 1, and the two function matrices
	    		// at indexes 2 and 3.
	    		AFsAndAdaPar = DataStore.SavedAFs;
	    		W1AndW2 = DataStore.SavedWeights;
	    		new WriteObject(Runs, noc, (Matrix)W1AndW2[0], (Matrix)W1AndW2[1],(Matrix)AFsAndAdaPar[2],(Matrix)AFsAndAdaPar[3]);
	    		DataStore.Data = TheFileData;	
				DataStore.classes = TheClasses;
			}else
			{
				DataStore.Data = TheFileData;	
				DataStore.classes = TheClasses;
			}
        }     
    		
    	// The mean test error is written as a percentage accuracy; a mean of 0.2 is written as
    	// 80.0.
    	if(DataStore.LearningAlgorithm.equalsIgnoreCase("Backpropagation"))	
		{
			Calculations calculate = new Calculations();
			double meanofTestClassificationError = calculate.meanofarray((Test_1H.TestClassificationError));
			System.out.println((1-meanofTestClassificationError)*100);
			out.write("Mean Of Test Classification Error\n");
			out.write(Double.toString((1- meanofTestClassificationError)*100));		
			out.close();
		}else if(DataStore.LearningAlgorithm.equalsIgnoreCase("KNN"))
	    {
			// Counts the zero entries and prints the index of each.
			int you = 0;
			for(int i = 0; i < CVClassifiactionResultsForKNN.length; i++)
			{
				if(CVClassifiactionResultsForKNN[i] == 0)
				{
					System.out.println(i);
					you = you + 1;
				}
			}
			
		   	out.write("Mean Of Test Classification Error\n");
			Calculations calculate = new Calculations();
			double meanofTestClassificationError = calculate.meanofarray(CVClassifiactionResultsForKNN);
			System.out.println(meanofTestClassificationError);
			System.out.println(you);
			out.write(Double.toString(meanofTestClassificationError));	
			out.close();
	    }else if(DataStore.LearningAlgorithm.equalsIgnoreCase("Simulated Annealing"))
		{
			
			m = new MatrixFunctions();
			
	    	
	    	// Mean of column 0 over the rows, one per cycle, e.g. rows 0.1, 0.2 and 0.3 give 0.2.
	    	double MuOfTrainError = (m.SumOfMatrix(m.GetCol(TrainAndTestClassErrorMatrix, 0)))/
	    	TrainAndTestClassErrorMatrix.getRowDimension();
	    	
	    	
	    	out.write("     Mean Of Training Classification Error            Mean Of Test Classification Error\n");
	    	out.write("\t\t" + Double.toString(MuOfTrainError));	    	
	    	out.close();
		}else
		{
			
			// Other algorithms close the file with no summary.
			out.close();
		}
      	}catch(IOException e)
      	{
      		// The message is printed and the loop moves on to the next run.
      		System.out.println("Uh oh, got an IOException error!" + e.getMessage());
      	}
      	
      		
      	
      		
  // Raised after every run, including one that ended in an IOException.
  DataStore.NumberOfGenes = DataStore.NumberOfGenes + 1;
      }         
    }
    
  
  
	public static void main(String[] s)
	{
		
		new BatchModeBioNoLOO();		
	}
}
