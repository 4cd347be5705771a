/*
 * Summarizes tab-separated result text files from classifier runs. The constructors each read a
 * numbered series of files such as output<i>.txt or outagainTesting<i>.txt, classify every line by
 * its leading text ("Samples", "class", "*", "+", or a plain number) and add the values into Jama
 * matrices or arrays. They then print means, confusion counts or occurrence counts, and several
 * pass per-sample means to a SimpleTableDemo window. The field vector_with_file_data holds the
 * lines of the file being read and is usually replaced before each file. The remaining methods map
 * line positions to annotation lines, pull accession-like tokens out with a regex, count repeated
 * indexes and compare HMM log likelihoods by class label. An IOException is printed, and parsing
 * then goes on with whatever lines were already read.
 */
package Neural_Network;

import Jama.Matrix;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParseFiles {
    /**
     * Lines of the most recently read file, one String per element. Most readers replace it with a
     * new Vector first, but MatchIndexToAccession appends to whatever it already holds.
     */
    private  Vector vector_with_file_data;
    /**
     * Tokenizer reused by the constructors that parse "*" and "+" lines; elsewhere local variables
     * named st shadow it.
     */
    private StringTokenizer st;   
    
    /**
     * Reads output0.txt for the sample count and the number of models, then reads output<i>.txt
     * for each sample i and sums its values into column i. With method 0 the plain numeric lines
     * are averaged and low means are counted as misses; with any other method the "*" net outputs
     * are averaged and rounded. In both cases the per-sample means and labels open a
     * SimpleTableDemo.
     */
    public ParseFiles(String Directory,double method) 
    {        
        DataInputStream dis = null;
        String record = null;         
        // The first file is read only for its header and line count; every file is Directory, a
        // separator and its name.
        File f = new File(Directory+"\\output0.txt");   
          
        vector_with_file_data = new Vector();   
        FileInputStream fis;
        BufferedInputStream bis;
        try 
        {
            fis = new FileInputStream(f);//fis constructed for Reading f
            bis = new BufferedInputStream(fis);
            dis=new DataInputStream(bis);
            // DataInputStream.readLine turns each byte into one character and drops the line
            // terminator, so the files are read as single-byte text.
            while (((record=dis.readLine())!=null))
            {		
                 vector_with_file_data.add(record);	            	      
            }   
           dis.close();
        } 
        catch (IOException e) 
        {
                // After a failed read the Vector keeps only the lines read so far; if it is empty,
                // elementAt(0) below throws ArrayIndexOutOfBoundsException.
                System.out.println("Uh oh, got an IOException error!" + e.getMessage());
        }            
        String lineone=(String)vector_with_file_data.elementAt(0);
        int numofsamples=0;
        // numofsamples stays 0 unless the header starts with "Samples"; the last tab-separated
        // token is the count, so "Samples\t72" gives 72.
        if(lineone.startsWith("Samples"))
        {
            StringTokenizer st=new StringTokenizer(lineone,"\t");
            String samp="";
            while(st.hasMoreTokens()){ samp=st.nextToken();}
            numofsamples=Integer.parseInt(samp); 
        }
        dis = null;
        record = null;
        // Two header lines are removed and the rest halved, giving one model per pair of lines: 42
        // lines give (42-2)/2 = 20 rows, and integer division drops an odd leftover line.
        int nooffiles=vector_with_file_data.size();
        nooffiles=nooffiles-2;
        nooffiles=nooffiles/2;
        System.out.println(nooffiles);
        // Rows are models and columns are samples; cell (r, i) gathers the r-th plain value of
        // file i, and Netaverages the r-th "*" value.
        Matrix averages = new Matrix(nooffiles,numofsamples,0);
        Matrix Netaverages = new Matrix(nooffiles,numofsamples,0);
        Calculations calculate = new Calculations();
        // index2 is not reset between files, so the "class" lines of all files together fill one
        // label per sample in file order; more than numofsamples class lines throw
        // ArrayIndexOutOfBoundsException.
        int classes[] = new int[numofsamples];
        int index2=0;
        for (int i=0;i<(numofsamples);i++)
        {
            double[] Results= new double[nooffiles];   
            double[] NetResults= new double[nooffiles];             
            vector_with_file_data = new Vector();  
            try 
            {  
                f = new File(Directory+"\\output"+i+".txt");                             
                fis = new FileInputStream(f);//fis constructed for Reading f
                bis = new BufferedInputStream(fis);//bis constructed for Reading fis              
                dis=new DataInputStream(bis);//dis constructed for Reading bis
                while (((record=dis.readLine())!=null))
                {		
                     vector_with_file_data.add(record);
                }            
                //Copy vector into an array
                String[] aMatrix=(String[])vector_with_file_data.toArray(new String[0]);                    
                // index counts plain numeric lines and index1 counts "*" lines, so each kind fills
                // its own matrix rows in the order the lines appear.
                int index=0;
                int index1=0;
                for(int j=0;j<vector_with_file_data.size();j++) 
                {   
                    // Lines starting with "*" go to the net outputs; "*" is the separator, so the
                    // value is the text between the first and second "*". Lines starting with "+"
                    // list gene indexes and are skipped.
                    if(aMatrix[j].startsWith("*"))
                    {                        
                        StringTokenizer st=new StringTokenizer(aMatrix[j],"*");

                        double netout=0;

                        // A "*" line with nothing after the marker has no token and adds 0.
                        if(st.hasMoreTokens()){ netout=Double.parseDouble(st.nextToken()); }
                        NetResults[index]=netout;
                        Netaverages.set(index1, i,Netaverages.get(index1, i)+netout);
                        index1++;
                    }
                    else if(!aMatrix[j].startsWith("Samples")&&!aMatrix[j].startsWith("+"))
                    {
                        // The label is the last tab-separated token, parsed as a double and
                        // truncated, so "class\t1.0" gives 1.
                        if(aMatrix[j].startsWith("class"))
                        {
                            StringTokenizer st=new StringTokenizer(aMatrix[j],"\t");
                            String clas="";
                            while(st.hasMoreTokens()){clas=st.nextToken();}
                            classes[index2]=(int)Double.parseDouble(clas);                          
                            index2++;
                        }
                        else
                        {                      
                            StringTokenizer st=new StringTokenizer(aMatrix[j],"\t");
                            double num = 0;
                            // Only the last tab-separated token counts: "3\t87.5" adds 87.5 to row
                            // index of column i.
                            while(st.hasMoreTokens()){ num=Double.parseDouble(st.nextToken());}
                            Results[index]=num;
                            averages.set(index, i,averages.get(index, i)+num);
                            index++;
                        }                        
                    }

                }                
                vector_with_file_data = new Vector();
            } 
            catch (IOException e) 
            {
                    System.out.println("Uh oh, got an IOException error!" + e.getMessage());
            }
            // The close is separate from the read so that a failure in close is ignored rather
            // than printed.
            try 
            {
                    dis.close();
            } 
            catch (IOException ioe) 
            {
            }
        }
        // Jama prints each value 5 characters wide with 5 digits after the decimal point.
        Netaverages.print(5,5);
        MatrixFunctions m = new MatrixFunctions();
        Matrix muofaverages = new Matrix(numofsamples,1,0);
        int mis=0;
        // Each sample's mean over the model rows is stored; a mean of 50 or less is printed with
        // its sample index and label and counted in mis.
        if(method==0){
            for(int t=0;t<averages.getColumnDimension();t++)
            {
                double[] sample=m.GetCol(averages, t).getRowPackedCopy();
                double musample=calculate.meanofarray(sample);
                muofaverages.set(t, 0, musample);
                if(musample<=50)
                {
                    System.out.println(musample+" "+t+" "+classes[t]);
                    mis++;
                }            
            }
            System.out.println(mis);

            SimpleTableDemo frame =  new SimpleTableDemo(muofaverages.getRowPackedCopy(), 0.9,classes);                            

            frame.pack();
            frame.setVisible(true); 
        }
        else
        {
            // The net-output means are rounded through DecimalFormat to at most four decimals
            // before storing, so 0.73456 is printed and stored as 0.7346.
            for(int t=0;t<Netaverages.getColumnDimension();t++)
            {
                double[] sample=m.GetCol(Netaverages, t).getRowPackedCopy();
                double musample=calculate.meanofarray(sample);
                String pattern = "###.####";
                DecimalFormat myFormatter = new DecimalFormat(pattern);
                // The separator is forced to '.' so that Double.parseDouble can read the formatted
                // text back in locales whose default decimal separator is a comma.
                DecimalFormatSymbols dfs = new DecimalFormatSymbols();
                dfs.setDecimalSeparator('.');
                myFormatter.setDecimalFormatSymbols(dfs);
                
                String output = myFormatter.format(musample);
                System.out.println(output);
                muofaverages.set(t, 0, Double.parseDouble(output));            

            }
            
            // The second argument to SimpleTableDemo is the fixed value 0.9 here, as in the method
            // 0 branch.
            SimpleTableDemo frame =  new SimpleTableDemo(muofaverages.getRowPackedCopy(), 0.9,classes);                            

            frame.pack();
            frame.setVisible(true); 
        }

    }    
    /**
     * Works on output0.txt alone: the last token of the first line is the sample count, the
     * "class" lines give the labels, and every other line except the first and the last two is
     * read as one score. Scores and labels go to SimpleTableDemo.
     */
    ParseFiles(String Directory)
    {
        DataInputStream dis = null;
        String record = null;         
        File f = new File(Directory+"\\output0.txt");
        vector_with_file_data = new Vector();       
        int index=0; 
        int index2=0;
        try 
        {
            FileInputStream fis = new FileInputStream(f);//fis constructed for Reading f
            BufferedInputStream bis = new BufferedInputStream(fis);
            dis=new DataInputStream(bis);
            while (((record=dis.readLine())!=null))
            {		
                 vector_with_file_data.add(record);	            	      
            }   
           dis.close();
        } 
        catch (IOException e) 
        {
                System.out.println("Uh oh, got an IOException error!" + e.getMessage());
        }            
        String lineone=(String)vector_with_file_data.elementAt(0);
        int numofsamples=0;
        // The first line is not checked for "Samples" here, so a header whose last token is not an
        // integer makes parseInt throw NumberFormatException.
        StringTokenizer st=new StringTokenizer(lineone,"\t");
        String samp="";
        while(st.hasMoreTokens()){ samp=st.nextToken();}
        numofsamples=Integer.parseInt(samp);   
        double Results[] = new double[numofsamples];
        int classes[] = new int[numofsamples];
        String[] aMatrix=(String[])vector_with_file_data.toArray(new String[0]);
       // The last two lines of the file are not examined.
       for(int i=0;i<vector_with_file_data.size()-2;i++)
       {
            if(!aMatrix[i].startsWith("Samples"))
            {
                if(aMatrix[i].startsWith("class"))
                {
                                StringTokenizer st1=new StringTokenizer(aMatrix[i],"\t");
                                String clas="";
                                while(st1.hasMoreTokens()){clas=st1.nextToken();}
                                classes[index2]=(int)Double.parseDouble(clas);                          
                                index2++;
                }
                else
                {                    
                        // readLine has already removed line ends, so splitting on newline leaves
                        // the whole line as one token; the line must parse as a single number,
                        // e.g. "0.82" gives 0.82.
                        StringTokenizer st2=new StringTokenizer(aMatrix[i],"\n");
                        double num = 0;
                        while(st2.hasMoreTokens()){ num=Double.parseDouble(st2.nextToken());}
                        // Results has numofsamples slots, so a file with more numeric lines than
                        // that throws ArrayIndexOutOfBoundsException.
                        Results[index]=num;
                        index++;
                }
            }
       }
       
        SimpleTableDemo frame =  new SimpleTableDemo(Results, 0.9,classes);                            

            frame.pack();
            frame.setVisible(true);
    }
    /**
     * Scores every outagainTesting<i>.txt in a fixed subfolder under the drive root plus
     * Directory. Each "*" output becomes 100 when it lies on the correct side of 0.5 for its
     * position-based class and 0 otherwise. meanofarray of those scores is printed per file, and
     * then the mean and sdFast over all files.
     */
    public ParseFiles(int numofsamples,int nooffiles,String Directory,int noofsamplesinC1) 
    {    
        DataInputStream dis = null;
        String record = null;
        Matrix averages = new Matrix(numofsamples,1,0);
        // Cleared for each file, so a shorter file leaves zeros, not the previous file's scores.
        double ArrayOfResults[]=new double[numofsamples];
        double ArrayOfMeans[]=new double[nooffiles];
        Calculations calculate = new Calculations();
        for (int i=0;i<nooffiles;i++)
        {                   
            ArrayOfResults=new double[numofsamples];
            vector_with_file_data = new Vector();  
            try 
            {  
                File f = new File("C:\\"+Directory+"\\CV12GeneModelsSuperGreaterOptimization\\outagainTesting"+i+".txt");  

                FileInputStream fis = new FileInputStream(f);//fis constructed for Reading f
                BufferedInputStream bis = new BufferedInputStream(fis);//bis constructed for Reading fis              
                dis=new DataInputStream(bis);//dis constructed for Reading bis
                while (((record=dis.readLine())!=null))
                {		
                     vector_with_file_data.add(record);
                }            
                //Copy vector into an array
                String[] aMatrix=(String[])vector_with_file_data.toArray(new String[0]);                    
                int index=0;
                int index1=0;
                int index2=0;
                for(int j=2;j<vector_with_file_data.size();j++) 
                {                                                            
                    double num=0;
                    if((aMatrix[j].startsWith("*")))
                    {

                        st=new StringTokenizer(aMatrix[j],"*");
                        // The text before the second "*" is the output, so "*0.71*" gives 0.71; a
                        // line that is only "*" makes nextToken throw NoSuchElementException,
                        // which is not caught.
                        num=Double.parseDouble(st.nextToken());

                        // The first noofsamplesinC1 "*" outputs are taken as class one, where above
                        // 0.5 is correct, and the rest as class zero, where below 0.5 is correct.
                        if(index<noofsamplesinC1)
                        {
                            // With noofsamplesinC1 = 2 and outputs 0.8, 0.3, 0.2, 0.6 the scores
                            // are 100, 0, 100, 0: the first two are judged as class one and the
                            // last two as class zero.
                            if(num>0.5)
                            { 
                                ArrayOfResults[index]=100;
                                index++;

                            }
                            else if(num<=0.5)
                            {
                                ArrayOfResults[index]=0;
                                index++;

                            }                            
                        }
                        else if(index>=noofsamplesinC1)
                        {                        
                            // An output of exactly 0.5 scores 0 in both classes, because it is
                            // neither above 0.5 nor below it.
                            if(num<0.5)
                            {  
                                ArrayOfResults[index]=100;
                                index++;                    
                            }
                            else if(num>=0.5)
                            { 
                                ArrayOfResults[index]=0;
                                index++;
                            }                            
                        }
                    }   
                                                   
                }                
                vector_with_file_data = new Vector();
            } 
            catch (IOException e) 
            {
                    System.out.println("Uh oh, got an IOException error!" + e.getMessage());
            }
            try 
            {                
                    dis.close();  
            } 
            catch (IOException ioe) 
            {     
            }
             // Now compute the mean of the array
           double mean=calculate.meanofarray(ArrayOfResults);           
           System.out.println(mean);
           ArrayOfMeans[i]=mean;        
        }
        // Both figures are taken across files, so they describe how the per-file accuracies vary
        // from one file to the next.
        System.out.println("The Mean = "+calculate.meanofarray(ArrayOfMeans));
        System.out.println("The Sd = "+calculate.sdFast(ArrayOfMeans));
    }
     /**
      * For each outagainTesting<i>.txt under the drive root plus Directory, collects the
      * tab-separated indexes listed on "+" lines after the first two lines. It builds the sorted
      * distinct indexes and counts how often each occurs. Counts above threshold are printed,
      * followed by how many there were.
      */
     public ParseFiles(int nooffiles,String Directory,int threshold) 
    {    
        DataInputStream dis = null;
        String record = null;        
        Vector AllTheIndexes=new Vector();
        
        ObjectManipulations o=new ObjectManipulations();
        for (int i=0;i<nooffiles;i++)
        {                   
            vector_with_file_data = new Vector();  
            try 
            {  
                File f = new File("C:\\"+Directory+"\\outagainTesting"+i+".txt");                                

                FileInputStream fis = new FileInputStream(f);//fis constructed for Reading f
                BufferedInputStream bis = new BufferedInputStream(fis);//bis constructed for Reading fis              
                dis=new DataInputStream(bis);//dis constructed for Reading bis
                while (((record=dis.readLine())!=null))
                {		
                     vector_with_file_data.add(record);
                }            
                //Copy vector into an array
                String[] aMatrix=(String[])vector_with_file_data.toArray(new String[0]);                    
                int index=0;
                int index1=0;
                int index2=0;
                Vector Vec=new Vector();
                Vector SortedVec=new Vector();
                for(int j=2;j<vector_with_file_data.size();j++) 
                {               
                    if((aMatrix[j].startsWith("+")))
                    {
                       
                        // Tokenizing on "+" removes the marker and the first piece is split on
                        // tabs, so "+12\t40\t12" adds "12", "40" and "12" to Vec.
                        st=new StringTokenizer(aMatrix[j],"+");                       
                        String s=st.nextToken();                        
                        st=new StringTokenizer(s,"\t");
                        while (st.hasMoreTokens())
                        {  
                                    Vec.addElement(st.nextToken());                                    
                        }
                            
                    }                                                                          
                }    
                
                String[] arrayofStrings=(String[])Vec.toArray(new String[0]);
                int arrayofindexes[]=o.StringArrayToIntArray(arrayofStrings);
                Arrays.sort(arrayofindexes);
                MatrixFunctions m=new MatrixFunctions();
                // The distinct list starts from the first element, so a file without any "+" line
                // makes elementAt(0) throw ArrayIndexOutOfBoundsException; contains compares the
                // Strings by equals.
                SortedVec.addElement(Vec.elementAt(0));
                for(int yu=0;yu<Vec.size();yu++)
                {
                    if(!SortedVec.contains(Vec.elementAt(yu)))                    
                    {
                        SortedVec.addElement(Vec.elementAt(yu));                    
                    }
                }   
                String[] s=(String[])SortedVec.toArray(new String[0]);
                int s1[]=o.StringArrayToIntArray(s);
                Arrays.sort(s1);
                int indexstatixtics[]=new int[s1.length];             
                // Each distinct index is counted against every collected entry: entries 12, 40, 12
                // give s1 = {12, 40} and counts {2, 1}.
                for(int uy=0;uy<s1.length;uy++)
                {
                    for(int yu=0;yu<Vec.size();yu++)
                    {
                        // Comparing parsed ints means that entries such as "07" and "7", although
                        // kept apart by the String check above, both add to the count of 7.
                        if(s1[uy]==Integer.parseInt((String)Vec.elementAt(yu)))
                        {
                            indexstatixtics[uy]=indexstatixtics[uy]+1;
                        }
                    }
                }     
                int indf=0;
                for(int th=0;th<indexstatixtics.length;th++)
                {
                    // The comparison is strict: with threshold 1 and counts {2, 1} only the 2 is
                    // printed, and indf becomes 1.
                    if(indexstatixtics[th]>threshold)
                    {
                        System.out.println(indexstatixtics[th]);
                        indf++;
                    }
                }    
                System.out.println();                                  
                System.out.println(indf);                                  
                    
                AllTheIndexes.addElement(s1);
            } 
            catch (IOException e) 
            {
                    System.out.println("Uh oh, got an IOException error!" + e.getMessage());
            }
            try 
            {                
                    dis.close();              
            } 
            catch (IOException ioe) 
            {     
            }        
        }
        
    }
    
    /**
     * Reads one fixed annotation file nooffiles times and, on each pass, prints the lines at the
     * zero-based positions in indexes; a position at or beyond the line count throws
     * ArrayIndexOutOfBoundsException.
     */
    public ParseFiles(int nooffiles,int[] indexes) 
    {   
        DataInputStream dis = null;
        String record = null;  
        ObjectManipulations o=new ObjectManipulations();
        double NumArray[]=new double[nooffiles];
        for (int i=0;i<nooffiles;i++)
        {                   
            vector_with_file_data = new Vector();  
            try 
            {         
                File f = new File("C:\\Published_Datasets\\LawrenceData\\Annotation\\all genes affy u133a.txt");                                

                FileInputStream fis = new FileInputStream(f);//fis constructed for Reading f
                BufferedInputStream bis = new BufferedInputStream(fis);//bis constructed for Reading fis              
                dis=new DataInputStream(bis);//dis constructed for Reading bis
                while (((record=dis.readLine())!=null))
                {		
                     vector_with_file_data.add(record);
                }  
                
                for(int index=0;index<indexes.length;index++)
                {
                    System.out.println(vector_with_file_data.elementAt(indexes[index]));                    
                }
                
                dis.close();       
            } 
            catch (IOException e) 
            {
                    System.out.println("Uh oh, got an IOException error!" + e.getMessage());
            }
            
        }
        
    }
    /**
     * Summarizes cross-validation results from output<i>.txt files in the folder Directory+CV.
     * Each sample's score is averaged over the files and compared with 0.5 against its class
     * label. It prints the confusion counts, the result of GetMathewsCorrelation, the summed
     * distance of wrong means from 0.5 and the percentage classified, then shows the means in
     * SimpleTableDemo.
     */
    public ParseFiles(int nooffiles,String Directory,String CV,int org) 
    {       
        DataInputStream dis = null;
        String record = null;         
        File f = new File(Directory+CV+"\\output0.txt");   
          
        vector_with_file_data = new Vector();   
        FileInputStream fis;
        BufferedInputStream bis;
        try 
        {
            fis = new FileInputStream(f);//fis constructed for Reading f
            bis = new BufferedInputStream(fis);
            dis=new DataInputStream(bis);
            while (((record=dis.readLine())!=null))
            {		
                 vector_with_file_data.add(record);	            	      
            }   
           dis.close();
        } 
        catch (IOException e) 
        {
                System.out.println("Uh oh, got an IOException error!" + e.getMessage());
        }            
        String[] aMatrix=(String[])vector_with_file_data.toArray(new String[0]);
        int numofsamples=0;
        // Only the first "Samples" line counts, found outside the last two lines; if there is
        // none, numofsamples stays 0 and every array below is empty.
        for(int j=0;j<vector_with_file_data.size()-2;j++) 
        {        
            if(aMatrix[j].startsWith("Samples"))
            {
                StringTokenizer st1=new StringTokenizer(aMatrix[j],"\t");
                String samp="";
                while(st1.hasMoreTokens()){ samp=st1.nextToken();}
                numofsamples=Integer.parseInt(samp); 
                break;
            }
        }        
        // Rows are samples and columns are files, the transpose of the layout used by the
        // two-argument constructor.
        Matrix averages = new Matrix(numofsamples,nooffiles,0);
        // index2 restarts in every file, so each file's "class" lines overwrite the same slots and
        // the last file's labels are the ones compared.
        int classes[] = new int[numofsamples];
        String[] correctIndex = new String[numofsamples];
        double output=0;
        Calculations calculate = new Calculations();
        for (int i=0;i<nooffiles;i++)
        {
            double[] Results= new double[numofsamples];             
            vector_with_file_data = new Vector();  
            try 
            {  
                f = new File(Directory+CV+"\\output"+i+".txt");                            
                fis = new FileInputStream(f);//fis constructed for Reading f
                bis = new BufferedInputStream(fis);//bis constructed for Reading fis              
                dis=new DataInputStream(bis);//dis constructed for Reading bis
                while (((record=dis.readLine())!=null))
                {		
                     vector_with_file_data.add(record);
                }            
                //Copy vector into an array
                aMatrix=(String[])vector_with_file_data.toArray(new String[0]);                    
                int index=0;
                int index1=0;
                int index2=0;
                // Both the first two and the last two lines of each file are skipped.
                for(int j=2;j<vector_with_file_data.size()-2;j++) 
                {
                    if(aMatrix[j].startsWith("+")||aMatrix[j].startsWith("*")||aMatrix[j].startsWith("class"))
                    {                        
                        if(aMatrix[j].startsWith("*"))
                        {   
                            // With org 0 only "*" outputs are scored; "+" lines are always
                            // ignored, and plain numeric lines count only when org is non-zero.
                            if(org==0)
                            {
                            StringTokenizer st=new StringTokenizer(aMatrix[j],"*");
                            double num=0;
                            num=Double.parseDouble(st.nextToken());
                             Results[index]=num;
                            averages.set(index, i,averages.get(index, i)+num);
                            index++;
                            }
                        }
                        else if(aMatrix[j].startsWith("class"))
                        {
                            StringTokenizer st=new StringTokenizer(aMatrix[j],"\t");
                            String clas="";
                            while(st.hasMoreTokens()){clas=st.nextToken();}
                            classes[index2]=(int)Double.parseDouble(clas);                          
                            index2++;
                        }
                        
                    }
                    
                    else if(org!=0&!aMatrix[j].startsWith("Samples"))
                    {
                        
                        StringTokenizer st=new StringTokenizer(aMatrix[j],"\t");
                        
                        while(st.hasMoreTokens()){ output=Double.parseDouble(st.nextToken());}
                        Results[index]=output;
                        averages.set(index, i,averages.get(index, i)+output);
                        index++;
                        
                    }

                }  
                ObjectManipulations o=new ObjectManipulations();
                vector_with_file_data = new Vector();
                dis.close(); 
            } 
            catch (IOException e) 
            {
                    System.out.println("Uh oh, got an IOException error!" + e.getMessage());
            }
        }
        double[] arrayofmussamples=new double[numofsamples];
        MatrixFunctions m = new MatrixFunctions();
        int mis=0;
        int fp=0;
        int fn=0;
        int tp=0;
        int tn=0;
        int samplenum=averages.getRowDimension();
        double myplot=0;
        for(int t=0;t<samplenum;t++)
        {
            
            // The row for sample t holds one score per file, and its mean is the sample's averaged
            // output.
            double[] sample=m.GetRow(averages, t).getRowPackedCopy();
            double musample=calculate.meanofarray(sample);
            arrayofmussamples[t]=musample;
            // A label 1 scored below 0.5 is a false negative and a label 0 above 0.5 a false
            // positive; a mean of exactly 0.5 falls into none of the four counts and is not
            // counted as missed.
            if((musample<0.5)&(classes[t]==1))
            {
                System.out.println(musample+" "+t);
                // myplot adds the distance from 0.5 of each wrong mean: misses at 0.3 and 0.62 add
                // 0.2 + 0.12 = 0.32.
                myplot=myplot+Math.abs(musample-0.5);
                mis++;
                fn++;
            }
            else if((musample>0.5)&(classes[t]==0))
            {
                System.out.println(musample+" "+t);
                myplot=myplot+Math.abs(musample-0.5);
                mis++;
                fp++;
            }            
            else if((musample>0.5)&(classes[t]==1))            
            {
                tp++;
            }
            else if((musample<0.5)&(classes[t]==0))            
            {
                tn++;
            }            
        }
        // tp + tn + fp + fn can be less than numofsamples, because a mean of exactly 0.5, or a
        // label other than 0 or 1, is counted in none of them.
        System.out.println("True positives "+tp+" True negatives "+tn+" False positives "+fp+" False negatives "+fn);
        ErrorChecking er = new ErrorChecking();
        double mathews=er.GetMathewsCorrelation(tp,tn,fp,fn);
        System.out.println("Mathews Correlatioon "+mathews);
               
       System.out.println("My Plot "+myplot);        
       // Dividing by a double keeps the fraction: 60 samples with 6 misses give (60-6)/60*100 =
       // 90.
       System.out.println("The Classificatio score "+((numofsamples-mis)/(double)numofsamples)*100);
       System.out.println();
       ObjectManipulations o=new ObjectManipulations();
       o.PrintArray(arrayofmussamples);       
       System.out.println(100-calculate.meanofarray(arrayofmussamples));       
       // Unlike the other constructors, this one passes the percentage classified to
       // SimpleTableDemo instead of 0.9.
       SimpleTableDemo frame =  new SimpleTableDemo(arrayofmussamples, ((numofsamples-mis)/(double)numofsamples)*100,classes);                      
            frame.pack();
            frame.setVisible(true);             
    }
     
    
    /**
     * Reads outagainTesting<i>.txt from a fixed subfolder under the drive root plus Directory. The
     * part of each line before the first '[' or ',' is split on tabs and read in pairs: the first
     * token of a pair is parsed and printed as an int, and the second is kept as a String in Vec.
     * Vec is printed once per file.
     */
    public ParseFiles(int nooffiles,String Directory,String dhi,String hujs) 
    {   
        DataInputStream dis = null;
        String record = null;         
        Vector AllTheIndexes=new Vector();        
        ObjectManipulations o=new ObjectManipulations();
        for (int i=0;i<nooffiles;i++)
        {                   
            vector_with_file_data = new Vector();  
            try 
            {  
                File f = new File("C:\\"+Directory+"\\GeneticAlgorithms\\BestGenes2\\outagainTesting"+i+".txt");                                
                
                FileInputStream fis = new FileInputStream(f);//fis constructed for Reading f
                BufferedInputStream bis = new BufferedInputStream(fis);//bis constructed for Reading fis              
                dis=new DataInputStream(bis);//dis constructed for Reading bis
                while (((record=dis.readLine())!=null))
                {		
                     vector_with_file_data.add(record);
                }            
                //Copy vector into an array
                String[] aMatrix=(String[])vector_with_file_data.toArray(new String[0]);                    
                int index=0;
                int index1=0;
                int index2=0;
                Vector Vec=new Vector();
                Vector SortedVec=new Vector();
                for(int j=0;j<vector_with_file_data.size();j++) 
                {               
                    // The delimiter string is a set of characters, so the line is cut at either
                    // '[' or ','; "3\t17[0.9,0.1]" leaves "3\t17", which prints 3 and stores "17".
                    st=new StringTokenizer(aMatrix[j],"[,");                    
                    String s=st.nextToken();                        
                    st=new StringTokenizer(s,"\t");
                        
                        
                    while (st.hasMoreTokens())
                    {  
                        int num=Integer.parseInt(st.nextToken());
                        System.out.println(num);
                        // Two tokens are taken on each pass, so an odd number of tokens makes this
                        // nextToken throw NoSuchElementException.
                        Vec.addElement(st.nextToken());                                    
                    }
                            
                }
                System.out.println(Vec);
                
            } 
            catch (IOException e) 
            {
                    System.out.println("Uh oh, got an IOException error!" + e.getMessage());
            }
             try 
            {                
                    dis.close();              
            } 
            catch (IOException ioe) 
            {     
            }        
        }
        
    }
    
    /**
     * Only creates the empty line buffer used by the helper methods below.
     */
    public ParseFiles() 
    {
        vector_with_file_data = new Vector();
    }

    /**
     * Reads the file at the drive root plus Directory and returns, and prints, the lines at the
     * given zero-based positions in the order of indexes. Lines are appended to the existing
     * buffer, so after an earlier read the positions count from the start of that earlier content.
     * Slots not reached because of an IOException stay null.
     */
    public String[] MatchIndexToAccession(int[] indexes,String Directory) 
    {
        DataInputStream dis = null;
        String record = null;        
        String[] Des=new String[indexes.length];
        try 
        {  
            File f = new File("C:\\"+Directory);               
            FileInputStream fis = new FileInputStream(f);//fis constructed for Reading f
            BufferedInputStream bis = new BufferedInputStream(fis);//bis constructed for Reading fis              
            dis=new DataInputStream(bis);//dis constructed for Reading bis
            while (((record=dis.readLine())!=null))
            {		
                 vector_with_file_data.add(record);
            }        
            dis.close();
            
            for(int i=0;i<indexes.length;i++)
            {
               System.out.println(vector_with_file_data.elementAt(indexes[i]));
                  Des[i]=(String)vector_with_file_data.elementAt(indexes[i]);                    
            }            
        }     
        catch (IOException e) 
        {
            System.out.println("Uh oh, got an IOException error!" + e.getMessage());
        }  
        return Des;
    }
    
    public String[] GetAccession(String[] stringlist) 
    {
        String Accessions[]=new String[stringlist.length];
        // Matches one letter followed by digits anywhere in the string, even inside a longer word:
        // "AB12" gives "B12", and "gene X12345 kinase" gives "X12345".
        Pattern patt = Pattern.compile("([a-zA-Z]\\d+)");
        for(int i=0;i<stringlist.length;i++)
        {
            String currstr=stringlist[i];
            Matcher match = patt.matcher(currstr);
            currstr=currstr.trim();
            // Strings without such a run leave null at their position in the result.
            if (match.find()) 
            {
                Accessions[i]=match.group(0);                
            } 
        }
        return Accessions;
    }

    /**
     * Each accession, upper-cased, is compiled as a regular expression and searched for in every
     * upper-cased line of the file at the drive root plus Directory. The result holds, for each
     * accession in order, the matching line position as a String, or null when no line matched.
     * Regex metacharacters in an accession are treated as pattern syntax, not as literal text.
     */
    public Vector MatchAccessions(String[] Accessions,String Directory) 
    {
        DataInputStream dis = null;
        String record = null;        
        vector_with_file_data = new Vector();
        String[] AccessionsPittman=new String[Accessions.length];
        int[] indexes=new int[Accessions.length];
        try 
        {  
            File f = new File("C:\\"+Directory);               
            FileInputStream fis = new FileInputStream(f);//fis constructed for Reading f
            BufferedInputStream bis = new BufferedInputStream(fis);//bis constructed for Reading fis              
            dis=new DataInputStream(bis);//dis constructed for Reading bis
            while (((record=dis.readLine())!=null))
            {		
                 vector_with_file_data.add(record);
            }    
            dis.close();
            String[] Description=new String[vector_with_file_data.size()];
            for(int i=0;i<vector_with_file_data.size();i++)
            {
                Description[i]= ((String)vector_with_file_data.elementAt(i)).toUpperCase();                     
                                
            }  
           System.out.println();
            for(int i=0;i<Accessions.length;i++)            
            {                 
               Pattern patt = Pattern.compile(Accessions[i].toUpperCase());
                for(int j=0;j<Description.length;j++)
                {                    
                    String currstr=Description[j];
                       Matcher match = patt.matcher(currstr);
                    // Later matches overwrite earlier ones, so the position kept is the last line
                    // that contains the accession.
                    if(match.find())
                    {           
                     System.out.println(currstr);
                     AccessionsPittman[i]=match.group(0);
                    indexes[i]=j;
                    }     
                }                
            }      
        } 
        catch (IOException e) 
        {
             System.out.println("Uh oh, got an IOException error!" + e.getMessage());
        }  
        Vector VecOfIndexes=new Vector();
        for(int i=0;i<indexes.length;i++)
        {                       
                // Only the Vector is returned; indexes is set to 100000 for a missing accession
                // but is not returned.
                if(AccessionsPittman[i]==null)
                {
                    indexes[i]=100000;
                    VecOfIndexes.addElement(null);
                    
                }
                else
                {
                    VecOfIndexes.addElement(Integer.toString(indexes[i]));
                }            
        }
        ObjectManipulations o=new ObjectManipulations();
        System.out.println(VecOfIndexes.size());
        int nonull=0;
        for(int i=0;i<VecOfIndexes.size();i++)
        {
            if(VecOfIndexes.elementAt(i)!=null)
            {
                nonull++;
            }
        }
        return VecOfIndexes;
    }
    
    
    
    /**
     * Runs the same search as MatchAccessions: find() matches anywhere within a line, and the last
     * matching line's position is returned as a String, or null when nothing matched.
     */
    public Vector MatchAccessionsExactly(String[] Accessions,String Directory) 
    {
        DataInputStream dis = null;
        String record = null;        
        vector_with_file_data = new Vector();
        String[] AccessionsPittman=new String[Accessions.length];
        int[] indexes=new int[Accessions.length];
        try 
        {  
            File f = new File("C:\\"+Directory);               
            FileInputStream fis = new FileInputStream(f);//fis constructed for Reading f
            BufferedInputStream bis = new BufferedInputStream(fis);//bis constructed for Reading fis              
            dis=new DataInputStream(bis);//dis constructed for Reading bis
            while (((record=dis.readLine())!=null))
            {		
                 vector_with_file_data.add(record);
            }            
            dis.close();
            String[] Description=new String[vector_with_file_data.size()];
            for(int i=0;i<vector_with_file_data.size();i++)
            {
                Description[i]= ((String)vector_with_file_data.elementAt(i)).toUpperCase();                     
                                
            }  
           System.out.println();
            for(int i=0;i<Accessions.length;i++)            
            {                 
               // Upper-casing both the pattern and the lines makes the comparison ignore letter
               // case.
               Pattern patt = Pattern.compile(Accessions[i].toUpperCase());
                for(int j=0;j<Description.length;j++)
                {                    
                    String currstr=Description[j];
                       Matcher match = patt.matcher(currstr);
                    if(match.find())
                    {           
                     System.out.println(currstr);
                     AccessionsPittman[i]=match.group(0);
                    indexes[i]=j;
                    }     
                }                
            }      
        } 
        catch (IOException e) 
        {
             System.out.println("Uh oh, got an IOException error!" + e.getMessage());
        }  
        Vector VecOfIndexes=new Vector();
        for(int i=0;i<indexes.length;i++)
        {                       
                if(AccessionsPittman[i]==null)
                {
                    indexes[i]=100000;
                    VecOfIndexes.addElement(null);
                    
                }
                else
                {
                    VecOfIndexes.addElement(Integer.toString(indexes[i]));
                }            
        }
        ObjectManipulations o=new ObjectManipulations();
        System.out.println(VecOfIndexes.size());
        int nonull=0;
        for(int i=0;i<VecOfIndexes.size();i++)
        {
            if(VecOfIndexes.elementAt(i)!=null)
            {
                nonull++;
            }
        }
        return VecOfIndexes;
    }
    
          
    /**
     * Reads outagainTesting7.txt under the drive root plus path and returns the 1-based positions,
     * counted among lines not starting with "*", of those whose last tab-separated value is
     * exactly 100. For example, plain lines with values 100, 0, 100 give {1, 3}, and "*" lines do
     * not advance the count.
     */
    public int[] FindHundreds(String path)
    {
        DataInputStream dis = null;
        String record = null;          
        vector_with_file_data = new Vector();    
        ObjectManipulations o=new ObjectManipulations();
        int model=0;
        Vector v=new Vector();
        try 
        {         
            
                File f = new File("C:\\"+path+"\\outagainTesting"+7+".txt");                                
                FileInputStream fis = new FileInputStream(f);//fis constructed for Reading f
                BufferedInputStream bis = new BufferedInputStream(fis);//bis constructed for Reading fis              
                dis=new DataInputStream(bis);//dis constructed for Reading bis
                while (((record=dis.readLine())!=null))
                {		
                     vector_with_file_data.add(record);
                }  
                dis.close();
        }
        catch (IOException e) 
        {
                System.out.println("Uh oh, got an IOException error!" + e.getMessage());
        }   
        String[] aMatrix=(String[])vector_with_file_data.toArray(new String[0]);                                    
        for(int j=0;j<vector_with_file_data.size();j++) 
        {   
            if(!(aMatrix[j].startsWith("*")))
            {
                model++;
                StringTokenizer st=new StringTokenizer(aMatrix[j],"\t");
                double netout=0;
                while(st.hasMoreTokens()){ netout=Double.parseDouble(st.nextToken()); }        
                // The exact equality works because a value written as "100" or "100.0" parses to
                // exactly 100.
                if(netout==100)
                {
                    v.addElement(Integer.toString(model));
                }
            }
                          
        }      
        int[] ar=new int[v.size()];
        for(int index=0;index<ar.length;index++)
        {
            ar[index]=Integer.parseInt((String)v.elementAt(index));
        }
        System.out.println("The Hundreds size "+ar.length);
        return ar;
    }
    
     /**
      * For each value, k is the quotient by 30 and in the remainder, so 67 gives k = 2 and in = 7.
      * Each pair is passed to Canvas1.CreatPixelMap as (in, k), and the returned array holds the
      * remainders.
      */
     public int[] GetArray(int[] a)
    {
        int k=0;
        int in=0;
        ObjectManipulations o=new ObjectManipulations();
        
        int[] ar=new int[a.length];
        for(int i=0;i<a.length;i++)
        {
            // split the value into a row (k) and a column (in) of a 30-wide grid
            k=a[i]/(30);
            // Repeated subtraction gives the remainder for non-negative values, while a negative
            // value is left unchanged; a[i] is overwritten, so the caller's array ends up holding
            // the remainders.
            while(!((a[i]-(30))<0))
            {
                a[i]=a[i]-(30);
            }
            in=a[i];
            System.out.println(k+" "+in);
            Canvas1.CreatPixelMap(in, k);
            ar[i]=in;
        }
        
        return ar;
    }
    
    
    /**
     * For each entry of sortedandfiltered, counts how often it occurs in notsortedandfiltered; {4,
     * 9} against {4, 9, 4} gives {2, 1}. Counts above 10 are printed with their value, and the sum
     * of all counts is printed before the counts are returned.
     */
    public int[] FindStats(int[] sortedandfiltered,int[] notsortedandfiltered)
    {
        int indexstatixtics[]=new int[sortedandfiltered.length]; 
        for(int uy=0;uy<sortedandfiltered.length;uy++)
        {
            for(int yu=0;yu<notsortedandfiltered.length;yu++)
            {
                if(sortedandfiltered[uy]==notsortedandfiltered[yu])
                {
                    indexstatixtics[uy]=indexstatixtics[uy]+1;
                }
            }
        }  
        
        double sum=0;
        for(int i=0;i<indexstatixtics.length;i++)
        {
            if(indexstatixtics[i]>10)
            {
                System.out.println(sortedandfiltered[i]+" "+indexstatixtics[i]);
            }
            sum=sum+(double)indexstatixtics[i];
        }
        System.out.println("The sum of Indexes "+sum);
       
        return indexstatixtics;
    }
    
    /**
     * Removes duplicates while keeping first-seen order, comparing the values as Strings, so {5,
     * 2, 5} gives {5, 2}; an empty array makes elementAt(0) throw ArrayIndexOutOfBoundsException.
     */
    public int[] SortAndFilter(int[] ar)
    {
        ObjectManipulations o=new ObjectManipulations();
        Vector Vec=new Vector();
        Vector SortedVec=new Vector();
        for(int i=0;i<ar.length;i++)
        {
            Vec.addElement(Integer.toString(ar[i]));
        }
        SortedVec.addElement(Vec.elementAt(0));
        for(int yu=0;yu<Vec.size();yu++)
        {
            if(!SortedVec.contains(Vec.elementAt(yu)))                    
            {
                SortedVec.addElement(Vec.elementAt(yu));                    
            }
        }   
        String[] s=(String[])SortedVec.toArray(new String[0]);
        int s1[]=o.StringArrayToIntArray(s);
        return s1;
    }
    
    /**
     * Reads outagainTesting<i>.txt directly after the drive root plus Directory, with no separator
     * added, so Directory must end with one. The first file's lines other than "Log likelihood: "
     * lines give one class label each; every file's likelihood lines fill its column of
     * hmmaverages. For each file the mean likelihood of label-1 samples is then compared with that
     * of label-0 samples.
     */
    public void ParseHMMResults(int numofsamples,int nooffiles,String Directory) 
    {       
        DataInputStream dis = null;
        String record = null;        
        Matrix modelclasses = new Matrix(numofsamples,1,0);
        Matrix hmmaverages = new Matrix(numofsamples,nooffiles,0);
        Calculations calculate = new Calculations();
        MatrixFunctions m = new MatrixFunctions();
        ObjectManipulations o= new ObjectManipulations();
        double classlabel=0.0;
        for (int i=0;i<nooffiles;i++)
        {            
            double[] Results= new double[numofsamples];   
            vector_with_file_data = new Vector();  
            try 
            {
                File f = new File("C:\\"+Directory+"outagainTesting"+i+".txt");                                
                FileInputStream fis = new FileInputStream(f);//fis constructed for Reading f
                BufferedInputStream bis = new BufferedInputStream(fis);//bis constructed for Reading fis              
                dis=new DataInputStream(bis);//dis constructed for Reading bis
                while (((record=dis.readLine())!=null))
                {		
                     vector_with_file_data.add(record);
                }            
                dis.close();
                //Copy vector into an array
                String[] aMatrix=(String[])vector_with_file_data.toArray(new String[0]);                    
                int index=0;
                int index1=0;
                for(int j=0;j<vector_with_file_data.size();j++) 
                {   
                    // The & evaluates both sides, and the i == 0 test limits label reading to the
                    // first file; modelclasses has a single column, which matches writing only at
                    // column 0.
                    if(!aMatrix[j].startsWith("Log likelihood: ")&(i==0)){
                        double hmmout=0;
                        hmmout=Double.parseDouble(aMatrix[j].trim()); 
                        modelclasses.set(index1, i, modelclasses.get(index1, i)+hmmout);
                        index1++;
                    }
                    else if(aMatrix[j].startsWith("Log likelihood: "))
                    {
                        double hmmout=0;                        
                        // The delimiters are the individual characters of "Log likelihood: ", not
                        // the phrase, so the line is split on any of those letters, the colon or a
                        // space; "Log likelihood: -123.4" leaves "-123.4" as the last token.
                        StringTokenizer st=new StringTokenizer(aMatrix[j],"Log likelihood: ");                        
                        while (st.hasMoreTokens()){ hmmout=Double.parseDouble(st.nextToken());}
                        hmmaverages.set(index, i, hmmaverages.get(index, i)+hmmout);
                        index++;
                    }                    
                }
            } 
            catch (IOException e) 
            {
                    System.out.println("Uh oh, got an IOException error!" + e.getMessage());
            }    
        }
        hmmaverages.print(5,5);
        modelclasses.print(5, 5);
        // The positions returned by Find for the labels 0.0 and 1.0 select which columns of each
        // transposed sample row are averaged.
        int[] zeroindexes=m.Find(modelclasses.getRowPackedCopy(), 0.0);
        int[] onesindexes=m.Find(modelclasses.getRowPackedCopy(), 1.0);
        o.PrintArray(zeroindexes);
        o.PrintArray(onesindexes);
        for(int i=0;i<hmmaverages.getColumnDimension();i++)        
        {
            Matrix Sample=m.GetCol(hmmaverages, i);
            Sample=Sample.transpose();
            Matrix ClassOneMat=m.GetCol(Sample, onesindexes);
            Matrix ClassZeroMat=m.GetCol(Sample, zeroindexes);
            double meanlikelihoodofclassone=calculate.meanofarray(ClassOneMat.getRowPackedCopy());
            double meanlikelihoodofclasszero=calculate.meanofarray(ClassZeroMat.getRowPackedCopy());
            // The larger mean log likelihood decides the printed label; equal means print
            // "Undetermind".
            if(meanlikelihoodofclassone>meanlikelihoodofclasszero)
            {
                System.out.println("1");
            }
            else if(meanlikelihoodofclasszero>meanlikelihoodofclassone)
            {
                System.out.println("0");
            }
            else
            {
                System.out.println("Undetermind");
            }            
        }        
    }
    /**
     * Sets the three DataStore fields, runs ReadFile on a fixed net-outputs file, and only then
     * wraps DataStore.Data in a Matrix; myCluster.CreateDistanceMatrix receives its transpose.
     */
    public void readCluster()
    {
        DataStore.FeatureSelection="skata";
        DataStore.ClusteringAlgo=" Neighbour-Joining";
        DataStore.Distance=" Manhattan";
        ReadFile rs = new ReadFile("C:\\Published_Datasets\\LawrenceData\\NetOutputsAllPerceptron.txt");
        Matrix Netaverages = new Matrix(DataStore.Data);
        myCluster mycluster = new myCluster();
        mycluster.CreateDistanceMatrix(Netaverages.transpose());  
    }
    
    /**
     * All the work, including opening the result window, happens inside the constructor call.
     */
    public static void main(String s[]) 
    {           
        
        // Runs the cross-validation summary on one file with org 0, so values come from the "*"
        // lines BatchModeBio writes for every fold.
        ParseFiles pr = new ParseFiles(1,"C:\\Published_Datasets\\OldStuff\\","KNNCVResults",0);
       
    }
}
