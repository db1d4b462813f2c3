/*
 * Runs a main-thread timer that adds 2 to the shared counter GVMinfo_constant.start_admob every
 * two seconds, from onCreate until onDestroy. The counter therefore grows by about the number of
 * seconds the service has been alive. Other code can read that value from the static field.
 */
package com.tools.storysaver.stylisttext.latestversion.gbversion.GVads;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.tools.storysaver.stylisttext.latestversion.gbversion.GVModel.GVMinfo_constant;

public class GVMyService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public Handler handler;
    public Runnable tickRunnable;

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler(Looper.getMainLooper());
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                // The counter goes up by 2 on each 2000 ms tick, so after about 10 seconds it has
                // grown by 10. The runnable reposts itself, which keeps the loop going.
                GVMinfo_constant.start_admob += 2;
                Log.d("ServiceTimeee", GVMinfo_constant.start_admob + "");
                handler.postDelayed(tickRunnable, 2 * 1000);
            }
        };
        // 延迟两秒开始循环
        handler.postDelayed(tickRunnable, 2 * 1000);
    }

    @Override
    public void onDestroy() {
        // Removing the pending callback is what ends the self-reposting loop. Without it, the
        // ticks would keep going after the service is destroyed.
        handler.removeCallbacks(tickRunnable);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it kills it, and that
        // recreation restarts the timer through onCreate.
        return START_STICKY;
    }
}
