package org.zalsaria.measure.activites;

import android.app.ActionBar;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.textfield.TextInputLayout;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import org.zalsaria.measure.R;
import org.zalsaria.measure.common.YearMonthPickerDialog;
import org.zalsaria.measure.database.DataBaseHandler;
import org.zalsaria.measure.pojo.CheckboxPojo;
import org.zalsaria.measure.pojo.GeneralNameHelper;
import org.zalsaria.measure.pojo.RadioGroupPojo;
import org.zalsaria.measure.pojo.SelectPojo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the "frequent upload" form at run time from a JSON field list. Each field gets its own
 * bordered card inside frequentLayout, and its view id is recorded in the per-type id list that
 * matches its widget kind.
 */
public class FrequentUploadActivity extends AppCompatActivity {
    private TextView multiselectTxt;
    private LinearLayout frequentLayout;
    private DataBaseHandler database;
    /**
     * Holds the "required" flag of the most recent text field. Listeners capture their own final
     * copies, so later fields overwriting this value does not change how an earlier field is
     * checked.
     */
    String fieldtextreq ="";
    /**
     * Holds the "required" flag of the most recent number field. It is overwritten for every
     * number field that gets built.
     */
    String fieldnumreq ="";
    /**
     * Allowed characters for text areas, checked against the whole input. The "-" between ")" and
     * "_" forms a character range, so every character from ")" to "_" is accepted as well.
     */
    String textpattern = "[a-zA-Z0-9\u20b9!@#$%^&*()-_,.'<>/? ]+";
    List<SelectPojo> optselectAlldata = new ArrayList<>();
    List<RadioGroupPojo> optradioAlldata = new ArrayList<>();
    List<CheckboxPojo> optcheckAlldata = new ArrayList<>();
    /**
     * Matches an optional "+" followed by exactly 12 digits. For example, "+919876543210" (13
     * characters) matches and "+91987654321" does not.
     */
    String phonepattern="^[+]?[0-9]{12,12}$";
    /**
     * Matches an optional "+" followed by exactly 10 digits. For example, "+1234567890" matches
     * and "+123456789" does not.
     */
    String mphpattern="^[+]?[0-9]{10,10}$";
    /**
     * Matches digits with an optional fraction of one or two places. "12", "12.5" and "12.50"
     * match, while "12.", ".5" and "12.505" do not.
     */
    String decimalpattern ="[0-9]+(\\.[0-9]{1,2})?";
    /**
     * The integer part must be 1 to 90, written without leading zeros, after an optional "-". A
     * dot and 1 to 6 decimals must follow. "17.385044" and "-33.5" match, while "0.5", "120.5" and
     * "17" do not.
     */
    String latlongpattern = "^-?([1-8]?[1-9]|[1-9]0)\\.{1}\\d{1,6}";
    private String projectid;
    String checktextvalue;
    /**
     * Source of the equipment_list spinner items. It must be filled before createfieldForm runs.
     */
    ArrayList<SelectPojo> equipmentList;
    /**
     * Collects {checkid, checkvalue} objects each time a box is ticked. It is recreated for every
     * checkbox-group field, so after the build it only serves the last group.
     */
    JSONArray jsonArray_checkbox;
    /**
     * Values of the currently ticked boxes. It is recreated for every checkbox-group field, so it
     * tracks only the last group built.
     */
    ArrayList<String> mUserItems;
    /**
     * Source of the product_list spinner items. It must be filled before createfieldForm runs.
     */
    ArrayList<SelectPojo> productList;
    /**
     * The units spinner built by the product_list_units field. Selections in the product and
     * equipment spinners swap its adapter, and it stays null while no units field has been built.
     */
    Spinner productListspinner;
    RadioGroup radioGroup;
    /**
     * Overwritten by every select or product_list field, so it only reflects the last one built.
     */
    int spinnerPosition;
    /**
     * Id of the pre-checked button in the last radio group that had one. It stays 0 when no option
     * is marked selected.
     */
    int radioid = 0;
    /**
     * Field ids of text inputs, in form order. Each id is also the view id, so it can be used with
     * findViewById.
     */
    private ArrayList<Integer> textEditArray_Field = new ArrayList<>();
    /**
     * Field ids of text areas, stored as strings, in form order.
     */
    private ArrayList<String> txtAreaArray_Field = new ArrayList<>();
    /**
     * Field ids of every spinner: select, product_list, product_list_units and equipment_list
     * alike.
     */
    private ArrayList<String> selectarraysingle_field = new ArrayList<>();
    /**
     * Field ids of number inputs, stored as strings, including phone, decimal and lat/long
     * subtypes.
     */
    private ArrayList<String> numberarray_field = new ArrayList<>();
    /**
     * Field ids of date views, stored as strings.
     */
    private ArrayList<String> datearray_field = new ArrayList<>();
    /**
     * Field ids of radio groups.
     */
    private ArrayList<Integer> radioarray_field = new ArrayList<>();
    /**
     * Field ids of checkbox groups, stored as strings. Every box in a group shares that id.
     */
    private ArrayList<String> checkarray_field = new ArrayList<>();
    /**
     * Field ids of month (year-month) views.
     */
    private ArrayList<Integer> frenchmonth_array = new ArrayList<>();

    /**
     * Adds one widget card per qualifying entry of form_field to frequentLayout, in array order.
     * Each entry needs label, field_id, required and, per type, maxlength, subtype, description
     * and options; a missing key throws JSONException. field_id must parse as an int, since it
     * becomes the view id, and a non-numeric id throws NumberFormatException, which no catch here
     * handles. "required" is compared with "1" and "maxlength" may be the text "null".
     */
    public void createfieldForm(JSONArray form_field) {

        try {
            int lengthJsonArr = form_field.length();

            // Declared outside the loop and reset by each successful read. An entry that does not
            // qualify sets it to "", so the switch falls to default and builds nothing.
            String typee="";
            // Obtain each form from the JSONArray
            for (int i = 0; i < lengthJsonArr; i++) {
                JSONObject jsonObjectField = null;
                try {

                    // A failure inside this try is only logged, and the switch still runs with the
                    // values left from before.
                    jsonObjectField = form_field.getJSONObject(i);

                    String parent_idd = jsonObjectField.getString("parent_id");
                    String parent_value = jsonObjectField.getString("parent_value");
                    String frequency_field = jsonObjectField.getString("frequency_field");

                    // Only fields without a parent value that are marked as frequency fields get a widget
                    if (parent_idd.equalsIgnoreCase(null) || (parent_idd.equals("null") && parent_value.equalsIgnoreCase(null)) || (parent_value.equals("null") && frequency_field.equalsIgnoreCase("1"))) {

                        typee = jsonObjectField.getString("type");
                        Log.e("3423-- 20-", parent_idd + "--" + typee);
                    }else {
                        Log.e("3423---", parent_idd + "--" );
                        typee = "";
                    }

                    System.out.println("typeeeee---->" + typee);

                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

                // Only the types listed below get a widget. Unknown types, "collapse" and
                // non-qualifying entries add nothing to the layout.
                switch (typee) {

                    case "text" :

                        // ADJUST_PAN scrolls the window so the focused input stays above the
                        // keyboard, instead of resizing the layout. Every input case sets it
                        // again, which has no extra effect.
                        getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                        try {
                            // Set Label (From JSONObject)
                            final String fieldLabeltxt = jsonObjectField.getString("label");
                            fieldtextreq = jsonObjectField.getString("required");
                            final String maxlength = jsonObjectField.getString("maxlength");
                            final String subtype = jsonObjectField.getString("subtype");
                            String textidd = jsonObjectField.getString("field_id");
                            final String placeholderr = jsonObjectField.getString("description");
                            // Outer card for one field. It is added to frequentLayout before it is
                            // filled, so the card order follows the JSON order.
                            final LinearLayout ll = new LinearLayout(this);
                            ll.setOrientation(LinearLayout.VERTICAL);
                            ll.setBackgroundResource(R.drawable.edit_corner);
                            ActionBar.LayoutParams paramstext = new ActionBar.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            // A weight sum of 25 makes child weights shares of 25. The label's
                            // weight of 1 only matters in a horizontal layout, and this card is
                            // vertical.
                            ll.setWeightSum(25f);
                            paramstext.setMargins(10, 10, 10, 10);
                            ll.setPadding(5, 5, 5, 5);
                            ll.setLayoutParams(paramstext);
                            frequentLayout.addView(ll);


                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            // Text View contains the Field Label
                            final TextView fieldLabel = new TextView(this);
                            LinearLayout.LayoutParams txtparams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                            txtparams.setMargins(10, 10, 10, 10);
                            fieldLabel.setTextColor(Color.parseColor("#000000"));
                            fieldLabel.setBackgroundColor(Color.parseColor("#ededed"));
                            fieldLabel.setPadding(5, 10, 5, 10);
                            fieldLabel.setLayoutParams(txtparams);

                            // Required fields show their label followed by a red "*", built as
                            // HTML. Optional fields show the plain label.
                            if (fieldtextreq.equals("1"))
                                fieldLabel.setText(Html
                                        .fromHtml("<"
                                                + "font color='#000000'>" + " </font>"
                                                + fieldLabeltxt
                                                + "<a>"
                                                + "<"
                                                + "font color='#ff0000'>"
                                                + "* </font>" + "</a>"));
                            else
                                fieldLabel.setText(fieldLabeltxt);

                            // Text Field + Text Input Layout
                            final TextInputLayout fieldtextinput = new TextInputLayout(this);
                            fieldtextinput.setLayoutParams(layoutParams);
                            final EditText fieldtext = new EditText(this);
                            // The tag is "required,maxlength,subtype,label", for example
                            // "1,50,email,Email". A comma inside the label splits into extra parts
                            // when the tag is read back by index.
                            fieldtext.setTag(fieldtextreq + "," + maxlength + "," + subtype + ","+ fieldLabeltxt);
                            fieldtextinput.addView(fieldtext);
                            fieldtext.setFocusable(true);
                            // The server field_id becomes the Android view id, so two fields with
                            // the same id collide when found with findViewById.
                            int textId = Integer.parseInt(textidd);
                            fieldtext.setId(textId);
                            textEditArray_Field.add(textId);
                            fieldtext.setFocusable(true);


                            // The required branch adds an empty-value error. The optional branch
                            // below only checks format and length.
                            if (fieldtextreq.equals("1")) {

                                if (subtype.equals("") || subtype.equalsIgnoreCase("text")) {

                                    if (TextUtils.isEmpty(fieldtext.getText())) {
                                        if (placeholderr.equalsIgnoreCase(null) && placeholderr.equalsIgnoreCase("null"))
                                            fieldtext.setHint(placeholderr);
                                    }

                                    // onTextChanged clears or sets the empty-value error first,
                                    // and afterTextChanged then runs and decides the final
                                    // message. Its result overrides anything onTextChanged set.
                                    fieldtext.addTextChangedListener(new TextWatcher() {

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            if (s.length() < 1) {
                                                // set the error message
                                                fieldtextinput.setErrorEnabled(true);
                                                fieldtextinput
                                                        .setError("Please enter a value");
                                            }
                                            if (s.length() > 0) {

                                                fieldtextinput.setError(null);
                                                fieldtextinput.setErrorEnabled(false);

                                            }

                                        }


                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                                      int after) {
                                        }

                                        @Override
                                        public void afterTextChanged(Editable s) {
                                            // Trims before the length check, so input made only of
                                            // spaces counts as empty.
                                            if (fieldtext.getText().toString().trim()
                                                    .length() == 0) {

                                                // set the error message
                                                fieldtextinput.setErrorEnabled(true);
                                                fieldtextinput.setError("Please Provide A Value");
                                            } else if (s.length() > 0) {
                                                // Required text allows letters, digits, space and
                                                // ,.!@#$&%() only. "Ravi (2)" passes and "a-b"
                                                // fails. On a failure the method returns before the
                                                // length check, so only the character error shows.
                                                if (!Pattern.matches("[a-zA-Z0-9,.!@#$&%() ]+", s)) {

                                                    fieldtextinput.setErrorEnabled(true);
                                                    fieldtextinput
                                                            .setError("Please Provide Proper Text");
                                                    return;
                                                } else {
                                                    fieldtextinput.setError(null);
                                                }
                                            } else {
                                                fieldtextinput.setError(null);
                                            }

                                            // The text "null" means no limit. Any other value must
                                            // parse as an int, or Integer.parseInt throws inside
                                            // the listener.
                                            if (!maxlength.equals("null")) {
                                                // With maxlength "10", an 11-character input shows
                                                // the maximum error, which replaces the earlier
                                                // message.
                                                if (s.length() > Integer.parseInt(maxlength)) {
                                                    fieldtextinput
                                                            .setError(" Maximum Characters Allowed Are " + maxlength);
                                                }
                                            }

                                        }
                                    });
                                } else if (subtype.equalsIgnoreCase("email")) {

                                    fieldtext.getText().toString();

                                    fieldtext.addTextChangedListener(new TextWatcher() {

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            if (s.length() < 1) {
                                                // set the error message
                                                fieldtextinput.setErrorEnabled(true);
                                                fieldtextinput
                                                        .setError("Please enter a value");
                                            }
                                            if (s.length() > 0) {

                                                fieldtextinput.setError(null);
                                                fieldtextinput.setErrorEnabled(false);

                                            }
                                        }

                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                                      int after) {
                                        }

                                        @Override
                                        public void afterTextChanged(Editable s) {
                                            // The checks run in this order: empty, then too long,
                                            // then bad address. Only the first one that fails is
                                            // shown.
                                            if (s.length() == 0) {

                                                // set the error message
                                                fieldtextinput
                                                        .setError("Please Provide A Value");

                                            } else if (fieldtext.getText().toString().trim()
                                                    .length() >= Integer.parseInt(maxlength)) {

                                                // set the error message
                                                fieldtextinput
                                                        .setError("Maximum Characters Allowed Are " + maxlength);
                                            } else if (!Pattern.matches("(([^<>()\\[\\]\\\\.,;:\\s@\"]+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"]+)*)|(\".+\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))", s)) {
                                                // set the error message

                                                fieldtextinput
                                                        .setError("Not A Valid Email");
                                            } else
                                                fieldtextinput.setError(null);

                                        }
                                    });
                                } else if (subtype.equalsIgnoreCase("password")) {

                                    // Password fields run no character check, only the empty and
                                    // maximum-length checks.
                                    fieldtext.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                                            if (s.length() < 1) {
                                                // set the error message
                                                fieldtextinput.setErrorEnabled(true);
                                                fieldtextinput
                                                        .setError("Please enter a value");
                                            }
                                            if (s.length() > 0) {

                                                fieldtextinput.setError(null);
                                                fieldtextinput.setErrorEnabled(false);

                                            }

                                        }

                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                                      int after) {
                                        }

                                        @Override
                                        public void afterTextChanged(Editable s) {

                                            // Empty input returns early, so the length rule is not
                                            // applied to it.
                                            if (fieldtext.getText().toString().trim()
                                                    .length() == 0) {

                                                // set the error message
                                                fieldtextinput
                                                        .setError("Please Provide A Value");
                                                return;
                                            }
                                            // When maxlength is "null", any earlier error is
                                            // cleared. With a numeric maxlength, an error is only
                                            // ever set here and never cleared.
                                            if(!maxlength.equals("null")) {
                                                if (s.length() > Integer.parseInt(maxlength)) {
                                                    fieldtextinput
                                                            .setError("Maximum Characters Allowed Are " + maxlength);
                                                }
                                            } else {
                                                fieldtextinput.setError(null);
                                            }

                                        }
                                    });

                                }
                            } else {

                                // Optional fields never report empty input. Only wrong characters
                                // or too many characters raise an error.
                                if (subtype.equals("") || subtype.equalsIgnoreCase("text")) {

                                    fieldtext.addTextChangedListener(new TextWatcher() {

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            if (s.length() > 0) {

                                                fieldtextinput.setError(null);
                                                fieldtextinput.setErrorEnabled(false);

                                            }

                                        }

                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                                      int after) {
                                        }

                                        @Override
                                        public void afterTextChanged(Editable s) {
                                            if (s.length() > 0) {
                                                // Unlike the required pattern, "%" is listed again,
                                                // and "$&%" appear in a different order. The
                                                // accepted set is the same.
                                                if (!Pattern.matches("[a-zA-Z0-9,.!@#$%&() ]+", s)) {

                                                    fieldtextinput
                                                            .setError("Please Provide Proper Text");
                                                    return;
                                                } else {
                                                    fieldtextinput.setError(null);

                                                }
                                            } else {
                                                fieldtextinput.setError(null);
                                            }
                                            // Within the limit the error is cleared. That also
                                            // clears the character error set above, but only when
                                            // the characters were valid, because invalid input
                                            // returned early.
                                            if(!maxlength.equals("null")) {
                                                if (s.length() > Integer.parseInt(maxlength)) {
                                                    fieldtextinput
                                                            .setError("Maximum Characters Allowed Are " + maxlength);
                                                }else
                                                    fieldtextinput.setError(null);
                                            }

                                        }
                                    });
                                } else if (subtype.equalsIgnoreCase("email")) {

                                fieldtext.getText().toString().trim();

                                fieldtext.addTextChangedListener(new TextWatcher() {

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        // An optional email clears its error both when empty and
                                        // when non-empty, so onTextChanged never shows an error
                                        // here.
                                        if (s.length() < 1) {

                                            fieldtextinput.setError(null);
                                            fieldtextinput.setErrorEnabled(false);

                                        }
                                        if (s.length() > 0) {

                                            fieldtextinput.setError(null);
                                            fieldtextinput.setErrorEnabled(false);

                                        }

                                    }

                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                                  int after) {
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        // The address check only fires on non-empty text, so
                                        // leaving the optional field blank is accepted.
                                        if (!Pattern.matches("(([^<>()\\[\\]\\\\.,;:\\s@\"]+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"]+)*)|(\".+\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))", s) && s.length() > 0) {
                                            // set the error message
                                            fieldtextinput
                                                    .setError("Not A Valid Email ");


                                        } else {
                                            fieldtextinput.setError(null);
                                        }

                                        // maxlength is parsed without the "null" check used
                                        // elsewhere, so an optional email needs a numeric
                                        // maxlength.
                                        if (fieldtext.getText().toString().length() > Integer.parseInt(maxlength)) {
                                            // set the error message

                                            fieldtextinput
                                                    .setError("Maximum Characters Allowed Are " + maxlength);
                                        }

                                    }
                                });


                                } else if (subtype.equalsIgnoreCase("password")) {

                                    fieldtext.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {if (s.length() > 0) {

                                            fieldtextinput.setError(null);
                                            fieldtextinput.setErrorEnabled(false);

                                        }

                                        }

                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                                      int after) {
                                        }

                                        @Override
                                        public void afterTextChanged(Editable s) {
                                            // An optional password only gets a length rule. With
                                            // maxlength "null", it never shows an error.
                                            if(!maxlength.equals("null")) {
                                                if (fieldtext.getText().toString().length() > Integer.parseInt(maxlength)) {
                                                    // set the error message

                                                    fieldtextinput
                                                            .setError("Maximum Characters Allowed Are " + maxlength);
                                                } else {
                                                    fieldtextinput.setError(null);

                                                }
                                            }
                                        }
                                    });
                                }


                            }


                            // These sizes are in sp, the default unit of
                            // TextView.setTextSize(float).
                            fieldLabel.setTextSize(16);
                            fieldtext.setTextSize(16);
                            fieldLabel.setLayoutParams(layoutParams);
                            // The input type is set after the listeners. TYPE_CLASS_TEXT without
                            // the password variation shows password subtypes as plain text.
                            fieldtext.setInputType(InputType.TYPE_CLASS_TEXT);
                            ll.addView(fieldLabel);
                            ll.addView(fieldtextinput);

                            break;


                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            break;
                        }

                    case "textarea":

                        getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                        try {
                            // Set Label (From JSONObject)
                            final String fieldLabeltxt = jsonObjectField.getString("label");
                            // This local hides the field of the same name, so text areas do not
                            // change the shared text-field flag.
                            final String fieldtextreq = jsonObjectField.getString("required");
                            jsonObjectField.getString("maxlength");
                            String textareaid = jsonObjectField.getString("field_id");
                            final LinearLayout ll = new LinearLayout(this);
                            ll.setOrientation(LinearLayout.VERTICAL);
                            ll.setBackgroundResource(R.drawable.edit_corner);
                            ActionBar.LayoutParams paramstext = new ActionBar.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            ll.setWeightSum(25f);
                            paramstext.setMargins(10, 10, 10, 10);
                            ll.setPadding(5, 5, 5, 5);
                            ll.setLayoutParams(paramstext);
                            frequentLayout.addView(ll);


                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            // Text View contains the Field Label
                            final TextView fieldLabel = new TextView(this);
                            LinearLayout.LayoutParams txtparams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                            txtparams.setMargins(10, 10, 10, 10);
                            fieldLabel.setTextColor(Color.parseColor("#000000"));
                            fieldLabel.setBackgroundColor(Color.parseColor("#ededed"));
                            fieldLabel.setPadding(5, 10, 5, 10);
                            fieldLabel.setLayoutParams(txtparams);
                            // Text areas show errors in this red TextView below the box instead of
                            // a TextInputLayout. It starts GONE and is switched on and off by the
                            // listeners.
                            final TextView txtareaerrtxt = new TextView(this);
                            txtareaerrtxt.setTextSize(13f);
                            txtareaerrtxt.setVisibility(View.GONE);
                            txtareaerrtxt.setTextColor(Color.parseColor("#FF6347"));

                            final EditText fieldtext = new EditText(this);
                            // Tag is "required,label". It has no maxlength or subtype part, unlike
                            // text fields.
                            fieldtext.setTag(fieldtextreq + "," + fieldLabeltxt);

                            int textareaId = Integer.parseInt(textareaid);
                            fieldtext.setId(textareaId);
                            txtAreaArray_Field.add(textareaId + "");

                            if (fieldtextreq.equals("1"))
                                fieldLabel.setText(Html
                                        .fromHtml("<"
                                                + "font color='#000000'>" + " </font>"
                                                + fieldLabeltxt
                                                + "<a>"
                                                + "<"
                                                + "font color='#ff0000'>"
                                                + "* </font>" + "</a>"));
                            else
                                fieldLabel.setText(fieldLabeltxt);

                            // A required text area starts empty, so its error line is visible from
                            // the moment the form is built.
                            if (fieldtextreq.equals("1")) {
                                if (fieldtext.getText().toString().length() == 0) {
                                    txtareaerrtxt.setVisibility(View.VISIBLE);
                                    txtareaerrtxt.setText("Please provide a value");
                                }

                                fieldtext.addTextChangedListener(new TextWatcher() {

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        if (s.length() < 1 ) {
                                            // set the error message
                                            txtareaerrtxt.setVisibility(View.VISIBLE);
                                            txtareaerrtxt
                                                    .setText("Please provide a value");
                                        }
                                        if (s.length() > 0) {

                                            txtareaerrtxt.setVisibility(View.GONE);


                                        }

                                    }

                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                                  int after) {
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        if (s.length() == 0) {

                                            txtareaerrtxt.setVisibility(View.VISIBLE);
                                            txtareaerrtxt
                                                    .setText("Please provide a value");

                                        } else if (s.length() > 0) {
                                            // The whole text must match textpattern, so a newline
                                            // typed into this multi-line field fails the check.
                                            if (!Pattern.matches(textpattern, s)) {

                                                // set the error message
                                                txtareaerrtxt.setVisibility(View.VISIBLE);
                                                txtareaerrtxt
                                                        .setText("Not A Valid text");
                                            } else {
                                                txtareaerrtxt.setVisibility(View.GONE);

                                            }
                                        } else {
                                            txtareaerrtxt.setVisibility(View.GONE);
                                        }
                                    }
                                });

                            } else {
                                // Optional text areas validate characters only, and clear the
                                // error when the text is emptied.
                                fieldtext.addTextChangedListener(new TextWatcher() {

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    }

                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                                  int after) {
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {

                                        if (s.length() > 0) {
                                            if (!Pattern.matches(textpattern, s)) {

                                                // set the error message
                                                txtareaerrtxt.setVisibility(View.VISIBLE);
                                                txtareaerrtxt
                                                        .setText("Not A Valid text");
                                            } else {
                                                txtareaerrtxt.setVisibility(View.GONE);

                                            }
                                        }
                                        else {
                                            txtareaerrtxt.setVisibility(View.GONE);
                                        }
                                    }
                                });
                            }


                            fieldLabel.setTextSize(16);
                            fieldtext.setTextSize(16);
                            fieldLabel.setLayoutParams(layoutParams);
                            fieldtext.setLayoutParams(layoutParams);
                            // MULTI_LINE lets Enter insert line breaks, and setMaxLines(10) caps
                            // the height, with scrolling beyond that.
                            fieldtext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                            fieldtext.setMaxLines(10);
                            fieldtext.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
                            fieldtext.setHorizontalScrollBarEnabled(false); //use this if you don't want horizontal scroll
                            fieldtext.setVerticalScrollBarEnabled(true);
                            ll.addView(fieldLabel);
                            ll.addView(fieldtext);
                            ll.addView(txtareaerrtxt);

                            break;

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            break;
                        }

                    case "select":

                        getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                        // Options for this spinner only, in JSON order. Their labels become the
                        // spinner items.
                        ArrayList<SelectPojo> select = new ArrayList<>();
                        try {
                            // Set Label (From JSONObject)
                            final String fieldLabeltxt = jsonObjectField.getString("label");
                            jsonObjectField.getString("subtype");
                            String optiontype = jsonObjectField.getString("required");
                            String optionId = jsonObjectField.getString("field_id");
                            jsonObjectField.getString("multiple");
                            JSONArray options1 = jsonObjectField.getJSONArray("options");
                            // Stays null when no option has "selected" = "true". If several are
                            // marked, the last one wins.
                            String selectedValue = null;
                            for (int k = 0; k < options1.length(); k++) {

                                JSONObject jsonObject = options1.getJSONObject(k);

                                String label = jsonObject.getString("label");
                                String value = jsonObject.getString("value");
                                String selected = jsonObject.getString("selected");
                                if (selected.equalsIgnoreCase("true"))
                                    selectedValue = jsonObject.getString("label");

                                select.add(new SelectPojo(label, value));
                                // optselectAlldata collects options from every spinner in the
                                // form, so the same label can appear more than once.
                                optselectAlldata.add(new SelectPojo(label, value));
                            }
                            final LinearLayout ll = new LinearLayout(this);
                            ll.setOrientation(LinearLayout.VERTICAL);
                            ll.setBackgroundResource(R.drawable.edit_corner);
                            ActionBar.LayoutParams paramsselect = new ActionBar.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            ll.setWeightSum(25f);
                            paramsselect.setMargins(10, 10, 10, 10);
                            ll.setPadding(5, 5, 5, 5);
                            ll.setLayoutParams(paramsselect);
                            frequentLayout.addView(ll);

                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            // Empty inner container added after the error text. It reserves no
                            // space because it holds no children.
                            final LinearLayout ll1 = new LinearLayout(this);
                            ll1.setOrientation(LinearLayout.VERTICAL);
                            ActionBar.LayoutParams paramsyear = new ActionBar.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            ll1.setLayoutParams(paramsyear);

                            // Text View contains the Field Label
                            final TextView fieldLabel = new TextView(this);
                            fieldLabel.setTextColor(Color.parseColor("#000000"));
                            fieldLabel.setPadding(5, 10, 5, 10);

                            final Spinner spinner = new Spinner(this);
                            spinner.setTag(optiontype + "," + fieldLabeltxt);


                            int spinnerid = Integer.parseInt(optionId);
                            // multiselectTxt is a shared field that every spinner case reassigns.
                            // After the build it points at the last spinner's copy. This view is
                            // created with the application context, not the activity.
                            multiselectTxt = new TextView(getApplicationContext());
                            multiselectTxt.setPadding(5, 10, 5, 10);
                            multiselectTxt.setVisibility(View.GONE);
                            multiselectTxt.setTag(optiontype + "," + fieldLabeltxt);
                            final TextView errortext = new TextView(this);
                            errortext.setText("Please select an option");
                            errortext.setVisibility(View.GONE);
                            errortext.setTextColor(Color.parseColor("#FF6347"));
                            errortext.setPadding(10, 10, 5, 10);
                            errortext.setTextSize(13f);

                            // View.setBackground only exists from API 16 (JELLY_BEAN), so older
                            // devices keep the default spinner background.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                spinner.setBackground(getResources().getDrawable(R.drawable.formspibackground));
                            }

                            if (optiontype.equals("1"))
                                fieldLabel.setText(Html
                                        .fromHtml("<"
                                                + "font color='#000000'>" + " </font>"
                                                + fieldLabeltxt
                                                + "<a>"
                                                + "<"
                                                + "font color='#ff0000'>"
                                                + "* </font>" + "</a>"));
                            else
                                fieldLabel.setText(fieldLabeltxt);

                            fieldLabel.setTextSize(16);
                            spinner.setId(spinnerid);
                            selectarraysingle_field.add(spinnerid + "");

                            multiselectTxt.setVisibility(View.GONE);


                            // The spinner shows option labels only. The stored value has to be
                            // looked up again in optselectAlldata by label.
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                                    android.R.layout.simple_list_item_1, GeneralNameHelper.getSelectNamesList(select));
                            spinner.setAdapter(adapter);

                            // ArrayAdapter.getPosition uses indexOf, so a null or absent label
                            // gives -1.
                            spinnerPosition = adapter.getPosition(selectedValue);
                            spinner.setSelection(spinnerPosition);

                            if (optiontype.equals("1")) {
                                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                    @Override
                                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                                               int arg2, long arg3) {

                                        // "Select an option" is the placeholder item, matched
                                        // without regard to case. A required spinner showing it
                                        // displays the red hint. The first automatic selection
                                        // after setAdapter also fires this callback, so the hint
                                        // can appear at build time.
                                        if (spinner.getSelectedItem().toString().equalsIgnoreCase("Select an option")) {
                                            errortext.setVisibility(View.VISIBLE);
                                        } else {
                                            errortext.setVisibility(View.GONE);

                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> arg0) {
                                    }
                                });
                            } else {
                                // Optional spinners never show the hint. The result of
                                // getSelectedItem is discarded.
                                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                    @Override
                                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                                               int arg2, long arg3) {
                                        spinner.getSelectedItem().toString();
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> arg0) {
                                    }
                                });
                            }


                            fieldLabel.setLayoutParams(layoutParams);
                            spinner.setLayoutParams(layoutParams);
                            multiselectTxt.setLayoutParams(layoutParams);
                            errortext.setLayoutParams(layoutParams);

                            ll.addView(fieldLabel);
                            ll.addView(spinner);
                            ll.addView(multiselectTxt);
                            ll.addView(errortext);
                            ll.addView(ll1);


                            break;


                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            break;
                        }

                    case "product_list":

                        getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                        // The list built here is discarded. The spinner is filled from productList
                        // instead.
                        new ArrayList<SelectPojo>();
                        try {
                            // Set Label (From JSONObject)
                            final String fieldLabeltxt = jsonObjectField.getString("label");
                            jsonObjectField.getString("subtype");
                            String optiontype = jsonObjectField.getString("required");
                            String optionId = jsonObjectField.getString("field_id");
                            jsonObjectField.getString("multiple");

                            final LinearLayout ll = new LinearLayout(this);
                            ll.setOrientation(LinearLayout.VERTICAL);
                            ll.setBackgroundResource(R.drawable.edit_corner);
                            ActionBar.LayoutParams paramsselect = new ActionBar.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            ll.setWeightSum(25f);
                            paramsselect.setMargins(10, 10, 10, 10);
                            ll.setPadding(5, 5, 5, 5);
                            ll.setLayoutParams(paramsselect);
                            frequentLayout.addView(ll);

                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            final LinearLayout ll1 = new LinearLayout(this);
                            ll1.setOrientation(LinearLayout.VERTICAL);
                            ActionBar.LayoutParams paramsyear = new ActionBar.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            ll1.setLayoutParams(paramsyear);

                            // Text View contains the Field Label
                            final TextView fieldLabel = new TextView(this);
                            fieldLabel.setTextColor(Color.parseColor("#000000"));
                            fieldLabel.setPadding(5, 10, 5, 10);

                            final Spinner spinner = new Spinner(this);
                            spinner.setTag(optiontype + "," + fieldLabeltxt);


                            int spinnerid = Integer.parseInt(optionId);
                            multiselectTxt = new TextView(getApplicationContext());
                            multiselectTxt.setPadding(5, 10, 5, 10);
                            multiselectTxt.setVisibility(View.GONE);
                            multiselectTxt.setTag(optiontype + "," + fieldLabeltxt);
                            final TextView errortext = new TextView(this);
                            errortext.setText("Please select an option");
                            errortext.setVisibility(View.GONE);
                            errortext.setTextColor(Color.parseColor("#FF6347"));
                            errortext.setPadding(10, 10, 5, 10);
                            errortext.setTextSize(13f);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                spinner.setBackground(getResources().getDrawable(R.drawable.formspibackground));
                            }

                            if (optiontype.equals("1"))
                                fieldLabel.setText(Html
                                        .fromHtml("<"
                                                + "font color='#000000'>" + " </font>"
                                                + fieldLabeltxt
                                                + "<a>"
                                                + "<"
                                                + "font color='#ff0000'>"
                                                + "* </font>" + "</a>"));
                            else
                                fieldLabel.setText(fieldLabeltxt);

                            fieldLabel.setTextSize(16);
                            spinner.setId(spinnerid);
                            selectarraysingle_field.add(spinnerid + "");

                            multiselectTxt.setVisibility(View.GONE);

                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                                    android.R.layout.simple_list_item_1, GeneralNameHelper.getSelectNamesList(productList));
                            spinner.setAdapter(adapter);

                            // getPosition(null) is -1 for a list without null entries, so this
                            // selects position -1.
                            spinnerPosition = adapter.getPosition(null);
                            spinner.setSelection(spinnerPosition);

                            if (optiontype.equals("1")) {
                                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                    @Override
                                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                                               int arg2, long arg3) {

                                        // Returning to the placeholder also resets the units
                                        // spinner to a placeholder-only list, so no stale size
                                        // stays selectable.
                                        if (spinner.getSelectedItem().toString().equalsIgnoreCase("Select an option")) {
                                            errortext.setVisibility(View.VISIBLE);
                                            List<String> list = new ArrayList<String>();
                                            list.add("Select an option");
                                            // This local adapter hides the outer adapter variable
                                            // inside the listener.
                                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(FrequentUploadActivity.this,
                                                    android.R.layout.simple_list_item_1, list);
                                            // The units field may come later in the JSON or be
                                            // absent, so productListspinner can still be null
                                            // here.
                                            if (productListspinner != null) {
                                                productListspinner.setAdapter(adapter);
                                            }
                                        } else {
                                            errortext.setVisibility(View.GONE);
                                            // The chosen product decides the pack sizes offered in the units spinner
                                            switch (spinner.getSelectedItem().toString()) {
                                                case "Ready-to-cook instant breakfast mix":
                                                    List<String> list3 = new ArrayList<String>();
                                                    list3.add("Select an option");
                                                    list3.add("250gm");
                                                    list3.add("500gm");
                                                    list3.add("1000gm");
                                                    // Sizes are appended to optselectAlldata on every
                                                    // selection, so repeated picks add duplicate
                                                    // entries.
                                                    optselectAlldata.add(new SelectPojo("250gm","250gm"));
                                                    optselectAlldata.add(new SelectPojo("500gm","500gm"));
                                                    optselectAlldata.add(new SelectPojo("1000gm","1000gm"));
                                                    ArrayAdapter<String> adapter3;
                                                    adapter3 = new ArrayAdapter<String>(FrequentUploadActivity.this,
                                                            android.R.layout.simple_list_item_1, list3);
                                                    if (productListspinner != null) {
                                                        productListspinner.setAdapter(adapter3);
                                                    }
                                                    break;
                                                // Both labels share the same sizes. This case adds
                                                // nothing to optselectAlldata, unlike the others.
                                                case "Peanut/sesame chikki":
                                                case "Energy bar":
                                                    List<String> list2 = new ArrayList<String>();
                                                    list2.add("Select an option");
                                                    list2.add("35gm");
                                                    list2.add("50gm");
                                                    list2.add("60gm");
                                                   ArrayAdapter<String> adapter2;
                                                    adapter2 = new ArrayAdapter<String>(FrequentUploadActivity.this,
                                                            android.R.layout.simple_list_item_1, list2);
                                                    if (productListspinner != null) {
                                                        productListspinner.setAdapter(adapter2);
                                                    }
                                                    break;
                                                // "60gm/75gm" and "120gm/150gm" are single items
                                                // whose text contains a slash, not two sizes.
                                                case "Cookies":
                                                    List<String> list1 = new ArrayList<String>();
                                                    list1.add("Select an option");
                                                    list1.add("60gm/75gm");
                                                    list1.add("120gm/150gm");
                                                    list1.add("200gm");
                                                    optselectAlldata.add(new SelectPojo("60gm/75gm","60gm/75gm"));
                                                    optselectAlldata.add(new SelectPojo("120gm/150gm","120gm/150gm"));
                                                    optselectAlldata.add(new SelectPojo("200gm","200gm"));
                            ArrayAdapter<String> adapter1;
                            adapter1 = new ArrayAdapter<String>(FrequentUploadActivity.this,
                                                            android.R.layout.simple_list_item_1, list1);
                                                    if (productListspinner != null) {
                                                        productListspinner.setAdapter(adapter1);
                                                    }
                                                    break;
                                                // The shown items are 30gm, 50gm and 1000gm, while
                                                // optselectAlldata receives 30gm, 50gm and 60gm. A
                                                // value lookup by label therefore finds nothing for
                                                // "1000gm" unless another case added it.
                                                case "Coated peanuts":
                                                    List<String> list5 = new ArrayList<String>();
                                                    list5.add("Select an option");
                                                    list5.add("30gm");
                                                    list5.add("50gm");
                                                    list5.add("1000gm");

                                                    optselectAlldata.add(new SelectPojo("30gm","30gm"));
                                                    optselectAlldata.add(new SelectPojo("50gm","50gm"));
                                                    optselectAlldata.add(new SelectPojo("60gm","60gm"));
                                                    ArrayAdapter<String> adapter5;
                                                    adapter5 = new ArrayAdapter<String>(FrequentUploadActivity.this,
                                                            android.R.layout.simple_list_item_1, list5);
                                                    if (productListspinner != null) {
                                                        productListspinner.setAdapter(adapter5);
                                                    }

                                                    break;
                                                // All six labels fall through to the same
                                                // 250/500/1000 gm sizes.
                                                case "Roasted and splitted groundnut":
                                                case "Deshelled Groundnut kernels":
                                                case "Clean millet grains":
                                                case "Dehulled/Polished millet grains":
                                                case "Millet flour":
                                                case "Millet Ravva":
                                                    List<String> list6 = new ArrayList<String>();
                                                    list6.add("Select an option");
                                                    list6.add("250gm");
                                                    list6.add("500gm");
                                                    list6.add("1000gm");
                                                    optselectAlldata.add(new SelectPojo("250gm","250gm"));
                                                    optselectAlldata.add(new SelectPojo("500gm","500gm"));
                                                    optselectAlldata.add(new SelectPojo("1000gm","1000gm"));
                                                    ArrayAdapter<String> adapter6;
                                                    adapter6 = new ArrayAdapter<String>(FrequentUploadActivity.this,
                                                            android.R.layout.simple_list_item_1, list6);
                                                    if (productListspinner != null) {
                                                        productListspinner.setAdapter(adapter6);
                                                    }

                                                    break;


                                                // The oil sizes are in ml, unlike the gram sizes of
                                                // the other products.
                                                case "Groundnut cold pressed oil":
                                                    List<String> list4 = new ArrayList<String>();
                                                    list4.add("Select an option");
                                                    list4.add("250ml");
                                                    list4.add("500ml");
                                                    list4.add("1000ml");
                                                    optselectAlldata.add(new SelectPojo("250ml","250ml"));
                                                    optselectAlldata.add(new SelectPojo("500ml","500ml"));
                                                    optselectAlldata.add(new SelectPojo("1000ml","1000ml"));
                                                    ArrayAdapter<String> adapter4;
                                                    adapter4 = new ArrayAdapter<String>(FrequentUploadActivity.this,
                                                            android.R.layout.simple_list_item_1, list4);
                                                    if (productListspinner != null) {
                                                        productListspinner.setAdapter(adapter4);
                                                    }
                                                    break;

                                            }
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> arg0) {
                                    }
                                });
                            } else {
                                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                    @Override
                                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                                               int arg2, long arg3) {
                                        spinner.getSelectedItem().toString();
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> arg0) {
                                    }
                                });
                            }


                            fieldLabel.setLayoutParams(layoutParams);
                            spinner.setLayoutParams(layoutParams);
                            multiselectTxt.setLayoutParams(layoutParams);
                            errortext.setLayoutParams(layoutParams);

                            ll.addView(fieldLabel);
                            ll.addView(spinner);
                            ll.addView(multiselectTxt);
                            ll.addView(errortext);
                            ll.addView(ll1);


                            break;


                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            break;
                        }
                    // The units spinner starts with no adapter. Its items only appear once a
                    // product or equipment item is chosen.
                    case "product_list_units":

                        getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                        try {
                            // Set Label (From JSONObject)
                            final String fieldLabeltxt = jsonObjectField.getString("label");
                            jsonObjectField.getString("subtype");
                            String optiontype = jsonObjectField.getString("required");
                            String optionId = jsonObjectField.getString("field_id");
                            jsonObjectField.getString("multiple");

                            final LinearLayout ll = new LinearLayout(this);
                            ll.setOrientation(LinearLayout.VERTICAL);
                            ll.setBackgroundResource(R.drawable.edit_corner);
                            ActionBar.LayoutParams paramsselect = new ActionBar.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            ll.setWeightSum(25f);
                            paramsselect.setMargins(10, 10, 10, 10);
                            ll.setPadding(5, 5, 5, 5);
                            ll.setLayoutParams(paramsselect);
                            frequentLayout.addView(ll);

                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            final LinearLayout ll1 = new LinearLayout(this);
                            ll1.setOrientation(LinearLayout.VERTICAL);
                            ActionBar.LayoutParams paramsyear = new ActionBar.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            ll1.setLayoutParams(paramsyear);

                            // Text View contains the Field Label
                            final TextView fieldLabel = new TextView(this);
                            fieldLabel.setTextColor(Color.parseColor("#000000"));
                            fieldLabel.setPadding(5, 10, 5, 10);

                            // Assigned to the shared field, so the product and equipment listeners
                            // can reach this spinner. With more than one units field, only the
                            // last one is driven.
                            productListspinner = new Spinner(this);
                            productListspinner.setTag(optiontype + "," + fieldLabeltxt);


                            int spinnerid = Integer.parseInt(optionId);
                            multiselectTxt = new TextView(getApplicationContext());
                            multiselectTxt.setPadding(5, 10, 5, 10);
                            multiselectTxt.setVisibility(View.GONE);
                            multiselectTxt.setTag(optiontype + "," + fieldLabeltxt);
                            final TextView errortext = new TextView(this);
                            errortext.setText("Please select an option");
                            errortext.setVisibility(View.GONE);
                            errortext.setTextColor(Color.parseColor("#FF6347"));
                            errortext.setPadding(10, 10, 5, 10);
                            errortext.setTextSize(13f);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                productListspinner.setBackground(getResources().getDrawable(R.drawable.formspibackground));
                            }

                            if (optiontype.equals("1"))
                                fieldLabel.setText(Html
                                        .fromHtml("<"
                                                + "font color='#000000'>" + " </font>"
                                                + fieldLabeltxt
                                                + "<a>"
                                                + "<"
                                                + "font color='#ff0000'>"
                                                + "* </font>" + "</a>"));
                            else
                                fieldLabel.setText(fieldLabeltxt);

                            fieldLabel.setTextSize(16);
                            productListspinner.setId(spinnerid);
                            selectarraysingle_field.add(spinnerid + "");

                            multiselectTxt.setVisibility(View.GONE);


                            if (optiontype.equals("1")) {
                                productListspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                    @Override
                                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                                               int arg2, long arg3) {

                                        // Reads the shared field, not a local, so the check
                                        // follows whichever spinner is last stored there.
                                        if (productListspinner.getSelectedItem().toString().equalsIgnoreCase("Select an option")) {
                                            errortext.setVisibility(View.VISIBLE);
                                        } else {
                                            errortext.setVisibility(View.GONE);

                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> arg0) {
                                    }
                                });
                            } else {
                                productListspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                    @Override
                                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                                               int arg2, long arg3) {
                                        productListspinner.getSelectedItem().toString();
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> arg0) {
                                    }
                                });
                            }


                            fieldLabel.setLayoutParams(layoutParams);
                            productListspinner.setLayoutParams(layoutParams);
                            multiselectTxt.setLayoutParams(layoutParams);
                            errortext.setLayoutParams(layoutParams);

                            ll.addView(fieldLabel);
                            ll.addView(productListspinner);
                            ll.addView(multiselectTxt);
                            ll.addView(errortext);
                            ll.addView(ll1);


                            break;


                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            break;
                        }
                    case "equipment_list":

                        getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                        try {
                            // Set Label (From JSONObject)
                            final String fieldLabeltxt = jsonObjectField.getString("label");
                            jsonObjectField.getString("subtype");
                            String optiontype = jsonObjectField.getString("required");
                            String optionId = jsonObjectField.getString("field_id");
                            jsonObjectField.getString("multiple");

                            final LinearLayout ll = new LinearLayout(this);
                            ll.setOrientation(LinearLayout.VERTICAL);
                            ll.setBackgroundResource(R.drawable.edit_corner);
                            ActionBar.LayoutParams paramsselect = new ActionBar.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            ll.setWeightSum(25f);
                            paramsselect.setMargins(10, 10, 10, 10);
                            ll.setPadding(5, 5, 5, 5);
                            ll.setLayoutParams(paramsselect);
                            frequentLayout.addView(ll);

                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            final LinearLayout ll1 = new LinearLayout(this);
                            ll1.setOrientation(LinearLayout.VERTICAL);
                            ActionBar.LayoutParams paramsyear = new ActionBar.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            ll1.setLayoutParams(paramsyear);

                            // Text View contains the Field Label
                            final TextView fieldLabel = new TextView(this);
                            fieldLabel.setTextColor(Color.parseColor("#000000"));
                            fieldLabel.setPadding(5, 10, 5, 10);

                            final Spinner spinner = new Spinner(this);
                            spinner.setTag(optiontype + "," + fieldLabeltxt);


                            int spinnerid = Integer.parseInt(optionId);
                            multiselectTxt = new TextView(getApplicationContext());
                            multiselectTxt.setPadding(5, 10, 5, 10);
                            multiselectTxt.setVisibility(View.GONE);
                            multiselectTxt.setTag(optiontype + "," + fieldLabeltxt);
                            final TextView errortext = new TextView(this);
                            errortext.setText("Please select an option");
                            errortext.setVisibility(View.GONE);
                            errortext.setTextColor(Color.parseColor("#FF6347"));
                            errortext.setPadding(10, 10, 5, 10);
                            errortext.setTextSize(13f);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                spinner.setBackground(getResources().getDrawable(R.drawable.formspibackground));
                            }

                            if (optiontype.equals("1"))
                                fieldLabel.setText(Html
                                        .fromHtml("<"
                                                + "font color='#000000'>" + " </font>"
                                                + fieldLabeltxt
                                                + "<a>"
                                                + "<"
                                                + "font color='#ff0000'>"
                                                + "* </font>" + "</a>"));
                            else
                                fieldLabel.setText(fieldLabeltxt);

                            fieldLabel.setTextSize(16);
                            spinner.setId(spinnerid);
                            selectarraysingle_field.add(spinnerid + "");

                            multiselectTxt.setVisibility(View.GONE);

                            // equipmentList must be filled before the build.
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                                    android.R.layout.simple_list_item_1, GeneralNameHelper.getSelectNamesList(equipmentList));
                            spinner.setAdapter(adapter);



                            if (optiontype.equals("1")) {
                                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                    @Override
                                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                                               int arg2, long arg3) {

                                        // The equipment spinner drives the units spinner with the
                                        // same label table as product_list. Only labels that match
                                        // a product name change the sizes.
                                        if (spinner.getSelectedItem().toString().equalsIgnoreCase("Select an option")) {
                                            errortext.setVisibility(View.VISIBLE);
                                            List<String> list = new ArrayList<String>();
                                            list.add("Select an option");
                                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(FrequentUploadActivity.this,
                                                    android.R.layout.simple_list_item_1, list);
                                            if (productListspinner != null) {
                                                productListspinner.setAdapter(adapter);
                                            }
                                        } else {
                                            errortext.setVisibility(View.GONE);
                                            // The chosen item decides the pack sizes offered in the units spinner
                                            switch (spinner.getSelectedItem().toString()) {
                                                case "Ready-to-cook instant breakfast mix":
                                                    List<String> list3 = new ArrayList<String>();
                                                    list3.add("Select an option");
                                                    list3.add("250gm");
                                                    list3.add("500gm");
                                                    list3.add("1000gm");
                                                    optselectAlldata.add(new SelectPojo("250gm","250gm"));
                                                    optselectAlldata.add(new SelectPojo("500gm","500gm"));
                                                    optselectAlldata.add(new SelectPojo("1000gm","1000gm"));
                                                    ArrayAdapter<String> adapter3;
                                                    adapter3 = new ArrayAdapter<String>(FrequentUploadActivity.this,
                                                            android.R.layout.simple_list_item_1, list3);
                                                    if (productListspinner != null) {
                                                        productListspinner.setAdapter(adapter3);
                                                    }
                                                    break;
                                                case "Peanut/sesame chikki":
                                                case "Energy bar":
                                                    List<String> list2 = new ArrayList<String>();
                                                    list2.add("Select an option");
                                                    list2.add("35gm");
                                                    list2.add("50gm");
                                                    list2.add("60gm");
                                                    ArrayAdapter<String> adapter2;
                                                    adapter2 = new ArrayAdapter<String>(FrequentUploadActivity.this,
                                                            android.R.layout.simple_list_item_1, list2);
                                                    if (productListspinner != null) {
                                                        productListspinner.setAdapter(adapter2);
                                                    }
                                                    break;
                                                case "Cookies":
                                                    List<String> list1 = new ArrayList<String>();
                                                    list1.add("Select an option");
                                                    list1.add("60gm/75gm");
                                                    list1.add("120gm/150gm");
                                                    list1.add("200gm");
                                                    optselectAlldata.add(new SelectPojo("60gm/75gm","60gm/75gm"));
                                                    optselectAlldata.add(new SelectPojo("120gm/150gm","120gm/150gm"));
                                                    optselectAlldata.add(new SelectPojo("200gm","200gm"));
                                                    ArrayAdapter<String> adapter1;
                                                    adapter1 = new ArrayAdapter<String>(FrequentUploadActivity.this,
                                                            android.R.layout.simple_list_item_1, list1);
                                                    if (productListspinner != null) {
                                                        productListspinner.setAdapter(adapter1);
                                                    }
                                                    break;
                                                case "Coated peanuts":
                                                    List<String> list5 = new ArrayList<String>();
                                                    list5.add("Select an option");
                                                    list5.add("30gm");
                                                    list5.add("50gm");
                                                    list5.add("1000gm");

                                                    optselectAlldata.add(new SelectPojo("30gm","30gm"));
                                                    optselectAlldata.add(new SelectPojo("50gm","50gm"));
                                                    optselectAlldata.add(new SelectPojo("60gm","60gm"));
                                                    ArrayAdapter<String> adapter5;
                                                    adapter5 = new ArrayAdapter<String>(FrequentUploadActivity.this,
                                                            android.R.layout.simple_list_item_1, list5);
                                                    if (productListspinner != null) {
                                                        productListspinner.setAdapter(adapter5);
                                                    }

                                                    break;
                                                case "Roasted and splitted groundnut":
                                                case "Deshelled Groundnut kernels":
                                                case "Clean millet grains":
                                                case "Dehulled/Polished millet grains":
                                                case "Millet flour":
                                                case "Millet Ravva":
                                                    List<String> list6 = new ArrayList<String>();
                                                    list6.add("Select an option");
                                                    list6.add("250gm");
                                                    list6.add("500gm");
                                                    list6.add("1000gm");
                                                    optselectAlldata.add(new SelectPojo("250gm","250gm"));
                                                    optselectAlldata.add(new SelectPojo("500gm","500gm"));
                                                    optselectAlldata.add(new SelectPojo("1000gm","1000gm"));
                                                    ArrayAdapter<String> adapter6;
                                                    adapter6 = new ArrayAdapter<String>(FrequentUploadActivity.this,
                                                            android.R.layout.simple_list_item_1, list6);
                                                    if (productListspinner != null) {
                                                        productListspinner.setAdapter(adapter6);
                                                    }

                                                    break;


                                                case "Groundnut cold pressed oil":
                                                    List<String> list4 = new ArrayList<String>();
                                                    list4.add("Select an option");
                                                    list4.add("250ml");
                                                    list4.add("500ml");
                                                    list4.add("1000ml");
                                                    optselectAlldata.add(new SelectPojo("250ml","250ml"));
                                                    optselectAlldata.add(new SelectPojo("500ml","500ml"));
                                                    optselectAlldata.add(new SelectPojo("1000ml","1000ml"));
                                                    ArrayAdapter<String> adapter4;
                                                    adapter4 = new ArrayAdapter<String>(FrequentUploadActivity.this,
                                                            android.R.layout.simple_list_item_1, list4);
                                                    if (productListspinner != null) {
                                                        productListspinner.setAdapter(adapter4);
                                                    }
                                                    break;

                                            }
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> arg0) {
                                    }
                                });
                            } else {
                                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                    @Override
                                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                                               int arg2, long arg3) {
                                        spinner.getSelectedItem().toString();
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> arg0) {
                                    }
                                });
                            }


                            fieldLabel.setLayoutParams(layoutParams);
                            spinner.setLayoutParams(layoutParams);
                            multiselectTxt.setLayoutParams(layoutParams);
                            errortext.setLayoutParams(layoutParams);

                            ll.addView(fieldLabel);
                            ll.addView(spinner);
                            ll.addView(multiselectTxt);
                            ll.addView(errortext);
                            ll.addView(ll1);


                            break;


                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            break;
                        }
                    // This case and those below it have no local try. A JSONException here jumps
                    // to the outer catch and stops building every remaining field.
                    case "number":
                        getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


                        // Set Label (From JSONObject)
                        final String fieldLabeltxt = jsonObjectField.getString("label");
                        fieldnumreq = jsonObjectField.getString("required");
                        // maxlength is parsed in most listeners below, so number fields need a
                        // numeric maxlength. The text "null" throws NumberFormatException on the
                        // first keystroke.
                        final String maxlength = jsonObjectField.getString("maxlength");
                        final String subtype = jsonObjectField.getString("subtype");
                        String numberidd = jsonObjectField.getString("field_id");
                        final String placeholderr = jsonObjectField.getString("description");
                        final LinearLayout ll = new LinearLayout(this);
                        ll.setOrientation(LinearLayout.VERTICAL);
                        ll.setBackgroundResource(R.drawable.edit_corner);
                        ActionBar.LayoutParams lllayout = new ActionBar.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        ll.setWeightSum(25f);
                        lllayout.setMargins(10, 10, 10, 10);
                        ll.setPadding(5, 5, 5, 5);
                        ll.setLayoutParams(lllayout);
                        frequentLayout.addView(ll);


                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);

                        // Text View contains the Field Label
                        final TextView fieldLabel = new TextView(this);

                        fieldLabel.setPadding(5, 10, 5, 10);
                        fieldLabel.setTextColor(Color.parseColor("#000000"));
                        fieldLabel.setBackgroundColor(Color.parseColor("#ededed"));

                        if (fieldnumreq.equals("1"))
                            fieldLabel.setText(Html
                                    .fromHtml("<"
                                            + "font color='#000000'>" + " </font>"
                                            + fieldLabeltxt
                                            + "<a>"
                                            + "<"
                                            + "font color='#ff0000'>"
                                            + "* </font>" + "</a>"));
                        else
                            fieldLabel.setText(fieldLabeltxt);

                        // Text Field + Text Input Layout
                        final TextInputLayout fieldnumberinput = new TextInputLayout(this);
                        fieldnumberinput.setLayoutParams(layoutParams);
                        final EditText fieldnumbertext = new EditText(this);
                        // Tag is "required,maxlength,subtype,label", the same layout as text
                        // fields.
                        fieldnumbertext.setTag(fieldnumreq + "," + maxlength + "," + subtype + "," + fieldLabeltxt);
                        // Created hidden and never added to a layout, so it does not appear on
                        // screen.
                        final IntlPhoneInput phoneInputView = new IntlPhoneInput(this);
                        phoneInputView.setVisibility(View.GONE);
                        fieldnumberinput.addView(fieldnumbertext);
                        fieldnumbertext.setFocusable(true);
                        int numid = Integer.parseInt(numberidd);
                        fieldnumbertext.setId(numid);
                        numberarray_field.add(numid + "");

                        if (fieldnumreq.equals("1")) {
                            // An empty subtype means a plain number, with decimals allowed by the
                            // keyboard but not checked by a pattern.
                            if (subtype.equals("")) {

                                fieldnumbertext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                if (TextUtils.isEmpty(fieldnumbertext.getText())&&placeholderr.equals(null) && placeholderr.equalsIgnoreCase("null")) {
                                    fieldnumbertext.setHint(placeholderr);
                                }
                                // The field is empty at build time, so a required number shows its
                                // error right away.
                                if (fieldnumbertext.getText().toString().trim().length() == 0) {
                                    fieldnumberinput.setError("Please Provide A Value");

                                } else {
                                    fieldnumberinput.setError(null);
                                }

                                fieldnumbertext.addTextChangedListener(new TextWatcher() {

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                        if (s.length() < 1) {
                                            // set the error message
                                            fieldnumberinput.setErrorEnabled(true);
                                            fieldnumberinput
                                                    .setError("Please enter a value");
                                        }
                                        if (s.length() > 0) {

                                            fieldnumberinput.setError(null);
                                            fieldnumberinput.setErrorEnabled(false);

                                        }

                                    }


                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                                  int after) {
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        if (fieldnumbertext.getText().toString().trim().length() == 0) {

                                            // set the error message
                                            fieldnumberinput
                                                    .setError("Please Provide A Value");
                                        } else
                                            fieldnumberinput.setError(null);

                                        // This runs after the empty check and can replace its
                                        // result. With maxlength "5", "123456" shows the maximum
                                        // error.
                                        if (s.length() > Integer.parseInt(maxlength)) {

                                            // set the error message
                                            fieldnumberinput
                                                    .setError("Maximum Characters Allowed Are " + maxlength);
                                        }
                                    }

                                });
                            } else if (subtype.equalsIgnoreCase("desimal")) {

                                new ArrayList<String>();
                                fieldnumbertext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                if (TextUtils.isEmpty(fieldnumbertext.getText())&&placeholderr.equals(null) && placeholderr.equalsIgnoreCase("null")) {
                                    fieldnumbertext.setHint(placeholderr);
                                }
                                if (fieldnumbertext.getText().toString().trim().length() == 0) {
                                    fieldnumberinput.setError("Please Provide A Value");

                                } else {
                                    fieldnumberinput.setError(null);
                                }

                                fieldnumbertext.addTextChangedListener(new TextWatcher() {

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                        if (s.length() < 1) {
                                            // set the error message
                                            fieldnumberinput.setErrorEnabled(true);
                                            fieldnumberinput
                                                    .setError("Please enter a value");
                                        }
                                        if (s.length() > 0) {

                                            fieldnumberinput.setError(null);
                                            fieldnumberinput.setErrorEnabled(false);

                                        }

                                    }

                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                                  int after) {
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        List<String> errorlist = new ArrayList<String>();
                                        if (fieldnumbertext.getText().toString().trim().length() == 0) {

                                            // set the error message
                                            fieldnumberinput
                                                    .setError("Please Provide A Value");
                                        } else if (s.length() > Integer.parseInt(maxlength) && Pattern.matches(decimalpattern, s)) {
                                            fieldnumberinput
                                                    .setError("Maximum Characters Allowed Are " + maxlength);
                                        } else if (!Pattern.matches(decimalpattern, s) && s.length() <= Integer.parseInt(maxlength)) {
                                            fieldnumberinput
                                                    .setError("Field Can Contain Only A Proper Decimal Number");
                                        } else {
                                            boolean isAvailable = Pattern.matches(decimalpattern, s);
                                            String nummmm = null;
                                            // Both limits fail only in this branch. The two
                                            // messages are joined with "\n" and the trailing
                                            // newline is trimmed off.
                                            if (!isAvailable && s.length() > Integer.parseInt(maxlength)) {
                                                errorlist.add("Maximum Characters Allowed Are " + maxlength);
                                                errorlist.add("Field Can Contain Only A Proper Decimal Number");

                                                if (errorlist.size() > 0) {
                                                    String[] concat = new String[errorlist.size()];
                                                    errorlist.toArray(concat);
                                                    Log.e("errorrrr--->", concat.toString());
                                                    StringBuilder stringBuilder = new StringBuilder();
                                                    for (int i = 0; i < concat.length; i++) {
                                                        stringBuilder.append(concat[i]);
                                                        stringBuilder.append("\n");
                                                    }
                                                    nummmm = stringBuilder.toString().trim();
                                                }
                                                fieldnumberinput.setError(nummmm);
                                            } else
                                                fieldnumberinput.setError(null);
                                        }
                                    }
                                });
                            } else if (subtype.equalsIgnoreCase("latitude") ||
                                    subtype.equalsIgnoreCase("longitude")) {
                                // The decimal keyboard has no minus key on many devices, yet
                                // latlongpattern accepts a leading "-".
                                fieldnumbertext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                if (fieldnumbertext.getText().toString().trim().length() == 0) {
                                    fieldnumberinput.setError("Please Provide A Value");

                                } else {
                                    fieldnumberinput.setError(null);
                                }

                                fieldnumbertext.addTextChangedListener(new TextWatcher() {

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                        if (s.length() < 1) {
                                            // set the error message
                                            fieldnumberinput.setErrorEnabled(true);
                                            fieldnumberinput
                                                    .setError("Please enter a value");
                                        }
                                        if (s.length() > 0) {

                                            fieldnumberinput.setError(null);
                                            fieldnumberinput.setErrorEnabled(false);

                                        }

                                    }

                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                                  int after) {
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        if (fieldnumbertext.getText().toString().trim().length() == 0) {

                                            // set the error message
                                            fieldnumberinput
                                                    .setError("Please Provide A Value");
                                        } else if (s.length() > Integer.parseInt(maxlength) && Pattern.matches(latlongpattern,s)) {
                                            fieldnumberinput
                                                    .setError("Maximum Characters Allowed Are " + maxlength);
                                        }else if (!Pattern.matches(latlongpattern,s) && (s.length() <= Integer.parseInt(maxlength))) {
                                            fieldnumberinput
                                                    .setError("Field Can Contain Only A Proper  Number");
                                        } else {
                                            boolean isAvailable = Pattern.matches(latlongpattern, s);
                                            List<String> errorlist = new ArrayList<String>();
                                            String nummmm = null;
                                            if (!isAvailable && s.length() > Integer.parseInt(maxlength)) {
                                                errorlist.add("Maximum Characters Allowed Are " + maxlength);
                                                errorlist.add("Field Can Contain Only A Proper  Number");

                                                if (errorlist.size() > 0) {
                                                    String[] concat = new String[errorlist.size()];
                                                    errorlist.toArray(concat);
                                                    Log.e("errorrrr--->", concat.toString());
                                                    StringBuilder stringBuilder = new StringBuilder();
                                                    for (int i = 0; i < concat.length; i++) {
                                                        stringBuilder.append(concat[i]);
                                                        stringBuilder.append("\n");
                                                    }
                                                    nummmm = stringBuilder.toString().trim();
                                                }
                                                fieldnumberinput.setError(nummmm);
                                            } else
                                                fieldnumberinput.setError(null);
                                        }
                                    }

                                });
                            } else if (subtype.equalsIgnoreCase("number")) {

                                // TYPE_CLASS_NUMBER without the decimal flag only offers digits,
                                // so no pattern check follows.
                                fieldnumbertext.setInputType(InputType.TYPE_CLASS_NUMBER);
                                if (TextUtils.isEmpty(fieldnumbertext.getText())&&placeholderr.equals(null) && placeholderr.equalsIgnoreCase("null")) {
                                    fieldnumbertext.setHint(placeholderr);
                                }
                                if (fieldnumbertext.getText().toString().trim().length() == 0) {
                                    fieldnumberinput.setError("Please Provide A Value");

                                } else {
                                    fieldnumberinput.setError(null);
                                }


                                fieldnumbertext.addTextChangedListener(new TextWatcher() {

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                        if (s.length() < 1) {
                                            // set the error message
                                            fieldnumberinput.setErrorEnabled(true);
                                            fieldnumberinput
                                                    .setError("Please enter a value");
                                        }
                                        if (s.length() > 0) {

                                            fieldnumberinput.setError(null);
                                            fieldnumberinput.setErrorEnabled(false);

                                        }

                                    }


                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                                  int after) {
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        if (fieldnumbertext.getText().toString().trim().length() == 0) {

                                            // set the error message
                                            fieldnumberinput
                                                    .setError("Please Provide A Value");
                                        } else
                                            fieldnumberinput.setError(null);

                                        if (s.length() > Integer.parseInt(maxlength)) {

                                            // set the error message
                                            fieldnumberinput
                                                    .setError("Maximum Characters Allowed Are " + maxlength);
                                        }
                                    }
                                });
                            }else if (subtype.equalsIgnoreCase("phone")) {

                                fieldnumbertext.getText().toString();
                                // The check runs before the country code is written in, so at this
                                // point it always sets the empty-value error.
                                if (TextUtils.isEmpty(fieldnumbertext.getText())||fieldnumbertext.length() <4) {
                                    fieldnumberinput
                                            .setError("Please Provide A Value");

                                }
                                // The dial code comes from the local database per project. Log.e
                                // throws on a null message, so a project without a stored code
                                // fails here.
                                String  countryCodeSelected = database.getcountrycode(projectid);
                                Log.e("Countryyy codeeee--->", countryCodeSelected);
                                // countrycode() turns the stored value into digits, and "+%s"
                                // prefixes them. For example, "91" becomes "+91".
                                final String ccode = String.format("+%s", countrycode(countryCodeSelected));

                                // Prefilling puts the code into the text, so the length and
                                // pattern checks below always count the code.
                                fieldnumbertext.setText(ccode);
                                fieldnumbertext.setInputType(InputType.TYPE_CLASS_PHONE );

                                // Moves the cursor after the prefix so that typing appends digits.
                                Selection.setSelection(fieldnumbertext.getText(), fieldnumbertext.getText().length());

                                // Keep the country code prefix in place
                                fieldnumbertext.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                    }

                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable editable) {
                                        // Any edit that breaks the prefix, such as a backspace
                                        // into "+91", resets the whole text to the bare code.
                                        // setText re-enters this listener, but the new text starts
                                        // with ccode, so the recursion ends.
                                        if (!editable.toString().startsWith(ccode)) {
                                            fieldnumbertext.setText(ccode);
                                            Selection.setSelection(fieldnumbertext.getText(), fieldnumbertext.getText().length());
                                        }
                                    }
                                });

                                // The same input type as set above. Repeating it has no further
                                // effect.
                                fieldnumbertext.setInputType(InputType.TYPE_CLASS_PHONE );


                                fieldnumbertext.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        // This is true whenever the length is below 5, but the
                                        // next check clears the error for any non-empty text, so
                                        // afterTextChanged has the final say.
                                        if (s.length() < 4 || s.length() < 5) {
                                            // set the error message
                                            fieldnumberinput.setErrorEnabled(true);
                                            fieldnumberinput.setError("Please enter a value");
                                        }
                                        if (s.length() > 0) {

                                            fieldnumberinput.setError(null);
                                            fieldnumberinput.setErrorEnabled(false);

                                        }

                                    }

                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        new ArrayList<String>();
                                        // Text of 5 characters or fewer, such as "+91" plus up to
                                        // two digits, counts as empty here.
                                        if (!TextUtils.isEmpty(fieldnumbertext.getText()) && (fieldnumbertext.length() >= 5)) {

                                            // Each code branch compares the whole text, "+"
                                            // included, against a fixed-digit pattern. +91 and
                                            // +254 expect 12 digits in total, for example
                                            // "+919876543210" and "+254712345678". Any other code
                                            // expects 10 digits in total, code included.
                                            if (ccode.equalsIgnoreCase("+91")) {
                                                if (s.length() > 13 && Pattern.matches(phonepattern, s)) {
                                                    fieldnumberinput.setError("Please provide a Proper Phone Number");
                                                } else if (s.length() > 3 && !Pattern.matches(phonepattern, s)) {
                                                    fieldnumberinput.setError("Please provide a Proper Phone Number");
                                                } else {
                                                    fieldnumberinput.setError(null);
                                                }
                                            } else if (ccode.equalsIgnoreCase("+254")) {
                                                if (s.length() > 13 && Pattern.matches(phonepattern, s)) {
                                                    fieldnumberinput.setError("Please provide a Proper Phone Number");

                                                } else if (s.length() > 4 && !Pattern.matches(phonepattern, s)) {
                                                    fieldnumberinput.setError("Please provide a Proper Phone Number");
                                                } else {
                                                    fieldnumberinput.setError(null);
                                                }
                                            }else {
                                                if (s.length() > 11 && Pattern.matches(mphpattern, s)) {
                                                    fieldnumberinput.setError("Please provide a Proper Phone Number");
                                                } else if (s.length() > 4 && !Pattern.matches(mphpattern, s)){
                                                    {
                                                        fieldnumberinput.setError("Please provide a Proper Phone Number");
                                                    }
                                                } else {
                                                    fieldnumberinput.setError(null);
                                                }
                                            }
                                        } else {
                                            fieldnumberinput.setError("Please Provide A Value");
                                        }

                                    }
                                });

                            }
                        } else {

                            // The optional branch tests for a single space here, while the
                            // required branch tests for "". A field with subtype "" gets no
                            // listener in the optional branch.
                            if (subtype.equals(" ")) {

                                fieldnumbertext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                fieldnumbertext.addTextChangedListener(new TextWatcher() {

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        if (s.length() > 0) {

                                            fieldnumberinput.setError(null);
                                            fieldnumberinput.setErrorEnabled(false);

                                        }
                                    }

                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                                  int after) {
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        if (s.length() > Integer.parseInt(maxlength)) {

                                            fieldnumberinput
                                                    .setError("Maximum Characters Allowed Are " + maxlength);
                                        } else {
                                            fieldnumberinput.setError(null);

                                        }
                                    }

                                });
                            }
                            // These are separate ifs rather than else-ifs. The subtypes are
                            // mutually exclusive, so at most one of them attaches listeners.
                            if (subtype.equalsIgnoreCase("desimal")) {

                                fieldnumbertext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                if (TextUtils.isEmpty(fieldnumbertext.getText())&&placeholderr.equals(null) && placeholderr.equalsIgnoreCase("null")) {
                                    fieldnumbertext.setHint(placeholderr);
                                }
                                fieldnumbertext.addTextChangedListener(new TextWatcher() {

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                        if (s.length() < 1) {
                                            fieldnumberinput.setError(null);
                                            fieldnumberinput.setErrorEnabled(false);
                                        }
                                        if (s.length() > 0) {

                                            fieldnumberinput.setError(null);
                                            fieldnumberinput.setErrorEnabled(false);

                                        }

                                    }


                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                                  int after) {
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        List<String> errorlist = new ArrayList<String>();
                                        if (s.length() > Integer.parseInt(maxlength)&&Pattern.matches(decimalpattern,s) ) {

                                            fieldnumberinput
                                                    .setError("Maximum Characters Allowed Are " + maxlength);
                                        } else if (!Pattern.matches(decimalpattern,s) && s.length() <= Integer.parseInt(maxlength) && s.length() > 0 ){
                                            fieldnumberinput
                                                    .setError("Field Can Contain Only A Proper Decimal Number");
                                        }else {
                                            boolean isAvailable = Pattern.matches(decimalpattern, s);
                                            String nummmm = null;
                                            if (!isAvailable && s.length() > Integer.parseInt(maxlength)) {
                                                errorlist.add("Maximum Characters Allowed Are " + maxlength);
                                                errorlist.add("Field Can Contain Only A Proper Decimal Number");

                                                if (errorlist.size() > 0) {
                                                    String[] concat = new String[errorlist.size()];
                                                    errorlist.toArray(concat);
                                                    Log.e("errorrrr--->", concat.toString());
                                                    StringBuilder stringBuilder = new StringBuilder();
                                                    for (int i = 0; i < concat.length; i++) {
                                                        stringBuilder.append(concat[i]);
                                                        stringBuilder.append("\n");
                                                    }
                                                    nummmm = stringBuilder.toString().trim();
                                                }
                                                fieldnumberinput.setError(nummmm);
                                            } else
                                                fieldnumberinput.setError(null);
                                        }


                                    }

                                });
                            }
                            if (subtype.equalsIgnoreCase("number")) {
                                fieldnumbertext.setInputType(InputType.TYPE_CLASS_NUMBER);
                                if (TextUtils.isEmpty(fieldnumbertext.getText())&&placeholderr.equals(null) && placeholderr.equalsIgnoreCase("null")) {
                                    fieldnumbertext.setHint(placeholderr);
                                }
                                fieldnumbertext.addTextChangedListener(new TextWatcher() {

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        if (s.length() > 0) {

                                            fieldnumberinput.setError(null);
                                            fieldnumberinput.setErrorEnabled(false);

                                        }

                                    }

                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                                  int after) {
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        if (s.length() > Integer.parseInt(maxlength)) {

                                            fieldnumberinput
                                                    .setError("Maximum Characters Allowed Are " + maxlength);
                                        } else {
                                            fieldnumberinput.setError(null);
                                        }
                                    }
                                });
                            }

                            // The optional phone field has no length floor and no +254 branch. Any
                            // code other than +91 uses the 10-digit pattern.
                            if (subtype.equalsIgnoreCase("phone")) {

                                String  countryCodeSelected = database.getcountrycode(projectid);
                                Log.e("Countryyy codeeee--->", countryCodeSelected);
                                final String ccode = String.format("+%s", countrycode(countryCodeSelected));
                                fieldnumbertext.setText(ccode);
                                // Prefilled like the required phone field, so an untouched
                                // optional phone still holds its dial code.
                                Selection.setSelection(fieldnumbertext.getText(), fieldnumbertext.getText().length());

                                // Keep the country code prefix in place
                                fieldnumbertext.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                    }

                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable editable) {
                                        if (!editable.toString().startsWith(ccode)) {
                                            fieldnumbertext.setText(ccode);
                                            Selection.setSelection(fieldnumbertext.getText(), fieldnumbertext.getText().length());
                                        }
                                    }
                                });


                                fieldnumbertext.setInputType(InputType.TYPE_CLASS_PHONE );
                                fieldnumbertext.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        if (s.length() < 1) {
                                            // set the error message
                                            fieldnumberinput.setErrorEnabled(true);
                                            fieldnumberinput.setError("Please enter a value");
                                        }
                                        if (s.length() > 0) {

                                            fieldnumberinput.setError(null);
                                            fieldnumberinput.setErrorEnabled(false);

                                        }

                                    }

                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        new ArrayList<String>();

                                        // With ccode "+91", a length over 3 covers any digit typed
                                        // after the prefix. The error therefore shows until
                                        // exactly 12 digits match.
                                        if (ccode.equalsIgnoreCase("+91")) {
                                            if (s.length() > 13 && Pattern.matches(phonepattern, s)) {
                                                fieldnumberinput.setError("Please provide a Proper Phone Number");
                                            } else if (s.length() > 3 && !Pattern.matches(phonepattern, s)) {
                                                fieldnumberinput.setError("Please provide a Proper Phone Number");
                                            } else {
                                                fieldnumberinput.setError(null);
                                            }
                                        }  else {
                                            // With other codes, the prefix plus one digit is
                                            // already past 4 characters for codes of 3 or more
                                            // digits.
                                            if (s.length() > 11 && Pattern.matches(mphpattern, s)) {
                                                fieldnumberinput.setError("Please provide a Proper Phone Number");
                                            } else if (s.length() > 4 && !Pattern.matches(mphpattern, s)){
                                                {
                                                    fieldnumberinput.setError("Please provide a Proper Phone Number");
                                                }
                                            } else {
                                                fieldnumberinput.setError(null);
                                            }
                                        }

                                    }
                                });
                            }
                            }



                        fieldLabel.setTextSize(16);
                        fieldnumbertext.setTextSize(16);
                        fieldLabel.setLayoutParams(layoutParams);
                        ll.addView(fieldLabel);
                        ll.addView(fieldnumberinput);

                        break;


                    case "date":

                        getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

                        // Set Label (From JSONObject)
                        final String fieldLabeldate = jsonObjectField.getString("label");
                        String dateidd = jsonObjectField.getString("field_id");
                        final String fieldreqdate = jsonObjectField.getString("required");
                        final LinearLayout lln = new LinearLayout(this);
                        lln.setOrientation(LinearLayout.VERTICAL);
                        lln.setBackgroundResource(R.drawable.edit_corner);
                        ActionBar.LayoutParams llndate = new ActionBar.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        lln.setWeightSum(25f);
                        llndate.setMargins(10, 10, 10, 10);
                        lln.setPadding(5, 5, 5, 5);
                        lln.setLayoutParams(llndate);
                        frequentLayout.addView(lln);


                        // A weight of 1 in a vertical card does not stretch the children.
                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

                        // Text View contains the Field Label
                        final TextView fieldLabel1 = new TextView(this);

                        fieldLabel1.setPadding(5, 10, 5, 10);
                        fieldLabel1.setTextColor(Color.parseColor("#000000"));
                        fieldLabel1.setBackgroundColor(Color.parseColor("#ededed"));

                        // A clickable TextView stands in for an input. The text is only changed
                        // through the picker, so the keyboard never opens.
                        final TextView dateedttext = new TextView(this);
                        dateedttext.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

                        dateedttext.setTextColor(Color.parseColor("#000000"));
                        int idtxt = Integer.parseInt(dateidd);
                        dateedttext.setId(idtxt);
                        // Date ids go to datearray_field so the chosen text can be read back by
                        // id.
                        datearray_field.add(idtxt + "");
                        dateedttext.setPadding(5, 10, 5, 10);
                        dateedttext.setClickable(true);

                        Date now11 = new Date();
                        // The initial pattern ends in a space, so an untouched field carries a
                        // trailing space, while a date picked from the dialog has none. Anyone
                        // reading the value back should trim it.
                        final SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd ");
                        String date3 = format3.format(now11);
                        System.out.println(format3.format(now11));
                        dateedttext.setText(date3);

                        dateedttext.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                // Each click opens the picker on the current day, not on the date
                                // already shown.
                                final Calendar myCalendar = Calendar.getInstance();
                                final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                                    @Override
                                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                        myCalendar.set(Calendar.YEAR, year);
                                        // DatePicker gives zero-based months, and so does
                                        // Calendar.MONTH, so the value is passed through
                                        // unchanged.
                                        myCalendar.set(Calendar.MONTH, monthOfYear);
                                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                        String myFormat = "yyyy-MM-dd";
                                        // "yyyy-MM-dd" with the default locale. Locales with
                                        // non-Latin digits render the digits in that script.
                                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
                                        dateedttext.setText(sdf.format(myCalendar.getTime()));
                                    }

                                };


                                DatePickerDialog dp = new DatePickerDialog(FrequentUploadActivity.this, date, myCalendar
                                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                        myCalendar.get(Calendar.DAY_OF_MONTH));
                                dp.show();


                            }
                        });

                        if (fieldreqdate.equals("1"))
                            fieldLabel1.setText(Html
                                    .fromHtml("<"
                                            + "font color='#000000'>" + " </font>"
                                            + fieldLabeldate
                                            + "<a>"
                                            + "<"
                                            + "font color='#ff0000'>"
                                            + "* </font>" + "</a>"));
                        else
                            fieldLabel1.setText(fieldLabeldate);


                        fieldLabel1.setTextSize(16);
                        dateedttext.setTextSize(16);
                        fieldLabel1.setLayoutParams(layoutParams1);
                        dateedttext.setLayoutParams(layoutParams1);
                        // Setting an input type on a TextView with no editable text does not make
                        // it editable. The value comes only from the picker.
                        dateedttext.setInputType(InputType.TYPE_CLASS_DATETIME);
                        lln.addView(fieldLabel1);
                        lln.addView(dateedttext);

                        break;


                    case "month":

                        // Set Label (From JSONObject)
                        final String fieldLabelfrmonth = jsonObjectField.getString("label");
                        jsonObjectField.getString("maxlength");
                        String fieldreqfrmon = jsonObjectField.getString("required");
                        jsonObjectField.getString("subtype");
                        String textIdfromonth = jsonObjectField.getString("field_id");
                        final LinearLayout llcolmonth = new LinearLayout(this);
                        llcolmonth.setOrientation(LinearLayout.VERTICAL);
                        llcolmonth.setBackgroundResource(R.drawable.edit_corner);
                        ActionBar.LayoutParams paramsfromonth = new ActionBar.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        llcolmonth.setWeightSum(25f);
                        paramsfromonth.setMargins(10, 10, 10, 10);
                        llcolmonth.setPadding(5, 5, 5, 5);
                        llcolmonth.setLayoutParams(paramsfromonth);
                        frequentLayout.addView(llcolmonth);


                        LinearLayout.LayoutParams colmonparam = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

                        // Text View contains the Field Label
                        final TextView colmonthtxt = new TextView(this);

                        colmonthtxt.setPadding(5, 10, 5, 10);
                        colmonthtxt.setTextColor(Color.parseColor("#000000"));
                        colmonthtxt.setBackgroundColor(Color.parseColor("#ededed"));

                        final TextView colmonthedttext = new TextView(this);
                        colmonthedttext.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

                        colmonthedttext.setTextColor(Color.parseColor("#000000"));
                        int cmonth = Integer.parseInt(textIdfromonth);
                        colmonthedttext.setId(cmonth);
                        // Month ids go to frenchmonth_array, which holds all "month" fields
                        // despite its name.
                        frenchmonth_array.add(cmonth);
                        colmonthedttext.setPadding(5, 10, 5, 10);
                        colmonthedttext.setClickable(true);

                        Date now1 = new Date();
                        // Like the date field, the initial text ends in a space, while the picked
                        // value "yyyy-MM" does not.
                        final SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM ");
                        String date1 = format1.format(now1);
                        System.out.println(format1.format(now1));
                        colmonthedttext.setText(date1);

                        colmonthedttext.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                final Calendar mCal = Calendar.getInstance();
                                // Sets the calendar to its own current values, leaving it
                                // unchanged. The picker opens on the current month.
                                mCal.set(mCal.get(Calendar.YEAR), mCal.get(Calendar.MONTH), mCal.get(Calendar.DAY_OF_MONTH));

                                YearMonthPickerDialog pd = new YearMonthPickerDialog(FrequentUploadActivity.this, mCal,
                                        new YearMonthPickerDialog.OnDateSetListener() {

                                            @Override
                                            public void onYearMonthSet(int year, int month) {
                                                // The day of month stays at today's day. Format
                                                // "yyyy-MM" never prints it, but Calendar can still
                                                // roll the month when that day does not exist in the
                                                // chosen month.
                                                Calendar mCal = Calendar.getInstance();
                                                mCal.set(Calendar.YEAR, year);
                                                mCal.set(Calendar.MONTH, month);

                                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                                                colmonthedttext.setText(sdf.format(mCal.getTime()));
                                            }
                                        });
                                pd.show();


                            }
                        });

                        if (fieldreqfrmon.equals("1"))
                            colmonthtxt.setText(Html
                                    .fromHtml("<"
                                            + "font color='#000000'>" + " </font>"
                                            + fieldLabelfrmonth
                                            + "<a>"
                                            + "<"
                                            + "font color='#ff0000'>"
                                            + "* </font>" + "</a>"));
                        else
                            colmonthtxt.setText(fieldLabelfrmonth);


                        colmonthtxt.setTextSize(16);
                        colmonthedttext.setTextSize(16);
                        colmonthtxt.setLayoutParams(colmonparam);
                        colmonthedttext.setLayoutParams(colmonparam);
                        colmonthedttext.setInputType(InputType.TYPE_CLASS_DATETIME);
                        llcolmonth.addView(colmonthtxt);
                        llcolmonth.addView(colmonthedttext);

                        break;
                    case "radio-group":

                        getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


                        // Set Label (From JSONObject)
                        final String fieldLabel_radio = jsonObjectField.getString("label");
                        String radio_idd = jsonObjectField.getString("field_id");
                        String frm_req_radio = jsonObjectField.getString("required");
                        final LinearLayout llradio = new LinearLayout(this);
                        llradio.setOrientation(LinearLayout.VERTICAL);
                        llradio.setBackgroundResource(R.drawable.edit_corner);
                        ActionBar.LayoutParams paramsradio = new ActionBar.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        llradio.setWeightSum(25f);
                        paramsradio.setMargins(10, 10, 10, 10);
                        llradio.setPadding(5, 5, 5, 5);
                        llradio.setLayoutParams(paramsradio);
                        frequentLayout.addView(llradio);

                        LinearLayout.LayoutParams radio_layoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        final LinearLayout ll2 = new LinearLayout(this);
                        ll2.setOrientation(LinearLayout.VERTICAL);
                        ActionBar.LayoutParams param2 = new ActionBar.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        ll2.setLayoutParams(param2);

                        // Text View contains the Field Label
                        final TextView fieldLabel_rad = new TextView(this);

                        fieldLabel_rad.setPadding(5, 10, 5, 10);
                        fieldLabel_rad.setTextColor(Color.parseColor("#000000"));
                        fieldLabel_rad.setBackgroundColor(Color.parseColor("#ededed"));
                        fieldLabel_rad.setTextSize(16);

                        if (frm_req_radio.equals("1"))
                            fieldLabel_rad.setText(Html
                                    .fromHtml("<"
                                            + "font color='#000000'>" + " </font>"
                                            + fieldLabel_radio
                                            + "<a>"
                                            + "<"
                                            + "font color='#ff0000'>"
                                            + "* </font>" + "</a>"));
                        else
                            fieldLabel_rad.setText(fieldLabel_radio);

                        // radioGroup is a shared field, so after the build it refers to the last
                        // group made.
                        radioGroup = new RadioGroup(this);
                        // Group and buttons are tagged only with the required flag, with no label
                        // part.
                        radioGroup.setTag(frm_req_radio);
                        int idd = Integer.parseInt(radio_idd);
                        radioGroup.setId(idd);
                        radioarray_field.add(idd);
                        JSONArray options1 = jsonObjectField.getJSONArray("options");
                        for (int k = 0; k < options1.length(); k++) {

                            JSONObject jsonObject = options1.getJSONObject(k);

                            String label = jsonObject.getString("label");
                            String value = jsonObject.getString("value");
                            String selected = jsonObject.getString("selected");
                            RadioButton radioButton = new RadioButton(this);
                            // The button shows the option value, not its label. The label-to-value
                            // pairs are kept in optradioAlldata.
                            radioButton.setText(value);
                            radioButton.setTag(frm_req_radio);
                            optradioAlldata.add(new RadioGroupPojo(label, value));
                            radioGroup.addView(radioButton);
                            if (selected.equalsIgnoreCase("true")) {
                                // Checking a button inside a RadioGroup gives it a generated id if
                                // it has none, so getCheckedRadioButtonId returns that id.
                                radioButton.setChecked(true);
                                radioid = radioGroup.getCheckedRadioButtonId();
                            }

                        }

                        // The selection is read but not stored. The chosen button is found later
                        // from the group's checked id.
                        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {


                                // Searches the whole activity, but the generated button ids come
                                // from the group itself.
                                RadioButton radioButton = (RadioButton) findViewById(checkedId);

                                if (null != radioButton) {
                                    radioButton.getText().toString();
                                }
                            }
                        });


                        fieldLabel_rad.setLayoutParams(radio_layoutParams);
                        radioGroup.setLayoutParams(radio_layoutParams);
                        llradio.addView(fieldLabel_rad);
                        llradio.addView(radioGroup);
                        llradio.addView(ll2);


                        break;

                    case "checkbox-group":

                        getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


                        // Reset for each checkbox group, so only the last group's ticks are
                        // tracked in mUserItems and jsonArray_checkbox.
                        mUserItems = new ArrayList<>();
                        jsonArray_checkbox = new JSONArray();
                        // Set Label (From JSONObject)
                        final String checkLabeltxt = jsonObjectField.getString("label");
                        // Despite its name, this holds the field id, which becomes each box's view
                        // id and the "checkid" value.
                        final String subtype_box = jsonObjectField.getString("field_id");
                        final String frm_req_check = jsonObjectField.getString("required");

                        final LinearLayout llcheck = new LinearLayout(this);
                        llcheck.setOrientation(LinearLayout.VERTICAL);
                        llcheck.setBackgroundResource(R.drawable.edit_corner);
                        ActionBar.LayoutParams paramscheck = new ActionBar.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        llcheck.setWeightSum(25f);
                        paramscheck.setMargins(10, 10, 10, 10);
                        llcheck.setPadding(5, 5, 5, 5);
                        llcheck.setLayoutParams(paramscheck);
                        frequentLayout.addView(llcheck);


                        LinearLayout.LayoutParams check_Param = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);

                        // Text View contains the Field Label
                        final TextView fieldLabel_check = new TextView(this);

                        fieldLabel_check.setPadding(5, 10, 5, 10);
                        fieldLabel_check.setTextColor(Color.parseColor("#000000"));
                        fieldLabel_check.setBackgroundColor(Color.parseColor("#ededed"));
                        // Overwritten right below by the required or plain label.
                        fieldLabel_check.setText(checkLabeltxt);
                        fieldLabel_check.setTextSize(16);
                        int id = Integer.parseInt(subtype_box);
                        checkarray_field.add(String.valueOf(id));
                        if (frm_req_check.equals("1"))
                            fieldLabel_check.setText(Html
                                    .fromHtml("<"
                                            + "font color='#000000'>" + " </font>"
                                            + checkLabeltxt
                                            + "<a>"
                                            + "<"
                                            + "font color='#ff0000'>"
                                            + "* </font>" + "</a>"));
                        else
                            fieldLabel_check.setText(checkLabeltxt);

                        llcheck.addView(fieldLabel_check);

                        final JSONArray options_check = jsonObjectField.getJSONArray("options");
                        for (int j = 0; j < options_check.length(); j++) {

                            CheckBox keyCheckBox = new CheckBox(this);
                            JSONObject jsonObject = options_check.getJSONObject(j);

                            String value = jsonObject.getString("value");
                            String label = jsonObject.getString("label");
                            keyCheckBox.setText(label);
                            // Every box in the group gets the same id, so findViewById only finds
                            // the first one. The boxes are told apart by their text.
                            keyCheckBox.setId(id);
                            keyCheckBox.setTag(frm_req_check + "," + checkLabeltxt);
                            // optcheckAlldata accumulates options from every checkbox group in the
                            // form.
                            optcheckAlldata.add(new CheckboxPojo(label, value));

                            LinearLayout.LayoutParams paramsrec = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            keyCheckBox.setLayoutParams(paramsrec);

                            llcheck.addView(keyCheckBox);

                            keyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                    if (isChecked) {
                                        JSONObject jsnObject = null;
                                        String name = String.valueOf(buttonView.getText());
                                        // The lookup matches the label without regard to case
                                        // across all groups and does not stop at the first hit.
                                        // When labels repeat, the value of the last match wins.
                                        for (CheckboxPojo param : optcheckAlldata) {

                                            // Look up the value of the checked label
                                            if (param.getChecklabel().equalsIgnoreCase(name)) {
                                                checktextvalue = param.getCheckvalue();
                                                jsnObject = new JSONObject();

                                                try {
                                                    jsnObject.put("checkid", subtype_box);
                                                    jsnObject.put("checkvalue", checktextvalue);

                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        }
                                        //Add current checked checkbox value in "mUserItems" [ArrayList]

                                        mUserItems.add(checktextvalue);

                                        // If no label matched, jsnObject is still null and a null
                                        // entry is added.
                                        jsonArray_checkbox.put(jsnObject);

                                    } else {
                                        String name = String.valueOf(buttonView.getText());
                                        for (CheckboxPojo param : optcheckAlldata) {

                                            // Look up the value of the unchecked label
                                            if (param.getChecklabel().equalsIgnoreCase(name)) {
                                                // When nothing matches, checktextvalue keeps its
                                                // previous value, so the remove below acts on that
                                                // value.
                                                checktextvalue = param.getCheckvalue();
                                            }
                                        }
                                        // ArrayList.remove(Object) drops only the first equal
                                        // entry, so one untick removes one occurrence of a
                                        // duplicate value.
                                        mUserItems.remove(checktextvalue);
                                    }

                                }
                            });

                        }

                        fieldLabel_check.setLayoutParams(check_Param);

                        break;
                    // Headers are display-only. They get no id and are not added to any field
                    // list.
                    case "header":

                        // Set Label (From JSONObject)
                        final String headerLabeltxt = jsonObjectField.getString("label");
                        final LinearLayout llheader = new LinearLayout(this);
                        llheader.setOrientation(LinearLayout.VERTICAL);
                        llheader.setBackgroundResource(R.drawable.edit_corner);
                        ActionBar.LayoutParams paramshead = new ActionBar.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        llheader.setWeightSum(25f);
                        paramshead.setMargins(10, 10, 10, 10);
                        llheader.setPadding(5, 5, 5, 5);
                        llheader.setLayoutParams(paramshead);
                        frequentLayout.addView(llheader);


                        LinearLayout.LayoutParams headerparam = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);

                        // Text View contains the Field Label
                        final TextView fieldLabel_header = new TextView(this);

                        fieldLabel_header.setPadding(5, 10, 5, 10);
                        fieldLabel_header.setTextColor(Color.parseColor("#000000"));
                        fieldLabel_header.setBackgroundColor(Color.parseColor("#ededed"));
                        fieldLabel_header.setLayoutParams(headerparam);

                        fieldLabel_header.setText(headerLabeltxt);

                        // A null typeface with BOLD uses the default family in bold.
                        fieldLabel_header.setTypeface(null, Typeface.BOLD);
                        fieldLabel_header.setTextSize(16);
                        fieldLabel_header.setLayoutParams(headerparam);
                        llheader.addView(fieldLabel_header);

                        break;

                    // Collapse entries intentionally produce no view.
                    case "collapse":
                        break;

                    default:
                        break;


                }


            }

        } catch (JSONException e) {
            // Any JSONException that reaches here stops the loop, so fields after the failing
            // entry are not built.
            e.printStackTrace();
        }

    }
}
