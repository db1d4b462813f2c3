// Stand-in for AndroidVideoCache (com.danikula:videocache, not served): the members the app calls. A local proxy on
// 127.0.0.1: getProxyUrl(url) gives an address on it (or the cached file once it is whole); a request fetches the
// source once into the cache folder (file name: MD5 of the URL), serves it with byte ranges, and keeps the folder
// within the size or file-count limit, oldest files going first.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {
    private static final String TAG = "HttpProxyCacheServer";

    public final File cacheRoot;
    public final long maxCacheSize;
    public final int maxCacheFilesCount;
    private final ServerSocket serverSocket;
    private final ExecutorService clients = Executors.newFixedThreadPool(8);

    private HttpProxyCacheServer(Builder builder) {
        cacheRoot = builder.cacheRoot;
        maxCacheSize = builder.maxCacheSize;
        maxCacheFilesCount = builder.maxCacheFilesCount;
        cacheRoot.mkdirs();
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new IllegalStateException("Error starting local proxy server", e);
        }
        Thread accept = new Thread(this::acceptClients, "video-cache-proxy");
        accept.setDaemon(true);
        accept.start();
    }

    /** The proxy's address for url, or the cached file's URI once the whole file is cached. */
    public String getProxyUrl(String url) {
        File cached = cacheFile(url);
        if (cached.exists()) {
            cached.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(cached).toString();
        }
        try {
            return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void acceptClients() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                clients.submit(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            long rangeStart = -1;
            long rangeEnd = -1;
            for (String line = reader.readLine(); line != null && !line.isEmpty(); line = reader.readLine()) {
                if (line.toLowerCase().startsWith("range:") && line.contains("bytes=")) {
                    String[] range = line.substring(line.indexOf("bytes=") + 6).trim().split("-", -1);
                    rangeStart = Long.parseLong(range[0].trim());
                    rangeEnd = range.length > 1 && !range[1].trim().isEmpty() ? Long.parseLong(range[1].trim()) : -1;
                }
            }
            if (requestLine == null) {
                return;
            }
            String path = requestLine.split(" ")[1];
            String url = URLDecoder.decode(path.substring(1), "UTF-8");
            // Unlike AndroidVideoCache, which streams bytes to the player while the source is
            // still downloading, this stub downloads the whole source before it answers, so
            // playback of a video that is not cached yet starts only after the full download.
            File file = fetch(url);
            long length = file.length();
            long start = Math.max(rangeStart, 0);
            long end = rangeEnd >= 0 ? Math.min(rangeEnd, length - 1) : length - 1;
            OutputStream out = s.getOutputStream();
            String status = rangeStart >= 0 ? "HTTP/1.1 206 PARTIAL CONTENT" : "HTTP/1.1 200 OK";
            // The response carries no Content-Type header, while AndroidVideoCache adds one
            // whenever it knows the source's MIME type.
            StringBuilder headers = new StringBuilder(status).append("\r\nAccept-Ranges: bytes\r\nContent-Length: ")
                    .append(end - start + 1).append("\r\n");
            if (rangeStart >= 0) {
                headers.append("Content-Range: bytes ").append(start).append('-').append(end).append('/').append(length).append("\r\n");
            }
            out.write(headers.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
            try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
                in.seek(start);
                byte[] buffer = new byte[8192];
                long left = end - start + 1;
                for (int n; left > 0 && (n = in.read(buffer, 0, (int) Math.min(buffer.length, left))) != -1; left -= n) {
                    out.write(buffer, 0, n);
                }
            }
            out.flush();
        } catch (Exception e) {
            Log.w(TAG, "Error processing request", e);
        }
    }

    /** The cached file of url, fetched first if it is not cached yet. */
    private synchronized File fetch(String url) throws IOException {
        // Because fetch is synchronized on the server, this stub downloads one source at a time
        // and every other request waits. AndroidVideoCache keeps a separate set of clients for
        // each URL and fetches different URLs in parallel.
        File file = cacheFile(url);
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
            return file;
        }
        File partial = new File(file.getPath() + ".download");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
        if (!partial.renameTo(file)) {
            throw new IOException("Error renaming " + partial + " to " + file);
        }
        trim();
        return file;
    }

    /** Drops the oldest files until the folder is within its limit. */
    private void trim() {
        File[] files = cacheRoot.listFiles((dir, name) -> !name.endsWith(".download"));
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        int count = files.length;
        for (int i = 0; i < files.length - 1; i++) {
            boolean over = maxCacheFilesCount > 0 ? count > maxCacheFilesCount : total > maxCacheSize;
            if (!over) {
                break;
            }
            total -= files[i].length();
            count--;
            files[i].delete();
        }
    }

    private File cacheFile(String url) {
        String name = md5(url);
        String path = Uri.parse(url).getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        if (dot != -1 && dot > path.length() - 6) {
            name += path.substring(dot);
        }
        return new File(cacheRoot, name);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {
        private static final long DEFAULT_MAX_SIZE = 512L * 1024 * 1024;

        private final File cacheRoot;
        private long maxCacheSize = DEFAULT_MAX_SIZE;
        private int maxCacheFilesCount;

        public Builder(Context context) {
            cacheRoot = StorageUtils.getIndividualCacheDirectory(context);
        }

        /** Limits the cache by total size; the later of this and maxCacheFilesCount wins. */
        public Builder maxCacheSize(long maxSize) {
            maxCacheSize = maxSize;
            maxCacheFilesCount = 0;
            return this;
        }

        /** Limits the cache by number of files; the later of this and maxCacheSize wins. */
        public Builder maxCacheFilesCount(int count) {
            maxCacheFilesCount = count;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
