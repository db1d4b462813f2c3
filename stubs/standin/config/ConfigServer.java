// Stand-in for the remote-config server (GVMinfo_constant.HOST_URL, a placeholder host that can't be reached): a JDK
// HTTP server on 127.0.0.1 that answers the config POST with the JSON file settings.json kept beside this file
// ("{BASE}" in it becomes the server's own address), and serves the privacy page privacy.html.
package standin.config;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ConfigServer {
    public static final String PATH = "/GBWhatsNew/NewGBWhats_V1.php";
    /** The folder of settings.json and privacy.html, relative to the project root. */
    public static final File FOLDER = new File("stubs/standin/config");

    public final HttpServer server;
    public volatile int configRequests;

    /** Starts on a free port of 127.0.0.1 and points GVMinfo_constant.HOST_URL at it. */
    public ConfigServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(PATH, this::config);
        server.createContext("/privacy.html", this::privacy);
        server.start();
        GVMinfo_constant.HOST_URL = base() + PATH;
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    void config(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, new byte[0], "text/plain");
            return;
        }
        configRequests++;
        String json = new String(Files.readAllBytes(new File(FOLDER, "settings.json").toPath()), StandardCharsets.UTF_8);
        send(exchange, 200, json.replace("{BASE}", base()).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    void privacy(HttpExchange exchange) throws IOException {
        send(exchange, 200, Files.readAllBytes(new File(FOLDER, "privacy.html").toPath()), "text/html; charset=utf-8");
    }

    public static void send(HttpExchange exchange, int code, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
