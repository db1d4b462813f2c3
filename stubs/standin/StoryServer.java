// Stand-in for the Instagram and Facebook story servers (the app's GVRestClient.BASE_URL and
// GVFacebookActivity.BASE_URL, which can't be reached here): a JDK HTTP server on 127.0.0.1 that builds
// its answers from a folder of media (stubs/storymedia: instagram/<user>, posts/<shortcode>, facebook/<owner>)
// and serves the files. Its sign-in accepts anyone and sets a session cookie; story requests without it get 403.
package standin;

import standin.config.ConfigServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.Activity.GVFacebookActivity;
import com.tools.storysaver.stylisttext.latestversion.gbversion.GVDownloader.model.GVRestClient;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Builds each JSON answer from the media folder at request time, using its files sorted by name
 * with hidden ones skipped, so story ids run as <name>_1, <name>_2 in that order. A video's
 * preview is the first non-video file of the same folder, or an empty URL when the folder has
 * none. The Instagram and Facebook handlers share one in-memory session set, so a cookie from
 * either sign-in opens both. Instagram posts under /p/ answer without a session, while trays and
 * stories need one.
 */
public class StoryServer {
    public final File folder;
    public final HttpServer server;
    public final Set<String> sessions = new HashSet<>();

    /** Starts on a free port of 127.0.0.1 and points the app's Instagram and Facebook base URLs at it. */
    public StoryServer(File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ig/", this::instagram);
        server.createContext("/fb/", this::facebook);
        server.createContext("/media/", this::media);
        server.start();
        GVRestClient.BASE_URL = base() + "/ig/";
        GVFacebookActivity.BASE_URL = base() + "/fb/";
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    synchronized void instagram(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(4).split("/");
        if (path[0].equals("accounts")) {
            login(exchange);
        } else if (path[0].equals("p") && path.length > 1 && dir("posts", path[1]) != null) {
            sendJson(exchange, post(path[1]));
        } else if (!signedIn(exchange)) {
            send(exchange, 403, new byte[0], "text/plain");
        } else if (exchange.getRequestURI().getPath().endsWith("/feed/reels_tray/")) {
            JsonArray tray = new JsonArray();
            for (File user : files(new File(folder, "instagram"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", user.getName());
                JsonObject owner = new JsonObject();
                owner.addProperty("full_name", user.getName());
                owner.addProperty("profile_pic_url", url(firstImage(user)));
                item.add("user", owner);
                tray.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("tray", tray);
            sendJson(exchange, answer);
        } else if (path.length > 3 && path[2].equals("users") && dir("instagram", path[3]) != null) {
            File user = dir("instagram", path[3]);
            JsonArray items = new JsonArray();
            File[] files = files(user);
            for (int i = 0; i < files.length; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("id", user.getName() + "_" + (i + 1));
                item.addProperty("media_type", video(files[i]) ? 2 : 1);
                item.add("image_versions2", object("candidates", array(object("url", url(video(files[i]) ? firstImage(user) : files[i])))));
                if (video(files[i])) {
                    item.add("video_versions", array(object("url", url(files[i]))));
                }
                items.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("reel_feed", object("items", items));
            answer.add("user_detail", object("username", user.getName()));
            sendJson(exchange, answer);
        } else {
            send(exchange, 404, new byte[0], "text/plain");
        }
    }

    /** graphql.shortcode_media of a post; a folder of two files or more is a sidecar. */
    JsonObject post(String shortcode) {
        File[] files = files(dir("posts", shortcode));
        JsonObject media = node(files[0]);
        if (files.length > 1) {
            JsonArray edges = new JsonArray();
            for (File file : files) {
                edges.add(object("node", node(file)));
            }
            media.add("edge_sidecar_to_children", object("edges", edges));
        }
        media.addProperty("shortcode", shortcode);
        return object("graphql", object("shortcode_media", media));
    }

    JsonObject node(File file) {
        JsonObject node = new JsonObject();
        node.addProperty("display_url", url(video(file) ? firstImage(file.getParentFile()) : file));
        node.addProperty("is_video", video(file));
        if (video(file)) {
            node.addProperty("video_url", url(file));
        }
        return node;
    }

    synchronized void facebook(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(4).split("/");
        if (path[0].equals("login")) {
            login(exchange);
        } else if (!signedIn(exchange)) {
            send(exchange, 403, new byte[0], "text/plain");
        } else if (path[0].equals("stories") && path.length > 1 && path[1].equals("owners")) {
            JsonArray edges = new JsonArray();
            for (File owner : files(new File(folder, "facebook"))) {
                edges.add(object("node", storyNode(owner, owner.getName(), null)));
            }
            sendJson(exchange, object("data", object("stories", object("edges", edges))));
        } else if (path[0].equals("stories") && path.length > 1 && dir("facebook", path[1]) != null) {
            File owner = dir("facebook", path[1]);
            JsonArray edges = new JsonArray();
            File[] files = files(owner);
            for (int i = 0; i < files.length; i++) {
                edges.add(object("node", storyNode(owner, owner.getName() + "_" + (i + 1), files[i])));
            }
            sendJson(exchange, object("data", object("bucket", object("unified_stories", object("edges", edges)))));
        } else {
            send(exchange, 404, new byte[0], "text/plain");
        }
    }

    /** A story node of an owner; with a file it carries that file as its one attachment. */
    JsonObject storyNode(File owner, String id, File file) {
        JsonObject node = new JsonObject();
        node.addProperty("id", id);
        node.add("owner", object("profile_picture", object("uri", url(firstImage(owner)))));
        node.add("story_bucket_owner", object("name", owner.getName()));
        if (file != null) {
            JsonObject media = new JsonObject();
            media.addProperty("__typename", video(file) ? "Video" : "Photo");
            if (video(file)) {
                media.addProperty("playable_url_quality_hd", url(file));
            }
            media.add("previewImage", object("uri", url(video(file) ? firstImage(owner) : file)));
            node.add("attachments", array(object("media", media)));
        }
        return node;
    }

    void login(HttpExchange exchange) throws IOException {
        String session = UUID.randomUUID().toString();
        sessions.add(session);
        exchange.getResponseHeaders().add("Set-Cookie", "sessionid=" + session + "; Path=/; HttpOnly");
        sendJson(exchange, object("status", "ok"));
    }

    boolean signedIn(HttpExchange exchange) {
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie == null) {
            return false;
        }
        for (String part : cookie.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals("sessionid") && sessions.contains(pair[1])) {
                return true;
            }
        }
        return false;
    }

    void media(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(7);
        File file = new File(folder, path);
        if (path.contains("..") || !file.isFile()) {
            send(exchange, 404, new byte[0], "text/plain");
            return;
        }
        // Every file not ending in .mp4 is labelled image/png whatever its real format, whereas a
        // real media server labels each file by its own type.
        send(exchange, 200, Files.readAllBytes(file.toPath()), video(file) ? "video/mp4" : "image/png");
    }

    /** The folder kind/name, or null when there is none (or the name leaves the folder). */
    File dir(String kind, String name) {
        File dir = new File(new File(folder, kind), name);
        return name.contains("..") || !dir.isDirectory() ? null : dir;
    }

    static File[] files(File dir) {
        File[] files = dir.listFiles((d, name) -> !name.startsWith("."));
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }

    static boolean video(File file) {
        return file.getName().endsWith(".mp4");
    }

    static File firstImage(File dir) {
        for (File file : files(dir)) {
            if (!video(file)) {
                return file;
            }
        }
        return null;
    }

    String url(File file) {
        return file == null ? "" : base() + "/media/" + folder.toPath().relativize(file.toPath()).toString().replace('\\', '/');
    }

    static JsonObject object(String key, Object value) {
        JsonObject object = new JsonObject();
        if (value instanceof JsonArray || value instanceof JsonObject) {
            object.add(key, (com.google.gson.JsonElement) value);
        } else {
            object.addProperty(key, String.valueOf(value));
        }
        return object;
    }

    static JsonArray array(JsonObject item) {
        JsonArray array = new JsonArray();
        array.add(item);
        return array;
    }

    static void sendJson(HttpExchange exchange, JsonObject json) throws IOException {
        send(exchange, 200, json.toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    static void send(HttpExchange exchange, int code, byte[] bytes, String type) throws IOException {
        ConfigServer.send(exchange, code, bytes, type);
    }
}
