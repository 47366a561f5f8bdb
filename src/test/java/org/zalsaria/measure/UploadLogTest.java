/*
 * Tests the log screen that NavigationActivity shows from its log menu item: counts of pending
 * queries and images, the upload button that hands the queue to ServiceCall, and the update button
 * that wipes the local database and opens sync. Robolectric records started services without
 * running them, so tests take the Intents with getNextStartedService and run ServiceCall or
 * BroadcastService by hand with buildService and startCommand. The controller is kept in the nav
 * field so text() can read the live screen and a test can pause the activity. BroadcastService is
 * what refreshes the uploaded total from the "tabledatacount" preference while the screen is
 * resumed.
 */
package org.zalsaria.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.zalsaria.measure.activites.NavigationActivity;
import org.zalsaria.measure.activites.SyncActivity;
import org.zalsaria.measure.database.DataBaseHandler;
import org.zalsaria.measure.services.BroadcastService;
import org.zalsaria.measure.services.ServiceCall;

import java.time.Duration;

public class UploadLogTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * Set by log(); text() dereferences it, so log() must run first.
     */
    private ActivityController<NavigationActivity> nav;


    private NavigationActivity log() {
        loggedIn("1", "asha@example.org");
        nav = Robolectric.buildActivity(NavigationActivity.class).setup();
        // Idling lets the log screen fill its counts before they are read.
        shadowOf(nav.get()).clickMenuItem(R.id.nav_log);
        shadowOf(Looper.getMainLooper()).idle();
        return nav.get();
    }

    private String text(int id) {
        return ((TextView) nav.get().findViewById(id)).getText().toString();
    }

    private Intent startedService(Class<?> service) {
        Intent i;
        // Drains the started-service queue, discarding non-matching Intents; returns null once the
        // queue is empty, and a second call cannot see Intents the first skipped.
        while ((i = shadowOf(app).getNextStartedService()) != null) {
            if (i.getComponent().getClassName().equals(service.getName())) {
                return i;
            }
        }
        return null;
    }

    @Test
    public void uploadButtonSendsPendingQueueThroughServiceCall() throws Exception {
        queue("query", "insert", "1800000000-1", "");
        // An image entry listing two files counts as 2 images, while the query counts as 1.
        queue("image", "insert", "1800000000-1", ",\"image\":[\"a.jpg\",\"b.jpg\"]");
        NavigationActivity a = log();
        assertEquals("1", text(R.id.logserveycount));
        assertEquals("2", text(R.id.logimagecount));
        // The update button stays hidden while anything is pending.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.logsync).getVisibility());
        a.findViewById(R.id.logsyncdata).performClick();
        // Clicking upload only starts ServiceCall, so the service is run here to send the queue.
        Robolectric.buildService(ServiceCall.class, startedService(ServiceCall.class)).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The queue empties asynchronously as the server accepts each entry.
        waitFor(() -> new DataBaseHandler(app).getquerytabledata().length() == 0);
        assertTrue(server.rows("survey3_frequentdata").toString().contains("1800000000-1"));
        // Running BroadcastService refreshes the counts: 2 uploaded, 0 pending, and update becomes
        // available.
        Robolectric.buildService(BroadcastService.class, new Intent(app, BroadcastService.class)).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", text(R.id.uplogserveycount));
        assertEquals("0", text(R.id.logserveycount));
        assertEquals(View.VISIBLE, a.findViewById(R.id.logsync).getVisibility());
    }

    @Test
    public void pendingQueryOfAnotherKindOffersUploadNotUpdate() {
        queue("query", "update", "1700000000-9", "");
        // Turning the entry into a groupdata query keeps it out of the pending count, yet upload
        // is still offered and update hidden.
        new DataBaseHandler(app).getWritableDatabase().execSQL("UPDATE queries SET querytype = 'groupdata'");
        NavigationActivity a = log();
        assertEquals("0", text(R.id.logserveycount));
        assertEquals(View.VISIBLE, a.findViewById(R.id.logsyncdata).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.logsync).getVisibility());
    }

    @Test
    public void updateWithNothingPendingDeletesDatabaseAndOpensSync() {
        // The uploaded total shown is read from this preference.
        prefs.edit().putString("tabledatacount", "4").commit();
        NavigationActivity a = log();
        assertEquals("4", text(R.id.uplogserveycount));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.logsyncdata).getVisibility());
        a.findViewById(R.id.logsync).performClick();
        // Update deletes the database file and clears the stored total before opening sync.
        assertFalse(app.getDatabasePath("Icrisatapp.db").exists());
        assertFalse(prefs.contains("tabledatacount"));
        assertEquals(SyncActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineButtonsOnlyWarn() {
        offline();
        NavigationActivity a = log();
        a.findViewById(R.id.logsync).performClick();
        assertEquals("You need to connected to Network to update the app", ShadowToast.getTextOfLatestToast());
        assertTrue(app.getDatabasePath("Icrisatapp.db").exists());
        // A query is queued after the screen opened, so the log item is clicked again to refresh
        // the screen.
        queue("query", "insert", "1800000000-1", "");
        shadowOf(a).clickMenuItem(R.id.nav_log);
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.logsyncdata).performClick();
        assertEquals("You need to connected to Network to sync data to server", ShadowToast.getTextOfLatestToast());
        // Offline, upload only warns and starts no ServiceCall.
        assertNull(startedService(ServiceCall.class));
    }

    @Test
    public void uploadedTotalFollowsStoredTotalWhileResumed() {
        prefs.edit().putString("tabledatacount", "3").commit();
        log();
        // Opening the log screen started BroadcastService; its Intent is kept to run it after the
        // preference changes.
        Intent broadcasts = startedService(BroadcastService.class);
        prefs.edit().putString("tabledatacount", "5").commit();
        Robolectric.buildService(BroadcastService.class, broadcasts).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5", text(R.id.uplogserveycount));
        // Pausing stops the service, so the later change to 8 is never shown.
        nav.pause();
        assertEquals(BroadcastService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        prefs.edit().putString("tabledatacount", "8").commit();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("5", text(R.id.uplogserveycount));
    }
}
