// Stand-in for the ad service's offer engine: serves /ow.php over HTTPS on 127.0.0.1, port 443 (the
// offerwall_host_url setting) with as many made-up ads as the request's limit asks; nothing leaves the machine.
package mobi.belvara.offerengine;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The key and certificate come from the keystore named by javax.net.ssl.trustStore (made by the
 * build as target/offer-engine.jks), which the JVM also trusts. A request with limit=0 gets an
 * empty list; setMode makes every later answer a non-200 status or text that is not JSON.
 */
public class OfferEngineServer {

    public static final int PORT = 443;

    public enum Mode { ADS, NOT_OK, BAD_JSON }

    private HttpsServer server;
    private volatile Mode mode = Mode.ADS;

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void start() throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/ow.php", this::answer);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String body;
        int status = 200;
        if (mode == Mode.NOT_OK) {
            status = 500;
            body = "offer engine error";
        } else if (mode == Mode.BAD_JSON) {
            body = "<html>not json</html>";
        } else {
            body = ads(limit(exchange.getRequestURI().getRawQuery()));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static int limit(String query) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("limit=")) {
                    return Integer.parseInt(pair.substring("limit=".length()));
                }
            }
        }
        return 1;
    }

    /** Ad n is named "Offer n"; its images and click URL point back at this server. */
    private static String ads(int count) {
        StringBuilder json = new StringBuilder("[");
        for (int n = 1; n <= count; n++) {
            String base = "https://127.0.0.1/offer/" + n;
            json.append(n > 1 ? "," : "")
                    .append("{\"id\":\"").append(n)
                    .append("\",\"campaign_name\":\"Offer ").append(n)
                    .append("\",\"campaign_description\":\"Description of offer ").append(n)
                    .append("\",\"default_icon\":\"").append(base).append("/icon.png")
                    .append("\",\"click_url\":\"").append(base).append("/click")
                    .append("\",\"campaign_image\":\"").append(base).append("/image.png")
                    .append("\",\"images\":[]}");
        }
        return json.append("]").toString();
    }
}
