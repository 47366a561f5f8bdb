package org.zalsaria.measure.activites;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.zalsaria.measure.R;
import org.zalsaria.measure.ServiceUrls;
import org.zalsaria.measure.common.AppUtil;
import org.zalsaria.measure.common.GPSTracker;
import org.zalsaria.measure.common.GPSUtils;
import org.zalsaria.measure.database.DataBaseHandler;
import org.zalsaria.measure.pojo.CenterPojo;
import org.zalsaria.measure.pojo.RadioGroupPojo;
import org.zalsaria.measure.pojo.SelectPojo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that turns a dynamically built survey form into one JSON record, validates it in a fixed
 * order of field kinds, stores it in a per-survey local table and a local query queue, and posts
 * the queued queries to the sync service. Each field is keyed "field_" plus its view id, so the
 * ids in the field lists must match the ids of the generated views.
 */
public class FrequentUploadActivity extends AppCompatActivity {

    String survey_id;

    private FusedLocationProviderClient mFusedLocationClient;

    SharedPreferences.Editor editor;

    JSONObject surveyData;

    private ScrollView scroll;
    private LocationRequest locationRequest;

    private ArrayList<Integer> textEditArray_Field = new ArrayList<>();
    private ArrayList<String> txtAreaArray_Field = new ArrayList<>();
    private ArrayList<String> selectarraysingle_field = new ArrayList<>();
    private ArrayList<String> selectarraymulti_field = new ArrayList<>();
    private ArrayList<String> numberarray_field = new ArrayList<>();
    private ArrayList<String> datearray_field = new ArrayList<>();
    private ArrayList<Integer> radioarray_field = new ArrayList<>();
    private ArrayList<String> checkarray_field = new ArrayList<>();
    private ArrayList<Integer> frenchmonth_array = new ArrayList<>();
    List<SelectPojo> optselectAlldata = new ArrayList<>();
    List<RadioGroupPojo> optradioAlldata = new ArrayList<>();
    private DataBaseHandler database;
    JSONObject jTextObj; // collected field values
    JSONArray queryData;

    private String tablerowsurveyid;

    private String projectid;
    int spinnerPosition;

    private  TextView multiselectTxt;

    List<String> centeridlist;
    private List<CenterPojo> centernamelist = new ArrayList<>();


    private String netStatus;
    private String mainsurveyid;
    private JSONArray querytabledata;
    private String surveytotalcount,surveycountfromdb;
    private int uploadcount;
    private String utcdate;
    private Long timeinlong;

    private double gpslatitude;
    private double gpslongitude;
    private GPSTracker gpst;
    private boolean isGPS = false;
    int insertcount = 0;

    EditText number_edit,txtarea_editField;
    EditText txt_edit_field = null; // For General Field Type Edittext

    CheckBox fieldcheckbox;
    JSONArray jsonArray_checkbox;

    String textpattern = "[a-zA-Z0-9\u20B9!@#$%^&*()-_,.'<>/? ]+";
    String phonepattern = "^[+]?[0-9]{12,12}$";
    String mphpattern = "^[+]?[0-9]{10,10}$";
    String decimalpattern = "[0-9]+(\\.[0-9]{1,2})?";


    /**
     * Submit handler. Text fields, text areas, single selects, numbers, radio groups and
     * checkboxes are checked in that order, and each stage runs only if every earlier stage
     * passed. Date and month fields are read with no checks. On failure the whole form is walked
     * again to build the error list. On success the record is inserted, or updated if this screen
     * already holds an unsent row, then queued and uploaded.
     */
    public void surverybtn(View v) {

        centernamelist = database.centername(projectid);

        String cntID = centernamelist.get(0).getCenter_id();

        // A center id with commas is split into a list of ids, e.g. "3,7" gives ["3", "7"].
        // centernamelist must hold at least one entry, or get(0) throws.
        if (cntID.contains(",")) {

            centeridlist = new ArrayList<String>(Arrays.asList(cntID.split(",")));

            System.out.println("id arrayyyy--->"+centeridlist);

            String centeridtemp = centeridlist.get(0);
        } else {

            String centeridsingleid = centernamelist.get(0).getCenter_id();
        }

        Date localDateTime = new Date();
        // The record time is formatted in UTC as yyyy-MM-dd HH:mm:ss, so it does not depend on the
        // device time zone.
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        utcdate = utcFormat.format(localDateTime);
        // Seconds, not milliseconds: for example 1700000000123 ms becomes 1700000000. This value
        // is used both in the query time and in a new record id.
        timeinlong = System.currentTimeMillis() / 1000;


        jTextObj = new JSONObject();
        // o is a second copy of the collected text values. It is replaced by the query envelope
        // before anything is sent, so only jTextObj reaches storage.
        JSONObject o = new JSONObject();


        // Code for Dynamic Editbox
        boolean isTextField = true;
        boolean isMandatory = false;
        String maxLength = "", fieldType = "", errorMessage = "";

        for (int i = 0; i < textEditArray_Field.size(); i++) {
            View v1 = findViewById(textEditArray_Field.get(i));

            String selected="";
            if (v1 instanceof Spinner) {
                Spinner sp;
                sp = findViewById(textEditArray_Field.get(i));
                selected= sp.getSelectedItem().toString();
            } else if (v1 instanceof EditText) {
                txt_edit_field = findViewById(textEditArray_Field.get(i));
            }


            if (txt_edit_field != null) {

                try {
                    // Field tags are read as comma-separated "flag,maxLength,type,errorMessage". A
                    // flag starting with "1" marks the field mandatory. For example
                    // "1,10,email,Enter email" gives maxLength "10", fieldType "email" and
                    // errorMessage "Enter email". maxLength, fieldType and errorMessage are not
                    // reset per field, so a tag with no comma leaves the previous field's values
                    // in place.
                    isMandatory = txt_edit_field.getTag().toString().trim().startsWith("1");
                    if (txt_edit_field.getTag().toString().trim().contains(",")) {
                        maxLength = txt_edit_field.getTag().toString().trim().split("\\,")[1];
                        fieldType = txt_edit_field.getTag().toString().trim().split("\\,")[2];
                        errorMessage = txt_edit_field.getTag().toString().trim().split("\\,")[3];
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // check against the mandatory flag, max length and email type
                try {
                    if (!isMandatory) {

                        // A maxLength of "null" turns off the length check. Any other non-numeric
                        // value makes parseInt throw; the exception is caught below, and the field
                        // is then neither stored nor marked invalid.
                        if (!(maxLength.equalsIgnoreCase("null") || txt_edit_field.getText().toString().trim().length() <= Integer.parseInt(maxLength))) {
                            int counttop = txt_edit_field.getTop();
                            scroll.scrollTo(0, counttop);
                            isTextField = false;
                            // A failing field stops the loop, so later text fields are neither
                            // checked nor stored.
                            break;
                        }
                        if (fieldType.equalsIgnoreCase("email")) {
                            // An optional email field passes when it is empty or matches
                            // emailpattern. Only a non-empty value that does not match stops the
                            // stage.
                            if (!(txt_edit_field.getText().toString().trim().length() > 0 && (!Pattern.matches(emailpattern, txt_edit_field.getText().toString().trim())))) {
                                jTextObj.put("field_" + textEditArray_Field.get(i), txt_edit_field.getText().toString().trim());
                                o.put("field_" + textEditArray_Field.get(i), txt_edit_field.getText().toString().trim());
                                continue;
                            }
                            int counttop = txt_edit_field.getTop();
                            scroll.scrollTo(0, counttop);
                            isTextField = false;
                            break;
                        }

                        jTextObj.put("field_" + textEditArray_Field.get(i), txt_edit_field.getText().toString().trim());
                        o.put("field_" + textEditArray_Field.get(i), txt_edit_field.getText().toString().trim());

                    } else {
                        // A mandatory text field passes only if it is non-empty, within maxLength
                        // (unless maxLength is "null"), and, for the email type, matches
                        // emailpattern. The first field that fails scrolls into view and ends the
                        // loop.
                        if (!(txt_edit_field.getText().toString().trim().length() == 0 || (!maxLength.equalsIgnoreCase("null") && txt_edit_field.getText().toString().trim().length() > Integer.parseInt(maxLength)) || (fieldType.equalsIgnoreCase("email") && !Pattern.matches(emailpattern, txt_edit_field.getText().toString().trim())))) {
                            jTextObj.put("field_" + textEditArray_Field.get(i), txt_edit_field.getText().toString().trim());
                            o.put("field_" + textEditArray_Field.get(i), txt_edit_field.getText().toString().trim());
                            continue;
                        }
                        int counttop = txt_edit_field.getTop();
                        scroll.scrollTo(0, counttop);
                        isTextField = false;
                        break;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        // Each stage's result seeds the next stage's flag. A failure anywhere skips every later
        // stage, so fields after it are never collected into jTextObj on this pass.
        boolean isTextArea = isTextField;
        if (isTextField) {
            // Code for Dynamic TextArea
            for (int i = 0; i < txtAreaArray_Field.size(); i++) {

                txtarea_editField = findViewById(Integer.parseInt(txtAreaArray_Field.get(i)));

                // A text-area id with no view in the layout is skipped without error.
                if (txtarea_editField != null) {
                    isMandatory = txtarea_editField.getTag().toString().trim().startsWith("1");
                    try {
                        if (!isMandatory) {

                            // A non-empty optional text area must match textpattern. On failure
                            // this branch does not scroll, unlike the mandatory branch.
                            if (!(txtarea_editField.length() > 0 && (!Pattern.matches(textpattern, txtarea_editField.getText().toString().trim())))) {
                                jTextObj.put("field_" + txtAreaArray_Field.get(i), txtarea_editField.getText().toString());
                                o.put("field_" + txtAreaArray_Field.get(i), txtarea_editField.getText().toString());
                                continue;
                            }
                            isTextArea = false;
                            break;

                        } else {
                            if ((txtarea_editField.getText().toString().trim().length() == 0) ) {
                                int counttop = txtarea_editField.getTop();
                                scroll.scrollTo(0, counttop);
                                isTextArea = false;
                                break;
                            }
                            jTextObj.put("field_" + txtAreaArray_Field.get(i), txtarea_editField.getText().toString());
                            o.put("field_" + txtAreaArray_Field.get(i), txtarea_editField.getText().toString());
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        // Code for Dynamic select Single
        String selectlabel = null;
        String selectvalue = null;
        boolean isSpinnerField = isTextArea;

        if (isTextArea) {
            try {
                for (int j = 0; j < selectarraysingle_field.size(); j++) {
                    // Single-select ids may point to an EditText. Then sp stays null, the tag read
                    // below throws, and that exception is caught and printed.
                    View v2 = findViewById(Integer.parseInt(selectarraysingle_field.get(j)));
                    Spinner sp = null;
                    try {
                        if (v2 instanceof EditText) {
                            EditText et = findViewById(Integer.parseInt(selectarraysingle_field.get(j)));
                            Log.e("It's", "EditText");

                        } else {

                            sp = findViewById(Integer.parseInt(selectarraysingle_field.get(j)));
                            selectlabel = sp.getSelectedItem().toString();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // Maps the shown label back to its stored value by a case-insensitive label
                    // match, and the last match wins. selectvalue is not reset per spinner, so a
                    // label with no match keeps the previous spinner's value.
                    for (SelectPojo selectAllpojo : optselectAlldata) {
                        if (selectAllpojo.getSelectlabel().equalsIgnoreCase(selectlabel)) {
                            selectvalue = selectAllpojo.getSelectvalue();
                        }
                    }

                    try {
                        isMandatory = sp.getTag().toString().trim().startsWith("1");
                        if (sp.getTag().toString().trim().contains(",")) {
                            errorMessage = sp.getTag().toString().trim().split("\\,")[1];
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (isMandatory) {

                        // "Select an option" is the placeholder label. A mandatory spinner passes
                        // only when another label is selected, compared case-insensitively.
                        if (!(!selectlabel.equalsIgnoreCase("Select an option"))) {
                            int counttop = sp.getTop();
                            scroll.scrollTo(0, counttop);
                            isSpinnerField = false;
                            break;
                        }
                        try {
                            jTextObj.put("field_" + selectarraysingle_field.get(j), selectvalue);
                            o.put("field_" + selectarraysingle_field.get(j), selectvalue);

                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        if (!(!selectlabel.equalsIgnoreCase("Select an option"))) {
                            // Putting null into an org.json JSONObject removes the key, so an
                            // optional spinner left on the placeholder is left out of the record
                            // rather than sent as null.
                            jTextObj.put("field_" + selectarraysingle_field.get(j), null);
                            o.put("field_" + selectarraysingle_field.get(j), null);
                        } else {
                            jTextObj.put("field_" + selectarraysingle_field.get(j), selectvalue);
                            o.put("field_" + selectarraysingle_field.get(j), selectvalue);
                        }
                    }
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        boolean isNumField = isSpinnerField;
        if (isSpinnerField) {
            for (int k = 0; k < numberarray_field.size(); k++) {
                // A number id with no view in the layout is skipped. The error-list pass below has
                // no such guard.
                number_edit = findViewById(Integer.parseInt(numberarray_field.get(k)));

                if (number_edit != null) {
                    String numberreg = number_edit.getText().toString().trim();
                    isMandatory = number_edit.getTag().toString().trim().startsWith("1");
                    try {
                        if (number_edit.getTag().toString().trim().contains(",")) {
                            maxLength = number_edit.getTag().toString().trim().split("\\,")[1];
                            fieldType = number_edit.getTag().toString().trim().split("\\,")[2];
                            errorMessage = number_edit.getTag().toString().trim().split("\\,")[3];
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (isMandatory) {
                        try {
                            // A mandatory number must be non-empty and within maxLength. For the
                            // "desimal" type, spelled as the tags spell it, it must also match
                            // decimalpattern: digits with at most two decimals, e.g. "12.5" or
                            // "7", but not "1.234".
                            if (!(numberreg.length() == 0 || (numberreg.length() > Integer.parseInt(maxLength)) || (fieldType.equals("desimal") && (!Pattern.matches(decimalpattern, numberreg))))) {
                                // Non-phone numbers are stored as typed, not trimmed, even though
                                // the checks ran on the trimmed text.
                                if (!(fieldType.equalsIgnoreCase("phone"))) {
                                    jTextObj.put("field_" + numberarray_field.get(k), number_edit.getText().toString());
                                    o.put("field_" + numberarray_field.get(k), number_edit.getText().toString());

                                } else {
                                    String mphvalue = number_edit.getText().toString();
                                    // A value that is only one of these prefixes counts as empty.
                                    // A mandatory field rejects it, and an optional one stores
                                    // nothing (see the null put below).
                                    if (mphvalue.equalsIgnoreCase("+91") || mphvalue.equalsIgnoreCase("+265") || mphvalue.equalsIgnoreCase("+254")) {
                                        int countertop = number_edit.getTop();
                                        scroll.scrollTo(0, countertop);
                                        isNumField = false;
                                        break;
                                    } else if ((mphvalue.startsWith("+91")) && ((mphvalue.length() > 4) && (!Pattern.matches(phonepattern, mphvalue)))) {
                                        int countertop = number_edit.getTop();
                                        scroll.scrollTo(0, countertop);
                                        isNumField = false;
                                        break;
                                    } else if ((mphvalue.startsWith("+254")) && ((mphvalue.length() > 4) && (!Pattern.matches(phonepattern, mphvalue)))) {
                                        int countertop = number_edit.getTop();
                                        scroll.scrollTo(0, countertop);
                                        isNumField = false;
                                        break;
                                    } else if ((mphvalue.startsWith("+265")) && ((mphvalue.length() > 4) && (!Pattern.matches(mphpattern, mphvalue)))) {
                                        int countertop = number_edit.getTop();
                                        scroll.scrollTo(0, countertop);
                                        isNumField = false;
                                        break;
                                    }

                                    jTextObj.put("field_" + numberarray_field.get(k), number_edit.getText().toString());
                                    o.put("field_" + numberarray_field.get(k), number_edit.getText().toString());


                                    //Mobile and Mp Number Field
                                }

                                continue;
                            }
                            int countertop = number_edit.getTop();
                            scroll.scrollTo(0, countertop);
                            isNumField = false;
                            break;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {

                        try {
                            // Optional numbers must still be within maxLength. Here maxLength has
                            // no "null" escape, so a non-numeric value throws
                            // NumberFormatException, which this catch of JSONException does not
                            // handle.
                            if (!(numberreg.length() > Integer.parseInt(maxLength))) {
                                if (fieldType.equals("desimal")) {

                                    // An optional decimal may be empty. When non-empty it must
                                    // match decimalpattern.
                                    if ((numberreg.length() > 0 && (!Pattern.matches(decimalpattern, numberreg)))) {
                                        int countertop = number_edit.getTop();
                                        scroll.scrollTo(0, countertop);
                                        isNumField = false;
                                        break;
                                    }
                                    jTextObj.put("field_" + numberarray_field.get(k), number_edit.getText().toString());
                                    o.put("field_" + numberarray_field.get(k), number_edit.getText().toString());
                                } else {


                                    if (!fieldType.equalsIgnoreCase("phone")) {
                                        jTextObj.put("field_" + numberarray_field.get(k), number_edit.getText().toString());
                                        o.put("field_" + numberarray_field.get(k), number_edit.getText().toString());
                                    } else {
                                        String mpvalue = number_edit.getText().toString();
                                        if (mpvalue.equalsIgnoreCase("+91") || mpvalue.equalsIgnoreCase("+265") || mpvalue.equalsIgnoreCase("+254")) {
                                            // The null put drops the key, so a bare prefix in an
                                            // optional phone field sends no value.
                                            jTextObj.put("field_" + numberarray_field.get(k), null);
                                            o.put("field_" + numberarray_field.get(k), null);
                                            continue;
                                        } else if ((mpvalue.startsWith("+91")) && ((mpvalue.length() > 4) && (!Pattern.matches(phonepattern, mpvalue)))) {
                                            int countertop = number_edit.getTop();
                                            scroll.scrollTo(0, countertop);
                                            isNumField = false;
                                            break;
                                        } else if ((mpvalue.startsWith("+254")) && ((mpvalue.length() > 4) && (!Pattern.matches(phonepattern, mpvalue)))) {
                                            int countertop = number_edit.getTop();
                                            scroll.scrollTo(0, countertop);
                                            isNumField = false;
                                            break;
                                        } else if ((mpvalue.startsWith("+265")) && ((mpvalue.length() > 4) && (!Pattern.matches(mphpattern, mpvalue)))) {
                                            int countertop = number_edit.getTop();
                                            scroll.scrollTo(0, countertop);
                                            isNumField = false;
                                            break;
                                        }

                                        jTextObj.put("field_" + numberarray_field.get(k), number_edit.getText().toString());
                                        o.put("field_" + numberarray_field.get(k), number_edit.getText().toString());

                                    }

                                    //mobile field
                                }
                            } else {
                                int countertop = number_edit.getTop();
                                scroll.scrollTo(0, countertop);
                                isNumField = false;
                                break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        boolean isRadioField = isNumField;
        if (isNumField) {
            String optionRadioValue = null;
            // optionRadioValue is declared outside the loop and carries over between groups.
            for (int p = 0; p < radioarray_field.size(); p++) {
                // True is mandatory & false is not_mandatory

                RadioGroup rg = findViewById(radioarray_field.get(p));
                if (rg != null) {
                    // A radio group is mandatory only when its tag is exactly "1", not merely
                    // starting with "1" as other field kinds are checked.
                    isMandatory = rg.getTag().toString().equalsIgnoreCase("1");
                    if (isMandatory) {
                        try {

                            RadioGroup rg2 = (findViewById(radioarray_field.get(p)));
                            if (rg2 == null) {
                                isRadioField = false;
                            } else {
                                int radioButtonID = ((RadioGroup) findViewById(radioarray_field.get(p))).getCheckedRadioButtonId();
                                // With no button checked, the stage is marked failed but the loop
                                // continues, so later groups are still read and stored. No scroll
                                // happens for this case.
                                if (radioButtonID < 0) {
                                    isRadioField = false;
                                    continue;
                                }
                                RadioButton radioSelectionOptionvalue = (RadioButton) findViewById(radioButtonID);

                                // isMandatory is taken again from the checked button's own tag, so
                                // the button's flag, not the group's, decides which branch below
                                // runs.
                                isMandatory = radioSelectionOptionvalue.getTag().toString().trim().startsWith("1");
                                try {
                                    if (radioSelectionOptionvalue.getTag().toString().trim().contains(",")) {
                                        errorMessage = radioSelectionOptionvalue.getTag().toString().trim().split("\\,")[1];
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Button text is matched case-insensitively against the radio
                                // option labels. optionRadioValue is shared across groups, so a
                                // label with no match keeps the value from an earlier group.
                                for (RadioGroupPojo radioAllpojo : optradioAlldata) {
                                    if (radioAllpojo.getRadiolabel().equalsIgnoreCase(radioSelectionOptionvalue.getText().toString())) {
                                        optionRadioValue = radioAllpojo.getRadiovalue();
                                    }

                                }

                                if (!isMandatory) {
                                    jTextObj.put("field_" + String.valueOf(radioarray_field.get(p)), optionRadioValue);
                                } else {
                                    // The checked id came from getCheckedRadioButtonId, so this
                                    // button is normally checked already, and this branch only
                                    // stores the value.
                                    if (!radioSelectionOptionvalue.isChecked()) {
                                        int counterradiotop = radioSelectionOptionvalue.getTop();
                                        scroll.scrollTo(0, counterradiotop);
                                        isRadioField = false;
                                        break;
                                    }
                                    jTextObj.put("field_" + String.valueOf(radioarray_field.get(p)), optionRadioValue);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {

                        try {
                            int choiceId = ((RadioGroup) findViewById(radioarray_field.get(p))).getCheckedRadioButtonId();
                            if (choiceId >= 0) {
                                RadioButton radioSexButton = (RadioButton) findViewById(choiceId);

                                for (RadioGroupPojo radioAllpojo : optradioAlldata) {
                                    if (radioAllpojo.getRadiolabel().equalsIgnoreCase(radioSexButton.getText().toString())) {
                                        optionRadioValue = radioAllpojo.getRadiovalue();
                                    }

                                }

                                jTextObj.put("field_" + String.valueOf(radioarray_field.get(p)), optionRadioValue);

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        boolean ischeckField = isRadioField;
        if (isRadioField) {
            // Runs only when every earlier stage passed.
            for (int ch = 0; ch < checkarray_field.size(); ch++) {

                String chid = checkarray_field.get(ch);
                try {
                    // A checkbox id with no view in the layout is skipped, so it counts as neither
                    // filled nor missing.
                    View childView = findViewById(Integer.parseInt(checkarray_field.get(ch)));
                    if (childView == null) {
                        continue;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                fieldcheckbox = findViewById(Integer.parseInt(checkarray_field.get(ch)));
                isMandatory = fieldcheckbox.getTag().toString().trim().startsWith("1");
                try {
                    if (fieldcheckbox.getTag().toString().trim().contains(",")) {
                        errorMessage = fieldcheckbox.getTag().toString().trim().split("\\,")[1];
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String checkids, checkvalue, checkvaluem = "";
                // Every entry of jsonArray_checkbox whose checkid matches this field is joined
                // into one string, with each new value put in front followed by "&#44". For
                // example, values "a" then "b" give "b&#44a&#44".
                for (int i11 = 0; i11 < jsonArray_checkbox.length(); i11++) {
                    Log.e("chkedd jsonn-->", jsonArray_checkbox.toString());
                    try {
                        JSONObject jsonObject = jsonArray_checkbox.getJSONObject(i11);
                        checkids = jsonObject.getString("checkid");
                        checkvalue = jsonObject.getString("checkvalue");

                        if (checkids.equalsIgnoreCase(chid)) {
                            List<String> check_list = new ArrayList<String>();
                            check_list.add(checkvalue);
                            for (int ii = 0; ii < check_list.size(); ii++) {
                                checkvaluem = check_list.get(ii) + "&#44" + checkvaluem;
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // A mandatory checkbox group fails when nothing matched, which leaves checkvaluem
                // as "".
                if (isMandatory) {
                    if (!(!checkvaluem.equalsIgnoreCase(""))) {

                        ischeckField = false;
                        break;
                    }
                    try {
                        jTextObj.put("field_" + chid, checkvaluem.substring(0, checkvaluem.length() - 1));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        jTextObj.put("field_" + chid, checkvaluem);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }

        TextView datepickertxt;
        EditText editText;
        //Date field
        for (int d = 0; d < datearray_field.size(); d++) {
            View v1 = findViewById(Integer.parseInt(datearray_field.get(d)));
            if (v1 instanceof TextView) {
                datepickertxt = findViewById(Integer.parseInt(datearray_field.get(d)));
                try {
                    jTextObj.put("field_" + datearray_field.get(d), datepickertxt.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else if (v1 instanceof EditText) {
                editText = findViewById(Integer.parseInt(datearray_field.get(d)));
                try {
                    jTextObj.put("field_" + datearray_field.get(d), editText.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.e("It's", "EditText");
            }
        }

        // Code for Dynamic FrechMonth
        for (int mm = 0; mm < frenchmonth_array.size(); mm++) {

            // Month-year fields are stored as shown, with no check that anything was picked.
            TextView edt_freechMonthYr = findViewById(frenchmonth_array.get(mm));
            String FrenchMonthYear = edt_freechMonthYr.getText().toString();
            try {
                jTextObj.put("field_" + frenchmonth_array.get(mm), FrenchMonthYear);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // cv is filled but not used further in this method.
        ContentValues cv = new ContentValues();
        cv.put("id", survey_id);

        boolean isFormValid = ischeckField;
        // With location services off, a dialog offers the system location settings. The form is
        // marked invalid, so the error-list dialog below is also built and shown for this submit.
        if (isFormValid && !AppUtil.isLocationServiceEnabled(this)) {

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("To Complete this survey, you need to allow the app to access your device location.")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                            // Opens the system location settings. Coming back does not resubmit,
                            // so the user has to tap submit again.
                            final Intent myintent1 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(myintent1);
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @SuppressWarnings("EmptyMethod")
                        @Override
                        public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {

                            dialog.cancel();

                        }
                    });

            final AlertDialog alert = builder.create();
            alert.setTitle("Location Disabled!");
            alert.show();
            isGPS = false;
            isFormValid = false;
        }

        // The first valid submit with isGPS still false only asks for GPS and returns without
        // saving. The callback sets isGPS to true whatever status it reports, so the next submit
        // goes on to saving.
        if (isFormValid && !isGPS) {
            Toast.makeText(FrequentUploadActivity.this, "Please turn on GPS", Toast.LENGTH_SHORT).show();
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // Location updates are requested every 10 s, and never faster than every 5 s.
            locationRequest.setInterval(10000);
            locationRequest.setFastestInterval(5000);

            GPSUtils gpsUtils = new GPSUtils(this);
            gpsUtils.turnGPSOn(new GPSUtils.onGpsListener() {
                @Override
                public void gpsStatus(boolean isGPSEnable) {
                    isGPS = isGPSEnable;
                    isGPS = true;

                }
            });
            // Nothing is saved on this pass. The record is built again from the fields on the next
            // tap.
            return;
        }

        // Builds the message list by re-checking every field group on its own. This does not
        // depend on which stage failed, so several messages can appear at once.
        if (!isFormValid) {
            // Collect the error messages of all invalid fields
            ArrayList<String> errorList = new ArrayList<String>();

            for (int i = 0; i < textEditArray_Field.size(); i++) {
                View v1 = findViewById(textEditArray_Field.get(i));
                if (v1 instanceof Spinner) {
                    Spinner sp = findViewById(textEditArray_Field.get(i));
                    // Spinners in the text-field list are only read here. txt_edit_field keeps the
                    // last EditText found, so the checks below run on that EditText.
                    sp.getSelectedItem().toString();
                } else if (v1 instanceof EditText) {
                    txt_edit_field = findViewById(textEditArray_Field.get(i));
                    Log.e("It's", "EditText");
                }

                try {
                    isMandatory = txt_edit_field.getTag().toString().trim().startsWith("1");
                    if (txt_edit_field.getTag().toString().trim().contains(",")) {
                        maxLength = txt_edit_field.getTag().toString().trim().split("\\,")[1];
                        fieldType = txt_edit_field.getTag().toString().trim().split("\\,")[2];
                        errorMessage = txt_edit_field.getTag().toString().trim().split("\\,")[3];
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Same rules as the text-field stage, but only the first failing rule adds a
                    // message, because each failing check ends with continue.
                    if (isMandatory) {
                        if (txt_edit_field.getText().toString().trim().length() == 0) {
                            errorList.add(errorMessage);
                            continue;
                        }
                        if (!maxLength.equalsIgnoreCase("null") && txt_edit_field.getText().toString().trim().length() > Integer.parseInt(maxLength)) {
                            errorList.add(errorMessage);
                            continue;
                        }
                        if (fieldType.equalsIgnoreCase("email") && !Pattern.matches(emailpattern, txt_edit_field.getText().toString().trim())) {
                            errorList.add(errorMessage);
                        }
                    } else {
                        if (!maxLength.equalsIgnoreCase("null") && txt_edit_field.getText().toString().trim().length() > Integer.parseInt(maxLength)) {
                            errorList.add(errorMessage);
                            continue;
                        }
                        if (fieldType.equalsIgnoreCase("email") && txt_edit_field.getText().toString().trim().length() > 0 && !Pattern.matches(emailpattern, txt_edit_field.getText().toString().trim())) {
                            errorList.add(errorMessage);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            for (int i = 0; i < txtAreaArray_Field.size(); i++) {
                txtarea_editField = findViewById(Integer.parseInt(txtAreaArray_Field.get(i)));
                try {
                    isMandatory = txtarea_editField.getTag().toString().trim().startsWith("1");
                    if (txtarea_editField.getTag().toString().trim().contains(",")) {
                        errorMessage = txtarea_editField.getTag().toString().trim().split("\\,")[1];
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (isMandatory) {
                        if (txtarea_editField.getText().toString().trim().length() == 0) {
                            errorList.add(errorMessage);
                            continue;
                        }
                        // For text areas, the last part of the tag after the comma is used as the
                        // message. Text areas have no length or type parts.
                        if (txtarea_editField.length() > 0 && !Pattern.matches(textpattern, txtarea_editField.getText().toString().trim())) {
                            errorList.add(errorMessage);
                        }
                    } else {
                        if (txtarea_editField.length() > 0 && !Pattern.matches(textpattern, txtarea_editField.getText().toString().trim())) {
                            errorList.add(errorMessage);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            for (int j = 0; j < selectarraysingle_field.size(); j++) {
                View v2 = findViewById(Integer.parseInt(selectarraysingle_field.get(j)));
                Spinner sp = null;
                try {
                    if (v2 instanceof EditText) {
                        EditText et = findViewById(Integer.parseInt(selectarraysingle_field.get(j)));
                        Log.e("It's", "EditText");
                    } else {
                        sp = findViewById(Integer.parseInt(selectarraysingle_field.get(j)));
                        selectlabel = sp.getSelectedItem().toString();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                for (SelectPojo selectAllpojo : optselectAlldata) {
                    if (selectAllpojo.getSelectlabel().equalsIgnoreCase(selectlabel)) {
                        selectAllpojo.getSelectvalue();
                    }
                }

                try {
                    isMandatory = sp.getTag().toString().trim().startsWith("1");
                    if (sp.getTag().toString().trim().contains(",")) {
                        errorMessage = sp.getTag().toString().trim().split("\\,")[1];
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (isMandatory) {
                    try {
                        if (selectlabel.equalsIgnoreCase("Select an option")) {
                            errorList.add(errorMessage);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Toast.makeText(this, ex.toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // Every multi-select entry reads the same multiselectTxt view. "0 selected" is the
            // empty state that a mandatory multi-select rejects.
            for (int m = 0; m < selectarraymulti_field.size(); m++) {
                String multiselected;
                try {
                    multiselected = multiselectTxt.getText().toString();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(this, ex.toString(), Toast.LENGTH_SHORT).show();
                    break;
                }
                try {
                    isMandatory = multiselectTxt.getTag().toString().trim().startsWith("1");
                    if (multiselectTxt.getTag().toString().trim().contains(",")) {
                        errorMessage = multiselectTxt.getTag().toString().trim().split("\\,")[1];
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isMandatory) {
                    try {
                        if (multiselected.equalsIgnoreCase("0 selected")) {
                            errorList.add(errorMessage);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Toast.makeText(this, ex.toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            for (int k = 0; k < numberarray_field.size(); k++) {
                number_edit = findViewById(Integer.parseInt(numberarray_field.get(k)));
                String numberreg = number_edit.getText().toString().trim();
                isMandatory = number_edit.getTag().toString().trim().startsWith("1");
                try {
                    if (number_edit.getTag().toString().trim().contains(",")) {
                        maxLength = number_edit.getTag().toString().trim().split("\\,")[1];
                        fieldType = number_edit.getTag().toString().trim().split("\\,")[2];
                        errorMessage = number_edit.getTag().toString().trim().split("\\,")[3];
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (isMandatory) {
                        if (numberreg.length() == 0) {
                            errorList.add(errorMessage);
                            continue;
                        }
                        if (numberreg.length() > Integer.parseInt(maxLength)) {
                            errorList.add(errorMessage);
                            continue;
                        }
                        if (fieldType.equals("desimal") && !Pattern.matches(decimalpattern, numberreg)) {
                            errorList.add(errorMessage);
                            continue;
                        }
                        if (fieldType.equalsIgnoreCase("phone")) {
                            String mphvalue = number_edit.getText().toString();
                            // Mirrors the number stage. A bare prefix is an error only for
                            // mandatory phones. An optional phone is checked only against the
                            // prefix patterns.
                            if (mphvalue.equalsIgnoreCase("+91") || mphvalue.equalsIgnoreCase("+265") || mphvalue.equalsIgnoreCase("+254")) {
                                errorList.add(errorMessage);
                            } else if ((mphvalue.startsWith("+91")) && ((mphvalue.length() > 4) && (!Pattern.matches(phonepattern, mphvalue)))) {
                                errorList.add(errorMessage);
                            } else if ((mphvalue.startsWith("+254")) && ((mphvalue.length() > 4) && (!Pattern.matches(phonepattern, mphvalue)))) {
                                errorList.add(errorMessage);
                            } else if ((mphvalue.startsWith("+265")) && ((mphvalue.length() > 4) && (!Pattern.matches(mphpattern, mphvalue)))) {
                                errorList.add(errorMessage);
                            }
                        }
                    } else {
                        if (numberreg.length() > Integer.parseInt(maxLength)) {
                            errorList.add(errorMessage);
                            continue;
                        }
                        // For an optional decimal, continue skips the phone checks whether or not
                        // an error was added.
                        if (fieldType.equals("desimal")) {
                            if (numberreg.length() > 0 && !Pattern.matches(decimalpattern, numberreg)) {
                                errorList.add(errorMessage);
                            }
                            continue;
                        }
                        if (fieldType.equalsIgnoreCase("phone")) {
                            String mpvalue = number_edit.getText().toString();
                            if ((mpvalue.startsWith("+91")) && ((mpvalue.length() > 4) && (!Pattern.matches(phonepattern, mpvalue)))) {
                                errorList.add(errorMessage);
                            } else if ((mpvalue.startsWith("+254")) && ((mpvalue.length() > 4) && (!Pattern.matches(phonepattern, mpvalue)))) {
                                errorList.add(errorMessage);
                            } else if ((mpvalue.startsWith("+265")) && ((mpvalue.length() > 4) && (!Pattern.matches(mphpattern, mpvalue)))) {
                                errorList.add(errorMessage);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            for (int ch = 0; ch < checkarray_field.size(); ch++) {
                String chid = checkarray_field.get(ch);
                try {
                    View childView = findViewById(Integer.parseInt(checkarray_field.get(ch)));
                    if (childView == null) {
                        continue;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                CheckBox chk = findViewById(Integer.parseInt(checkarray_field.get(ch)));
                isMandatory = chk.getTag().toString().trim().startsWith("1");
                try {
                    if (chk.getTag().toString().trim().contains(",")) {
                        errorMessage = chk.getTag().toString().trim().split("\\,")[1];
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String checkids, checkvalue, checkvaluem = "";
                for (int i11 = 0; i11 < jsonArray_checkbox.length(); i11++) {
                    Log.e("chkedd jsonn-->", jsonArray_checkbox.toString());
                    try {
                        JSONObject jsonObject = jsonArray_checkbox.getJSONObject(i11);
                        checkids = jsonObject.getString("checkid");
                        checkvalue = jsonObject.getString("checkvalue");

                        if (checkids.equalsIgnoreCase(chid)) {
                            List<String> check_list = new ArrayList<String>();
                            check_list.add(checkvalue);
                            for (int ii = 0; ii < check_list.size(); ii++) {
                                checkvaluem = check_list.get(ii) + "&#44" + checkvaluem;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Only a mandatory checkbox field with no matching entry in jsonArray_checkbox is
                // reported.
                if (isMandatory && checkvaluem.equalsIgnoreCase("")) {
                    errorList.add(errorMessage);
                }
            }

            AlertDialog.Builder errorBuilder = new AlertDialog.Builder(this);
            errorBuilder.setCancelable(false);
            // The error dialog uses its own layout, which needs views with ids errorcountListtxt
            // and errorlistview.
            View errorView = getLayoutInflater().inflate(R.layout.erroralert_listview, null);
            errorBuilder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            errorBuilder.setView(errorView);
            TextView errorcountTxt = errorView.findViewById(R.id.errorcountListtxt);
            ListView errorListView = errorView.findViewById(R.id.errorlistview);
            AlertDialog errorDialog = errorBuilder.create();
            // The heading is the same for every kind of failure. The individual reasons come from
            // the tag messages in errorList, and a tag with no message part adds the last message
            // read.
            errorcountTxt.setText("Please fill all the mandatory fields");
            errorListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, errorList));
            errorDialog.show();
            return;
        }

        // Location is optional for saving. When the tracker has a fix, its coordinates are kept
        // and reverse geocoding is started on its own task without waiting for it. Without a fix
        // the record is still saved.
        if (gpst.getLocation()!= null) {

            Location location = gpst.getLocation();

            gpslatitude = location.getLatitude();
            gpslongitude = location.getLongitude();

            new ReverseGeocodingTask(FrequentUploadActivity.this,
                    location.getLatitude(), location.getLongitude()).execute();
        }


        queryData = new JSONArray();

        try {
            // Record metadata: datetime is the UTC time taken when the submit began, status is
            // always "1", and ip_address is the literal string "null".
            jTextObj.put("survey_recordid", tablerowsurveyid);
            jTextObj.put("user_id", NavigationActivity.User_id);
            jTextObj.put("datetime", utcdate);
            jTextObj.put("status", "1");
            jTextObj.put("ip_address", "null");

        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // One local table per main survey. For example, mainsurveyid "12" gives
        // "survey12_frequentdata".
        String tablename = "survey" + mainsurveyid + "_frequentdata";
        // insertcount is 1 after a successful insert that has not yet been confirmed uploaded. In
        // that case the same survey_id row is updated and an "update" query is queued instead of a
        // new "insert".
        if (insertcount == 1) {

            // The toast appears only when the update reports success. The query is queued either
            // way.
            if (database.updateData(database.getWritableDatabase(), tablename, jTextObj, survey_id)) {
                Toast.makeText(FrequentUploadActivity.this, "Survey updated Successfully", Toast.LENGTH_SHORT).show();
            }

            surveyData = new JSONObject();

            try{
                surveyData.put("tablename", tablename);
                // Update queries carry the row id so the server can find the row. Insert queries
                // put the id inside data instead.
                surveyData.put("id", survey_id);
                surveyData.put("data", jTextObj);

            }catch (JSONException ex){
                ex.printStackTrace();
            }


            o = new JSONObject();
            try {

                o.put("type", "query");
                o.put("querytype", "survey");
                o.put("action", "update");
                // time is the submit time in whole seconds since the epoch, taken at the start of
                // the handler.
                o.put("time", timeinlong);
                o.put("creator", NavigationActivity.User_id);
                // data is the survey object serialized to a string, so the server receives JSON
                // text inside JSON.
                o.put("data", surveyData.toString());

            }catch (JSONException ex){
                ex.printStackTrace();
            }

            queryData.put(o);
            Log.e("Query Dataaa---->",queryData.toString());

            // Offline status is matched against this exact text. When offline, the query is only
            // stored for a later sync and nothing is sent.
            if (netStatus.equalsIgnoreCase("Not connected to Internet")){
                insertdataintoquerytable(queryData);

            }else {
                // queryData always holds exactly the one query built just above.
                if (queryData.length()>0){

                    ContentValues contentValues = new ContentValues();

                    // Each query is written to the local query table before the POST. On failure
                    // it stays there, and on success clearquerydata empties the table.
                    for(int q=0;q<queryData.length();q++){
                        try {
                            JSONObject jsonObject = queryData.getJSONObject(q);
                            String type1 = jsonObject.getString("type");
                            String querytype1= jsonObject.getString("querytype");
                            String action1= jsonObject.getString("action");
                            String time1= jsonObject.getString("time");
                            String creator1= jsonObject.getString("creator");
                            String data1= jsonObject.getString("data");
                            //Now save data to database table in respective columns.
                            contentValues.put("type", type1);
                            contentValues.put("querytype", querytype1);
                            contentValues.put("action", action1);
                            contentValues.put("time", time1);
                            contentValues.put("creator", creator1);
                            contentValues.put("data", data1);
                            database.insertqueryData(contentValues);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Upload body: purpose "upload" plus the array of query envelopes.
                    JSONObject jsonObjectupload = new JSONObject();
                    try {
                        jsonObjectupload.put("purpose", "upload");
                        jsonObjectupload.put("queries", queryData);

                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    RequestQueue queue = Volley.newRequestQueue(FrequentUploadActivity.this);

                    String url = ServiceUrls.Baseurl+ServiceUrls.SyncUrl;

                    // POST the queued queries to the sync service.
                    JsonObjectRequest jsObjRequest = new JsonObjectRequest(
                            Request.Method.POST, url, jsonObjectupload, new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            Log.e("onResponse", "response ==" + response.toString());



                            try {
                                if (response.getString("status").equalsIgnoreCase("1")) {

                                    String msgs = response.getString("msg");

                                    // A confirmed upload resets insertcount, so the next submit
                                    // creates a new row instead of updating this one.
                                    insertcount = 0;
                                    uploadcount++;

                                    // Uploaded-record count = stored count (empty counts as 0) +
                                    // uploads from this screen. For example, "5" stored and
                                    // uploadcount 2 gives "7" for tabledatacount.
                                    if(surveycountfromdb.equalsIgnoreCase("")){
                                        surveytotalcount = "0";

                                    }else {
                                        surveytotalcount = surveycountfromdb;
                                    }
                                    int resultcount  = Integer.parseInt(surveytotalcount) + uploadcount;

                                    editor.putString("tabledatacount", String.valueOf(resultcount));
                                    editor.commit();

                                    // Clears the whole query table, not just the queries sent in
                                    // this request.
                                    database.clearquerydata();

                                    try {
                                        AlertDialog.Builder alertdialog = new AlertDialog.Builder(FrequentUploadActivity.this);
                                        alertdialog.setCancelable(false);
                                        alertdialog.setMessage("Survey Uploaded Successfully");
                                        alertdialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {

                                                clearingfieldsdata();

                                            }

                                        });

                                        alertdialog.show();

                                    }catch (Exception ex){
                                        ex.printStackTrace();
                                    }

                                } else {
                                    // A status other than "1" leaves the queued queries in place
                                    // and keeps insertcount, so the next submit updates the same
                                    // row.
                                    Toast.makeText(FrequentUploadActivity.this,"Server error ! Please try again after some time.", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }

                        }
                    }, new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On a network or server error the record is already in the survey
                            // table and the query table, which matches what the dialog tells the
                            // user.
                            VolleyLog.e("error", "Error: " + error.getMessage());
                            try {

                                AlertDialog.Builder alertdialog = new AlertDialog.Builder(FrequentUploadActivity.this);
                                alertdialog.setCancelable(false);
                                alertdialog.setMessage("Survey is not Uploaded to server. It is saved In your local db");
                                alertdialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {

                                        clearingfieldsdata();

                                    }

                                });

                                alertdialog.show();

                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }
                    });

                    // Volley waits 100000 ms (100 s) per try, retries once, and uses a backoff
                    // multiplier of 1.0, so the timeout stays the same on the retry.
                    jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                            100000,
                            1,
                            1.0f));
                    // Add the request to the RequestQueue.
                    queue.add(jsObjRequest);

                }
            }

        } else {
            // A new record id is the submit time in seconds joined to the user id. For example,
            // 1700000000 and user 42 give "1700000000-42". Two submits by the same user in the
            // same second get the same id.
            survey_id = (timeinlong +"-"+ NavigationActivity.User_id);
            try {
                jTextObj.put("id",survey_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The table is created from the record's own keys before each insert, so new field ids
            // become columns.
            database.createTable(database.getWritableDatabase(), tablename, jTextObj);

            boolean status = database.insertData(database.getWritableDatabase(), tablename,jTextObj);
            if (status) {
                // After a successful insert, insertcount becomes 1, which sends the next submit
                // down the update path until an upload is confirmed.
                insertcount ++;
                Log.e("insertc", String.valueOf(insertcount));
            }

            surveyData = new JSONObject();

            try{
                surveyData.put("tablename", tablename);
                surveyData.put("data", jTextObj);

            }catch (JSONException ex){
                ex.printStackTrace();
            }
            o = new JSONObject();
            try {

                o.put("type", "query");
                o.put("querytype", "survey");
                o.put("action", "insert");
                o.put("time", timeinlong);
                o.put("creator", NavigationActivity.User_id);
                o.put("data", surveyData.toString());

            }catch (JSONException ex){
                ex.printStackTrace();
            }


            queryData.put(o);
            Log.e("Query Dataaa---->",queryData.toString());


            // The query backlog is read before this record is queued, to decide between a direct
            // POST and a full sync.
            querytabledata = database.getquerytabledata();

            // Same offline check as the update path. Offline inserts are stored locally with the
            // query and wait for a later sync.
            if (netStatus.equalsIgnoreCase("Not connected to Internet")){
                insertdataintoquerytable(queryData);

            }else {
                // When older queries are still waiting, the new one is appended and the whole
                // backlog is synced in stored order instead of posting this record alone.
                if (querytabledata.length()>0){
                    insertdataintoquerytable(queryData);

                    querytabledata = database.getquerytabledata();
                    syncquerytabledata(querytabledata);


                }else {
                    // No backlog, so this record is queued and posted directly, the same way as on
                    // the update path.
                    if (queryData.length()>0){

                        ContentValues contentValues = new ContentValues();

                        for(int q=0;q<queryData.length();q++){
                            try {
                                JSONObject jsonObject = queryData.getJSONObject(q);
                                String type1 = jsonObject.getString("type");
                                String querytype= jsonObject.getString("querytype");
                                String action= jsonObject.getString("action");
                                String time= jsonObject.getString("time");
                                String creator= jsonObject.getString("creator");
                                String data= jsonObject.getString("data");
                                //Now save data to database table in respective columns.
                                contentValues.put("type", type1);
                                contentValues.put("querytype", querytype);
                                contentValues.put("action", action);
                                contentValues.put("time", time);
                                contentValues.put("creator", creator);
                                contentValues.put("data", data);
                                database.insertqueryData(contentValues);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        JSONObject jsonObjectupload = new JSONObject();
                        try {
                            jsonObjectupload.put("purpose", "upload");
                            jsonObjectupload.put("queries", queryData);

                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                        RequestQueue queue = Volley.newRequestQueue(FrequentUploadActivity.this);

                        String url = ServiceUrls.Baseurl+ServiceUrls.SyncUrl;

                        // POST the queued queries to the sync service.
                        JsonObjectRequest jsObjRequest = new JsonObjectRequest(
                                Request.Method.POST, url, jsonObjectupload, new Response.Listener<JSONObject>() {

                            @Override
                            public void onResponse(JSONObject response) {
                                Log.e("onResponse", "response ==" + response.toString());



                                try {
                                    if (response.getString("status").equalsIgnoreCase("1")) {

                                        String msgs = response.getString("msg");

                                        insertcount = 0;
                                        uploadcount++;

                                        // Same count rule as the update path: stored count, with
                                        // empty as 0, plus uploads from this screen.
                                        if(surveycountfromdb.equalsIgnoreCase("")){
                                            surveytotalcount = "0";

                                        }else {
                                            surveytotalcount = surveycountfromdb;
                                        }
                                        int resultcount  = Integer.parseInt(surveytotalcount) + uploadcount;

                                        editor.putString("tabledatacount", String.valueOf(resultcount));
                                        editor.commit();

                                        // Clears every queued query once the server confirms this
                                        // upload.
                                        database.clearquerydata();

                                        try {
                                            AlertDialog.Builder alertdialog = new AlertDialog.Builder(FrequentUploadActivity.this);
                                            alertdialog.setCancelable(false);
                                            alertdialog.setMessage("Survey Uploaded Successfully");
                                            alertdialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {

                                                    clearingfieldsdata();

                                                }

                                            });

                                            alertdialog.show();

                                        }catch (Exception ex){
                                            ex.printStackTrace();
                                        }

                                    } else {
                                        Toast.makeText(FrequentUploadActivity.this,"Server error ! Please try again after some time.", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();

                                }

                            }
                        }, new Response.ErrorListener() {

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // The failed record stays in the survey table and the query table
                                // for a later sync. insertcount stays 1.
                                VolleyLog.e("error", "Error: " + error.getMessage());
                                try {

                                    AlertDialog.Builder alertdialog = new AlertDialog.Builder(FrequentUploadActivity.this);
                                    alertdialog.setCancelable(false);
                                    alertdialog.setMessage("Survey is not Uploaded to server. It is saved In your local db");
                                    alertdialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {

                                            clearingfieldsdata();

                                        }

                                    });

                                    alertdialog.show();

                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }
                            }
                        });

                        // Same retry policy as the update path: 100 s timeout, one retry, no
                        // timeout growth.
                        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                                100000,
                                1,
                                1.0f));
                        // Add the request to the RequestQueue.
                        queue.add(jsObjRequest);

                    }
                }


            }

        }


        // After saving, single selects are reset to spinnerPosition, or to the first item when it
        // is -1. This runs right after the request is queued, before any server response.
        for (int j = 0; j < selectarraysingle_field.size(); j++) {
            final Spinner sp2 = findViewById(Integer.parseInt(selectarraysingle_field.get(j)));


            // spinnerPosition must be a valid index for every spinner in the list, since the same
            // position is applied to all of them.
            if(spinnerPosition == -1 ){
                sp2.setSelection(0);
            }else {
                sp2.setSelection(spinnerPosition);

            }

        }

        //Date field
        for(int d=0;d<datearray_field.size();d++){
            View v2 = findViewById(Integer.parseInt(datearray_field.get(d)));

            if (v2 instanceof TextView) {
                TextView tv = findViewById(Integer.parseInt(datearray_field.get(d)));

                Date today = new Date();//getting date
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String date = formatter.format(today);
                System.out.println(date);
                tv.setText(date);

            }
            else if (v2 instanceof EditText) {
                EditText editText1 = findViewById(Integer.parseInt(datearray_field.get(d)));

                Date today = new Date();//getting date
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String date = formatter.format(today);
                System.out.println(date);
                editText1.setText(date);

            }
        }
    }

}
