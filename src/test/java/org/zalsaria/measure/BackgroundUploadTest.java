package org.zalsaria.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.zalsaria.measure.database.DataBaseHandler;
import org.zalsaria.measure.services.ServiceCall;

public class BackgroundUploadTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void queue(String action, String id) {
        ContentValues cv = new ContentValues();
        cv.put("type", "query");
        cv.put("querytype", "survey");
        cv.put("action", action);
        cv.put("time", "1800000000");
        cv.put("creator", "1");
        cv.put("data", "{\"tablename\":\"survey3_frequentdata\",\"data\":{\"id\":\"" + id
                + "\",\"field_316\":\"700\",\"survey_recordid\":\"1709630000-1\",\"user_id\":\"1\"}}");
        new DataBaseHandler(app).insertqueryData(cv);
    }

    private JSONArray queued() {
        return new DataBaseHandler(app).getquerytabledata();
    }

    private boolean onServer(String id) {
        return server.rows("survey3_frequentdata").toString().contains("\"" + id + "\"");
    }

    private void run(Intent started) {
        assertEquals(ServiceCall.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(ServiceCall.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectivityBroadcastStartsUploadOfQueue() throws Exception {
        queue("insert", "1800000000-1");
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        run(shadowOf(app).getNextStartedService());
        waitFor(() -> queued().length() == 0);
        assertTrue(onServer("1800000000-1"));
    }

    @Test
    public void refusedQueryStaysQueuedAndOnlyUploadsCount() throws Exception {
        queue("insert", "1800000000-1");
        queue("update", "1700000000-9");
        run(new Intent(app, ServiceCall.class));
        waitFor(() -> ShadowToast.showedToast("uploaded")
                && ShadowToast.showedToast("Server error ! Please try again after some time."));
        assertEquals(1, queued().length());
        assertEquals("update", queued().getJSONObject(0).getString("action"));
        assertTrue(onServer("1800000000-1"));
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(app).getString("tabledatacount", ""));
    }

    @Test
    public void offlineServiceSendsNothing() {
        offline();
        queue("insert", "1800000000-1");
        run(new Intent(app, ServiceCall.class));
        assertEquals(1, queued().length());
        assertEquals(1, server.rows("survey3_frequentdata").length());
    }
}
