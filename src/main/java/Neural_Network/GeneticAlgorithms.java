package Neural_Network;

import Jama.Matrix;

import gnu.lists.Convert;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Random;
import java.util.Vector;

/** This class includes the following Genetic Algorithms:
    
       - Selection
       - CrossIver
       - Mutation
*/

public class GeneticAlgorithms
{
	
	   /** The GeneticAlgorithms Class Constructor which does the following:
	
	     - Reads in the data using the ReadFile class.
	     - Converts the data to a matrix.
	     - Declares the number of niches.
	     - Declares the number of chromosomes per niche.
	     - Declares the number of genese per chromosomes.
	     - Calls the GenerateNiches method.
	     - Runs the genetic algorithms for 100 generations.
	  
	*/	

   public GeneticAlgorithms(int noOfGenes,int noOfChromosomes,int noOfNiches)
   {
    
    
    //1) Initialise the numberof genes,the number of chromosomes and the number of niches
 
    this.noOfGenes=noOfGenes;
    
    this.noOfChromosomes=noOfChromosomes;
    
    this.noOfNiches=noOfNiches;
       
    //2)Read in the Data and place it in a matrix
    
    // a) Read in  the training data
   
    new ReadFile("OldStuff\\Golubs_Leukemia_training_data.txt");           
    
    	  
    //b)Change the 2-d array to a Matrix for training matrix friendly op.'s
          			
    Matrix Data = new Matrix(DataStore.Data);
    
    // DataArray keeps the full data set. FitnessFunction later overwrites DataStore.Data with one
    // chromosome at a time, so Mutation draws replacement genes from DataArray instead.
    DataArray=DataStore.Data;
    
    
    
    //3)Call the GenerateNiches method
     
    GenerateNiches(Data);
    
    
    //4)Run the generations, opening an output file for each one
 
    for(int g=0;g<100;g++)
    {
     
     File outputFile = new File(
     "C:\\home\\jdoe\\GolubGeneModels\\GeneticAlgorithms\\BestGenes\\outagainTesting"+Integer.toString(g)+".txt");
      
      
     try 
      {
       out = new FileWriter(outputFile);
       
       //4) Call the various Genetic Algorithms
       
       //a) Call the FitnessFunction
    
       FitnessFunction();
       
       //b)Call the Selection method
    
       Selection();
	   
       // c)Call the Evolution method
	   
	   Evolution();
           
            out.close(); // close FileWriter        
      }
    
      catch(IOException e) { // exceptions

       // An IOException ends only the current generation; the loop goes on with the next one.
       System.out.println("Uh oh, got an IOException error!" + e.getMessage() );
      }
    }
    
    
        
   
   }
 
		
	  
  /** The GenerateNiches Method which places the genes within the chromosomes,
      creates different niches but the same chromosomes
      and then repeats this process until several niches with
      several chromosomes each with several genes exists.
      
  */	  
	  
    public void GenerateNiches(Matrix Data)
    {     
       
       //- Make a Random Number Generator
        
        Random generator = new Random();
       
       //- Create a VectorOfGeneIndexes to store the indexes of genes in a chromosome
       //- Create a GeneIndexesForEveryChromosome Vector to store all the chromosome     
       //GeneIndexesForEveryChromosome.
       
        chromosome=new Vector();
        
        niche=new Vector();
        
        population=new Vector();
        
        // VecOfGeneIndexes runs parallel to chromosome: its k-th entry is the data row of the
        // chromosome's k-th gene.
        Vector VecOfGeneIndexes = new Vector();
        
        Vector GeneIndexesForEveryChromosome=new Vector();
        
        GeneIndexesForEveryNiche=new Vector();
        
       //- Make an instance of the MatrixFunctions Object
    
        m=new MatrixFunctions();
    
       //Make an instance of the Convert Class
         
        Convert c = new Convert();

      //2)*Start Creating the Niches 
        
      for(int i=0;i < noOfNiches ;i++)
       {
       		            
        /*2.2)Create a Chromosome
                
         a)Start creating the Chromosome.
          *You want the chromosome to be a Vector
           that is itself made up of genes
    
         *Create the Chromosome.
         
         *Add genes to the chromosome.
          
         *A gene is a row from the matrix.
        
         b)Get a gene(random)
          
         c)Add that gene to a chromosome
       */
       
      
       
       for(int j=0;j<noOfChromosomes;j++)
       {
       
        /*8)Making sure a chromosome is made up of uniqueGenes
       
          - We need to make sure a gene isn't repeated in any chromosome
            
        */
         while(chromosome.size()<noOfGenes)
         {
          //i)Create a Random Number ,get the Gene that corresponds
          //  to that randon number and check that it does not repeat itself.
          
           int GeneIndex=(generator.nextInt(Data.getRowDimension()-1))+1;
           
	   // GeneIndex lies in 1 to rows-1, so row 0 is never drawn. A repeated index is redrawn, so
	   // noOfGenes must not exceed rows-1 or this loop never ends.
	   Matrix Gene=m.GetRow(Data,GeneIndex);
        
           //  ii)Check whether that gene being added isnt already,Object?
    
        
	   if(VecOfGeneIndexes.contains(c.intToObject(GeneIndex))==false)
	      { 
   	    //iii)Add the unique gene to the Vector VecOfGeneIndexes
                
	        VecOfGeneIndexes.add(c.intToObject(GeneIndex));
	     
          //iv)Set the Gene
        
            chromosome.addElement(Gene);
          
           }    
      
 	}
      
       	  //5)Place the full chromosome into niche
       	  
       	         
	  niche.addElement(chromosome);
      
       	  /*9)Make a new chromosome(reset the chr to contain
	    nothing, an empty Vector().
	    
	    - Make a new chromosome so that the chr can be
	      reset to contain nothing (an empty Vector()).
	*/
	
	  chromosome=new Vector(); 
	 
	 //ii)Save the unique Indexes
	 
	 GeneIndexesForEveryChromosome.addElement(VecOfGeneIndexes);
	  
          // A fresh Vector is needed because the old one is now held in
          // GeneIndexesForEveryChromosome; clearing it instead would empty the stored entry.
          VecOfGeneIndexes=new Vector();
      	 
     }		         
      
      /*6)Place the full niche into population
         
      a)Make a new niche(reset the niche to contain
        nothing, an empty Vector().	
	     
      b)Adda a niche
    
   */
      
   //i)Place the full niche into Population
      
    population.addElement(niche);
   
   //ii)Make a new niche One
      
    niche=new Vector();
   
   //iii)Add all the indexes of every chromosome, in every niche
   
    GeneIndexesForEveryNiche.addElement(GeneIndexesForEveryChromosome); 
      
    GeneIndexesForEveryChromosome=new Vector();
        
        
      /*7)Repeat the creating of genes, chromosomes
    
         and niches until you have several niches
         with several chromosomes each with several 
         genes.
   */

  
  }   
 }

  /*2)Start doing the various Genetic Algorithms
      
    -FitnessFunction:Takes a population and assigns a
     fitness value to each chromosome.
     
 */	

   public void FitnessFunction()
   {

         double[] niche_fitnesses=new double[noOfChromosomes];
         

         // fitnesses is reallocated on every call, one row of noOfChromosomes per niche, so values
         // from the previous generation are dropped.
         fitnesses=new double[noOfNiches][noOfChromosomes];

        //Make an instance of ObjectManipulations

         o=new ObjectManipulations();

         for( int i=0 ; i < noOfNiches ; i++ )
         {
           for( int j=0 ; j < noOfChromosomes ; j++ )
           {
      
           //i)Get each chromosome and set it as the data
         
            DataStore.Data=o.VectorOfMatricestoDoubleArrayOfArrays(getChromosome(i,j));
	    
	    //- Get The Indexes of the Chromosome       
	    
	    DataStore.VectorOfIndexes=getChromosomeIndexes(i,j);
	    
	    // fileindex counts every chromosome visited and is never reset, so it keeps growing across
	    // generations.
	    fileindex++;
         
           }
         
  	    fitnesses[i]=niche_fitnesses;

            niche_fitnesses=new double[noOfChromosomes];
         
	 }
 
   }
   
  /*b)Selection:
   
    New niches and population. 
    
  */

   public void Selection()
   {
    
         //Make a vector to store the fittest Chromosome
	 
         Vector FittestChromosome = new Vector();
         
         Vector FittestChromosomeAndIndexes = new Vector();
         
         //Get the sorted  Indexes for every chromosome fitness
         //in every niche in a matrix sorted in descending order
         
	 int IndexesOfSortedChromosomeFitnessesInEachNiche[][]=getSortedChromosomeFitnessIndexes();
               
	 //Sort the chromosomes according to their fitnesses within every niche 
	 	 
	 sortChromosomesAccordingToFitnesses(IndexesOfSortedChromosomeFitnessesInEachNiche);
         
         //Creating a Seed for the Mutation
      
          Random generator = new Random();
      
          // The same seed makes Mutation and the roulette draw repeatable for one slot; it is
          // changed after every slot so the next one gets different draws.
          int seed= generator.nextInt();
         
	 //Finding the BestChromosome deterministically  
		 		 
	 for(int i=0 ; i < population.size() ; i++ )
	  {
	     
	   
	     // After sortChromosomesAccordingToFitnesses, slot 0 of each niche holds its fittest
	     // chromosome.
	     FittestChromosomeAndIndexes=getFittestChromosomeDeterministically(i);
	     
	     //Get Fittest Chromosome
	     
	     FittestChromosome=(Vector)FittestChromosomeAndIndexes.elementAt(0);
	     
	     //Update each chromosome in each niche with the mutated FittestChromosome  
     	      	    
      	   for(int j=0;j<((Vector)population.elementAt(i)).size();j++)
		    {
       		     // The first slot gets a mutation of the fittest chromosome; later slots mutate
       		     // the previous pass's roulette pick, read from a niche whose earlier slots are
       		     // already overwritten.
       		     FittestChromosomeAndIndexes=Mutation(seed,FittestChromosome,
       		                                          (Vector)FittestChromosomeAndIndexes.elementAt(1));
       		     
		     FittestChromosome=(Vector)FittestChromosomeAndIndexes.elementAt(0);

		    ((Vector)population.elementAt(i)).set(j,FittestChromosome);
		    
		    ((Vector)GeneIndexesForEveryNiche.elementAt(i)).set(j,(Vector)FittestChromosomeAndIndexes.elementAt(1));
   	     	    
	  	     	    
		    //Probabilistic Selection	
	     
		    FittestChromosomeAndIndexes=getFittestChromosomeProbabilistically(i,seed);
	         
		    //Get Fittest Chromosome
	     
		    FittestChromosome=(Vector)FittestChromosomeAndIndexes.elementAt(0);
       	     	    
		    // A fresh random int changes the seed for the next slot; int overflow just wraps.
		    int r2= generator.nextInt();
	    
		    seed+=r2;
     	     	      
            }
	  } 
    
  }
   
   
    /**
     * Returns a two-element Vector, the mutated chromosome and its row indexes, in the layout used
     * by the getFittest methods. The Vectors passed in are left unchanged.
     */
    public Vector Mutation(int seed,Vector FittestChromosome,Vector FittestChromosomeIndexes)
    {
    		    
     //a)Finding the Number Of Mutations
    
     //Make a set of probabilities
     
     double[] probabilities=new double[]{0.6,0.3,0.1};
                   
     double prob_sum=0;

     int number_of_mutations=0;
          
     //Create A Random Generator from the seed
     
     Random generator = new Random(seed);
     
     // Picks 1, 2 or 3 mutations with probabilities 0.6, 0.3 and 0.1. For r = 0.75 the running sum
     // passes r at 0.9, giving 2. If no break happens, no mutation is made.
     double r = generator.nextDouble();
     
     for(int i=0;i<probabilities.length;i++)
      { 
        prob_sum+=probabilities[i];
 
        if(prob_sum > r)
         { 
          number_of_mutations=i+1;
          
          System.out.println("The Number Of mutations "+number_of_mutations);
          
          break;  
         }
      }
     
     //Mutate copies, so the chromosome passed in keeps its genes and every slot gets its own Vector
     
     FittestChromosome=new Vector(FittestChromosome);
     
     FittestChromosomeIndexes=new Vector(FittestChromosomeIndexes);
     
     // Built once from the chromosome as passed in, so the check below compares with the original
     // genes, not ones replaced in this loop.
     double[][] FittestChrArrayForm=o.VectorOfMatricestoDoubleArrayOfArrays(FittestChromosome);
     
     double[] newgene=null;
	
     Convert c = new Convert();
     
     int mutationsPerformed=0;
     
	   // The size check stops the loop when the chromosome already uses every drawable row (rows-1
	   // of them), since no unused row would remain to draw.
	   while(number_of_mutations > mutationsPerformed && FittestChromosomeIndexes.size() < DataArray.length-1) 
	    {
	   
	   //b) Choosing a Gene (next element in population) to be replaced
	   
	    //Selecting a Random Gene  
	          
	    int GeneIndexToGet=(generator.nextInt(DataArray.length-1))+1;
	  
	    //Selecting the Index of the Gene to be replaced
	    
	    int GeneIndexToChange= generator.nextInt(FittestChrArrayForm.length); 
	    
	    System.out.println("The GeneIndexToChange "+GeneIndexToChange);
	    
	    //Selecing a Gene
	     
	    newgene=DataArray[GeneIndexToGet];
	    
	    Matrix newgeneMat = new Matrix(newgene,newgene.length);
	    
	    System.out.println("The new Gene ");
	    
	    newgeneMat.print(5,5);
	    
            System.out.println("The Old Chromosome");
	   
            printchromosome(FittestChromosome);
        
            System.out.println("The Old Chromosome Indexes");
	   
            System.out.println(FittestChromosomeIndexes);
        	    	   	    
	    //Putting the newGene in place, unless the chromosome already holds it
            
	    if(Arrays.equals(FittestChrArrayForm[GeneIndexToChange],newgeneMat.getRowPackedCopy())==false
	       && FittestChromosomeIndexes.contains(c.intToObject(GeneIndexToGet))==false)
	    {	       
	    
	     // The gene and its row index are written at the same position so the two Vectors stay
	     // parallel.
	     FittestChromosome.set(GeneIndexToChange,newgeneMat.transpose());
	    
	     FittestChromosomeIndexes.set(GeneIndexToChange,c.intToObject(GeneIndexToGet));
	    
	 
            System.out.println("The New Chromosome Indexes");
	   
            System.out.println(FittestChromosomeIndexes);
  
            System.out.println("The New Chromosome");
	   
            printchromosome(FittestChromosome);
	       
            mutationsPerformed++;
            
	    }
	 	  	  	 	    	  	  	  	      	 
	    }
	    
	    
	    Vector FittestChromosomeAndIndexes=new Vector();
	    
	    FittestChromosomeAndIndexes.addElement(FittestChromosome);
	    
	    FittestChromosomeAndIndexes.addElement(FittestChromosomeIndexes);
	    
        return FittestChromosomeAndIndexes; 
   }
   
   public void CrossingOver(Vector mother,Vector father)
    {
      }    
   
   public void Evolution()
   {
    
     //a)Updateing the population: the last, worst, chromosome of each niche becomes its fittest
     
     int worstChrIndex=noOfChromosomes-1;
    
     for(int i=0 ; i < population.size() ; i++)
     { 
              // Slot 0 is copied over the last slot (noOfChromosomes-1); both slots then refer to
              // the same Vectors, not copies.
              Vector FittestChr=getChromosome(i,0);
	    	 
	      Vector FittestChrIndexes=getChromosomeIndexes(i,0);
		   
 	      ((Vector)population.elementAt(i)).set(worstChrIndex,FittestChr);
       	    
       	      ((Vector)GeneIndexesForEveryNiche.elementAt(i)).set(worstChrIndex,FittestChrIndexes);
     }
   
   }
  
    public Vector getNiche(int niche_num)
     {
      Vector get_niche=(Vector)population.elementAt(niche_num);
	
      return get_niche;
     } 

     public Vector getChromosome(int niche_num,int chromosome_num)
     {

     Vector get_chromosome;
     
       get_chromosome=(Vector)((Vector)population.elementAt(niche_num)).elementAt(chromosome_num);
	
      return get_chromosome;
     }
     
     public Vector getChromosomeIndexes(int niche_num,int chromosome_num)
     {

     Vector get_chromosomeIndexes;
     
     get_chromosomeIndexes=(Vector)((Vector)GeneIndexesForEveryNiche.elementAt(niche_num)).elementAt(chromosome_num);
     
     return get_chromosomeIndexes;
     
     }
    
    
    /**
     * Returns, for each niche, the chromosome positions ordered by falling fitness. It also fills
     * Oldfitnesses with the unchanged values, because the sort below destroys fitnesses.
     */
    public int[][] getSortedChromosomeFitnessIndexes()
    {
       //Making Objects
     
       o=new ObjectManipulations();
    
       Convert c= new Convert();
       
       Calculations calculate = new Calculations();
      
       int SortedChromosomeIndexesArray[][]=new int[fitnesses.length][o.FindWidthOfArrayOfArrays(fitnesses)];
       
       Vector fitnesses2=new Vector();
       
       Oldfitnesses=new Vector();
       
       for( int i=0 ; i < fitnesses.length ; i++ )
       {
       
           // niche_fitnesses is the row of fitnesses itself, not a copy, so its values are saved
           // into fitnesses2 before the sort overwrites them.
           double niche_fitnesses[]=fitnesses[i];
	   
	   for(int yu=0;yu < niche_fitnesses.length;yu++)
	       fitnesses2.addElement(c.doubleToObject(niche_fitnesses[yu]));
	   
	   //Make an array to store the chromosome Indexes in decending 
	   //order according to their fitness
	   
	   int BestChromosomeIndexes[]=new int[niche_fitnesses.length];
	   
	   //Sort them according to value
	  
	   
	   for(int h=0;h< niche_fitnesses.length ;h++)
	   {
	   
	    // Selection sort by repeated maximum, each chosen entry set to negative infinity. Equal
	    // fitnesses keep their order, since searchIndex returns the first match. Example: 0.2,
	    // 0.7, 0.5 gives 1, 2, 0.
	    double j=calculate.maximum(niche_fitnesses);
	   
	    int e = searchIndex(niche_fitnesses,j);
	   
	   //Change the value for next search, below every fitness so it is not taken again    
	   
	    niche_fitnesses[e]=Double.NEGATIVE_INFINITY;
	   
	   //c)Get the index for the Fittest chromosome
	     
	     //Save the Indexes in an array
	   
	    BestChromosomeIndexes[h]=e;
	    
	   }
	   
	   SortedChromosomeIndexesArray[i]=BestChromosomeIndexes;
	   
	   Oldfitnesses.addElement(fitnesses2);
	   
	    fitnesses2=new Vector();
	  
	            
       }
       
       return SortedChromosomeIndexesArray;
       
    }    
    
    /**
     * Each row of BestChromosomeIndexesArray must be a permutation of the niche positions; a
     * repeated or missing position would duplicate or drop a chromosome.
     */
    public void sortChromosomesAccordingToFitnesses(int[][] BestChromosomeIndexesArray)
    {
           //Making objects
           
           o=new ObjectManipulations();
        
           Vector niche_to_sort=new Vector(); 
           
           Vector niche_gene_indexes_to_sort=new Vector();
           
	   for(int i=0 ; i < population.size() ; i++ )
	   { 
	       int[] sorted_niche_fitness_Indexes=BestChromosomeIndexesArray[i];
               
	       niche_to_sort=(Vector)population.elementAt(i);
	       
	       niche_gene_indexes_to_sort=(Vector)GeneIndexesForEveryNiche.elementAt(i);
	       
	       //Store the chromosomes for the niche in sorted order,
	       //according to their fitnesses

	       Vector sorted_niche = new Vector();

           Vector sorted_niche_gene_indexes= new Vector();
	      
	       //Sort the chromosomes and sort groups of niches into one population
       
               for(int j=0 ; j < niche_to_sort.size() ; j++ )
                { 
                  sorted_niche=addVectorElements(sorted_niche,niche_to_sort,j,sorted_niche_fitness_Indexes[j]);
                  
                  sorted_niche_gene_indexes=addVectorElements(sorted_niche_gene_indexes,
                                                              niche_gene_indexes_to_sort,j,sorted_niche_fitness_Indexes[j]);
                }
                
                // Chromosomes and their index Vectors are reordered with the same permutation, so
                // slot k of both still belong together.
                population.set(i,sorted_niche);
               
                GeneIndexesForEveryNiche.set(i,sorted_niche_gene_indexes);
                
           }
    }
    
    public Vector getFittestChromosomeDeterministically(int niche_in)
    {
     Vector FittestChromosome=getChromosome(niche_in,0);
     
     Vector FittestChromosomeIndexes=getChromosomeIndexes(niche_in,0);
     
     Vector FittestChr_anditsIndexes = new Vector();
	 
     FittestChr_anditsIndexes.addElement(FittestChromosome);
     
     FittestChr_anditsIndexes.addElement(FittestChromosomeIndexes);
     
     return FittestChr_anditsIndexes;
     		               
    }
    
    public Vector getFittestChromosomeProbabilistically(int niche_in,int seed)
    {
     //Get the niches according to their magnitude
     
     Random generator= new Random(seed);
     
     o=new ObjectManipulations();
    
     // Rebuilt from Oldfitnesses on every call because Arrays.sort below sorts the row in place;
     // this also replaces the fitnesses field.
     fitnesses=o.VectorOfVectorstoDoubleArrayOfArrays(Oldfitnesses);
     
     //Sort the fitnesses			      
     
     Arrays.sort(fitnesses[niche_in]);
     
     // Sorted ascending then reversed, so position i lines up with niche slot i in the best-first
     // order set by sortChromosomesAccordingToFitnesses.
     double[] Sorted_Niche_Fitnesses=fitnesses[niche_in];
     
     //Reverse the fitnesses
    
     Sorted_Niche_Fitnesses=reverse(Sorted_Niche_Fitnesses);
    
     System.out.println();
     
     System.out.println("The Sorted Niches");
     
     System.out.println();
    
     o.PrintArray(Sorted_Niche_Fitnesses);
    
     /* f)Roulette Wheel selection A fitness value is associated  
          to each chromosome (fittness function). 
          
       g)Probability of selection is proportional to the fitness function.
    
       h)The   algorithm
    
         i)Generate a random value r in [0,S)
    
         ii)Adding until r is reached, add the fitness values: 
    
              s+=F(x);
    
      i)Select the x Chromosome
    
    */
    
        double S=0;
	 
	for( int i=0 ; i < Sorted_Niche_Fitnesses.length ; i++ )
	{

	       S=S+Sorted_Niche_Fitnesses[i];
	} 
			   
	// r lies in [0, S). With fitnesses 0.5, 0.3, 0.2 and r = 0.65 the running sum first exceeds r
	// at 0.8, picking slot 1. If S is 0, slot 0 is kept.
	double r=generator.nextDouble()*S;
			   
	double s=0;

	int chromosomeindex=0;

	for( int i=0 ; i < Sorted_Niche_Fitnesses.length ; i++ )
	{

	    s +=Sorted_Niche_Fitnesses[i];

	    if(s > r)
	    {
	     chromosomeindex=i;
	     
	     break;

	    }
        }
      
       Vector FittestChromosome=getChromosome(niche_in,chromosomeindex);
     
       Vector FittestChromosomeIndexes=getChromosomeIndexes(niche_in,chromosomeindex);
     
       Vector FittestChr_anditsIndexes = new Vector();
	 
       FittestChr_anditsIndexes.addElement(FittestChromosome);
     
       FittestChr_anditsIndexes.addElement(FittestChromosomeIndexes);
     
     return FittestChr_anditsIndexes;
    }
    
    
    /**
     * Returns the first position holding a, or x.length if none does; NaN never compares equal, so
     * a NaN a always gives x.length.
     */
    static int searchIndex(double[] x,double a)

    {
    int i;

     for(i = 0 ;( i < x.length) &&( x[i] != a ); i++);

    return i;

    }

    /**
     * Reverses in place and returns the same array; the middle element of an odd length stays put.
     */
    public static double[] reverse(double[] b)
     {
      int right = b.length-1;
      
      for (int left=0; left < right; left++, right--)
      {
       // exchange the first and last
       
       double temp = b[left]; b[left] = b[right]; b[right] = temp;
      }
      
      return b;
     }
    
     static Vector addVectorElements(Vector sortedvec,Vector vec,int i,int j)
     {
       sortedvec.addElement(vec.elementAt(j));
       
       return sortedvec;
     }
    
    // Method to print a one dimensional array
  
    static void printArray(double []printMe) 
    {

       // Needs a non-empty array: for length 0 the final print reads index -1 and throws.
       for(int i = 0; i < printMe.length - 1; i++)
	   System.out.print(printMe[i] + "     ");

        System.out.println(printMe[printMe.length - 1]);
   
    }  
    
    public void printchromosome(Vector chromosome)
    {
              
        o=new ObjectManipulations(); 
         
        double[][] array = o.VectorOfMatricestoDoubleArrayOfArrays(chromosome);
        
        o.PrintArrayOfArrays(array);
    
    }    
    
    
  public static void main(String[] s)
  {
   
   //Make a new GeneticAlgorithm
     
   new GeneticAlgorithms(20,50,10);
   
  }
   
  //1)Declaring vectors and objects recognised within the GeneticAlgorithms Class
 
   //-Declare the number of genes 
    
   private int noOfGenes;
    
   //-Declare the number of chromosomes 
    
   private int noOfChromosomes;
    
   //-Declare the number of niches
     
   private int noOfNiches;
   
   //-Declare a vector for the population
   
   private Vector population;
   
   //-Declare a vector for niches
   
   private Vector niche;
   
   //-Declare a vector for chromosomes
   
   private Vector chromosome;
   
   //Declare a Vector that stores all the gene Indexes in every chromosome
         
   private Vector GeneIndexesForEveryNiche;
   
   //Dblare a mtrix of doubles to hold te  fitnesses for every 
   //  chromosome in every niche
   
   private double fitnesses[][];
   
   //Create a vector that will store the Old unsorted fitness vec of vecs
   
   private Vector Oldfitnesses;
      
   // - Make an instance of the MatrixFunctions Object
   	     
   private MatrixFunctions m;
   
   //- Make an instace of the object manipualtions 
   
   private ObjectManipulations o;
   
   private double[][] DataArray;
   
   //Declare the number for saving autputs
   
   private int fileindex=0;
   
   //Declare a FileWriter
       
   private FileWriter out;
      
}
