package Neural_Network;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.StringTokenizer;
import java.util.Vector;

public class NCBIConnect {
  private Vector accessions = new Vector();
  private String ProtSeq;
  private Vector sequences;
  private String ResultsURL;

  /**
   * For each accession, downloads an NCBI search results page, prints it
   * and prints the link of the first result found in it.
   */
  public NCBIConnect() {
    // Each accession fetches the same fixed search address, and the accession value is not used in
    // that address.
    accessions.addElement("Z98981");
    ProtSeq="";
    sequences=new Vector();
    int i=0;
    for (i=0;i<accessions.size();i++){
    try {
    // The search address is the setting ncbi.search.url, NCBI's own page when it is not set.
    URL swp = new URL(System.getProperty("ncbi.search.url", "http://www.ncbi.nlm.nih.gov/entrez/query.fcgi?db=Nucleotide&cmd=search&term=myc"));
    URLConnection sp = swp.openConnection();

    //read the page into the java program
    BufferedReader in = new BufferedReader(new InputStreamReader(sp.getInputStream()));
    String s;
    while((s= in.readLine())!=null){
      System.out.println(s);
      // The whole page is kept in ProtSeq, one line per "\n", until it is cleared at the end of
      // the iteration.
      ProtSeq=ProtSeq+s+"\n";
    }
    in.close();
    //save the page to a vector
    sequences.add(ProtSeq);
    //tokenize on quotes to find the first result link, in the page just saved
    int ind = sequences.size()-1;
    for(;ind<sequences.size();ind++){

    // The page is split on double quotes, so after the token that ends with "href=", the next
    // token is the link value.
    StringTokenizer st=new StringTokenizer((String)sequences.elementAt(ind), "\"");
    while(st.hasMoreTokens()){
      if (st.nextToken().equals("><b>1: </b><a href=")){
        ResultsURL=st.nextToken();
        System.out.println(ResultsURL);
      }

      } // while has more tokens
    }  // for loop


    }//try
    catch (IOException e) {
      // A failed connection or read is only reported, and the loop then goes on to the next
      // accession.
      System.err.println("Caught IOException: " +  e.getMessage());
    }
    ProtSeq=""; //the page is no longer needed, reset to empty string
    }//for accessions

  }
  public static void main(String[] s){
    NCBIConnect b = new NCBIConnect();
  }

}
