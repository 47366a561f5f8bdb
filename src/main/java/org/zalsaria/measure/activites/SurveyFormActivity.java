/*
 * Collects a new survey record: a Spinner or EditText per meta entry of the survey, placed above
 * the fields that FrequentUploadActivity builds. Before super.onCreate the intent extras are
 * copied under the keys surveyid, projectid and surveyname, and the superclass is limited to
 * top-level fields and children of collapse fields through buildsField. On submit, required meta
 * entries are checked first, then the superclass saves; putRecordKeys adds the meta values,
 * project and center to the record and recordTable names the target table. When a new survey_id
 * results and a location is known, that location is stored for the record.
 */
package org.zalsaria.measure.activites;

import android.content.ContentValues;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.zalsaria.measure.R;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * New survey record: the survey's meta entries above its fields. The fields are built, checked,
 * queued and uploaded by FrequentUploadActivity; the record is stored as one row of
 * survey<id> instead of survey<id>_frequentdata.
 */
public class SurveyFormActivity extends FrequentUploadActivity {

    /**
     * Both come from the launching intent; surveyId must be numeric, since onCreate passes it to
     * Integer.parseInt.
     */
    private String surveyId, projectId;
    /**
     * Replaced in onCreate by the database's meta list for this survey and project; its index i
     * matches metaInputs and metaValues.
     */
    private JSONArray metaEntries = new JSONArray();
    // One input per meta entry, in the same order: a Spinner over its options, or an EditText.
    private final List<View> metaInputs = new ArrayList<>();
    /**
     * Per meta input, its option values in spinner order, so spinner position p maps to get(p);
     * the list is empty for a text input.
     */
    private final List<List<String>> metaValues = new ArrayList<>();
    /**
     * field_ids of collapse fields, filled in createfieldForm and read by buildsField.
     */
    private final Set<String> collapseIds = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        surveyId = intent.getStringExtra("surveyclickedId");
        projectId = intent.getStringExtra("surveyprojectid");
        // Re-stored under the keys the superclass reads, before super.onCreate runs.
        intent.putExtra("surveyid", surveyId);
        intent.putExtra("projectid", projectId);
        intent.putExtra("surveyname", intent.getStringExtra("surveyName"));
        super.onCreate(savedInstanceState);
        // toolbar is set up by super.onCreate, so this must come after it.
        toolbar.setTitle(intent.getStringExtra("surveyName"));

        LinearLayout metaLayout = new LinearLayout(this);
        metaLayout.setOrientation(LinearLayout.VERTICAL);
        metaLayout.setPadding(10, 10, 10, 10);
        // Integer.parseInt throws NumberFormatException if the surveyclickedId extra is missing or
        // not a number.
        metaEntries = database.surveyFormMeta(Integer.parseInt(surveyId), projectId);
        for (int i = 0; i < metaEntries.length(); i++) {
            JSONObject entry = metaEntries.optJSONObject(i);
            TextView label = new TextView(this);
            label.setText(entry.optString("label"));
            metaLayout.addView(label);
            List<String> labels = new ArrayList<>();
            List<String> values = new ArrayList<>();
            JSONArray options = optionsOf(entry);
            // A null options means the entry holds no array: the loop is skipped and the entry
            // gets a text input.
            for (int j = 0; options != null && j < options.length(); j++) {
                JSONObject option = options.optJSONObject(j);
                // Labels and values are added in pairs, so one spinner position indexes both lists
                // alike.
                labels.add(pick(option, "label", "_name"));
                values.add(pick(option, "value", "_id"));
            }
            View input;
            // An empty options array still gives a Spinner, with no items; metaValue then returns
            // "" because no position is selected.
            if (options != null) {
                Spinner spinner = new Spinner(this);
                spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, labels));
                input = spinner;
            } else {
                input = new EditText(this);
            }
            input.setBackgroundResource(R.drawable.edittextbackground);
            metaLayout.addView(input);
            metaInputs.add(input);
            metaValues.add(values);
        }
        ((LinearLayout) findViewById(R.id.frequentLayout)).addView(metaLayout, 0);
    }

    // The option list a meta entry carries is its one array value (options, state, epas, ...).
    private static JSONArray optionsOf(JSONObject entry) {
        // Returns the first array-valued key the iterator yields, or null when no value is an
        // array.
        for (java.util.Iterator<String> keys = entry.keys(); keys.hasNext(); ) {
            JSONArray array = entry.optJSONArray(keys.next());
            if (array != null) {
                return array;
            }
        }
        return null;
    }

    // The option's value under the given key, else the first key with the given ending.
    private static String pick(JSONObject option, String key, String ending) {
        // Example: {"value":"3","label":"North"} gives "3"; {"state_id":"7","state_name":"North"}
        // has no "value", so the first key ending in _id gives "7"; with neither, the result is
        // "".
        if (option.has(key)) {
            return option.optString(key);
        }
        for (java.util.Iterator<String> keys = option.keys(); keys.hasNext(); ) {
            String name = keys.next();
            if (name.endsWith(ending)) {
                return option.optString(name);
            }
        }
        return "";
    }

    /**
     * A Spinner gives the value at its selected position, or "" when the position is -1; an
     * EditText gives its trimmed text, so spaces alone count as empty for a required entry.
     */
    private String metaValue(int i) {
        View input = metaInputs.get(i);
        if (input instanceof Spinner) {
            int position = ((Spinner) input).getSelectedItemPosition();
            return position < 0 ? "" : metaValues.get(i).get(position);
        }
        return ((EditText) input).getText().toString().trim();
    }

    // Top-level fields and the children of collapse fields. Group children belong to the group's
    // own rows, and frequency fields to survey<id>_frequentdata (FrequentUploadActivity).
    @Override
    public void createfieldForm(JSONArray form_field) {
        // All collapse ids are collected over the whole list before super.createfieldForm runs.
        for (int i = 0; i < form_field.length(); i++) {
            JSONObject field = form_field.optJSONObject(i);
            if (field.optString("type").equals("collapse")) {
                collapseIds.add(field.optString("field_id"));
            }
        }
        super.createfieldForm(form_field);
    }

    @Override
    protected boolean buildsField(String parent_idd, String parent_value, String frequency_field) {
        // Example: frequency "0" with parent "null" is built; parent "12" is built only if 12 is a
        // collapse field_id; frequency "1" is never built here. A missing parent is the text
        // "null".
        return !frequency_field.equals("1") && (parent_idd.equals("null") || collapseIds.contains(parent_idd));
    }

    @Override
    public void surverybtn(View v) {
        ArrayList<String> errorList = new ArrayList<>();
        for (int i = 0; i < metaInputs.size(); i++) {
            JSONObject entry = metaEntries.optJSONObject(i);
            // Only entries whose required is "1" are checked; any error stops the save before the
            // superclass is called.
            if (entry.optString("required").equals("1") && metaValue(i).isEmpty()) {
                errorList.add(entry.optString("label") + " is required");
            }
        }
        if (!errorList.isEmpty()) {
            showErrorList(errorList);
            return;
        }
        // The copy taken here lets the check below tell a newly stored record from a save that
        // stored nothing.
        String previousId = survey_id;
        super.surverybtn(v);
        // Null when no fix is available; then no location row is written.
        Location location = gpst.getLocation();
        // A new record was stored: keep the tracker's location with it.
        if (survey_id != null && !survey_id.equals(previousId) && location != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("form_id", surveyId);
            contentValues.put("survey_id", survey_id);
            contentValues.put("lat", String.valueOf(location.getLatitude()));
            contentValues.put("lng", String.valueOf(location.getLongitude()));
            contentValues.put("address", addressText);
            database.insertSurveyLocationData(contentValues);
        }
    }

    @Override
    protected void putRecordKeys(JSONObject record) throws JSONException {
        for (int i = 0; i < metaInputs.size(); i++) {
            // Example: meta_id 5 gives the key meta_5; getString throws JSONException when an
            // entry has no meta_id, and the method passes it on.
            record.put("meta_" + metaEntries.getJSONObject(i).getString("meta_id"), metaValue(i));
        }
        record.put("project_id", projectId);
        // Only the first center the database gives for the project is used.
        record.put("center_id", database.centername(projectId).get(0).getCenter_id());
    }

    @Override
    protected String recordTable() {
        // Example: surveyId "3" gives survey3, where the superclass would use
        // survey3_frequentdata.
        return "survey" + surveyId;
    }

    // The record is stored and sent: the screen closes once the user confirms.
    @Override
    protected void clearingfieldsdata() {
        // The form is not reset for another entry: the activity closes.
        finish();
    }
}
