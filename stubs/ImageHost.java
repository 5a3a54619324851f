// Stub: stands in for the image host of the step pictures, which these machines can't reach:
// HTTPS on 127.0.0.1:443 with stubs/host.p12, answering with the file in stubs/ that the last part
// of the path names, or 404. Run from the project's root; prints "ready" once it listens.
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import javax.net.ssl.SSLContext;

public class ImageHost {
    public static void main(String[] args) throws Exception {
        System.setProperty("javax.net.ssl.keyStore", "stubs/host.p12");
        System.setProperty("javax.net.ssl.keyStorePassword", "stubhost");
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Path file = Paths.get("stubs", path.substring(path.lastIndexOf('/') + 1));
            if (Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(200, Files.size(file));
                try (OutputStream out = exchange.getResponseBody()) {
                    Files.copy(file, out);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
        });
        server.start();
        System.out.println("ready");
    }
}
