package Neural_Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import com.sun.net.httpserver.HttpServer;

import entrez.EntrezSearchServer;

import org.junit.Test;

public class NCBIConnectJobTest {

    @Test
    public void theSearchPrintsTheLinkOfTheFirstHitAndNoneWhenNothingMatches() throws Exception {
        // Port 0 lets the system choose a free port, which is then read back from the server.
        HttpServer server = EntrezSearchServer.start(0, new File(System.getProperty("basedir"), "stubs/entrez/nucleotide.tsv"));
        String search = "http://localhost:" + server.getAddress().getPort() + "/entrez/query.fcgi?db=Nucleotide&cmd=search&term=";
        try {
            // NCBIConnect takes its search address from this property, so it queries the local
            // server.
            System.setProperty("ncbi.search.url", search + "myc");
            String printed = Gui.printed(() -> NCBIConnect.main(new String[0]));
            assertTrue(printed.contains("<b>4: </b>") && !printed.contains("<b>5: </b>")); // four records mention myc
            String[] lines = printed.split("\n");
            // The last line printed is the link of the first hit.
            assertEquals("/entrez/viewer.fcgi?db=nucleotide&val=SR000101", lines[lines.length - 1]);

            System.setProperty("ncbi.search.url", search + "insulin");
            printed = Gui.printed(() -> NCBIConnect.main(new String[0]));
            assertTrue(printed.contains("No items found."));
            assertFalse(printed.contains("viewer.fcgi"));
        } finally {
            // The server is stopped even when an assertion fails, which releases the port.
            server.stop(0);
        }
    }
}
