package Neural_Network;

import Jama.Matrix;

import java.util.Vector;

/** This class includes the following Independently Consistent Expression Discriminator:
       
           -Independently Consistent Gene Profile Score

       The Independently Consistent Expression Discriminator has the following properties:

         *It assigns a score to each gene, to signify its relevance for class discrimination

         *It selects the top scoring genes of each class, the numbers being
	  given by DataStore.topGenes and DataStore.bottomGenes

*/

/*The Independently Consistent Gene Profile Scoring Function is of the form

   Average Closeness to Mean
    _            ____
   x=1/ni*E |xi-mi| 
          xeLi
   
   Wi(g)=x/si(g)

*/

public class ICED extends SignalToNoise
{
 
	private double[][] aMatrix_array;
	
	private double[] classes;
	
	//Make a vector to store the best gene Indexes

    private Vector VecOfIndexes=new Vector();
	
	private Vector VecOfIndexes2=new Vector();
	
	private Vector best_gene_vec=new Vector();
	
    private Vector best_gene_vec_of_vecs=new Vector();
	
	
 /* Independently Consistent Gene Profile Scoring Function criterion,Wi(g):
 
   1)Find Average Line Displacement 
       
   2)Find the Sigma of the data      
  
*/  
    
        
   public void CalculateIndependentlyConsistentGenes(double[][] TrainingData,Matrix TrainingClassLabels)
    { 

       // VecOfIndexes and the other Vectors are fields created once per object, so a second call
       // on the same object appends to the earlier results.
       aMatrix_array=TrainingData;

       classes=TrainingClassLabels.getRowPackedCopy();   

       MatrixFunctions m = new MatrixFunctions();

       // CalculationsModified skips the NaN of a gene already chosen when it looks for the maximum.
       CalculationsModified calculate = new CalculationsModified();
    
       ObjectManipulations o = new ObjectManipulations();
      
     //Make the 2-D double array into a matrix
      
       Matrix Data = new Matrix(aMatrix_array);

     //Make the class one and class minus one matrices  
       
       int[] ClassOneIndexes=FindSampleIndex(classes,1);
               
       int[] ClassMinusOneIndexes=FindSampleIndex(classes,-1);
       
       // Labels are taken as 1 and -1; when no -1 is present, samples labelled 0 form the second
       // class.
       if(ClassMinusOneIndexes.length==0)
	 {
	        ClassMinusOneIndexes=FindSampleIndex(classes,0);
	 }
       
       // Rows are genes and columns are samples, so the classes are split by column and both keep
       // every gene.
       Matrix ClassOneData=Data.getMatrix(m.AllTheRows(Data),ClassOneIndexes);
	
       Matrix ClassMinusOneData=Data.getMatrix(m.AllTheRows(Data),ClassMinusOneIndexes);
		    
       //make arrays and store the fitnesses of each gene in the list 
       
       double[] GeneW1=new double[ClassOneData.getRowDimension()];
      
       // Both arrays have one entry per gene, and index1 and index2 always equal i.
       double[] GeneW2=new double[ClassMinusOneData.getRowDimension()];
 
       double std1=0,std2=0;
       
       double me1=0,me2=0; 
       
       int index1=0,index2=0;             
       
     //Go through each gene, find mean, std and a fitness, save fitness
     
       for(int i=0;i< Data.getRowDimension() ;i++)
     { 
          
       int[] rowIndex={i};
        
       double[] ClassOneGene=ClassOneData.getMatrix(rowIndex,m.AllTheColumns(ClassOneData)).getRowPackedCopy();
	  
       double[] ClassMinusOneGene=ClassMinusOneData.getMatrix(rowIndex,m.AllTheColumns(ClassMinusOneData)).getRowPackedCopy();	 	  

       //Find the Mean of each gene 
    
       me1=calculate.meanofarray(ClassOneGene);
       
       me2=calculate.meanofarray(ClassMinusOneGene);

       //Find  the sd of each line  	
	   
       std1=calculate.sdFast(ClassOneGene);
       
       std2=calculate.sdFast(ClassMinusOneGene);

       //Find the Sum of the absolute deviation from the other class's Mean
       
       double SumOfAbsValues1=0;
       
       double SumOfAbsValues2=0;
       
       for(int x=0;x < ClassMinusOneGene.length ; x++)
       {
        // Each score measures the other class against this class's mean: W1 is the mean of |x -
        // me1| over class minus-one values, divided by std1. Example: me1 = 2, std1 = 0.5, other
        // values 4 and 6 give (2 + 4) / 2 / 0.5 = 6. A zero std gives Infinity, or NaN if the sum
        // is also zero.
        SumOfAbsValues1+=Math.abs(ClassMinusOneGene[x]-me1);
       }
       
       for(int y=0;y < ClassOneGene.length ;y++)
       {
        SumOfAbsValues2+=Math.abs(ClassOneGene[y]-me2);
       }
       
       //Get the fitness form the difference between the gene expression value and the mean of all the 
       //Gene expresssion values for that gene for every data point
      
       GeneW1[index1]=(1/(double)ClassMinusOneGene.length)*SumOfAbsValues1/std1;
       
       index1++;

       GeneW2[index2]=(1/(double)ClassOneGene.length)*SumOfAbsValues2/std2;

       //Save the index
       
       index2++;
       
       
     }
      
     //Make a single Matrix of the two gene fitness arrays
     
       Matrix GeneW1Mat=new Matrix(GeneW1,GeneW1.length);
	  
       Matrix GeneW2Mat=new Matrix(GeneW2,GeneW2.length);
       
       //Vertcat both Matrices as vectors and then tranpose the resultant matrix to have it as a vector
       
       Matrix GeneW1AndW2=m.VertCat(GeneW1Mat.transpose(),GeneW2Mat.transpose());
        
       GeneW1AndW2=GeneW1AndW2.transpose();
       
       //Find the highest gene in the list of fitnesses (of both matrices)
       
       int e=0,e1=0;
       
	   // topGenes are taken from the class-one scores first, then bottomGenes from the other
	   // class, so VecOfIndexes lists class-one picks before the rest.
	   double[] maxnumber1=new double[DataStore.topGenes];
	
       double[] maxnumber2=new double[DataStore.bottomGenes]; 
       
       for(int t=0;t < maxnumber1.length;t++)
       {
       
           maxnumber1[t]=calculate.maximum(GeneW1);
	
           e = searchForGeneIndex(GeneW1,maxnumber1[t]);
	    
	      //save the index		
		
           VecOfIndexes.addElement(Integer.toString(e));
		
           GeneW1[e]=Double.NaN;		

           // A gene chosen for class one is not chosen again for the other class.
           GeneW2[e]=Double.NaN;
       }

       for(int t=0;t < maxnumber2.length;t++)
       {
       
          maxnumber2[t]=calculate.maximum(GeneW2);
	
          e1 =searchForGeneIndex(GeneW2,maxnumber2[t]);
          
	  //save the index		
		
          VecOfIndexes.addElement(Integer.toString(e1));
		
	  //make this number NaN so that next search finds 2nd highest number
	
          GeneW2[e1 ]=Double.NaN;		
       }
	  
       //Print the vector on terminal
	  
       System.out.println(VecOfIndexes);
	   
       // DataStore.VectorOfIndexes now holds this same Vector of index strings, not a copy.
       DataStore.VectorOfIndexes=VecOfIndexes;
	   
        //Copy the string Vector elements into a second Vector
      
       for(int y=0;y < VecOfIndexes.size();y++)
       {
	
           int newnum=Integer.parseInt(VecOfIndexes.elementAt(y).toString());
        
           VecOfIndexes2.add(Integer.toString(newnum));

       }

       //Make a best_gene_vec
  
       //Place the numbers from the Indexes in a matrix, containg only these
              
       for(int in=0;in < VecOfIndexes2.size();in++)
       {

          for(int in2=0;in2 < Data.getColumnDimension();in2++)
          {
	
              String best_gene_index=VecOfIndexes2.elementAt(in).toString();
              
              // Each selected gene row is stored as strings, one Vector per gene, then turned back
              // into doubles below.
              double anum = aMatrix_array[Integer.parseInt(best_gene_index)][in2];
	
              String strnum= Double.toString(anum);

              best_gene_vec.addElement(strnum);	   
       
          }
       
          best_gene_vec_of_vecs.add(best_gene_vec);

	  //Empty the vector to reset it
		
          best_gene_vec=new Vector();

      }
        
        //Make a double array of arrays out of the vector of vectors containing strings - the best genes

        double[][] BestGeneArrayOfArrays=o.VectorOfVectorstoDoubleArrayOfArrays(best_gene_vec_of_vecs);

        // DataStore.Data now holds only the selected gene rows, in VecOfIndexes order; the full
        // data is still in aMatrix_array.
        DataStore.Data=BestGeneArrayOfArrays;

        DataStore.classes=classes;

    }			 


     
}
