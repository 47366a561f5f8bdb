/*
 * Tests ServiceCall's upload of the queries table against the test API server: that a connectivity
 * broadcast starts the service, that a refused query stays queued while an accepted one leaves the
 * queue and raises tabledatacount, that repeated starts send each query once, and that nothing is
 * sent offline.
 */
package org.zalsaria.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;
import org.zalsaria.measure.services.ServiceCall;

public class BackgroundUploadTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Searches the whole text of the server's survey3_frequentdata rows for the id in quotes, e.g.
     * "1800000000-1".
     */
    private boolean onServer(String id) {
        return server.rows("survey3_frequentdata").toString().contains("\"" + id + "\"");
    }

    /**
     * Checks that the intent targets ServiceCall, creates and starts the service with start id 1,
     * then runs the main looper so posted work begins.
     */
    private void run(Intent started) {
        assertEquals(ServiceCall.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(ServiceCall.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectivityBroadcastStartsUploadOfQueue() throws Exception {
        queue("query", "insert", "1800000000-1", "");
        // The idle delivers this broadcast; the test expects it to start ServiceCall, whose intent
        // getNextStartedService returns.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        run(shadowOf(app).getNextStartedService());
        waitFor(() -> queued().length() == 0);
        assertTrue(onServer("1800000000-1"));
    }

    @Test
    public void refusedQueryStaysQueuedAndOnlyUploadsCount() throws Exception {
        queue("query", "insert", "1800000000-1", "");
        // The test expects the server to refuse this update: it stays queued and the server-error
        // toast appears.
        queue("query", "update", "1700000000-9", "");
        run(new Intent(app, ServiceCall.class));
        waitFor(() -> ShadowToast.showedToast("uploaded")
                && ShadowToast.showedToast("Server error ! Please try again after some time."));
        assertEquals(1, queued().length());
        assertEquals("update", queued().getJSONObject(0).getString("action"));
        assertTrue(onServer("1800000000-1"));
        // Only the accepted insert is counted, stored as the text "1".
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(app).getString("tabledatacount", ""));
    }

    @Test
    public void startingAgainSendsEachQueryOnceAndCountsEachUploadOnce() throws Exception {
        queue("query", "insert", "1800000000-1", "");
        // Two starts before the queue empties must not send the one insert twice.
        ServiceController<ServiceCall> service = Robolectric.buildService(ServiceCall.class).create()
                .startCommand(0, 1).startCommand(0, 2);
        waitFor(() -> queued().length() == 0);
        long end = System.currentTimeMillis() + 1000;
        // One more second of wall time, so a late duplicate upload would already have raised the
        // count.
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(app).getString("tabledatacount", ""));
        queue("query", "insert", "1800000000-2", "");
        // A third start on the same instance picks up the new query, and the count goes from "1"
        // to "2".
        service.startCommand(0, 3);
        waitFor(() -> queued().length() == 0);
        assertEquals("2", PreferenceManager.getDefaultSharedPreferences(app).getString("tabledatacount", ""));
    }

    @Test
    public void offlineServiceSendsNothing() {
        // With no active network the service is expected to send nothing.
        offline();
        queue("query", "insert", "1800000000-1", "");
        run(new Intent(app, ServiceCall.class));
        assertEquals(1, queued().length());
        // One row means the queued insert did not reach the server.
        assertEquals(1, server.rows("survey3_frequentdata").length());
    }
}
