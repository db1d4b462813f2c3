/*
 * Keeps a main-thread timer that adds 10 to the shared GVMinfo_constant.nativesec counter every 10
 * seconds while the service exists. onCreate schedules the first tick, each tick schedules the
 * next one, and onDestroy removes the pending tick so the loop stops.
 */
package app.ads2;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class NativeAdService extends Service {
    public Handler handler;
    public Runnable pollTask;

    @Override
    public void onCreate() {
        Log.d("ORANGE","MyService");
        super.onCreate();
        handler = new Handler(Looper.getMainLooper());
        // adds 10 to the native ad seconds counter every 10 seconds
        pollTask = new Runnable() {
            @Override
            public void run() {
                GVMinfo_constant.nativesec = GVMinfo_constant.nativesec + 10;
                Log.d("ANJU7676", "NativeAdService: " + GVMinfo_constant.nativesec);
                handler.postDelayed(pollTask, 10000);
            }
        };
        handler.postDelayed(pollTask, 10000);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(pollTask);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("ORANGE1","MyService");
        // START_STICKY asks the system to recreate the service after it is killed, and onCreate
        // then starts the tick loop again without resetting nativesec.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
