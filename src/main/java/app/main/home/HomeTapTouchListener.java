package app.main.home;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.home.callback.AppConfig;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVHome_Get_Set;

/**
 * Routes gestures on one home item to the host. The item, its layout and position are fixed at
 * construction.
 */
public class HomeTapTouchListener implements View.OnTouchListener {

    public final HomeScreen host;
    public final RelativeLayout layout;
    public final int position;
    public final GVHome_Get_Set menuSet;
    public GestureDetector detector;

    public HomeTapTouchListener(HomeScreen host, final GVHome_Get_Set menuSet, RelativeLayout layout, final int position) {
        this.host = host;
        this.menuSet = menuSet;
        this.layout = layout;
        this.position = position;
        detector = new GestureDetector(host.context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                super.onSingleTapUp(e);
                // After a single tap, controlsVisible equals this test's result, and playWhenReady always
                // gets the opposite value.
                if (HomeScreen.player.getPlayWhenReady()) {
                    HomeScreen.controlsVisible = true;
                    HomeScreen.player.setPlayWhenReady(false);
                } else {
                    HomeScreen.controlsVisible = false;
                    HomeScreen.player.setPlayWhenReady(true);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Only the false result changes state here; when the test is true, visibility is
                // left as it was.
                if (!HomeScreen.player.getPlayWhenReady()) {
                    HomeScreen.controlsVisible = false;
                    HomeScreen.player.setPlayWhenReady(true);
                }
                // Double-tap actions need the is_login preference; when it is missing, only a
                // toast is shown.
                if (AppConfig.preferences.getBoolean("is_login", false)) {
                    host.showTapEffect(menuSet, layout, e);
                    host.handleDoubleTap(position,menuSet);
                } else {
                    Toast.makeText(host.context, "Please Login into app", Toast.LENGTH_SHORT).show(); }
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                super.onFling(e1, e2, velocityX, velocityY);
                // Positive means the finger moved left. Example: x from 500 to 300 gives 200,
                // inside the bounds, so onSwipeLeft runs. A rightward move gives a negative value
                // and is ignored.
                float distance = e1.getX() - e2.getX();
                // Both bounds are exclusive: exactly 100 or 1000 px does nothing.
                if (Math.abs(distance) > 100 && Math.abs(distance) < 1000) {
                    if (distance > 0) {
                        host.onSwipeLeft(menuSet);
                    }
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
                host.onItemLongPressed(menuSet);
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        detector.onTouchEvent(event);
        // Always consumes the touch, even events the detector ignores, so the view's own click
        // handling never sees them.
        return true;
    }
}
