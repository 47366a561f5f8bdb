package org.zalsaria.measure;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.zalsaria.measure.activites.NavigationActivity;
import org.zalsaria.measure.activites.SyncActivity;
import org.zalsaria.measure.common.UserSessionManager;
import org.zalsaria.measure.database.DataBaseHandler;

import java.util.concurrent.Callable;

import apistub.ApiServer;

/**
 * Runs the app under Robolectric against the API stand-in on 127.0.0.1: one server per sandbox,
 * pointed at before any screen class loads, and reset to its data file before each test.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {

    /**
     * Static, so the one server outlives each test instance in the sandbox.
     */
    protected static ApiServer server;

    @Before
    public void startServer() throws Exception {
        // Only the first test starts the server and sets Baseurl. Later tests just reset its data,
        // so the URL stays the same.
        if (server == null) {
            server = ApiServer.start();
            ServiceUrls.Baseurl = server.baseUrl();
        } else {
            server.reset();
        }
    }

    /** Runs the main looper until the condition holds, as responses arrive from other threads. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // The wait allows 20000 ms, 20 seconds, checking the condition every 20 ms plus one
        // main-looper idle.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            // The deadline is checked before sleeping, so a timeout fails on the next check.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            // In PAUSED looper mode, main-thread tasks run only when idled. Without this, posted
            // responses would never be handled.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Stores a logged-in session for the stand-in's user, as a login does. */
    protected static void loggedIn(String userId, String email) {
        // These are the keys a login writes; NavigationActivity reads uuserid. commit stores them
        // before any activity starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("uuserid", userId).putString("uloginemail", email).commit();
        new UserSessionManager(RuntimeEnvironment.getApplication()).checkSessionExpire(true);
    }

    /** Logs in as the stand-in's first user and syncs through SyncActivity until it is done. */
    protected static SyncActivity synced() throws Exception {
        loggedIn("1", "asha@example.org");
        SyncActivity sync = Robolectric.buildActivity(SyncActivity.class).setup().get();
        sync.findViewById(R.id.syncbtn).performClick();
        // conbtn turning visible marks the sync as finished.
        waitFor(() -> sync.findViewById(R.id.conbtn).getVisibility() == View.VISIBLE);
        return sync;
    }

    /** Syncs, then continues to the NavigationActivity that the sync screen opens. */
    protected static NavigationActivity navigation() throws Exception {
        SyncActivity sync = synced();
        sync.findViewById(R.id.conbtn).performClick();
        NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class,
                shadowOf(sync).getNextStartedActivity()).setup().get();
        // Idling runs the fragment transaction committed in onCreate.
        shadowOf(Looper.getMainLooper()).idle();
        return nav;
    }

    /** Queues a survey3_frequentdata query in the queries table, as the app's screens do. */
    protected static void queue(String type, String action, String id, String extra) {
        ContentValues cv = new ContentValues();
        cv.put("type", type);
        cv.put("querytype", "survey");
        cv.put("action", action);
        cv.put("time", "1800000000");
        cv.put("creator", "1");
        // extra is added inside the outer object after "data", so it must be "" or start with a
        // comma, e.g. ",\"k\":1".
        cv.put("data", "{\"tablename\":\"survey3_frequentdata\",\"data\":{\"id\":\"" + id
                + "\",\"field_316\":\"700\",\"survey_recordid\":\"1709630000-1\",\"user_id\":\"1\"}" + extra + "}");
        new DataBaseHandler(RuntimeEnvironment.getApplication()).insertqueryData(cv);
    }

    protected static JSONArray queued() {
        return new DataBaseHandler(RuntimeEnvironment.getApplication()).getquerytabledata();
    }

    /** The first column of the first row that the query gives on the app's database. */
    protected static int count(String sql) {
        // The cursor is closed by try-with-resources. An empty result makes getInt throw, since
        // moveToFirst finds no row.
        try (Cursor c = new DataBaseHandler(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    protected static void offline() {
        // With no active network, NetworkUtil reports not connected, so uploads are not sent.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }
}
