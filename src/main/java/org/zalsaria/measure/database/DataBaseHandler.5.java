package org.zalsaria.measure.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zalsaria.measure.activites.NavigationActivity;
import org.zalsaria.measure.pojo.FormMetaPojo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds survey form metadata from the local SQLite tables. The lists below are kept between rows
 * and between calls, so ids from earlier rows feed later lookups.
 */
public class DataBaseHandler extends SQLiteOpenHelper {

    /**
     * Holds the district id most recently written by the "district" or "country" branches.
     */
    String distIds;
    /**
     * Crop ids collected by the "crop" branch. The "variety" branch reads the first of them.
     */
    List<String> cropIds = new ArrayList<>();
    /**
     * District ids collected by the "district" branch. The "epa" and "section" branches read the
     * first entry.
     */
    List<String> distictIds = new ArrayList<>();
    /**
     * EPA ids collected by the "epa" branch. The "section" branch reads the first entry.
     */
    List<String> epaIds = new ArrayList<>();

    // Builds the JSON form metadata for a survey form, including its options and linked lists
    // such as partners, EPAs, crops, districts, states, countries and sections.
    public JSONArray surveyFormMeta(int form_id, String project_id) {
        JSONArray formMetaA = new JSONArray();
        SQLiteDatabase db = this.getWritableDatabase();
        // form_id is an int, so joining it into the SQL text can only produce a number.
        Cursor cursor = db.rawQuery("SELECT * FROM form_meta WHERE status=1 and form_id= " + form_id + " ORDER BY slno", null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // Every form_meta row gives exactly one JSON object in the result, whatever its type.
            // Types not matched below keep only the base fields.
            do {
                FormMetaPojo sfObj = new FormMetaPojo();

                String type = cursor.getString(cursor.getColumnIndex("type"));
                sfObj.setType(type);

                String meta_id = cursor.getString(cursor.getColumnIndex("meta_id"));
                String form_id1 = cursor.getString(cursor.getColumnIndex("form_id"));
                String required = cursor.getString(cursor.getColumnIndex("required"));
                String label = cursor.getString(cursor.getColumnIndex("label"));
                String description = cursor.getString(cursor.getColumnIndex("description"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String subtype = cursor.getString(cursor.getColumnIndex("subtype"));
                String value = cursor.getString(cursor.getColumnIndex("value"));
                String maxlength = cursor.getString(cursor.getColumnIndex("maxlength"));
                String className = cursor.getString(cursor.getColumnIndex("className"));
                String multiple = cursor.getString(cursor.getColumnIndex("multiple"));
                String field_count = cursor.getString(cursor.getColumnIndex("field_count"));
                String slno = cursor.getString(cursor.getColumnIndex("slno"));
                String status = cursor.getString(cursor.getColumnIndex("status"));

                JSONObject sfMeta = new JSONObject();

                try {
                    sfMeta.put("meta_id", meta_id);
                    sfMeta.put("form_id", form_id1);
                    sfMeta.put("required", required);
                    sfMeta.put("label", label);
                    sfMeta.put("type", type);
                    sfMeta.put("description", description);
                    sfMeta.put("name", name);
                    sfMeta.put("value", value);
                    sfMeta.put("className", className);
                    sfMeta.put("multiple", multiple);
                    sfMeta.put("field_count", field_count);
                    sfMeta.put("slno", slno);
                    sfMeta.put("status", status);
                    sfMeta.put("subtype", subtype);
                    sfMeta.put("maxlength", maxlength);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // A null type would throw NullPointerException here, because a switch on a String
                // dereferences it.
                switch (type) {
                    case "partner":
                        JSONArray partner_nameA = new JSONArray();
                        // Across all list branches, the key for the list is added only when the
                        // query returns at least one row. With no rows the key is missing rather
                        // than an empty array.
                        String str_partner_name = "SELECT par_id, par_name FROM partner WHERE par_status=1 ORDER BY par_name ASC";
                        Cursor cursor2 = db.rawQuery(str_partner_name, null);
                        if (cursor2.moveToFirst()) {
                            do {
                                String par_id = cursor2.getString(cursor2.getColumnIndex("par_id"));
                                String par_name = cursor2.getString(cursor2.getColumnIndex("par_name"));
                                System.out.println("partner namesss--->" + par_name);

                                JSONObject partner_nameO = new JSONObject();
                                try {
                                    partner_nameO.put("par_id", par_id);
                                    partner_nameO.put("par_name", par_name);
                                    partner_nameA.put(partner_nameO);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } while (cursor2.moveToNext());
                            try {
                                sfMeta.put("partner", partner_nameA);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;

                    case "state":
                        JSONArray stateA = new JSONArray();
                        // district_id may hold one id or several ids separated by commas, for
                        // example "4,7".
                        String str_ic_state = "SELECT district_id FROM ic_project_user WHERE project_id= ? and user_id= ? and status=1 ";
                        // The current user comes from the static NavigationActivity.User_id.
                        Cursor cursor3 = db.rawQuery(str_ic_state, new String[]{project_id, String.valueOf(NavigationActivity.User_id)});
                        if (cursor3.moveToFirst()) {
                            do {
                                String dist_id = cursor3.getString(cursor3.getColumnIndex("district_id"));
                                // dist_id.contains throws NullPointerException if the district_id
                                // column is NULL.
                                if (dist_id.contains(",")) {
                                    List<String> list = new ArrayList<String>(Arrays.asList(dist_id.split(",")));
                                    System.out.println("id arrayyyy--->" + list);
                                    String all_data_dist = "SELECT dist_name, state_id FROM district where dist_id= ? and status=1 ORDER BY dist_name ASC";
                                    Cursor cursors = db.rawQuery(all_data_dist, new String[]{list.get(1)});
                                    if (cursors.moveToFirst()) {
                                        do {
                                            String state_ids = cursors.getString(cursors.getColumnIndex("state_id"));
                                            String str_ic_country = "SELECT state_name FROM ic_state where state_id = ?";
                                            Cursor cursor31 = db.rawQuery(str_ic_country, new String[]{state_ids});
                                            if (cursor31.moveToFirst()) {
                                                do {
                                                    String state_name = cursor31.getString(cursor31.getColumnIndex("state_name"));
                                                    try {
                                                        JSONObject stateO = new JSONObject();
                                                        stateO.put("state_id", state_ids);
                                                        stateO.put("state_name", state_name);
                                                        stateA.put(stateO);
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                } while (cursor31.moveToNext());
                                            }

                                        } while (cursors.moveToNext());
                                        try {
                                            // Putting the key again inside the loop replaces it
                                            // with the same array object, so all states gathered
                                            // so far stay under one "state" key.
                                            sfMeta.put("state", stateA);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                } else {
                                    String all_data = "SELECT dist_name, state_id FROM district where dist_id= ? and status=1 ORDER BY dist_name ASC";
                                    Cursor cursors = db.rawQuery(all_data, new String[]{dist_id});
                                    if (cursors.moveToFirst()) {
                                        do {
                                            String state_id = cursors.getString(cursors.getColumnIndex("state_id"));
                                            String str_ic_country = "SELECT state_name FROM ic_state where state_id = ?";
                                            Cursor cursor31 = db.rawQuery(str_ic_country, new String[]{state_id});
                                            if (cursor31.moveToFirst()) {
                                                do {
                                                    String state_name = cursor31.getString(cursor31.getColumnIndex("state_name"));
                                                    try {
                                                        JSONObject stateO = new JSONObject();
                                                        stateO.put("state_id", state_id);
                                                        stateO.put("state_name", state_name);
                                                        stateA.put(stateO);
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                } while (cursor31.moveToNext());
                                            }

                                        } while (cursors.moveToNext());
                                        try {
                                            sfMeta.put("state", stateA);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }

                            } while (cursor3.moveToNext());
                        }
                        break;

                    case "theme":
                        JSONArray theme_namesA = new JSONArray();
                        String str_theme_names = "SELECT theme_id, theme_name FROM theme WHERE theme_status=1 ORDER BY theme_name ASC";
                        Cursor cursor21 = db.rawQuery(str_theme_names, null);
                        if (cursor21.moveToFirst()) {
                            do {
                                String theme_id = cursor21.getString(cursor21.getColumnIndex("theme_id"));
                                String theme_name = cursor21.getString(cursor21.getColumnIndex("theme_name"));
                                System.out.println("Theme namesss--->" + theme_name);
                                JSONObject theme_nameO = new JSONObject();
                                try {
                                    theme_nameO.put("theme_id", theme_id);
                                    theme_nameO.put("theme_name", theme_name);
                                    theme_namesA.put(theme_nameO);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } while (cursor21.moveToNext());
                            try {
                                sfMeta.put("theme", theme_namesA);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;

                    // Options come from form_meta_multiple and are matched by this row's form_id
                    // and meta_id. They are returned in order_by order.
                    case "select":
                        JSONArray options1 = new JSONArray();
                        try {
                            String str_opt1 = "SELECT multi_id,label,value,selected from form_meta_multiple where form_id= ? and meta_id= ? and status = 1  ORDER BY order_by ";
                            Cursor crs_opt1 = db.rawQuery(str_opt1, new String[]{form_id1, meta_id});
                            if (crs_opt1.moveToFirst()) {
                                do {
                                    String opt_label1 = crs_opt1.getString(crs_opt1.getColumnIndex("label"));
                                    String opt_value1 = crs_opt1.getString(crs_opt1.getColumnIndex("value"));
                                    String selected1 = crs_opt1.getString(crs_opt1.getColumnIndex("selected"));

                                    System.out.println("Label and Valuee-->" + opt_label1 + "---->" + opt_value1 + "--->" + selected1);

                                    // This list is only printed and is never stored in the JSON.
                                    List<String> optionsA = new ArrayList<>();
                                    optionsA.add(opt_label1);
                                    optionsA.add(opt_value1);
                                    optionsA.add(selected1);

                                    JSONObject options = new JSONObject();
                                    options.put("label", opt_label1);
                                    options.put("value", opt_value1);
                                    options.put("selected", selected1);

                                    System.out.println("options-->" + optionsA);
                                    options1.put(options);

                                } while (crs_opt1.moveToNext());

                                // Any JSONException thrown while building an option skips the
                                // remaining options and the "options" key for this field.
                                sfMeta.put("options", options1);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        System.out.println("options--------->" + sfMeta.toString());
                        break;

                    case "epa":
                        // Throws if no district row has been processed yet. See the ordering note
                        // on the method.
                        distictIds.get(0);
                        JSONArray epa_namesA = new JSONArray();
                        String str_epa = "SELECT epa_name, epa_id FROM epas WHERE dist_id=? and status=1 ORDER BY epa_name ASC";
                        // EPAs are limited to the first district collected, even when the user has
                        // several.
                        Cursor cursor6 = db.rawQuery(str_epa, new String[]{distictIds.get(0)});
                        if (cursor6.moveToFirst()) {
                            do {
                                String epa_name = cursor6.getString(cursor6.getColumnIndex("epa_name"));
                                String epa_id = cursor6.getString(cursor6.getColumnIndex("epa_id"));
                                System.out.println("Epa namess--->" + epa_name);

                                try {
                                    JSONObject epa_nameO = new JSONObject();
                                    epa_nameO.put("epa_id", epa_id);
                                    epa_nameO.put("epa_name", epa_name);
                                    // The EPA ids gathered here supply the "section" lookup.
                                    epaIds.add(epa_id);
                                    epa_namesA.put(epa_nameO);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } while (cursor6.moveToNext());
                            try {
                                sfMeta.put("epas", epa_namesA);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;

                    case "tl3country":
                        JSONArray tl3country_namesA = new JSONArray();
                        String str_tl3country_names = "SELECT tlcountry_id, country_name FROM tl3country WHERE status=1 ORDER BY country_name ASC";
                        Cursor cursor7 = db.rawQuery(str_tl3country_names, null);
                        if (cursor7.moveToFirst()) {
                            do {
                                String tlcountry_id = cursor7.getString(cursor7.getColumnIndex("tlcountry_id"));
                                String country_name = cursor7.getString(cursor7.getColumnIndex("country_name"));
                                System.out.println("Country Namesss--->" + country_name);
                                JSONObject coutry_nameO = new JSONObject();
                                try {
                                    coutry_nameO.put("tlcountry_id", tlcountry_id);
                                    coutry_nameO.put("country_name", country_name);
                                    tl3country_namesA.put(coutry_nameO);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } while (cursor7.moveToNext());
                            try {
                                // Writes under "country", the same key the "country" type uses.
                                // Each field has its own object, so the two never clash.
                                sfMeta.put("country", tl3country_namesA);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;

                    case "crop":
                        JSONArray names1A = new JSONArray();
                        try {
                            // Crops come from the project's crop links, joined to active crops and
                            // sorted by full name.
                            String string1 = "Select  c.crop_id, crop_name, crop_fullname , pro.variety_id from ic_project_crops as pro JOIN crop as c on pro.crop_id=c.crop_id WHERE pro.status=1 and c.crop_status=1 and pro.project_id= ? ORDER BY crop_fullname ASC ";
                            Cursor cursor5 = db.rawQuery(string1, new String[]{project_id});
                            // On a new cursor, moveToNext lands on the first row, just as
                            // moveToFirst would.
                            if (cursor5.moveToNext()) {
                                do {
                                    String cropname1 = cursor5.getString(cursor5.getColumnIndex("crop_name"));
                                    String cropid1 = cursor5.getString(cursor5.getColumnIndex("crop_id"));
                                    // The variety_id value read here is thrown away. The "variety"
                                    // branch queries it again.
                                    cursor5.getString(cursor5.getColumnIndex("variety_id"));
                                    String crop_fullname = cursor5.getString(cursor5.getColumnIndex("crop_fullname"));
                                    JSONObject names1O = new JSONObject();
                                    // The ids collected here drive the "variety" branch.
                                    cropIds.add(cropid1);
                                    names1O.put("crop_id", cropid1);
                                    names1O.put("crop_name", cropname1);
                                    names1O.put("crop_fullname", crop_fullname);
                                    names1A.put(names1O);
                                    System.out.println("CROP namessss----->" + cropname1);
                                } while (cursor5.moveToNext());
                                sfMeta.put("crops", names1A);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                    case "group":
                        JSONArray group_namesA = new JSONArray();
                        String str_group_name = "SELECT gr_id, gr_name FROM producer_group WHERE gr_status=1 ORDER BY gr_name ASC";
                        Cursor cursor8 = db.rawQuery(str_group_name, null);
                        if (cursor8.moveToFirst()) {
                            do {
                                String gr_id = cursor8.getString(cursor8.getColumnIndex("gr_id"));
                                String gr_name = cursor8.getString(cursor8.getColumnIndex("gr_name"));
                                System.out.println("Group Namesss--->" + gr_name);
                                JSONObject group_nameO = new JSONObject();
                                try {
                                    group_nameO.put("gr_id", gr_id);
                                    group_nameO.put("gr_name", gr_name);
                                    group_namesA.put(group_nameO);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } while (cursor8.moveToNext());
                            try {
                                sfMeta.put("group", group_namesA);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;

                    case "variety":
                        // Throws if no crop row has come before. Only the first crop's varieties
                        // are listed.
                        cropIds.get(0);
                        List<String> list = new ArrayList<String>();
                        JSONArray cropvarietyA = new JSONArray();
                        String str_var1 = "SELECT variety_id FROM ic_project_crops WHERE project_id= ? and crop_id=?";
                        Cursor cursor9 = db.rawQuery(str_var1, new String[]{project_id, cropIds.get(0)});
                        if (cursor9.moveToFirst()) {
                            do {
                                String variety_id = cursor9.getString(cursor9.getColumnIndex("variety_id"));
                                System.out.println("Variety idssssssssss---->" + variety_id);
                                // variety_id holds variety ids separated by commas, for example
                                // "3,9" gives two lookups. A NULL value throws
                                // NullPointerException at split.
                                list = new ArrayList<String>(Arrays.asList(variety_id.split(",")));
                                System.out.println("id arrayyyy--->" + list);
                                // Each id is looked up one by one, so results follow the stored id
                                // order. ORDER BY only sorts the rows inside a single lookup.
                                for (int z = 0; z < list.size(); z++) {
                                    String str_var2 = "SELECT variety_id, variety_name FROM crop_variety WHERE variety_id= ? and variety_status=1 ORDER BY variety_name ASC";
                                    Cursor cursors = db.rawQuery(str_var2, new String[]{list.get(z)});
                                    if (cursors.moveToFirst()) {
                                        do {
                                            String vari_name = cursors.getString(cursors.getColumnIndex("variety_name"));
                                            String vari_id = cursors.getString(cursors.getColumnIndex("variety_id"));
                                            System.out.println("variety namesss--->" + vari_name);
                                            try {
                                                JSONObject cropvarietyO = new JSONObject();
                                                cropvarietyO.put("variety_name", vari_name);
                                                cropvarietyO.put("variety_id", vari_id);
                                                cropvarietyA.put(cropvarietyO);

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        } while (cursors.moveToNext());
                                        try {
                                            // The same array is put again after each id that has
                                            // matches, so the key ends up holding all varieties
                                            // found.
                                            sfMeta.put("cropvariety", cropvarietyA);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } while (cursor9.moveToNext());
                        }
                        break;

                    case "eventtype":
                        JSONArray event_nmA = new JSONArray();
                        String str_event_nm = "SELECT event_id, event_name FROM event_type WHERE event_status=1 ORDER BY event_name ASC";
                        Cursor cursor11 = db.rawQuery(str_event_nm, null);
                        if (cursor11.moveToFirst()) {
                            do {
                                String event_id = cursor11.getString(cursor11.getColumnIndex("event_id"));
                                String event_name = cursor11.getString(cursor11.getColumnIndex("event_name"));
                                System.out.println("Event name-->" + event_name);
                                JSONObject event_nmO = new JSONObject();
                                try {
                                    event_nmO.put("event_id", event_id);
                                    event_nmO.put("event_name", event_name);
                                    event_nmA.put(event_nmO);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } while (cursor11.moveToNext());
                            try {
                                sfMeta.put("event", event_nmA);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;

                    case "country":
                        JSONArray str_countryA = new JSONArray();
                        // The country is found through the chain user districts →
                        // district.state_id → ic_state.country_id → ic_country.
                        String str_country = "SELECT district_id FROM ic_project_user WHERE project_id= ? and user_id= ? and status=1 ";
                        Cursor cursor4 = db.rawQuery(str_country, new String[]{project_id, String.valueOf(NavigationActivity.User_id)});
                        if (cursor4.moveToFirst()) {
                            do {
                                String dist_id = cursor4.getString(cursor4.getColumnIndex("district_id"));
                                if (dist_id.contains(",")) {
                                    List<String> list1 = new ArrayList<String>(Arrays.asList(dist_id.split(",")));
                                    System.out.println("id arrayyyy--->" + list1);
                                    String all_data_dist = "SELECT dist_name, state_id FROM district where dist_id= ? and status=1 ORDER BY dist_name ASC";
                                    Cursor cursors = db.rawQuery(all_data_dist, new String[]{list1.get(1)});
                                    if (cursors.moveToFirst()) {
                                        do {
                                            String state_id = cursors.getString(cursors.getColumnIndex("state_id"));
                                            String str_cont = "SELECT country_id FROM ic_state where state_id = ?";
                                            Cursor cursor1 = db.rawQuery(str_cont, new String[]{state_id});
                                            if (cursor1.moveToFirst()) {
                                                do {
                                                    String country_id = cursor1.getString(cursor1.getColumnIndex("country_id"));
                                                    String str_ic_country = "SELECT country_name FROM ic_country where country_id = ?";
                                                    Cursor cursor12 = db.rawQuery(str_ic_country, new String[]{country_id});
                                                    if (cursor12.moveToFirst()) {
                                                        do {
                                                            String country_name = cursor12.getString(cursor12.getColumnIndex("country_name"));
                                                            try {
                                                                JSONObject country_nameO = new JSONObject();
                                                                country_nameO.put("country_id", country_id);
                                                                country_nameO.put("country_name", country_name);
                                                                str_countryA.put(country_nameO);

                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        } while (cursor12.moveToNext());
                                                    }
                                                } while (cursor1.moveToNext());
                                            }
                                        } while (cursors.moveToNext());
                                        try {
                                            sfMeta.put("country", str_countryA);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {

                                    String all_data = "SELECT dist_name, state_id FROM district where dist_id= ? and status=1 ORDER BY dist_name ASC";
                                    Cursor cursors = db.rawQuery(all_data, new String[]{dist_id});
                                    if (cursors.moveToFirst()) {
                                        do {
                                            String state_id = cursors.getString(cursors.getColumnIndex("state_id"));
                                            String str_cont = "SELECT country_id FROM ic_state where state_id = ?";
                                            Cursor cursor1 = db.rawQuery(str_cont, new String[]{state_id});
                                            if (cursor1.moveToFirst()) {
                                                do {
                                                    String country_id = cursor1.getString(cursor1.getColumnIndex("country_id"));
                                                    String str_ic_country = "SELECT country_name FROM ic_country where country_id = ?";
                                                    Cursor cursor12 = db.rawQuery(str_ic_country, new String[]{country_id});
                                                    if (cursor12.moveToFirst()) {
                                                        do {
                                                            String country_name = cursor12.getString(cursor12.getColumnIndex("country_name"));
                                                            try {
                                                                JSONObject country_nameO = new JSONObject();
                                                                // Only this single-district path updates distIds.
                                                                distIds = dist_id;
                                                                country_nameO.put("country_id", country_id);
                                                                country_nameO.put("country_name", country_name);
                                                                str_countryA.put(country_nameO);

                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        } while (cursor12.moveToNext());
                                                    }
                                                } while (cursor1.moveToNext());
                                            }
                                        } while (cursors.moveToNext());
                                        try {
                                            sfMeta.put("country", str_countryA);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } while (cursor4.moveToNext());
                        }
                        break;

                    case "district":
                        JSONArray districtA = new JSONArray();
                        String str_dist1 = "SELECT district_id FROM ic_project_user WHERE project_id= ? and user_id= ? and status=1 ";
                        Cursor cursor1 = db.rawQuery(str_dist1, new String[]{project_id, String.valueOf(NavigationActivity.User_id)});
                        if (cursor1.moveToFirst()) {
                            do {
                                String dist_id = cursor1.getString(cursor1.getColumnIndex("district_id"));
                                // Every id in a comma-separated list is looked up, for example
                                // "4,7" gives two district lookups.
                                if (dist_id.contains(",")) {
                                    List<String> list1 = new ArrayList<String>(Arrays.asList(dist_id.split(",")));
                                    for (int z = 0; z < list1.size(); z++) {
                                        String dst = list1.get(z);
                                        String all_data_dist = "SELECT dist_name, state_id FROM district where dist_id= ? and status=1 ORDER BY dist_name ASC";
                                        Cursor cursors = db.rawQuery(all_data_dist, new String[]{list1.get(z)});
                                        if (cursors.moveToFirst()) {
                                            do {
                                                String dist_name = cursors.getString(cursors.getColumnIndex("dist_name"));
                                                String state_id = cursors.getString(cursors.getColumnIndex("state_id"));
                                                System.out.println("Distict namess-->" + state_id);

                                                try {
                                                    JSONObject district_nameO = new JSONObject();
                                                    // distIds keeps the id of the last district added.
                                                    distIds = dst;
                                                    district_nameO.put("dist_id", dst);
                                                    district_nameO.put("dist_name", dist_name);
                                                    district_nameO.put("state_id", state_id);
                                                    // Ids pile up in distictIds across rows and calls,
                                                    // and repeats are kept. Later branches use only
                                                    // entry 0, which is the first district ever added.
                                                    distictIds.add(dst);
                                                    districtA.put(district_nameO);

                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            } while (cursors.moveToNext());
                                            try {
                                                sfMeta.put("districts", districtA);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } else {
                                    String all_data_dist = "SELECT dist_name, state_id FROM district where dist_id= ? and status=1 ORDER BY dist_name ASC";
                                    Cursor cursors = db.rawQuery(all_data_dist, new String[]{dist_id});
                                    if (cursors.moveToFirst()) {
                                        do {
                                            String dist_name = cursors.getString(cursors.getColumnIndex("dist_name"));
                                            String state_id = cursors.getString(cursors.getColumnIndex("state_id"));
                                            System.out.println("Distict namess-->" + state_id);

                                            try {
                                                JSONObject district_nameO = new JSONObject();
                                                distIds = dist_id;
                                                district_nameO.put("dist_id", dist_id);
                                                district_nameO.put("dist_name", dist_name);
                                                district_nameO.put("state_id", state_id);
                                                distictIds.add(dist_id);
                                                districtA.put(district_nameO);

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        } while (cursors.moveToNext());
                                        try {
                                            sfMeta.put("districts", districtA);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } while (cursor1.moveToNext());
                        }
                        break;

                    case "section":
                        JSONArray section_namesA = new JSONArray();
                        String str_section_names = "SELECT section_id, section_name FROM section WHERE dist_id= ? and epa_id= ? and section_status=1 ORDER BY section_name ASC ";
                        // Sections are filtered by both the first district and the first EPA
                        // collected. Both lists must be non-empty, or get(0) throws.
                        Cursor cursor13 = db.rawQuery(str_section_names, new String[]{distictIds.get(0), epaIds.get(0)});
                        if (cursor13.moveToFirst()) {
                            do {
                                String section_id = cursor13.getString(cursor13.getColumnIndex("section_id"));
                                String section_name = cursor13.getString(cursor13.getColumnIndex("section_name"));
                                try {
                                    JSONObject section_nameO = new JSONObject();
                                    section_nameO.put("section_id", section_id);
                                    section_nameO.put("section_name", section_name);
                                    System.out.println("Section Namesss--->" + section_name);
                                    section_namesA.put(section_nameO);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } while (cursor13.moveToNext());
                            try {
                                sfMeta.put("section", section_namesA);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;

                    default:
                        break;

                }
                // The object is added even when a JSONException left some of its fields unset.
                formMetaA.put(sfMeta);
            } while (cursor.moveToNext());
        }
        // Returns an empty array when the form has no active meta rows.
        return formMetaA;
    }
}
