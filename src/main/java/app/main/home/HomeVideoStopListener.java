/*
 * On any video event, whatever its id, pauses the owner HomeScreen and then stops its playback.
 */
package app.main.home;

public class HomeVideoStopListener implements VideoEventListener {
    public final HomeScreen owner;
    public HomeVideoStopListener(HomeScreen owner) {
        this.owner = owner;
    }
    @Override
    public void onVideoEvent(String id) {
        owner.onPause();
        owner.stopPlayback();
    }
}
