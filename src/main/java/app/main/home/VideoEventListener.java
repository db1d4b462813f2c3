/*
 * A single callback that receives a video id as a string.
 */
package app.main.home;

/**
 * Told by HomeScreen when something outside the feed takes over the video with the given id.
 */
public interface VideoEventListener {
    void onVideoEvent(String id);
}
