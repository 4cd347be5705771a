/*
 * Loads a saved model for index pair k and i from DataStore.PathNNModels. It tries ".nn",
 * ".neural" and ".perceptron" in turn and moves on only when the earlier attempt throws. A ".nn"
 * file holds twelve serialized objects: four matrices, then settings written into the shared
 * DataStore fields. The other two formats give only the learning algorithm and the feature
 * selection. The four matrices are returned. Each is an empty 0 by 0 matrix unless the ".nn" read
 * reaches the end.
 */
package Neural_Network;

import Jama.Matrix;

import java.io.FileInputStream;
import java.io.ObjectInputStream;

public class ReadObj {

	public ReadObj(){
	}
	//I read every element from the file and assign it 
	//to global object store elements.
	public Object[] GetObject(int i,int k){
		
		// The name is the folder, a backslash, "out", k, an underscore, i and the extension. For
		// example, k=2 and i=5 gives out2_5.nn.
		String file=DataStore.PathNNModels+"\\out"+k+"_"+i+".nn";
		Matrix obMatrix=new Matrix(0,0),obMatrix2=new Matrix(0,0);
		Matrix obMatrix3=new Matrix(0,0),obMatrix4=new Matrix(0,0);
			try{
			    FileInputStream fstream = new FileInputStream(file); 
			    try{
			        ObjectInputStream istream = new ObjectInputStream(fstream);
			        try{
			           // Objects must be read in the order they were written. Five and eight are
			           // numbers stored as strings, six and seven are int arrays, and nine to
			           // twelve are strings.
			           Object obj = istream.readObject();
			           Object obj2 = istream.readObject();
			           Object obj3 = istream.readObject();
			           Object obj4 = istream.readObject();
			           Object obj5 = istream.readObject();
			           Object obj6 = istream.readObject();
			           Object obj7 = istream.readObject();
			           Object obj8 = istream.readObject();
			           Object obj9 = istream.readObject();
			           Object obj10 = istream.readObject();
			           Object obj11 = istream.readObject();
			           Object obj12 = istream.readObject();
			           // DataStore is updated before the matrices are cast. So if a matrix cast
			           // fails, these settings have already changed, and the fallback file is
			           // still tried.
			           DataStore.NumberOfSlabs = Integer.parseInt((String)obj5);
			           DataStore.HiddenLayerActivationFunctionIndex = (int[])obj6;
			           DataStore.ArrayOfNeuronsInSlabs = (int[])obj7;			    			       			         			  
			           DataStore.TotalNumOfNeurons = Integer.parseInt((String)obj8);
			           DataStore.OutputAFName = (String)obj9;
			           DataStore.FeatureSelection = (String)obj10;
			           DataStore.ValidationMethod = (String)obj11;
			           DataStore.LearningAlgorithm = (String)obj12;
			           obMatrix = (Matrix)obj;
			           obMatrix2 = (Matrix)obj2;
			           obMatrix3 = (Matrix)obj3;
			           obMatrix4 = (Matrix)obj4;
			        }finally{
			            istream.close(); 
			        }
			    }
			    finally{
			        fstream.close();
			    }
		
			}catch (Exception ex) {
				try{
				 file=DataStore.PathNNModels+"\\out"+k+"_"+i+".neural";
				 FileInputStream fstream = new FileInputStream(file); 
				 ObjectInputStream istream = new ObjectInputStream(fstream); 
				 // The first object is read only to get past it. Objects two and three hold the
				 // learning algorithm and the feature selection.
				 Object obj = istream.readObject();
		         Object obj2 = istream.readObject();
		         Object obj3 = istream.readObject();
		         DataStore.LearningAlgorithm = (String)obj2;
		         DataStore.FeatureSelection = (String)obj3;
		         istream.close();
				}catch (Exception ex2){
					try{
						System.out.println(DataStore.PathNNModels);
						 file=DataStore.PathNNModels+"\\out"+k+"_"+i+".perceptron";
						 FileInputStream fstream = new FileInputStream(file); 
						 ObjectInputStream istream = new ObjectInputStream(fstream); 
						 Object obj = istream.readObject();
				         Object obj2 = istream.readObject();
				         Object obj3 = istream.readObject();
				         DataStore.LearningAlgorithm = (String)obj2;
				         DataStore.FeatureSelection = (String)obj3;
				         istream.close();
				         System.out.println(DataStore.LearningAlgorithm);
				         System.out.println(DataStore.FeatureSelection);
					}catch (Exception ex3){
							System.out.println(ex3);
					}
				}
			}
			
		Object[] ObjectArrayOfArrays={obMatrix,obMatrix2,obMatrix3,obMatrix4};
		return ObjectArrayOfArrays;
	}	
	
	 /**
	  * Loads model out0_0 from the configured folder.
	  */
	 public static void main(String[] args){
		ReadObj ro=new ReadObj();
		ro.GetObject(0,0);	
	 }
}
