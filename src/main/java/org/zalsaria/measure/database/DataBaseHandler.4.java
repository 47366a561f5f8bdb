package org.zalsaria.measure.database;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zalsaria.measure.activites.NavigationActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataBaseHandler extends SQLiteOpenHelper{

    String distIds;
    List<String> distictIds= new ArrayList<String>();
    List<String> epaIds= new ArrayList<String>();
    List<String> countIds= new ArrayList<String>();
    List<String> stateIds= new ArrayList<String>();

    // Builds the JSON description of a form's active fields, with their options and nested fields.
    public JSONArray surveyFormFieldJson(String formId, String projectId) {


        String fieldid, form_id, freq_field, label, description, type, subtype, maxlength, required, className, name, inline, multiple, parent_id, parent_relation, parent_value, parent_multiple_value, child_id, field_count, order_by, status;


        JSONArray formFieldIds = new JSONArray();

        String selectQuery = "SELECT * FROM form_field WHERE status=1 and form_id= " + formId + " ORDER BY slno";

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {

            do {

                fieldid = cursor.getString(cursor.getColumnIndex("field_id"));
                form_id = cursor.getString(cursor.getColumnIndex("form_id"));
                freq_field = cursor.getString(cursor.getColumnIndex("frequency_field"));
                type = cursor.getString(cursor.getColumnIndex("type"));
                required = cursor.getString(cursor.getColumnIndex("required"));
                label = cursor.getString(cursor.getColumnIndex("label"));
                description = cursor.getString(cursor.getColumnIndex("description"));
                name = cursor.getString(cursor.getColumnIndex("name"));
                subtype = cursor.getString(cursor.getColumnIndex("subtype"));
                maxlength = cursor.getString(cursor.getColumnIndex("maxlength"));
                className = cursor.getString(cursor.getColumnIndex("className"));
                inline = cursor.getString(cursor.getColumnIndex("inline"));
                multiple = cursor.getString(cursor.getColumnIndex("multiple"));
                parent_id = cursor.getString(cursor.getColumnIndex("parent_id"));
                parent_relation = cursor.getString(cursor.getColumnIndex("parent_relation"));
                parent_value = cursor.getString(cursor.getColumnIndex("parent_value"));
                parent_multiple_value = cursor.getString(cursor.getColumnIndex("parent_multiple_value"));
                child_id = cursor.getString(cursor.getColumnIndex("child_id"));
                field_count = cursor.getString(cursor.getColumnIndex("field_count"));
                order_by = cursor.getString(cursor.getColumnIndex("slno"));
                status = cursor.getString(cursor.getColumnIndex("status"));

                JSONObject object = new JSONObject();
                try {
                    object.put("field_id", fieldid);
                    object.put("form_id", form_id);
                    object.put("frequency_field", freq_field);
                    object.put("type", type);
                    object.put("required", required);
                    object.put("label", label);
                    object.put("description", description);
                    object.put("name", name);
                    object.put("subtype", subtype);
                    object.put("maxlength", maxlength);
                    object.put("className", className);
                    object.put("inline", inline);
                    object.put("multiple", multiple);
                    object.put("parent_id",parent_id);
                    object.put("parent_relation",parent_relation);
                    object.put("parent_value",parent_value);
                    object.put("parent_multiple_value",parent_multiple_value);
                    object.put("child_id",child_id);
                    object.put("field_count",field_count);
                    object.put("slno", order_by);
                    object.put("status", status);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                switch (type){

                    case "collapse": {
                        JSONArray collapse = new JSONArray();

                        String selectQuery22_col                  = "SELECT * FROM form_field WHERE parent_id = "+fieldid+" and status = 1 ORDER BY slno ";

                        Cursor cursor22_col = db.rawQuery(selectQuery22_col, null);
                        if (cursor22_col.moveToFirst()){
                            do {

                                String lable22          = cursor22_col.getString(cursor22_col.getColumnIndex("label"));
                                String type22           = cursor22_col.getString(cursor22_col.getColumnIndex("type"));
                                String fieldid22        = cursor22_col.getString(cursor22_col.getColumnIndex("field_id"));
                                String form_id22        = cursor22_col.getString(cursor22_col.getColumnIndex("form_id"));
                                String required22       = cursor22_col.getString(cursor22_col.getColumnIndex("required"));
                                String description22    = cursor22_col.getString(cursor22_col.getColumnIndex("description"));
                                cursor22_col.getString(cursor22_col.getColumnIndex("name"));
                                String subtype22        = cursor22_col.getString(cursor22_col.getColumnIndex("subtype"));
                                String maxlength22      = cursor22_col.getString(cursor22_col.getColumnIndex("maxlength"));
                                String multiple22       = cursor22_col.getString(cursor22_col.getColumnIndex("multiple"));
                                cursor22_col.getString(cursor22_col.getColumnIndex("parent_id"));
                                cursor22_col.getString(cursor22_col.getColumnIndex("parent_relation"));
                                cursor22_col.getString(cursor22_col.getColumnIndex("parent_value"));
                                cursor22_col.getString(cursor22_col.getColumnIndex("parent_multiple_value"));
                                cursor22_col.getString(cursor22_col.getColumnIndex("child_id"));

                                JSONObject object22 = new JSONObject();
                                try {
                                    object22.put("label", lable22);
                                    object22.put("type", type22);
                                    object22.put("field_id", fieldid22);
                                    object22.put("form_id", form_id22);
                                    object22.put("required", required22);
                                    object22.put("description", description22);
                                    object22.put("subtype", subtype22);
                                    object22.put("maxlength", maxlength22);
                                    object22.put("multiple", multiple22);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                collapse.put(object22);


                                switch (type22) {

                                    case "radio-group": {

                                        JSONArray optionsArray22 = new JSONArray();
                                        String selectQueryMultiple_rad   = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= "+form_id22+" and field_id= "+fieldid22+" ORDER BY order_by ";
                                        Cursor cursorMultiple_rad = db.rawQuery(selectQueryMultiple_rad, null);

                                        if (cursorMultiple_rad.moveToFirst()) {

                                            do {
                                                String label11 = cursorMultiple_rad.getString(cursorMultiple_rad.getColumnIndex("label"));
                                                String value11 = cursorMultiple_rad.getString(cursorMultiple_rad.getColumnIndex("value"));
                                                String selected11 = cursorMultiple_rad.getString(cursorMultiple_rad.getColumnIndex("selected"));

                                                System.out.println("Label and Valuee-->" + label11 + "---->" + value11 + "--->" + selected11);

                                                List labels11 = new ArrayList();
                                                labels11.add(label11);
                                                labels11.add(value11);
                                                labels11.add(selected11);

                                                JSONObject ob22 = new JSONObject();
                                                try {
                                                    ob22.put("label", label11);
                                                    ob22.put("value", value11);
                                                    ob22.put("selected", selected11);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                System.out.println("options-->" + labels11);
                                                optionsArray22.put(ob22);
                                                System.out.println("options-->" + labels11);
                                            } while (cursorMultiple_rad.moveToNext());

                                            try {
                                                object22.put("options", optionsArray22);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                        break;
                                    }

                                    case "checkbox-group": {

                                        JSONArray optionsArray23 = new JSONArray();
                                        String selectQueryMultiple_check   = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= "+form_id22+" and field_id= "+fieldid22+" ORDER BY order_by ";
                                        Cursor cursorMultiple_check = db.rawQuery(selectQueryMultiple_check, null);

                                        if (cursorMultiple_check.moveToFirst()) {

                                            do {
                                                String label11 = cursorMultiple_check.getString(cursorMultiple_check.getColumnIndex("label"));
                                                String value11 = cursorMultiple_check.getString(cursorMultiple_check.getColumnIndex("value"));
                                                String selected11 = cursorMultiple_check.getString(cursorMultiple_check.getColumnIndex("selected"));

                                                System.out.println("Label and Valuee-->" + label11 + "---->" + value11 + "--->" + selected11);

                                                List labels11 = new ArrayList();
                                                labels11.add(label11);
                                                labels11.add(value11);
                                                labels11.add(selected11);

                                                JSONObject ob23 = new JSONObject();
                                                try {
                                                    ob23.put("label", label11);
                                                    ob23.put("value", value11);
                                                    ob23.put("selected", selected11);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                System.out.println("options-->" + labels11);
                                                optionsArray23.put(ob23);
                                                System.out.println("options-->" + labels11);
                                            } while (cursorMultiple_check.moveToNext());

                                            try {
                                                object22.put("options", optionsArray23);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                        cursorMultiple_check.close();
                                        break;
                                    }

                                    case "select": {

                                        JSONArray optionsArray21 = new JSONArray();
                                        try {

                                            String selectQueryMultiple_drop   = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= "+form_id22+" and field_id= "+fieldid22+" ORDER BY order_by ";
                                            Cursor cursorMultiple_drop = db.rawQuery(selectQueryMultiple_drop, null);

                                            if (cursorMultiple_drop.moveToFirst()) {

                                                do {
                                                    String label11 = cursorMultiple_drop.getString(cursorMultiple_drop.getColumnIndex("label"));
                                                    String value11 = cursorMultiple_drop.getString(cursorMultiple_drop.getColumnIndex("value"));
                                                    String selected11 = cursorMultiple_drop.getString(cursorMultiple_drop.getColumnIndex("selected"));

                                                    System.out.println("Label and Valuee-->" + label11 + "---->" + value11 + "--->" + selected11);


                                                    List labels11 = new ArrayList();
                                                    labels11.add(label11);
                                                    labels11.add(value11);
                                                    labels11.add(selected11);

                                                    JSONObject ob21 = new JSONObject();

                                                    ob21.put("label", label11);
                                                    ob21.put("value", value11);
                                                    ob21.put("selected", selected11);

                                                    System.out.println("options-->" + labels11);
                                                    optionsArray21.put(ob21);
                                                } while (cursorMultiple_drop.moveToNext());

                                                object22.put("options", optionsArray21);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        System.out.println("options--------->" + object.toString());

                                        break;
                                    }

                                    case "state": {
                                        Cursor cursorState = db.rawQuery("SELECT state_id, state_name from ic_state where country_id = " + countIds.get(0) + " and status = 1 ORDER BY state_name ASC", null);
                                        JSONArray stateArray = new JSONArray();

                                        if (cursorState.moveToFirst()) {
                                            do {

                                                String state_id = cursorState.getString(cursorState.getColumnIndex("state_id"));
                                                String state_name = cursorState.getString(cursorState.getColumnIndex("state_name"));

                                                JSONObject stateO = new JSONObject();
                                                try {
                                                    stateO.put("state_id", state_id);
                                                    stateO.put("state_name", state_name);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                stateArray.put(stateO);
                                            } while (cursorState.moveToNext());
                                            try {
                                                object22.put("state", stateArray);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        break;
                                    }

                                    case "country": {
                                        Cursor cursorCountry = db.rawQuery(" SELECT cou.country_id, cou.country_name FROM ic_project_country as pc JOIN ic_country as cou ON pc.country_id = cou.country_id WHERE pc.status = 1 and cou.status = 1 and pc.project_id = "+projectId+" ORDER BY cou.country_name ASC", null);
                                        JSONArray countryArray = new JSONArray();

                                        if (cursorCountry.moveToFirst()) {
                                            do {
                                                String country_id = cursorCountry.getString(cursorCountry.getColumnIndex("country_id"));
                                                String country_name = cursorCountry.getString(cursorCountry.getColumnIndex("country_name"));

                                                JSONObject countryObj = new JSONObject();
                                                try {
                                                    countryObj.put("country_id", country_id);
                                                    countryObj.put("country_name", country_name);
                                                    countIds.add(country_id);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                countryArray.put(countryObj);
                                            } while (cursorCountry.moveToNext());
                                            try {
                                                object22.put("country", countryArray);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        break;
                                    }

                                    case "epa": {
                                        Cursor cursorEpa = db.rawQuery("SELECT epa_name, epa_id FROM epas WHERE dist_id="+distictIds.get(0)+" and status=1 ORDER BY epa_name ASC", null);
                                        JSONArray epaArray = new JSONArray();

                                        if (cursorEpa.moveToFirst()) {
                                            do {

                                                String epa_name = cursorEpa.getString(cursorEpa.getColumnIndex("epa_name"));
                                                String epa_id = cursorEpa.getString(cursorEpa.getColumnIndex("epa_id"));
                                                System.out.println("Epa namess--->"+epa_name);

                                                JSONObject epaO = new JSONObject();
                                                try {
                                                    epaO.put("epa_id", epa_id);
                                                    epaO.put("epa_name", epa_name);
                                                    epaIds.add(epa_id);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                epaArray.put(epaO);
                                            } while (cursorEpa.moveToNext());
                                            try {
                                                object22.put("epas", epaArray);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        break;
                                    }

                                    case "district": {
                                        JSONArray districtArray = new JSONArray();
                                        Cursor cursor_dist221 = db.rawQuery("SELECT district_id FROM ic_project_user WHERE project_id= " + projectId + " and user_id= " + NavigationActivity.User_id + " and status=1 ", null);
                                        if (cursor_dist221.moveToFirst()) {
                                            do {

                                                String district_ids = cursor_dist221.getString(cursor_dist221.getColumnIndex("district_id"));
                                                List<String> thisIdsList = new ArrayList<String>(Arrays.asList(district_ids.split(",")));
                                                System.out.println("id arrayyyy--->"+thisIdsList);

                                                for (int i=0;i<thisIdsList.size();i++) {
                                                    String idList = thisIdsList.get(i);

                                                    Cursor cursor1 = db.rawQuery("SELECT dist_name, state_id FROM district where dist_id= " + thisIdsList.get(i) + " and status=1 ORDER BY dist_name ASC", null);
                                                    if (cursor1.moveToFirst()) {
                                                        do {
                                                            String dist_name = cursor1.getString(cursor1.getColumnIndex("dist_name"));
                                                            String state_id = cursor1.getString(cursor1.getColumnIndex("state_id"));
                                                            System.out.println("Distict namess-->"+state_id);
                                                            JSONObject distO = new JSONObject();
                                                            try {

                                                                distIds = idList;
                                                                distO.put("dist_id", idList);
                                                                distO.put("dist_name", dist_name);
                                                                distO.put("state_id", state_id);
                                                                distictIds.add(idList);
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                            districtArray.put(distO);
                                                        } while (cursor1.moveToNext());
                                                        try {
                                                            object22.put("districts", districtArray);
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }

                                                }
                                            } while (cursor_dist221.moveToNext());
                                        }
                                        break;
                                    }
                                }
                            } while (cursor22_col.moveToNext());
                        }
                        try {
                            object.put("collapse", collapse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    }

                    case "select": {

                        JSONArray optionsArray = new JSONArray();
                        try {

                            String selectQueryMultiple_drop   = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= "+form_id+" and field_id= "+fieldid+" ORDER BY order_by ";
                            Cursor cursorMultiple_drop = db.rawQuery(selectQueryMultiple_drop, null);

                            if (cursorMultiple_drop.moveToFirst()) {

                                do {
                                    String label11 = cursorMultiple_drop.getString(cursorMultiple_drop.getColumnIndex("label"));
                                    String value11 = cursorMultiple_drop.getString(cursorMultiple_drop.getColumnIndex("value"));
                                    String selected11 = cursorMultiple_drop.getString(cursorMultiple_drop.getColumnIndex("selected"));


                                    List labels11 = new ArrayList();
                                    labels11.add(label11);
                                    labels11.add(value11);
                                    labels11.add(selected11);

                                    JSONObject ob2 = new JSONObject();

                                    ob2.put("label", label11);
                                    ob2.put("value", value11);
                                    ob2.put("selected", selected11);

                                    optionsArray.put(ob2);
                                } while (cursorMultiple_drop.moveToNext());

                                object.put("options", optionsArray);
                            }
                            cursorMultiple_drop.close();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        System.out.println("options--------->" + object.toString());

                        break;
                    }

                    case "radio-group": {

                        JSONArray optionsArray1 = new JSONArray();
                        String selectQueryMultiple_rad   = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= "+form_id+" and field_id= "+fieldid+" ORDER BY order_by ";
                        Cursor cursorMultiple_rad = db.rawQuery(selectQueryMultiple_rad, null);

                        if (cursorMultiple_rad.moveToFirst()) {

                            do {
                                String label11 = cursorMultiple_rad.getString(cursorMultiple_rad.getColumnIndex("label"));
                                String value11 = cursorMultiple_rad.getString(cursorMultiple_rad.getColumnIndex("value"));
                                String selected11 = cursorMultiple_rad.getString(cursorMultiple_rad.getColumnIndex("selected"));

                                System.out.println("Label and Valuee-->" + label11 + "---->" + value11 + "--->" + selected11);

                                List labels11 = new ArrayList();
                                labels11.add(label11);
                                labels11.add(value11);
                                labels11.add(selected11);

                                JSONObject ob = new JSONObject();
                                try {
                                    ob.put("label", label11);
                                    ob.put("value", value11);
                                    ob.put("selected", selected11);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                System.out.println("options-->" + labels11);
                                optionsArray1.put(ob);
                                System.out.println("options-->" + labels11);
                            } while (cursorMultiple_rad.moveToNext());

                            try {
                                object.put("options", optionsArray1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        cursorMultiple_rad.close();
                        break;
                    }

                    case "checkbox-group": {

                        JSONArray optionsArray2 = new JSONArray();
                        String selectQueryMultiple_check   = "SELECT field_id,label,value,selected from form_field_multiple where status=1 and form_id= "+form_id+" and field_id= "+fieldid+" ORDER BY order_by ";
                        Cursor cursorMultiple_check = db.rawQuery(selectQueryMultiple_check, null);

                        if (cursorMultiple_check.moveToFirst()) {

                            do {
                                String optionFieldId = cursorMultiple_check.getString(cursorMultiple_check.getColumnIndex("field_id"));
                                String label11 = cursorMultiple_check.getString(cursorMultiple_check.getColumnIndex("label"));
                                String value11 = cursorMultiple_check.getString(cursorMultiple_check.getColumnIndex("value"));
                                String selected11 = cursorMultiple_check.getString(cursorMultiple_check.getColumnIndex("selected"));

                                System.out.println("Label and Valuee-->" + label11 + "---->" + value11 + "--->" + selected11);

                                List labels11 = new ArrayList();
                                labels11.add(label11);
                                labels11.add(value11);
                                labels11.add(selected11);

                                JSONObject ob = new JSONObject();
                                try {
                                    ob.put("field_id",optionFieldId);
                                    ob.put("label", label11);
                                    ob.put("value", value11);
                                    ob.put("selected", selected11);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                System.out.println("options-->" + labels11);
                                optionsArray2.put(ob);
                                System.out.println("options-->" + labels11);
                            } while (cursorMultiple_check.moveToNext());

                            try {
                                object.put("options", optionsArray2);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        cursorMultiple_check.close();
                        break;
                    }

                    case "country": {
                        Cursor cursorCountry = db.rawQuery(" SELECT cou.country_id, cou.country_name FROM ic_project_country as pc JOIN ic_country as cou ON pc.country_id = cou.country_id WHERE pc.status = 1 and cou.status = 1 and pc.project_id = "+projectId+" ORDER BY cou.country_name ASC", null);
                        JSONArray countryArray = new JSONArray();

                        if (cursorCountry.moveToFirst()) {
                            do {
                                String country_id = cursorCountry.getString(cursorCountry.getColumnIndex("country_id"));
                                String country_name = cursorCountry.getString(cursorCountry.getColumnIndex("country_name"));

                                JSONObject countryObj = new JSONObject();
                                try {
                                    countryObj.put("country_id", country_id);
                                    countryObj.put("country_name", country_name);
                                    countIds.add(country_id);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                countryArray.put(countryObj);
                            } while (cursorCountry.moveToNext());
                            try {
                                object.put("country", countryArray);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    }

                    case "state": {


                        Cursor cursorState = db.rawQuery("SELECT state_id, state_name from ic_state where country_id = " + countIds.get(0) + " and status = 1 ORDER BY state_name ASC", null);
                        JSONArray stateArray = new JSONArray();

                        if (cursorState.moveToFirst()) {
                            do {

                                String state_id = cursorState.getString(cursorState.getColumnIndex("state_id"));
                                String state_name = cursorState.getString(cursorState.getColumnIndex("state_name"));

                                JSONObject stateO = new JSONObject();
                                try {
                                    stateO.put("state_id", state_id);
                                    stateO.put("state_name", state_name);
                                    stateIds.add(state_id);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                stateArray.put(stateO);
                            } while (cursorState.moveToNext());
                            try {
                                object.put("state", stateArray);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    }


                    case "district": {
                        // With a state field on the form, districts follow the first state; otherwise the user's own districts are listed.
                        Cursor stateFieldCursor = db.rawQuery(" SELECT * FROM form_field WHERE type = 'state' and form_id = "+formId+" and status = 1", null);
                        if(stateFieldCursor.moveToFirst()){

                            JSONArray districtArray1 = new JSONArray();
                            Cursor cursor1 = db.rawQuery("SELECT dist_id, dist_name FROM district where state_id= " + stateIds.get(0) + " and status=1 ORDER BY dist_name ASC", null);
                            if (cursor1.moveToFirst()) {
                                do {

                                    String dist_id = cursor1.getString(cursor1.getColumnIndex("dist_id"));
                                    String dist_name = cursor1.getString(cursor1.getColumnIndex("dist_name"));
                                    JSONObject distO = new JSONObject();
                                    try {
                                        distIds = dist_id;
                                        distO.put("dist_id", dist_id);
                                        distO.put("dist_name", dist_name);
                                        distictIds.add(dist_id);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    districtArray1.put(distO);
                                } while (cursor1.moveToNext());
                                try {
                                    object.put("districts", districtArray1);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }else{
                            JSONArray districtArray = new JSONArray();
                            Cursor cursor_dist2 = db.rawQuery("SELECT district_id FROM ic_project_user WHERE project_id= " + projectId + " and user_id= " + NavigationActivity.User_id + " and status=1 ", null);
                            if (cursor_dist2.moveToFirst()) {
                                do {
                                    String district_ids = cursor_dist2.getString(cursor_dist2.getColumnIndex("district_id"));
                                    List<String> thisIdsList = new ArrayList<String>(Arrays.asList(district_ids.split(",")));
                                    System.out.println("id arrayyyy--->"+thisIdsList);

                                    for (int i=0;i<thisIdsList.size();i++) {

                                        String idList = thisIdsList.get(i);

                                        Cursor cursor11 = db.rawQuery("SELECT dist_name, state_id FROM district where dist_id= " + thisIdsList.get(i) + " and status=1 ORDER BY dist_name ASC", null);
                                        if (cursor11.moveToFirst()) {
                                            do {
                                                String dist_name = cursor11.getString(cursor11.getColumnIndex("dist_name"));
                                                String state_id = cursor11.getString(cursor11.getColumnIndex("state_id"));
                                                System.out.println("Distict namess-->" + state_id);
                                                JSONObject distO = new JSONObject();
                                                try {

                                                    distIds = idList;
                                                    distO.put("dist_id", idList);
                                                    distO.put("dist_name", dist_name);
                                                    distO.put("state_id", state_id);
                                                    distictIds.add(idList);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                districtArray.put(distO);
                                            } while (cursor11.moveToNext());
                                            try {
                                                object.put("districts", districtArray);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } while (cursor_dist2.moveToNext());
                            }
                        }
                        break;
                    }

                    case "group_add": {

                        JSONArray group = new JSONArray();

                        String selectQuery2                  = "SELECT * FROM form_field WHERE parent_id = "+fieldid+" and status = 1 ORDER BY slno ";

                        Cursor cursor2 = db.rawQuery(selectQuery2, null);
                        if (cursor2.moveToFirst()){
                            do {

                                String lable2          = cursor2.getString(cursor2.getColumnIndex("label"));
                                String type2           = cursor2.getString(cursor2.getColumnIndex("type"));
                                String fieldid2        = cursor2.getString(cursor2.getColumnIndex("field_id"));
                                String form_id2        = cursor2.getString(cursor2.getColumnIndex("form_id"));
                                String required2       = cursor2.getString(cursor2.getColumnIndex("required"));
                                cursor2.getString(cursor2.getColumnIndex("description"));
                                cursor2.getString(cursor2.getColumnIndex("name"));
                                String subtype2        = cursor2.getString(cursor2.getColumnIndex("subtype"));
                                String maxlength2      = cursor2.getString(cursor2.getColumnIndex("maxlength"));
                                String multiple2       = cursor2.getString(cursor2.getColumnIndex("multiple"));
                                cursor2.getString(cursor2.getColumnIndex("parent_id"));
                                cursor2.getString(cursor2.getColumnIndex("parent_relation"));
                                cursor2.getString(cursor2.getColumnIndex("parent_value"));
                                cursor2.getString(cursor2.getColumnIndex("parent_multiple_value"));
                                cursor2.getString(cursor2.getColumnIndex("child_id"));

                                JSONObject object2 = new JSONObject();
                                try {
                                    object2.put("label", lable2);
                                    object2.put("type", type2);
                                    object2.put("field_id", fieldid2);
                                    object2.put("form_id", form_id2);
                                    object2.put("required", required2);
                                    object2.put("subtype", subtype2);
                                    object2.put("maxlength", maxlength2);
                                    object2.put("multiple", multiple2);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                group.put(object2);

                                switch (type2) {

                                    case "radio-group": {

                                        JSONArray optionsArray3 = new JSONArray();
                                        String selectQueryMultiple_rad2 = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= " + form_id2 + " and field_id= " + fieldid2 + " ORDER BY order_by ";
                                        Cursor cursorMultiple_rad2 = db.rawQuery(selectQueryMultiple_rad2, null);

                                        if (cursorMultiple_rad2.moveToFirst()) {

                                            do {
                                                String label11 = cursorMultiple_rad2.getString(cursorMultiple_rad2.getColumnIndex("label"));
                                                String value11 = cursorMultiple_rad2.getString(cursorMultiple_rad2.getColumnIndex("value"));
                                                String selected11 = cursorMultiple_rad2.getString(cursorMultiple_rad2.getColumnIndex("selected"));

                                                System.out.println("Label and Valuee-->" + label11 + "---->" + value11 + "--->" + selected11);

                                                List labels11 = new ArrayList();
                                                labels11.add(label11);
                                                labels11.add(value11);
                                                labels11.add(selected11);

                                                JSONObject ob3 = new JSONObject();
                                                try {
                                                    ob3.put("label", label11);
                                                    ob3.put("value", value11);
                                                    ob3.put("selected", selected11);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                System.out.println("options-->" + labels11);
                                                optionsArray3.put(ob3);
                                                System.out.println("options-->" + labels11);
                                            } while (cursorMultiple_rad2.moveToNext());

                                            try {
                                                object2.put("options", optionsArray3);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                        break;
                                    }

                                    case "checkbox-group": {

                                        JSONArray optionsArray4 = new JSONArray();
                                        String selectQueryMultiple_check1 = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= " + form_id2 + " and field_id= " + fieldid2 + " ORDER BY order_by ";
                                        Cursor cursorMultiple_check2 = db.rawQuery(selectQueryMultiple_check1, null);

                                        if (cursorMultiple_check2.moveToFirst()) {

                                            do {
                                                String label11 = cursorMultiple_check2.getString(cursorMultiple_check2.getColumnIndex("label"));
                                                String value11 = cursorMultiple_check2.getString(cursorMultiple_check2.getColumnIndex("value"));
                                                String selected11 = cursorMultiple_check2.getString(cursorMultiple_check2.getColumnIndex("selected"));

                                                System.out.println("Label and Valuee-->" + label11 + "---->" + value11 + "--->" + selected11);

                                                List labels11 = new ArrayList();
                                                labels11.add(label11);
                                                labels11.add(value11);
                                                labels11.add(selected11);

                                                JSONObject ob4 = new JSONObject();
                                                try {
                                                    ob4.put("label", label11);
                                                    ob4.put("value", value11);
                                                    ob4.put("selected", selected11);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                System.out.println("options-->" + labels11);
                                                optionsArray4.put(ob4);
                                                System.out.println("options-->" + labels11);
                                            } while (cursorMultiple_check2.moveToNext());

                                            try {
                                                object2.put("options", optionsArray4);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                        cursorMultiple_check2.close();
                                        break;
                                    }

                                    case "select": {

                                        JSONArray optionsArray5 = new JSONArray();
                                        try {

                                            String selectQueryMultiple_drop   = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= "+form_id2+" and field_id= "+fieldid2+" ORDER BY order_by ";
                                            Cursor cursorMultiple_drop2 = db.rawQuery(selectQueryMultiple_drop, null);

                                            if (cursorMultiple_drop2.moveToFirst()) {

                                                do {
                                                    String label11 = cursorMultiple_drop2.getString(cursorMultiple_drop2.getColumnIndex("label"));
                                                    String value11 = cursorMultiple_drop2.getString(cursorMultiple_drop2.getColumnIndex("value"));
                                                    String selected11 = cursorMultiple_drop2.getString(cursorMultiple_drop2.getColumnIndex("selected"));

                                                    System.out.println("Label and Valuee-->" + label11 + "---->" + value11 + "--->" + selected11);


                                                    List labels11 = new ArrayList();
                                                    labels11.add(label11);
                                                    labels11.add(value11);
                                                    labels11.add(selected11);

                                                    JSONObject ob5 = new JSONObject();

                                                    ob5.put("label", label11);
                                                    ob5.put("value", value11);
                                                    ob5.put("selected", selected11);

                                                    System.out.println("options-->" + labels11);
                                                    optionsArray5.put(ob5);
                                                } while (cursorMultiple_drop2.moveToNext());

                                                object2.put("options", optionsArray5);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        System.out.println("options--------->" + object.toString());

                                        break;
                                    }

                                    case "country": {
                                        Cursor cursorCountry3 = db.rawQuery(" SELECT cou.country_id, cou.country_name FROM ic_project_country as pc JOIN ic_country as cou ON pc.country_id = cou.country_id WHERE pc.status = 1 and cou.status = 1 and pc.project_id = "+projectId+" ORDER BY cou.country_name ASC", null);
                                        JSONArray countryArray3 = new JSONArray();

                                        if (cursorCountry3.moveToFirst()) {
                                            do {
                                                String country_id3 = cursorCountry3.getString(cursorCountry3.getColumnIndex("country_id"));
                                                String country_name3 = cursorCountry3.getString(cursorCountry3.getColumnIndex("country_name"));

                                                JSONObject countryObj3 = new JSONObject();
                                                try {
                                                    countryObj3.put("country_id", country_id3);
                                                    countryObj3.put("country_name", country_name3);
                                                    countIds.add(country_id3);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                countryArray3.put(countryObj3);
                                            } while (cursorCountry3.moveToNext());
                                            try {
                                                object2.put("country", countryArray3);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        break;
                                    }

                                    case "state": {
                                        Cursor cursorState3 = db.rawQuery("SELECT state_id, state_name from ic_state where country_id = " + countIds.get(0) + " and status = 1 ORDER BY state_name ASC", null);
                                        JSONArray stateArray3 = new JSONArray();

                                        if (cursorState3.moveToFirst()) {
                                            do {

                                                String state_id3 = cursorState3.getString(cursorState3.getColumnIndex("state_id"));
                                                String state_name3 = cursorState3.getString(cursorState3.getColumnIndex("state_name"));

                                                JSONObject stateO3 = new JSONObject();
                                                try {
                                                    stateO3.put("state_id", state_id3);
                                                    stateO3.put("state_name", state_name3);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                stateArray3.put(stateO3);
                                            } while (cursorState3.moveToNext());
                                            try {
                                                object2.put("state", stateArray3);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        break;
                                    }

                                    case "epa": {
                                        Cursor cursorEpa3 = db.rawQuery("SELECT epa_name, epa_id FROM epas WHERE dist_id="+distictIds.get(0)+" and status=1 ORDER BY epa_name ASC", null);
                                        JSONArray epaArray3 = new JSONArray();

                                        if (cursorEpa3.moveToFirst()) {
                                            do {

                                                String epa_name3 = cursorEpa3.getString(cursorEpa3.getColumnIndex("epa_name"));
                                                String epa_id3 = cursorEpa3.getString(cursorEpa3.getColumnIndex("epa_id"));
                                                System.out.println("Epa namess--->"+epa_name3);

                                                JSONObject epaO3 = new JSONObject();
                                                try {
                                                    epaO3.put("epa_id", epa_id3);
                                                    epaO3.put("epa_name", epa_name3);
                                                    epaIds.add(epa_id3);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                epaArray3.put(epaO3);
                                            } while (cursorEpa3.moveToNext());
                                            try {
                                                object2.put("epas", epaArray3);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        break;
                                    }

                                    case "district": {
                                        JSONArray districtArray4 = new JSONArray();
                                        Cursor cursor_dist = db.rawQuery("SELECT district_id FROM ic_project_user WHERE project_id= " + projectId + " and user_id= " + NavigationActivity.User_id + " and status=1 ", null);
                                        if (cursor_dist.moveToFirst()) {
                                            do {

                                                String district_ids = cursor_dist.getString(cursor_dist.getColumnIndex("district_id"));
                                                List<String> thisIdsList = new ArrayList<String>(Arrays.asList(district_ids.split(",")));
                                                System.out.println("id arrayyyy--->"+thisIdsList);

                                                for (int i=0;i<thisIdsList.size();i++) {
                                                    String idList = thisIdsList.get(i);

                                                    Cursor cursor1 = db.rawQuery("SELECT dist_name, state_id FROM district where dist_id= " + thisIdsList.get(i) + " and status=1 ORDER BY dist_name ASC", null);
                                                    if (cursor1.moveToFirst()) {
                                                        do {
                                                            String dist_name = cursor1.getString(cursor1.getColumnIndex("dist_name"));
                                                            String state_id = cursor1.getString(cursor1.getColumnIndex("state_id"));
                                                            System.out.println("Distict namess-->"+state_id);
                                                            JSONObject distO = new JSONObject();
                                                            try {

                                                                distIds = idList;
                                                                distO.put("dist_id", idList);
                                                                distO.put("dist_name", dist_name);
                                                                distO.put("state_id", state_id);
                                                                distictIds.add(idList);
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                            districtArray4.put(distO);
                                                        } while (cursor1.moveToNext());
                                                        try {
                                                            object2.put("districts", districtArray4);
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }

                                                }
                                            } while (cursor_dist.moveToNext());
                                        }
                                        break;
                                    }
                                }

                            } while (cursor2.moveToNext());
                        }
                        try {
                            object.put("group", group);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    }

                    case "group": {

                        JSONArray group = new JSONArray();

                        String selectQuery2                  = "SELECT * FROM form_field WHERE parent_id = "+fieldid+" and status = 1 ORDER BY slno ";

                        Cursor cursor2 = db.rawQuery(selectQuery2, null);
                        if (cursor2.moveToFirst()){
                            do {

                                String lable2          = cursor2.getString(cursor2.getColumnIndex("label"));
                                String type2           = cursor2.getString(cursor2.getColumnIndex("type"));
                                String fieldid2        = cursor2.getString(cursor2.getColumnIndex("field_id"));
                                String form_id2        = cursor2.getString(cursor2.getColumnIndex("form_id"));
                                String required2       = cursor2.getString(cursor2.getColumnIndex("required"));
                                cursor2.getString(cursor2.getColumnIndex("description"));
                                cursor2.getString(cursor2.getColumnIndex("name"));
                                String subtype2        = cursor2.getString(cursor2.getColumnIndex("subtype"));
                                String maxlength2      = cursor2.getString(cursor2.getColumnIndex("maxlength"));
                                String multiple2       = cursor2.getString(cursor2.getColumnIndex("multiple"));
                                cursor2.getString(cursor2.getColumnIndex("parent_id"));
                                cursor2.getString(cursor2.getColumnIndex("parent_relation"));
                                cursor2.getString(cursor2.getColumnIndex("parent_value"));
                                cursor2.getString(cursor2.getColumnIndex("parent_multiple_value"));
                                cursor2.getString(cursor2.getColumnIndex("child_id"));

                                JSONObject object2 = new JSONObject();
                                try {
                                    object2.put("label", lable2);
                                    object2.put("type", type2);
                                    object2.put("field_id", fieldid2);
                                    object2.put("form_id", form_id2);
                                    object2.put("required", required2);
                                    object2.put("subtype", subtype2);
                                    object2.put("maxlength", maxlength2);
                                    object2.put("multiple", multiple2);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                group.put(object2);

                                switch (type2) {

                                    case "radio-group": {

                                        JSONArray optionsArray3 = new JSONArray();
                                        String selectQueryMultiple_rad2 = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= " + form_id2 + " and field_id= " + fieldid2 + " ORDER BY order_by ";
                                        Cursor cursorMultiple_rad2 = db.rawQuery(selectQueryMultiple_rad2, null);

                                        if (cursorMultiple_rad2.moveToFirst()) {

                                            do {
                                                String label11 = cursorMultiple_rad2.getString(cursorMultiple_rad2.getColumnIndex("label"));
                                                String value11 = cursorMultiple_rad2.getString(cursorMultiple_rad2.getColumnIndex("value"));
                                                String selected11 = cursorMultiple_rad2.getString(cursorMultiple_rad2.getColumnIndex("selected"));

                                                System.out.println("Label and Valuee-->" + label11 + "---->" + value11 + "--->" + selected11);

                                                List labels11 = new ArrayList();
                                                labels11.add(label11);
                                                labels11.add(value11);
                                                labels11.add(selected11);

                                                JSONObject ob3 = new JSONObject();
                                                try {
                                                    ob3.put("label", label11);
                                                    ob3.put("value", value11);
                                                    ob3.put("selected", selected11);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                System.out.println("options-->" + labels11);
                                                optionsArray3.put(ob3);
                                                System.out.println("options-->" + labels11);
                                            } while (cursorMultiple_rad2.moveToNext());

                                            try {
                                                object2.put("options", optionsArray3);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                        break;
                                    }

                                    case "checkbox-group": {

                                        JSONArray optionsArray4 = new JSONArray();
                                        String selectQueryMultiple_check1 = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= " + form_id2 + " and field_id= " + fieldid2 + " ORDER BY order_by ";
                                        Cursor cursorMultiple_check2 = db.rawQuery(selectQueryMultiple_check1, null);

                                        if (cursorMultiple_check2.moveToFirst()) {

                                            do {
                                                String label11 = cursorMultiple_check2.getString(cursorMultiple_check2.getColumnIndex("label"));
                                                String value11 = cursorMultiple_check2.getString(cursorMultiple_check2.getColumnIndex("value"));
                                                String selected11 = cursorMultiple_check2.getString(cursorMultiple_check2.getColumnIndex("selected"));

                                                System.out.println("Label and Valuee-->" + label11 + "---->" + value11 + "--->" + selected11);

                                                List labels11 = new ArrayList();
                                                labels11.add(label11);
                                                labels11.add(value11);
                                                labels11.add(selected11);

                                                JSONObject ob4 = new JSONObject();
                                                try {
                                                    ob4.put("label", label11);
                                                    ob4.put("value", value11);
                                                    ob4.put("selected", selected11);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                System.out.println("options-->" + labels11);
                                                optionsArray4.put(ob4);
                                                System.out.println("options-->" + labels11);
                                            } while (cursorMultiple_check2.moveToNext());

                                            try {
                                                object2.put("options", optionsArray4);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                        cursorMultiple_check2.close();
                                        break;
                                    }

                                    case "select": {

                                        JSONArray optionsArray5 = new JSONArray();
                                        try {

                                            String selectQueryMultiple_drop   = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= "+form_id2+" and field_id= "+fieldid2+" ORDER BY order_by ";
                                            Cursor cursorMultiple_drop2 = db.rawQuery(selectQueryMultiple_drop, null);

                                            if (cursorMultiple_drop2.moveToFirst()) {

                                                do {
                                                    String label11 = cursorMultiple_drop2.getString(cursorMultiple_drop2.getColumnIndex("label"));
                                                    String value11 = cursorMultiple_drop2.getString(cursorMultiple_drop2.getColumnIndex("value"));
                                                    String selected11 = cursorMultiple_drop2.getString(cursorMultiple_drop2.getColumnIndex("selected"));

                                                    System.out.println("Label and Valuee-->" + label11 + "---->" + value11 + "--->" + selected11);


                                                    List labels11 = new ArrayList();
                                                    labels11.add(label11);
                                                    labels11.add(value11);
                                                    labels11.add(selected11);

                                                    JSONObject ob5 = new JSONObject();

                                                    ob5.put("label", label11);
                                                    ob5.put("value", value11);
                                                    ob5.put("selected", selected11);

                                                    System.out.println("options-->" + labels11);
                                                    optionsArray5.put(ob5);
                                                } while (cursorMultiple_drop2.moveToNext());

                                                object2.put("options", optionsArray5);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        System.out.println("options--------->" + object.toString());

                                        break;
                                    }

                                    case "country": {
                                        Cursor cursorCountry3 = db.rawQuery(" SELECT cou.country_id, cou.country_name FROM ic_project_country as pc JOIN ic_country as cou ON pc.country_id = cou.country_id WHERE pc.status = 1 and cou.status = 1 and pc.project_id = "+projectId+" ORDER BY cou.country_name ASC", null);
                                        JSONArray countryArray3 = new JSONArray();

                                        if (cursorCountry3.moveToFirst()) {
                                            do {
                                                String country_id3 = cursorCountry3.getString(cursorCountry3.getColumnIndex("country_id"));
                                                String country_name3 = cursorCountry3.getString(cursorCountry3.getColumnIndex("country_name"));

                                                JSONObject countryObj3 = new JSONObject();
                                                try {
                                                    countryObj3.put("country_id", country_id3);
                                                    countryObj3.put("country_name", country_name3);
                                                    countIds.add(country_id3);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                countryArray3.put(countryObj3);
                                            } while (cursorCountry3.moveToNext());
                                            try {
                                                object2.put("country", countryArray3);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        break;
                                    }

                                    case "state": {
                                        Cursor cursorState3 = db.rawQuery("SELECT state_id, state_name from ic_state where country_id = " + countIds.get(0) + " and status = 1 ORDER BY state_name ASC", null);
                                        JSONArray stateArray3 = new JSONArray();

                                        if (cursorState3.moveToFirst()) {
                                            do {

                                                String state_id3 = cursorState3.getString(cursorState3.getColumnIndex("state_id"));
                                                String state_name3 = cursorState3.getString(cursorState3.getColumnIndex("state_name"));

                                                JSONObject stateO3 = new JSONObject();
                                                try {
                                                    stateO3.put("state_id", state_id3);
                                                    stateO3.put("state_name", state_name3);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                stateArray3.put(stateO3);
                                            } while (cursorState3.moveToNext());
                                            try {
                                                object2.put("state", stateArray3);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        break;
                                    }

                                    case "epa": {
                                        Cursor cursorEpa3 = db.rawQuery("SELECT epa_name, epa_id FROM epas WHERE dist_id="+distictIds.get(0)+" and status=1 ORDER BY epa_name ASC", null);
                                        JSONArray epaArray3 = new JSONArray();

                                        if (cursorEpa3.moveToFirst()) {
                                            do {

                                                String epa_name3 = cursorEpa3.getString(cursorEpa3.getColumnIndex("epa_name"));
                                                String epa_id3 = cursorEpa3.getString(cursorEpa3.getColumnIndex("epa_id"));
                                                System.out.println("Epa namess--->"+epa_name3);

                                                JSONObject epaO3 = new JSONObject();
                                                try {
                                                    epaO3.put("epa_id", epa_id3);
                                                    epaO3.put("epa_name", epa_name3);
                                                    epaIds.add(epa_id3);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                epaArray3.put(epaO3);
                                            } while (cursorEpa3.moveToNext());
                                            try {
                                                object2.put("epas", epaArray3);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        break;
                                    }

                                    case "district": {
                                        JSONArray districtArray4 = new JSONArray();
                                        Cursor cursor_dist = db.rawQuery("SELECT district_id FROM ic_project_user WHERE project_id= " + projectId + " and user_id= " + NavigationActivity.User_id + " and status=1 ", null);
                                        if (cursor_dist.moveToFirst()) {
                                            do {

                                                String district_ids = cursor_dist.getString(cursor_dist.getColumnIndex("district_id"));
                                                List<String> thisIdsList = new ArrayList<String>(Arrays.asList(district_ids.split(",")));
                                                System.out.println("id arrayyyy--->"+thisIdsList);

                                                for (int i=0;i<thisIdsList.size();i++) {
                                                    String idList = thisIdsList.get(i);

                                                    Cursor cursor1 = db.rawQuery("SELECT dist_name, state_id FROM district where dist_id= " + thisIdsList.get(i) + " and status=1 ORDER BY dist_name ASC", null);
                                                    if (cursor1.moveToFirst()) {
                                                        do {
                                                            String dist_name = cursor1.getString(cursor1.getColumnIndex("dist_name"));
                                                            String state_id = cursor1.getString(cursor1.getColumnIndex("state_id"));
                                                            System.out.println("Distict namess-->"+state_id);
                                                            JSONObject distO = new JSONObject();
                                                            try {

                                                                distIds = idList;
                                                                distO.put("dist_id", idList);
                                                                distO.put("dist_name", dist_name);
                                                                distO.put("state_id", state_id);
                                                                distictIds.add(idList);
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                            districtArray4.put(distO);
                                                        } while (cursor1.moveToNext());
                                                        try {
                                                            object2.put("districts", districtArray4);
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }

                                                }
                                            } while (cursor_dist.moveToNext());
                                        }
                                        break;
                                    }
                                }

                            } while (cursor2.moveToNext());
                        }
                        try {
                            object.put("group", group);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }

                formFieldIds.put(object);


            } while (cursor.moveToNext());

        }

        cursor.close();
        return formFieldIds;
    }

}
