package org.zalsaria.measure.services;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;

/**
 * While running, broadcasts the stored upload total once a second so LogFragment can follow
 * ServiceCall's uploads. Each broadcast carries "time", the "tabledatacount" preference ("0"
 * when none is stored), and "counter", the number of broadcasts sent since the service started.
 */
public class BroadcastService extends Service {

    public static final String BROADCAST_ACTION = "org.zalsaria.measure.services.BroadcastService.UPLOAD_COUNT";
    /**
     * The interval is in milliseconds, so 1000 gives one broadcast a second.
     */
    private static final long BROADCAST_INTERVAL = 1000;

    /**
     * Handler() binds to the creating thread's looper, the main thread for a service, so every
     * send runs there.
     */
    private final Handler handler = new Handler();
    private int counter = 0;

    /**
     * The runnable reschedules itself after each send, so it runs until removeCallbacks in
     * onStartCommand or onDestroy.
     */
    private Runnable sendUpdatesToUI = new Runnable() {
        public void run() {
            sendUploadCount();
            handler.postDelayed(this, BROADCAST_INTERVAL);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // LogFragment starts the service on both start and resume, so a repeated start restarts
        // the one broadcast loop instead of adding a second.
        handler.removeCallbacks(sendUpdatesToUI);
        handler.post(sendUpdatesToUI);
        // When the process is killed the service is not restarted, and broadcasts stop until
        // LogFragment starts it again.
        return START_NOT_STICKY;
    }

    private void sendUploadCount() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String total = preferences.getString("tabledatacount", "");
        if (total.equalsIgnoreCase("")) {
            total = "0";
        }
        // Restarting the loop does not reset the counter; it keeps counting for the life of this
        // service instance.
        counter++;
        Intent intent = new Intent(BROADCAST_ACTION);
        // Delivered only inside this app; the receiver is registered as not exported.
        intent.setPackage(getPackageName());
        intent.putExtra("counter", String.valueOf(counter));
        // "time" carries the upload total, not a time.
        intent.putExtra("time", total);
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(sendUpdatesToUI);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
