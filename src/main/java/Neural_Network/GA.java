/*
 * Runs a genetic search over subsets of data rows. Each chromosome is a set of distinct rows of
 * the shared data, held as one-row matrices, and chromosomes are grouped into niches. A parallel
 * structure of row numbers is kept in step with the chromosomes. Genetics builds the population,
 * then each generation scores every chromosome by running BatchModeBio on its rows through the
 * static DataStore fields, and breeds pairs with shuffled crossover and random row mutation. It
 * then rescores the population, sorts each niche best-first and copies every niche's best
 * chromosome into the worst slots of all niches. Scoring overwrites DataStore.Data, so the full
 * data is saved at construction and put back before and after the run.
 */
package Neural_Network;

import Jama.Matrix;

import gnu.lists.Convert;

import java.io.FileWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Vector;

public class GA {
    /**
     * Sizes of the search: rows per chromosome, chromosomes per niche and number of niches;
     * GenerateNiches and the scoring arrays are built from these.
     */
    private int noOfGenes,noOfChromosomes,noOfNiches;
    /**
     * population is a Vector of niches, each a Vector of chromosomes, each a Vector of one-row
     * Matrix genes; niche and chromosome are scratch vectors used while building it.
     */
    private Vector population,niche,chromosome;
    /**
     * Row numbers of every gene, laid out niche by chromosome by gene exactly like population;
     * every sort or replacement must change both structures together so they stay aligned.
     */
    private Vector GeneIndexesForEveryNiche;
    /**
     * Scores per niche and slot; getSortedChromosomeFitnessIndexes overwrites them with negative
     * infinity, and getFittestChromosomeProbabilistically rebuilds them from Oldfitnesses.
     */
    private double[][] fitnesses;
    /**
     * Copy of each niche's scores, in slot order, taken before getSortedChromosomeFitnessIndexes
     * clears the fitnesses array.
     */
    private Vector Oldfitnesses;
    private MatrixFunctions m;
    private ObjectManipulations o;
    /**
     * Full data rows that Mutation draws replacement genes from; set in Genetics, so Mutation
     * needs Genetics to have run.
     */
    private double[][] DataArray;
    /**
     * Counts every chromosome evaluation across all generations.
     */
    private int fileindex=0;
    private FileWriter out;
    /**
     * Counts niches whose sorted scores have been printed; reset after the last niche.
     */
    private int prNiche_index=0;
    private int FileIndex;
    private ReadFile r;
    /**
     * Full data held at construction, put back into DataStore.Data because scoring replaces it
     * with one chromosome's rows at a time.
     */
    private double[][] FileData;
    private int gi;
    private double[] niche_fitnesses;
    private String FeatureSelectionBeforeGA;
    
    public GA(int noOfGenes,int noOfChromosomes,int noOfNiches,int FileIndex){
        this.noOfGenes=noOfGenes;
        this.noOfChromosomes=noOfChromosomes;
        this.noOfNiches=noOfNiches;
        this.FileIndex=FileIndex;
        // Sets shared static state in DataStore; BatchModeBio and other readers see this mode
        // until Genetics ends and puts back the one in force before.
        FeatureSelectionBeforeGA=DataStore.FeatureSelection;
        DataStore.FeatureSelection="GeneticAlgorithms";
        // Snapshot taken here, so data loaded into DataStore after construction is not used by
        // Genetics.
        FileData=DataStore.Data;        
    }
    
    public void Genetics(){        
        // Puts back the full data in case DataStore.Data still holds one chromosome's rows from an
        // earlier scoring pass.
        DataStore.Data=FileData;
        System.out.println(DataStore.Data.length);
        Matrix Data = new Matrix(DataStore.Data);
        // The constructor argument is replaced here by the current static file index.
        FileIndex=DataStore.FileIndex;
        DataArray=DataStore.Data;
        
        System.out.println("Generating New Set of Niches");
        GenerateNiches(Data);
        for(gi=0;gi<DataStore.NoOfGenerations;gi++){
            System.out.println("Generation: "+gi);
            // Scores the current population (initial, or the one left by the previous Evolution),
            // since Selection sorts on these scores.
            FitnessFunction();
            Selection();
            // Rescores after Selection has written offspring into every paired slot, so the sort
            // and Evolution rank the new chromosomes.
            FitnessFunction();
            int[][] IndexesOfSortedChromosomeFitnessesInEachNiche=getSortedChromosomeFitnessIndexes();
            sortChromosomesAccordingToFitnesses(IndexesOfSortedChromosomeFitnessesInEachNiche);
            // Relies on the sort just above leaving each niche best-first in slot 0.
            Evolution();
        }
        // Scoring left DataStore.Data holding the last chromosome's rows; the full data is put
        // back for later callers.
        DataStore.Data=FileData;
        DataStore.FeatureSelection=FeatureSelectionBeforeGA;
    }
    
    public void GenerateNiches(Matrix Data){
        /**Generates the correct distribution of chromosomes into niches*/
        
        chromosome=new Vector(); niche=new Vector(); population=new Vector();
        Vector VecOfGeneIndexes=new Vector();
        Vector GeneIndexesForEveryChromosome=new Vector();
        GeneIndexesForEveryNiche=new Vector();
        // The fixed seed gives the same starting population on every run over the same data.
        Random generator = new Random(5);  m=new MatrixFunctions();Convert c=new Convert();
        for(int i=0;i<noOfNiches;i++){
            for(int j=0;j<noOfChromosomes;j++){
                // Rows are drawn until the chromosome holds noOfGenes distinct rows; with fewer
                // data rows than noOfGenes this loop never ends.
                while(chromosome.size() < noOfGenes){
                    int GeneIndex=generator.nextInt(Data.getRowDimension());
                    Matrix Gene=m.GetRow(Data,GeneIndex);
                    // Distinctness is checked only within one chromosome, because VecOfGeneIndexes
                    // is reset per chromosome; other chromosomes and niches may share rows.
                    if(!VecOfGeneIndexes.contains(c.intToObject(GeneIndex))){
                        VecOfGeneIndexes.add(c.intToObject(GeneIndex));
                        chromosome.addElement(Gene);
                    }
                }
                niche.addElement(chromosome);
                chromosome = new Vector();
                // The index vector is added at the same position as its chromosome, so index j of
                // the niche's index list belongs to chromosome j.
                GeneIndexesForEveryChromosome.addElement((Object)(VecOfGeneIndexes));
                VecOfGeneIndexes=new Vector();
            }
                               
            population.addElement(niche);
            niche = new Vector();
            GeneIndexesForEveryNiche.addElement((Object)(GeneIndexesForEveryChromosome));
            GeneIndexesForEveryChromosome=new Vector();
            
        }
   }
    
    public void FitnessFunction(){   
        /**Calculates the fitnesses of each chromosome*/
        niche_fitnesses=new double[noOfChromosomes];
        fitnesses=new double[noOfNiches][noOfChromosomes];
        o=new ObjectManipulations();
                        
        for(int i=0;i<noOfNiches;i++){            
            for(int j=0;j<noOfChromosomes;j++){                
                // Each chromosome's rows and row numbers are placed in DataStore before a new
                // BatchModeBio is made, and the mean test classification error it returns becomes
                // that chromosome's score; higher scores rank first and weigh more in selection.
                DataStore.Data=o.VectorOfMatricestoDoubleArrayOfArrays(getChromosome(i,j));
                DataStore.VectorOfIndexes=getChromosomeIndexes(i,j);
                BatchModeBio bmb=new BatchModeBio();                
                
                niche_fitnesses[j]=bmb.getmeanofTestClassificationError();                
                // A score above GAClassificationThreshold advances DataStore.FileIndex, so the
                // output file of that chromosome is kept and the next one writes a new file; the
                // search goes on to its last generation.
                if(niche_fitnesses[j]>DataStore.GAClassificationThreshold){
                    DataStore.FileIndex++;
                }
                fileindex++;
            }
            // The row array is stored and a fresh one is made for the next niche; reusing one
            // array would make every niche share the same scores.
            fitnesses[i]=niche_fitnesses;            
            o.PrintArray(niche_fitnesses);            
            niche_fitnesses=new double[noOfChromosomes];
        }
        
        o.PrintArrayOfArrays(fitnesses);
        System.out.println();
    }
    
    
    public void Selection(){
        Vector mother=new Vector(),father=new Vector();
        Vector offspring=new Vector();
        Vector FittestChromosome=new Vector();
        Vector FittestChromosomeAndIndexes=new Vector();
        int seed=0;
               
        // Needs fitnesses from a preceding FitnessFunction; after this each niche is best-first,
        // so slot 0 is the best chromosome.
        int[][] IndexesOfSortedChromosomeFitnessesInEachNiche=getSortedChromosomeFitnessIndexes();
        sortChromosomesAccordingToFitnesses(IndexesOfSortedChromosomeFitnessesInEachNiche);
        Random generator=new Random();
        // One random start seed; after each draw a new random value is added, so every roulette
        // pick and mutation gets a different seed. Integer overflow just wraps.
        seed=generator.nextInt();        
        
        for(int i=0;i<population.size();i++){            
            String print="yes";
            // Picks alternate: even slots become the mother, odd slots the father, and the pair's
            // two offspring replace slots j-1 and j. With an odd niche size the last mother is
            // never bred and that slot keeps its chromosome.
            for(int j=0;j<((Vector)population.elementAt(i)).size();j++){                
                if (j==0){
                    // Slot 0's mother is always the niche's best; every later parent is drawn by
                    // fitness-proportional choice.
                    FittestChromosomeAndIndexes=getFittestChromosomeDeterministically(i);
                } 
                else {
                    // The picks read the niche while it is being rewritten, so a pick landing on
                    // an earlier slot returns an offspring already written there.
                    FittestChromosomeAndIndexes=getFittestChromosomeProbabilistically(i,seed,print);                    
                    int r2=generator.nextInt();
                    seed=seed+r2;
                    print="no";
                }
                
                if(j%2!=0){

                    father=FittestChromosomeAndIndexes;                   
                    // Each offspring is a pair of genes and their row numbers, mutated separately
                    // with its own seed before being written back.
                    offspring=CrossingOver(mother,father);

                    FittestChromosomeAndIndexes=(Vector)offspring.elementAt(0);
                    FittestChromosome=(Vector)FittestChromosomeAndIndexes.elementAt(0);                    
                    FittestChromosomeAndIndexes=Mutation(seed,FittestChromosome,(Vector)FittestChromosomeAndIndexes.elementAt(1));
                    int r2=generator.nextInt();
                    seed=seed+r2;

                    FittestChromosome=(Vector)FittestChromosomeAndIndexes.elementAt(0);
                    ((Vector)population.elementAt(i)).set(j-1,FittestChromosome);
                    ((Vector)GeneIndexesForEveryNiche.elementAt(i)).set(j-1,((Vector)FittestChromosomeAndIndexes.elementAt(1)));

                    FittestChromosomeAndIndexes=(Vector)offspring.elementAt(1);
                    FittestChromosome=(Vector)FittestChromosomeAndIndexes.elementAt(0);                    
                    FittestChromosomeAndIndexes=Mutation(seed,FittestChromosome,(Vector)FittestChromosomeAndIndexes.elementAt(1));
                    r2=generator.nextInt();
                    seed=seed+r2;
                    FittestChromosome=(Vector)FittestChromosomeAndIndexes.elementAt(0);
                    ((Vector)population.elementAt(i)).set(j,FittestChromosome);
                    ((Vector)GeneIndexesForEveryNiche.elementAt(i)).set(j,((Vector)FittestChromosomeAndIndexes.elementAt(1)));
                }
                else {
                    // Held until the next odd slot supplies the father.
                    mother=FittestChromosomeAndIndexes;
                }                    
            }          
        }        
    }
    
    /**
     * Draws 1, 2 or 3 mutations with probabilities 0.6, 0.3 and 0.1; for example r = 0.75 passes
     * 0.6 and stops at 0.9, giving two mutations. Copies of the chromosome and index vectors are
     * changed, so a chromosome held in several slots or niches keeps its genes.
     */
    public Vector Mutation(int seed,Vector FittestChromosome,Vector FittestChromosomeIndexes){
        double[] probabilities={0.6,0.3,0.1};
        double prob_sum,r;
        int number_of_mutations=0;
        prob_sum=0;
        
        // The seed fixes both the number of mutations and every draw, so the same seed and
        // chromosome give the same result.
        Random generator=new Random(seed);
        r=generator.nextDouble();
        for(int i=0;i<probabilities.length;i++){
            prob_sum=prob_sum+probabilities[i];
            if(prob_sum>r){number_of_mutations=i+1;break;}
        }
        FittestChromosome=new Vector(FittestChromosome);FittestChromosomeIndexes=new Vector(FittestChromosomeIndexes);
        // Taken once before the loop and not updated, so a later draw at an already changed
        // position compares against the gene that was there at the start.
        double[][] FittestChrArrayForm=o.VectorOfMatricestoDoubleArrayOfArrays(FittestChromosome);
        int mutationsPerformed=0;Convert c=new Convert();
        // A chromosome that holds every row has no other gene to take.
        while(number_of_mutations>mutationsPerformed && FittestChromosomeIndexes.size()<DataArray.length){
             // Any row of the data can be the replacement gene, as in GenerateNiches.
             int GeneIndexToGet=generator.nextInt(DataArray.length);
             int GeneIndexToChange=generator.nextInt(FittestChrArrayForm.length);
             double[] newgene=DataArray[GeneIndexToGet];
             // Matrix(values, length) builds a column of one value per row; the transpose below
             // makes it a one-row matrix.
             Matrix newgeneMat=new Matrix(newgene,newgene.length);
             // A mutation counts only if the new row differs in value from the gene it replaces and
             // is not already in the chromosome; if every other data row equals that gene the loop
             // does not end.
             if(!Arrays.equals(FittestChrArrayForm[GeneIndexToChange],newgeneMat.getRowPackedCopy())
                     && !FittestChromosomeIndexes.contains(c.intToObject(GeneIndexToGet))){
                 FittestChromosome.set(GeneIndexToChange,newgeneMat.transpose());
                 FittestChromosomeIndexes.set(GeneIndexToChange,c.intToObject(GeneIndexToGet));
                 mutationsPerformed++;
             }
        }
        Vector FittestChromosomeAndIndexes=new Vector();
        FittestChromosomeAndIndexes.addElement(FittestChromosome);
        FittestChromosomeAndIndexes.addElement(FittestChromosomeIndexes);
        return FittestChromosomeAndIndexes;
    }
    
    public Vector CrossingOver(Vector motherAndIndexes,Vector fatherAndIndexes){
        Vector offspring=new Vector();
        Vector offspring1AndIndexes=new Vector(),offspring2AndIndexes=new Vector();
        Vector mother=(Vector)motherAndIndexes.elementAt(0);
        Vector motherindexes=(Vector)motherAndIndexes.elementAt(1);
        Vector father=(Vector)fatherAndIndexes.elementAt(0);
        Vector fatherindexes=(Vector)fatherAndIndexes.elementAt(1);
        int bull=0;
        Random generator=new Random();
        // Crossover runs only when this static setting equals 1.
        int bullindex=DataStore.CrossingOverIndex;
    
        // When the father already holds every gene of the mother, as when both picks are the same
        // chromosome, or crossover is switched off, the parents themselves are returned as the two
        // offspring.
        if((father.containsAll(mother)==false) & (bullindex==1)){
            List list = new Vector();list.addAll(mother);list.addAll(father);
            List list2 = new Vector();list2.addAll(motherindexes);list2.addAll(fatherindexes);           
            generator=new Random();
            int seed=generator.nextInt();
            // Both lists are shuffled by Randoms built from one seed; since the lists have equal
            // size they get the same permutation, so each gene stays paired with its row number.
            Collections.shuffle(list,generator=new Random(seed)); 
            Collections.shuffle(list2,generator=new Random(seed));
            List off1 = new Vector();
            // The first mother.size() shuffled genes form the first offspring and the rest the
            // second; with two 3-gene parents, positions 0 to 2 of the 6 go to off1 and 3 to 5 to
            // off2.
            off1.addAll(list.subList(0,mother.size()));            
            List off1indexes=new Vector();
            off1indexes.addAll(list2.subList(0,mother.size()));           
            List off2 = new Vector();
            off2.addAll(list.subList(mother.size(),list.size()));           
            List off2indexes = new Vector();
            off2indexes.addAll(list2.subList(mother.size(),list.size()));
            
            // Repeats are checked in the first offspring, then in the second, swapping genes
            // across so both keep their sizes.
            List[] offsplusinds=CheckForRepeatsOfSameGene(off1,off1indexes,off2,off2indexes);
            off1=offsplusinds[0];off1indexes=offsplusinds[1];off2=offsplusinds[2];off2indexes=offsplusinds[3];
            offsplusinds=CheckForRepeatsOfSameGene(off2,off2indexes,off1,off1indexes);
            off2=offsplusinds[0];off2indexes=offsplusinds[1];off1=offsplusinds[2];off1indexes=offsplusinds[3];            
                        
            offspring1AndIndexes.addElement((Object)((Vector)off1));offspring1AndIndexes.addElement((Object)((Vector)off1indexes));
            offspring2AndIndexes.addElement((Object)((Vector)off2));offspring2AndIndexes.addElement((Object)((Vector)off2indexes));
            offspring.addElement((Object)(offspring1AndIndexes));
            offspring.addElement((Object)(offspring2AndIndexes));
            
        }
        else {
            offspring.addElement((Object)motherAndIndexes);
            offspring.addElement((Object)fatherAndIndexes);
        }
            
        return offspring;
    }    
    
    /**
     * A repeated gene in offtoset is swapped with a random gene from offtoget only when that gene
     * is not already in offtoset; otherwise the repeat stays. Genes are compared by their row
     * numbers, since the parents hold separate matrices of one row. Genes and their indexes are
     * swapped together so the pairs remain aligned.
     */
    public List[] CheckForRepeatsOfSameGene(List offtoset,List offtosetindexes,List offtoget,List offtogetindexes){        
        // Count per position of how many entries share its row number; position i matches itself,
        // so a count of 2 means one other copy.
        Random generator=new Random();
        int[] arrayofftoset=new int[offtoset.size()];
        for(int i=0;i<offtoset.size();i++){
            Object genetoset=offtoset.get(i);Object indextoset=offtosetindexes.get(i);
            for(int j=0;j<offtoset.size();j++){
                if(offtosetindexes.get(j).equals(indextoset)){
                    arrayofftoset[i]++;                    
                    // With indexes {4,7,4}, position 0 reaches 2 when compared with position 2 and
                    // gets one swap attempt; the reset to 1 lets a third copy trigger another.
                    if(arrayofftoset[i]==2){
                        int offtogetgenetogetindex=generator.nextInt(offtoget.size());
                        Object genetoget=offtoget.get(offtogetgenetogetindex);
                        Object indextoget=offtogetindexes.get(offtogetgenetogetindex);
                        if(!offtosetindexes.contains(indextoget)){
                            offtoset.set(i,genetoget);
                            offtosetindexes.set(i,indextoget);
                            // The removed gene goes to the other offspring's slot, so both lists
                            // keep their lengths.
                            offtoget.set(offtogetgenetogetindex,genetoset);
                            offtogetindexes.set(offtogetgenetogetindex,indextoset);
                        }
                        arrayofftoset[i]=1;
                    }
                }                                
            }
        }
        List[] arr=new List[4];
        arr[0]=offtoset;arr[1]=offtosetindexes;arr[2]=offtoget;arr[3]=offtogetindexes;        
        return arr;
    }
    
    /**
     * Copies the best chromosome of every niche into the last slots of each niche, replacing the
     * worst. This needs noOfNiches <= noOfChromosomes, or worstChrIndex goes below zero. The
     * copies share vectors with their source; Mutation changes copies, so each keeps its genes.
     */
    public void Evolution(){
        Vector VecOfFittestChrs=new Vector();
        Vector VecOfFittestChrIndexes=new Vector();
        // Copies fill niche slots from the last one downward, one per niche.
        int worstChrIndex=noOfChromosomes-1;
        
            // All bests are collected before any slot is written, so a copy written into a niche
            // cannot replace a best that is still to be read.
            for(int i=0;i<population.size();i++){
                Vector FittestChr=getChromosome(i,0);//because they've been sorted;
                Vector FittestChrIndexes=getChromosomeIndexes(i,0);
                VecOfFittestChrs.addElement(FittestChr);
                VecOfFittestChrIndexes.addElement(FittestChrIndexes);
            }
        
        for(int h=0;h<population.size();h++){
            for(int i=0;i<VecOfFittestChrs.size();i++){
                ((Vector)population.elementAt(h)).set(worstChrIndex,(Vector)VecOfFittestChrs.elementAt(i));
                ((Vector)GeneIndexesForEveryNiche.elementAt(h)).set(worstChrIndex,VecOfFittestChrIndexes.elementAt(i));
                worstChrIndex=worstChrIndex-1;
            }
            worstChrIndex=noOfChromosomes-1;
        }
    }
    
    
    
    public Vector getNiche(int niche_num){        
        return (Vector)population.elementAt(niche_num);
    }
    
    public Vector getChromosome(int niche_num,int chromosome_num){        
        return (Vector)((Vector)population.elementAt(niche_num)).elementAt(chromosome_num);
    }
    
    
    public Vector getChromosomeIndexes(int niche_num,int chromosome_num){
        return (Vector)((Vector)GeneIndexesForEveryNiche.elementAt(niche_num)).elementAt(chromosome_num);
    }
    
    public int[][] getSortedChromosomeFitnessIndexes(){
        o=new ObjectManipulations();Convert c=new Convert();Calculations calculate=new Calculations();
        // One row per niche, as wide as the fitness rows.
        int[][] SortedChromosomeIndexesArray=new int[fitnesses.length][o.FindWidthOfArrayOfArrays(fitnesses)];
        Vector fitnesses2=new Vector();Oldfitnesses=new Vector();
        
        for(int i=0;i<fitnesses.length;i++){
            double[] niche_fitnesses=fitnesses[i];
            for(int yu=0;yu<niche_fitnesses.length;yu++){
                fitnesses2.addElement(c.doubleToObject(niche_fitnesses[yu]));
            }
            int[] BestChromosomeIndexes=new int[niche_fitnesses.length];
            for(int h=0;h<niche_fitnesses.length;h++){
                // Repeated maximum search: with scores {0.2,0.5,0.5} it picks 1, then 2, then 0,
                // so ties go to the lower slot first.
                double j=calculate.maximum(niche_fitnesses);
                int e=searchIndex(niche_fitnesses,j);
                // Taken entries are set below every score so the next maximum finds the next one;
                // this clears the fitness array itself.
                niche_fitnesses[e]=Double.NEGATIVE_INFINITY;
                BestChromosomeIndexes[h]=e;
            }
            
            SortedChromosomeIndexesArray[i]=BestChromosomeIndexes;
            // Oldfitnesses row i holds niche i's scores in their pre-sort slot order.
            Oldfitnesses.addElement(fitnesses2);fitnesses2=new Vector();
        }
        return SortedChromosomeIndexesArray;
    }
    
    public void sortChromosomesAccordingToFitnesses(int[][] BestChromosomeIndexesArray){
        this.o=new ObjectManipulations();
        Vector niche_to_sort=new Vector();
        Vector niche_gene_indexes_to_sort=new Vector();
        for(int i=0;i<population.size();i++){
            
            int[] sorted_niche_fitness_Indexes=BestChromosomeIndexesArray[i];
            niche_to_sort=(Vector)population.elementAt(i);
            niche_gene_indexes_to_sort=(Vector)GeneIndexesForEveryNiche.elementAt(i);
            Vector sorted_niche=new Vector(), sorted_niche_gene_indexes = new Vector();
            for(int j=0;j<niche_to_sort.size();j++){
                // Slot j of the new niche takes the chromosome at the j-th best position, and the
                // index list is built the same way, keeping both aligned.
                sorted_niche=addVectorElements(sorted_niche,niche_to_sort,j,sorted_niche_fitness_Indexes[j]);
                sorted_niche_gene_indexes=addVectorElements(sorted_niche_gene_indexes,niche_gene_indexes_to_sort,j,sorted_niche_fitness_Indexes[j]);
            }
            // The niches are replaced by new vectors; the chromosome vectors inside are the same
            // objects.
            population.set(i,sorted_niche);
            GeneIndexesForEveryNiche.set(i,sorted_niche_gene_indexes);
                    
        }
    }
    
    /**
     * Returns slot 0 paired with its row numbers; this is the best only after the niche has been
     * sorted.
     */
    public Vector getFittestChromosomeDeterministically(int niche_in){
        Vector FittestChromosome=getChromosome(niche_in,0);
        Vector FittestChromosomeIndexes=getChromosomeIndexes(niche_in,0);
        Vector FittestChr_anditsIndexes=new Vector();
        FittestChr_anditsIndexes.addElement(FittestChromosome);
        FittestChr_anditsIndexes.addElement(FittestChromosomeIndexes);
        return FittestChr_anditsIndexes;
    }
    
    public Vector getFittestChromosomeProbabilistically(int niche_in,int seed,String print){
        Random generator=new Random(seed);
        o=new ObjectManipulations();
        // Scores are rebuilt from Oldfitnesses, because getSortedChromosomeFitnessIndexes left
        // fitnesses at negative infinity.
        fitnesses=o.VectorOfVectorstoDoubleArrayOfArrays(Oldfitnesses);
        Arrays.sort(fitnesses[niche_in]);
        double[] Sorted_Niche_Fitnesses=fitnesses[niche_in];
        // Sorted ascending then reversed in place, so score i lines up with chromosome i in the
        // sorted niche.
        Sorted_Niche_Fitnesses=reverse(Sorted_Niche_Fitnesses);
        // Only the first roulette pick in a niche passes "yes", so each niche's sorted scores
        // print once per Selection.
        if(print.equalsIgnoreCase("yes")){
            o.PrintArray(Sorted_Niche_Fitnesses);
            prNiche_index=prNiche_index+1;
        }
        if(niche_in==noOfNiches-1)prNiche_index=0;
        double S=0,r;
        for(int i=0;i<Sorted_Niche_Fitnesses.length;i++){
            S=S+Sorted_Niche_Fitnesses[i];
        }
        // Roulette: r falls in [0, S). With scores {0.5,0.3,0.2} and r = 0.65, the running sum
        // reaches 0.8 at index 1, which is picked. If the sum never exceeds r, as when all scores
        // are zero, index 0 is kept.
        r=generator.nextDouble()*S;
        double s=0;int chromosomeindex=0;
        for(int i=0;i<Sorted_Niche_Fitnesses.length;i++){
            s=s+Sorted_Niche_Fitnesses[i];
            if(s>r){
                chromosomeindex=i;
                break;}
        }
        Vector FittestChromosome=getChromosome(niche_in,chromosomeindex);
        Vector FittestChromosomeIndexes=getChromosomeIndexes(niche_in,chromosomeindex);
        Vector FittestChr_anditsIndexes=new Vector();
        FittestChr_anditsIndexes.addElement(FittestChromosome);
        FittestChr_anditsIndexes.addElement(FittestChromosomeIndexes);
        return FittestChr_anditsIndexes;
    }
        
    /**
     * Returns the first index whose value equals a, or x.length when none does.
     */
    static int searchIndex(double[] x, double a){
        int numberLength = x.length;
        int i;
        for(i = 0; i < numberLength && x[i] != a; i++);{
        }            
        return i;
    }
    
    /**
     * Reverses the given array in place and returns that same array.
     */
    public static double[] reverse(double[] b){
        int left = 0;
        int right = b.length - 1;
               
        while( left < right ) {
          double temp = b[left];
          b[left] = b[right];
          b[right] = temp;
        
          left++;
          right--;
        }
               
        return b;
    }
    
    /**
     * Appends element j of vec and returns the same sortedvec; i plays no part.
     */
    static Vector addVectorElements(Vector sortedvec,Vector vec, int i,int j){
        sortedvec.addElement(vec.elementAt(j));
        return sortedvec;
    }
    
    /**
     * An empty array makes the last index -1 and throws ArrayIndexOutOfBoundsException.
     */
    static void printArray(double[] printMe){
        for(int i=0; i<printMe.length-1; i++){
           System.out.print(printMe[i]+"     ");
        }
        System.out.println(printMe[printMe.length-1]);
    }
    
    public void printchromosome(Vector chromosome){
        o=new ObjectManipulations();
        double[][] array=o.VectorOfMatricestoDoubleArrayOfArrays(chromosome);
        o.PrintArrayOfArrays(array);
    }
    
        
    public static void main(String[] s){
        // 20 rows per chromosome, 50 chromosomes per niche and 20 niches; the data in DataStore
        // must hold at least 20 rows, and 20 niches fit within the 50 slots that Evolution fills.
        GA ga=new GA(20,50,20,DataStore.FileIndex);
        ga.Genetics();
    }
}
