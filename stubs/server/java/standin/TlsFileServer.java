package standin;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the media host that serves the audio guide's files over HTTPS (the audio player asks for https only).
 * It listens on 127.0.0.1:8443 with the self-signed certificate of {@code stubs/server/data/tls/standin-tls.p12}
 * (made with keytool for IP 127.0.0.1, password "standin") and serves the files of {@code stubs/server/data/http/}
 * by their path. A client trusts it through {@link #clientContext()}. The paths it was asked for are recorded.
 */
public final class TlsFileServer implements AutoCloseable {
    public static final int PORT = 8443;
    private static final char[] PASSWORD = "standin".toCharArray();

    private final HttpsServer https;
    /** The paths of the requests that reached it. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private TlsFileServer(Path data) throws IOException, GeneralSecurityException {
        Path root = data.resolve("http").normalize();
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        SSLContext ssl = SSLContext.getInstance("TLS");
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore(data), PASSWORD);
        ssl.init(kmf.getKeyManagers(), null, null);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            requests.add(path);
            Path f = root.resolve(path.substring(1)).normalize();
            byte[] body = f.startsWith(root) && Files.isRegularFile(f) ? Files.readAllBytes(f) : null;
            ex.getResponseHeaders().set("Content-Type", path.endsWith(".wav") ? "audio/wav" : "application/octet-stream");
            ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream os = ex.getResponseBody()) {
                if (body != null) os.write(body);
            }
        });
        https.start();
    }

    private static KeyStore keyStore(Path data) throws IOException, GeneralSecurityException {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(data.resolve("tls").resolve("standin-tls.p12"))) {
            ks.load(in, PASSWORD);
        }
        return ks;
    }

    /** Starts it on the data folder of {@code server}. */
    public static TlsFileServer start(StandInServer server) throws IOException, GeneralSecurityException {
        return new TlsFileServer(server.data());
    }

    /** A TLS context that trusts this server's certificate. */
    public static SSLContext clientContext(StandInServer server) throws IOException, GeneralSecurityException {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore(server.data()));
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, tmf.getTrustManagers(), null);
        return ssl;
    }

    @Override
    public void close() {
        https.stop(0);
    }
}
