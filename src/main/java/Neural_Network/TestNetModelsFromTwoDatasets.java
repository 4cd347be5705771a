/*
 * Tests stored network models, trained on one dataset, against each sample of a second dataset and
 * writes the results to one text file per sample. main reads each model's gene indexes from a
 * result file and maps them to the second dataset's genes by accession. It then builds one tester
 * per run and model. Each tester selects and normalizes the genes, takes the single sample column,
 * and classifies it with either a loaded backpropagation network or stored weight matrices.
 * DataStore.Data and DataStore.classes are shared and are overwritten by every tester, so main
 * resets them before each one.
 */
package Neural_Network;

import Jama.Matrix;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

public class TestNetModelsFromTwoDatasets
{
	/**
	 * Sized to the column count of the test data, one slot per sample.
	 */
	private double[] TestClassificationError;
	MatrixFunctions m = new MatrixFunctions();
	/**
	 * Selects the model's genes, normalizes the data, keeps only sample column fileIndex and its
	 * label, then classifies that one sample and appends the result to out.
	 */
	public TestNetModelsFromTwoDatasets(double[][] TestData, Matrix TestClassLabels,int modelIndex,FileWriter out,int fileIndex,int run,Vector VecOfIndexes)
	{	
		Matrix TestDataMatrix1 = new Matrix(TestData);
		ObjectManipulations o = new ObjectManipulations();
		Matrix TestDataMatrix1AfterFetSel = new Matrix(0,0);
		TestClassificationError = new double[o.FindWidthOfArrayOfArrays(TestData)];
		// Labels of -1 are rewritten to 0 in the caller's matrix, so the same matrix comes back
		// changed.
		for (int x=0;x<TestClassLabels.getRowDimension();x++)
			for (int y=0;y<TestClassLabels.getColumnDimension();y++)
				if (TestClassLabels.get(x,y)==-1)
					TestClassLabels.set(x,y,0);
		if(DataStore.FeatureSelection.equals("Signal_to_Noise"))
		{
			// Publishes this model's mapped indexes to the shared store for any code that reads
			// DataStore.VectorOfIndexes.
			DataStore.VectorOfIndexes = VecOfIndexes;
			for (int h=0;h<DataStore.VectorOfIndexes.size();h++)
				if(VecOfIndexes.elementAt(h)!=null)
				{
					// Each stored index is shifted up by one before it picks the row; index 4
					// selects row 5.
					int row = (Integer.parseInt(DataStore.VectorOfIndexes.elementAt(h).toString()))+1;
					TestDataMatrix1AfterFetSel = m.VertCat(TestDataMatrix1AfterFetSel,m.GetRow(TestDataMatrix1,row));
				}
				else
					// Genes missing from this dataset are filled with a zero row
					TestDataMatrix1AfterFetSel = m.VertCat(TestDataMatrix1AfterFetSel,new Matrix(1,TestDataMatrix1.getColumnDimension()));
		}
		else
			TestDataMatrix1AfterFetSel = TestDataMatrix1;
		// Overwrites the shared data and classes, which is why main restores them before building
		// the next tester.
		DataStore.Data = TestDataMatrix1AfterFetSel.getArray();
		DataStore.classes = TestClassLabels.getColumnPackedCopy();
		DataProccessor d = new DataProccessor();
		if(DataStore.normalizationMethod.equalsIgnoreCase("Normalize rows"))
			DataStore.Data = d.NormalizeAlongGenes(DataStore.Data);
		else if (DataStore.normalizationMethod.equalsIgnoreCase("Normalize columns"))
			DataStore.Data = d.NormalizeAlongSamples(DataStore.Data);
		// The labels go through ProcessClasses after the data is normalized.
		DataStore.classes = d.ProcessClasses(DataStore.classes);
		TestData = DataStore.Data;
		// The plot opens only once, for run 0, model 0 and sample 16. Since sample indexes start
		// at 16, fileIndex==0 never happens in main, so no plot opens there.
		if(run==0&modelIndex==0&fileIndex==0)
		{
			CombinedCategoryPlotDemo1 demo = new CombinedCategoryPlotDemo1("A Plot", DataStore.Data);
			demo.pack();
			demo.setVisible(true);
		}
		Matrix	TheMatrix = new Matrix(TestData);
		// The sample is column fileIndex of the normalized data, so each output file holds the
		// results for one sample.
		Matrix Sample = m.GetCol(TheMatrix,fileIndex);
		TestData = Sample.getArray();
		int[] roe=new int[1];
		roe[0]=0;
		int[] coe = new int[1];
		coe[0] = fileIndex;
		// Keeps only the label in row 0, column fileIndex, a 1×1 matrix that matches the single
		// sample.
		TestClassLabels=TestClassLabels.getMatrix(roe,coe);
		if(DataStore.LearningAlgorithm.equalsIgnoreCase("Backpropagation"))
		{
			// This branch passes the sample as a row, while the other branch passes it as the
			// untransposed column.
			TestData = Sample.transpose().getArray();
			Neural_1H net = Neural_1H.Factory("C:\\SerializedObjects\\Golubs\\BackProp\\MutationGenesFromClusters100Runs\\test"+run+"_"+modelIndex+".neural");
			double Eclass=0;
			try
			{
				// The loaded network classifies the sample, as the annealing branch does below.
				Eclass = new Test_1H().ClassificationError(net, TestData, TestClassLabels, out);
				// Writes accuracy as a percentage; an error of 0.25 writes 75.0.
				out.write(""+(1-Eclass)*100+"\n");
			}
			catch (IOException e)
			{
				System.out.println("Uh oh, got an IOException error!" + e.getMessage());
			}
		}
		else
			TestSample(TestData, TestClassLabels,modelIndex,run,out);
	}
	
	/**
	 * Loads the weights stored for this model and run, runs the sample through the layers, and
	 * writes the outputs and both accuracies to out.
	 */
	public void TestSample(double[][] TestData, Matrix TestClassLabels,int modelIndex,int run,FileWriter out)
	{
		ReadObj ro = new ReadObj();
		// Slots 0 and 1 hold the two weight matrices. Slots 2 and 3 are copied into the
		// activation-function array below.
		Object[] W1AndW2AFsAndAdaPar = ro.GetObject(modelIndex,run);
		Object[] W1AndW2 = {(Matrix) W1AndW2AFsAndAdaPar[0],(Matrix) W1AndW2AFsAndAdaPar[1]};
		//activation functions
		SlabSelect sl = new SlabSelect(TestData);
		Object[] AFsAndAdaPar = sl.GetAFAndAdaPar();
		// Slot 0 of the array from SlabSelect is replaced with the test sample, and slots 2 and 3
		// with the stored values.
		AFsAndAdaPar[0] = TestData;
		AFsAndAdaPar[2] = W1AndW2AFsAndAdaPar[2];
		AFsAndAdaPar[3] = W1AndW2AFsAndAdaPar[3];
		double[][] TestData2 = (double[][]) AFsAndAdaPar[0];
		Matrix TestData2AfterSelection =  new Matrix(TestData2);
		PassDataThroughLayers p = new PassDataThroughLayers(AFsAndAdaPar,W1AndW2);
		Object[] NetLayOutputs = p.GetNetworkLayerOutputs();
		Matrix OutputLayerOutput = (Matrix) NetLayOutputs[2];		
		System.out.println("The output: ");
		OutputLayerOutput.print(5,5);
		System.out.println("The TestClassLabels: ");
		TestClassLabels.print(5,5);
		// The 0.5 threshold must be set before ErrorChecking is built.
		DataStore.ErrorThreshold = 0.5;
		ErrorChecking ec = new ErrorChecking(OutputLayerOutput,TestClassLabels);
		double EclassTest = ec.GetClassificationError();
		Matrix ErrorMatrix = ec.GetErrorMatrix();
		System.out.print("Test Classification ERROR: ");
		System.out.println(EclassTest);
		try
		{ 
			// Each output value is written between asterisks and followed by a tab, all on one
			// line.
			for (int yu=0;yu<OutputLayerOutput.getRowDimension();yu++)
				for(int hu=0;hu<OutputLayerOutput.getColumnDimension();hu++)
					out.write("*"+Double.toString(OutputLayerOutput.get(yu,hu))+"*"+ "\t");
			out.write("\n");
			// The first figure comes from the shared DataStore.MinClassificationError, not from
			// this sample; an error of 0.1 writes 90.0.
			out.write(""+Double.toString((100.)*(1-DataStore.MinClassificationError))+"\t\t\t\t\t   "+Double.toString((100.)*(1-EclassTest))+"\n");
		}
		catch (IOException e)
		{
			System.out.println("Uh oh, got an IOException error!" + e.getMessage());
		}
	}
	//Reads the gene indexes of each model from the lines starting with "+" in a model output file.
	public static Vector GetModelGeneIndexes(int index,String Directory)
	{	
		// One Vector of index strings per "+" line, in file order; an empty or unreadable file
		// gives an empty result.
		Vector VectorOfVectors = new Vector();
		DataInputStream dis = null;
		String record = null;
		Vector Vec = new Vector();
		ObjectManipulations o = new ObjectManipulations();
		Vector vector_with_file_data = new Vector();
		try
		{
			File f = new File("C:\\"+Directory+"\\NN\\ER\\CV100Genes\\outagainTesting"+index+".txt");
			FileInputStream fis = new FileInputStream(f);
			BufferedInputStream bis = new BufferedInputStream(fis);
			dis = new DataInputStream(bis);
			// Reads the whole file into memory first. The loop below skips its first two lines.
			while ((record=dis.readLine()) != null) 
			{
				vector_with_file_data.add(record);
			}
			String[] aMatrix= (String[])vector_with_file_data.toArray(new String[0]);
			Vector Vec_of_SubVectors = new Vector();
			Vector Vec_of_Vecs = new Vector();
			for (int j = 2; j < vector_with_file_data.size(); j++)
			{
				if(aMatrix[j].startsWith("+"))
				{
					// The text after the leading "+" is taken as the first token and then split on
					// tabs.
					StringTokenizer st = new StringTokenizer(aMatrix[j],"+");
					String s = st.nextToken();
					st = new StringTokenizer(s,"\t");
					while (st.hasMoreTokens())
						Vec.addElement(st.nextToken());
					String[] arrayofStrings1 = (String[])Vec.toArray(new String[0]);
					int[] arrayofindexes1 = o.StringArrayToIntArray(arrayofStrings1);
					// The filled vector is stored and a fresh one is started, so each model keeps
					// its own list.
					VectorOfVectors.addElement(Vec);
					Vec = new Vector();
				}
			}
		}
		catch (IOException e)
		{ System.out.println("Uh oh, got an IOException error!" + e.getMessage()); }
		// Closing happens outside the read's try, so it still runs after a read error. Any close
		// failure is ignored.
		try
		{
			if (dis != null)
				dis.close();
		}
		catch (IOException ioe)
		{
		}
		return VectorOfVectors;
	}
	
	public static void main(String [] args)
	{		
		// Reads the second dataset, whose data and classes are then taken from DataStore and kept
		// for resetting before each model.
		ReadFile rf = new ReadFile("West\\Pittman\\Pittman_Breast_Cancer_ER_Data.txt");
		double[][] TheData = DataStore.Data;
		double[] TheClasses = DataStore.classes;
		ObjectManipulations o = new ObjectManipulations();
		Vector VecOfVectors = new Vector();
		Vector VecOfVectorsForOtherDataset = new Vector();
		// One output file per sample index, from 16 to 157.
		for(int fileIndex=16;fileIndex<158;fileIndex++)
		{
			File outputFile = new File("C:\\WestGeneModels\\NN\\ER\\Test100GenesPittmansData\\outagainTesting"+Integer.toString(fileIndex)+".txt");
			try
			{
				FileWriter out = new FileWriter(outputFile);
				for (int run=0;run<100;run++)
				{	
					// The gene-index mapping is built only in run 0 and reused by the other 99
					// runs. The index file read is always number 0.
					if(run==0)
					{
						if(DataStore.FeatureSelection.equals("Signal_to_Noise"))
						{
							VecOfVectors = GetModelGeneIndexes(run,"WestGeneModels");
						}
						//Maps the gene indexes of the first 40 models to the matching genes of the other dataset through their accessions:
						for (int buri=0;buri<40;buri++)
						{
							// Turns the model's index strings into ints, finds their descriptions
							// and accessions in the first dataset, and looks those accessions up
							// in the second dataset's descriptions.
							String[] arrayofStrings1 = (String[])((Vector)VecOfVectors.elementAt(buri)).toArray(new String[0]);
							int[] arrayofindexes1 = o.StringArrayToIntArray(arrayofStrings1);
							ParseFiles PF = new ParseFiles();
							String[] Des = PF.MatchIndexToAccession(arrayofindexes1,"Published_Datasets\\West\\West_Breast_Cancer_Gene_Descriptions.txt");
							String[] Accessions = PF.GetAccession(Des);
							VecOfVectorsForOtherDataset.addElement(PF.MatchAccessions(Accessions,"Published_Datasets\\West\\Pittman\\Pittman_Breast_Cancer_Gene_Descriptions.txt"));
						}
					}
					System.out.println(((Vector)VecOfVectorsForOtherDataset.elementAt(0)));
					for(int modelIndex=0;modelIndex<40;modelIndex++)
					{
						// Restores the shared data and classes, which the previous tester
						// overwrote with its selected and normalized copy.
						DataStore.Data = TheData;
						DataStore.classes = TheClasses;
						// The Matrix(double[], rows) constructor gives an n×1 column, and the
						// transpose turns it into a 1×n row, so column fileIndex holds that
						// sample's label.
						Matrix TestClassLabels = new Matrix(DataStore.classes,DataStore.classes.length);
						TestClassLabels=TestClassLabels.transpose();
						TestNetModelsFromTwoDatasets Fin = new TestNetModelsFromTwoDatasets(DataStore.Data, TestClassLabels,modelIndex,out,fileIndex,run,(Vector)VecOfVectorsForOtherDataset.elementAt(modelIndex));
					}
				}
				// Closed only after all 100 runs and 40 models for this sample have written to it.
				out.close();
			}
			catch (IOException e)
			{
				System.out.println("Uh oh, got an IOException error!" + e.getMessage());
			}
		}
	}
}
