package app.main.home;

/**
 * Ignores the id; like the other video listeners, it pauses the owner and then stops playback.
 */
public class HomeVideoResumeListener implements d.o.a.a.b_2.b_3 {
    public final HomeScreen owner;
    public HomeVideoResumeListener(HomeScreen owner) {
        this.owner = owner;
    }
    @Override
    public void a(String id) {
        owner.onPause();
        owner.stopPlayback();
    }
}
