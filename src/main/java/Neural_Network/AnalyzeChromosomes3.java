/*
 * Reads chromosome and cluster text files from a directory under C:\, counts how often each gene
 * number from 1 to 1414 appears across chromosomes, and grows groups of genes that share
 * chromosomes. getChromosomes yields one Vector of gene-number strings per file.
 * getGeneIndexStatistics turns those Vectors into counts and a gene-by-chromosome 0/1 matrix,
 * which getGeneIndexesWithHighThreshold and writeToFile pass to IterativeFeatureSelection.
 * getGeneClusters and getGeneIndexes read cluster numbers and the lines listed under each cluster
 * header, and changeIndexes maps chromosome genes to cluster numbers. CalculateMeansOfClusters
 * reads and replaces the static DataStore.Data, which other readers of that field share.
 */
package Neural_Network;

import Jama.Matrix;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.StringTokenizer;
import java.util.Vector;

public class AnalyzeChromosomes3 {
	  
	/**
	 * Helper shared by several methods below; one instance serves the whole object.
	 */
	ObjectManipulations objectManipulations = new ObjectManipulations();
	/**
	 * Reads outagainTesting0 to outagainTesting(nooffiles-1) and returns one Vector per file, in
	 * file order, so position i of the result matches file i. A file that cannot be opened or read
	 * still gets its slot, holding whatever genes were read before the failure (empty if opening
	 * failed).
	 */
	public Vector getChromosomes(String Directory, int nooffiles){
		 Vector vector_with_file_data = new Vector();
		  	DataInputStream dis = null;
		  	String record = null;
		  	Vector CalculatedChromosomes = new Vector();
		  	Vector ChrVec = new Vector();
		  	Vector Vec = new Vector();
		  	for(int i = 0;i<nooffiles;i++){
		  		vector_with_file_data = new Vector();
		  			try{
		    			File f = new File("C:\\"+Directory+"\\BestGenesMutationBackProp\\outagainTesting"+i+".txt");
		    	    	FileInputStream fis = new FileInputStream(f);
		    	    	BufferedInputStream bis = new BufferedInputStream(fis);
		    	    	 dis = new DataInputStream(bis);
				    	    	while ((record=dis.readLine()) != null)
				    	    	{
				    	     		 vector_with_file_data.add(record);
				    	    	}
				                String[] aMatrix = (String[])vector_with_file_data.toArray(new String[0]);
				    	    	int index = 0;
				    	    	int index1 = 0;
				    	    	int index2 = 0;
				    	    	Vector Vect = new Vector();
				    	    	for(int j = 0;j< vector_with_file_data.size();j++){
				    	    			//chromosome lines start with "+", their genes are tab separated
				    	    			if(aMatrix[j].startsWith("+")){
			    	    					// Tokenizing on '+' drops the leading plus signs and
			    	    					// keeps text only up to the next '+'; e.g.
			    	    					// "+12\t40\t7" gives "12", "40" and "7". Lines without
			    	    					// a leading '+' are ignored.
			    	    					StringTokenizer st = new StringTokenizer(aMatrix[j], "+");
			    	    					String s= st.nextToken();
			    	    					st = new StringTokenizer(s, "\t");
			    	    				    while (st.hasMoreTokens()){
			    	    				    	ChrVec.addElement(st.nextToken());
			    	    				    }
				    	    			}
				    	    		}
				    	    	//all of the lines are read
				    	    	dis.close();
	    				        }catch (IOException e){
	    				             System.out.println("Uh oh, got an IOException error!" + e.getMessage());
	    				          }
		  				    // This sits outside the try, so a failed file still takes its slot; a
		  				    // fresh vector is then started for the next file.
		  				    Vec.addElement(ChrVec);
		  				    ChrVec = new Vector();
		  			}
		  	System.out.println(Vec.size());
		  	return Vec;
		  }
	/**
	 * Only clustersize 7 runs, so only outagainTesting7.txt under BestGenesTest3 is read; each
	 * line becomes one int[7], collected in file order.
	 */
	public Vector getGeneClusters(String Directory){
		Vector vector_with_file_data = new Vector();
	  	DataInputStream dis = null;
	  	String record = null;
	  	Vector CalculatedGeneIndexes = new Vector();
	  	Vector VecOfClusterIndexes = new Vector();
	  	Vector Vec2 = new Vector();
	  	for(int clustersize = 7;clustersize<8;clustersize++){
	  		vector_with_file_data = new Vector();
  			try{
    			File f = new File("C:\\"+Directory+"\\BestGenesTest3\\outagainTesting"+clustersize+".txt");
    	    	FileInputStream fis = new FileInputStream(f);
    	    	BufferedInputStream bis = new BufferedInputStream(fis);
    	    	 dis = new DataInputStream(bis);
		    	    	while ((record=dis.readLine()) != null)
		    	    	{
		    	     		 vector_with_file_data.add(record);
		    	    	}
		                String[] aMatrix = (String[])vector_with_file_data.toArray(new String[0]);
		    	    	Vector Vect = new Vector();
		    	    	
		    	    	//each line holds one cluster of gene indexes, written as [a, b, ...]
		    	    	for(int j = 0;j< vector_with_file_data.size();j++){
		    	    			// Brackets, commas and spaces are all delimiters, so "[3, 15, 22]"
		    	    			// yields 3, 15 and 22. A line must hold at most clustersize
		    	    			// numbers; fewer leave the remaining slots at 0, and an empty line
		    	    			// gives all zeros.
		    	    			StringTokenizer st = new StringTokenizer(aMatrix[j], "][, ");
	    	    				int index = 0;
		    	    			int[] ClusterIndexes = new int[clustersize];
	    	    				while (st.hasMoreTokens()){
	    	    					ClusterIndexes[index] = Integer.parseInt(st.nextToken());
	    	    					index++;
	    	    				}
	    	    				VecOfClusterIndexes.addElement(ClusterIndexes);
		    	    	}
		    	    	
				    	//all of the lines are read
		    	    	dis.close();
			        }catch (IOException e){
			             System.out.println("Uh oh, got an IOException error!" + e.getMessage());
			          }
	  				    
	  	}
	  	return VecOfClusterIndexes;
	}
	
	/**
	 * Reads one cluster file and, for every number in every array of VecOfClusterIndexes, collects
	 * the lines listed under a header starting with "CLUSTER #" and that number. The result has
	 * one entry per input array, in input order; each entry is a Vector holding one Vector of raw
	 * line strings per matched header.
	 */
	public Vector getGeneIndexes(String Directory, Vector VecOfClusterIndexes){
		Vector vector_with_file_data = new Vector();
	  	DataInputStream dis = null;
	  	String record = null;
	  	Vector CalculatedGeneIndexes = new Vector();
	  	Vector ChrVec = new Vector();
	  	Vector Vec = new Vector();
	  	Vector Vec2 = new Vector();
	  		vector_with_file_data = new Vector();
  			try{
    			File f = new File("C:\\"+Directory+"\\Clustering\\Golubs_Leukemia_training_data_SOTAFormat_Indexes90.clu.txt");
    	    	FileInputStream fis = new FileInputStream(f);
    	    	BufferedInputStream bis = new BufferedInputStream(fis);
    	    	 dis = new DataInputStream(bis);
		    	    	while ((record=dis.readLine()) != null)
		    	    	{
		    	     		 vector_with_file_data.add(record);
		    	    	}
		                String[] aMatrix = (String[])vector_with_file_data.toArray(new String[0]);
		    	    	int index = 0;
		    	    	int index2 = 0;
		    	    	Vector Vect = new Vector();
		    	    	for(int in = 0; in<VecOfClusterIndexes.size();in++){
		    	    		int[] array = (int[])VecOfClusterIndexes.elementAt(in);
		    	    		for(int in2 = 0; in2<array.length;in2++){
    			    	    		for(int j = 0;j< vector_with_file_data.size();j++){
    			    	    			//the lines after a cluster header up to the next empty line belong to that cluster
	        					    	    if(aMatrix[j].startsWith("CLUSTER #"+array[in2])){
	        					    	    	j++;
	        					    	    	while(!aMatrix[j].equals("")){
		        					    	    		ChrVec.addElement(aMatrix[j]);
				        					    	    j++;
		        					    	    	} 
		    	    				Vec.addElement(ChrVec);
									ChrVec = new Vector();
	    	    		    	    	}
		    	    		}
		    	    		}
		    	    	// Vec holds the clusters of one input array; it is stored, then replaced
		    	    	// so arrays don't share one list.
		    	    	Vec2.addElement(Vec);
						Vec = new Vector();
		    	    	}
				    	//all of the lines are read
		    	    	dis.close();
	    				    
			        }catch (IOException e){
			             System.out.println("Uh oh, got an IOException error!" + e.getMessage());
			          }
	  				    
	  	return Vec2;
	}
	/**
	 * Gene numbers are one-based strings: numberofGenes 3 gives "1", "2", "3".
	 */
	public Vector createVectorWithAllGeneIndexes(int numberofGenes){
		Vector AllTheGeneIndexes = new Vector();
		for(int yo = 0; yo<numberofGenes;yo++){
			AllTheGeneIndexes.addElement(Integer.toString(yo+1));
		}
		return AllTheGeneIndexes;
	}
	
	/**
	 * Counts how many times each gene number from 1 to 1414 appears across the chromosome vectors
	 * in Vec, and sets mat[gene-1][chromosome] to 1 where it appears. Vec entries must hold
	 * integer strings, and Vec.size() must not exceed nooffiles, the column count of mat. E.g.
	 * gene 5 listed in chromosomes 0 and 3 gives indexstatistics[4] = 2 and mat[4][0] = mat[4][3]
	 * = 1; a gene listed twice in one chromosome counts twice but is marked once.
	 */
	public Object[] getGeneIndexStatistics(int nooffiles, Vector Vec){
		//Convert the gene indexes to a String Array, then convert the String Array to an int array so that it can be sorted.	
		String[] AllTheGenesStringArray = (String[])createVectorWithAllGeneIndexes(1414).toArray(new String[0]);
		int AllTheGenesIntArray[] = objectManipulations.StringArrayToIntArray(AllTheGenesStringArray);
		Arrays.sort(AllTheGenesIntArray);
		int[] indexstatistics = new int[AllTheGenesIntArray.length];
		int[] indexstatisticsbinary = new int[AllTheGenesIntArray.length];
		int[][] mat = new int[1414][nooffiles];//1 where a gene occurs in a chromosome
		for(int re = 0;re<Vec.size();re++){//Vec = a vector of vectors of gene indexes
			indexstatisticsbinary = new int[AllTheGenesIntArray.length];
			for(int uy = 0;uy<AllTheGenesIntArray.length;uy++){//uy means all of the gene indexes
			  for(int yu = 0;yu<((Vector)Vec.elementAt(re)).size();yu++){
				if(AllTheGenesIntArray[uy]==Integer.parseInt((String)(((Vector) Vec.elementAt(re)).elementAt(yu)))){
					indexstatistics[uy]++;
					mat[uy][re] = 1;
				}
			  }
			}
		}
		// Returned as Object[], so callers cast back: [0] the counts, [1] the gene numbers 1 to
		// 1414 aligned with the counts, [2] the 1414 x nooffiles matrix.
		Object[] obarray = {indexstatistics,AllTheGenesIntArray,mat};
		return obarray;
	}
	
	/**
	 * Returns, as strings in ascending order, the gene numbers whose count is at least threshold,
	 * printing each as its zero-based row index followed by its count; e.g. threshold 10 and gene
	 * 42 with count 12 prints "41 12 " and adds "42". It also runs IterativeFeatureSelection on
	 * mat, so the call writes the group files. indexstatistics may have at most 1414 entries and
	 * must line up with the rows of mat.
	 */
	public Vector getGeneIndexesWithHighThreshold(int threshold, int[] indexstatistics, int[] AllTheGenesIntArray, int[][] mat){
	  Vector V = new Vector();
	  int[] sumofindexstatisticsbinary = new int[1414];
	  for(int th = 0;th<indexstatistics.length;th++){
		if(indexstatistics[th]>=threshold){
			System.out.print((AllTheGenesIntArray[th]-1)+" ");
			System.out.print(indexstatistics[th]+" ");
			V.addElement(Integer.toString(AllTheGenesIntArray[th]));
		}
		 int uj = 0;
		 // Counts the chromosomes that hold this gene; the per-gene totals go into
		 // sumofindexstatisticsbinary.
		 for(int h = 0; h<mat[th].length;h++){
			if(mat[th][h]==1){
				uj++;
			}
		 }
		sumofindexstatisticsbinary[th] = uj;
	  }
	  IterativeFeatureSelection(mat);
	  return V;
	}
	
	/**
	 * Only constructs a SignalToNoise and a ReadFile for the training data file; any effect comes
	 * from those constructors, and V is not read.
	 */
	public void StoreExpressionData(Vector V){
		SignalToNoise trasholdgenes = new SignalToNoise();
	    ReadFile r = new ReadFile("OldStuff\\Golubs_Leukemia_training_data.txt");
	}
	/**
	 * Writes a cluster-format text file: a #NAMES header with sample labels, then one line per row
	 * of DataStore.Data, named "gene" plus the entry of V at the same position. V needs at least
	 * as many entries as DataStore.Data has rows. After closing the file, it sums each column of
	 * mat and runs IterativeFeatureSelection on mat.
	 */
	public void writeToFile(String Directory, Vector V, int[][] mat, int nooffiles, int[] indexstatistics){
		System.out.println();
		try{
			File outputFile = new File("C:\\"+Directory+"\\BestGenes4\\Morethan10_2076_ClusterFormat.txt");
			FileWriter out = new FileWriter(outputFile);
			out.write("#NAMES\t");
			// The first 27 labels are Sample_ALL and the remaining 11 are Sample_AML, each ending
			// in a tab, 38 in all.
			for(int yt = 0;yt<38;yt++){
				if(yt<27){
					out.write("Sample_ALL\t"); 
				}else{
					out.write("Sample_AML\t"); 
				}				
			}
			out.write("\n");
			System.out.println(DataStore.Data.length);
			System.out.println(objectManipulations.FindWidthOfArrayOfArrays(DataStore.Data));
			for(int i = 0;i<DataStore.Data.length;i++){
				out.write("gene"+(String)V.elementAt(i)+"\t");
				for(int j = 0;j<objectManipulations.FindWidthOfArrayOfArrays(DataStore.Data);j++){
					out.write(Double.toString(DataStore.Data[i][j])+"\t");
				}
				out.write("\n");
			}
			out.close();
			
			int widthofmat = objectManipulations.FindWidthOfArrayOfArrays(mat);
			int ChromosomeSums[] = new int[widthofmat];
				// ChromosomeSums[j] ends up as the number of genes marked in chromosome column j.
				for(int j = 0; j<widthofmat;j++){
					int Chrsum = 0;
					for(int i = 0;i<mat.length;i++){
						Chrsum = Chrsum + mat[i][j];
					}
					ChromosomeSums[j] = Chrsum;
			}
			IterativeFeatureSelection(mat);
				
		}catch (IOException e){
		    System.out.println("Uh oh, got an IOException error!" + e.getMessage());
		}
	}
	/**
	 * Takes a gene-by-chromosome matrix whose rows are genes and builds groups of row indexes:
	 * first pairs, then groups one larger on each pass, up to 19 members. A group is kept when
	 * m.Find, given the rows combined by IntArrayPlusIntArray and the group size, returns at least
	 * two positions. Each group is a Vector of zero-based row-index strings, and
	 * VecOfIntArraysSummed holds its combined row at the same position, so the two vectors must be
	 * added to and removed from together. Pairs go to outagainTesting2.txt and groups of size n to
	 * outagainTesting<n>.txt, one Vector.toString per line, such as "[3, 17]".
	 */
	public void IterativeFeatureSelection(int[][] array){
		MatrixFunctions m = new MatrixFunctions();
		Vector VecOfVecOfTwoGeneIndexes = new Vector(); 
		Vector VecOfTwoGeneIndexes = new Vector();
		int width  = objectManipulations.FindWidthOfArrayOfArrays(array);
		
		int[] sumofgenes = new int[array.length];
		Vector VecOfIntArraysSummed = new Vector();
		//pairs of genes that occur together in at least two chromosomes
		for(int i = 0; i<array.length;i++){
			int[] gene = array[i];
		// j starts after i, so each unordered pair is tested once and no row is paired with
		// itself.
		for(int j = i+1; j<array.length;j++){
			sumofgenes = objectManipulations.IntArrayPlusIntArray(gene,array[j]);
			int chrindexes[] = m.Find(sumofgenes, 2);
			if(chrindexes.length>=2){
				VecOfTwoGeneIndexes.addElement(Integer.toString(i));
				VecOfTwoGeneIndexes.addElement(Integer.toString(j));
				VecOfVecOfTwoGeneIndexes.addElement(VecOfTwoGeneIndexes);
				VecOfTwoGeneIndexes = new Vector();
				
				VecOfIntArraysSummed.addElement(sumofgenes);
			}
		}
		}
		int clussize;
		try{
			File outputFile2 = new File("C:\\GolubGeneModels\\GeneticAlgorithms\\BestGenesTest2\\outagainTesting2"+".txt");
			FileWriter out2 = new FileWriter(outputFile2);
			for(int veci = 0; veci<VecOfVecOfTwoGeneIndexes.size();veci++){
				out2.write(VecOfVecOfTwoGeneIndexes.elementAt(veci)+"\n");
			}
			out2.close();
       	 }catch (IOException e){
		    System.out.println("Uh oh, got an IOException error!" + e.getMessage());
		 }
		//each step grows the gene groups of the previous step by one gene
		for(clussize = 3;clussize<20;clussize++){
			try{
				File outputFile = new File("C:\\GolubGeneModels\\GeneticAlgorithms\\BestGenesTest2\\outagainTesting"+clussize+".txt");
				FileWriter out = new FileWriter(outputFile);
			boolean Found = false;
			Vector VecOfTwoGeneIndexes2 = new Vector();
			Vector VecOfVecOfThreeGeneIndexes = new Vector();
			Vector VecOfThreeGeneIndexes = new Vector();
			Vector VecOfIntArraysSummedThreeGenes = new Vector();
			for(int i = 0;i<VecOfIntArraysSummed.size();i++){
				for(int j = 0; j<array.length;j++){
					// Membership is tested on strings, matching how indexes are stored with
					// Integer.toString.
					if(!((Vector) VecOfVecOfTwoGeneIndexes.elementAt(i)).contains(Integer.toString(j))){//skip genes already in the group
						int[] gene = ((int[]) VecOfIntArraysSummed.elementAt(i));
						sumofgenes = objectManipulations.IntArrayPlusIntArray(gene,array[j]);
						int chrindexes[] = m.Find(sumofgenes, clussize);
						if(chrindexes.length>=2){
							// The parent group has clussize-1 members, so it is copied whole
							// before j is appended; e.g. [3, 17] plus row 40 gives [3, 17, 40].
							for(int k = 0; k<clussize-1;k++){
								VecOfThreeGeneIndexes.addElement(((Vector) VecOfVecOfTwoGeneIndexes.elementAt(i)).elementAt(k));
							}
							VecOfThreeGeneIndexes.addElement(Integer.toString(j));
							VecOfVecOfThreeGeneIndexes.addElement(VecOfThreeGeneIndexes);
							
							VecOfThreeGeneIndexes = new Vector();
							
							VecOfIntArraysSummedThreeGenes.addElement(sumofgenes);
						}
					}
				}
				
			}
			//drop groups contained in another group
			for(int i = 0; i<VecOfVecOfThreeGeneIndexes.size();i++){
				// One group can come from several parents, e.g. [3, 17] plus 40 and [3, 40] plus
				// 17. All groups in a pass have the same size, so containment means the same
				// members in another order, and only the copy found first as i survives.
				for(int j = 0; j<VecOfVecOfThreeGeneIndexes.size();j++){
					if(i!=j){
						if(((Vector) VecOfVecOfThreeGeneIndexes.elementAt(i)).containsAll((Vector) VecOfVecOfThreeGeneIndexes.elementAt(j))){
					// Removing shifts later elements down by one, so j is taken again for the
					// element that moves into it, and i follows its group when j was before it.
					VecOfVecOfThreeGeneIndexes.removeElementAt(j);
					VecOfIntArraysSummedThreeGenes.removeElementAt(j);
					// E.g. with i = 2 and j = 0 removed, i's group moves to position 1, so i
					// becomes 1 and j returns to 0.
					if(j<i) i--;
					j--;
						}
					}
				}
				
			}
			for(int veci = 0; veci<VecOfVecOfThreeGeneIndexes.size();veci++){
				out.write(VecOfVecOfThreeGeneIndexes.elementAt(veci)+"\n");
			}
			
			// The surviving groups and their combined rows become the input of the next pass.
			VecOfVecOfTwoGeneIndexes = VecOfVecOfThreeGeneIndexes;
			VecOfIntArraysSummed = VecOfIntArraysSummedThreeGenes;
			VecOfVecOfThreeGeneIndexes = new Vector();
			VecOfThreeGeneIndexes = new Vector();
			VecOfIntArraysSummedThreeGenes = new Vector();
			out.close();
		}catch (IOException e){
		    System.out.println("Uh oh, got an IOException error!" + e.getMessage());
		}
			
		}
	}
	/**
	 * Rewrites chromosome entries in place and returns the same Vector. Each of the first 20
	 * positions of a non-empty chromosome becomes the one-based number of the first cluster whose
	 * Vector contains that string; entries in no cluster stay as they are. Non-empty chromosomes
	 * need at least 20 entries, while empty ones are skipped by the isEmpty check before elementAt
	 * is reached. E.g. "40" found in clusters[2] becomes "3".
	 */
	public Vector changeIndexes(Vector chromosomes, Vector clusters){
		 for(int h = 0; h<chromosomes.size();h++){
			 for(int i = 0; i<20;i++){
			 
				 for(int j = 0; j< clusters.size();j++){
					 //replace the gene index by the number of the cluster that contains it
					 if((!((Vector) chromosomes.elementAt(h)).isEmpty())&&((Vector) clusters.elementAt(j)).contains(((Vector) chromosomes.elementAt(h)).elementAt(i))){
						((Vector) chromosomes.elementAt(h)).set(i,Integer.toString(j+1));
						break;//the first cluster that holds the gene names it; the new number is no gene index
					}
				 }
			 }
		 }
		 System.out.println(chromosomes);
		 return chromosomes;
		
	}
	/**
	 * For each chromosome's list of clusters, builds a matrix with one row per cluster, taken from
	 * DataStore.Data after stn.GetGeneData is given that cluster, then stores that matrix in
	 * DataStore.Data and prints it. noOfsamples is read once, from the data present after the
	 * first ReadFile.
	 */
	public void CalculateMeansOfClusters(Vector VectorWithClusterGeneIndexes){
		MatrixFunctions m = new MatrixFunctions();
		   ReadFile r = new ReadFile("OldStuff\\Golubs_Leukemia_training_data.txt");
			 int noOfsamples = objectManipulations.FindWidthOfArrayOfArrays(DataStore.Data);
			      for(int i = 0; i<VectorWithClusterGeneIndexes.size();i++){
			    	  Vector SingleClusters = (Vector) VectorWithClusterGeneIndexes.elementAt(i);
			    	  double[][] TheMeansFromAllTheClustersOfAChr = new double[SingleClusters.size()][noOfsamples];
			    	  for(int j = 0; j<SingleClusters.size();j++){
			    		  SignalToNoise stn = new SignalToNoise();
			    		  
					      stn.GetGeneData(noOfsamples, (Vector) SingleClusters.elementAt(j), DataStore.Data);
					      Matrix mat;
					      if(DataStore.Data.length == 1){
					    	  mat = new Matrix(DataStore.Data); //a single row is its own mean
					      }else{
					      mat = m.FindMeanOfMatrix(DataStore.Data);
					      }
					      // The packed copy replaces the preallocated row, so the row length is
					      // that of mat, not necessarily noOfsamples.
					      TheMeansFromAllTheClustersOfAChr[j] = mat.getRowPackedCopy();
					      //reload the full data for the next cluster
					      r = new ReadFile("OldStuff\\Golubs_Leukemia_training_data.txt");
				      }
			    	  // DataStore.Data is static, so this replacement is seen by every reader of
			    	  // that field.
			    	  DataStore.Data = TheMeansFromAllTheClustersOfAChr;
			    	 
				      objectManipulations.PrintArrayOfArrays(DataStore.Data);
					  System.out.println();
					  r = new ReadFile("OldStuff\\Golubs_Leukemia_training_data.txt");
			   }
	}
    /**
     * Only loads chromosomes from files 0 to 2076 under GolubGeneModels\GeneticAlgorithms; the
     * other vectors stay empty and nothing further is computed.
     */
    public static void main(String[] args){
		AnalyzeChromosomes3 analyzchroms = new AnalyzeChromosomes3();
		 Vector chromosomes = new Vector();	 
		 Vector VecOfStatsOfGeneIndexes = new Vector();
		 Vector VecOfStatsOfMaxGeneIndexes = new Vector();
		 Vector VecOfGeneIndexesOverThreshold = new Vector();
		 chromosomes = analyzchroms.getChromosomes("GolubGeneModels\\GeneticAlgorithms",2077);
	}
	
}
