package org.zalsaria.measure.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.zalsaria.measure.activites.NavigationActivity;
import org.zalsaria.measure.common.ProjectTitlePojo;
import org.zalsaria.measure.common.SurveyTitlePojo;
import org.zalsaria.measure.pojo.CenterPojo;
import org.zalsaria.measure.pojo.DistrictsIdPojo;
import org.zalsaria.measure.pojo.EpaNamepojo;
import org.zalsaria.measure.pojo.SectionNamepojo;
import org.zalsaria.measure.pojo.StatePojo;
import org.zalsaria.measure.pojo.VarietyNamepojo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Database helper with query and table helpers for reading and writing
 * survey, form, project and location data.
 */
public class DataBaseHandler extends SQLiteOpenHelper {

    // column names ("meta_<id>", "field_<id>") of a form's active meta and field entries
    public List<String> getformfieldids(String formid) {
        List<String> temp_data = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Meta ids come before field ids in the returned list. Each query's failure is caught
            // on its own, so an error in one still returns the other's names.
            String selectQuery = "SELECT meta_id FROM form_meta WHERE  form_id = ? and status = 1";
            Cursor cursor = db.rawQuery(selectQuery, new String[]{formid});
            if (cursor.moveToFirst()) {
                do {
                    temp_data.add("meta_" + cursor.getString(cursor.getColumnIndex("meta_id")));

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String selectQuery = "SELECT field_id FROM form_field WHERE  form_id = ? and status = 1";
            Cursor cursor = db.rawQuery(selectQuery, new String[]{formid});
            if (cursor.moveToFirst()) {
                do {
                    temp_data.add("field_" + cursor.getString(cursor.getColumnIndex("field_id")));

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp_data;
    }


    public void groupcreateTable(SQLiteDatabase db, String table_name, List<String> column_list) {
        try {
            // The table and column names are concatenated into the SQL, so they must be valid
            // identifiers. IF NOT EXISTS makes a repeat call keep the existing table unchanged,
            // even if the columns differ.
            String sql = "CREATE TABLE IF NOT EXISTS " + table_name + "(";
            if (column_list.size() > 0) {
                for (int i = 0; i < column_list.size(); i++) {
                    String colName = column_list.get(i);
                    if (colName.equals("id")) {
                        // A column named exactly "id" becomes the primary key. Every other column
                        // is nullable TEXT defaulting to the empty string.
                        sql += " " + colName + " TEXT PRIMARY KEY ,";
                    } else {
                        sql += " " + colName + " TEXT DEFAULT '' ,";
                    }
                }
            }
            // drop the trailing comma before closing the column list
            String q = sql.substring(0, sql.length() - 1).trim();
            q += ");";
            db.execSQL(q);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean insertData(SQLiteDatabase db, String table_name, JSONObject data_json) {
        long success = 0;
        try {
            ContentValues value = new ContentValues();
            Iterator it = data_json.keys();
            while (it.hasNext()) {
                String n = it.next().toString();
                // Every JSON value is stored as its string form, so numbers and booleans land in
                // the TEXT columns as text.
                value.put(n, data_json.getString(n));
            }
            // insert returns -1 on failure. An exception earlier leaves success at 0, so this
            // method then returns true even though nothing was written.
            success = db.insert(table_name, null, value);
            Log.e("survey inserted", String.valueOf(success));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (success != -1);
    }

    public boolean updateData(SQLiteDatabase db, String table_name,
                              JSONObject data_json, String id) {
        long success = 0;
        try {
            ContentValues value = new ContentValues();
            Iterator it = data_json.keys();
            while (it.hasNext()) {
                String n = it.next().toString();
                value.put(n, data_json.getString(n));
            }
            // update returns the number of rows changed, never -1, so this method returns true
            // even when no row has that id.
            success = db.update(table_name, value, "id=?", new String[]{id});
            Log.d("survey Updated", String.valueOf(success));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return (success != -1);
    }

    public static List<String> getColumnData(Context con, String table_name, String id, String user_id, String project_id) {
        DataBaseHandler dbh = new DataBaseHandler(con);
        SQLiteDatabase db = dbh.getWritableDatabase();
        Cursor cursor = null;
        // Because of the "||", this condition is true for any non-null name. A null table_name
        // throws here rather than skipping the query.
        if (table_name != null || !table_name.isEmpty() || !table_name.equalsIgnoreCase(null)) {

            cursor = db.rawQuery("select " + id + " from " + table_name + " WHERE user_id= ? and status = 1 and project_id= ? ORDER BY datetime DESC ", new String[]{user_id, project_id});
        }

        List<String> dt = new ArrayList<String>();
        // If no query ran, cursor would still be null here. With rows present, moveToNext starts
        // from before the first row, so every row is read.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                dt.add(cursor.getString(0));
            }
        }
        return dt;
    }

    public static List<String> getCenterColumnData(Context con, String table_name, String id, String user_id, String project_id) {
        DataBaseHandler dbh = new DataBaseHandler(con);
        SQLiteDatabase db = dbh.getWritableDatabase();
        Cursor cursor = null;
        if (table_name != null || !table_name.isEmpty() || !table_name.equalsIgnoreCase(null)) {

            // The LEFT JOIN returns null for survey rows with no matching ic_center row, so the
            // list can hold nulls. user_id and project_id are not qualified and must exist in only
            // one of the two tables.
            cursor = db.rawQuery("select center." + id + " from " + table_name + " as survey LEFT JOIN ic_center as center on survey." + id + " = center." + id + " WHERE user_id= ? and survey.status = 1 and project_id= ? ORDER BY datetime DESC ", new String[]{user_id, project_id});
        }

        List<String> dt = new ArrayList<String>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                dt.add(cursor.getString(0));
            }
        }
        return dt;
    }

    // submit status 2

    public static List<String> getColumnDatastatus2(Context con, String table_name, String id, String user_id, String project_id) {
        DataBaseHandler dbh = new DataBaseHandler(con);
        SQLiteDatabase db = dbh.getWritableDatabase();
        Cursor cursor = null;
        if (table_name != null || !table_name.isEmpty() || !table_name.equalsIgnoreCase(null)) {

            // Selects rows with status 2, unlike getColumnData's status 1, and applies no
            // ordering.
            cursor = db.rawQuery("select " + id + " from " + table_name + " WHERE user_id= ? and status = 2 and project_id= ?", new String[]{user_id, project_id});
        }

        List<String> dt = new ArrayList<String>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                dt.add(cursor.getString(0));
            }
        }
        return dt;
    }

    public static List<String> getCenterColumnDatastatus2(Context con, String table_name, String id, String user_id, String project_id) {
        DataBaseHandler dbh = new DataBaseHandler(con);
        SQLiteDatabase db = dbh.getWritableDatabase();
        Cursor cursor = null;
        if (table_name != null || !table_name.isEmpty() || !table_name.equalsIgnoreCase(null)) {

            // The WHERE clause filters on survey.status = 1 even though the method name refers to
            // status 2.
            cursor = db.rawQuery("select center." + id + " from " + table_name + " as survey LEFT JOIN ic_center as center on survey." + id + " = center." + id + " WHERE user_id= ? and survey.status = 1 and project_id= ?", new String[]{user_id, project_id});
        }

        List<String> dt = new ArrayList<String>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                dt.add(cursor.getString(0));
            }
        }
        return dt;
    }

    // longitudes of the locations recorded for a survey
    public List<String> getAllLocaData(String surve_id) {
        List<String> ebarholes = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM survey_location WHERE survey_id = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{surve_id});
        if (cursor.moveToFirst()) {
            do {
                String lat = cursor.getString(cursor.getColumnIndex("lat"));
                String lng = cursor.getString(cursor.getColumnIndex("lng"));
                // Only lng is collected; lat is read but not used.
                ebarholes.add(lng);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return ebarholes;
    }


    public static JSONArray getTableDataSingle(Context con, String table_name, String single_id, String user_id, String project_id, String staus) {

        DataBaseHandler dbh = new DataBaseHandler(con);
        SQLiteDatabase db = dbh.getWritableDatabase();
        Cursor cursor = null;
        if (table_name != null || !table_name.isEmpty() || !table_name.equalsIgnoreCase(null)) {
            // id, user_id and project_id must all match, so at most the first matching row is
            // turned into key/value pairs. The staus argument is not used.
            String query = "select survey.* from " + table_name + " as survey WHERE id= ? and user_id= ? and project_id= ?";
            cursor = db.rawQuery(query, new String[]{single_id, user_id, project_id});
        }
        JSONArray json_arr = new JSONArray();
        // The result has one {"key": column, "value": text} object per column of that row. It is
        // empty when nothing matches.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                JSONObject json_obj = new JSONObject();
                try {
                    json_obj.put("key", cursor.getColumnName(i));
                    json_obj.put("value", cursor.getString(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                json_arr.put(json_obj);
            }
        }
        return json_arr;
    }


    public static JSONArray getGroupTableDataSingle(Context con, String table_name, String single_id, String user_id, String project_id, String staus) {
        JSONArray json_arr = new JSONArray();
        DataBaseHandler dbh = new DataBaseHandler(con);
        SQLiteDatabase db = dbh.getWritableDatabase();
        if (table_name != null || !table_name.isEmpty() || !table_name.equalsIgnoreCase(null)) {
            // The project is not filtered here; only survey_id, user_id and status 1 are. Every
            // matching row adds one key/value object per column into the same flat array, so row
            // boundaries are not marked.
            String query = "select survey.* from " + table_name + " as survey WHERE survey_id= ? and user_id= ? and status= 1 ";
            Cursor cursor = db.rawQuery(query, new String[]{single_id, user_id});
            if (cursor.moveToFirst()) {
                do {
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        JSONObject json_obj = new JSONObject();
                        try {
                            json_obj.put("key", cursor.getColumnName(i));
                            json_obj.put("value", cursor.getString(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        json_arr.put(json_obj);
                    }
                } while (cursor.moveToNext());
            }
        }

        return json_arr;
    }

    public static List<String> getTableData(Context con, String table_name) {

        DataBaseHandler dbh = new DataBaseHandler(con);
        SQLiteDatabase db = dbh.getWritableDatabase();
        Cursor cursor = null;
        if (table_name != null || !table_name.isEmpty() || !table_name.equalsIgnoreCase(null)) {

            cursor = db.rawQuery("select * from " + table_name, null);
        }

        List<String> dt = new ArrayList<String>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                // Only the first column of each row is collected.
                dt.add(cursor.getString(0));
            }
        }
        return dt;
    }

    public List<ProjectTitlePojo> getProjectname() {
        List<ProjectTitlePojo> projectnamelist = new ArrayList<ProjectTitlePojo>();

        SQLiteDatabase db = this.getWritableDatabase();
        // The user must be active on the project and the project itself must be active. The rows
        // are ordered by name, then by slno.
        String selectQuery = "SELECT  p.ic_project_id, p.project_name, pu.project_role, pu.project_id FROM ic_project_user as pu JOIN ic_projects as p ON pu.project_id = p.ic_project_id WHERE pu.user_id = ? AND pu.status = 1 AND p.status = 1 ORDER BY p.project_name, slno";
        // The user is taken from the static NavigationActivity.User_id, not from an argument.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(NavigationActivity.User_id)});
        if (cursor.moveToFirst()) {
            do {
                String storeid = cursor.getString(cursor
                        .getColumnIndex("ic_project_id"));
                String time = cursor
                        .getString(cursor.getColumnIndex("project_name"));
                System.out.println("Project namesss----->" + time);
                ProjectTitlePojo store = new ProjectTitlePojo(time, storeid);
                projectnamelist.add(store);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return projectnamelist;
    }


    public List<SurveyTitlePojo> getSurveyname(int projectid) {
        List<SurveyTitlePojo> surveynamelist = new ArrayList<SurveyTitlePojo>();

        SQLiteDatabase db = this.getWritableDatabase();
        // A survey appears only if both its form and the user's assignment to it are active.
        String selectQuery = "SELECT f.id, f.title,f.formpage_type FROM ic_project_user_survey as pus JOIN form as f on pus.survey_id = f.id WHERE f.status = 1 and pus.user_id = ? and pus.project_id= ? and pus.status=1";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(NavigationActivity.User_id), String.valueOf(projectid)});
        if (cursor.moveToFirst()) {
            do {
                String time = cursor
                        .getString(cursor.getColumnIndex("title"));
                String storeid = cursor.getString(cursor
                        .getColumnIndex("id"));
                String formpage_type = cursor.getString(cursor
                        .getColumnIndex("formpage_type"));
                System.out.println("Survey namessss----->" + time);
                SurveyTitlePojo store = new SurveyTitlePojo(time, storeid, formpage_type);
                surveynamelist.add(store);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return surveynamelist;
    }

    public List<VarietyNamepojo> getAllvarityData(String crop_id, String project_id) {
        List<VarietyNamepojo> ebarholes = new ArrayList<VarietyNamepojo>();
        ArrayList<String> varietyidlist = null;
        String varietyid = null;

        SQLiteDatabase db1 = this.getWritableDatabase();
        Cursor cursor1 = db1.rawQuery("SELECT variety_id FROM ic_project_crops WHERE project_id= ? and crop_id= ?", new String[]{project_id, crop_id});
        if (cursor1.moveToFirst()) {
            do {
                varietyid = cursor1.getString(cursor1.getColumnIndex("variety_id"));
                System.out.println("Variety idssssssssss---->" + varietyid);
                // The list built here is discarded; the next line builds the one that is kept.
                Arrays.asList(varietyid.split(","));
                // Each matching row replaces the list, so only the last ic_project_crops row's
                // variety ids reach the IN query below.
                varietyidlist = new ArrayList<String>(Arrays.asList(varietyid.split(",")));
                System.out.println("id arrayyyy--->" + varietyidlist);
            } while (cursor1.moveToNext());

        }
        cursor1.close();
        if (varietyidlist != null && varietyidlist.size() > 0) {
            SQLiteDatabase db = this.getWritableDatabase();
            // the last comma-separated id list read above
            String selectQuery = "SELECT variety_id, variety_name FROM crop_variety WHERE variety_id IN (" + placeholders(varietyidlist.size()) + ")  and variety_status=1 ORDER BY variety_name ASC";
            // One "?" per id keeps the IN list parameterised. The ids are trimmed because "3, 5"
            // splits into "3" and " 5".
            Cursor cursor = db.rawQuery(selectQuery, trimmedArgs(varietyidlist));
            if (cursor.moveToFirst()) {
                do {
                    String varietyname = cursor.getString(cursor.getColumnIndex("variety_name"));
                    String variety_id = cursor.getString(cursor.getColumnIndex("variety_id"));
                    System.out.println("variety namesss--->" + varietyname);
                    ebarholes.add(new VarietyNamepojo(varietyname, variety_id));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return ebarholes;
    }

    public List<EpaNamepojo> getAllepadata(String region_id, String dis_id) {
        List<EpaNamepojo> ebarholes = new ArrayList<EpaNamepojo>();
        SQLiteDatabase db = this.getWritableDatabase();
        JSONArray array = new JSONArray();
        // Only the district filters the rows; region_id is not used.
        String selectQuery = "SELECT epa_id, epa_name  FROM epas WHERE dist_id= ? and status=1 ORDER BY epa_name ASC ";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{dis_id});
        if (cursor.moveToFirst()) {
            do {
                String epaname = cursor.getString(cursor.getColumnIndex("epa_name"));
                String epaid = cursor.getString(cursor.getColumnIndex("epa_id"));
                System.out.println("Epa namess--->" + epaname);
                ebarholes.add(new EpaNamepojo(epaname, epaid));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return ebarholes;
    }


    public List<StatePojo> getAllstatedata(String country_id) {
        List<StatePojo> ebarholes = new ArrayList<StatePojo>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT state_id, state_name from ic_state where country_id = ? ORDER BY state_name ASC";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{country_id});
        if (cursor.moveToFirst()) {
            do {
                String stateid = cursor.getString(cursor.getColumnIndex("state_id"));
                String statename = cursor.getString(cursor.getColumnIndex("state_name"));
                ebarholes.add(new StatePojo(statename, stateid));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return ebarholes;
    }


    public List<DistrictsIdPojo> getAlldistdata(String state_id) {
        List<DistrictsIdPojo> ebarholes = new ArrayList<DistrictsIdPojo>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT dist_id, dist_name FROM district where state_id= ? and status=1 ORDER BY dist_name ASC";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{state_id});
        if (cursor.moveToFirst()) {
            do {
                String distid = cursor.getString(cursor.getColumnIndex("dist_id"));
                String distname = cursor.getString(cursor.getColumnIndex("dist_name"));
                ebarholes.add(new DistrictsIdPojo(distname, distid));
            } while (cursor.moveToNext());
        }

        cursor.close();
        return ebarholes;
    }


    public JSONArray getFormData(String form_id) {
        JSONArray ebarholes = new JSONArray();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM form where status=1 and id= ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{form_id});
        if (cursor.moveToFirst()) {
            do {
                String minpic = cursor.getString(cursor.getColumnIndex("pic_min"));
                String maxpic = cursor.getString(cursor.getColumnIndex("pic_max"));
                String fullloc = cursor.getString(cursor.getColumnIndex("location"));
                String id = cursor.getString(cursor.getColumnIndex("id"));
                JSONObject json_obj = new JSONObject();
                try {
                    json_obj.put("pic_min", minpic);
                    json_obj.put("pic_max", maxpic);
                    json_obj.put("location", fullloc);
                    json_obj.put("form_id", id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ebarholes.put(json_obj);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return ebarholes;
    }

    // number of active forms
    public Integer getFormDataids() {
        String ids;
        int arraysize = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM form where status=1";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                ids = cursor.getString(cursor.getColumnIndex("id"));
                // This counts the rows, so the result equals the number of active forms, and 0
                // when there are none.
                arraysize = arraysize + 1;
            } while (cursor.moveToNext());
        }
        return arraysize;
    }

    // sectionname
    public List<SectionNamepojo> getAllSectiondata(String dist_id, String epa_id) {
        List<SectionNamepojo> ebarholes = new ArrayList<SectionNamepojo>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT section_id, section_name FROM section WHERE dist_id= ? and epa_id= ? and section_status=1 ORDER BY section_name ASC ";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{dist_id, epa_id});
        if (cursor.moveToFirst()) {
            do {
                String section_id = cursor.getString(cursor.getColumnIndex("section_id"));
                String section_name = cursor.getString(cursor.getColumnIndex("section_name"));
                ebarholes.add(new SectionNamepojo(section_name, section_id));
            } while (cursor.moveToNext());
        }

        cursor.close();
        return ebarholes;
    }

    public List<CenterPojo> centername(String project_id) {
        List<CenterPojo> ebarholes = new ArrayList<CenterPojo>();
        ArrayList<String> centeridlist = null;
        String centerid = null;

        SQLiteDatabase db1 = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM ic_project_user WHERE status=1 and project_id= ? and user_id= ?";
        Cursor cursor1 = db1.rawQuery(selectQuery, new String[]{project_id, String.valueOf(NavigationActivity.User_id)});
        if (cursor1.moveToFirst()) {
            do {
                centerid = cursor1.getString(cursor1.getColumnIndex("center_id"));
                if (centerid == null || centerid.equalsIgnoreCase("null"))
                {
                   centerid = "0";
                }
                // A stored center_id longer than one character is treated as a comma-separated
                // list; a single character is used as the only id. A null or literal "null" value
                // has already become "0" here.
                if (centerid.length()>1) {
                    centeridlist = new ArrayList<String>(Arrays.asList(centerid.split(",")));
                }
                else {
                    String[] data = new String[]{centerid};
                    centeridlist = new ArrayList<String>(Arrays.asList(data));
                }
            } while (cursor1.moveToNext());
        }
        cursor1.close();
        // The IN query uses only the id list from the last matching ic_project_user row, and it
        // runs once per id in that list, so with three ids every center is added three times.
        for (int i = 0; centeridlist != null && i < centeridlist.size(); i++) {
            SQLiteDatabase db = this.getWritableDatabase();
            String selectQuery2 = "SELECT * FROM ic_center WHERE status=1 and center_id IN (" + placeholders(centeridlist.size()) + ") ORDER BY center_name ASC";
            Cursor cursor = db.rawQuery(selectQuery2, trimmedArgs(centeridlist));
            if (cursor.moveToFirst()) {
                do {
                    String centername = cursor.getString(cursor.getColumnIndex("center_name"));
                    // Each CenterPojo gets the raw center_id string of the last project-user row,
                    // not the id of the center row it was read from.
                    ebarholes.add(new CenterPojo(centername, centerid));
                } while (cursor.moveToNext());

            }
            cursor.close();
        }
        return ebarholes;

    }

    /**
     * This builds a comma-separated run of "?", for example count 3 gives "?,?,?". A count of 0
     * gives "", which makes "IN ()" invalid, so callers check for a non-empty list first.
     */
    private static String placeholders(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append('?');
        }
        return sb.toString();
    }

    /**
     * Trims each value so the split-list ids match the stored ids. A null element would throw.
     */
    private static String[] trimmedArgs(List<String> values) {
        String[] args = new String[values.size()];
        for (int i = 0; i < values.size(); i++) {
            args[i] = values.get(i).trim();
        }
        return args;
    }

}
