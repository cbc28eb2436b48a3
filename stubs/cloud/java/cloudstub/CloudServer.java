/*
 * Stand-in for the CircleFit cloud: the script WS_SQLNoEncrypt.php on the hosts named in net/ServerApi
 * and net/DownloadAsyncTaskUtils, which cannot be had. A JDK HTTP server on 127.0.0.1 that takes what
 * both app clients post (a multipart form with SVC_ID and I_Json) at /service/tmpcall/WS_SQLNoEncrypt.php
 * and answers in the envelope the app parses:
 *   {"code":"1","data":"{\"sMSG\":\"SQ1\",\"data\":\"[{...}]\"}"}
 * every level a JSON string, with code "0" for a request it cannot read. The services themselves are in
 * CloudServices; the gym content the app cannot create comes from a data file (GymData), whose
 * placeholder photos are served at /service/tmpcall/photo/NAME.
 * The app is pointed here with -Dcirclefit.cloud.url=http://127.0.0.1:PORT/service/tmpcall/ .
 *
 * Start: java -cp CLASSES:GSON_JAR cloudstub.CloudServer PORT [DATA_FILE]
 * (DATA_FILE defaults to stubs/cloud/gym-data.json under the working directory).
 */
package cloudstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CloudServer {

    private static final String PATH = "/service/tmpcall/";
    private static final String SCRIPT = PATH + "WS_SQLNoEncrypt.php";
    private static final String PHOTOS = PATH + "photo/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private final HttpServer http;
    private final GymData gym;
    private final CloudServices services;

    private CloudServer(HttpServer http, GymData gym) {
        this.http = http;
        this.gym = gym;
        this.services = new CloudServices(gym);
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: cloudstub.CloudServer PORT [DATA_FILE]");
            System.exit(2);
        }
        File dataFile = new File(args.length > 1 ? args[1] : "stubs/cloud/gym-data.json");
        CloudServer server = start(Integer.parseInt(args[0]), dataFile);
        System.out.println("CircleFit cloud stand-in at " + server.baseUrl());
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static CloudServer start(int port, File dataFile) throws IOException {
        GymData gym = GymData.load(dataFile);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        CloudServer server = new CloudServer(http, gym);
        http.createContext(PATH, server::handle);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's circlefit.cloud.url property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PATH;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            byte[] png;
            if ("POST".equals(method) && SCRIPT.equals(path)) {
                send(exchange, "application/json; charset=utf-8", answer(exchange));
            } else if ("GET".equals(method) && path.startsWith(PHOTOS)
                    && (png = gym.photo(path.substring(PHOTOS.length()))) != null) {
                send(exchange, "image/png", png);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    private byte[] answer(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String host = exchange.getRequestHeaders().getFirst("Host");
        String photoUrl = "http://" + (host != null ? host : "127.0.0.1:" + port()) + PHOTOS;
        JsonObject envelope = new JsonObject();
        JsonObject inner = new JsonObject();
        try {
            Map<String, String> form = multipart(body, exchange.getRequestHeaders().getFirst("Content-Type"));
            JsonObject in = new JsonParser().parse(form.get("I_Json")).getAsJsonObject();
            CloudServices.Reply reply = services.call(form.get("SVC_ID"), in, photoUrl);
            envelope.addProperty("code", "1");
            inner.addProperty("sMSG", reply.sMSG);
            inner.addProperty("data", GSON.toJson(reply.rows));
        } catch (RuntimeException e) {
            // A request that cannot be read (no form, broken I_Json, unknown SVC_ID, bad value): code 0.
            System.err.println("cloud stand-in: unreadable request: " + e);
            envelope.addProperty("code", "0");
            inner.addProperty("sMSG", "ERR");
            inner.addProperty("data", "[]");
        }
        envelope.addProperty("data", GSON.toJson(inner));
        return GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
    }

    /** The text fields of a multipart/form-data body, by part name. */
    private static Map<String, String> multipart(byte[] body, String contentType) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            throw new IllegalArgumentException("not a multipart form: " + contentType);
        }
        String boundary = contentType.substring(at + "boundary=".length()).split(";")[0].trim().replace("\"", "");
        // ISO-8859-1 keeps every byte as one char, so the parts can be cut as text and decoded as UTF-8.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        for (String part : text.split(Pattern.quote("--" + boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            Matcher name = PART_NAME.matcher(headersEnd < 0 ? "" : part.substring(0, headersEnd));
            if (!name.find()) {
                continue;
            }
            String value = part.substring(headersEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            fields.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
