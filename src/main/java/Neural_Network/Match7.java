package Neural_Network;

public class Match7
{

        public static void main(String[] args)
        {     
        
        }

   public void MakeTrees(double[][] ds1)
    {
        // Names must match including the leading space, ignoring case; any other value builds and
        // shows no tree.
        if(DataStore.ClusteringAlgo.equalsIgnoreCase(" UPGMA (Average-Linkage)"))
        {
            UPGMA upclu = new UPGMA(ds1);

            //displays the data and the result as a dendrogram
            new TreeFrame("UPGMA tree", upclu.getRoot());

        }// if UPGMA

        else if (DataStore.ClusteringAlgo.equalsIgnoreCase(" Neighbour-Joining"))
        {
            //displays the data and the result as a dendrogram

            NJ njclu = new NJ(ds1);
            new TreeFrame("Neighbour tree", njclu.getRoot());
        }//elseif NJ
    }//end of MakeTrees
}//end of Match7
