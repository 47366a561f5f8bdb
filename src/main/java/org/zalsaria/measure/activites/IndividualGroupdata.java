/*
 * Builds a survey form at runtime from field definitions held in the local database, and gathers
 * what the user enters into one JSON object. onCreate takes the survey and project ids from the
 * launching Intent, loads the definitions through DataBaseHandler and passes them to
 * creategroupsurvey. That method turns each "group" entry into a collapsible section of child
 * inputs. It sets each input's view id from its field_id, records the id in a per-kind list, and
 * attaches live validation listeners. groupsubmitbtn later finds the inputs again through those
 * lists and their tags, and countrycode supplies dial-code prefixes for phone fields.
 */
package org.zalsaria.measure.activites;

import android.app.ActionBar;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import org.zalsaria.measure.R;
import org.zalsaria.measure.database.DataBaseHandler;
import org.zalsaria.measure.pojo.CheckboxPojo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inputs are never held in fields. Every value is found again at submit time through the id lists
 * below, and the required flag, label and key are packed into each view's comma-separated tag. A
 * field added to the screen without its id in one of these lists is invisible to submit.
 */
public class IndividualGroupdata extends AppCompatActivity {
    /**
     * Both ids come from the Intent extras "surveyclickedId" and "surveyprojectid" and stay null
     * if those extras are absent. projectId is also reused for the country lookup that builds the
     * prefix of each phone field.
     */
    private String surveyId;
    private String projectId;
    /**
     * Holds the top-level definitions returned by surveyFormFieldJson. Each element needs the keys
     * type, label, required, subtype, parent_id and parent_value. A "group" element also needs
     * field_id and a "group" array of child definitions.
     */
    private JSONArray formfielddata = new JSONArray();
    private DataBaseHandler database;
    /**
     * Root container from the layout. Every group appends two children here, in this order: its
     * title row, then its collapsible body. Groups therefore appear on screen in the same order as
     * the definitions.
     */
    private LinearLayout grouplayout;
    /**
     * Scratch slot shared by all checkbox listeners. A listener writes the value of the option
     * whose label matched the tapped box, then reads it at once to build or remove the matching
     * entry.
     */
    String checktextvalue;
    Toolbar toolbar;
    /**
     * Filled afresh by each Submit tap. Keys carry a leading space: " field_" plus the field id,
     * so id 42 gives " field_42". Values are the text shown or typed in the view.
     */
    JSONObject groupjsonobj;
    /**
     * Holds entries of the form {checkid, checkvalue}, one for each box currently checked. A new
     * array is created for each checkbox-group that is built. Listeners read this field at click
     * time, though, so once building is done every checkbox writes into the array created last.
     * The checkid in each entry keeps the groups apart.
     */
    JSONArray jsonArray_checkbox;
    /**
     * Holds the checked option values without their field ids. The same listeners keep it in step
     * with jsonArray_checkbox. Submit reads only the JSON array.
     */
    ArrayList<String> mUserItems;
    /**
     * Holds only the RadioGroup built most recently, because each radio-group field replaces it.
     * Submit finds every radio group through groupradio_array instead.
     */
    RadioGroup radioGroup_f;
    /**
     * Matches the whole text: one or more digits, then optionally a dot and one or two digits.
     * "12", "12.5" and "12.50" pass; "12.505", ".5" and "12." fail.
     */
    String decimalpattern = "[0-9]+(\\.[0-9]{1,2})?";
    /**
     * Matches an optional leading '+' followed by exactly 12 digits. For example, "+911234567890"
     * (13 characters) passes, while "+9112345" fails.
     */
    String phonepattern = "^[+]?[0-9]{12,12}$";
    /**
     * Matches an optional minus, an integer part from 1 to 90 with no leading zero, a dot, then
     * one to six digits. The dot is required, so "45" fails, while "45.5" and "-12.345678" pass.
     */
    String latlongpattern = "^-?([1-8]?[1-9]|[1-9]0)\\.{1}\\d{1,6}";
    /**
     * Holds the label and value of every checkbox option across all checkbox groups, in build
     * order. Listeners map a tapped box's text back to its value by searching this whole list by
     * label, ignoring case.
     */
    List<CheckboxPojo> optcheckAlldata = new ArrayList<>();
    /**
     * Ids of each group's hidden count EditText, taken from the group's own field_id.
     */
    private ArrayList<Integer> grouplabel_array=new ArrayList<>();
    /**
     * Per-kind id lists. Each is filled in build order when a field of that kind gets its view id,
     * and groupsubmitbtn walks them to find the views again with findViewById. Field ids therefore
     * need to be unique across the whole screen, or a lookup may return a different view with the
     * same id.
     */
    private ArrayList<Integer> grouptext_array=new ArrayList<>();
    private ArrayList<Integer> grouptextarea_array=new ArrayList<>();
    private ArrayList<Integer> groupmultiselect_array=new ArrayList<>();
    private ArrayList<Integer> groupsingleselect_array=new ArrayList<>();
    private ArrayList<Integer> groupnumber_array=new ArrayList<>();
    private ArrayList<Integer> groupradio_array=new ArrayList<>();
    private ArrayList<Integer> groupdistricts_array=new ArrayList<>();
    private ArrayList<Integer> groupepa_array=new ArrayList<>();
    private ArrayList<Integer> groupcountry_array=new ArrayList<>();
    private ArrayList<Integer> groupstate_array=new ArrayList<>();
    private ArrayList<Integer> groupdate_array=new ArrayList<>();
   /**
    * Checkbox-group ids kept as text, because submit compares them with the string checkid in each
    * jsonArray_checkbox entry, ignoring case.
    */
   private ArrayList<String>groupcheckarray_field=new ArrayList<>();

    /**
     * Order matters here. setContentView comes before any findViewById. The two ids are read
     * before the database call that needs them. grouplayout is found before creategroupsurvey adds
     * views to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individual_groupdata);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Survey Details");
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_backspace_white_18dp));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the screen without submitting. The entered values exist only in the
                // views, so they go away with the activity.
                finish();
                // Handle the back button event
            }
        });
        database=new DataBaseHandler(IndividualGroupdata.this);
        Intent intent = getIntent();
        surveyId = intent.getStringExtra("surveyclickedId");
        projectId = intent.getStringExtra("surveyprojectid");
        grouplayout = findViewById(R.id.groupaddmorell);
        // Runs synchronously during onCreate, so every field and its listeners exist before the
        // user can tap any Submit button.
        formfielddata = database.surveyFormFieldJson(surveyId, projectId);
        creategroupsurvey(formfielddata);
    }

    /**
     * Each element is handled inside its own try. A JSONException, such as one from a missing key,
     * drops only that element, and the loop moves on to the next one. Only type "group" produces
     * views; any other top-level type falls out of the switch with nothing added.
     */
    private void creategroupsurvey(JSONArray forgrouptmdata) {
        for (int i = 0; i < forgrouptmdata.length(); i++) {
            try {
                JSONObject obj = forgrouptmdata.getJSONObject(i);
                String type = obj.getString("type");
                // These reads keep no value. They make the element throw JSONException, and so be
                // skipped, when any of these keys is absent.
                obj.getString("label");
                obj.getString("required");
                obj.getString("subtype");
                obj.getString("parent_id");
                obj.getString("parent_value");
                System.out.println("typeeeee---->" + type);
                switch (type) {
            // Builds three containers. grouplabelll holds the tappable title. finalnumbparent1 is
            // the collapsible body. groupparent is the bordered box that receives the child fields
            // and is placed inside the body after all children are built.
            case "group":
                String grouplabeltxt = obj.getString("label");
                obj.getString("required");
                String labelfieldid=obj.getString("field_id");
                final LinearLayout grouplabelll = new LinearLayout(IndividualGroupdata.this);
                grouplabelll.setOrientation(LinearLayout.VERTICAL);
                ActionBar.LayoutParams linp = new ActionBar.LayoutParams(
                        ActionBar.LayoutParams.MATCH_PARENT,
                        ActionBar.LayoutParams.WRAP_CONTENT);
                grouplabelll.setWeightSum(25);
                linp.setMargins(5, 5, 5, 5);
                grouplabelll.setPadding(5, 5, 5, 5);
                grouplabelll.setLayoutParams(linp);
                grouplayout.addView(grouplabelll);
                LinearLayout.LayoutParams params11 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                final LinearLayout finalnumbparent1 = new LinearLayout(IndividualGroupdata.this);
                // Starts GONE, so a group's fields and its Submit button stay hidden until the
                // title is tapped.
                finalnumbparent1.setVisibility(View.GONE);
                finalnumbparent1.setOrientation(LinearLayout.VERTICAL);
                ActionBar.LayoutParams lpp1 = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                        ActionBar.LayoutParams.WRAP_CONTENT);
                finalnumbparent1.setLayoutParams(lpp1);
                finalnumbparent1.setGravity(Gravity.RIGHT);
                // Added to grouplayout right after the title row, so each group's body sits
                // directly below its own title.
                grouplayout.addView(finalnumbparent1);
                // Each child case below adds one row container to this box, in the order of the
                // "group" array.
                final LinearLayout groupparent = new LinearLayout(IndividualGroupdata.this);
                groupparent.setOrientation(LinearLayout.VERTICAL);
                ActionBar.LayoutParams lpp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                        ActionBar.LayoutParams.WRAP_CONTENT);
                lpp.setMargins(5, 5, 5, 5);
                groupparent.setLayoutParams(lpp);
                groupparent.setBackgroundResource(R.drawable.groupedit_corner);


                // The title shows the group's label. It is made clickable, and its listener is
                // attached after the children are built, once the body it toggles is complete.
                final TextView groupshowtxt = new TextView(IndividualGroupdata.this);
                LinearLayout.LayoutParams groupshowtxtlp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                groupshowtxt.setTextColor(Color.parseColor("#ffffff"));
                groupshowtxt.setPadding(5, 10, 5, 10);
                groupshowtxt.setLayoutParams(groupshowtxtlp);
                groupshowtxt.setBackgroundResource(R.drawable.grouplabelbackground);
                groupshowtxt.setText(grouplabeltxt);
                groupshowtxt.setTypeface(null, Typeface.NORMAL);
                groupshowtxt.setTextSize(17);
                groupshowtxt.setClickable(true);
                TextView groupentertxt = new TextView(IndividualGroupdata.this);
                groupentertxt.setTextSize(15);
                groupentertxt.setVisibility(View.GONE);

                groupentertxt.setTextColor(Color.parseColor("#41B1DF"));
                groupentertxt.setPadding(10, 5, 10, 5);
                groupentertxt.setText("Enter count to repeat the fields");
                finalnumbparent1.addView(groupentertxt);

                // Number input for a repeat count. It is added hidden, together with its prompt
                // above and grouperrortext below, and its id is the group's own field_id.
                EditText edittxt = new EditText(IndividualGroupdata.this);
                edittxt.setPadding(5, 10, 5, 10);
                edittxt.setInputType(InputType.TYPE_CLASS_NUMBER);
                edittxt.setVisibility(View.GONE);
                // field_id must be a decimal integer, because it becomes the view id. parseInt
                // throws NumberFormatException on anything else. That exception is not a
                // JSONException, so neither catch in this method handles it, and it propagates out
                // of onCreate. The same rule applies to every child field_id parsed below.
                int etTag = Integer.parseInt(labelfieldid);
                edittxt.setId(etTag);
                grouplabel_array.add(etTag);
                LinearLayout.LayoutParams lptextbox = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,80, 1.0f);
                lptextbox.setMargins(10,5,10,5);
                edittxt.setLayoutParams(lptextbox);
                edittxt.setBackgroundResource(R.drawable.edittextbackground);
                finalnumbparent1.addView(edittxt);
                TextView grouperrortext=new TextView(IndividualGroupdata.this);
                grouperrortext.setVisibility(View.GONE);
                grouperrortext.setTextSize(13);
                grouperrortext.setTextColor(Color.parseColor("#FF6347"));
                grouperrortext.setPadding(10,5,10,5);
                finalnumbparent1.addView(grouperrortext);

                // Child definitions come from the "group" array. This try wraps the whole child
                // loop, so a JSONException in one child stops the building of that group's
                // remaining children. The title toggle and the Submit button below are still
                // attached.
                try {
                    JSONArray jsonArray = obj.getJSONArray("group");
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(j);
                        // Children are dispatched on their own "type". A type not listed here adds
                        // no view and no id. Every case except header also reads field_id.
                        switch (jsonObj.getString("type")) {
                            // A date field shows today's date as "yyyy-MM-dd" and opens a
                            // DatePickerDialog when tapped. Its id is recorded in groupdate_array,
                            // which groupsubmitbtn reads to collect the shown date.
                            case "date":
                                String coldatelabel=jsonObj.getString("label");
                                // Reading maxlength and subtype makes their absence raise
                                // JSONException, which ends this group's child loop, even though
                                // the date field does not use them.
                                jsonObj.getString("maxlength");
                                String coldaterequired = jsonObj.getString("required");
                                jsonObj.getString("subtype");
                                String coldateedtfieldid = jsonObj.getString("field_id");
                                final LinearLayout coldateedtparent = new LinearLayout(IndividualGroupdata.this);
                                coldateedtparent.setOrientation(LinearLayout.VERTICAL);
                                coldateedtparent.setBackgroundResource(R.drawable.edit_corner);
                                ActionBar.LayoutParams colcoldatelpush = new ActionBar.LayoutParams(
                                        ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                                coldateedtparent.setWeightSum(25);
                                colcoldatelpush.setMargins(10, 10, 10, 10);
                                coldateedtparent.setPadding(5, 5, 5, 5);
                                coldateedtparent.setLayoutParams(colcoldatelpush);
                                groupparent.addView(coldateedtparent);
                                final TextView coldateedtlabel = new TextView(IndividualGroupdata.this);
                                final LinearLayout.LayoutParams coldatelabeledtlp = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                                coldateedtlabel.setPadding(5, 10, 5, 10);
                                coldateedtlabel.setTextColor(Color.parseColor("#000000"));
                                coldateedtlabel.setBackgroundColor(Color.parseColor("#ededed"));
                                final TextView coldateedttext = new TextView(IndividualGroupdata.this);
                                coldateedttext.setGravity(Gravity.CENTER);
                                coldateedttext.setTextColor(Color.parseColor("#000000"));
                                // The visible date TextView itself carries the field id, so submit
                                // reads the date straight from its text. No separate value is
                                // stored anywhere.
                                int coldateedtfieldidint = Integer.parseInt(coldateedtfieldid);
                                coldateedttext.setId(coldateedtfieldidint);
                                groupdate_array.add(coldateedtfieldidint);
                                coldateedttext.setPadding(5, 10, 5, 10);
                                coldateedttext.setClickable(true);
                                // The default text is the current date, formatted with the
                                // device's default locale and time zone. A date field therefore
                                // always holds a value, even if it is never tapped.
                                Date c = Calendar.getInstance().getTime();
                                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                                String formattedDate = df.format(c);
                                System.out.println(formattedDate);
                                coldateedttext.setText(formattedDate);
                                coldateedttext.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A fresh Calendar is created on each tap, so the picker
                                        // always opens at the current date, not at the date
                                        // already shown in the field.
                                        final Calendar myCalendar = Calendar.getInstance();
                                        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                                            @Override
                                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                                  int dayOfMonth) {
                                                myCalendar.set(Calendar.YEAR, year);
                                                // monthOfYear is zero-based like Calendar.MONTH, so
                                                // it is stored without adjustment. The formatter
                                                // then writes it as a one-based two-digit month.
                                                myCalendar.set(Calendar.MONTH, monthOfYear);
                                                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                                String myFormat = "yyyy-MM-dd";
                                                SimpleDateFormat sdf = new SimpleDateFormat(myFormat,
                                                        Locale.getDefault());
                                                // Uses the same yyyy-MM-dd pattern as the default
                                                // text, so submit always receives a date in one
                                                // format, whether or not the user picked one.
                                                String coldatetimestrtext = "" + sdf.format(myCalendar.getTime());
                                                coldateedttext.setText(coldatetimestrtext);
                                            }

                                        };
                                        // The dialog opens on the fields of myCalendar, which
                                        // still hold the current date at this point. The listener
                                        // updates that Calendar and the shown text only when a
                                        // date is set.
                                        new DatePickerDialog(IndividualGroupdata.this, date, myCalendar.get(Calendar.YEAR),
                                                myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH))
                                                .show();
                                    }
                                });
                                // Required labels get a red asterisk appended through
                                // Html.fromHtml. Every field kind below marks the required flag
                                // "1" the same way. Any other value, including "0", shows the
                                // plain label.
                                if (coldaterequired.equals("1")) {
                                    coldateedtlabel.setText(Html.fromHtml("<font color='#000000'> </font>" + coldatelabel + "<a><font color='#ff0000'>* </font></a>"));
                                } else {
                                    coldateedtlabel.setText(coldatelabel);
                                }
                                coldateedtlabel.setTextSize(16);
                                coldateedttext.setTextSize(16);
                                coldateedtlabel.setLayoutParams(coldatelabeledtlp);
                                // The label and the date text share one weighted LayoutParams
                                // object, so they get identical width rules inside the vertical
                                // row.
                                coldateedttext.setLayoutParams(coldatelabeledtlp);
                                coldateedttext.setInputType(InputType.TYPE_CLASS_DATETIME);
                                coldateedtparent.addView(coldateedtlabel);
                                coldateedtparent.addView(coldateedttext);


                                break;
                            case "select":

                                // The placeholder sits at index 0, and both the live check and
                                // submit compare the selected text with it, ignoring case. An
                                // option whose value is also "Select an option" therefore counts
                                // as no selection.
                                List<String> grouplist = new ArrayList<>();
                                grouplist.add("Select an option");
                                String colselectgrouplabel = jsonObj.getString("label");
                                jsonObj.getString("maxlength");
                                String colselecteditgrouprequired = jsonObj.getString("required");
                                jsonObj.getString("subtype");
                                String colselectgroupfieldid = jsonObj.getString("field_id");
                                jsonObj.getString("multiple");

                                // Options display their "value" strings, and that same text is
                                // what submit stores. A missing "options" array throws
                                // JSONException and ends this group's child loop.
                                JSONArray jsonArray1 = jsonObj.getJSONArray("options");
                                for (int k = 0; k < jsonArray1.length(); k++) {
                                    JSONObject jsonObject = jsonArray1.getJSONObject(k);
                                    String optionvalue = jsonObject.getString("value");
                                    grouplist.add(optionvalue);
                                }
                                final LinearLayout groupsingleselectparent = new LinearLayout(IndividualGroupdata.this);
                                groupsingleselectparent.setOrientation(LinearLayout.VERTICAL);
                                groupsingleselectparent.setBackgroundResource(R.drawable.edit_corner);
                                ActionBar.LayoutParams linearlayoutcolspopush = new ActionBar.LayoutParams(
                                        ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                                groupsingleselectparent.setWeightSum(25);
                                linearlayoutcolspopush.setMargins(10, 10, 10, 10);
                                groupsingleselectparent.setPadding(5, 5, 5, 5);
                                groupsingleselectparent.setLayoutParams(linearlayoutcolspopush);
                                groupparent.addView(groupsingleselectparent);

                                LinearLayout.LayoutParams groupselectgen = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                final TextView groupsingleselecttext = new TextView(IndividualGroupdata.this);
                                groupsingleselecttext.setTextColor(Color.parseColor("#000000"));
                                groupsingleselecttext.setPadding(5, 10, 5, 10);
                                final Spinner groupsingleselectspinner = new Spinner(IndividualGroupdata.this);
                                // The tag has the form "required,label,field_id", for example
                                // "1,Crop,42". Submit splits it on commas and takes field_id from
                                // the last part, so a label that contains a comma keeps its key.
                                groupsingleselectspinner.setTag(colselecteditgrouprequired + "," + colselectgrouplabel + "," + colselectgroupfieldid);
                                // Parsed before it is used as the spinner's view id, so the
                                // NumberFormatException rule for field ids applies here too.
                                int spinnerId = Integer.parseInt(colselectgroupfieldid);
                                // View.setBackground exists only from API 16. On older devices the
                                // spinner keeps its default background.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    groupsingleselectspinner.setBackground(getResources().getDrawable(R.drawable.formspibackground));
                                }
                                if (colselecteditgrouprequired.equals("1")) {
                                    groupsingleselecttext.setText(Html.fromHtml("<font color='#000000'> </font>" + colselectgrouplabel + "<a><font color='#ff0000'>* </font></a>"));
                                } else {
                                    groupsingleselecttext.setText(colselectgrouplabel);
                                }
                                groupsingleselecttext.setTextSize(16);
                                final ArrayList<String> listselectgroup = new ArrayList<String>();
                                final TextView errortext = new TextView(IndividualGroupdata.this);
                                errortext.setText("Please select an option");
                                errortext.setVisibility(View.GONE);

                                errortext.setTextColor(Color.parseColor("#FF6347"));
                                errortext.setPadding(10, 10, 5, 10);
                                errortext.setTextSize(13);
                                // Only required selects get this listener. It shows errortext
                                // while the placeholder is chosen and hides it for any real
                                // option, so optional selects never show the message.
                                if (colselecteditgrouprequired.equals("1")) {
                                    groupsingleselectspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            if (groupsingleselectspinner.getSelectedItem().toString().equalsIgnoreCase("Select an option")) {
                                                errortext.setVisibility(View.VISIBLE);
                                            } else {
                                                errortext.setVisibility(View.GONE);
                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });
                                }
                                groupsingleselectspinner.setId(spinnerId);
                                groupsingleselect_array.add(spinnerId);
                                // No separate drop-down layout is set, so simple_list_item_1
                                // serves both the closed spinner and its drop-down rows.
                                ArrayAdapter<String> selectdataAdapter = new ArrayAdapter<String>(IndividualGroupdata.this, android.R.layout.simple_list_item_1, grouplist);
                                groupsingleselectspinner.setAdapter(selectdataAdapter);
                                groupsingleselecttext.setLayoutParams(groupselectgen);
                                groupsingleselectspinner.setLayoutParams(groupselectgen);
                                errortext.setLayoutParams(groupselectgen);
                                groupsingleselectparent.addView(groupsingleselecttext);
                                groupsingleselectparent.addView(groupsingleselectspinner);
                                groupsingleselectparent.addView(errortext);
                                break;
                            case "text":
                                // Pan mode moves the window so that the focused field stays
                                // visible above the soft keyboard. It is set again for every text,
                                // number, radio, checkbox and textarea field, with the same result
                                // each time.
                                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                                String coltxtlabel=jsonObj.getString("label");
                                 // maxlength is kept as text. The literal "null" means no limit,
                                 // and any other value is parsed as an int inside the watchers
                                 // while the user types. A non-numeric value would throw there.
                                 String coletextmaxlength = jsonObj.getString("maxlength");
                                String colreqedittxt = jsonObj.getString("required");
                                String coltxteditsubtyp = jsonObj.getString("subtype");
                                String getcoltxteditfieldid = jsonObj.getString("field_id");
                                final LinearLayout textparent = new LinearLayout(IndividualGroupdata.this);
                                textparent.setOrientation(LinearLayout.VERTICAL);
                                textparent.setBackgroundResource(R.drawable.edit_corner);
                                ActionBar.LayoutParams coltxtpush = new ActionBar.LayoutParams(
                                        ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                                textparent.setWeightSum(25);
                                coltxtpush.setMargins(10, 10, 10, 10);
                                textparent.setPadding(5, 5, 5, 5);
                                textparent.setLayoutParams(coltxtpush);
                                groupparent.addView(textparent);
                                LinearLayout.LayoutParams coltextlinearwig = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                              final   TextView coltxtedttextlabel = new TextView(IndividualGroupdata.this);
                                final   LinearLayout.LayoutParams coltxtlabeledtext = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                                 coltxtlabeledtext.setMargins(10, 10, 10, 10);
                                coltxtedttextlabel.setTextColor(Color.parseColor("#000000"));
                                coltxtedttextlabel.setBackgroundColor(Color.parseColor("#ededed"));
                                coltxtedttextlabel.setPadding(5, 10, 5, 10);
                               coltxtedttextlabel.setLayoutParams(coltxtlabeledtext);
                                if (colreqedittxt.equals("1")) {
                                    coltxtedttextlabel.setText(Html.fromHtml("<font color='#000000'> </font>" + coltxtlabel + "<a><font color='#ff0000'>* </font></a>"));
                                } else {
                                    coltxtedttextlabel.setText(coltxtlabel);
                                }
                                // Error messages for text fields appear on this TextInputLayout
                                // wrapper, which holds the EditText, not on the EditText itself.
                                final TextInputLayout colshedetintx = new TextInputLayout(IndividualGroupdata.this);
                                colshedetintx.setLayoutParams(coltextlinearwig);
                                final EditText textedt = new EditText(IndividualGroupdata.this);
                                // The tag has the form "required,label,field_id". Submit reads
                                // index 1 for the toast text and the last part for the JSON key.
                                textedt.setTag(colreqedittxt + "," + coltxtlabel + "," + getcoltxteditfieldid);
                                colshedetintx.addView(textedt);
                               textedt.setFocusable(true);
                                int textfieldidint = Integer.parseInt(getcoltxteditfieldid);
                                textedt.setId(textfieldidint);
                               grouptext_array.add(textfieldidint);
                                textedt.setFocusable(true);
                                // Watchers are chosen first by the required flag and then by
                                // subtype: "" or "text", then "email", then "password". The empty
                                // subtype is tested case-sensitively, the others ignoring case. A
                                // subtype outside these gets no watcher at all.
                                if (colreqedittxt.equals("1")) {
                                    if (coltxteditsubtyp.equals("") || coltxteditsubtyp.equalsIgnoreCase("text")) {
                                        // For the same edit, onTextChanged runs before
                                        // afterTextChanged. Whatever afterTextChanged sets is
                                        // therefore the message left showing, and the messages set
                                        // here act only as a first pass.
                                        textedt.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                if (s.length() < 1) {
                                                    colshedetintx.setErrorEnabled(true);
                                                    colshedetintx.setError("Please enter a value");
                                                }
                                                if (s.length() > 0) {
                                                    colshedetintx.setError(null);
                                                    colshedetintx.setErrorEnabled(false);
                                                }
                                            }

                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count,
                                                                          int after) {

                                            }

                                            @Override
                                            public void afterTextChanged(Editable s) {

                                                // Emptiness is tested on trimmed text, so spaces
                                                // alone count as empty and show "Please Provide A
                                                // Value".
                                                if (textedt.getText().toString().trim().length() == 0) {
                                                    colshedetintx.setError("Please Provide A Value");
                                                } else {


                                                    // Pattern.matches tests the whole text, so only
                                                    // letters and digits pass. "ab12" is accepted; "ab
                                                    // 12" and any accented letter are not.
                                                    if (s.length() > 0 && !Pattern.matches("[a-zA-Z0-9]+", s)) {
                                                        colshedetintx.setError("Please Provide A Proper Text");
                                                        return;
                                                    }
                                                    colshedetintx.setError(null);

                                                }
                                                // This check runs even after the alphanumeric test
                                                // has cleared the error. For example, with maxlength
                                                // "5", "abcdef" passes the letter test and the error
                                                // is cleared, then 6 > 5 sets the length message.
                                                if (!coletextmaxlength.equals("null") && s.length() > Integer.parseInt(coletextmaxlength)) {
                                                    colshedetintx.setError(" Maximum Characters Allowed Are " + coletextmaxlength);
                                                }
                                            }
                                        });


                                    } else {
                                        // A final copy of the limit, so the anonymous watchers
                                        // below can read it.
                                        final String cpmaxlen = coletextmaxlength;


                                        if (coltxteditsubtyp.equalsIgnoreCase("email")) {


                                            // The EditText was just created and is empty, so this
                                            // test always holds and the hint is always set.
                                            if (TextUtils.isEmpty(textedt.getText())) {
                                                colshedetintx.setHint("Please Provide A Value");
                                            }


                                            textedt.addTextChangedListener(new TextWatcher() {
                                                @Override
                                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                    if (s.length() < 1) {
                                                        colshedetintx.setErrorEnabled(true);
                                                        colshedetintx.setError("Please enter a value");
                                                    }
                                                    if (s.length() > 0) {
                                                        colshedetintx.setError(null);
                                                        colshedetintx.setErrorEnabled(false);
                                                    }
                                                }

                                                @Override
                                                public void beforeTextChanged(CharSequence s, int start, int count,
                                                                              int after) {

                                                }

                                                @Override
                                                public void afterTextChanged(Editable s) {


                                                    String emailpattern = "(([^<>()\\[\\]\\\\.,;:\\s@\"]+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"]+)*)|(\".+\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))";


                                                    // The checks stop at the first failure, in this
                                                    // order: empty, too long, bad format. Only text that
                                                    // passes all three clears the error.
                                                    if (s.length() == 0) {
                                                        colshedetintx.setError("Please Provide A Value");
                                                        return;
                                                    }
                                                    // Here the limit is inclusive: a value whose trimmed
                                                    // length equals maxlength is already rejected. For
                                                    // example, with maxlength 20, a 20-character address
                                                    // is refused. A maxlength of "null" sets no limit.
                                                    if (!cpmaxlen.equals("null") && textedt.getText().toString().trim().length() >= Integer.parseInt(cpmaxlen)) {
                                                        colshedetintx.setError("Maximum Characters Allowed Are " + cpmaxlen);
                                                        return;
                                                    }
                                                    if (!Pattern.matches(emailpattern, s)) {
                                                        colshedetintx.setError("Not A Valid Email");
                                                        return;
                                                    }
                                                    colshedetintx.setError(null);
                                                }
                                            });
                                        } else {

                                            if (coltxteditsubtyp.equalsIgnoreCase("password")) {


                                                textedt.addTextChangedListener(new TextWatcher() {

                                                    @Override
                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                        if (s.length() < 1) {
                                                            colshedetintx.setErrorEnabled(true);
                                                            colshedetintx.setError("Please enter a value");
                                                        }
                                                        if (s.length() > 0) {
                                                            colshedetintx.setError(null);
                                                            colshedetintx.setErrorEnabled(false);
                                                        }
                                                    }

                                                    @Override
                                                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                                                  int after) {

                                                    }

                                                    @Override
                                                    public void afterTextChanged(Editable s) {
                                                        // When a limit is set and the text is within it,
                                                        // this method leaves the error alone. onTextChanged
                                                        // has already cleared it for non-empty text, so no
                                                        // earlier length message remains.
                                                        if (textedt.getText().toString().trim().length() == 0) {

                                                            colshedetintx.setError("Please Provide A Value");
                                                        } else {
                                                            if (!cpmaxlen.equals("null")) {
                                                                if (s.length() > Integer.parseInt(cpmaxlen)) {
                                                                    colshedetintx.setError("Maximum Characters Allowed Are " + cpmaxlen);
                                                                    return;
                                                                }
                                                            } else {
                                                                colshedetintx.setError(null);
                                                            }
                                                        }
                                                    }
                                                });
                                            }

                                        }

                                    }
                                }
                                else
                                {
                                    // Optional text fields accept empty input: none of the
                                    // watchers in this branch reports an empty value as an error.
                                    final String cpmaxlen = coletextmaxlength;


                                    // Uses the same subtype tests as the required branch: ""
                                    // case-sensitively, and "text", "email" and "password"
                                    // ignoring case.
                                    if (coltxteditsubtyp.equals( "") || coltxteditsubtyp.equalsIgnoreCase("text")) {


                                        textedt.addTextChangedListener(new TextWatcher() {

                                            @Override
                                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                if (s.length() > 0) {
                                                    colshedetintx.setError(null);
                                                    colshedetintx.setErrorEnabled(false);
                                                }
                                            }

                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count,
                                                                          int after) {

                                            }

                                            @Override
                                            public void afterTextChanged(Editable s) {
                                                // Applies the same whole-text letters-and-digits
                                                // rule as required text, but an empty value clears
                                                // the error instead of flagging it.
                                                if (s.length() > 0 && !Pattern.matches("[a-zA-Z0-9]+", s)) {
                                                    colshedetintx.setError("Not A Valid text");
                                                    return;
                                                }
                                                colshedetintx.setError(null);
                                                if (!cpmaxlen.equals("null")) {
                                                    if (textedt.getText().toString().length() > Integer.parseInt(cpmaxlen)) {
                                                        colshedetintx.setError("Maximum Characters Allowed Are " + cpmaxlen);
                                                    } else {
                                                        colshedetintx.setError(null);
                                                    }
                                                }
                                            }
                                        });


                                    }
                                    else {


                                        if (coltxteditsubtyp.equalsIgnoreCase("email")) {


                                            textedt.addTextChangedListener(new TextWatcher() {
                                                @Override
                                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                    // Both branches clear the error, so onTextChanged
                                                    // always resets it and afterTextChanged alone
                                                    // decides the final message.
                                                    if (s.length() < 1) {
                                                        colshedetintx.setError(null);
                                                        colshedetintx.setErrorEnabled(false);
                                                    }
                                                    if (s.length() > 0) {
                                                        colshedetintx.setError(null);
                                                        colshedetintx.setErrorEnabled(false);
                                                    }
                                                }

                                                @Override
                                                public void beforeTextChanged(CharSequence s, int start, int count,
                                                                              int after) {

                                                }

                                                @Override
                                                public void afterTextChanged(Editable s) {


                                                    String emailpattern = "(([^<>()\\[\\]\\\\.,;:\\s@\"]+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"]+)*)|(\".+\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))";


                                                    // The format is checked only for non-empty text, so
                                                    // a cleared optional email shows no error.
                                                    if (!Pattern.matches(emailpattern, s) && s.length() > 0) {

                                                        colshedetintx.setError("Not A Valid Email ");

                                                    } else {
                                                        colshedetintx.setError(null);
                                                    }
                                                    // The length check runs after the format check and
                                                    // can replace its message. A maxlength of "null"
                                                    // sets no limit.
                                                    if (!cpmaxlen.equals("null") && textedt.getText().toString().length() > Integer.parseInt(cpmaxlen)) {
                                                        colshedetintx.setError("Maximum Characters Allowed Are " + cpmaxlen);
                                                    }
                                                }
                                            });
                                        }


                                        else {

                                            if (coltxteditsubtyp.equalsIgnoreCase("password")) {


                                                textedt.addTextChangedListener(new TextWatcher() {
                                                    @Override
                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                        if (s.length() > 0) {
                                                            colshedetintx.setError(null);
                                                            colshedetintx.setErrorEnabled(false);

                                                        }
                                                    }

                                                    @Override
                                                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                                                  int after) {

                                                    }

                                                    @Override
                                                    public void afterTextChanged(Editable s) {

                                                        // Only the length limit applies to an optional
                                                        // password. With maxlength "null", afterTextChanged
                                                        // leaves the error as onTextChanged set it.
                                                        if (!cpmaxlen.equals("null")) {

                                                            if (textedt.getText().toString().length() > Integer.parseInt(cpmaxlen)) {
                                                                colshedetintx.setError("Maximum Characters Allowed Are " + cpmaxlen);
                                                            } else {
                                                                colshedetintx.setError(null);
                                                            }
                                                        }
                                                    }
                                                });
                                            }


                                        }

                                    }
                                }
                                coltxtedttextlabel.setTextSize(16);
                                textedt.setTextSize(16);
                                coltxtedttextlabel.setLayoutParams(coltextlinearwig);
                                textedt.setInputType(InputType.TYPE_CLASS_TEXT);
                                textparent.addView(coltxtedttextlabel);
                                textparent.addView(colshedetintx);
                                break;
                            case "number":
                                // Every number field reports through a TextInputLayout. The branch
                                // taken depends first on the required flag and then on subtype.
                                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                                String getnumlabel=jsonObj.getString("label");
                                // The same maxlength convention as text fields applies: "null"
                                // means no limit, and anything else is parsed inside the watchers
                                // as the user types.
                                String getnummaxlen = jsonObj.getString("maxlength");
                                String getnumrequired = jsonObj.getString("required");
                                String getnumsubtypers = jsonObj.getString("subtype");
                                String getnumtextfieldid = jsonObj.getString("field_id");
                                final LinearLayout numberparent = new LinearLayout(IndividualGroupdata.this);
                                numberparent.setOrientation(LinearLayout.VERTICAL);
                                numberparent.setBackgroundResource(R.drawable.edit_corner);
                                ActionBar.LayoutParams numberpush = new ActionBar.LayoutParams(
                                        ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                                numberparent.setWeightSum(25);
                                numberpush.setMargins(10, 10, 10, 10);
                                numberparent.setPadding(5, 5, 5, 5);
                                numberparent.setLayoutParams(numberpush);
                                groupparent.addView(numberparent);

                                LinearLayout.LayoutParams numberlayout = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                             final    TextView numberedtlabel = new TextView(IndividualGroupdata.this);
                                numberedtlabel.setPadding(5, 10, 5, 10);
                                numberedtlabel.setTextColor(Color.parseColor("#000000"));
                                numberedtlabel.setBackgroundColor(Color.parseColor("#ededed"));
                                if (getnumrequired.equals("1")) {
                                    numberedtlabel.setText(Html.fromHtml("<font color='#000000'> </font>" + getnumlabel + "<a><font color='#ff0000'>* </font></a>"));
                                } else {
                                    numberedtlabel.setText(getnumlabel);
                                }

                                final TextInputLayout setnumbertextin = new TextInputLayout(IndividualGroupdata.this);
                                setnumbertextin.setLayoutParams(numberlayout);
                               final EditText numberedt = new EditText(IndividualGroupdata.this);
                                // The four-part tag is "required,maxlength,subtype,field_id", for
                                // example "1,10,desimal,57". Submit reads parts 1 to 3 by
                                // position, so a comma inside maxlength or subtype would shift the
                                // field id.
                                numberedt.setTag(getnumrequired + "," + getnummaxlen + "," + getnumsubtypers + "," + getnumtextfieldid);


                                IntlPhoneInput fieldphoneinput = new IntlPhoneInput(IndividualGroupdata.this) ;
                                fieldphoneinput.setVisibility(View.GONE);
                                setnumbertextin.addView(numberedt);
                               numberedt.setFocusable(true);


                                int numfieldidint = Integer.parseInt(getnumtextfieldid);
                                numberedt.setId(numfieldidint);
                            groupnumber_array.add(numfieldidint);
                                // Required number fields branch on subtype: "" (free decimal),
                                // "latitude" or "longitude", "desimal", "number", and "phone". The
                                // "number" and "phone" tests come after the latitude and "desimal"
                                // tests, so any one subtype takes at most one of these paths.
                                if (getnumrequired.equals("1")) {

                                    // An empty subtype, tested case-sensitively, gives a free
                                    // decimal field that is checked only for emptiness and length.
                                    if (getnumsubtypers.equals("")) {


                                        numberedt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                        // The field is new and empty, so a required number field
                                        // starts with "Please Provide A Value" already showing.
                                        if (numberedt.getText().toString().trim().length() == 0) {

                                            setnumbertextin.setError("Please Provide A Value");
                                        } else {
                                            setnumbertextin.setError(null);
                                        }
                                        numberedt.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                if (s.length() < 1) {
                                                    setnumbertextin.setErrorEnabled(true);
                                                    setnumbertextin.setError("Please enter a value");
                                                }
                                                if (s.length() > 0) {
                                                    setnumbertextin.setError(null);
                                                    setnumbertextin.setErrorEnabled(false);
                                                }
                                            }

                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count,
                                                                          int after) {

                                            }

                                            @Override
                                            public void afterTextChanged(Editable s) {

                                                // Replaces the onTextChanged message with "Please
                                                // Provide A Value" for empty or spaces-only text.
                                                // The length test that follows runs on the untrimmed
                                                // text.
                                                if (numberedt.getText().toString().trim().length() == 0) {
                                                    setnumbertextin.setError("Please Provide A Value");
                                                } else {
                                                    setnumbertextin.setError(null);
                                                }
                                                // A maxlength of "null" sets no limit.
                                                if (!getnummaxlen.equals("null") && s.length() > Integer.parseInt(getnummaxlen)) {
                                                    setnumbertextin.setError("Maximum Characters Allowed Are " + getnummaxlen);
                                                }
                                            }
                                        });

                                    } else {
                                        // Latitude and longitude share latlongpattern and the same
                                        // sequence of checks. The two subtype names are compared
                                        // ignoring case.
                                        if (getnumsubtypers.equalsIgnoreCase("latitude") || getnumsubtypers.equalsIgnoreCase("longitude")) {
                                            numberedt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                            if (numberedt.getText().toString().trim().length() == 0) {

                                                setnumbertextin.setError("Please Provide A Value");
                                            } else {
                                                setnumbertextin.setError(null);
                                            }

                                            numberedt.addTextChangedListener(new TextWatcher() {
                                                @Override
                                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                    if (s.length() < 1) {
                                                        setnumbertextin.setErrorEnabled(true);
                                                        setnumbertextin.setError("Please enter a value");
                                                    }
                                                    if (s.length() > 0) {
                                                        setnumbertextin.setError(null);
                                                        setnumbertextin.setErrorEnabled(false);
                                                    }
                                                }

                                                @Override
                                                public void beforeTextChanged(CharSequence s, int start, int count,
                                                                              int after) {

                                                }

                                                @Override
                                                public void afterTextChanged(Editable s) {

                                                    // Emptiness is tested first and returns, so the
                                                    // format checks below never see empty text.
                                                    if (numberedt.getText().toString().trim().length() == 0) {
                                                        setnumbertextin.setError("Please Provide A Value");
                                                        return;
                                                    }
                                                    // A well-formed value that is too long gets the
                                                    // length message alone. For example, with maxlength
                                                    // "5", "12.345" matches the pattern but is 6
                                                    // characters long, so this branch returns with the
                                                    // length message.
                                                    if (!getnummaxlen.equals("null") && s.length() > Integer.parseInt(getnummaxlen) && Pattern.matches(latlongpattern, s)) {
                                                        setnumbertextin.setError("Maximum Characters Allowed Are " + getnummaxlen);
                                                        return;
                                                    }
                                                    // A malformed value within the limit, or with no
                                                    // limit at all, gets the format message. For
                                                    // example, with maxlength "5", "95.1" is 4
                                                    // characters long but 95 lies outside 1 to 90, so
                                                    // this message is shown.
                                                    if (!Pattern.matches(latlongpattern, s) && (getnummaxlen.equals("null") || s.length() <= Integer.parseInt(getnummaxlen))) {
                                                        setnumbertextin.setError("Field Can Contain Only A Proper  Number");
                                                        return;
                                                    }
                                                    // Reached only when maxlength is not "null". With
                                                    // "null", the previous test has already returned for
                                                    // any malformed value, so parseInt here always
                                                    // receives the number text.
                                                    if (!Pattern.matches(latlongpattern, s) && s.length() > Integer.parseInt(getnummaxlen)) {
                                                        List<String> errorllist = new ArrayList<String>();
                                                        errorllist.add("Maximum Characters Allowed Are " + getnummaxlen);
                                                        errorllist.add("Field Can Contain Only A Proper  Number");
                                                        String error = null;
                                                        if (errorllist.size() > 0) {
                                                            String[] errorarray = new String[errorllist.size()];
                                                            errorllist.toArray(errorarray);
                                                            Log.e("errorrrr--->", errorarray.toString());
                                                            // Each message is followed by a newline, and trim
                                                            // removes the final one. With maxlength "4", "123.4"
                                                            // fails the pattern and is 5 characters long, giving
                                                            // "Maximum Characters Allowed Are 4\nField Can
                                                            // Contain Only A Proper  Number".
                                                            StringBuilder builder = new StringBuilder();
                                                            for (String errorr : errorarray) {
                                                                builder.append(errorr).append("\n");
                                                            }
                                                            error = builder.toString().trim();
                                                        }
                                                        setnumbertextin.setError(error);
                                                        return;
                                                    }
                                                    setnumbertextin.setError(null);
                                                }
                                            });
                                        } else {
                                            // Uses the same four-outcome chain as latitude, with
                                            // decimalpattern instead. With maxlength "4", "12.50"
                                            // is well formed but 5 characters long, so only the
                                            // length message shows. "1.234" is malformed and 5
                                            // long, so both messages show.
                                            if (getnumsubtypers.equalsIgnoreCase("desimal")) {
                                                List<String> errorllist = new ArrayList<String>();
                                                numberedt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                                if (numberedt.getText().toString().trim().length() == 0) {

                                                    setnumbertextin.setError("Please Provide A Value");
                                                } else {
                                                    setnumbertextin.setError(null);
                                                }

                                                numberedt.addTextChangedListener(new TextWatcher() {
                                                    @Override
                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                        if (s.length() < 1) {
                                                            setnumbertextin.setErrorEnabled(true);
                                                            setnumbertextin.setError("Please enter a value");
                                                        }
                                                        if (s.length() > 0) {
                                                            setnumbertextin.setError(null);
                                                            setnumbertextin.setErrorEnabled(false);
                                                        }
                                                    }

                                                    @Override
                                                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                                                  int after) {

                                                    }

                                                    @Override
                                                    public void afterTextChanged(Editable s) {
                                                        String error = null;
                                                        ArrayList<String> errorllist = new ArrayList<String>();
                                                        if (numberedt.getText().toString().trim().length() == 0) {
                                                            setnumbertextin.setError("Please Provide A Value");
                                                            return;
                                                        }
                                                        if (!getnummaxlen.equals("null") && s.length() > Integer.parseInt(getnummaxlen) && Pattern.matches(decimalpattern, s)) {
                                                            setnumbertextin.setError("Maximum Characters Allowed Are " + getnummaxlen);
                                                            return;
                                                        }
                                                        if (!Pattern.matches(decimalpattern, s) && (getnummaxlen.equals("null") || s.length() <= Integer.parseInt(getnummaxlen))) {
                                                            setnumbertextin.setError("Field Can Contain Only A Proper Decimal Number");
                                                            return;
                                                        }
                                                        if (!Pattern.matches(decimalpattern, s) && s.length() > Integer.parseInt(getnummaxlen)) {
                                                            errorllist.add("Maximum Characters Allowed Are " + getnummaxlen);
                                                            errorllist.add("Field Can Contain Only A Proper Decimal Number");
                                                            if (errorllist.size() > 0) {
                                                                String[] errorarray = new String[errorllist.size()];
                                                                errorllist.toArray(errorarray);
                                                                Log.e("errorrrr--->", errorarray.toString());
                                                                StringBuilder builder = new StringBuilder();
                                                                for (String errorr : errorarray) {
                                                                    builder.append(errorr).append("\n");
                                                                }

                                                                error = builder.toString().trim();
                                                            }
                                                            setnumbertextin.setError(error);
                                                            return;
                                                        }
                                                        setnumbertextin.setError(null);
                                                    }
                                                });
                                            }

                                        }
                                        // "number" uses TYPE_CLASS_NUMBER without the decimal
                                        // flag. Its watcher checks only emptiness and length,
                                        // never the format.
                                        if (getnumsubtypers.equalsIgnoreCase("number")) {
                                            numberedt.setInputType(InputType.TYPE_CLASS_NUMBER);
                                            if (numberedt.getText().toString().trim().length() == 0) {

                                                setnumbertextin.setError("Please Provide A Value");
                                            } else {
                                                setnumbertextin.setError(null);
                                            }
                                            numberedt.addTextChangedListener(new TextWatcher() {
                                                @Override
                                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                    if (s.length() < 1) {
                                                        setnumbertextin.setErrorEnabled(true);
                                                        setnumbertextin.setError("Please enter a value");
                                                    }
                                                    if (s.length() > 0) {
                                                        setnumbertextin.setError(null);
                                                        setnumbertextin.setErrorEnabled(false);
                                                    }
                                                }

                                                @Override
                                                public void beforeTextChanged(CharSequence s, int start, int count,
                                                                              int after) {

                                                }

                                                @Override
                                                public void afterTextChanged(Editable s) {

                                                    if (numberedt.getText().toString().trim().length() == 0) {
                                                        setnumbertextin.setError("Please Provide A Value");
                                                    } else {
                                                        setnumbertextin.setError(null);
                                                    }
                                                    if (!getnummaxlen.equals("null") && s.length() > Integer.parseInt(getnummaxlen)) {
                                                        setnumbertextin.setError("Maximum Characters Allowed Are " + getnummaxlen);
                                                    }
                                                }
                                            });
                                        } else if (getnumsubtypers.equalsIgnoreCase("phone")) {
                                                // The project's country code is looked up as an
                                                // ISO-2 code in the countries resource. When no
                                                // entry matches, countrycode returns "", and the
                                                // prefix becomes just "+".
                                                String phonenumcountryid = database.getcountrycode(projectId);
                                                Log.e("Countryyy codeeee--->", phonenumcountryid);

                                                // countrycode reads and parses the whole countries
                                                // resource, and this happens once for each phone
                                                // field built.
                                                String phonedialcode = countrycode(phonenumcountryid);
                                                final String ccode = String.format("+%s", phonedialcode);
                                                Log.e("ccccodeeee--->", ccode);

                                                // The field is prefilled with the prefix and the
                                                // cursor is placed after it. This happens before any
                                                // watcher is added, so this setText triggers no
                                                // validation.
                                                numberedt.setText(ccode);
                                                numberedt.setInputType(InputType.TYPE_CLASS_PHONE);
                                                Selection.setSelection(numberedt.getText(), numberedt.getText().length());
                                                // keep the country dial code as a fixed prefix
                                                numberedt.addTextChangedListener(new TextWatcher() {
                                                    @Override
                                                    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                                                    }

                                                    @Override
                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                    }

                                                    @Override
                                                    public void afterTextChanged(Editable s) {
                                                        // Any edit that breaks the prefix replaces the whole
                                                        // text with the prefix alone, dropping the digits
                                                        // typed after it. setText fires the watchers again,
                                                        // but the new text starts with ccode, so the reset
                                                        // happens only once.
                                                        if (!s.toString().startsWith(ccode)) {
                                                            numberedt.setText(ccode);
                                                            Selection.setSelection(numberedt.getText(), numberedt.getText().length());

                                                        }

                                                    }
                                                });

                                                numberedt.setInputType(InputType.TYPE_CLASS_PHONE);
                                                numberedt.addTextChangedListener(new TextWatcher() {
                                                    @Override
                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                        if (s.length() < 1) {
                                                            setnumbertextin.setErrorEnabled(true);
                                                            setnumbertextin.setError("Please enter a value");
                                                        }
                                                        if (s.length() > 0) {
                                                            setnumbertextin.setError(null);
                                                            setnumbertextin.setErrorEnabled(false);
                                                        }
                                                    }

                                                    @Override
                                                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                                                  int after) {

                                                    }

                                                    @Override
                                                    public void afterTextChanged(Editable s) {

                                                        List<String> errorllist = new ArrayList<String>();

                                                        // Length limits differ by prefix. "+91" is 3
                                                        // characters and gets thresholds of 3 and 13. Other
                                                        // prefixes get 4 and 13. Either way, phonepattern
                                                        // accepts only '+' plus exactly 12 digits. For
                                                        // example, "+91" plus ten digits is 13 characters
                                                        // and is accepted.
                                                        if (ccode.equalsIgnoreCase("+91")) {

                                                            if (s.length() > 13 && Pattern.matches(phonepattern, s)) {
                                                                setnumbertextin.setError("Please provide a Proper Phone Number");

                                                            } else if (s.length() > 3 && !Pattern.matches(phonepattern, s)){
                                                                setnumbertextin.setError("Please provide a Proper Phone Number");

                                                            } else {
                                                                setnumbertextin.setError(null);

                                                            }
                                                        }else{
                                                            // For prefixes other than "+91", the lower bound is
                                                            // 4, so a bare prefix of up to four characters, such
                                                            // as "+44", shows no error. "+44" followed by ten
                                                            // digits is 13 characters long, matches phonepattern
                                                            // and clears the error.
                                                            if (s.length() > 13 && Pattern.matches(phonepattern, s)) {
                                                                setnumbertextin.setError("Please provide a Proper Phone Number");

                                                            } else if (s.length() > 4 && !Pattern.matches(phonepattern, s)) {
                                                                setnumbertextin.setError("Please provide a Proper Phone Number");

                                                            } else {
                                                                setnumbertextin.setError(null);

                                                            }
                                                        }
                                                    }
                                                });
                                        }
                                    }
                                } else {
                                    // This optional branch runs only when the subtype is exactly
                                    // one space character. It allows any decimal entry and checks
                                    // only the length.
                                    if (getnumsubtypers.equals(" ")) {
                                        numberedt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                        numberedt.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                if (s.length() > 0) {
                                                    setnumbertextin.setError(null);
                                                    setnumbertextin.setErrorEnabled(false);
                                                }
                                            }

                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count,
                                                                          int after) {

                                            }

                                            @Override
                                            public void afterTextChanged(Editable s) {
                                                // A maxlength of "null" sets no limit, as in the
                                                // required branch.
                                                if (!getnummaxlen.equals("null") && s.length() > Integer.parseInt(getnummaxlen)) {
                                                    setnumbertextin.setError("Maximum Characters Allowed Are " + getnummaxlen);
                                                } else {
                                                    setnumbertextin.setError(null);
                                                }
                                            }
                                        });

                                    } else {
                                        // Applies the same checks as the required latitude branch,
                                        // including the empty-value message, so an empty optional
                                        // latitude or longitude also shows "Please Provide A
                                        // Value".
                                        if (getnumsubtypers.equalsIgnoreCase("latitude") || getnumsubtypers.equalsIgnoreCase("longitude")) {
                                            numberedt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                            if (numberedt.getText().toString().trim().length() == 0) {

                                                setnumbertextin.setError("Please Provide A Value");
                                            } else {
                                                setnumbertextin.setError(null);
                                            }

                                            numberedt.addTextChangedListener(new TextWatcher() {
                                                @Override
                                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                    if (s.length() < 1) {
                                                        setnumbertextin.setErrorEnabled(true);
                                                        setnumbertextin.setError("Please enter a value");
                                                    }
                                                    if (s.length() > 0) {
                                                        setnumbertextin.setError(null);
                                                        setnumbertextin.setErrorEnabled(false);
                                                    }
                                                }

                                                @Override
                                                public void beforeTextChanged(CharSequence s, int start, int count,
                                                                              int after) {

                                                }

                                                @Override
                                                public void afterTextChanged(Editable s) {

                                                    if (numberedt.getText().toString().trim().length() == 0) {
                                                        setnumbertextin.setError("Please Provide A Value");
                                                        return;
                                                    }
                                                    if (!getnummaxlen.equals("null") && s.length() > Integer.parseInt(getnummaxlen) && Pattern.matches(latlongpattern, s)) {
                                                        setnumbertextin.setError("Maximum Characters Allowed Are " + getnummaxlen);
                                                        return;
                                                    }
                                                    if (!Pattern.matches(latlongpattern, s) && (getnummaxlen.equals("null") || s.length() <= Integer.parseInt(getnummaxlen))) {
                                                        setnumbertextin.setError("Field Can Contain Only A Proper  Number");
                                                        return;
                                                    }
                                                    if (!Pattern.matches(latlongpattern, s) && s.length() > Integer.parseInt(getnummaxlen)) {
                                                        List<String> errorllist = new ArrayList<String>();
                                                        errorllist.add("Maximum Characters Allowed Are " + getnummaxlen);
                                                        errorllist.add("Field Can Contain Only A Proper  Number");
                                                        String error = null;
                                                        if (errorllist.size() > 0) {
                                                            String[] errorarray = new String[errorllist.size()];
                                                            errorllist.toArray(errorarray);
                                                            Log.e("errorrrr--->", errorarray.toString());
                                                            StringBuilder builder = new StringBuilder();
                                                            for (String errorr : errorarray) {
                                                                builder.append(errorr).append("\n");
                                                            }
                                                            error = builder.toString().trim();
                                                        }
                                                        setnumbertextin.setError(error);
                                                        return;
                                                    }
                                                    setnumbertextin.setError(null);
                                                }
                                            });
                                        } else {
                                            // Unlike the required version, onTextChanged always
                                            // clears the error here, and empty text raises no
                                            // message.
                                            if (getnumsubtypers.equalsIgnoreCase("desimal")) {
                                                numberedt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);


                                                numberedt.addTextChangedListener(new TextWatcher() {
                                                    @Override
                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                        if (s.length() < 1) {
                                                            setnumbertextin.setError(null);
                                                            setnumbertextin.setErrorEnabled(false);
                                                        }
                                                        if (s.length() > 0) {
                                                            setnumbertextin.setError(null);
                                                            setnumbertextin.setErrorEnabled(false);
                                                        }
                                                    }

                                                    @Override
                                                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                                                  int after) {

                                                    }

                                                    @Override
                                                    public void afterTextChanged(Editable s) {
                                                        String error = null;
                                                        ArrayList<String> errorllist = new ArrayList<String>();
                                                        if (!getnummaxlen.equals("null") && s.length() > Integer.parseInt(getnummaxlen) && Pattern.matches(decimalpattern, s)) {
                                                            setnumbertextin.setError("Maximum Characters Allowed Are " + getnummaxlen);
                                                            return;
                                                        }
                                                        // The s.length() > 0 term is what lets an optional
                                                        // decimal stay empty without a format error. The
                                                        // length test above cannot fire on empty text unless
                                                        // maxlength is negative.
                                                        if (!Pattern.matches(decimalpattern, s) && (getnummaxlen.equals("null") || s.length() <= Integer.parseInt(getnummaxlen)) && s.length() > 0) {
                                                            setnumbertextin.setError("Field Can Contain Only A Proper Decimal Number");
                                                            return;
                                                        }
                                                        // Here the "null" test guards parseInt directly,
                                                        // because the branch above checks the format only
                                                        // for non-empty text.
                                                        if (!Pattern.matches(decimalpattern, s) && !getnummaxlen.equals("null") && s.length() > Integer.parseInt(getnummaxlen)) {
                                                            errorllist.add("Maximum Characters Allowed Are " + getnummaxlen);
                                                            errorllist.add("Field Can Contain Only A Proper Decimal Number");
                                                            if (errorllist.size() > 0) {
                                                                String[] errorarray = new String[errorllist.size()];
                                                                errorllist.toArray(errorarray);
                                                                Log.e("errorrrr--->", errorarray.toString());
                                                                StringBuilder builder = new StringBuilder();
                                                                for (String errorr : errorarray) {
                                                                    builder.append(errorr).append("\n");
                                                                }

                                                                error = builder.toString().trim();
                                                            }
                                                            setnumbertextin.setError(error);
                                                            return;
                                                        }
                                                        setnumbertextin.setError(null);
                                                    }
                                                });
                                            }

                                        }
                                        // An optional "number" field checks only the length, and
                                        // empty text clears the error.
                                        if (getnumsubtypers.equalsIgnoreCase("number")) {
                                            numberedt.setInputType(InputType.TYPE_CLASS_NUMBER);

                                            numberedt.addTextChangedListener(new TextWatcher() {
                                                @Override
                                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                    if (s.length() > 0) {
                                                        setnumbertextin.setError(null);
                                                        setnumbertextin.setErrorEnabled(false);
                                                    }
                                                }

                                                @Override
                                                public void beforeTextChanged(CharSequence s, int start, int count,
                                                                              int after) {

                                                }

                                                @Override
                                                public void afterTextChanged(Editable s) {

                                                    if (!getnummaxlen.equals("null") && s.length() > Integer.parseInt(getnummaxlen)) {
                                                        setnumbertextin.setError("Maximum Characters Allowed Are " + getnummaxlen);
                                                    } else {
                                                        setnumbertextin.setError(null);
                                                    }
                                                }
                                            });

                                        } else {

                                            // An optional phone field gets the same prefix-keeping
                                            // watcher and the same phonepattern checks as a
                                            // required one. Only submit treats the two
                                            // differently.
                                            if (getnumsubtypers.equalsIgnoreCase("phone")) {

                                                String phonenumcountryid = database.getcountrycode(projectId);

                                                String phonedialcode = countrycode(phonenumcountryid);
                                                final String ccode = String.format("+%s", phonedialcode);
                                                numberedt.setText(ccode);
                                                Selection.setSelection(numberedt.getText(), numberedt.getText().length());

                                                // keep the country dial code as a fixed prefix
                                                numberedt.addTextChangedListener(new TextWatcher() {
                                                    @Override
                                                    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                                                    }

                                                    @Override
                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                    }

                                                    @Override
                                                    public void afterTextChanged(Editable s) {
                                                        if (!s.toString().startsWith(ccode)) {
                                                            numberedt.setText(ccode);
                                                            Selection.setSelection(numberedt.getText(), numberedt.getText().length());

                                                        }

                                                    }
                                                });


                                                numberedt.setInputType(InputType.TYPE_CLASS_PHONE);
                                                numberedt.addTextChangedListener(new TextWatcher() {
                                                    @Override
                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                        if (s.length() < 1) {
                                                            setnumbertextin.setErrorEnabled(true);
                                                            setnumbertextin.setError("Please enter a value");
                                                        }
                                                        if (s.length() > 0) {
                                                            setnumbertextin.setError(null);
                                                            setnumbertextin.setErrorEnabled(false);
                                                        }
                                                    }

                                                    @Override
                                                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                                                  int after) {

                                                    }

                                                    @Override
                                                    public void afterTextChanged(Editable s) {
                                                        List<String> errorllist = new ArrayList<String>();

                                                        if (ccode.equalsIgnoreCase("+91")) {

                                                            if (s.length() > 13 && Pattern.matches(phonepattern, s)) {
                                                                setnumbertextin.setError("Please provide a Proper Phone Number");

                                                            } else if (s.length() > 3 && !Pattern.matches(phonepattern, s)){
                                                                setnumbertextin.setError("Please provide a Proper Phone Number");

                                                            } else {
                                                                setnumbertextin.setError(null);

                                                            }
                                                        }else{
                                                            if (s.length() > 13 && Pattern.matches(phonepattern, s)) {
                                                                setnumbertextin.setError("Please provide a Proper Phone Number");

                                                            } else if (s.length() > 4 && !Pattern.matches(phonepattern, s)) {
                                                                setnumbertextin.setError("Please provide a Proper Phone Number");

                                                            } else {
                                                                setnumbertextin.setError(null);

                                                            }
                                                        }
                                                    }
                                                });
                                            }


                                        }
                                    }

                                }
                                numberedtlabel.setTextSize(16);
                                numberedt.setTextSize(16);
                                numberedtlabel.setLayoutParams(numberlayout);

                                numberparent.addView(numberedtlabel);
                                numberparent.addView(setnumbertextin);
                                break;
                            // Radio groups have no live validation. Only submit looks at which
                            // button is checked.
                            case "radio-group":
                                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                                String getradiogrouplabel=jsonObj.getString("label");
                               jsonObj.getString("maxlength");
                                String getradiogrouprequired = jsonObj.getString("required");
                                jsonObj.getString("subtype");
                                String getradiogroupfieldid = jsonObj.getString("field_id");
                                final LinearLayout radiogroupparent = new LinearLayout(IndividualGroupdata.this);
                                radiogroupparent.setOrientation(LinearLayout.VERTICAL);
                                radiogroupparent.setBackgroundResource(R.drawable.edit_corner);
                                ActionBar.LayoutParams radiosecgrouppush = new ActionBar.LayoutParams(
                                        ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                                radiogroupparent.setWeightSum(25);
                                radiosecgrouppush.setMargins(10, 10, 10, 10);
                                radiogroupparent.setPadding(5, 5, 5, 5);
                                radiogroupparent.setLayoutParams(radiosecgrouppush);
                               groupparent.addView(radiogroupparent);

                                ActionBar.LayoutParams finalnumbparentlp = new ActionBar.LayoutParams(
                                        ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                                final LinearLayout finalnumbparent = new LinearLayout(IndividualGroupdata.this);
                                finalnumbparent.setOrientation(LinearLayout.VERTICAL);
                                finalnumbparent.setLayoutParams(finalnumbparentlp);
                                LinearLayout.LayoutParams radiogrouplayout = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                final TextView radiolabelview = new TextView(IndividualGroupdata.this);
                                radiolabelview.setBackgroundColor(Color.parseColor("#ededed"));
                                radiolabelview.setTextColor(Color.parseColor("#000000"));
                                if (getradiogrouprequired.equals("1")) {
                                    radiolabelview.setText(Html.fromHtml("<font color='#000000'> </font>" + getradiogrouplabel + "<a><font color='#ff0000'>* </font></a>"));
                                } else {
                                    radiolabelview.setText(getradiogrouplabel);
                                }
                                radiolabelview.setTextSize(16);
                                final TextView radioerrortext = new TextView(IndividualGroupdata.this);
                                radioerrortext.setText("Please select an option");
                                radioerrortext.setVisibility(View.GONE);
                                radioerrortext.setTextColor(Color.parseColor("#FF6347"));
                                radioerrortext.setPadding(10, 10, 5, 10);
                                radioerrortext.setTextSize(13);
                                // The field id goes on the RadioGroup, not on its buttons. Submit
                                // finds the group by this id, then the checked button through
                                // getCheckedRadioButtonId.
                                radioGroup_f = new RadioGroup(IndividualGroupdata.this);
                                int radiofieldidint = Integer.parseInt(getradiogroupfieldid);
                                radioGroup_f.setId(radiofieldidint);
                                groupradio_array.add(radiofieldidint);

                                // Now create the radio buttons
                                JSONArray arrgetradgroupopt = jsonObj.getJSONArray("options");
                                // Each option needs "value", which becomes the button text and the
                                // stored answer, and "selected", which is compared with "true"
                                // ignoring case. A missing key throws and ends this group's child
                                // loop.
                                for (int i3 = 0; i3 < arrgetradgroupopt.length(); i3++) {
                                    JSONObject optionobj = arrgetradgroupopt.getJSONObject(i3);
                                    String groupradiovalue = optionobj.getString("value");
                                    String groupradioselected = optionobj.getString("selected");
                                    RadioButton radioButton = new RadioButton(IndividualGroupdata.this);
                                    radioButton.setText(groupradiovalue);
                                    // Every button carries the tag "required,field_id". Submit can
                                    // therefore read both from whichever button is checked, or
                                    // from the first child when none is.
                                    radioButton.setTag(getradiogrouprequired + "," + getradiogroupfieldid);
                                     radioGroup_f.addView(radioButton);
                                    // Only an option marked "selected" starts checked.
                                    if (groupradioselected.equalsIgnoreCase("true")) {
                                        radioButton.setChecked(true);
                                    } else {
                                        radioButton.setChecked(false);
                                    }
                                }
                                radioGroup_f.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                                        RadioButton checkedRadioButton = findViewById(checkedId);
                                        }
                                });


                                radiolabelview.setLayoutParams(radiogrouplayout);
                                radioGroup_f.setLayoutParams(radiogrouplayout);
                                radioerrortext.setLayoutParams(radiogrouplayout);
                                radiogroupparent.addView(radiolabelview);
                                radiogroupparent.addView(radioerrortext);
                                radiogroupparent.addView(radioGroup_f);
                                radiogroupparent.addView(finalnumbparent);
                                break;
                            // A checkbox group stores nothing on its views. Its selections live in
                            // jsonArray_checkbox, and only the group's id is recorded, in
                            // groupcheckarray_field.
                            case "checkbox-group":
                                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                                mUserItems = new ArrayList<>();
                                jsonArray_checkbox = new JSONArray();
                                String getcheckboxgroupabel=jsonObj.getString("label");
                                String getcheckboxgroupfieldid=jsonObj.getString("field_id");
                                String getcheckboxgroupfieldrequiored=jsonObj.getString("required");
                                final LinearLayout checkboxgroupparent = new LinearLayout(IndividualGroupdata.this);
                                checkboxgroupparent.setOrientation(LinearLayout.VERTICAL);
                                checkboxgroupparent.setBackgroundResource(R.drawable.edit_corner);
                                ActionBar.LayoutParams checkboxgrouppush = new ActionBar.LayoutParams(
                                        ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                                checkboxgroupparent.setWeightSum(25);
                                checkboxgrouppush.setMargins(10, 10, 10, 10);
                                checkboxgroupparent.setPadding(5, 5, 5, 5);
                                checkboxgroupparent.setLayoutParams(checkboxgrouppush);
                                groupparent.addView(checkboxgroupparent);
                                LinearLayout.LayoutParams checkboxgrouplayout = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                final TextView checkboxlabelview = new TextView(IndividualGroupdata.this);
                                checkboxlabelview.setPadding(5, 10, 5, 10);
                                checkboxlabelview.setTextColor(Color.parseColor("#000000"));
                                checkboxlabelview.setBackgroundColor(Color.parseColor("#ededed"));
                                checkboxlabelview.setText(getcheckboxgroupabel);
                                checkboxlabelview.setTextSize(16);
                                // The group id is recorded as text. No checkbox and no container
                                // receives it as a view id.
                                int checkboxfieldidint = Integer.parseInt(getcheckboxgroupfieldid);
                                groupcheckarray_field.add (String.valueOf(checkboxfieldidint));
                                // The required flag only adds the asterisk. Submit writes checkbox
                                // values with no required test, so a group with nothing checked is
                                // stored as an empty string.
                                if (getcheckboxgroupfieldrequiored.equals("1")) {
                                    checkboxlabelview.setText(Html.fromHtml("<font color='#000000'> </font>" + getcheckboxgroupabel + "<a><font color='#ff0000'>* </font></a>"));
                                } else {
                                    checkboxlabelview.setText(getcheckboxgroupabel);
                                }
                                checkboxgroupparent.addView(checkboxlabelview);
                                // Each option needs both "label", which is shown on the box, and
                                // "value", which is stored. The pair is also appended to
                                // optcheckAlldata for the listener's lookup.
                                JSONArray getcheckvalues = jsonObj.getJSONArray("options");
                                for (int i3 = 0; i3 < getcheckvalues.length(); i3++) {
                                    CheckBox cb = new CheckBox(IndividualGroupdata.this);
                                    JSONObject optionobj = getcheckvalues.getJSONObject(i3);

                                    String label = optionobj.getString("label");
                                    String checkval = optionobj.getString("value");
                                    cb.setText(label);
                                    optcheckAlldata.add(new CheckboxPojo(label, checkval));
                                    cb.setLayoutParams(new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                    checkboxgroupparent.addView(cb);
                                    // handle item selection
                                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                            // The search runs over every option on screen and
                                            // keeps the last match. When two options share a
                                            // label, ignoring case, even across groups, the value
                                            // recorded is that of the later one, while checkid is
                                            // always this listener's group.
                                            if (isChecked) {


                                                JSONObject childObj = null;
                                                String selectedItem = String.valueOf(buttonView.getText());
                                                for (CheckboxPojo checkpojo : optcheckAlldata) {
                                                    if (checkpojo.getChecklabel().equalsIgnoreCase(selectedItem)) {

                                                        checktextvalue = checkpojo.getCheckvalue();
                                                        childObj = new JSONObject();
                                                        try {
                                                            childObj.put("checkid",getcheckboxgroupfieldid);
                                                            childObj.put("checkvalue", checktextvalue);
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                                // Appends a value each time a box becomes checked.
                                                // Unchecking removes one copy, which keeps both
                                                // collections in step.
                                                mUserItems.add(checktextvalue);
                                                jsonArray_checkbox.put(childObj);

                                            } else {
                                                // Unchecking removes the value from mUserItems and
                                                // its JSON entry from jsonArray_checkbox, so submit
                                                // leaves out an option that was checked and then
                                                // cleared.
                                                String selectedItem = String.valueOf(buttonView.getText());
                                                for (CheckboxPojo checkpojo : optcheckAlldata) {
                                                    if (checkpojo.getChecklabel().equalsIgnoreCase(selectedItem)) {

                                                        checktextvalue = checkpojo.getCheckvalue();
                                                    }
                                                }
                                                // Else, if the item is already in the array, remove it
                                                mUserItems.remove(checktextvalue);
                                                // Removes only the first entry with this group's id
                                                // and value, which matches the single entry the
                                                // check added.
                                                for (int r = 0; r < jsonArray_checkbox.length(); r++) {
                                                    JSONObject entry = jsonArray_checkbox.optJSONObject(r);
                                                    if (entry != null && getcheckboxgroupfieldid.equals(entry.optString("checkid")) && checktextvalue.equals(entry.optString("checkvalue"))) {
                                                        jsonArray_checkbox.remove(r);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    });

                                }

                                checkboxlabelview.setLayoutParams(checkboxgrouplayout);
                                break;
                            // Text areas report errors in a separate red TextView below the box
                            // rather than through a TextInputLayout.
                            case "textarea":
                                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                                String coltxtareaohnelabel = jsonObj.getString("label");
                                jsonObj.getString("maxlength");
                                String coltxtareareq = jsonObj.getString("required");
                                jsonObj.getString("subtype");
                                String coltxtareafieldid = jsonObj.getString("field_id");
                                final LinearLayout coltxtareaparent = new LinearLayout(IndividualGroupdata.this);
                                coltxtareaparent.setOrientation(LinearLayout.VERTICAL);
                                coltxtareaparent.setBackgroundResource(R.drawable.edit_corner);
                                ActionBar.LayoutParams coltxtareapush = new ActionBar.LayoutParams(
                                        ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                                coltxtareaparent.setWeightSum(25);
                                coltxtareapush.setMargins(10, 10, 10, 10);
                                coltxtareaparent.setPadding(5, 5, 5, 5);
                                coltxtareaparent.setLayoutParams(coltxtareapush);
                                groupparent.addView(coltxtareaparent);
                                LinearLayout.LayoutParams coltxtarealinearwig = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                final TextView coltxtarealabel = new TextView(IndividualGroupdata.this);
                                LinearLayout.LayoutParams coltxtarealabelwig = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                                coltxtarealabelwig.setMargins(10, 10, 10, 10);
                                coltxtarealabel.setTextColor(Color.parseColor("#000000"));
                                coltxtarealabel.setBackgroundColor(Color.parseColor("#ededed"));
                                coltxtarealabel.setPadding(5, 10, 5, 10);
                                coltxtarealabel.setLayoutParams(coltxtarealabelwig);
                                final TextView txtareaerrtxt = new TextView(IndividualGroupdata.this);
                                txtareaerrtxt.setTextSize(13);
                                txtareaerrtxt.setVisibility(View.GONE);
                                txtareaerrtxt.setTextColor(Color.parseColor("#FF6347"));
                                final EditText coltxtareaedt = new EditText(IndividualGroupdata.this);
                                LinearLayout.LayoutParams coltxtareaedtwig = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, 350);
                                coltxtareaedtwig.setMargins(10, 10, 10, 10);
                                coltxtareaedt.setLayoutParams(coltxtareaedtwig);
                                coltxtareaedt.setBackgroundResource(R.drawable.edittextbackground);
                                // The two-part tag is "required,field_id". Submit takes the id
                                // from index 1.
                                coltxtareaedt.setTag(coltxtareareq + "," + coltxtareafieldid);
                                int coltxtareafieldidint = Integer.parseInt(coltxtareafieldid);
                                coltxtareaedt.setId(coltxtareafieldidint);
                                grouptextarea_array.add(coltxtareafieldidint);
                                if (coltxtareareq.equals("1")) {
                                    coltxtarealabel.setText(Html.fromHtml("<font color='#000000'> </font>" + coltxtareaohnelabel + "<a><font color='#ff0000'>* </font></a>"));
                                } else {
                                    coltxtarealabel.setText(coltxtareaohnelabel);
                                }
                                // A required text area starts with its error line visible, because
                                // the newly created box is empty.
                                if (coltxtareareq.equals("1")) {
                                    if (coltxtareaedt.getText().toString().length() == 0) {
                                        txtareaerrtxt.setVisibility(View.VISIBLE);
                                        txtareaerrtxt.setText("Please provide a value");
                                    }
                                    coltxtareaedt.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            if (s.length() < 1) {
                                                txtareaerrtxt.setVisibility(View.VISIBLE);
                                                txtareaerrtxt.setText("Please provide a value");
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
                                                txtareaerrtxt.setText("Please provide a value");
                                            } else {
                                                // The whole-text letters-and-digits test also
                                                // rejects spaces and line breaks. "two words", or
                                                // any entry spanning more than one line, shows "Not
                                                // A Valid text".
                                                if (s.length() > 0 && !Pattern.matches("[a-zA-Z0-9]+", s)) {
                                                    txtareaerrtxt.setVisibility(View.VISIBLE);
                                                    txtareaerrtxt.setText("Not A Valid text");
                                                    return;
                                                }
                                                txtareaerrtxt.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                                } else {
                                    coltxtareaedt.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                                        }

                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                                      int after) {

                                        }

                                        @Override
                                        public void afterTextChanged(Editable s) {
                                            // Empty text is accepted. Non-empty text must follow
                                            // the same letters-and-digits rule as a required text
                                            // area.
                                            if (s.length() > 0 && !Pattern.matches("[a-zA-Z0-9]+", s)) {
                                                txtareaerrtxt.setVisibility(View.VISIBLE);
                                                txtareaerrtxt.setText("Not A Valid text");
                                                return;
                                            }
                                            txtareaerrtxt.setVisibility(View.GONE);
                                        }
                                    });
                                }
                                coltxtarealabel.setTextSize(16);
                                coltxtareaedt.setTextSize(16);
                                // The label and the box both get fresh wrap-content params here,
                                // replacing the margined ones set above, including the box's fixed
                                // 350-pixel height. setMaxLines(10) then caps how tall the box can
                                // grow.
                                coltxtarealabel.setLayoutParams(coltxtarealinearwig);
                                coltxtareaedt.setLayoutParams(coltxtarealinearwig);
                                coltxtareaedt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                                coltxtareaedt.setMaxLines(10);
                                coltxtareaedt.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
                                coltxtareaedt.setHorizontalScrollBarEnabled(false);
                                coltxtareaedt.setVerticalScrollBarEnabled(true);
                                coltxtareaparent.addView(coltxtarealabel);
                                coltxtareaparent.addView(coltxtareaedt);
                                coltxtareaparent.addView(txtareaerrtxt);
                                break;
                            // A header adds only a bold title. It gets no id and is not read at
                            // submit.
                            case "header":
                                String getheaderlabel=jsonObj.getString("label");
                                final LinearLayout headerparent = new LinearLayout(IndividualGroupdata.this);
                                headerparent.setOrientation(LinearLayout.VERTICAL);
                                ActionBar.LayoutParams headerpush = new ActionBar.LayoutParams(
                                        ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                                headerparent.setWeightSum(25);
                                headerpush.setMargins(10, 10, 10, 10);
                                headerparent.setPadding(5, 5, 5, 5);
                                headerparent.setLayoutParams(headerpush);
                                groupparent.addView(headerparent);
                                LinearLayout.LayoutParams headertextlayout = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                final TextView headertext = new TextView(IndividualGroupdata.this);
                                headertext.setPadding(5, 10, 5, 10);
                                headertext.setTextColor(Color.parseColor("#000000"));
                                headertext.setBackgroundColor(Color.parseColor("#ededed"));
                                headertext.setText(getheaderlabel);
                                headertext.setTypeface(null, Typeface.BOLD);
                                headertext.setTextSize(16);
                                headertext.setLayoutParams(headertextlayout);
                                headerparent.addView(headertext);

                                break;
                        }
                    }

                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }


                // A final alias of the body, so the click listener can capture it.
                final LinearLayout finalnumbparent = finalnumbparent1;
                groupshowtxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the title flips the body between GONE and VISIBLE. Since the
                        // body starts GONE, the first tap opens it.
                        if (finalnumbparent.getVisibility() == View.GONE) {
                            // it's collapsed - expand it
                            finalnumbparent.setVisibility(View.VISIBLE);
                        } else {
                            // it's expanded - collapse it
                            finalnumbparent.setVisibility(View.GONE);
                        }
                    }
                });
                // Each group gets its own Submit button. groupsubmitbtn reads the activity-wide id
                // lists, though, so any one button gathers the fields of every group on the
                // screen.
                Button multisubmitbtn = new Button(IndividualGroupdata.this);
                multisubmitbtn.setText("Submit");
                multisubmitbtn.setBackgroundColor(Color.parseColor("#8abe01"));
                multisubmitbtn.setTextColor(Color.parseColor("#ffffff"));
                LinearLayout.LayoutParams multisubmitbtnparam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        80, 1.0f);

                multisubmitbtnparam.setMargins(10, 10, 10, 10);
                multisubmitbtn.setGravity(Gravity.CENTER);

                multisubmitbtn.setLayoutParams(multisubmitbtnparam);
                multisubmitbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        groupsubmitbtn();
                    }
                });


                        // The fields box and then the button are added after the hidden count
                        // views, so the Submit button sits below all of the group's fields.
                        finalnumbparent1.addView(groupparent);
                        finalnumbparent1.addView(multisubmitbtn);
                        // The title text goes into its row last. That row was already attached to
                        // grouplayout, so the title shows as soon as it is added.
                        grouplabelll.addView(groupshowtxt);




                        break;

        }
                 } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects every field on the screen into groupjsonobj, in this order: text, single select,
     * number, radio, text area, checkbox, date. The flag groupvalid starts at 1. The first
     * failing required field sets it to 0, which stops the current section and skips the later
     * ones. The result is only logged.
     */
    private void groupsubmitbtn() {
        // A new object is created on each tap, so values from an earlier tap never carry over.
        groupjsonobj = new JSONObject();
        EditText edittext;
        // gettxtname is shared by the text and select sections. It changes only when a tag
        // contains a comma, which every tag built in this class does.
        String gettxtname = null;
        int groupvalid = 1;
        Boolean textrequired;
        List<String> errorllist = new ArrayList<String>();
        /*------------------------for text---------------*/
        for (int p = 0; p < grouptext_array.size(); p++) {
            Log.e("txtidd-->", grouptext_array.get(p) + "-Size-" + grouptext_array.size());
            edittext = findViewById(grouptext_array.get(p));
            if (edittext != null) {
                // The required flag is the tag's first character. "1,Crop,42" is required;
                // "0,Crop,42" is not.
                textrequired = edittext.getTag().toString().trim().startsWith("1");
                String[] namearr;
                String requredgrouptxtflname = null;
                try {
                    // Index 1 is the label used in the toast, and the last part is the key id. A
                    // tag without a comma would leave the label null and the key at the previous
                    // field's id.
                    if ((edittext.getTag().toString().trim().contains(","))) {
                        namearr = edittext.getTag().toString().trim().split("\\,");
                        requredgrouptxtflname = namearr[1];
                        gettxtname = namearr[namearr.length - 1];
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (textrequired) {
                        if (edittext.getText().toString().trim().length() == 0) {

                            // Shows, for example, "Please Enter Crop". Only this section and the
                            // select section show a toast. Failing number, radio or text area
                            // checks set the flag with no message.
                            Toast.makeText(IndividualGroupdata.this, "Please Enter " + requredgrouptxtflname, Toast.LENGTH_SHORT).show();
                            edittext.getTop();
                            groupvalid = 0;
                            break;
                        } else {

                            // The value is stored as typed, untrimmed, even though the empty test
                            // trims. A value of "  a " is saved with its spaces.
                            groupjsonobj.put(" field_" + gettxtname, edittext.getText().toString());

                        }
                    } else {

                        groupjsonobj.put(" field_" + gettxtname, edittext.getText().toString());

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
				}

            }

        }
        /*------------------------for text---------------*/


        /*------------for singel select----------------*/
        if (groupvalid != 0) {
            errorllist = new ArrayList<String>();

            String selectdata = null;
            Spinner dynSpinner;
            for (int i = 0; i < groupsingleselect_array.size(); i++) {
                dynSpinner = null;

                try {
                    EditText txtview;
                    // Ids in this list come from spinners, so the EditText test is false for them,
                    // and the else branch reads the selected item.
                    if ((findViewById(groupsingleselect_array.get(i)) instanceof EditText)) {
                        txtview = findViewById(groupsingleselect_array.get(i));
                        Log.e("It's", "EditText");
                    } else {
                        dynSpinner = findViewById(groupsingleselect_array.get(i));
                        // getSelectedItem returns the adapter's string: either the placeholder or
                        // one of the option values.
                        selectdata = dynSpinner.getSelectedItem().toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (dynSpinner != null) {
                    boolean reqdynspin = dynSpinner.getTag().toString().trim().startsWith("1");
                    String[] spinnertagparts = null;
                    String spinnerlabel = "";
                    try {
                        if ((dynSpinner.getTag().toString().trim().contains(","))) {
                            spinnertagparts = dynSpinner.getTag().toString().trim().split("\\,");
                            spinnerlabel = spinnertagparts[1];
                            gettxtname = spinnertagparts[spinnertagparts.length - 1];


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (reqdynspin) {
                            // The comparison ignores case, like the placeholder check in the
                            // spinner's listener. A placeholder on a required select ends the
                            // section with a toast such as "Please enter Crop".
                            if (selectdata.equalsIgnoreCase("Select an option")) {
                                Toast.makeText(IndividualGroupdata.this, "Please enter " + spinnerlabel, Toast.LENGTH_SHORT).show();
                                dynSpinner.getTop();
                                groupvalid = 0;
                                break;
                            }
                            groupjsonobj.put(" field_" + gettxtname, selectdata.toString());
                        } else {
                            groupjsonobj.put(" field_" + gettxtname, selectdata.toString());


                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }
        /*------------for singel select----------------*/


        /*------------------------for number---------------*/

        if (groupvalid != 0) {
            errorllist = new ArrayList<String>();
            EditText numbedt;
            String numbermaxlength = "";
            String numbersubtype = "";
            String numberfieldid = "";
            for (int k = 0; k < groupnumber_array.size(); k++) {

                // No null test comes before getText here, so every id in groupnumber_array must
                // still resolve to a view on screen.
                numbedt = findViewById(groupnumber_array.get(k));
                String gettedtvalue = numbedt.getText().toString();

                if (numbedt != null) {
                    boolean reqsec = numbedt.getTag().toString().trim().startsWith("1");
                    // The tag parts are read by position: 1 is maxlength, 2 is subtype, 3 is
                    // field_id.
                    if ((numbedt.getTag().toString().trim().contains(","))) {
                        String[] numbertagparts = numbedt.getTag().toString().trim().split("\\,");
                        numbermaxlength = numbertagparts[1];
                        numbersubtype = numbertagparts[2];
                        numberfieldid = numbertagparts[3];
                    }
                    try {
                        // For a required number, each valid outcome writes the value and
                        // continues. Any failed rule skips the writes and reaches the
                        // flag-and-break below. The rules are: empty, longer than maxlength unless
                        // that is "null", a "desimal" value that fails decimalpattern, or a phone
                        // that fails phonepattern.
                        if (reqsec) {
                            if (numbedt.getText().toString().trim().length() == 0) {
                                numbedt.getTop();

                            } else if ((!numbermaxlength.equalsIgnoreCase("null")) && (numbedt.getText().toString().trim().length() > Integer.parseInt(numbermaxlength))) {
                                // For example, with maxlength "10", a value of "12345678901" is 11
                                // characters long after trimming, so this branch is taken and
                                // control reaches the flag-and-break.
                                numbedt.getTop();

                            } else if ((numbersubtype.equals("desimal")) && (!Pattern.matches(decimalpattern, numbedt.getText().toString().trim()))) {
                                // This subtype test is case-sensitive, while the phone test below
                                // ignores case. A subtype of "Desimal" therefore skips the decimal
                                // format check here.
                                numbedt.getTop();
                            } else {
                                if ((numbersubtype.equalsIgnoreCase("phone"))) {
                                    // A required phone must match phonepattern, so a bare dial
                                    // prefix such as "+91" is refused.
                                    if (!Pattern.matches(phonepattern, numbedt.getText().toString())) {
                                        numbedt.getTop();
                                    } else {
                                        groupjsonobj.put(" field_" + numberfieldid, numbedt.getText().toString());
                                        // continue skips the flag-and-break lines, so only a
                                        // failed rule ever reaches them.
                                        continue;
                                    }
                                } else {
                                    groupjsonobj.put(" field_" + numberfieldid, numbedt.getText().toString());
                                    continue;
                                }

                            }
                            groupvalid = 0;
                            break;
                        } else {
                            // Optional numbers are stored as typed, with no checks. An empty field
                            // gives "", and an untouched phone field gives its bare prefix, such
                            // as "+91".
                            groupjsonobj.put(" field_" + numberfieldid, numbedt.getText().toString());

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }
        /*------------------------for number---------------*/

        /*-----------------------for radio---------------*/
        if (groupvalid != 0) {
            errorllist = new ArrayList<String>();
            RadioButton rd;
            String radiofieldid = "";
            for (int r = 0; r < groupradio_array.size(); r++) {
                try {
                    // Radio groups are checked through the checked button. If a required group
                    // (its buttons' tags begin with '1') has no checked button, control falls
                    // through to set the flag to 0. Any later radio groups are still visited.
                    if(findViewById(groupradio_array.get(r)) != null){
                    // getCheckedRadioButtonId returns -1 when no button is checked, so the >= 0
                    // test chooses the checked path.
                    int selectedRadioButtonID = ((RadioGroup) findViewById(groupradio_array.get(r))).getCheckedRadioButtonId();
                    if(selectedRadioButtonID >= 0) {
                         rd = findViewById(selectedRadioButtonID);
                        boolean radiorequired = rd.getTag().toString().trim().startsWith("1");
                        try {
                            if ((rd.getTag().toString().trim().contains(","))) {
                                String[] radiochildarray = rd.getTag().toString().trim().split("\\,");
                                // Index 1 of "required,field_id" is the field id. For example,
                                // "1,61" gives the key " field_61".
                                radiofieldid = radiochildarray[1];
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (radiorequired) {
                            if (rd == null) {
                                rd.getTop();
                                groupvalid = 0;
                                break;
                            } else {

                                groupjsonobj.put(" field_" + radiofieldid, rd.getText().toString());


                            }
                        } else {
                            groupjsonobj.put(" field_" + radiofieldid, rd.getText().toString());

                        }
                        // continue skips the unchecked-group test below.
                        continue;
                    }
            }
                    // An unchecked group is judged by its first button's tag. A group built with
                    // no options has no child, so the call throws. The exception is caught and
                    // printed, and the flag is left unchanged.
                    if (((RadioGroup) findViewById(groupradio_array.get(r))).getChildAt(0).getTag().toString().startsWith("1")) {
                        groupvalid = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }
        /*-----------------------for radio---------------*/


        /*------------------------for textareaa---------------*/
        if (groupvalid != 0) {
            errorllist = new ArrayList<String>();
            String textareafieldid = "";

            // Text areas are read like text fields, but their tag holds only the required flag and
            // the field id.
            for (int t = 0; t < grouptextarea_array.size(); t++) {
                edittext = findViewById(grouptextarea_array.get(t));
                boolean textgetreqfl = edittext.getTag().toString().trim().startsWith("1");

                try {
                    if ((edittext.getTag().toString().trim().contains(","))) {
                        String[] txtarray = edittext.getTag().toString().trim().split("\\,");
                        // Index 1 is the field id. For example, tag "1,77" gives the key "
                        // field_77".
                        textareafieldid = txtarray[1];


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (textgetreqfl) {
                        // The test is on trimmed text, so spaces alone count as empty. A failure
                        // sets the flag and ends the section without a toast.
                        if (edittext.getText().toString().trim().length() == 0) {
                            edittext.getTop();
                            groupvalid = 0;
                            break;
                        } else {

                            groupjsonobj.put(" field_" + textareafieldid, edittext.getText().toString());


                        }
                    } else {
                        groupjsonobj.put(" field_" + textareafieldid, edittext.getText().toString());

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

        }
        /*------------------------for textarea---------------*/

        /*------------------------for checkbox---------------*/
        if (groupvalid != 0) {
            // Every checkbox group is written, even when nothing in it is checked. When no
            // checkbox group was ever built, this list is empty, so jsonArray_checkbox, which
            // exists only once such a group is built, is never touched.
            for (int c = 0; c < groupcheckarray_field.size(); c++) {
                String checkfieldid = groupcheckarray_field.get(c);
                String checkvalues = "";
                // Scans the whole shared array for each group and picks the entries whose checkid
                // equals this group's id, ignoring case.
                for (int v = 0; v < jsonArray_checkbox.length(); v++) {
                    Log.e("chkedd jsonn-->", jsonArray_checkbox.toString());
                    try {
                        JSONObject checkobj = jsonArray_checkbox.getJSONObject(v);
                        String checkid = checkobj.getString("checkid");
                        String checkvalue = checkobj.getString("checkvalue");
                        if (checkid.equalsIgnoreCase(checkfieldid)) {
                            List<String> checklist = new ArrayList<>();
                            checklist.add(checkvalue);
                            for (int l = 0; l < checklist.size(); l++) {
                                // Each match is prepended together with a trailing comma, so
                                // checking "a" and then "b" yields "b,a,". The inner list always
                                // holds exactly one value.
                                checkvalues = checklist.get(l) + "," + checkvalues;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    groupjsonobj.put(" field_" + checkfieldid, checkvalues);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        /*------------------------for checkbox---------------*/

        /*------------------------for date---------------*/
        if (groupvalid != 0) {
            for (int d = 0; d < groupdate_array.size(); d++) {
                try {
                    // Date keys use the view id directly, so id 42 gives " field_42". Dates have
                    // no required test, because the view always holds a date.
                    groupjsonobj.put(" field_" + groupdate_array.get(d), ((TextView) findViewById(groupdate_array.get(d))).getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        /*------------------------for date---------------*/

        Log.e("group dataa",groupjsonobj.toString());
    }


    /**
     * Reads and parses the whole countries resource on every call, then scans every entry without
     * stopping, so the last entry whose iso2 matches wins. Returns "" when no entry matches or the
     * parse throws JSONException.
     */
    public String countrycode(String projectcountrycode) {
        String dialcode = "";
        try {
            // The resource must be a JSON array of objects, each with "iso2" and "dialCode" keys.
            // A missing key throws JSONException and ends the scan with whatever was found so far.
            JSONArray countrylist = new JSONArray(getJsonFromRaw(this, R.raw.countries));
            for (int i = 0; i < countrylist.length(); i++) {
                JSONObject countryobj = (JSONObject) countrylist.get(i);
                String iso2 = countryobj.getString("iso2");
                // The comparison ignores case, so a project code of "in" matches an entry whose
                // iso2 is "IN".
                if (iso2.equalsIgnoreCase(projectcountrycode)){
                    dialcode = countryobj.getString("dialCode");
                }
                // Logs on every entry: "" until the first match, then the matched code on each
                // later line.
                Log.e("country dial code--->", dialcode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dialcode;
    }

    /**
     * Sizes the buffer from available(), fills it with a single read, and decodes the bytes as
     * UTF-8. An IOException is printed and makes the method return null.
     */
    private static String getJsonFromRaw(Context context, int resId) {
        String json = null;
        try {
            InputStream is = context.getResources().openRawResource(resId);
            int size = 0;
            size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

}
