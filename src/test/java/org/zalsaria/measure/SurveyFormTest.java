/*
 * Exercises the survey screens under Robolectric: opening each survey from the navigation list,
 * filling and submitting a record in SurveyFormActivity, and the add-more group screen
 * IndividualGroupdata. Every test reaches its screen the same way: tapSurvey clicks the surveys
 * menu item, clicks the matching row and returns the Intent that click started, and the activity
 * is then built from that Intent. A submission is checked in three places: the local queue read
 * through DataBaseHandler.getquerytabledata, the rows the test server received, and the dialog the
 * form shows. Add-more submissions are read back from the log entry under the "group dataa" tag,
 * so ShadowLog is cleared before each submit and get(0) is that submit's entry.
 */
package org.zalsaria.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.zalsaria.measure.activites.IndividualGroupdata;
import org.zalsaria.measure.activites.NavigationActivity;
import org.zalsaria.measure.activites.SurveyDetailsActivity;
import org.zalsaria.measure.activites.SurveyFormActivity;
import org.zalsaria.measure.database.DataBaseHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Jobs 8-10: the survey list, a new record through SurveyFormActivity, the add-more screen. */
public class SurveyFormTest extends AppTest {

    /**
     * Idling the main looper after the menu click lets the surveys screen fill its list before the
     * adapter is read. The row is found by comparing each adapter item with the name, and if
     * nothing matches the test fails with an AssertionError naming the survey.
     */
    private static Intent tapSurvey(NavigationActivity nav, String name) {
        shadowOf(nav).clickMenuItem(R.id.nav_surveys);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = nav.findViewById(R.id.surveylist);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(list.getChildAt(i), i, i);
                // getNextStartedActivity removes the Intent from the shadow's queue, so each tap's
                // Intent is read exactly once.
                return shadowOf(nav).getNextStartedActivity();
            }
        }
        throw new AssertionError(name + " not listed");
    }

    private static SurveyFormActivity openForm(NavigationActivity nav, String name) {
        // setup() runs the activity through create, start and resume, so the form's fields exist
        // when this returns.
        return Robolectric.buildActivity(SurveyFormActivity.class, tapSurvey(nav, name)).setup().get();
    }

    /**
     * With a null fix the GPS provider is enabled but has no last known location, which is how the
     * offline test gets a record stored without coordinates.
     */
    private static void locationOn(Location fix) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        if (fix != null) {
            shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        }
    }

    /**
     * Depth-first, so texts come out in layout order; EditText and Button are TextView subclasses,
     * so typed values and button labels are collected too, each trimmed.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    private static AlertDialog latestDialog() {
        // Returns null both when no dialog has been shown and when the latest one is not an
        // androidx AlertDialog, which lets waitFor poll on it.
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog ? (AlertDialog) d : null;
    }

    private static void confirm(AlertDialog dialog) {
        // The idle runs whatever the button's listener posts, such as finishing the form, before
        // the caller's assertions.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Object> errorList() {
        // Throws NullPointerException, failing the test, when no AlertDialog is showing.
        return items(latestDialog().<ListView>findViewById(R.id.errorlistview));
    }

    /**
     * The numeric ids are the ids the form gives its inputs; typing into 301 is what later appears
     * as field_301 in the uploaded row.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Each row of expected holds the survey name, the surveyclickedId its Intent must carry and
     * the activity class it must open.
     */
    @Test
    public void surveyListOpensEachSurveyOnItsScreenByType() throws Exception {
        NavigationActivity nav = navigation();
        String[][] expected = {
                {"Field data trial", "1", SurveyFormActivity.class.getName()},
                {"Crop collapse survey", "2", SurveyFormActivity.class.getName()},
                {"Farmer survey", "3", SurveyFormActivity.class.getName()},
                {"Household members", "4", IndividualGroupdata.class.getName()},
                {"Sample collapse form", "5", SurveyFormActivity.class.getName()},
                {"SACSA training", "250", IndividualGroupdata.class.getName()},
        };
        for (String[] survey : expected) {
            Intent opened = tapSurvey(nav, survey[0]);
            // The survey name is the failure message, so a wrong target names the row that failed.
            assertEquals(survey[0], survey[2], opened.getComponent().getClassName());
            assertEquals(survey[1], opened.getStringExtra("surveyclickedId"));
            // All six surveys belong to project "1".
            assertEquals("1", opened.getStringExtra("surveyprojectid"));
            assertEquals(survey[0], opened.getStringExtra("surveyName"));
        }
    }

    @Test
    public void newRecordIsStoredUploadedAndShownOnTheDashboard() throws Exception {
        // Latitude 17.51 is checked again at the end of the test, on the details screen.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(17.51);
        fix.setLongitude(78.27);
        locationOn(fix);
        NavigationActivity nav = navigation();
        SurveyFormActivity form = openForm(nav, "Farmer survey");

        type(form, 301, "Meena Kumari");
        type(form, 303, "4");
        form.findViewById(R.id.surveysubmitbtn).performClick();
        DataBaseHandler db = new DataBaseHandler(form);
        // One queued row exists right after the click, before the upload dialog appears, so the
        // record is queued first and uploaded afterwards.
        assertEquals(1, db.getquerytabledata().length());
        // The upload runs off the main thread, so the test polls until the result dialog is shown.
        waitFor(() -> latestDialog() != null);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("Survey Uploaded Successfully"));
        confirm(latestDialog());
        // Confirming the success dialog closes the form.
        assertTrue(form.isFinishing());

        JSONObject uploaded = null;
        JSONArray rows = server.rows("survey3");
        for (int i = 0; i < rows.length(); i++) {
            // The server may already hold other survey3 rows, so the new one is picked out by the
            // typed farmer name; if it matches more than once, the last match wins.
            if ("Meena Kumari".equals(rows.getJSONObject(i).optString("field_301"))) {
                uploaded = rows.getJSONObject(i);
            }
        }
        assertNotNull(rows.toString(), uploaded);
        String id = uploaded.getString("id");
        // Ids are digits followed by "-1", the same shape as stored ids such as 1709716400-1.
        assertTrue(id, id.matches("\\d+-1"));
        // The test never enters meta_91, so "kharif" must come from the form itself.
        assertEquals("kharif", uploaded.getString("meta_91"));
        assertEquals("1", uploaded.getString("center_id"));
        assertEquals("1", uploaded.getString("user_id"));

        shadowOf(nav).clickMenuItem(R.id.nav_dashboard);
        shadowOf(Looper.getMainLooper()).idle();
        Spinner surveys = nav.findViewById(R.id.chsurspi);
        for (int i = 0; i < surveys.getCount(); i++) {
            if ("Farmer survey".equals(surveys.getItemAtPosition(i))) {
                surveys.setSelection(i);
            }
        }
        // Idling after setSelection lets the spinner's listener rebuild the table before it is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        TableLayout table = nav.findViewById(R.id.tablelayout);
        View mine = null;
        // Starts at 1 because child 0 is the header row; with two stored records the table has
        // three children.
        for (int i = 1; i < table.getChildCount(); i++) {
            if (texts(table.getChildAt(i)).contains("Meena Kumari")) {
                mine = table.getChildAt(i);
            }
        }
        assertNotNull(texts(table).toString(), mine);
        mine.performClick();
        Intent details = shadowOf(nav).getNextStartedActivity();
        // The row carries the same id the server received, so the details screen opens the record
        // just uploaded.
        assertEquals(id, details.getStringExtra("tablesurveyid"));
        SurveyDetailsActivity shown = Robolectric.buildActivity(SurveyDetailsActivity.class, details).setup().get();
        List<String> seen = texts(shown.getWindow().getDecorView());
        assertTrue(seen.toString(), seen.contains("Meena Kumari") && seen.contains("kharif") && seen.contains("17.51"));
    }

    @Test
    public void emptyRequiredEntryShowsTheErrorListAndStoresNothing() throws Exception {
        // No location fix here, so required-field checks are tested without coordinates.
        locationOn(null);
        NavigationActivity nav = navigation();
        DataBaseHandler db = new DataBaseHandler(nav);
        // Meta 93 is made required in the database before the form opens, so the form reads the
        // flag when it builds; the first error shows that this meta is labelled Enumerator.
        db.getWritableDatabase().execSQL("UPDATE form_meta SET required = '1' WHERE meta_id = '93'");
        SurveyFormActivity form = openForm(nav, "Farmer survey");

        type(form, 301, "Meena Kumari");
        type(form, 303, "4");
        form.findViewById(R.id.surveysubmitbtn).performClick();
        // 301 and 303 are filled, so the new required meta is the only error.
        assertEquals(List.of("Enumerator is required"), errorList());

        ((EditText) ((ViewGroup) ((ViewGroup) form.findViewById(R.id.frequentLayout)).getChildAt(0)).getChildAt(5)).setText("Asha");
        // Clearing 301 makes the farmer name the missing field on the second submit.
        type(form, 301, "");
        form.findViewById(R.id.surveysubmitbtn).performClick();
        assertTrue(errorList().toString(), errorList().contains("Farmer name"));

        // survey3 still holds the two synced rows and the server its three, so neither failed
        // submit stored or uploaded anything.
        assertEquals(2, count("SELECT COUNT(*) FROM survey3"));
        assertEquals(0, db.getquerytabledata().length());
        assertEquals(3, server.rows("survey3").length());
        assertFalse(form.isFinishing());
    }

    @Test
    public void offlineRecordIsKeptQueuedWithoutALocation() throws Exception {
        locationOn(null);
        NavigationActivity nav = navigation();
        // The network is turned off after the navigation screen is built, so only the form's
        // submit runs offline.
        offline();
        SQLiteDatabase sql = new DataBaseHandler(nav).getWritableDatabase();
        sql.execSQL("INSERT INTO ic_center (center_id, center_name, status) VALUES (2, 'Samanko', 1)");
        sql.execSQL("UPDATE ic_project_user SET center_id = '1,2' WHERE user_id = 1");
        SurveyFormActivity form = openForm(nav, "Farmer survey");

        type(form, 301, "Meena Kumari");
        type(form, 303, "4");
        form.findViewById(R.id.surveysubmitbtn).performClick();
        // Offline, the dialog says the survey was saved, not uploaded.
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("Survey Saved Successfully"));
        confirm(latestDialog());
        assertTrue(form.isFinishing());

        DataBaseHandler db = new DataBaseHandler(form);
        JSONArray queued = db.getquerytabledata();
        assertEquals(1, queued.length());
        // The queue row's "data" column is itself a JSON string holding the table name and the
        // record, so it is parsed a second time.
        JSONObject data = new JSONObject(queued.getJSONObject(0).getString("data"));
        assertEquals("survey3", data.getString("tablename"));
        assertEquals("Meena Kumari", data.getJSONObject("data").getString("field_301"));
        assertEquals("1", data.getJSONObject("data").getString("center_id"));
        // The record is written to survey3 as well as queued.
        assertEquals(1, count("SELECT COUNT(*) FROM survey3 WHERE field_301 = 'Meena Kumari'"));
        String id = data.getJSONObject("data").getString("id");
        // No fix was set, so no survey_location row exists for the new id.
        assertEquals(0, count("SELECT COUNT(*) FROM survey_location WHERE survey_id = '" + id + "'"));
        assertEquals(3, server.rows("survey3").length());
    }

    // An EPA in a collapse before any district, a district before the state, no country; EPA and
    // variety metas with no district or crop before them; state and country metas for a user
    // with three districts.
    @Test
    public void locationFieldsInAnyOrderBuildTheFormWithEachDistrictsStateAndCountry() throws Exception {
        // The test adds its data straight to the database after sync, then opens the form so the
        // form builds from these rows.
        NavigationActivity nav = navigation();
        SQLiteDatabase sql = new DataBaseHandler(nav).getWritableDatabase();
        sql.execSQL("INSERT INTO ic_country (country_id, country_name, status) VALUES (2, 'Mali', 1)");
        sql.execSQL("INSERT INTO ic_state (state_id, country_id, state_name, status) VALUES (2, 2, 'Sikasso', 1)");
        // Koutiala lies in the new state 2 and Medak in state 1; the user is given districts 1, 2
        // and 3.
        sql.execSQL("INSERT INTO district (dist_id, state_id, dist_name, status) VALUES (2, 2, 'Koutiala', 1), (3, 1, 'Medak', 1)");
        sql.execSQL("UPDATE ic_project_user SET district_id = '1,2,3' WHERE user_id = 1");
        // The district field has slno 10 and the state field slno 11, and EPA field 394 names
        // collapse 393 as its parent.
        sql.execSQL("INSERT INTO form_field (field_id, form_id, type, label, parent_id, parent_value, frequency_field, slno, status) VALUES "
                + "(391, 3, 'district', 'District', 'null', 'null', 'null', 10, 1), (392, 3, 'state', 'State', 'null', 'null', 'null', 11, 1), "
                + "(393, 3, 'collapse', 'Area', 'null', 'null', 'null', 0, 1), (394, 3, 'epa', 'EPA', '393', 'null', 'null', 0, 1)");
        sql.execSQL("INSERT INTO form_meta (meta_id, form_id, type, label, slno, status) VALUES "
                + "(94, 3, 'epa', 'EPA', 4, 1), (95, 3, 'variety', 'Variety', 5, 1), (96, 3, 'state', 'State', 6, 1), (97, 3, 'country', 'Country', 7, 1)");
        SurveyFormActivity form = openForm(nav, "Farmer survey");
        ViewGroup meta = (ViewGroup) ((ViewGroup) form.findViewById(R.id.frequentLayout)).getChildAt(0);
        // Three districts give only two states, each listed once, and those two states give two
        // countries.
        assertEquals(List.of("Telangana", "Sikasso"), items((Spinner) meta.getChildAt(11)));
        assertEquals(List.of("India", "Mali"), items((Spinner) meta.getChildAt(13)));
    }

    /** The items of a list or spinner, in order. */
    private static List<Object> items(AdapterView<?> view) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < view.getCount(); i++) {
            out.add(view.getItemAtPosition(i));
        }
        return out;
    }

    @Test
    public void collapseSurveyFormHoldsItsCollapseFields() throws Exception {
        NavigationActivity nav = navigation();
        SurveyFormActivity form = openForm(nav, "Crop collapse survey");
        // Each id is passed as the failure message, so a missing field is named.
        for (int id : new int[]{201, 203, 204, 205, 206}) {
            assertNotNull(String.valueOf(id), form.findViewById(id));
        }
    }

    @Test
    public void addMoreSurveyShowsGroupBlocksAndLogsTheFilledGroup() throws Exception {
        NavigationActivity nav = navigation();
        IndividualGroupdata screen = Robolectric.buildActivity(IndividualGroupdata.class, tapSurvey(nav, "SACSA training")).setup().get();
        ViewGroup blocks = screen.findViewById(R.id.groupaddmorell);
        // Child 0 of block 0 is the group header; block 1 holds that group's fields.
        TextView header = (TextView) ((ViewGroup) blocks.getChildAt(0)).getChildAt(0);
        View fields = blocks.getChildAt(1);
        assertEquals("Training participants", header.getText().toString());
        // The fields start hidden and clicking the header shows them.
        assertEquals(View.GONE, fields.getVisibility());
        header.performClick();
        assertEquals(View.VISIBLE, fields.getVisibility());

        type(screen, 25003, "Kamala");
        ((Spinner) screen.findViewById(25005)).setSelection(1);
        // Clearing the log makes the submit's own entry the first one under the tag.
        ShadowLog.clear();
        submitGroup(fields);
        // No toast means every required field passed.
        assertNull(ShadowToast.getTextOfLatestToast());
        String logged = ShadowLog.getLogsForTag("group dataa").get(0).msg;
        assertTrue(logged, logged.contains("\"Kamala\"") && logged.contains("\"farmer\""));
    }

    @Test
    public void addMoreSubmitStopsAtAnEmptyRequiredField() throws Exception {
        NavigationActivity nav = navigation();
        // Uses "Household members", whose member name field is left empty here.
        IndividualGroupdata screen = Robolectric.buildActivity(IndividualGroupdata.class, tapSurvey(nav, "Household members")).setup().get();
        ViewGroup blocks = screen.findViewById(R.id.groupaddmorell);
        ((ViewGroup) blocks.getChildAt(0)).getChildAt(0).performClick();
        type(screen, 403, "34");
        ShadowLog.clear();
        submitGroup(blocks.getChildAt(1));
        // The toast names the first empty required field.
        assertEquals("Please Enter Member name", ShadowToast.getTextOfLatestToast());
        // An entry is still logged under the tag, since get(0) would throw if it were not, but it
        // lacks the typed 34, so the record was not logged.
        assertFalse(ShadowLog.getLogsForTag("group dataa").get(0).msg.contains("34"));
    }

    @Test
    public void addMoreSubmitLogsOnlyTheChoicesLeftAndTheShownDate() throws Exception {
        NavigationActivity nav = navigation();
        IndividualGroupdata screen = Robolectric.buildActivity(IndividualGroupdata.class, tapSurvey(nav, "SACSA training")).setup().get();
        ViewGroup fields = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.groupaddmorell)).getChildAt(1);
        // -1 means no radio button is checked when the screen opens.
        assertEquals(-1, ((RadioGroup) screen.findViewById(25006)).getCheckedRadioButtonId());
        type(screen, 25003, "Kamala");
        ((Spinner) screen.findViewById(25005)).setSelection(1);
        CheckBox soil = withText(fields, "Soil health");
        soil.setChecked(true);
        // Checking then unchecking soil health leaves only water use, so the logged value must
        // drop a box that was ticked and cleared.
        soil.setChecked(false);
        withText(fields, "Water use").setChecked(true);
        ShadowLog.clear();
        submitGroup(fields);
        String logged = ShadowLog.getLogsForTag("group dataa").get(0).msg;
        // Checked values are joined with a comma after each one, so one box gives "water,"; the
        // logged keys start with a space.
        assertTrue(logged, logged.contains("\" field_25007\":\"water,\""));
        // The date field holds today's date in yyyy-MM-dd without the test touching it.
        assertTrue(logged, logged.contains("\" field_25008\":\"" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "\""));
        // The unanswered radio group leaves no key at all.
        assertFalse(logged, logged.contains("field_25006"));
    }

    @Test
    public void addMoreFieldsWithoutLimitCommaLabelsAndForeignPhonesKeepTheirInput() throws Exception {
        NavigationActivity nav = navigation();
        SQLiteDatabase db = new DataBaseHandler(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // Every country is given code NG, which makes the screen prefill phone fields with +234.
        db.execSQL("UPDATE ic_country SET country_code = 'NG'");
        // Each row is field id, input type, required flag, label and subtype; the first label
        // holds a comma and the third field is optional.
        String[][] added = {{"25010", "text", "1", "Name, as on ID", "text"}, {"25011", "text", "1", "Email", "email"},
                {"25012", "text", "0", "Other email", "email"}, {"25013", "number", "1", "Plots", ""},
                {"25014", "number", "1", "Phone", "phone"}};
        for (String[] f : added) {
            // The field id is bound twice, as field_id and as slno, so the new fields follow group
            // 25001's existing fields in id order; maxlength is the text 'null'.
            db.execSQL("INSERT INTO form_field (field_id, form_id, type, required, label, subtype, maxlength, multiple,"
                    + " parent_id, slno, status) VALUES (?, 250, ?, ?, ?, ?, 'null', 'false', 25001, ?, 1)",
                    new Object[]{f[0], f[1], f[2], f[3], f[4], f[0]});
        }
        IndividualGroupdata screen = Robolectric.buildActivity(IndividualGroupdata.class, tapSurvey(nav, "SACSA training")).setup().get();
        View fields = ((ViewGroup) screen.findViewById(R.id.groupaddmorell)).getChildAt(1);
        type(screen, 25003, "Kamala");
        ((Spinner) screen.findViewById(25005)).setSelection(1);
        type(screen, 25010, "Lakshmi");
        type(screen, 25011, "a@example.org");
        type(screen, 25012, "b@example.org");
        type(screen, 25013, "7");
        assertEquals("+234", ((EditText) screen.findViewById(25014)).getText().toString());
        ShadowLog.clear();
        submitGroup(fields);
        // A phone holding only the prefix is not logged.
        assertFalse(ShadowLog.getLogsForTag("group dataa").get(0).msg.contains("+234"));

        EditText phone = screen.findViewById(25014);
        // append keeps the prefix, so the full number becomes +234803123456.
        phone.append("803123456");
        // The EditText sits in a frame inside the TextInputLayout, hence two getParent calls.
        TextInputLayout phoneLayout = (TextInputLayout) phone.getParent().getParent();
        assertNull(phoneLayout.getError());
        ShadowLog.clear();
        submitGroup(fields);
        String logged = ShadowLog.getLogsForTag("group dataa").get(0).msg;
        // The comma in the label does not stop the name from being logged, and the phone is logged
        // with its prefix.
        assertTrue(logged, logged.contains("\" field_25010\":\"Lakshmi\"") && logged.contains("\" field_25014\":\"+234803123456\""));
    }

    private static CheckBox withText(ViewGroup root, String text) {
        // Depth-first search for a CheckBox whose text equals the label exactly; returns null when
        // none matches.
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof CheckBox && text.equals(((CheckBox) child).getText().toString())) {
                return (CheckBox) child;
            }
            CheckBox inside = child instanceof ViewGroup ? withText((ViewGroup) child, text) : null;
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }

    private static void submitGroup(View fields) {
        ViewGroup container = (ViewGroup) fields;
        // The last child of a fields block is its submit control.
        container.getChildAt(container.getChildCount() - 1).performClick();
    }
}
