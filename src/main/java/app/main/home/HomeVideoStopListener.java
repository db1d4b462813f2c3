package app.main.home;

public class HomeVideoStopListener implements d.o.a.a.b_2.b_3 {
    public final HomeScreen owner;
    public HomeVideoStopListener(HomeScreen owner) {
        this.owner = owner;
    }
    @Override
    public void a(String id) {
        owner.onPause();
        owner.stopPlayback();
    }
}
