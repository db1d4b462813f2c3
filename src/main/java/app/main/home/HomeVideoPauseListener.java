package app.main.home;

/**
 * Ignores the id; the owner is paused first, then playback stops.
 */
public class HomeVideoPauseListener implements d.o.a.a.b_2.b_3 {
    public final HomeScreen owner;
    public HomeVideoPauseListener(HomeScreen owner) {
        this.owner = owner;
    }
    @Override
    public void a(String id) {
        owner.onPause();
        owner.stopPlayback();
    }
}
