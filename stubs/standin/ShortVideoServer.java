// Stand-in for the short-video feed server (app.home.callback.AppConfig's host, a placeholder that can't be
// reached): a JDK HTTP server on 127.0.0.1 that builds the feed from the video files in a folder (stubs/feed),
// counts views and likes per video and serves the files.
package standin;

import app.home.callback.AppConfig;
import standin.config.ConfigServer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShortVideoServer {
    public final File folder;
    public final HttpServer server;
    public final Map<String, Integer> likes = new HashMap<>();
    public final Map<String, Integer> views = new HashMap<>();

    /** Starts on a free port of 127.0.0.1 and points AppConfig's URLs at it. */
    public ShortVideoServer(File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app_api/index.php", this::api);
        server.createContext("/videos/", this::video);
        server.start();
        String api = base() + "/app_api/index.php?p=";
        AppConfig.showAllVideosUrl = api + "showAllVideos";
        AppConfig.likeDislikeUrl = api + "likeDislikeVideo";
        AppConfig.updateVideoViewUrl = api + "updateVideoView";
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The videos of the folder, by name; a video "x.mp4" may have its description in "x.txt". */
    File[] videoFiles() {
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".mp4"));
        Arrays.sort(files);
        return files;
    }

    synchronized void api(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        JsonObject body = new Gson().fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        List<Map<String, String>> msg = new ArrayList<>();
        if ("p=showAllVideos".equals(query)) {
            for (File file : videoFiles()) {
                String id = file.getName().replace(".mp4", "");
                File text = new File(folder, id + ".txt");
                Map<String, String> item = new HashMap<>();
                item.put("video_id", id);
                item.put("username", "@" + id);
                item.put("first_name", id);
                item.put("last_name", "");
                item.put("video_description", text.exists() ? new String(Files.readAllBytes(text.toPath()), StandardCharsets.UTF_8).trim() : "");
                item.put("video_url", base() + "/videos/" + file.getName());
                item.put("like_count", String.valueOf(likes.getOrDefault(id, 0)));
                item.put("views", String.valueOf(views.getOrDefault(id, 0)));
                item.put("liked", "0");
                item.put("sound_name", "Sound of " + id);
                item.put("profile_pic", "");
                item.put("sound_pic", "");
                item.put("verified", "0");
                msg.add(item);
            }
        } else if ("p=likeDislikeVideo".equals(query) || "p=updateVideoView".equals(query)) {
            String id = body.get("id").getAsString();
            Map<String, String> item = new HashMap<>();
            if (query.endsWith("updateVideoView")) {
                views.merge(id, 1, Integer::sum);
                item.put("views", String.valueOf(views.get(id)));
            } else {
                likes.merge(id, "1".equals(body.get("action").getAsString()) ? 1 : -1, Integer::sum);
                item.put("like_count", String.valueOf(likes.get(id)));
            }
            msg.add(item);
        } else {
            ConfigServer.send(exchange, 404, "{\"code\":\"201\",\"msg\":[]}".getBytes(StandardCharsets.UTF_8), "application/json");
            return;
        }
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", "200");
        answer.put("msg", msg);
        ConfigServer.send(exchange, 200, new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    void video(HttpExchange exchange) throws IOException {
        File file = new File(folder, new File(exchange.getRequestURI().getPath()).getName());
        if (!file.isFile()) {
            ConfigServer.send(exchange, 404, new byte[0], "text/plain");
            return;
        }
        ConfigServer.send(exchange, 200, Files.readAllBytes(file.toPath()), "video/mp4");
    }
}
