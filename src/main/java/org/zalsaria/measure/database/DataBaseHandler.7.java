package org.zalsaria.measure.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Local SQLite access for forms, projects, locations and queued queries. Every method opens the
 * database with getWritableDatabase(), including the read-only ones.
 */
public class DataBaseHandler extends SQLiteOpenHelper {

    /**
     * This list is never cleared. Each call to getepanamesbaseddist appends to it, so ids from
     * earlier districts stay and repeated calls add duplicates.
     */
    List<String> epaIds = new ArrayList<>();

    /**
     * Returns the country_code of the last matching row, or null when the project has no active
     * country link. If a project maps to several active countries, only the last one read is kept.
     */
    public String getcountrycode(String projectid) {

        String code = null;

        // Select All Query
        String selectQuery = "SELECT c.country_code FROM ic_project_country as pc join ic_country as c on pc.country_id = c.country_id where pc.project_id = ? and pc.status=1 and c.status = 1 ";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{projectid});
        if (cursor.moveToFirst()) {
            do {
                code = cursor.getString(cursor.getColumnIndex("country_code"));
                System.out.println("Country codeee" + code);
            } while (cursor.moveToNext());
        }
        return code;
    }

    /**
     * Same query as getcountrycode, but every active country_code is returned. The query has no
     * ORDER BY, so the list order is whatever SQLite yields. An empty list means no active country
     * link.
     */
    public List<String> getsamplecountrycode(String projectid) {

        List<String> code = new ArrayList<>();

        // Select All Query
        String selectQuery = "SELECT c.country_code FROM ic_project_country as pc join ic_country as c on pc.country_id = c.country_id where pc.project_id = ? and pc.status=1 and c.status = 1 ";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{projectid});
        if (cursor.moveToFirst()) {
            do {
                String cod = cursor.getString(cursor.getColumnIndex("country_code"));
                System.out.println("Country codeee" + cod);
                code.add(cod);
            } while (cursor.moveToNext());
        }
        return code;
    }

    public void getAllFormData() {
        String selectQuery = "SELECT  * FROM form";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
    }

    /**
     * Builds one JSON object per row of queries, with every column read as a string.
     */
    public JSONArray getquerytabledata() {

        JSONArray data1 = new JSONArray();

        // Select All Query
        String selectQuery = "SELECT * FROM queries";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                // Each row starts with every column null. If one read throws, that column and the
                // ones after it stay null for this row, and the row is still added.
                String id = null, type = null, queryype = null, action = null, time = null, creator = null, data = null;
                JSONObject groups = new JSONObject();
                try {
                    id = cursor.getString(cursor.getColumnIndex("id"));
                    type = cursor.getString(cursor.getColumnIndex("type"));
                    queryype = cursor.getString(cursor.getColumnIndex("querytype"));
                    action = cursor.getString(cursor.getColumnIndex("action"));
                    time = cursor.getString(cursor.getColumnIndex("time"));
                    creator = cursor.getString(cursor.getColumnIndex("creator"));
                    data = cursor.getString(cursor.getColumnIndex("data"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // org.json drops a key when put is given a null value. Objects built from rows
                // with null columns therefore lack those keys instead of holding JSON null.
                try {
                    groups.put("id", id);
                    groups.put("type", type);
                    groups.put("querytype", queryype);
                    groups.put("action", action);
                    groups.put("time", time);
                    groups.put("creator", creator);
                    groups.put("data", data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                data1.put(groups);
            } while (cursor.moveToNext());
        }

        return data1;
    }

    /**
     * Always returns true. The row id, or -1 on failure, that insert reports is not checked.
     */
    public boolean insertSurveyLocationData(ContentValues contentValues) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Inserting Row
        db.insert("survey_location", null, contentValues);
        //2nd argument is String containing nullColumnHack
        Log.d("inserted Survey Loc", String.valueOf(contentValues));
        return true;

    }


    /**
     * Always returns true, whatever insert reports.
     */
    public boolean insertqueryData(ContentValues contentValues) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Inserting Row
        db.insert("queries", null, contentValues);
        //2nd argument is String containing nullColumnHack
        Log.d("inserted query data", String.valueOf(contentValues));
        return true;

    }

    /**
     * Adds a new row built from contentValues. The id argument is not used in the statement.
     */
    public boolean updatequeryData(ContentValues contentValues, String id) {

        SQLiteDatabase db = this.getWritableDatabase();

        // Inserting Row
        db.insert("queries", null, contentValues);
        //2nd argument is String containing nullColumnHack
        Log.d("inserted query data", String.valueOf(contentValues));
        return true;

    }

    /**
     * The result does not line up one-to-one with the input. A null id adds "No Center". An id
     * with no active center adds nothing. An id that matches several active rows adds one name per
     * row.
     */
    public List<String> getcenternames(List<String> centerid) {

        List<String> contacts = new ArrayList<String>();
        String projectnamesss = "";

        SQLiteDatabase db = this.getWritableDatabase();
        for (String cen_ID : centerid) {
            projectnamesss += cen_ID + "\t";
        }


        for (int c = 0; c < centerid.size(); c++) {
            if (centerid.get(c) != null) {
                // Select All Query
                String selectQuery = "SELECT * FROM ic_center WHERE status=1 and center_id= ?";

                Cursor cursor = db.rawQuery(selectQuery, new String[]{centerid.get(c)});

                if (cursor.moveToFirst()) {
                    do {
                        String project_name = cursor.getString(cursor.getColumnIndex("center_name"));
                        System.out.println("center namessss--->" + project_name);
                        contacts.add(project_name);
                    } while (cursor.moveToNext());
                }
            } else {
                contacts.add("No Center");
            }

        }
        return contacts;
    }


    // Deleting all locally stored data on logout
    public void deleteAllLogout() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + "form");
        db.execSQL("delete from " + "form_meta");
        db.execSQL("delete from " + "form_field");
        db.execSQL("delete from " + "form_field_multiple");
        db.execSQL("delete from " + "form_meta_multiple");
        db.execSQL("delete from " + "crop");
        db.execSQL("delete from " + "crop_variety");
        db.execSQL("delete from " + "district");
        db.execSQL("delete from " + "section");
        db.execSQL("delete from " + "epas");
        db.execSQL("delete from " + "tl3country");
        db.execSQL("delete from " + "ic_country");
        db.execSQL("delete from " + "ic_state");
        db.execSQL("delete from " + "event_type");
        db.execSQL("delete from " + "ic_projects");
        db.execSQL("delete from " + "ic_project_center");
        db.execSQL("delete from " + "ic_project_crops");
        db.execSQL("delete from " + "ic_project_survey");
        db.execSQL("delete from " + "ic_project_user");
        db.execSQL("delete from " + "ic_project_user_survey");
        db.execSQL("delete from " + "partner");
        db.execSQL("delete from " + "producer_group");
        db.execSQL("delete from " + "theme");
        db.execSQL("delete from " + "survey_location");
        db.execSQL("delete from " + "ic_center");
        db.execSQL("delete from " + "queries");
    }

    /**
     * Removes every row from queries. The overload taking an id removes only one.
     */
    public void clearquerydata() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + "queries");
    }

    /**
     * The id is passed as a bound argument, so it is never spliced into the SQL text.
     */
    public void clearquerydata(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + "queries WHERE id = ?", new Object[]{id});
    }

    /**
     * Returns the project_id of the last row read for the user, not a number of rows. It returns
     * "" when the user has no row. With several projects, the one kept depends on SQLite's row
     * order.
     */
    public String getprojectcount(String userid) {


        String project_name = "";

        // Select All Query
        String selectQuery = "SELECT * FROM ic_project_user where user_id = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{userid});
        if (cursor.moveToFirst()) {
            do {
                project_name = cursor.getString(cursor.getColumnIndex("project_id"));
            } while (cursor.moveToNext());
        }
        return project_name;
    }

    /**
     * Only active fields of the form are returned, in slno order, each as field_id, label and
     * type. This includes fields that also have a parent_id.
     */
    public JSONArray getformfielddata(String form_id) {

        JSONArray form_field = new JSONArray();

        // Select All Query
        String selectQuery = "SELECT * FROM form_field WHERE status=1 and form_id= ? ORDER BY slno ";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{form_id});

        if (cursor.moveToFirst()) {
            do {
                String field_id = cursor.getString(cursor.getColumnIndex("field_id"));
                String field_name = cursor.getString(cursor.getColumnIndex("label"));
                String type = cursor.getString(cursor.getColumnIndex("type"));

                JSONObject fields = new JSONObject();
                try {
                    fields.put("field_id", field_id);
                    fields.put("label", field_name);
                    fields.put("type", type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                form_field.put(fields);
            } while (cursor.moveToNext());
        }
        return form_field;
    }

    /**
     * Only active meta rows are returned. The query has no ORDER BY, so their order is not fixed.
     */
    public JSONArray getmetafielddata(String form_id) {

        JSONArray form_meta = new JSONArray();

        // Select All Query
        String selectQuery = "SELECT * FROM form_meta WHERE status=1 and form_id= ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{form_id});

        if (cursor.moveToFirst()) {
            do {
                String meta_id = cursor.getString(cursor.getColumnIndex("meta_id"));
                String label = cursor.getString(cursor.getColumnIndex("label"));
                String type = cursor.getString(cursor.getColumnIndex("type"));

                JSONObject meta = new JSONObject();
                try {
                    meta.put("meta_id", meta_id);
                    meta.put("label", label);
                    meta.put("type", type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                form_meta.put(meta);
            } while (cursor.moveToNext());
        }
        return form_meta;
    }

    /**
     * Returns lat, lng and address for every stored location of the survey. An unknown survey
     * gives an empty array.
     */
    public JSONArray getlocationdata(String survey_id) {

        JSONArray location = new JSONArray();

        // Select All Query
        String selectQuery = "SELECT * FROM survey_location WHERE survey_id = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{survey_id});
        if (cursor != null && cursor.moveToFirst()) {

            do {
                String lat = cursor.getString(cursor.getColumnIndex("lat"));
                String lng = cursor.getString(cursor.getColumnIndex("lng"));
                String address = cursor.getString(cursor.getColumnIndex("address"));

                JSONObject l = new JSONObject();
                try {
                    l.put("lat", lat);
                    l.put("lng", lng);
                    l.put("address", address);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                location.put(l);
            } while (cursor.moveToNext());
        }
        return location;
    }

    /**
     * Lists the active EPAs of a district, sorted by name. Each epa_id is also appended to epaIds.
     */
    public JSONArray getepanamesbaseddist(String dist) {

        SQLiteDatabase db = this.getWritableDatabase();

        JSONArray epa_mapping_id = new JSONArray();

        // Select All Query
        String distQuery = "SELECT " + "epa_name" + ", " + "epa_id" + " FROM " + "epas" + " WHERE " + "dist_id" + "=?" + " and " + "status" + "=1" + " ORDER BY " + "epa_name" + " ASC";

        Cursor c2 = db.rawQuery(distQuery, new String[]{dist});
        if (c2.moveToFirst()) {
            do {
                String epa_name = c2.getString(c2.getColumnIndex("epa_name"));
                String epa_id = c2.getString(c2.getColumnIndex("epa_id"));

                System.out.println("Epa namess--->" + epa_name);
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("epa_id", epa_id);
                    obj.put("epa_name", epa_name);
                    epaIds.add(epa_id);
                    epa_mapping_id.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } while (c2.moveToNext());
        }
        return epa_mapping_id;
    }

    /**
     * A section matches only when both the district and the EPA id match and section_status is 1.
     * Results are sorted by section_name.
     */
    public JSONArray getsectionnamebasedepa(String district, String epa_id) {

        JSONArray sect_json = new JSONArray();

        // Select All Query
        String selectQuery = "SELECT section_id, section_name FROM section WHERE dist_id= ? and epa_id= ? and section_status=1 ORDER BY section_name ASC ";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{district, epa_id});
        if (c.moveToFirst()) {
            do {
                String section_id = c.getString(c.getColumnIndex("section_id"));
                String section_name = c.getString(c.getColumnIndex("section_name"));

                try {
                    JSONObject sec_obj = new JSONObject();
                    sec_obj.put("section_id", section_id);
                    sec_obj.put("section_name", section_name);
                    System.out.println("Section Namesss--->" + section_name);
                    sect_json.put(sec_obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } while (c.moveToNext());
        }
        return sect_json;
    }

    // Fields (id, label, type) that belong to a group field
    public JSONArray getgrouplabelids(String groupids) {

        JSONArray group_labels = new JSONArray();

        // Select All Query
        String selectQuery = "SELECT * FROM form_field WHERE parent_id = ? and status = 1 ORDER BY slno";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{groupids});

        if (c.moveToFirst()) {
            do {
                String group_field = c.getString(c.getColumnIndex("field_id"));
                String grp_field_label = c.getString(c.getColumnIndex("label"));
                String type = c.getString(c.getColumnIndex("type"));

                JSONObject object = new JSONObject();
                try {
                    object.put("field_id", group_field);
                    object.put("label", grp_field_label);
                    object.put("type", type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                group_labels.put(object);
            } while (c.moveToNext());
        }
        return group_labels;
    }

    /**
     * Runs the same query as getgrouplabelids, but only the field_id values are returned, in the
     * same slno order.
     */
    public List<String> getgroupfieldids(String groupids) {
        List<String> group_field_ids = new ArrayList<String>();

        // Select All Query
        String selectQuery = "SELECT * FROM form_field WHERE parent_id = ? and status = 1 ORDER BY slno";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{groupids});

        if (c.moveToFirst()) {
            do {
                String group_field = c.getString(c.getColumnIndex("field_id"));
                String grp_field_label = c.getString(c.getColumnIndex("label"));
                String type = c.getString(c.getColumnIndex("type"));

                group_field_ids.add(group_field);
            } while (c.moveToNext());
        }
        return group_field_ids;


    }
}
