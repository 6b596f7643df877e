package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the servers the library talks to: the open platform that RunnableRest's REST calls
 * reach and the video platform that the data adapter's CivilClient reaches. It listens on
 * 127.0.0.1 on a free port, answers a POST to /<path> with the JSON given for that path (several
 * given in turn, the last one repeating; {"code":"404"} with HTTP 404 when none was given) and
 * keeps every request it received.
 */
public class StandInServer implements AutoCloseable {
    /** One request as it arrived. */
    public static class Request {
        public final String path;
        public final String body;

        Request(String path, String body) {
            this.path = path;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final Map<String, List<String>> replies = new ConcurrentHashMap<>();
    private final List<Request> requests = new ArrayList<>();

    public StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String host() {
        return "127.0.0.1";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Answer the later requests to /path with these JSONs in turn, the last one repeating. */
    public StandInServer reply(String path, String... json) {
        replies.put(path, new ArrayList<>(List.of(json)));
        return this;
    }

    /** The requests received so far, oldest first. */
    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The requests received so far for one path. */
    public synchronized List<Request> requests(String path) {
        List<Request> found = new ArrayList<>();
        for (Request request : requests) {
            if (request.path.equals(path)) {
                found.add(request);
            }
        }
        return found;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String reply;
        synchronized (this) {
            requests.add(new Request(path, body));
            List<String> given = replies.get(path);
            reply = given == null ? null : given.size() > 1 ? given.remove(0) : given.get(0);
        }
        byte[] bytes = (reply == null ? "{\"code\":\"404\"}" : reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
