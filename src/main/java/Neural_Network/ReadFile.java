/*
 * Reads a text file line by line into a Vector and passes the lines to the tab-delimited converter
 * in ObjectManipulations. The converter's result is not stored in any field.
 */
package Neural_Network;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Vector;

public class ReadFile {

	private Vector vector_with_file_data;
	private Vector vector_with_file_data2;
	public ReadFile(String FilePath){
		vector_with_file_data = new Vector();
		vector_with_file_data2 = new Vector();
		DataInputStream dis = null;
		String record = null;
		
		/** Read the data from data file*/	
		try
		{
			File f = new File(FilePath);
			FileInputStream fis = new FileInputStream(f);
			BufferedInputStream bis = new BufferedInputStream(fis);
			dis = new DataInputStream(bis);
			// Each line is added as read, without its line terminator.
			while ((record = dis.readLine()) != null)
			{
				vector_with_file_data.add(record);
			}
			dis.close();
		}catch (IOException e){
			System.out.println("Uh oh, got an IOException error!" +
					e.getMessage());
		}
		ObjectManipulations o=new ObjectManipulations();
		o.VectorWithTabdelimitedFileDataToArray(vector_with_file_data);
	}
	
	/**
	 * Only constructs a SignalToNoise and a DataProccessor. It does not use ReadFile.
	 */
	public static void main(String[] args){
		SignalToNoise rm =new SignalToNoise();
		DataProccessor Dp = new DataProccessor();
	}
	
}
