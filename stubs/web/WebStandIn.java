// Stands in for the outside web servers the app reads (encyclopedia pages, the metal price script and page),
// which are not reachable here: it serves <folder>/<host>/<path> from a folder that a run hands it.
package web;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

/**
 * Both ports serve the same folder, and a path ending in / is answered with that folder's
 * index.html. A file the folder lacks gets a 404 with a plain "not found" body, where the real
 * sites would serve their live pages.
 */
public class WebStandIn {
    private static final char[] PASSWORD = "changeit".toCharArray();
    private final File folder;
    private final HttpServer http;
    private final HttpsServer https;

    private WebStandIn(File folder, int httpPort, int httpsPort, File keystore) throws IOException, GeneralSecurityException {
        this.folder = folder;
        KeyStore store = KeyStore.getInstance(keystore, PASSWORD);
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        http = HttpServer.create(new InetSocketAddress(httpPort), 0);
        https = HttpsServer.create(new InetSocketAddress(httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        http.createContext("/", this::serve);
        https.createContext("/", this::serve);
    }

    public static WebStandIn start(File folder, int httpPort, int httpsPort, File keystore)
            throws IOException, GeneralSecurityException {
        WebStandIn standIn = new WebStandIn(folder, httpPort, httpsPort, keystore);
        standIn.http.start();
        standIn.https.start();
        return standIn;
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    public static void main(String[] args) throws Exception {
        File keystore = new File(args.length > 1 ? args[1] : "target/standin/keystore.p12");
        start(new File(args[0]), 80, 443, keystore);
        System.out.println("web stand-in serving " + args[0] + " on ports 80 and 443");
    }

    private void serve(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        // getPath() is already percent-decoded; the query string is not part of it.
        String path = exchange.getRequestURI().getPath();
        if (path == null || path.isEmpty() || path.endsWith("/")) {
            path = (path == null ? "" : path) + "index.html";
        }
        File file = new File(new File(folder, host), path);
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : "not found".getBytes();
        String name = file.getName();
        // A name without an extension (an encyclopedia item) is a page too.
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".html") || !name.contains(".")
                ? "text/html; charset=utf-8"
                : name.endsWith(".js") ? "application/javascript; charset=utf-8" : "application/octet-stream");
        exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
