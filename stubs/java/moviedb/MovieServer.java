/*
 * Stand-in for the movie service's v3 API, which can't be reached here: a small HTTP server on
 * 127.0.0.1 that answers movie/{id}, movie/{id}/videos and genre/movie/list from a data file
 * (stubs/movies.json), 404 for an id it doesn't hold and 401 without an api_key, as the service does.
 */
package moviedb;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MovieServer {

    private static final Pattern MOVIE = Pattern.compile("/3/movie/(\\d+)(/videos)?");

    private final JsonObject data;
    private final HttpServer server;

    /**
     * Starts serving the data file on the given port of 127.0.0.1; port 0 takes a free one.
     */
    public MovieServer(String dataFile, int port) throws IOException {
        try (FileReader reader = new FileReader(dataFile, StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/3/", this::answer);
        server.start();
    }

    /**
     * The base URL that the repositories' "movies.url" setting takes.
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/3/";
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        Matcher movie = MOVIE.matcher(path);
        JsonObject found = movie.matches() ? find(Integer.parseInt(movie.group(1))) : null;
        JsonObject body = new JsonObject();
        int status = 200;
        // Any non-empty api_key passes here, while the real service also answers 401 for keys it
        // has not issued.
        if (query == null || !query.matches("(.*&)?api_key=[^&]+.*")) {
            status = 401;
            body.addProperty("status_message", "Invalid API key: You must be granted a valid key.");
        } else if (path.equals("/3/genre/movie/list")) {
            body.add("genres", data.get("genres"));
        } else if (found != null && movie.group(2) == null) {
            body = found.deepCopy();
            body.remove("videos");
        } else if (found != null) {
            body.add("id", found.get("id"));
            body.add("results", found.get("videos"));
        } else {
            // Every path but these three gets 404 here, where the real service serves many more.
            // Its error bodies also carry status_code and success, which these leave out.
            status = 404;
            body.addProperty("status_message", "The resource you requested could not be found.");
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject find(int id) {
        for (JsonElement movie : data.getAsJsonArray("movies")) {
            if (movie.getAsJsonObject().get("id").getAsInt() == id) {
                return movie.getAsJsonObject();
            }
        }
        return null;
    }
}
