package org.zalsaria.measure.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import org.zalsaria.measure.activites.NavigationActivity;
import org.zalsaria.measure.pojo.DepartmentPojo;
import org.zalsaria.measure.pojo.EpaNamepojo;
import org.zalsaria.measure.pojo.SectionNamepojo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Queries the local SQLite database and builds JSON arrays, lists and counts from the results.
public class DataBaseHandler extends SQLiteOpenHelper {

    /**
     * Builds one JSON object per active child field of form_id, for each value in field_id, in
     * slno order; option lists are attached only for radio-group, select and checkbox-group
     * fields.
     */
    public JSONArray checkboxdata(String form_id, ArrayList<String> field_id, String parent_value) {
        JSONObject jsonObject;
        JSONObject option_object;
        JSONArray jsonarray = new JSONArray();

        SQLiteDatabase db = this.getWritableDatabase();

        // An empty field_id list runs no query and returns an empty array.
        if (field_id.size() > 0) {

            for (int i = 0; i < field_id.size(); i++) {

                // The bound values go by position: parent_value fills form_id, form_id fills
                // parent_id, and each field_id entry fills parent_value. Keep this order in line
                // with how the rows are stored.
                Cursor cursor = db.rawQuery("SELECT * FROM form_field WHERE form_id= ? and parent_id = ? and parent_value=? and status = 1 ORDER BY slno", new String[]{String.valueOf(parent_value), String.valueOf(form_id), String.valueOf(field_id.get(i))});
                if (cursor.moveToFirst()) {

                    do {
                        String label = cursor.getString(cursor.getColumnIndex("label"));
                        String type = cursor.getString(cursor.getColumnIndex("type"));
                        String field_id1 = cursor.getString(cursor.getColumnIndex("field_id"));
                        String form_id1 = cursor.getString(cursor.getColumnIndex("form_id"));
                        String required = cursor.getString(cursor.getColumnIndex("required"));
                        String description = cursor.getString(cursor.getColumnIndex("description"));
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        String subtype = cursor.getString(cursor.getColumnIndex("subtype"));
                        String maxlength = cursor.getString(cursor.getColumnIndex("maxlength"));
                        jsonObject = new JSONObject();

                        try {
                            jsonObject.put("label", label);
                            jsonObject.put("type", type);
                            jsonObject.put("field_id", field_id1);
                            jsonObject.put("form_id", form_id1);
                            jsonObject.put("required", required);
                            jsonObject.put("description", description);
                            jsonObject.put("subtype", subtype);
                            jsonObject.put("maxlength", maxlength);
                            // Any other type is added without an "options" key.
                            switch (type) {

                                case "radio-group":
                                    // Only options with status 1 are listed here, in order_by
                                    // order.
                                    String query = "SELECT label,value,selected from form_field_multiple where form_id= ? and field_id= ? and status = 1 ORDER BY order_by";
                                    JSONArray jsonarray_options = new JSONArray();
                                    Cursor cursor_options = db.rawQuery(query, new String[]{String.valueOf(form_id1), String.valueOf(field_id1)});
                                    // With no option rows, "options" is left off entirely rather
                                    // than set to an empty array.
                                    if (cursor_options.moveToFirst()) {
                                        do {
                                            String label_options = cursor_options.getString(cursor_options.getColumnIndex("label"));
                                            String value_options = cursor_options.getString(cursor_options.getColumnIndex("value"));
                                            String selected_options = cursor_options.getString(cursor_options.getColumnIndex("selected"));
                                            System.out.println("Label and Valuee-->" + label_options + "---->" + value_options + "--->" + selected_options);
                                            List<String> options = new ArrayList<>();
                                            options.add(label_options);
                                            options.add(value_options);
                                            options.add(selected_options);
                                            option_object = new JSONObject();

                                            try {
                                                option_object.put("label", label_options);
                                                option_object.put("value", value_options);
                                                option_object.put("selected", selected_options);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            System.out.println("options-->" + options);
                                            jsonarray_options.put(option_object);
                                            System.out.println("options-->" + options);
                                        } while (cursor_options.moveToNext());
                                        try {
                                            jsonObject.put("options", jsonarray_options);

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    break;
                                case "select":
                                    // Unlike radio-group and checkbox-group, this query has no
                                    // status filter, so inactive options are also listed.
                                    query = "SELECT label,value,selected from form_field_multiple where form_id= ? and field_id= ? ORDER BY order_by ";
                                    jsonarray_options = new JSONArray();
                                    // One try wraps the whole loop, so a JSONException drops every
                                    // option collected for this field, not just one entry.
                                    try {
                                        cursor_options = db.rawQuery(query, new String[]{String.valueOf(form_id1), String.valueOf(field_id1)});
                                        if (cursor_options.moveToFirst()) {
                                            do {
                                                String label_options = cursor_options.getString(cursor_options.getColumnIndex("label"));
                                                String value_options = cursor_options.getString(cursor_options.getColumnIndex("value"));
                                                String selected_options = cursor_options.getString(cursor_options.getColumnIndex("selected"));
                                                System.out.println("Label and Valuee-->" + label_options + "---->" + value_options + "--->" + selected_options);
                                                List<String> options = new ArrayList<>();
                                                options.add(label_options);
                                                options.add(value_options);
                                                options.add(selected_options);
                                                JSONObject option_object1 = new JSONObject();
                                                option_object1.put("label", label_options);
                                                option_object1.put("value", value_options);
                                                option_object1.put("selected", selected_options);
                                                System.out.println("options-->" + options);
                                                jsonarray_options.put(option_object1);
                                            } while (cursor_options.moveToNext());
                                            jsonObject.put("options", jsonarray_options);

                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    break;

                                case "checkbox-group":
                                    // Only checkbox options carry their own field_id, for callers
                                    // that need to tie each ticked box back to its field.
                                    query = "SELECT field_id, label,value,selected from form_field_multiple where status=1 and form_id= ? and field_id= ? ORDER BY order_by ";
                                    jsonarray_options = new JSONArray();
                                    cursor_options = db.rawQuery(query, new String[]{String.valueOf(form_id1), String.valueOf(field_id1)});
                                    if (cursor_options.moveToFirst()) {
                                        do {
                                            String ffiled_id = cursor_options.getString(cursor_options.getColumnIndex("field_id"));
                                            String label_options = cursor_options.getString(cursor_options.getColumnIndex("label"));
                                            String value_options = cursor_options.getString(cursor_options.getColumnIndex("value"));
                                            String selected_options = cursor_options.getString(cursor_options.getColumnIndex("selected"));
                                            System.out.println("Label and Valuee-->" + label_options + "---->" + value_options + "--->" + selected_options);
                                            List<String> options = new ArrayList<>();
                                            options.add(label_options);
                                            options.add(value_options);
                                            options.add(selected_options);
                                            option_object = new JSONObject();

                                            try {
                                                option_object.put("field_id", ffiled_id);
                                                option_object.put("label", label_options);
                                                option_object.put("value", value_options);
                                                option_object.put("selected", selected_options);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            System.out.println("options-->" + options);
                                            jsonarray_options.put(option_object);
                                            System.out.println("options-->" + options);
                                        } while (cursor_options.moveToNext());
                                        try {
                                            jsonObject.put("options", jsonarray_options);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    cursor_options.close();
                                    break;

                            }
                            // If a put above throws, this line is skipped and the field is left
                            // out of the result.
                            jsonarray.put(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } while (cursor.moveToNext());
                }
            }
        }
        return jsonarray;
    }

    /**
     * Returns frequency_upload for the form, or "0" when no form row matches; if several rows
     * match, the last one read wins.
     */
    public String getFrequentUploadStatus(String form_id) {
        String status = "0";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor_check_fieldData = db.rawQuery("SELECT * FROM form WHERE id = ?", new String[]{String.valueOf(form_id)});

        if (cursor_check_fieldData.moveToFirst()) {
            do {
                status = cursor_check_fieldData.getString(cursor_check_fieldData.getColumnIndex("frequency_upload"));

            } while (cursor_check_fieldData.moveToNext());

        }
        return status;
    }

    /**
     * Returns the row count of survey356 as a string, not a row id; for example, 12 stored rows
     * give "12".
     */
    public String getlastidfromquerytable() {
        String data = "0";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cCount = db.rawQuery("SELECT COUNT(*) FROM survey356", null);
        if (cCount.moveToFirst()) {
            do {
                data = cCount.getString(0);
            } while (cCount.moveToNext());
        }
        // A null from the cursor is turned into "0" so callers can always parse the result.
        if (data != null) {
            return data;
        } else {
            data = "0";
            return data;
        }
    }

    /**
     * Reads the active group rows for this id and the logged-in user from
     * NavigationActivity.User_id.
     */
    public JSONArray getgroup264data(String id) {
        SQLiteDatabase db = this.getWritableDatabase();

        JSONArray grouparray = new JSONArray();
        Cursor cursor = db.rawQuery("SELECT * FROM survey264_groupdata WHERE id = ? and user_id = ? and status = 1", new String[]{String.valueOf(id), String.valueOf(NavigationActivity.User_id)});
        if (cursor.moveToFirst()) {
            do {
                cursor.getString(3);
            } while (cursor.moveToNext());
        }


        return grouparray;
    }

    /**
     * Counts active group rows for one survey and returns the number as a string; COUNT(*) always
     * yields exactly one row.
     */
    public String getgroup264count(String surveyId) {
        SQLiteDatabase db = this.getWritableDatabase();
        String Count = null;
        Cursor cCount = db.rawQuery("SELECT COUNT(*) FROM survey264_groupdata where status = 1 and survey_id = ?", new String[]{String.valueOf(surveyId)});

        if (cCount.moveToFirst()) {
            do {
                Count = cCount.getString(0);
            } while (cCount.moveToNext());
        }
        return Count;
    }

    /**
     * Counts the active fields of a form whose type is either 'group' or 'group_add', returned as
     * a string such as "3".
     */
    public String getgroupCount(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String sph_age_Count = "0";
        Cursor csp_age = db.rawQuery("SELECT COUNT(*) FROM form_field where status = 1 and form_id = ? and (type = 'group' OR type = 'group_add') ", new String[]{String.valueOf(id)});

        if (csp_age.moveToFirst()) {
            do {
                sph_age_Count = csp_age.getString(0);
            } while (csp_age.moveToNext());
        }
        return sph_age_Count;
    }

    /**
     * Uses the same filter as getgroupCount, so the list size matches that count when both run on
     * the same data.
     */
    public ArrayList<String> getgroupFieldsId(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<String> idlist = new ArrayList<>();
        Cursor csp_age = db.rawQuery("SELECT field_id FROM form_field where status = 1 and form_id = ? and (type = 'group' OR type = 'group_add') ", new String[]{String.valueOf(id)});

        if (csp_age.moveToFirst()) {
            do {
                idlist.add(csp_age.getString(csp_age.getColumnIndex("field_id")));
            } while (csp_age.moveToNext());
        }
        return idlist;
    }

    /**
     * Lists every active district, in the order the database returns them, as objects with
     * district_id and district_name.
     */
    public JSONArray getiSatdistrictName() {
        SQLiteDatabase db = this.getWritableDatabase();
        JSONObject jsonObject = null;
        JSONArray jsonArray = new JSONArray();
        String query = "SELECT district_id,district_name from isat_district where status=1 ";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                String district_id = cursor.getString(cursor.getColumnIndex("district_id"));
                String district_name = cursor.getString(cursor.getColumnIndex("district_name"));
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("district_id", district_id);
                    jsonObject.put("district_name", district_name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return jsonArray;
    }

    /**
     * Lists active mandals across all districts; use getAllisatmandaldata to restrict to one
     * district.
     */
    public JSONArray getisatmandalNames() {
        SQLiteDatabase db = this.getWritableDatabase();
        JSONObject jsonObject = null;
        JSONArray jsonArray = new JSONArray();
        String query = "SELECT mandal_id,mandal_name from isat_mandal where status=1 ";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                String mandal_id = cursor.getString(cursor.getColumnIndex("mandal_id"));
                String mandal_name = cursor.getString(cursor.getColumnIndex("mandal_name"));
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("mandal_id", mandal_id);
                    jsonObject.put("mandal_name", mandal_name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return jsonArray;
    }

    /**
     * Village rows use the village_status column for their active flag, not status.
     */
    public JSONArray getisatVillagenameList() {
        SQLiteDatabase db = this.getWritableDatabase();
        JSONObject jsonObject = null;
        JSONArray jsonArray = new JSONArray();
        String query = "SELECT village_id,village_name from isat_village where village_status=1 ";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                String village_id = cursor.getString(cursor.getColumnIndex("village_id"));
                String village_name = cursor.getString(cursor.getColumnIndex("village_name"));
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("village_id", village_id);
                    jsonObject.put("village_name", village_name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return jsonArray;
    }

    /**
     * Lists every active region as objects with region_id and region_name.
     */
    public JSONArray getRegionNames() {
        SQLiteDatabase db = this.getWritableDatabase();
        JSONObject jsonObject = null;
        JSONArray jsonArray = new JSONArray();
        String query = "SELECT region_id,region_name from cinsere_region where status=1 ";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                String region_id = cursor.getString(cursor.getColumnIndex("region_id"));
                String region_name = cursor.getString(cursor.getColumnIndex("region_name"));
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("region_id", region_id);
                    jsonObject.put("region_name", region_name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return jsonArray;
    }

    /**
     * Lists active departments across all regions; use getAlldeptData to restrict to one region.
     */
    public JSONArray getDeptNames() {
        SQLiteDatabase db = this.getWritableDatabase();
        JSONObject jsonObject = null;
        JSONArray jsonArray = new JSONArray();
        String query = "SELECT department_id,department_name from cinsere_department where status=1 ";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                String department_id = cursor.getString(cursor.getColumnIndex("department_id"));
                String department_name = cursor.getString(cursor.getColumnIndex("department_name"));
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("department_id", department_id);
                    jsonObject.put("department_name", department_name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return jsonArray;
    }

    /**
     * Only district_id is used in the query; dist_is has no effect on the result. Mandals come
     * back sorted by name.
     */
    public List<EpaNamepojo> getAllisatmandaldata(String dist_is, String district_id) {

        List<EpaNamepojo> mandaldata = new ArrayList<EpaNamepojo>();
        SQLiteDatabase db = this.getWritableDatabase();

        JSONArray jsonarray_districts = new JSONArray();

        Cursor cursor_mandal = db.rawQuery("SELECT mandal_id, mandal_name  FROM isat_mandal WHERE district_id=? and status=1 ORDER BY mandal_name ASC ", new String[]{String.valueOf(district_id)});

        if (cursor_mandal.moveToFirst()) {
            do {
                String mandal_name = cursor_mandal.getString(cursor_mandal.getColumnIndex("mandal_name"));
                String mandalid = cursor_mandal.getString(cursor_mandal.getColumnIndex("mandal_id"));
                System.out.println("Epa namess--->" + mandal_name);
                EpaNamepojo epaNamepojo = new EpaNamepojo(mandal_name, mandalid);
                mandaldata.add(epaNamepojo);

            } while (cursor_mandal.moveToNext());

        }


        cursor_mandal.close();
        return mandaldata;
    }

    /**
     * Only region_id filters the departments; dist_is is not read. Results are sorted by
     * department name.
     */
    public List<DepartmentPojo> getAlldeptData(String dist_is, String region_id) {

        List<DepartmentPojo> mandaldata = new ArrayList<DepartmentPojo>();
        SQLiteDatabase db = this.getWritableDatabase();

        JSONArray jsonarray_districts = new JSONArray();

        Cursor cursor_mandal = db.rawQuery("SELECT department_id, department_name  FROM cinsere_department WHERE region_id =? and status=1 ORDER BY department_name ASC ", new String[]{String.valueOf(region_id)});

        if (cursor_mandal.moveToFirst()) {
            do {
                String dept_name = cursor_mandal.getString(cursor_mandal.getColumnIndex("department_name"));
                String mandalid = cursor_mandal.getString(cursor_mandal.getColumnIndex("department_id"));
                System.out.println("Epa namess--->" + dept_name);
                DepartmentPojo epaNamepojo = new DepartmentPojo(dept_name, mandalid);
                mandaldata.add(epaNamepojo);

            } while (cursor_mandal.moveToNext());

        }


        cursor_mandal.close();
        return mandaldata;
    }

    /**
     * Villages must match both the district and the mandal, so a mandal id given with the wrong
     * district returns an empty list.
     */
    public List<SectionNamepojo> getIsatVilldata(String distis, String mandal_id) {


        List<SectionNamepojo> mandaldata = new ArrayList<SectionNamepojo>();

        SQLiteDatabase db = this.getWritableDatabase();
        JSONArray jsonarray_districts = new JSONArray();

        String  query = "SELECT village_id, village_name  FROM isat_village WHERE district_id=? and mandal_id = ? and  village_status =1 ORDER BY village_name ASC ";


        Cursor cursor_villigename = db.rawQuery(query, new String[]{String.valueOf(distis), String.valueOf(mandal_id)});

        if (cursor_villigename.moveToFirst()) {
            do {
                String village_name = cursor_villigename.getString(cursor_villigename.getColumnIndex("village_name"));
                String village_id = cursor_villigename.getString(cursor_villigename.getColumnIndex("village_id"));
                System.out.println("Epa namess--->" + village_name);
                SectionNamepojo sectionNamepojo = new SectionNamepojo(village_name, village_id);
                mandaldata.add(sectionNamepojo);


            } while (cursor_villigename.moveToNext());

        }
        cursor_villigename.close();
        return mandaldata;
    }

    /**
     * Returns child_id of the active field, or "0" when none matches; if several rows match, the
     * last one read is returned.
     */
    public String getChildId(String field_id, String form_id1){
        SQLiteDatabase db = this.getWritableDatabase();
        String criteria_id = "0";
        Cursor cursor = db.rawQuery("SELECT child_id FROM form_field WHERE field_id = ? and  form_id = ? and status = 1 ", new String[]{String.valueOf(field_id), String.valueOf(form_id1)});
        if (cursor.moveToFirst()) {
            do {
                criteria_id = cursor.getString(cursor.getColumnIndex("child_id"));
            } while (cursor.moveToNext());
        }
        return criteria_id;
    }

}
