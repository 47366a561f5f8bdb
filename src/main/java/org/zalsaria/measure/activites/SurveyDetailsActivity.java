/*
 * Shows one saved survey record read-only. onCreate reads the record's ids from the launching
 * Intent and loads the survey's form-field and meta-field definitions from local SQLite through
 * DataBaseHandler. It also loads the record's location and its stored key/value row. Each
 * definition is matched to a stored entry by key ("field_" or "meta_" plus its id). The match goes
 * to formlabelandtype or metalabelandtype, which turn stored ids into display names with
 * parameterised lookups. Those helpers call displayformdata or displaymetadata, which append one
 * label/value card to fieldview or metaview, so database and both containers must be set before
 * any rendering.
 */
package org.zalsaria.measure.activites;

import android.app.ActionBar;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import org.zalsaria.measure.R;
import org.zalsaria.measure.database.DataBaseHandler;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyDetailsActivity extends AppCompatActivity {

    /**
     * Created in onCreate and shared by every lookup helper, each of which opens its own
     * SQLiteDatabase from it.
     */
    private DataBaseHandler database;
    /**
     * Record identifiers taken from Intent extras in onCreate, plus location text filled from the
     * last location row read.
     */
    private String mainsurveyid, projectid, latitude, longitude, address, newmetaid, tablerowsurveyid, userId, mainsurveyName;
    String newepametaid, newdistmetaid, newstatemetaid, newcountrymetaid, newpartnermetaid, newvarietymetaid, newcropmetaid, newsectionmetaid;
    /**
     * The stored record as JSON objects with "key" and "value" strings, filled only when the
     * per-survey table exists.
     */
    private JSONArray surveydata = new JSONArray();
    /**
     * Form-field and meta-field definitions for the survey; their order decides the order in which
     * cards are appended.
     */
    private JSONArray formdata = new JSONArray();
    private JSONArray metadata = new JSONArray();
    private JSONArray locationdata = new JSONArray();
    private TextView lattxt, longtxt, addtxt, metafieldtxt, formfieldtxt;
    /**
     * Overwritten by the "epa" and "variety" lookup cases, so after rendering they hold the id of
     * the last such field shown.
     */
    private String detailsepaid, varietyid;
    /**
     * Scratch holders reused by both matching loops in onCreate; each inner-loop pass overwrites
     * them before comparing.
     */
    String key, value;
    Boolean tablestatus;
    private Button groupDataBtn, reportingBtn;
    Toolbar toolbar;
    SharedPreferences preferences;
    /**
     * Containers for the meta and form cards; both are cast to LinearLayout when a card is added,
     * so the layout must declare them as LinearLayouts.
     */
    View metaview, fieldview;

    /**
     * Sets or clears only the translucent-status bit, leaving other window flags unchanged, then
     * writes the params back to the window so the change takes effect.
     */
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Builds the whole screen in one pass: toolbar, Intent extras, definitions, the group-data and
     * reporting buttons, the location block, then the form and meta cards.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_details);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Survey Details");
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        // The back arrow in the toolbar closes this screen rather than navigating elsewhere.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_backspace_white_18dp));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Must be created before the loads below and before any render helper runs, since all of
        // them read this field.
        database = new DataBaseHandler(this);

        lattxt = findViewById(R.id.surveylat);
        longtxt = findViewById(R.id.surveylong);
        addtxt = findViewById(R.id.surveyaddress);
        metafieldtxt = findViewById(R.id.metatxtid);
        formfieldtxt = findViewById(R.id.defieldtxtid);
        reportingBtn = findViewById(R.id.reportingid);
        groupDataBtn = findViewById(R.id.grdataBtn);

        Intent intent = getIntent();
        metaview = findViewById(R.id.metaview);
        fieldview = findViewById(R.id.fieldview);
        // The extra keys read here ("tablesurveyid", "mainsurveyid") differ from the keys this
        // screen sends onward ("tablerowid", "surveyid").
        tablerowsurveyid = intent.getStringExtra("tablesurveyid");
        projectid = intent.getStringExtra("projectid");
        mainsurveyid = intent.getStringExtra("mainsurveyid");
        mainsurveyName = intent.getStringExtra("surveyname");
        // The user id comes from a static field on NavigationActivity rather than from this
        // screen's Intent.
        userId = NavigationActivity.User_id;
        Log.e("Main Survey idd-->", mainsurveyid);

        formfieldtxt.setText("Form Fields For " + mainsurveyName);
        // Both definition lists are keyed by the survey id; the stored row is matched against them
        // later.
        formdata = database.getformfielddata(mainsurveyid);
        metadata = database.getmetafielddata(mainsurveyid);
        ArrayList<String> ALLTABLES;

        ALLTABLES = new ArrayList<String>();
        database.getAllLocaData(tablerowsurveyid);

        // A status of "1", compared case-insensitively, is what shows the reporting button further
        // down.
        String status = database.getFrequentUploadStatus(mainsurveyid);

        // The group count arrives as a string; parseInt throws NumberFormatException if it is not
        // a plain decimal integer.
        String grdatacount = database.getgroupCount(mainsurveyid);
        int groupCount = Integer.parseInt(grdatacount);
        // The group-data button appears only for a positive count, and its listener is attached
        // only in that case. For example, "0" hides it and "3" shows it.
        if (groupCount > 0) {
            groupDataBtn.setVisibility(View.VISIBLE);
            groupDataBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forwards the same record and survey identifiers to the grouped-data screen
                    // under the keys that screen reads.
                    Intent intent = new Intent(SurveyDetailsActivity.this, ViewGroupDataActivity.class);
                    intent.putExtra("tablerowid", tablerowsurveyid);
                    intent.putExtra("surveyid", mainsurveyid);
                    intent.putExtra("surveyname", mainsurveyName);
                    intent.putExtra("projectid", projectid);
                    startActivity(intent);
                }
            });
        } else {
            groupDataBtn.setVisibility(View.GONE);
        }

        // The reporting button is shown only when the upload status equals "1" ignoring case; any
        // other status hides it.
        if (status.equalsIgnoreCase("1"))
            reportingBtn.setVisibility(View.VISIBLE);
        else
            reportingBtn.setVisibility(View.GONE);

        // With several location rows, each pass overwrites latitude, longitude and address, so the
        // last row's values are the ones shown.
        locationdata = database.getlocationdata(tablerowsurveyid);
        if (locationdata.length() > 0) {
            for (int i = 0; i < locationdata.length(); i++) {
                try {
                    JSONObject location = locationdata.getJSONObject(i);
                    latitude = location.getString("lat");
                    longitude = location.getString("lng");
                    // A row without an "address" key, or with an empty address, shows "N/A"
                    // instead of leaving the field blank.
                    if ((location.has("address")) == true) {
                        address = location.getString("address");
                        if (address.equalsIgnoreCase(""))
                            addtxt.setText("N/A");
                        else
                            addtxt.setText(address);
                    } else {
                        addtxt.setText("N/A");
                    }
                } catch (JSONException e) {
                    // A row missing "lat" or "lng" throws here and is skipped; the address text
                    // may already have been set for that row.
                    e.printStackTrace();
                }
            }
            // The literal text "null", which is what a JSON null becomes when read with getString,
            // and an empty string are both shown as "N/A".
            if (latitude.equalsIgnoreCase("null") || latitude.equals(""))
                lattxt.setText("N/A");
            else
                lattxt.setText(latitude);

            if (longitude.equalsIgnoreCase("null") || longitude.equals(""))
                longtxt.setText("N/A");
            else
                longtxt.setText(longitude);
        }
        // parseInt normalises the id before it is used in the table name. For example, "12" gives
        // "survey12" and "012" also gives "survey12"; a non-numeric id throws.
        tablestatus = database.isTableExists("survey" + Integer.parseInt(mainsurveyid), true);
        String table = "survey" + Integer.parseInt(mainsurveyid);


        // If the per-survey table is missing, no form or meta cards are added, but the location
        // block and buttons above still show.
        if (tablestatus) {
            // Fetches the single stored row for this record, user, project and survey as key/value
            // JSON objects.
            surveydata = database.getTableDataSingle(this, "survey" + Integer.parseInt(mainsurveyid), tablerowsurveyid, NavigationActivity.User_id, projectid, mainsurveyid);
            Log.e("surveydata", surveydata.toString());
            // Cards follow the order of formdata. Each definition is compared against every stored
            // entry, so the cost is definitions times entries.
            for (int i = 0; i < formdata.length(); i++) {
                try {
                    JSONObject item = formdata.getJSONObject(i);
                    String field_id = item.getString("field_id");
                    // For example, field_id "45" becomes "field_45", which is compared
                    // case-insensitively with each stored key.
                    String fieldid = "field_" + field_id;
                    for (int j = 0; j < surveydata.length(); j++) {
                        JSONObject entry = surveydata.getJSONObject(j);
                        key = entry.getString("key");
                        value = entry.getString("value");
                        if (fieldid.equalsIgnoreCase(key)) {
                            String label = item.getString("label");
                            String type = item.getString("type");

                            // If several stored entries share a key, this runs once per match and
                            // so adds one card per match.
                            formlabelandtype(type, label, value, field_id);
                        }
                    }
                } catch (JSONException e) {
                    // A definition or entry missing an expected key throws here; the rest of that
                    // definition is skipped and the loop moves on.
                    e.printStackTrace();
                }
            }


            // The meta heading is made visible and titled only when the survey has meta
            // definitions. Meta cards still need the table to exist, because this block sits
            // inside the table check.
            if (metadata.length() > 0) {
                metafieldtxt.setVisibility(View.VISIBLE);
                metafieldtxt.setText("Meta Fields For " + mainsurveyName);
                for (int i = 0; i < metadata.length(); i++) {
                    try {
                        JSONObject item = metadata.getJSONObject(i);
                        String field_id = item.getString("meta_id");
                        // For example, meta_id "7" gives "meta_7". This field keeps the last built
                        // key after the loop ends.
                        newmetaid = "meta_" + field_id;

                        for (int j = 0; j < surveydata.length(); j++) {
                            JSONObject entry = surveydata.getJSONObject(j);
                            key = entry.getString("key");
                            value = entry.getString("value");
                            if (newmetaid.equalsIgnoreCase(key)) {
                                String label = item.getString("label");
                                String type = item.getString("type");

                                // Meta values go through a separate type switch, because meta
                                // types resolve against different lookup tables than form types.
                                metalabelandtype(type, label, value);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Turns a stored form value into display text based on the field type, then calls
     * displayformdata once per resolved name. A lookup with no matching row shows "N/A".
     */
    private void formlabelandtype(String type, String label, String storedvalue, String field_id) {
        // Reused across all cases as the holder for the "N/A" fallback text.
        String epaname = "";
        SQLiteDatabase db = database.getWritableDatabase();

        switch (type) {
            // Option fields store the option value, so the label is found by both value and
            // field_id; an empty stored value shows "N/A" without running a query.
            case "radio-group":
                if (!storedvalue.equals("")) {
                    String radioquery = "Select label FROM form_field_multiple WHERE value = ? AND field_id = ?";
                    Cursor cursor10 = db.rawQuery(radioquery, new String[]{storedvalue, field_id});
                    // Every matching option row adds its own card, so duplicate option rows give
                    // duplicate cards.
                    if (cursor10.moveToFirst()) {
                        do {
                            String optionlabel = cursor10.getString(cursor10.getColumnIndex("label"));
                            displayformdata(label, optionlabel);
                        } while (cursor10.moveToNext());
                    } else {
                        epaname = "N/A";
                        displayformdata(label, epaname);
                    }
                    cursor10.close();
                } else {
                    epaname = "N/A";
                    displayformdata(label, epaname);
                }
                break;
            // Layout-only field types have no stored value to show, so no card is added for them.
            case "header":
            case "collapse":
                // nothing to display for these types
                break;
            case "select":
                if (!storedvalue.equals("")) {
                    String selectquery = "Select label FROM form_field_multiple WHERE value = ? AND field_id = ?";
                    Cursor cursor11 = db.rawQuery(selectquery, new String[]{storedvalue, field_id});
                    if (cursor11.moveToFirst()) {
                        do {
                            String optionlabel = cursor11.getString(cursor11.getColumnIndex("label"));
                            displayformdata(label, optionlabel);
                        } while (cursor11.moveToNext());
                    } else {
                        epaname = "N/A";
                        displayformdata(label, epaname);
                    }
                    cursor11.close();
                } else {
                    epaname = "N/A";
                    displayformdata(label, epaname);
                }
                break;
            case "epa":

                // Records the stored epa id before the name lookup, whether or not a name is
                // found.
                detailsepaid = storedvalue;
                String epaquery = "Select epa_name FROM epas WHERE epa_id = ?";
                Cursor cursor = db.rawQuery(epaquery, new String[]{storedvalue});
                if (cursor.moveToFirst()) {
                    do {
                        epaname = cursor.getString(cursor.getColumnIndex("epa_name"));
                        displayformdata(label, epaname);
                    } while (cursor.moveToNext());
                } else {
                    epaname = "N/A";
                    displayformdata(label, epaname);
                }
                cursor.close();

                break;
            case "state":

                String stdid = storedvalue;
                // The stored id is passed as a bound argument, so no quoting is done here. An
                // empty id simply matches no row and shows "N/A".
                String query = "Select state_name FROM ic_state WHERE state_id = ?";
                Cursor cursor1 = db.rawQuery(query, new String[]{stdid});
                if (cursor1.moveToFirst()) {
                    do {
                        String statename = cursor1.getString(cursor1.getColumnIndex("state_name"));
                        displayformdata(label, statename);
                    } while (cursor1.moveToNext());
                } else {
                    epaname = "N/A";
                    displayformdata(label, epaname);
                }
                cursor1.close();

                break;
            case "district":

                String distid = storedvalue;
                String query1 = "Select dist_name FROM district WHERE dist_id = ?";
                Cursor cursor2 = db.rawQuery(query1, new String[]{distid});
                if (cursor2.moveToFirst()) {
                    do {
                        String distname = cursor2.getString(cursor2.getColumnIndex("dist_name"));
                        displayformdata(label, distname);
                    } while (cursor2.moveToNext());
                } else {
                    epaname = "N/A";
                    displayformdata(label, epaname);
                }
                cursor2.close();
                break;

            // These region, department, country, mandal, village and district cases follow the
            // same pattern: one card per matching name row, or "N/A" when none match.
            case "cinsere_region":
                String regionataid = storedvalue;
                String regionquery = "Select region_name FROM cinsere_region WHERE region_id = ?";
                Cursor cursor4 = db.rawQuery(regionquery, new String[]{regionataid});
                if (cursor4.moveToFirst()) {
                    do {
                        String metaname = cursor4.getString(cursor4.getColumnIndex("region_name"));
                        displayformdata(label, metaname);
                    } while (cursor4.moveToNext());
                } else {
                    epaname = "N/A";
                    displayformdata(label, epaname);
                }
                cursor4.close();
                break;

            case "cinsere_department":
                String departmentid = storedvalue;
                String departmentquery = "Select department_name FROM cinsere_department WHERE department_id = ?";
                Cursor cursor5 = db.rawQuery(departmentquery, new String[]{departmentid});
                if (cursor5.moveToFirst()) {
                    do {
                        String metaname = cursor5.getString(cursor5.getColumnIndex("department_name"));
                        displayformdata(label, metaname);
                    } while (cursor5.moveToNext());
                } else {
                    epaname = "N/A";
                    displayformdata(label, epaname);
                }
                cursor5.close();
                break;

            case "country":
                String countrymetaid = storedvalue;
                String countryquery = "Select country_name FROM ic_country WHERE country_id = ?";
                Cursor cursor6 = db.rawQuery(countryquery, new String[]{countrymetaid});
                if (cursor6.moveToFirst()) {
                    do {
                        String metaname = cursor6.getString(cursor6.getColumnIndex("country_name"));
                        displayformdata(label, metaname);
                    } while (cursor6.moveToNext());
                } else {
                    epaname = "N/A";
                    displayformdata(label, epaname);
                }
                cursor6.close();
                break;
            case "isat_mandal":
                String isat_mandalid = storedvalue;
                String isat_mandalquery = "Select mandal_name FROM isat_mandal WHERE mandal_id = ?";
                Cursor cursor7 = db.rawQuery(isat_mandalquery, new String[]{isat_mandalid});
                if (cursor7.moveToFirst()) {
                    do {
                        String metaname = cursor7.getString(cursor7.getColumnIndex("mandal_name"));
                        displayformdata(label, metaname);
                    } while (cursor7.moveToNext());
                } else {
                    epaname = "N/A";
                    displayformdata(label, epaname);
                }
                cursor7.close();
                break;
            case "isat_village":
                String isat_villageid = storedvalue;
                String isat_villagequery = "Select village_name FROM isat_village WHERE village_id = ?";
                Cursor cursor8 = db.rawQuery(isat_villagequery, new String[]{isat_villageid});
                if (cursor8.moveToFirst()) {
                    do {
                        String metaname = cursor8.getString(cursor8.getColumnIndex("village_name"));
                        displayformdata(label, metaname);
                    } while (cursor8.moveToNext());
                } else {
                    epaname = "N/A";
                    displayformdata(label, epaname);
                }
                cursor8.close();
                break;
            case "isat_district":
                String isat_districtid = storedvalue;
                String isat_districtquery = "Select district_name FROM isat_district WHERE district_id = ?";
                Cursor cursor9 = db.rawQuery(isat_districtquery, new String[]{isat_districtid});
                if (cursor9.moveToFirst()) {
                    do {
                        String metaname = cursor9.getString(cursor9.getColumnIndex("district_name"));
                        displayformdata(label, metaname);
                    } while (cursor9.moveToNext());
                } else {
                    epaname = "N/A";
                    displayformdata(label, epaname);
                }
                cursor9.close();
                break;
            // Types without a lookup table show the stored value as it is; displayformdata turns
            // "null" or empty into "N/A".
            default:
                displayformdata(label, storedvalue);
                break;
        }
    }


    /**
     * Does the same for meta fields: resolves a stored meta value to display text by type and
     * calls displaymetadata for each resolved name.
     */
    private void metalabelandtype(String type, String label, String storedvalue) {
        String epaname = "";
        SQLiteDatabase db = database.getWritableDatabase();
        switch (type) {
            case "epa":

                String metaname = "";
                String metaqquery = "Select epa_name FROM epas WHERE epa_id = ?";
                Cursor cursor = db.rawQuery(metaqquery, new String[]{storedvalue});
                if (cursor.moveToFirst()) {
                    do {
                        metaname = cursor.getString(cursor.getColumnIndex("epa_name"));
                        displaymetadata(label, metaname);
                    } while (cursor.moveToNext());
                } else {
                    epaname = "N/A";
                    displaymetadata(label, epaname);
                }
                cursor.close();
                break;
            // Unlike the other cases, crop first lists the survey's active crop meta definitions,
            // then looks up the stored crop id once per definition.
            case "crop":
                String cropmetaquery = "SELECT meta_id FROM form_meta WHERE form_id = ? and status = 1 and type ='crop'";

                Cursor cropcursor = db.rawQuery(cropmetaquery, new String[]{mainsurveyid});
                // With two active crop definitions, the crop name is shown twice. With none, "N/A"
                // is shown. If the crop id matches no crop row, nothing is shown.
                if (cropcursor.getCount() > 0) {
                    while (cropcursor.moveToNext()) {
                        // Overwritten on each pass, so it ends holding the key built from the last
                        // crop definition read.
                        newcropmetaid = "meta_" + cropcursor.getString(cropcursor.getColumnIndex("meta_id"));
                        String cropqquery = "Select crop_name FROM crop WHERE crop_id = ?";

                        Cursor cursor5 = db.rawQuery(cropqquery, new String[]{storedvalue});
                        if (cursor5.moveToFirst()) {
                            do {
                                String metaname1 = cursor5.getString(cursor5.getColumnIndex("crop_name"));
                                displaymetadata(label, metaname1);
                            } while (cursor5.moveToNext());
                        }
                        cursor5.close();
                    }
                } else {
                    epaname = "N/A";
                    displaymetadata(label, epaname);
                }
                cropcursor.close();
                break;
            case "group":

                String groupquery = "Select gr_name FROM producer_group WHERE gr_id = ?";
                Cursor cursor1 = db.rawQuery(groupquery, new String[]{storedvalue});
                if (cursor1.moveToFirst()) {
                    do {
                        String metaname1 = cursor1.getString(cursor1.getColumnIndex("gr_name"));
                        displaymetadata(label, metaname1);
                    } while (cursor1.moveToNext());
                } else {
                    epaname = "N/A";
                    displaymetadata(label, epaname);
                }
                cursor1.close();

                break;
            // An event type value adds no card.
            case "eventtype":
                break;

            case "district":
                String distid = storedvalue;
                String distquery = "Select dist_name FROM district WHERE dist_id = ?";
                Cursor cursor2 = db.rawQuery(distquery, new String[]{distid});
                if (cursor2.moveToFirst()) {
                    do {
                        String distname = cursor2.getString(cursor2.getColumnIndex("dist_name"));
                        displaymetadata(label, distname);
                    } while (cursor2.moveToNext());
                } else {
                    epaname = "N/A";
                    displaymetadata(label, epaname);
                }
                cursor2.close();
                break;
            case "tl3country":
                String tlcountryid = storedvalue;
                // The key column for this table is tlcountry_id, not country_id as in ic_country.
                String tlcountryquery = "Select country_name FROM tl3country WHERE tlcountry_id = ?";
                Cursor cursor3 = db.rawQuery(tlcountryquery, new String[]{tlcountryid});

                if (cursor3.moveToFirst()) {
                    do {
                        String tlcountryname = cursor3.getString(cursor3.getColumnIndex("country_name"));
                        displaymetadata(label, tlcountryname);
                    } while (cursor3.moveToNext());
                } else {
                    epaname = "N/A";
                    displaymetadata(label, epaname);
                }
                cursor3.close();
                break;
            case "state":
                String stdid1 = storedvalue;

                String stquery = "Select state_name FROM ic_state WHERE state_id = ?";
                Cursor cursor7 = db.rawQuery(stquery, new String[]{stdid1});
                if (cursor7.moveToFirst()) {
                    do {
                        String stname = cursor7.getString(cursor7.getColumnIndex("state_name"));
                        displaymetadata(label, stname);
                    } while (cursor7.moveToNext());
                } else {
                    epaname = "N/A";
                    displaymetadata(label, epaname);
                }
                cursor7.close();
                break;
            case "theme":
                String themedataid = storedvalue;
                String themequery = "Select theme_name FROM theme WHERE theme_id = ?";
                Cursor cursor4 = db.rawQuery(themequery, new String[]{themedataid});
                if (cursor4.moveToFirst()) {
                    do {
                        String theme_name = cursor4.getString(cursor4.getColumnIndex("theme_name"));
                        displaymetadata(label, theme_name);
                    } while (cursor4.moveToNext());
                } else {
                    epaname = "N/A";
                    displaymetadata(label, epaname);
                }
                cursor4.close();
                break;
            case "variety":

                // Records the stored variety id before the lookup, whether or not a name is found.
                varietyid = storedvalue;

                String varietyquery = "Select variety_name FROM crop_variety WHERE variety_id = ?";
                Cursor cursor10 = db.rawQuery(varietyquery, new String[]{varietyid});
                if (cursor10.moveToFirst()) {
                    do {
                        String metaname1 = cursor10.getString(cursor10.getColumnIndex("variety_name"));
                        displaymetadata(label, metaname1);
                    } while (cursor10.moveToNext());
                } else {
                    epaname = "N/A";
                    displaymetadata(label, epaname);
                }
                cursor10.close();

                break;

            case "country":
                String countrydataid = storedvalue;

                String countryquery = "Select country_name FROM ic_country WHERE country_id = ?";
                Cursor cursor6 = db.rawQuery(countryquery, new String[]{countrydataid});
                if (cursor6.moveToFirst()) {
                    do {
                        String countryname = cursor6.getString(cursor6.getColumnIndex("country_name"));
                        displaymetadata(label, countryname);
                    } while (cursor6.moveToNext());
                } else {
                    epaname = "N/A";
                    displaymetadata(label, epaname);
                }
                cursor6.close();
                break;

            case "partner":
                String partnerdataid = storedvalue;
                String partnerquery = "Select par_name FROM partner WHERE par_id = ?";
                Cursor cursor8 = db.rawQuery(partnerquery, new String[]{partnerdataid});
                if (cursor8.moveToFirst()) {
                    do {
                        String partnername = cursor8.getString(cursor8.getColumnIndex("par_name"));
                        displaymetadata(label, partnername);
                    } while (cursor8.moveToNext());
                } else {
                    epaname = "N/A";
                    displaymetadata(label, epaname);
                }
                cursor8.close();
                break;

            case "section":
                String sectiondataid = storedvalue;
                // An empty section id shows "N/A" without querying; a non-empty id with no
                // matching row also shows "N/A".
                if (!sectiondataid.equals("")) {
                    String sectionquery = "Select section_name FROM section WHERE section_id = ?";
                    Cursor cursor9 = db.rawQuery(sectionquery, new String[]{sectiondataid});
                    if (cursor9.moveToFirst()) {
                        do {
                            String sectionname = cursor9.getString(cursor9.getColumnIndex("section_name"));
                            displaymetadata(label, sectionname);
                        } while (cursor9.moveToNext());
                    } else {
                        epaname = "N/A";
                        displaymetadata(label, epaname);
                    }
                    cursor9.close();
                } else {
                    epaname = "N/A";
                    displaymetadata(label, epaname);
                }
                break;
            // Unknown meta types show the stored value directly; displaymetadata maps "null" and
            // empty to "N/A".
            default:
                displaymetadata(label, storedvalue);
                break;
        }
    }

    /**
     * Appends one card to metaview: a vertical LinearLayout holding a grey label row above the
     * value row. Cards stack in call order.
     */
    private void displaymetadata(String label, String value) {

        LinearLayout.LayoutParams params = null;
        LinearLayout.LayoutParams paramstxt1 = null;
        LinearLayout.LayoutParams paramstxt2 = null;

        LinearLayout linear = new LinearLayout(this);
        linear.setOrientation(LinearLayout.VERTICAL);
        linear.setBackgroundResource(R.drawable.edit_corner);

        // The card fills the parent's width and wraps its height, with a 10-unit margin on each
        // side set before the card is added.
        ActionBar.LayoutParams categoryparams = new ActionBar.LayoutParams(ActionBar.LayoutParams.FILL_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        linear.setWeightSum(25.0f);
        categoryparams.setMargins(10, 10, 10, 10);
        linear.setPadding(5, 5, 5, 5);
        linear.setLayoutParams(categoryparams);
        ((LinearLayout) metaview).addView(linear);


        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        TextView datadistrictttx = new TextView(this);
        // These weighted params get margins but are never applied; both text views use the plain
        // params above.
        paramstxt1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f);
        paramstxt1.setMargins(10, 10, 10, 10);
        datadistrictttx.setPadding(10, 15, 10, 15); // in pixels (left, top, right, bottom)
        datadistrictttx.setTextColor(Color.parseColor("#000000"));
        datadistrictttx.setBackgroundColor(Color.parseColor("#ededed"));
        datadistrictttx.setTextSize(16);
        datadistrictttx.setText(label);
        datadistrictttx.setLayoutParams(params);

        TextView datadistrict = new TextView(this);
        paramstxt2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f);
        paramstxt2.setMargins(10, 10, 10, 10);
        datadistrict.setPadding(10, 15, 10, 15); // in pixels (left, top, right, bottom)
        datadistrict.setTextColor(Color.parseColor("#000000"));
        datadistrict.setTextSize(15);
        // Case-insensitive match, so "NULL" and "Null" also show as "N/A"; any other text is shown
        // exactly as given.
        if (value.equalsIgnoreCase("null") || value.equalsIgnoreCase("")) {
            datadistrict.setText("N/A");
        } else {
            datadistrict.setText(value);
        }

        datadistrict.setLayoutParams(params);


        // The label is added first so it sits above the value in the vertical card.
        linear.addView(datadistrictttx); // add the textview header row to the Linearlayout
        linear.addView(datadistrict);

    }


    /**
     * Appends one card to fieldview in the same way as displaymetadata, except that values for a
     * field labelled "Field Type" are mapped from codes to descriptions.
     */
    private void displayformdata(String label, String value) {

        LinearLayout.LayoutParams params = null;
        LinearLayout.LayoutParams paramstxt1 = null;
        LinearLayout.LayoutParams paramstxt2 = null;


        LinearLayout linear = new LinearLayout(this);
        linear.setOrientation(LinearLayout.VERTICAL);
        linear.setBackgroundResource(R.drawable.edit_corner);

        ActionBar.LayoutParams categoryparams = new ActionBar.LayoutParams(ActionBar.LayoutParams.FILL_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        linear.setWeightSum(25.0f);
        categoryparams.setMargins(10, 10, 10, 10);
        linear.setPadding(5, 5, 5, 5);
        linear.setLayoutParams(categoryparams);
        ((LinearLayout) fieldview).addView(linear);


        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        TextView datadistrictttx = new TextView(this);
        paramstxt1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f);
        paramstxt1.setMargins(10, 10, 10, 10);
        datadistrictttx.setPadding(10, 15, 10, 15); // in pixels (left, top, right, bottom)
        datadistrictttx.setTextColor(Color.parseColor("#000000"));
        datadistrictttx.setBackgroundColor(Color.parseColor("#ededed"));
        datadistrictttx.setTextSize(16);
        datadistrictttx.setText(label);
        datadistrictttx.setLayoutParams(params);

        TextView datadistrict = new TextView(this);
        paramstxt2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f);
        paramstxt2.setMargins(10, 10, 10, 10);
        datadistrict.setPadding(10, 15, 10, 15); // in pixels (left, top, right, bottom)
        datadistrict.setTextColor(Color.parseColor("#000000"));
        datadistrict.setTextSize(15);

        // The label match ignores case. Codes 1, 2 and 3 get fixed texts; any other code leaves
        // the value text empty, and the "N/A" rule below is not applied.
        if (label.equalsIgnoreCase("Field Type")) {
            if (value.equalsIgnoreCase("1"))
                datadistrict.setText("Rainfed (Summer)");
            else if (value.equalsIgnoreCase("2"))
                datadistrict.setText("Irrigated (Dambo/residual moisture)");
            else if (value.equalsIgnoreCase("3"))
                datadistrict.setText("Irrigated (Irrigation Scheme)");
        } else {
            // Same empty handling as the meta cards: "null" in any case, or an empty string, shows
            // "N/A".
            if (value.equalsIgnoreCase("null") || value.equalsIgnoreCase(""))
                datadistrict.setText("N/A");
            else
                datadistrict.setText(value);
        }

        datadistrict.setLayoutParams(params);


        linear.addView(datadistrictttx); // add the textview header row to the Linearlayout
        linear.addView(datadistrict);

    }

    /**
     * Opens FrequentUploadActivity for this record, passing the same four extras as the group-data
     * button; the View argument is not read.
     */
    public void surveyEdit(View view) {
        Intent intent = new Intent(SurveyDetailsActivity.this, FrequentUploadActivity.class);
        intent.putExtra("tablerowid", tablerowsurveyid);
        intent.putExtra("surveyid", mainsurveyid);
        intent.putExtra("surveyname", mainsurveyName);
        intent.putExtra("projectid", projectid);
        startActivity(intent);
    }
}
