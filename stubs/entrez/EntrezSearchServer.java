/*
 * Stand-in for NCBI's Entrez search page, which cannot be reached from here: a small HTTP server
 * that answers NCBIConnect's nucleotide search from a record file (see README.md).
 */
package entrez;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves /entrez/query.fcgi?db=Nucleotide&cmd=search&term=T. Every record (one line of the file:
 * accession, a tab, title) whose accession or title holds T, ignoring case, is one numbered entry
 * of the results page, in file order, with a link to the record.
 */
public class EntrezSearchServer {

    public static HttpServer start(int port, File records) throws IOException {
        List<String> lines = Files.readAllLines(records.toPath(), StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/entrez/query.fcgi", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            byte[] page = page(lines, query).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.start();
        return server;
    }

    static String page(List<String> records, Map<String, String> query) {
        String term = query.getOrDefault("term", "").toLowerCase();
        boolean search = "nucleotide".equalsIgnoreCase(query.get("db")) && "search".equals(query.get("cmd")) && !term.isEmpty();
        StringBuilder html = new StringBuilder("<html>\n<head><title>Entrez Nucleotide</title></head>\n<body>\n<dl>\n");
        int hit = 0;
        for (String record : records) {
            String[] fields = record.split("\t", 2);
            // The stub matches a plain, case-insensitive substring of the whole line, so a term
            // can match across the tab. Real Entrez parses the term as a query of indexed words
            // and fields.
            if (search && fields.length == 2 && record.toLowerCase().contains(term)) {
                hit++;
                html.append("<dd class=\"hit\"><b>").append(hit).append(": </b><a href=\"/entrez/viewer.fcgi?db=nucleotide&val=")
                    .append(fields[0]).append("\">").append(fields[0]).append("</a> ").append(fields[1]).append("</dd>\n");
            }
        }
        if (hit == 0)
            html.append("<p>No items found.</p>\n");
        return html.append("</dl>\n</body>\n</html>\n").toString();
    }

    /**
     * @param args the port (8081 when absent) and the record file (stubs/entrez/nucleotide.tsv)
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        File records = new File(args.length > 1 ? args[1] : "stubs/entrez/nucleotide.tsv");
        start(port, records);
        System.out.println("Entrez stand-in at http://localhost:" + port + "/entrez/query.fcgi");
    }
}
