package app.logging;

import android.util.Log;

import app.common.LogTags;

public final class Logger {

    /**
     * log() never reads this flag, so callers must check it themselves.
     */
    public static volatile boolean enabled;

    /**
     * Logs a message at the specified log level.
     *
     * @param priority the log level.
     * @param t an exception to log.
     * @param message the message or a format string.
     * @param args the format arguments for {@code message}.
     */
    public static void log(int priority, Throwable t, String message, Object... args) {
        // Formats only when args are given, so a lone message containing '%' is logged unchanged.
        if (args.length > 0) {
            message = String.format(message, args);
        }

        if (t != null) {
            // A null message falls back to the throwable's own message.
            if (message == null) {
                message = t.getMessage();
            }
            message = String.format("%1$s\n%2$s", message, Log.getStackTraceString(t));
        }

        Log.println(priority, LogTags.tag, message);
    }

}
