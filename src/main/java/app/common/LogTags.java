package app.common;

/**
 * Log tags shared by the app's logging helpers.
 */
public final class LogTags {

    /**
     * Tag under which app.logging.Logger writes every message.
     */
    public static final String tag = "AppLogger";
}
