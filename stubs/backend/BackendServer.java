// Stand-in for the course backend (not reachable here): a local HTTP proxy on 127.0.0.1 that answers the app's requests by path, with TLS for CONNECT.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Start with {@link #start()}: it listens on a free port of 127.0.0.1 and points the JVM's
 * http/https proxy properties and trust store at itself, so the app's unchanged URLs
 * (http://api.learning.example/..., https://app.courses.example/..., ...) reach it. The host is
 * ignored; the path picks the endpoint (see CourseApi). {@link #stop()} closes it and puts the
 * previous properties back.
 */
public final class BackendServer {

    private static final String[] PROPS = {"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort",
            "http.nonProxyHosts", "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"};

    private final ServerSocket server;
    private final KeyManager[] keyManagers;
    private final CourseApi api;
    private final File dir;
    private final Map<String, String> savedProps = new HashMap<>();
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private volatile boolean running = true;

    private BackendServer(CourseApi api, KeyManager[] keyManagers, File dir) throws IOException {
        this.api = api;
        this.keyManagers = keyManagers;
        this.dir = dir;
        this.server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    }

    public static BackendServer start() throws Exception {
        JsonObject data;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json")) {
            if (in == null) throw new IOException("/backend/data.json is not on the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        File dir = Files.createTempDirectory("backend-tls").toFile();
        char[] pw = randomPassword();
        File keyStore = new File(dir, "server.p12");
        File trustStore = new File(dir, "trust.p12");
        dir.deleteOnExit(); // runs after the files' entries (reverse order), in case stop() is never called
        keyStore.deleteOnExit();
        trustStore.deleteOnExit();
        KeyManager[] keyManagers = makeTls(keyStore, trustStore, pw);

        BackendServer s = new BackendServer(new CourseApi(data), keyManagers, dir);
        for (String k : PROPS) s.savedProps.put(k, System.getProperty(k));
        String port = String.valueOf(s.port());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(pw));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        Thread t = new Thread(s::acceptLoop, "backend-accept-" + port);
        t.setDaemon(true);
        t.start();
        return s;
    }

    /** The one port serving both plain proxy requests and CONNECT tunnels. */
    public int port() {
        return server.getLocalPort();
    }

    public void stop() {
        running = false;
        try {
            server.close();
        } catch (IOException ignored) {
        }
        for (Socket s : open) closeQuietly(s);
        for (Map.Entry<String, String> e : savedProps.entrySet()) {
            if (e.getValue() == null) System.clearProperty(e.getKey());
            else System.setProperty(e.getKey(), e.getValue());
        }
        File[] files = dir.listFiles();
        if (files != null) for (File f : files) f.delete();
        dir.delete();
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start();
        System.out.println("backend proxy on 127.0.0.1:" + s.port());
        System.out.println("trust store " + System.getProperty("javax.net.ssl.trustStore")
                + " (PKCS12, password " + System.getProperty("javax.net.ssl.trustStorePassword") + ")");
        Thread.currentThread().join();
    }

    // ---- TLS ----

    private static char[] randomPassword() {
        SecureRandom r = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 20; i++) sb.append((char) ('a' + r.nextInt(26)));
        return sb.toString().toCharArray();
    }

    /** Key pair made by the JDK's keytool; the trust store holds only its certificate. */
    private static KeyManager[] makeTls(File keyStore, File trustStore, char[] pw) throws Exception {
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=app.courses.example", "-ext", "SAN=dns:app.courses.example,dns:app.example,dns:app.edu-platform.example,dns:api.lessons.example,dns:localhost",
                "-validity", "30", "-storetype", "PKCS12", "-keystore", keyStore.getAbsolutePath(),
                "-storepass", new String(pw), "-keypass", new String(pw))
                .redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + output);

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, pw);
        }
        KeyStore ts = KeyStore.getInstance("PKCS12");
        ts.load(null, null);
        ts.setCertificateEntry("backend", ks.getCertificate("backend"));
        try (OutputStream out = new FileOutputStream(trustStore)) {
            ts.store(out, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(ks, pw);
        return kmf.getKeyManagers();
    }

    // ---- connections ----

    private void acceptLoop() {
        while (running) {
            try {
                Socket s = server.accept();
                open.add(s);
                Thread t = new Thread(() -> {
                    try {
                        serve(s);
                    } catch (IOException ignored) {
                        // client went away or spoke something else
                    } finally {
                        closeQuietly(s);
                        open.remove(s);
                    }
                }, "backend-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!running) return;
            }
        }
    }

    /** Serves HTTP/1.1 requests (keep-alive) on s; a CONNECT switches the same socket to TLS. */
    private void serve(Socket s) throws IOException {
        InputStream in = s.getInputStream();
        OutputStream out = s.getOutputStream();
        while (true) {
            String requestLine = readLine(in);
            if (requestLine == null) return;
            if (requestLine.isEmpty()) continue;
            String[] parts = requestLine.split(" ");
            if (parts.length != 3) {
                write(out, 400, "Bad Request", "{\"state\":0,\"code\":400,\"msg\":\"bad request line\"}", true);
                return;
            }
            String method = parts[0].toUpperCase(Locale.ROOT);
            String target = parts[1];
            Map<String, String> headers = new HashMap<>();
            for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                int colon = h.indexOf(':');
                if (colon > 0) headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
            }

            if (method.equals("CONNECT")) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                // A context per tunnel from the provider that is first right now: Robolectric may put
                // Conscrypt first, and the JDK's TLS then fails its key exchange (XDH) on this side.
                SSLContext tls;
                try {
                    tls = SSLContext.getInstance("TLS");
                    tls.init(keyManagers, null, null);
                } catch (Exception e) {
                    throw new IOException(e);
                }
                // The client waits for the 200 before its TLS hello, so nothing is buffered yet.
                SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(s, "localhost", s.getLocalPort(), true);
                ssl.setUseClientMode(false);
                open.add(ssl);
                try {
                    serve(ssl);
                } finally {
                    closeQuietly(ssl);
                    open.remove(ssl);
                }
                return;
            }

            byte[] body = readBody(in, headers);
            String path;
            String query;
            try {
                URI uri = new URI(target);
                path = uri.getRawPath();
                query = uri.getRawQuery();
            } catch (Exception e) {
                write(out, 400, "Bad Request", "{\"state\":0,\"code\":400,\"msg\":\"bad target\"}", true);
                return;
            }
            Map<String, String> params = new HashMap<>();
            parseForm(query, params);
            String type = headers.getOrDefault("content-type", "application/x-www-form-urlencoded");
            if (body.length > 0 && type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }

            String key = path == null ? "" : path.replaceAll("^/+|/+$", "");
            String reply = api.handle(key, params);
            boolean close = "close".equalsIgnoreCase(headers.get("connection"))
                    || "close".equalsIgnoreCase(headers.get("proxy-connection"))
                    || (parts[2].equals("HTTP/1.0") && !"keep-alive".equalsIgnoreCase(headers.get("connection")));
            if (reply == null) {
                write(out, 404, "Not Found", "{\"state\":0,\"code\":404,\"msg\":\"no such endpoint: " + key.replace("\"", "") + "\"}", close);
            } else {
                write(out, 200, "OK", reply, close);
            }
            if (close) return;
        }
    }

    private static void write(OutputStream out, int status, String reason, String json, boolean close) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + status + " " + reason + "\r\n"
                + "Content-Type: application/json; charset=utf-8\r\n"
                + "Content-Length: " + body.length + "\r\n"
                + "Connection: " + (close ? "close" : "keep-alive") + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    /** One CRLF- (or LF-) terminated line, null at end of stream. Reads byte by byte so nothing past it is consumed. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\n') break;
            if (b != '\r') line.write(b);
        }
        if (b == -1 && line.size() == 0) return null;
        return line.toString(StandardCharsets.UTF_8);
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            while (true) {
                String sizeLine = readLine(in);
                if (sizeLine == null) throw new IOException("truncated chunked body");
                int size = Integer.parseInt(sizeLine.split(";")[0].trim(), 16);
                if (size == 0) {
                    for (String t = readLine(in); t != null && !t.isEmpty(); t = readLine(in)) {
                        // trailers ignored
                    }
                    return body.toByteArray();
                }
                body.write(readFully(in, size));
                readLine(in);
            }
        }
        String length = headers.get("content-length");
        return length == null ? new byte[0] : readFully(in, Integer.parseInt(length.trim()));
    }

    private static byte[] readFully(InputStream in, int n) throws IOException {
        byte[] buf = in.readNBytes(n);
        if (buf.length != n) throw new IOException("truncated body");
        return buf;
    }

    /** a=1&b=%E4%B8%AD; a trailing '&' or empty pairs are fine. */
    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException bad) {
                into.put(k, v);
            }
        }
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
