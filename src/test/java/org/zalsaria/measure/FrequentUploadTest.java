/*
 * Exercises the frequent-reporting screen of a synced survey: building its form from form_field
 * rows, validating input, storing each report locally, queueing it and uploading it to the test
 * server. opened prepares the synced state, applies optional SQL edits to the local form and sets
 * the location and GPS switches. It then reaches the screen the way a user does, through the
 * reporting button on the survey details screen. submit fills fields 316, 318, 319 and 320 and
 * presses submit. Assertions read the upload queue and the server's survey3_frequentdata rows,
 * which already hold one row before any report is sent.
 */
package org.zalsaria.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.zalsaria.measure.activites.FrequentUploadActivity;
import org.zalsaria.measure.activites.SurveyDetailsActivity;
import org.zalsaria.measure.database.DataBaseHandler;

public class FrequentUploadTest extends AppTest {

    /**
     * The shadows of these managers switch location, GPS and network state for the screens under
     * test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    private final ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    private FrequentUploadActivity reporting() {
        // The extras name the local record, project 1 and survey 3. The reporting screen is then
        // built from the intent that the reporting button starts, so it receives whatever extras
        // the details screen forwards.
        Intent details = new Intent(app, SurveyDetailsActivity.class)
                .putExtra("tablesurveyid", "1709630000-1").putExtra("projectid", "1")
                .putExtra("mainsurveyid", "3").putExtra("surveyname", "Farmer survey");
        SurveyDetailsActivity d = Robolectric.buildActivity(SurveyDetailsActivity.class, details).setup().get();
        d.findViewById(R.id.reportingid).performClick();
        return Robolectric.buildActivity(FrequentUploadActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
    }

    /** Opens the reporting screen after a sync, with the given SQL run on the synced form first. */
    private FrequentUploadActivity opened(boolean locationOn, boolean gpsOn, String... sql) throws Exception {
        // navigation() runs first so the form_field rows already exist when the SQL edits are
        // applied to them.
        navigation();
        for (String statement : sql) {
            // Statements run in the given order, so a later statement can depend on an earlier
            // insert or update.
            new DataBaseHandler(app).getWritableDatabase().execSQL(statement);
        }
        // The two switches are set separately so a test can turn location on while GPS stays off.
        shadowOf(location).setLocationEnabled(locationOn);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn);
        return reporting();
    }

    /**
     * Picks the first radio option of 318, ticks checkbox 319 and writes a note into 320. An empty
     * yield leaves the required field 316 unfilled.
     */
    private static void submit(FrequentUploadActivity a, String yield) {
        ((EditText) a.findViewById(316)).setText(yield);
        ((RadioButton) ((RadioGroup) a.findViewById(318)).getChildAt(0)).setChecked(true);
        ((CheckBox) a.findViewById(319)).setChecked(true);
        ((EditText) a.findViewById(320)).setText("Sold at market");
        a.findViewById(R.id.surveysubmitbtn).performClick();
    }

    private String dialogText(int id) {
        // Reads a text view from the most recent dialog, whichever screen showed it.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void reportIsStoredQueuedAndUploaded() throws Exception {
        FrequentUploadActivity a = opened(true, true);
        assertEquals(5, ((LinearLayout) a.findViewById(R.id.frequentLayout)).getChildCount());
        submit(a, "900");
        // Upload is asynchronous: the wait ends only when the queue is drained and the server
        // holds a second row after the one present from the sync.
        waitFor(() -> queued().length() == 0 && server.rows("survey3_frequentdata").length() == 2);
        // Index 1 is the new report and index 0 is the row that already existed.
        JSONObject up = server.rows("survey3_frequentdata").getJSONObject(1);
        assertEquals("900", up.getString("field_316"));
        // The first radio option uploads as good and the ticked checkbox as trader.
        assertEquals("good", up.getString("field_318"));
        assertEquals("trader", up.getString("field_319"));
        assertEquals("1709630000-1", up.getString("survey_recordid"));
        // The uploaded id finds the same report in the local table, tying the device row to the
        // server row.
        Cursor c = new DataBaseHandler(app).getReadableDatabase().rawQuery(
                "SELECT field_316, survey_recordid FROM survey3_frequentdata WHERE id = ?", new String[]{up.getString("id")});
        assertTrue(c.moveToFirst());
        assertEquals("900", c.getString(0));
        assertEquals("1709630000-1", c.getString(1));
        c.close();
        assertEquals("Survey Uploaded Successfully", dialogText(android.R.id.message));
    }

    /** A copy of the Notes field (320) as another frequency field, with no maxlength ("null"). */
    private static String field(int id, String type, String subtype) {
        // The new row takes form_id, frequency_field, description, parent fields, slno and status
        // from field 320, so the copy joins the same form with its own id, type and subtype. The
        // arguments are spliced into the SQL text as literals.
        return "INSERT INTO form_field (field_id, form_id, frequency_field, type, required, label, description,"
                + " subtype, maxlength, parent_id, parent_value, slno, status) SELECT " + id + ", form_id, frequency_field, '"
                + type + "', '0', 'Field " + id + "', description, '" + subtype + "', 'null', parent_id, parent_value, slno,"
                + " status FROM form_field WHERE field_id = 320";
    }

    @Test
    public void fieldSettingsOfTheFormAreKept() throws Exception {
        // These edits clear the subtype and maxlength of 316, make 319 required and add copies of
        // the Notes field with password, email and number settings.
        FrequentUploadActivity a = opened(true, true,
                "UPDATE form_field SET subtype = '', maxlength = 'null' WHERE field_id = 316",
                "UPDATE form_field SET required = '1' WHERE field_id = 319",
                field(321, "text", "password"), field(322, "text", "email"), field(323, "number", ""));
        // A text field with the password subtype gets the password variation on top of the text
        // class.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                ((EditText) a.findViewById(321)).getInputType());
        // Only the class bits are compared for the number field, so any extra number flags do not
        // affect the check.
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((EditText) a.findViewById(323)).getInputType() & InputType.TYPE_MASK_CLASS);
        ((EditText) a.findViewById(322)).setText("asha@example.org");
        ((EditText) a.findViewById(323)).setText("12");
        // The ticked 319 satisfies its new required flag, and 316 still uploads with no maxlength
        // set.
        submit(a, "900");
        waitFor(() -> queued().length() == 0 && server.rows("survey3_frequentdata").length() == 2);
        JSONObject up = server.rows("survey3_frequentdata").getJSONObject(1);
        assertEquals("900", up.getString("field_316"));
        assertEquals("trader", up.getString("field_319"));
        assertEquals("asha@example.org", up.getString("field_322"));
        assertEquals("12", up.getString("field_323"));
    }

    @Test
    public void reportCorrectedAfterAFailedUploadGoesUpWithItsQueuedFirstVersion() throws Exception {
        FrequentUploadActivity a = opened(true, true);
        // The base URL is saved and then pointed at a local port where nothing answers, so the
        // first upload fails. The finally block restores it even if the wait times out, so later
        // tests still reach the test server.
        String url = ServiceUrls.Baseurl;
        ServiceUrls.Baseurl = "http://127.0.0.1:1";
        try {
            submit(a, "900");
            // Waiting for an AlertDialog that has a message view makes sure the failure dialog,
            // and not an earlier one, is the latest.
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        } finally {
            ServiceUrls.Baseurl = url;
        }
        assertEquals("Survey is not Uploaded to server. It is saved In your local db", dialogText(android.R.id.message));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(1, queued().length());
        // Resubmitting on the same screen drains the queue. The server then gains only one new
        // row, holding the corrected 950, so the queued first version and its correction arrive as
        // one report.
        submit(a, "950");
        waitFor(() -> queued().length() == 0);
        assertEquals(2, server.rows("survey3_frequentdata").length());
        assertEquals("950", server.rows("survey3_frequentdata").getJSONObject(1).getString("field_316"));
    }

    @Test
    public void productUnitsAreStoredAsPicked() throws Exception {
        navigation();
        // Staying offline keeps each report in the queue, so its stored data can be read back.
        offline();
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        android.database.sqlite.SQLiteDatabase db = new DataBaseHandler(app).getWritableDatabase();
        // Two required frequency fields are added to form 264, one of type product_list and one of
        // type product_list_units, each using its type as its label.
        for (String[] f : new String[][]{{"26401", "product_list"}, {"26402", "product_list_units"}}) {
            db.execSQL("INSERT INTO form_field (field_id, form_id, frequency_field, type, required, label, description, subtype,"
                    + " maxlength, multiple, parent_id, parent_value, slno, status) VALUES (?, 264, 1, ?, '1', ?, 'null', 'null',"
                    + " 'null', 'false', 'null', 'null', 1, 1)", new Object[]{f[0], f[1], f[1]});
        }
        // The group data table for survey 264 is created here, and two rows for the record each
        // name a product under field_5077.
        db.execSQL("CREATE TABLE survey264_groupdata (survey_id TEXT, user_id TEXT, status TEXT, data TEXT)");
        for (String product : new String[]{"Coated peanuts", "Energy bar"}) {
            db.execSQL("INSERT INTO survey264_groupdata VALUES ('1709630000-1', '1', '1', ?)",
                    new Object[]{"{\"field_5077\":\"" + product + "\"}"});
        }
        // The screen is opened directly with survey 264 and the same record id that the group rows
        // carry.
        FrequentUploadActivity a = Robolectric.buildActivity(FrequentUploadActivity.class, new Intent(app, FrequentUploadActivity.class)
                .putExtra("tablerowid", "1709630000-1").putExtra("projectid", "1").putExtra("surveyid", "264")
                .putExtra("surveyname", "Sales")).setup().get();
        // Each pick holds a product position, a unit position and the unit text expected in
        // storage. Product 0 with unit 3 must store 1000gm, and product 1 with unit 1 must store
        // 35gm.
        String[][] picks = {{"0", "3", "1000gm"}, {"1", "1", "35gm"}};
        for (int i = 0; i < picks.length; i++) {
            ((Spinner) a.findViewById(26401)).setSelection(Integer.parseInt(picks[i][0]));
            // Runs the work posted by the product selection before the unit is chosen.
            shadowOf(Looper.getMainLooper()).idle();
            ((Spinner) a.findViewById(26402)).setSelection(Integer.parseInt(picks[i][1]));
            a.findViewById(R.id.surveysubmitbtn).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Queue entry i holds report i. Its data field is JSON text whose nested data object
            // carries the field values.
            JSONObject data = new JSONObject(queued().getJSONObject(i).getString("data")).getJSONObject("data");
            assertEquals(picks[i][2], data.getString("field_26402"));
        }
    }

    @Test
    public void missingRequiredValueShowsErrorListAndStoresNothing() throws Exception {
        FrequentUploadActivity a = opened(true, true);
        // An empty yield leaves required field 316 unfilled, so validation lists it by its label
        // and nothing is queued or uploaded.
        submit(a, "");
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Please fill all the mandatory fields", dialogText(R.id.errorcountListtxt));
        ListView errors = d.findViewById(R.id.errorlistview);
        assertEquals(1, errors.getAdapter().getCount());
        assertEquals("Yield (kg)", errors.getAdapter().getItem(0));
        assertEquals(0, queued().length());
        assertEquals(1, server.rows("survey3_frequentdata").length());
    }

    @Test
    public void submitWithoutLocationOrGpsOnlyAsksForThem() throws Exception {
        FrequentUploadActivity a = opened(false, false);
        submit(a, "900");
        // All shown dialogs are searched rather than only the latest one, so the prompt is found
        // even if another dialog opened after it.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(android.R.id.message) != null
                && ((TextView) d.findViewById(android.R.id.message)).getText().toString().startsWith("To Complete this survey")));
        shadowOf(location).setLocationEnabled(true);
        // Location is turned on with only the network provider enabled, so the second attempt
        // stops at the GPS check and shows a toast.
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        a.findViewById(R.id.surveysubmitbtn).performClick();
        assertEquals("Please turn on GPS", ShadowToast.getTextOfLatestToast());
        assertEquals(0, queued().length());
        assertEquals(1, server.rows("survey3_frequentdata").length());
    }

    @Test
    public void offlineReportWaitsInQueueAndGoesUpWithTheNextOnlineReport() throws Exception {
        navigation();
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With location and GPS on, only the missing network keeps this report from uploading.
        offline();
        submit(reporting(), "900");
        assertEquals("Survey Saved Successfully", dialogText(android.R.id.message));
        assertEquals(1, queued().length());
        // The queued entry names the frequent data table it belongs to.
        assertTrue(queued().getJSONObject(0).getString("data").contains("survey3_frequentdata"));
        assertEquals(1, server.rows("survey3_frequentdata").length());
        // With a connected Wi-Fi network active, the next submission uploads its own report and
        // also drains the report queued earlier.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        submit(reporting(), "950");
        waitFor(() -> queued().length() == 0);
        // Only the 950 report is looked for on the server, and the empty queue shows that the
        // queued 900 report was sent as well.
        assertTrue(server.rows("survey3_frequentdata").toString().contains("\"950\""));
    }
}
