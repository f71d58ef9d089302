package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Buffer;
import okio.ByteString;

/**
 * Stand-in for the app's servers, which can't be had: the API host (ApiService), the two log hosts
 * (LogApi), the two upload hosts (UploadApi) and the OSS bucket host (OssUploader), served as one
 * HTTP server on 127.0.0.1. The app keeps each base URL's path and takes scheme, host and port from
 * the app.server setting, so this serves:
 * <ul>
 * <li>POST /api/&lt;name&gt; - an ApiService call with a JSON body, answered by {@link Backend};</li>
 * <li>POST /logkit/clientLog - a LogApi form (type, stype, source, id, data), kept, answered {};</li>
 * <li>POST /data/upload and /postfile/upload - an UploadApi multipart file, kept and answered with
 * the URL it is then served from (GET /files/&lt;n&gt;/&lt;name&gt;);</li>
 * <li>PUT and GET /&lt;object key&gt; - an OSS object; with its endpoint set to an IP address such
 * as http://127.0.0.1:PORT (and ClientConfiguration.setIpWithHeader given a host, which it sends
 * as Host) the OSS client puts the object at that path, without the bucket.</li>
 * </ul>
 */
public class StubServer {

    /** One clientLog form as sent. */
    public static class ClientLog {
        public final String type;
        public final String stype;
        public final String source;
        public final long id;
        public final String data;

        ClientLog(Map<String, String> form) {
            type = form.get("type");
            stype = form.get("stype");
            source = form.get("source");
            long sentId = 0;
            try {
                sentId = Long.parseLong(form.get("id"));
            } catch (NumberFormatException notANumber) {
            }
            id = sentId;
            data = form.get("data");
        }
    }

    private static class StoredFile {
        final String contentType;
        final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Backend backend = new Backend();
    private final List<ClientLog> clientLogs = new ArrayList<>();
    /** Decoded path ("/files/1/a.png", "/object/key.png") to the bytes kept there. */
    private final Map<String, StoredFile> files = new HashMap<>();
    private int uploads;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", ex -> respond(ex, () -> api(ex)));
        http.createContext("/logkit/", ex -> respond(ex, () -> clientLog(ex)));
        http.createContext("/data/", ex -> respond(ex, () -> upload(ex)));
        http.createContext("/postfile/", ex -> respond(ex, () -> upload(ex)));
        http.createContext("/", ex -> respond(ex, () -> file(ex)));
        http.setExecutor(executor);
    }

    /** Starts on 127.0.0.1 at port, or at a free port when port is 0. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    /** e.g. "http://127.0.0.1:41234", the value for the app.server setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Runs an ApiService call as POST /api/&lt;path&gt; would, e.g. to set up data for a test. */
    public String api(String path, String jsonBody) {
        return Backend.GSON.toJson(backend.handle(path, parse(jsonBody)));
    }

    /** Keeps bytes as an upload would and returns the URL they are served from. */
    public synchronized String storeFile(String name, String contentType, byte[] bytes) {
        String path = "/files/" + ++uploads + "/" + name;
        files.put(path, new StoredFile(contentType, bytes));
        try {
            return new URI("http", null, "127.0.0.1", http.getAddress().getPort(), path, null, null).toASCIIString();
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The bytes kept behind a URL this server returned or an OSS object URL, or null. */
    public synchronized byte[] file(String url) {
        StoredFile f = files.get(URI.create(url).getPath());
        return f == null ? null : f.bytes;
    }

    public synchronized List<ClientLog> clientLogs() {
        return new ArrayList<>(clientLogs);
    }

    /** The pickDislikeReason requests kept: userId, postId, reason, topicIds, time. */
    public List<JsonObject> dislikeReasons() {
        synchronized (backend) {
            return new ArrayList<>(backend.dislikeReasons);
        }
    }

    /** Runs the server alone: java stubserver.StubServer [port]. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    // ---- handlers

    private static class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private interface Handler {
        Reply run() throws IOException;
    }

    private static void respond(HttpExchange ex, Handler handler) throws IOException {
        Reply reply;
        try {
            reply = handler.run();
        } catch (RuntimeException e) {
            reply = json(Backend.error(String.valueOf(e)));
        }
        if (reply.contentType != null) ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply api(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        return json(backend.handle(path, parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))));
    }

    private Reply clientLog(HttpExchange ex) throws IOException {
        if (!ex.getRequestURI().getPath().equals("/logkit/clientLog")) return notFound();
        Map<String, String> form = new LinkedHashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        synchronized (this) {
            clientLogs.add(new ClientLog(form));
        }
        // LogApi's callers read an empty object as "nothing to show".
        return json(new JsonObject());
    }

    /** Keeps the request's first file part. */
    private Reply upload(HttpExchange ex) throws IOException {
        if (!ex.getRequestURI().getPath().endsWith("/upload")) return notFound();
        MediaType type = MediaType.parse(String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) return json(Backend.error("multipart body expected"));
        Buffer body = new Buffer().write(ex.getRequestBody().readAllBytes());
        try (MultipartReader reader = new MultipartReader(body, boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                Headers headers = part.headers();
                String disposition = String.valueOf(headers.get("Content-Disposition"));
                int at = disposition.indexOf("filename=\"");
                if (at < 0) continue;
                String name = disposition.substring(at + 10, disposition.indexOf('"', at + 10));
                String url = storeFile(name.isEmpty() ? "file" : name, headers.get("Content-Type"),
                        part.body().readByteArray());
                return json(Backend.ok(Backend.json("url", url)));
            }
        }
        return json(Backend.error("no file in the request"));
    }

    /** Uploaded files and OSS objects: GET reads, PUT /object writes. */
    private Reply file(HttpExchange ex) throws IOException {
        // The OSS client sends "//key" (no bucket), which URI would read as a host name.
        String path = URI.create(ex.getRequestURI().toString().replaceFirst("^/+", "/")).getPath();
        byte[] bytes = ex.getRequestBody().readAllBytes();
        if (ex.getRequestMethod().equals("PUT")) {
            synchronized (this) {
                files.put(path, new StoredFile(ex.getRequestHeaders().getFirst("Content-Type"), bytes));
            }
            ex.getResponseHeaders().set("ETag", "\"" + ByteString.of(bytes).md5().hex().toUpperCase(Locale.ROOT) + "\"");
            return new Reply(200, null, new byte[0]);
        }
        StoredFile f;
        synchronized (this) {
            f = files.get(path);
        }
        // An unknown key or method gets a plain-text 404 here, whereas OSS answers a missing
        // object with an XML error body whose code is NoSuchKey.
        if (f == null || !ex.getRequestMethod().equals("GET")) return notFound();
        return new Reply(200, f.contentType == null ? "application/octet-stream" : f.contentType, f.bytes);
    }

    private static Reply notFound() {
        return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static Reply json(JsonObject o) {
        return new Reply(200, "application/json; charset=utf-8", Backend.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject parse(String body) {
        if (body.trim().isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(body);
        if (!e.isJsonObject()) throw new IllegalArgumentException("JSON object body expected");
        return e.getAsJsonObject();
    }
}
