/*
 * Follows sync, the dashboard, survey details and group data, each reached by clicking through
 * from the screen that opens it. dashboard picks the project spinner and then the survey spinner,
 * idling after each pick so the table is rebuilt, and details clicks a dashboard row and builds
 * SurveyDetailsActivity from the Intent that click started. The local texts helper flattens a view
 * tree into one string, writing "|" after each TextView's text, so assertions can match label and
 * value pairs such as "Farmer name|Lakshmi Devi|". Tests that change the database or the static
 * base URL do so before the screen under test is built.
 */
package org.zalsaria.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.zalsaria.measure.activites.FrequentUploadActivity;
import org.zalsaria.measure.activites.IndividualGroupdata;
import org.zalsaria.measure.activites.NavigationActivity;
import org.zalsaria.measure.activites.SurveyDetailsActivity;
import org.zalsaria.measure.activites.SurveyFormActivity;
import org.zalsaria.measure.activites.SyncActivity;
import org.zalsaria.measure.activites.ViewGroupDataActivity;
import org.zalsaria.measure.database.DataBaseHandler;

import java.net.ServerSocket;

/** Sync, dashboard, survey details and group data, each followed from the screen that opens it. */
public class SyncDashboardTest extends AppTest {

    private NavigationActivity dashboard(String survey) throws Exception {
        NavigationActivity nav = navigation();
        pick(nav.findViewById(R.id.chprospi), "Groundnut value chain");
        pick(nav.findViewById(R.id.chsurspi), survey);
        return nav;
    }

    /**
     * Row 0 is the header, so row 2 is the second stored record.
     */
    private SurveyDetailsActivity details(int row) throws Exception {
        NavigationActivity nav = dashboard("Farmer survey");
        ((TableLayout) nav.findViewById(R.id.tablelayout)).getChildAt(row).performClick();
        return Robolectric.buildActivity(SurveyDetailsActivity.class,
                shadowOf(nav).getNextStartedActivity()).setup().get();
    }

    private static void pick(Spinner spinner, String title) {
        // The idle after setSelection runs the selection listener before the caller reads the
        // screen; a title not in the adapter fails with an AssertionError naming it.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (title.equals(spinner.getAdapter().getItem(i))) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(title);
    }

    private static String texts(View view) {
        // Text is not trimmed, so trailing spaces in cells show before the "|"; a view that is
        // neither a TextView nor a ViewGroup adds nothing.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void syncStoresDownloadAndContinuesToNavigation() throws Exception {
        SyncActivity sync = synced();
        assertTrue(text(sync, R.id.compsynctext).startsWith("Successfully Imported queries to LocalDB"));
        // Six forms match the six surveys on the survey list, and survey3 receives two records
        // with two group rows.
        assertEquals(6, count("SELECT COUNT(*) FROM form"));
        assertEquals(1, count("SELECT COUNT(*) FROM ic_projects"));
        assertEquals(2, count("SELECT COUNT(*) FROM survey3"));
        assertEquals(2, count("SELECT COUNT(*) FROM survey3_groupdata"));
        // Continue opens navigation and closes the sync screen.
        sync.findViewById(R.id.conbtn).performClick();
        assertEquals(NavigationActivity.class.getName(),
                shadowOf(sync).getNextStartedActivity().getComponent().getClassName());
        assertTrue(sync.isFinishing());
    }

    @Test
    public void syncWithARowThatCannotBeStoredDoesNotSayTheDeviceIsSynced() throws Exception {
        // A row holding only project_country_id 1 is added before sync; the message names
        // ic_project_country, and the form table is still filled, so the other tables import.
        ContentValues kept = new ContentValues();
        kept.put("project_country_id", "1");
        new DataBaseHandler(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("ic_project_country", null, kept);
        SyncActivity sync = synced();
        assertEquals("Rows of ic_project_country could not be imported to LocalDB. Device is not fully synced.",
                text(sync, R.id.compsynctext));
        assertEquals(6, count("SELECT COUNT(*) FROM form"));
    }

    @Test
    public void syncOfflineWarnsAndIgnoresTheButton() {
        offline();
        loggedIn("1", "asha@example.org");
        SyncActivity sync = Robolectric.buildActivity(SyncActivity.class).setup().get();
        // The warning appears when the screen is created, before any click.
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
        sync.findViewById(R.id.syncbtn).performClick();
        // The button stays visible and sd3 stays hidden, so the click started no sync.
        assertEquals(View.VISIBLE, sync.findViewById(R.id.syncbtn).getVisibility());
        assertEquals(View.GONE, sync.findViewById(R.id.sd3).getVisibility());
    }

    @Test
    public void syncServerUnreachableWarnsAndOffersSyncAgain() throws Exception {
        String base = ServiceUrls.Baseurl;
        // The socket takes a free port and is closed at the end of the try block, so nothing
        // listens there and connecting fails.
        try (ServerSocket free = new ServerSocket(0)) {
            ServiceUrls.Baseurl = "http://127.0.0.1:" + free.getLocalPort();
        }
        try {
            loggedIn("1", "asha@example.org");
            SyncActivity sync = Robolectric.buildActivity(SyncActivity.class).setup().get();
            sync.findViewById(R.id.syncbtn).performClick();
            // The failure is reported off the main thread, so the test polls until the sync button
            // is shown again.
            waitFor(() -> sync.findViewById(R.id.syncbtn).getVisibility() == View.VISIBLE);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please Check Internet connection"));
            assertEquals(View.GONE, sync.findViewById(R.id.conbtn).getVisibility());
        } finally {
            // Baseurl is static, so it is restored in finally even if an assertion fails.
            ServiceUrls.Baseurl = base;
        }
    }

    @Test
    public void dashboardListsRecordsAndOpensDetailsAndForm() throws Exception {
        NavigationActivity nav = dashboard("Farmer survey");
        TableLayout table = nav.findViewById(R.id.tablelayout);
        // Three children are the header plus the two stored records.
        assertEquals(3, table.getChildCount());
        TableRow first = (TableRow) table.getChildAt(1);
        // Each row shows name, place and time, the time written as "06 Mar, 2024 09:13 AM".
        assertEquals("Ramesh Kumar |Patancheru |06 Mar, 2024 09:13 AM |", texts(first));
        first.performClick();
        Intent details = shadowOf(nav).getNextStartedActivity();
        assertEquals(SurveyDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1709716400-1", details.getStringExtra("tablesurveyid"));
        // The upload button opens the form for the selected survey, id 3.
        nav.findViewById(R.id.dashuploadId).performClick();
        Intent form = shadowOf(nav).getNextStartedActivity();
        assertEquals(SurveyFormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("3", form.getStringExtra("surveyclickedId"));
    }

    @Test
    public void dashboardListsRecordsOfAFormOpeningWithAFollowUpFieldAndDatesAsStored() throws Exception {
        NavigationActivity nav = navigation();
        // Field 301 is made to depend on 305 being "yes", and one record's datetime becomes a bare
        // date.
        new DataBaseHandler(nav).getWritableDatabase().execSQL("UPDATE form_field SET parent_id = '305',"
                + " parent_value = 'yes', frequency_field = '0' WHERE field_id = '301'");
        new DataBaseHandler(nav).getWritableDatabase().execSQL(
                "UPDATE survey3 SET datetime = '2024-03-06' WHERE id = '1709716400-1'");
        pick(nav.findViewById(R.id.chprospi), "Groundnut value chain");
        pick(nav.findViewById(R.id.chsurspi), "Farmer survey");
        TableLayout table = nav.findViewById(R.id.tablelayout);
        assertEquals(3, table.getChildCount());
        // The first cell is blank and the date is shown exactly as stored.
        assertEquals(" |Patancheru |2024-03-06 |", texts(table.getChildAt(1)));
    }

    @Test
    public void dashboardSurveyWithoutRecordsClearsTableAndStartsAddMoreScreen() throws Exception {
        NavigationActivity nav = dashboard("Farmer survey");
        pick(nav.findViewById(R.id.chsurspi), "Household members");
        // The table is emptied to zero children, header included, and the no-records label is
        // shown.
        assertEquals(0, ((TableLayout) nav.findViewById(R.id.tablelayout)).getChildCount());
        assertEquals(View.VISIBLE, nav.findViewById(R.id.noupsurvey).getVisibility());
        nav.findViewById(R.id.dashuploadId).performClick();
        Intent form = shadowOf(nav).getNextStartedActivity();
        // For this survey the upload button opens the add-more screen, with id 4.
        assertEquals(IndividualGroupdata.class.getName(), form.getComponent().getClassName());
        assertEquals("4", form.getStringExtra("surveyclickedId"));
    }

    @Test
    public void dashboardUpdateWithoutProjectsDeletesDatabaseAndOpensSync() {
        // Only a login is set up, without sync data, which is the case where the update button is
        // shown.
        loggedIn("1", "asha@example.org");
        NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        assertEquals(View.VISIBLE, nav.findViewById(R.id.dashboardupdateBtn).getVisibility());
        nav.findViewById(R.id.dashboardupdateBtn).performClick();
        // Update deletes the database file and opens sync.
        assertFalse(nav.getDatabasePath(DataBaseHandler.DATABASE_NAME).exists());
        assertEquals(SyncActivity.class.getName(),
                shadowOf(nav).getNextStartedActivity().getComponent().getClassName());
        assertTrue(nav.isFinishing());
    }

    @Test
    public void dashboardUpdateOfflineKeepsDatabase() {
        offline();
        loggedIn("1", "asha@example.org");
        NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        nav.findViewById(R.id.dashboardupdateBtn).performClick();
        assertEquals("You need to connected to Network to update the app", ShadowToast.getTextOfLatestToast());
        assertTrue(nav.getDatabasePath(DataBaseHandler.DATABASE_NAME).exists());
        // Offline, the click only warns, so no activity is started.
        assertNull(shadowOf(nav).getNextStartedActivity());
    }

    @Test
    public void detailsShowRecordAndReportingOpensFrequentUpload() throws Exception {
        SurveyDetailsActivity details = details(2);
        // Coordinates are shown to four decimals, and the address joins place and state.
        assertEquals("17.5111", text(details, R.id.surveylat));
        assertEquals("78.2752", text(details, R.id.surveylong));
        assertEquals("Patancheru, Telangana", text(details, R.id.surveyaddress));
        String fields = texts(details.findViewById(R.id.fieldview));
        assertTrue(fields, fields.contains("Farmer name|Lakshmi Devi|"));
        assertTrue(fields, fields.contains("Farm size (acres)|2.5|"));
        String meta = texts(details.findViewById(R.id.metaview));
        assertTrue(meta, meta.contains("Enumerator|Asha|"));
        details.findViewById(R.id.reportingid).performClick();
        Intent reporting = shadowOf(details).getNextStartedActivity();
        assertEquals(FrequentUploadActivity.class.getName(), reporting.getComponent().getClassName());
        // Reporting passes the record id and survey id on to FrequentUploadActivity.
        assertEquals("1709630000-1", reporting.getStringExtra("tablerowid"));
        assertEquals("3", reporting.getStringExtra("surveyid"));
    }

    @Test
    public void groupDataShowsTheRecordsGroupRows() throws Exception {
        SurveyDetailsActivity details = details(2);
        // The group data button is visible for this record, which has group rows.
        assertEquals(View.VISIBLE, details.findViewById(R.id.grdataBtn).getVisibility());
        details.findViewById(R.id.grdataBtn).performClick();
        ViewGroupDataActivity group = Robolectric.buildActivity(ViewGroupDataActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        String rows = texts(group.findViewById(R.id.viewGroupdata));
        // Each group row lists its fields as label and value pairs, in order.
        assertTrue(rows, rows.contains("Plot name|North plot|Plot area (acres)|1.5|"));
        assertTrue(rows, rows.contains("Plot name|South plot|"));
    }
}
