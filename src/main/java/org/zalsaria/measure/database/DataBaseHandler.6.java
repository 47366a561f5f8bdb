package org.zalsaria.measure.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataBaseHandler extends SQLiteOpenHelper {

    // Builds the active child fields of a form field whose parent value matches, with their
    // options and grouped sub-fields, as a JSON array.
    public JSONArray radiogroupdata(String parentid, String parentvalue, String    formid) {
        JSONArray fields = new JSONArray();
        // Opens or creates the database through SQLiteOpenHelper. Every nested query below reuses
        // this one handle.
        SQLiteDatabase selectdb = this.getWritableDatabase();
        // The LIKE test is only a coarse filter and lets through rows whose stored value merely
        // contains parentvalue. Each row is checked for an exact match in Java before it is
        // emitted. For example, parentvalue "1" also matches a stored "10" or "1&#44;2" here. Rows
        // come out in slno order.
        String RadioGroup = "SELECT * FROM form_field WHERE form_id= "+formid+" and parent_id = "+parentid+" and parent_value LIKE ? and status = 1 ORDER BY slno" ;
        // The % wildcards are added around the bound value, so any % or _ inside parentvalue also
        // acts as a wildcard.
        Cursor radioGroupcursor = selectdb.rawQuery(RadioGroup, new String[]{"%" + parentvalue + "%"});
        if(radioGroupcursor.moveToFirst()){
            do {
                // getColumnIndex returns -1 for a column that is not in the table, and getString
                // then throws. Every column read here must exist in form_field.
                String label_value = radioGroupcursor.getString(radioGroupcursor.getColumnIndex("label"));
                String type_value = radioGroupcursor.getString(radioGroupcursor.getColumnIndex("type"));
                String field_id_value = radioGroupcursor.getString(radioGroupcursor.getColumnIndex("field_id"));
                String form_id_value = radioGroupcursor.getString(radioGroupcursor.getColumnIndex("form_id"));
                String required_value = radioGroupcursor.getString(radioGroupcursor.getColumnIndex("required"));
                String description_value = radioGroupcursor.getString(radioGroupcursor.getColumnIndex("description"));
                String name = radioGroupcursor.getString(radioGroupcursor.getColumnIndex("name"));
                String subtype_value = radioGroupcursor.getString(radioGroupcursor.getColumnIndex("subtype"));
                String max_length_value = radioGroupcursor.getString(radioGroupcursor.getColumnIndex("maxlength"));
                String parent_id_value = radioGroupcursor.getString(radioGroupcursor.getColumnIndex("parent_id"));
                String parent_value = radioGroupcursor.getString(radioGroupcursor.getColumnIndex("parent_value"));
                String parent_multiple_value = radioGroupcursor.getString(radioGroupcursor.getColumnIndex("parent_multiple_value"));

                JSONObject rgfield = new JSONObject();
                // A null parent_multiple_value throws NullPointerException here. The value is
                // compared without regard to case, so "YES" also takes the multi-value path.
                if(parent_multiple_value.equalsIgnoreCase("yes")) {
                    // Multiple parent values are stored separated by an encoded comma
                    if(parent_value.contains("&#44;")){
                        // The regex also drops whitespace around each separator. For example, "A
                        // &#44; B" splits into ["A", "B"].
                        String stringArray[] = parent_value.split("\\s*&#44;\\s*");
                        List<String> list = Arrays.asList(stringArray);
                        // Here the match is exact and case-sensitive, unlike the single-value path
                        // below. This check is what rejects the partial matches the LIKE let
                        // through: "1" is not an element of ["10", "2"].
                        if(list.contains(parentvalue)){
                            // If any put in this block throws, rgfield is not added to fields,
                            // because fields.put comes last inside the try.
                            try {
                                rgfield.put("label", label_value);
                                rgfield.put("type", type_value);
                                rgfield.put("field_id", field_id_value);
                                rgfield.put("form_id",form_id_value);
                                rgfield.put("required", required_value);
                                rgfield.put("description",description_value);
                                rgfield.put("subtype",subtype_value);
                                rgfield.put("maxlength",max_length_value);
                                rgfield.put("parent_id",parent_id_value);
                                rgfield.put("parent_value",parent_value);
                                rgfield.put("parent_multiple_value",parent_multiple_value);

                                // A null type throws NullPointerException in a String switch.
                                // Types not listed here are emitted with only their basic keys.
                                switch (type_value) {
                                    // The first two cases are empty and fall through on purpose,
                                    // so all three choice types load their options the same way.
                                    case "radio-group":

                                    case "select":

                                    case "checkbox-group":
                                        // Options are keyed by both form_id and field_id and come
                                        // out in order_by order.
                                        String selectValue = "SELECT field_id,label,value,selected from form_field_multiple where form_id= "+form_id_value+" and field_id= "+field_id_value+" and status = 1 ORDER BY order_by ";
                                        JSONArray  multipledata = new JSONArray();
                                        Cursor cur = selectdb.rawQuery(selectValue,null);
                                        // The "options" key is set only when at least one option
                                        // row exists. A choice field with no active options has no
                                        // "options" key at all, rather than an empty array.
                                        if(cur.moveToFirst()){
                                            do {
                                                String field_id_multiple = cur.getString(cur.getColumnIndex("field_id"));
                                                String label = cur.getString(cur.getColumnIndex("label"));
                                                String value = cur.getString(cur.getColumnIndex("value"));
                                                String selected = cur.getString(cur.getColumnIndex("selected"));
                                                System.out.println("Label and Valuee-->"+label+"---->"+value+"--->"+selected);
                                                List<String> options = new ArrayList<>();
                                                options.add(label);
                                                options.add(value);
                                                options.add(selected);
                                                JSONObject selectfield = new JSONObject();
                                                // A failed put is only logged, and the partly filled
                                                // option object is still added.
                                                try {
                                                    selectfield.put("field_id", field_id_multiple);
                                                    selectfield.put("label", label);
                                                    selectfield.put("value", value);
                                                    selectfield.put("selected", selected);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                System.out.println("options-->" + options);
                                                multipledata.put(selectfield);
                                                System.out.println("options-->" + options);
                                            }while (cur.moveToNext());
                                            try {
                                                rgfield.put("options", multipledata);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        break;
                                    // Children of a group are looked up by parent_id alone. Unlike
                                    // the top-level query, this one is not limited to the same
                                    // form_id.
                                    case "group":
                                        JSONObject groupobject = new JSONObject();
                                        JSONArray  multipleexpand = new JSONArray();

                                        // field_id_value comes from the database and is placed
                                        // into the SQL unquoted.
                                        String expandDataExp = "SELECT * FROM form_field WHERE parent_id = "+field_id_value+" and status = 1 ORDER BY slno " ;
                                        Cursor cursorRadioGroup2 = selectdb.rawQuery(expandDataExp,null);
                                        if(cursorRadioGroup2.moveToFirst()){
                                            do {
                                                String label_value_multiple = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("label"));
                                                String type_value_multiple = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("type"));
                                                String field_id_value_multiple = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("field_id"));
                                                String form_id_value_multiple = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("form_id"));
                                                String required_value_multiple = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("required"));
                                                String description_value_multiple = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("description"));
                                                String name_multiple = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("name"));
                                                String subtype_value_multiple = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("subtype"));
                                                String max_length_value_multiple = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("maxlength"));
                                                String multiple = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("multiple"));
                                                String parent_id = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("parent_id"));
                                                String parent_relation = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("parent_relation"));
                                                String parent_value1 = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("parent_value"));
                                                String parent_multiple_value1 = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("parent_multiple_value"));
                                                String child_id = cursorRadioGroup2.getString(cursorRadioGroup2.getColumnIndex("child_id"));

                                                // Child objects carry fewer keys than the top-level
                                                // field: there is no description, parent_id,
                                                // parent_value or parent_multiple_value. Their
                                                // "multiple" value is included instead.
                                                JSONObject groupfield = new JSONObject();
                                                try {
                                                    groupfield.put("label", label_value_multiple);
                                                    groupfield.put("type", type_value_multiple);
                                                    groupfield.put("field_id", field_id_value_multiple);
                                                    groupfield.put("form_id",form_id_value_multiple);
                                                    groupfield.put("required", required_value_multiple);
                                                    groupfield.put("subtype",subtype_value_multiple);
                                                    groupfield.put("maxlength",max_length_value_multiple);
                                                    groupfield.put("multiple",multiple);

                                                } catch (JSONException e1) {
                                                    e1.printStackTrace();
                                                }
                                                // Only one level is expanded. A child that is itself
                                                // a group or group_add is emitted without its own
                                                // "group" array.
                                                switch (type_value_multiple) {
                                                    case "radio-group":

                                                    case "select":

                                                    case "checkbox-group":
                                                        // Child options omit field_id, unlike the top-level
                                                        // options built above.
                                                        String expandselect = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= "+form_id_value_multiple+" and field_id= "+field_id_value_multiple+" ORDER BY order_by ";
                                                        JSONArray multipleexpandselect = new JSONArray();

                                                        Cursor cursor2 = selectdb.rawQuery(expandselect,null);
                                                        // As at the top level, "options" is present only
                                                        // when the child has at least one active option.
                                                        if(cursor2.moveToFirst()){
                                                            do {
                                                                String label = cursor2.getString(cursor2.getColumnIndex("label"));
                                                                String value = cursor2.getString(cursor2.getColumnIndex("value"));
                                                                String selected = cursor2.getString(cursor2.getColumnIndex("selected"));
                                                                System.out.println("Label and Valuee-->"+label+"---->"+value+"--->"+selected);

                                                                List<String> options = new ArrayList<>();
                                                                options.add(label);
                                                                options.add(value);
                                                                options.add(selected);
                                                                JSONObject expandmultiselect = new JSONObject();

                                                                try {
                                                                    expandmultiselect.put("label", label);
                                                                    expandmultiselect.put("value", value);
                                                                    expandmultiselect.put("selected", selected);
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }
                                                                System.out.println("options-->" + options);
                                                                multipleexpandselect.put(expandmultiselect);
                                                                System.out.println("options-->" + options);
                                                            }while (cursor2.moveToNext());

                                                            try {
                                                                groupfield.put("options", multipleexpandselect);
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                        break;
                                                }
                                                multipleexpand.put(groupfield);
                                            }while (cursorRadioGroup2.moveToNext());
                                        }
                                        // "group" is always set, even as an empty array when the
                                        // group has no active children, unlike "options".
                                        try {
                                            rgfield.put("group", multipleexpand);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    // group_add builds exactly the same structure as group,
                                    // children and options included. The two differ only in the
                                    // type value that is passed through.
                                    case "group_add":
                                        JSONObject groupobjectgrop_add = new JSONObject();
                                        JSONArray group_add = new JSONArray();

                                        // Children are matched by parent_id only, with no form_id
                                        // condition.
                                        String group_addsql = "SELECT * FROM form_field WHERE parent_id = "+field_id_value+" and status = 1 ORDER BY slno " ;
                                        Cursor group_addcursor = selectdb.rawQuery(group_addsql,null);
                                        if(group_addcursor.moveToFirst()){
                                            do {
                                                String label_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("label"));
                                                String type_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("type"));
                                                String field_id_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("field_id"));
                                                String form_id_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("form_id"));
                                                String required_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("required"));
                                                String description_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("description"));
                                                String name_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("name"));
                                                String subtype_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("subtype"));
                                                String max_length_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("maxlength"));
                                                String multiple_Multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("multiple"));
                                                String parent_id_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("parent_id"));
                                                String parent_relation_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("parent_relation"));
                                                String parent_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("parent_value"));
                                                String parent_multiple_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("parent_multiple_value"));
                                                String child_id_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("child_id"));

                                                JSONObject fieldobjectgroup_add = new JSONObject();
                                                try {
                                                    fieldobjectgroup_add.put("label", label_value_multipleadd);
                                                    fieldobjectgroup_add.put("type", type_value_multipleadd);
                                                    fieldobjectgroup_add.put("field_id", field_id_value_multipleadd);
                                                    fieldobjectgroup_add.put("form_id",form_id_value_multipleadd);
                                                    fieldobjectgroup_add.put("required", required_value_multipleadd);
                                                    fieldobjectgroup_add.put("subtype",subtype_value_multipleadd);
                                                    fieldobjectgroup_add.put("maxlength",max_length_value_multipleadd);
                                                    fieldobjectgroup_add.put("multiple",multiple_Multipleadd);
                                                } catch (JSONException e1) {
                                                    e1.printStackTrace();
                                                }
                                                // A null child type throws NullPointerException
                                                // here.
                                                switch (type_value_multipleadd) {
                                                    case "radio-group":

                                                    case "select":

                                                    case "checkbox-group":
                                                        // Options are loaded only for the three choice
                                                        // types, in order_by order.
                                                        String zzzz = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= "+form_id_value_multipleadd+" and field_id= "+field_id_value_multipleadd+" ORDER BY order_by ";
                                                        JSONArray options123 = new JSONArray();

                                                        Cursor mmmmm = selectdb.rawQuery(zzzz,null);
                                                        // "options" is written only when this query returns
                                                        // rows.
                                                        if(mmmmm.moveToFirst()){
                                                            do {
                                                                String label = mmmmm.getString(mmmmm.getColumnIndex("label"));
                                                                String value = mmmmm.getString(mmmmm.getColumnIndex("value"));
                                                                String selected = mmmmm.getString(mmmmm.getColumnIndex("selected"));
                                                                System.out.println("Label and Valuee-->"+label+"---->"+value+"--->"+selected);

                                                                List<String> options = new ArrayList<>();
                                                                options.add(label);
                                                                options.add(value);
                                                                options.add(selected);

                                                                JSONObject optionobject = new JSONObject();

                                                                try {
                                                                    optionobject.put("label", label);
                                                                    optionobject.put("value", value);
                                                                    optionobject.put("selected", selected);
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }
                                                                System.out.println("options-->" + options);
                                                                options123.put(optionobject);
                                                                System.out.println("options-->" + options);
                                                            }while (mmmmm.moveToNext());

                                                            try {
                                                                fieldobjectgroup_add.put("options", options123);
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                        break;
                                                }
                                                group_add.put(fieldobjectgroup_add);
                                            }while (group_addcursor.moveToNext());
                                        }
                                        // Always set, and empty when there are no children.
                                        try {
                                            rgfield.put("group", group_add);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                }
                                // The field is added after all of its nested data, so a failure in
                                // the outer try leaves it out entirely.
                                fields.put(rgfield);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // A null parent_value throws NullPointerException. The equality test ignores
                    // case, so "Yes" matches a parentvalue of "yes". This exact test also discards
                    // the partial matches the LIKE admitted.
                    if(parent_value.equalsIgnoreCase(parentvalue)) {
                        try {
                            rgfield.put("label", label_value);
                            rgfield.put("type", type_value);
                            rgfield.put("field_id", field_id_value);
                            rgfield.put("form_id",form_id_value);
                            rgfield.put("required", required_value);
                            rgfield.put("description",description_value);
                            rgfield.put("subtype",subtype_value);
                            rgfield.put("maxlength",max_length_value);
                            rgfield.put("parent_id",parent_id_value);
                            rgfield.put("parent_value",parent_value);
                            rgfield.put("parent_multiple_value",parent_multiple_value);
                            // This branch builds the same JSON as the multi-value branch above, so
                            // any key added on one side has to be added on the other to keep the
                            // output the same.
                            switch (type_value) {
                                case "radio-group":

                                case "select":

                                case "checkbox-group":
                                    // form_id_value and field_id_value come from the row and are
                                    // concatenated unquoted.
                                    String SELECT_RADIOGROUP_SQL = "SELECT field_id,label,value,selected from form_field_multiple where form_id= "+form_id_value+" and field_id= "+field_id_value+" and status = 1 ORDER BY order_by ";
                                    JSONArray radiogroupoptionobject = new JSONArray();
                                    Cursor vvcursor = selectdb.rawQuery(SELECT_RADIOGROUP_SQL,null);
                                    // The "options" key is absent when no active options exist.
                                    if(vvcursor.moveToFirst()){
                                        do {
                                            String field_id_multiple = vvcursor.getString(vvcursor.getColumnIndex("field_id"));
                                            String label = vvcursor.getString(vvcursor.getColumnIndex("label"));
                                            String value = vvcursor.getString(vvcursor.getColumnIndex("value"));
                                            String selected = vvcursor.getString(vvcursor.getColumnIndex("selected"));
                                            System.out.println("Label and Valuee-->"+label+"---->"+value+"--->"+selected);

                                            List<String> options = new ArrayList<>();
                                            options.add(label);
                                            options.add(value);
                                            options.add(selected);

                                            JSONObject radiogroupoptionfield = new JSONObject();
                                            try {
                                                radiogroupoptionfield.put("field_id", field_id_multiple);
                                                radiogroupoptionfield.put("label", label);
                                                radiogroupoptionfield.put("value", value);
                                                radiogroupoptionfield.put("selected", selected);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            System.out.println("options-->" + options);
                                            radiogroupoptionobject.put(radiogroupoptionfield);
                                            System.out.println("options-->" + options);
                                        }while (vvcursor.moveToNext());

                                        try {
                                            rgfield.put("options", radiogroupoptionobject);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    break;
                                // Children are selected by parent_id only, across all forms.
                                case "group":
                                    JSONObject groupobject = new JSONObject();
                                    JSONArray  radiogroupgroup = new JSONArray();

                                    String sqlgroup = "SELECT * FROM form_field WHERE parent_id = "+field_id_value+" and status = 1 ORDER BY slno " ;
                                    Cursor vvcursor2 = selectdb.rawQuery(sqlgroup,null);
                                    if(vvcursor2.moveToFirst()){
                                        do {
                                            String label_value_multiple = vvcursor2.getString(vvcursor2.getColumnIndex("label"));
                                            String type_value_multiple = vvcursor2.getString(vvcursor2.getColumnIndex("type"));
                                            String field_id_value_multiple = vvcursor2.getString(vvcursor2.getColumnIndex("field_id"));
                                            String form_id_value_multiple = vvcursor2.getString(vvcursor2.getColumnIndex("form_id"));
                                            String required_value_multiple = vvcursor2.getString(vvcursor2.getColumnIndex("required"));
                                            String description_value_multiple = vvcursor2.getString(vvcursor2.getColumnIndex("description"));
                                            String name_multiple = vvcursor2.getString(vvcursor2.getColumnIndex("name"));
                                            String subtype_value_multiple = vvcursor2.getString(vvcursor2.getColumnIndex("subtype"));
                                            String max_length_value_multiple = vvcursor2.getString(vvcursor2.getColumnIndex("maxlength"));
                                            String multiple = vvcursor2.getString(vvcursor2.getColumnIndex("multiple"));
                                            String parent_id = vvcursor2.getString(vvcursor2.getColumnIndex("parent_id"));
                                            String parent_relation = vvcursor2.getString(vvcursor2.getColumnIndex("parent_relation"));
                                            String parent_value1 = vvcursor2.getString(vvcursor2.getColumnIndex("parent_value"));
                                            String parent_multiple_value1 = vvcursor2.getString(vvcursor2.getColumnIndex("parent_multiple_value"));
                                            String child_id = vvcursor2.getString(vvcursor2.getColumnIndex("child_id"));

                                            JSONObject fieldobjectgroup = new JSONObject();
                                            try {
                                                fieldobjectgroup.put("label", label_value_multiple);
                                                fieldobjectgroup.put("type", type_value_multiple);
                                                fieldobjectgroup.put("field_id", field_id_value_multiple);
                                                fieldobjectgroup.put("form_id",form_id_value_multiple);
                                                fieldobjectgroup.put("required", required_value_multiple);
                                                fieldobjectgroup.put("subtype",subtype_value_multiple);
                                                fieldobjectgroup.put("maxlength",max_length_value_multiple);
                                                fieldobjectgroup.put("multiple",multiple);
                                            } catch (JSONException e1) {
                                                e1.printStackTrace();
                                            }
                                            // Nested groups are not expanded beyond this level.
                                            switch (type_value_multiple) {
                                                case "radio-group":

                                                case "select":

                                                case "checkbox-group":
                                                    String zzzz = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= "+form_id_value_multiple+" and field_id= "+field_id_value_multiple+" ORDER BY order_by ";
                                                    JSONArray options123 = new JSONArray();

                                                    Cursor mmmmm = selectdb.rawQuery(zzzz,null);
                                                    // Child options carry label, value and selected
                                                    // only.
                                                    if(mmmmm.moveToFirst()){
                                                        do {
                                                            String label = mmmmm.getString(mmmmm.getColumnIndex("label"));
                                                            String value = mmmmm.getString(mmmmm.getColumnIndex("value"));
                                                            String selected = mmmmm.getString(mmmmm.getColumnIndex("selected"));
                                                            System.out.println("Label and Valuee-->"+label+"---->"+value+"--->"+selected);

                                                            List<String> options = new ArrayList<>();
                                                            options.add(label);
                                                            options.add(value);
                                                            options.add(selected);

                                                            JSONObject optionobject = new JSONObject();

                                                            try {
                                                                optionobject.put("label", label);
                                                                optionobject.put("value", value);
                                                                optionobject.put("selected", selected);
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                            System.out.println("options-->" + options);
                                                            options123.put(optionobject);
                                                            System.out.println("options-->" + options);
                                                        }while (mmmmm.moveToNext());

                                                        try {
                                                            fieldobjectgroup.put("options", options123);
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                    break;
                                            }
                                            radiogroupgroup.put(fieldobjectgroup);
                                        }while (vvcursor2.moveToNext());
                                    }
                                    // "group" is always present, possibly as an empty array.
                                    try {
                                        rgfield.put("group", radiogroupgroup);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                // Same output as the group case, with only the type value
                                // differing.
                                case "group_add":
                                    JSONObject groupobjectgrop_add = new JSONObject();
                                    JSONArray group_add = new JSONArray();

                                    String group_addsql = "SELECT * FROM form_field WHERE parent_id = "+field_id_value+" and status = 1 ORDER BY slno " ;
                                    Cursor group_addcursor = selectdb.rawQuery(group_addsql,null);
                                    if(group_addcursor.moveToFirst()){
                                        do {
                                            String label_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("label"));
                                            String type_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("type"));
                                            String field_id_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("field_id"));
                                            String form_id_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("form_id"));
                                            String required_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("required"));
                                            String description_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("description"));
                                            String name_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("name"));
                                            String subtype_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("subtype"));
                                            String max_length_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("maxlength"));
                                            String multiple_Multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("multiple"));
                                            String parent_id_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("parent_id"));
                                            String parent_relation_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("parent_relation"));
                                            String parent_value_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("parent_value"));
                                            String parent_multiple_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("parent_multiple_value"));
                                            String child_id_multipleadd = group_addcursor.getString(group_addcursor.getColumnIndex("child_id"));

                                            JSONObject fieldobjectgroup_add = new JSONObject();
                                            try {
                                                fieldobjectgroup_add.put("label", label_value_multipleadd);
                                                fieldobjectgroup_add.put("type", type_value_multipleadd);
                                                fieldobjectgroup_add.put("field_id", field_id_value_multipleadd);
                                                fieldobjectgroup_add.put("form_id",form_id_value_multipleadd);
                                                fieldobjectgroup_add.put("required", required_value_multipleadd);
                                                fieldobjectgroup_add.put("subtype",subtype_value_multipleadd);
                                                fieldobjectgroup_add.put("maxlength",max_length_value_multipleadd);
                                                fieldobjectgroup_add.put("multiple",multiple_Multipleadd);
                                            } catch (JSONException e1) {
                                                e1.printStackTrace();
                                            }
                                            // Options are loaded only for radio-group, select and
                                            // checkbox-group children.
                                            switch (type_value_multipleadd) {
                                                case "radio-group":

                                                case "select":

                                                case "checkbox-group":
                                                    String zzzz = "SELECT label,value,selected from form_field_multiple where status=1 and form_id= "+form_id_value_multipleadd+" and field_id= "+field_id_value_multipleadd+" ORDER BY order_by ";
                                                    JSONArray options123 = new JSONArray();

                                                    Cursor mmmmm = selectdb.rawQuery(zzzz,null);
                                                    if(mmmmm.moveToFirst()){
                                                        do {
                                                            String label = mmmmm.getString(mmmmm.getColumnIndex("label"));
                                                            String value = mmmmm.getString(mmmmm.getColumnIndex("value"));
                                                            String selected = mmmmm.getString(mmmmm.getColumnIndex("selected"));
                                                            System.out.println("Label and Valuee-->"+label+"---->"+value+"--->"+selected);

                                                            List<String> options = new ArrayList<>();
                                                            options.add(label);
                                                            options.add(value);
                                                            options.add(selected);

                                                            JSONObject optionobject = new JSONObject();

                                                            try {
                                                                optionobject.put("label", label);
                                                                optionobject.put("value", value);
                                                                optionobject.put("selected", selected);
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                            System.out.println("options-->" + options);
                                                            options123.put(optionobject);
                                                            System.out.println("options-->" + options);
                                                        }while (mmmmm.moveToNext());

                                                        try {
                                                            fieldobjectgroup_add.put("options", options123);
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                    break;
                                            }
                                            group_add.put(fieldobjectgroup_add);
                                        }while (group_addcursor.moveToNext());
                                    }
                                    // Always set, even when there are no children.
                                    try {
                                        rgfield.put("group", group_add);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                            // The field is appended only if no put in the outer try threw.
                            fields.put(rgfield);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }while (radioGroupcursor.moveToNext());
        }
        // Fields keep slno order. Only rows that pass the exact parent value check in Java are
        // included.
        return fields;
    }
}
