/*
 * Builds a data-entry form at run time from the field definitions stored for one survey and
 * project, then validates, saves and uploads one record each time the save button is pressed.
 * onCreate reads the intent extras and loads product or equipment names for two survey ids. It
 * then calls createfieldForm, which adds one card per qualifying field and records each input's
 * view id in a list for its kind. surverybtn walks those lists in a fixed order of stages,
 * gathering values into jTextObj, and the first failing stage stops the rest and leads to an error
 * dialog. A valid record is inserted or updated in a local table, wrapped in a query envelope,
 * queued in the query table and posted to the sync service, which clears the queue when it accepts
 * the batch.
 */
package org.zalsaria.measure.activites;
import android.app.ActionBar;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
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
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import org.zalsaria.measure.R;
import org.zalsaria.measure.ServiceUrls;
import org.zalsaria.measure.common.AppUtil;
import org.zalsaria.measure.common.GPSTracker;
import org.zalsaria.measure.common.GPSUtils;
import org.zalsaria.measure.common.NetworkUtil;
import org.zalsaria.measure.common.YearMonthPickerDialog;
import org.zalsaria.measure.database.DataBaseHandler;
import org.zalsaria.measure.pojo.CenterPojo;
import org.zalsaria.measure.pojo.CheckboxPojo;
import org.zalsaria.measure.pojo.GeneralNameHelper;
import org.zalsaria.measure.pojo.RadioGroupPojo;
import org.zalsaria.measure.pojo.SelectPojo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrequentUploadActivity extends AppCompatActivity
{



    /**
     * Request code sent with the fine-location permission request in checkLocationPermission, so
     * that a permission result can be matched to this request.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    /**
     * Reassigned by every select-style card to a new hidden TextView tagged "required,label".
     * After createfieldForm it therefore points only at the last such card's view, and the
     * multi-select step of the error pass reads its text and tag.
     */
    private TextView multiselectTxt;
    private TextView formfieldtxt;
    Toolbar toolbar;
    /**
     * Field definitions for the current survey and project. onCreate replaces this empty array
     * with the one read from the database and hands it straight to createfieldForm.
     */
    private JSONArray formfielddata = new JSONArray();
    private boolean connectionStatus;
    /**
     * Taken from the intent extras "projectid", "surveyid" and "surveyname". mainsurveyid also
     * picks the group-data table in onCreate and the record table name in recordTable, and selects
     * the product or equipment lists.
     */
    private String projectid, mainsurveyid, mainsurveyName;
    /**
     * Id of the query-table row most recently confirmed by the sync service in syncquerytabledata;
     * it is used to delete that single row.
     */
    private String queryid;
    protected DataBaseHandler database;
    /**
     * Upload counts kept as text. surveycountfromdb is the preference "tabledatacount" read once
     * in onCreate, "" when never stored; surveytotalcount is that value or "0", the base to which
     * uploadcount is added before writing the preference again.
     */
    private String surveytotalcount, surveycountfromdb;
    /**
     * Whole seconds since the epoch, taken at each press of surverybtn. It becomes the "time" of
     * the query envelope and the first part of survey_id on an insert.
     */
    private Long timeinlong;
    /**
     * utcdate holds the press time in UTC as "yyyy-MM-dd HH:mm:ss" and is stored in the record
     * under "datetime".
     */
    private String utcdate, utctime;
    /**
     * The intent extra "tablerowid": the group-data row this form reports on. It selects the rows
     * read for the product and equipment lists and is stored in each record as "survey_recordid".
     */
    private String tablerowsurveyid;
    /**
     * Connectivity text from NetworkUtil, read once in onCreate. surverybtn compares it with "Not
     * connected to Internet", so a network change after the screen opened is not seen there;
     * syncquerytabledata reads it again before sending.
     */
    private String netStatus;

    /**
     * Values of checked boxes. Each checkbox-group card starts a new list; checking a box adds the
     * value looked up for its label and unchecking removes one occurrence of that value.
     */
    ArrayList<String> mUserItems;
    private ScrollView scroll;
    private LinearLayout frequentLayout;
    EditText number_edit, othernumber_edit, txtarea_editField, othertextArea_edit;
    /**
     * Text areas must consist only of characters from this class, one or more of them, so an empty
     * string never matches; every caller tests for emptiness before matching.
     */
    String textpattern = "[a-zA-Z0-9₹!@#$%^&*()-_,.'<>/? ]+";

    /**
     * Location source asked in surverybtn after validation; when it returns a location, the
     * coordinates are kept and reverse geocoding starts on a worker thread.
     */
    protected GPSTracker gpst;
    /**
     * Number of successful uploads since this screen opened. It is added to the base count read in
     * onCreate each time, so the preference holds that base plus this running total.
     */
    private int uploadcount;

    /**
     * Center ids split from the first center row's id when it holds a comma-separated list, for
     * example "3,5" gives ["3", "5"].
     */
    List<String> centeridlist;
    /**
     * Value of the checkbox option last looked up by label in a checkbox listener; one field is
     * shared by every box of every group.
     */
    String checktextvalue;

    SharedPreferences.Editor editor;
    SharedPreferences preferences;

    /**
     * Rows read from the survey's group-data table in onCreate; only rows whose "key" is "data"
     * contribute names to the lists below.
     */
    JSONArray groupJsonarray;
    /**
     * Names for the product_list and equipment_list spinners. productList is filled only when the
     * survey id is "264" and equipmentList only when it is "265"; in every other survey those
     * spinners are given an empty list.
     */
    ArrayList<SelectPojo> productList;
    ArrayList<SelectPojo> equipmentList;
    /**
     * The spinner built by the product_list_units card. Product and equipment selections swap its
     * adapter for a pack-size list, which is why every use checks it for null: it stays null until
     * such a card has been built.
     */
    Spinner productUnitsSpinner;

    /**
     * Checkbox found through a group's shared view id, used by surverybtn to read the group's tag
     * and by clearingfieldsdata to uncheck it.
     */
    CheckBox fieldcheckbox;
    /**
     * Coordinates of the location read in surverybtn just before the record is built.
     */
    private double gpslatitude;
    private double gpslongitude;
    JSONObject insidelocdata;
    JSONObject jTextObj; // collected field values
    /**
     * Pairs {"checkid": group field id, "checkvalue": option value}, one appended each time a box
     * is checked. surverybtn joins the values belonging to each group from this array; each
     * checkbox-group card starts a new one.
     */
    JSONArray jsonArray_checkbox;
    private LocationCallback locationCallback;
    JSONObject locationData;
    private LocationRequest locationRequest;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Query envelopes built by one press of surverybtn; it holds the single envelope for the
     * current record and is rebuilt on each press.
     */
    JSONArray queryData;
    /**
     * Rows already waiting in the query table, read before a new insert is queued to decide
     * between sending one row per request and sending the new envelope alone.
     */
    private JSONArray querytabledata;
    RadioGroup radioGroup;
    /**
     * Adapter position of the preselected option of the last select or product card built, or -1
     * when that label was not among the items. After a save surverybtn resets every spinner to
     * this position, or to 0 for -1.
     */
    int spinnerPosition;
    /**
     * Wrapper {"tablename", "data"}, plus "id" for updates, whose string form becomes the "data"
     * of a query envelope.
     */
    JSONObject surveyData;
    /**
     * Id of the local record: "<seconds>-<user id>", set on insert and reused for updates while
     * insertcount is 1. For example seconds 1234 and user "7" give "1234-7".
     */
    String survey_id;
    /**
     * Required flags of the most recent text and number cards, set from "required" while each card
     * is built; the listeners are chosen from them at build time.
     */
    String fieldtextreq = "";
    String fieldnumreq = "";
    /**
     * Label/value pairs that turn a spinner's shown label into the stored value: options of every
     * select card, the product or equipment names, and the pack sizes appended each time a product
     * or equipment is chosen. Lookups scan the whole list and keep the last match, so repeated
     * pairs give the same result.
     */
    List<SelectPojo> optselectAlldata = new ArrayList<>();
    /**
     * Label/value pairs of every radio option of all groups, searched by the checked button's text
     * in surverybtn.
     */
    List<RadioGroupPojo> optradioAlldata = new ArrayList<>();
    List<RadioGroupPojo> otheroptradioAlldata = new ArrayList<>();
    /**
     * Label/value pairs of every checkbox option of all groups, searched case-insensitively by a
     * box's text when it is checked or unchecked.
     */
    List<CheckboxPojo> optcheckAlldata = new ArrayList<>();
    /**
     * Phone numbers need exactly 12 digits after an optional leading "+", for example
     * "+919876543210"; mphpattern needs exactly 10.
     * Matches an optional "+" followed by exactly 12 digits. For example, "+919876543210" (13
     * characters) matches and "+91987654321" does not.
     */
    String phonepattern = "^[+]?[0-9]{12,12}$";
    /**
     * Used for +265 numbers when the form is saved and for the codes the phone listeners do not
     * name while typing; "+1234567890", 11 characters, matches.
     */
    String mphpattern = "^[+]?[0-9]{10,10}$";
    String emailpattern = "(([^<>()\\[\\]\\\\.,;:\\s@\"]+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"]+)*)|(\".+\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))";
    /**
     * Accepts whole numbers or up to two decimal places, for example "12", "12.5" or "12.50", but
     * not "12.505" or ".5".
     * Matches digits with an optional fraction of one or two places. "12", "12.5" and "12.50"
     * match, while "12.", ".5" and "12.505" do not.
     */
    String decimalpattern = "[0-9]+(\\.[0-9]{1,2})?";
    /**
     * Needs a dot with 1 to 6 digits after it, so "17.385" matches but "17" does not.
     * The integer part must be 1 to 90, written without leading zeros, after an optional "-". A
     * dot and 1 to 6 decimals must follow. "17.385044" and "-33.5" match, while "0.5", "120.5" and
     * "17" do not.
     */
    String latlongpattern = "^-?([1-8]?[1-9]|[1-9]0)\\.{1}\\d{1,6}";
    /**
     * View id of the checked button of the last radio group that had a preselected option.
     */
    int radioid = 0;
    /**
     * Center rows for the project, read at the start of surverybtn; the first row's center id must
     * exist.
     */
    private List<CenterPojo> centernamelist = new ArrayList<>();
    /**
     * EditText currently examined by the text stage, its error pass and clearingfieldsdata as each
     * walks textEditArray_Field.
     */
    EditText txt_edit_field = null; // For General Field Type Edittext
    EditText othertxt_field = null;
    /**
     * Whether GPS is on, as reported by the GPSUtils callbacks in onCreate and surverybtn; while
     * false, a valid save is held back with a prompt.
     */
    private boolean isGPS = false;
    /**
     * 0 means the next valid press inserts a new row; 1 means it updates the row survey_id names.
     * It becomes 1 after a successful insert and returns to 0 when an upload succeeds or a "Saved"
     * dialog is closed, so after a failed upload the next press updates the same row.
     */
    int insertcount = 0;
    /**
     * View ids recorded by createfieldForm, one list per kind of field, in form order. surverybtn
     * and clearingfieldsdata look views up by them. Text, radio and month ids are kept as Integer,
     * the others as decimal strings that are parsed again before each lookup.
     */
    private ArrayList<Integer> textEditArray_Field = new ArrayList<>();
    private ArrayList<String> txtAreaArray_Field = new ArrayList<>();
    private ArrayList<String> selectarraymulti_field = new ArrayList<>();
    private ArrayList<String> selectarraysingle_field = new ArrayList<>();
    private ArrayList<String> numberarray_field = new ArrayList<>();
    private ArrayList<String> datearray_field = new ArrayList<>();
    private ArrayList<Integer> radioarray_field = new ArrayList<>();
    private ArrayList<String> checkarray_field = new ArrayList<>();
    private ArrayList<Integer> montharray_field = new ArrayList<>();
    /**
     * Address built by ReverseGeocodingTask on its worker thread, or null when the geocoder found
     * none.
     */
    String addressText = "";

    /**
     * Sets the screen up in this order: toolbar, intent extras, database and preferences, location
     * and GPS checks, product or equipment names, then the form. The names must be loaded first
     * because createfieldForm builds the product and equipment adapters from productList and
     * equipmentList.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frequent_upload);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Reporting");
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_backspace_white_18dp));
        // The back arrow closes the screen without saving anything.
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
        // The "surveyid" extra must be present, since the survey-id checks below call
        // equalsIgnoreCase on it; the other extras are read as given and may be null.
        Intent intent = this.getIntent();
        tablerowsurveyid = intent.getStringExtra("tablerowid");
        projectid = intent.getStringExtra("projectid");
        mainsurveyid = intent.getStringExtra("surveyid");
        mainsurveyName = intent.getStringExtra("surveyname");

        database = new DataBaseHandler(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();
        // The stored upload count, or "" when nothing was stored yet. It is read only here, so
        // every count written later by this screen builds on this value plus uploadcount.
        surveycountfromdb = preferences.getString("tabledatacount", "");

        // High-accuracy updates every 10 s, at most every 5 s; surverybtn rebuilds the same
        // settings when GPS is reported off.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);

        // Asks GPSUtils to switch GPS on; the callback stores the reported state in isGPS, which
        // surverybtn checks before saving.
        new GPSUtils(this).turnGPSOn(new GPSUtils.onGpsListener()
        {
            @Override
            public void gpsStatus(boolean isGPSEnable)
            {
                // remember whether GPS is enabled
                isGPS = isGPSEnable;
            }
        });

        // Runtime permission requests exist from API 23 (M); older devices hold the permissions
        // granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            checkLocationPermission();
        }

        // The permission request does not block, so the tracker is created before the user answers
        // it.
        gpst = new GPSTracker(FrequentUploadActivity.this, this);

        locationData = new JSONObject();
        insidelocdata = new JSONObject();
        querytabledata = new JSONArray();
        // Connectivity text read once; surverybtn relies on this value.
        netStatus = NetworkUtil.getConnectivityStatusString(this);

        productList = new ArrayList<>();
        equipmentList = new ArrayList<>();
        // For survey "264" each group-data row whose key is "data" holds a JSON string; its
        // "field_5077" value becomes one product, used as both label and value. For example
        // {"field_5077":"Cookies"} adds the pair ("Cookies", "Cookies") to productList and
        // optselectAlldata.
        if (mainsurveyid.equalsIgnoreCase("264"))
        {
            // The table name is "survey" plus the parsed id, for example "survey264_groupdata";
            // parsing drops leading zeros and throws for a non-numeric id.
            groupJsonarray = DataBaseHandler.getGroupTableDataSingle(FrequentUploadActivity.this, "survey" + Integer.parseInt(mainsurveyid) + "_groupdata", tablerowsurveyid, NavigationActivity.User_id, projectid, mainsurveyid);
            if (groupJsonarray.length() > 0)
            {
                for (int i = 0; i < groupJsonarray.length(); i++)
                {
                    try
                    {
                        JSONObject jsonObject = groupJsonarray.getJSONObject(i);
                        if (jsonObject.getString("key").equalsIgnoreCase("data"))
                        {
                            String value = jsonObject.getString("value");
                            JSONObject jsonObject1 = new JSONObject(value);
                            String productName = jsonObject1.getString("field_5077");
                            productList.add(new SelectPojo(productName, productName));
                            optselectAlldata.add(new SelectPojo(productName, productName));
                        }
                    }
                    catch (JSONException e)
                    {
                        // A malformed row is skipped and the loop goes on with the next one.
                        e.printStackTrace();
                    }
                }
            }
        }
        // Survey "265" does the same with "field_5063", filling equipmentList instead of
        // productList.
        if (mainsurveyid.equalsIgnoreCase("265"))
        {
            groupJsonarray = DataBaseHandler.getGroupTableDataSingle(FrequentUploadActivity.this, "survey" + Integer.parseInt(mainsurveyid) + "_groupdata", tablerowsurveyid, NavigationActivity.User_id, projectid, mainsurveyid);
            if (groupJsonarray.length() > 0)
            {
                for (int i = 0; i < groupJsonarray.length(); i++)
                {
                    try
                    {
                        JSONObject jsonObject = groupJsonarray.getJSONObject(i);
                        if (jsonObject.getString("key").equalsIgnoreCase("data"))
                        {
                            String value = jsonObject.getString("value");
                            JSONObject jsonObject1 = new JSONObject(value);
                            String variety = jsonObject1.getString("field_5063");
                            equipmentList.add(new SelectPojo(variety, variety));
                            optselectAlldata.add(new SelectPojo(variety, variety));
                        }
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }

        formfieldtxt = findViewById(R.id.frequenttxt_info);
        scroll = findViewById(R.id.scrollid);
        formfieldtxt.setText("Form Fields For " + mainsurveyName);

        frequentLayout = findViewById(R.id.frequentLayout);
        // Loads the field definitions and builds every card; both name lists are complete by now.
        formfielddata = database.surveyFormFieldJson(mainsurveyid, projectid);

        createfieldForm(formfielddata);
    }

    /**
     * Returns true only when fine location is already granted. Otherwise both branches send the
     * same request and it returns false at once; the user's answer arrives later under
     * MY_PERMISSIONS_REQUEST_LOCATION, so false does not mean the permission was refused.
     */
    public boolean checkLocationPermission()
    {
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED)
        {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")
                    && !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_COARSE_LOCATION"))
            {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, MY_PERMISSIONS_REQUEST_LOCATION);
            }
            else
            {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, MY_PERMISSIONS_REQUEST_LOCATION);
            }
            return false;
        }
        return true;
    }

    /**
     * Adds one widget card per qualifying entry of form_field to frequentLayout, in array order.
     * Each entry needs label, field_id, required and, per type, maxlength, subtype, description
     * and options; a missing key throws JSONException. field_id must parse as an int, since it
     * becomes the view id, and a non-numeric id throws NumberFormatException, which no catch here
     * handles. "required" is compared with "1" and "maxlength" may be the text "null".
     */
    // Only fields without a parent value that are marked as frequency fields get a widget
    protected boolean buildsField(String parent_idd, String parent_value, String frequency_field) {
        // For example parent_value "null" with frequency_field "1" builds the field, while
        // parent_value "Yes" or frequency_field "0" does not; createfieldForm then reads the
        // field's type only for fields that pass.
        return parent_idd.equalsIgnoreCase(null) || (parent_idd.equals("null") && parent_value.equalsIgnoreCase(null)) || (parent_value.equals("null") && frequency_field.equalsIgnoreCase("1"));
    }

    /**
     * Each call appends to the view-id lists and option lists as well as to the layout, so calling
     * it twice would add a second set of cards and duplicate ids for surverybtn to walk.
     */
    public void createfieldForm(JSONArray form_field) {

        try {
            int lengthJsonArr = form_field.length();

            // Set to "" for a skipped field; "" matches no case, so nothing is built for it.
            String typee="";
            // Obtain each form from the JSONArray
            for (int i = 0; i < lengthJsonArr; i++) {
                JSONObject jsonObjectField = null;
                try {

                    jsonObjectField = form_field.getJSONObject(i);

                    String parent_idd = jsonObjectField.getString("parent_id");
                    String parent_value = jsonObjectField.getString("parent_value");
                    String frequency_field = jsonObjectField.getString("frequency_field");

                    if (buildsField(parent_idd, parent_value, frequency_field)) {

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

                // Each case builds a card: an outer vertical LinearLayout with the edit_corner
                // background is added to frequentLayout first, then its label and input. Only the
                // text, textarea and select-style cases catch their own JSONException; in the
                // number, date, month, radio, checkbox and header cases a missing key throws to
                // the catch at the end of the method, which ends the loop, so no later field gets
                // a card.
                switch (typee) {

                    // The text card puts its EditText inside a TextInputLayout, records its id in
                    // textEditArray_Field and picks its listeners from required and subtype.
                    case "text" :

                        // Adjust-pan keeps the focused input visible by moving the window instead
                        // of resizing it.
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
                            // The card joins frequentLayout before it has children; label and
                            // input are appended at the end of the case, so cards appear in form
                            // order.
                            final LinearLayout ll = new LinearLayout(this);
                            ll.setOrientation(LinearLayout.VERTICAL);
                            ll.setBackgroundResource(R.drawable.edit_corner);
                            // ActionBar.LayoutParams is a MarginLayoutParams subclass, so the 10
                            // px margins apply to the card inside frequentLayout.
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

                            // Required fields get the label followed by a red "*" through
                            // Html.fromHtml; others show the plain label.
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
                            // The tag is "required,maxlength,subtype,label", split on commas in
                            // surverybtn. For example required "1", maxlength "50", subtype
                            // "email" and label "Email, work" give "1,50,email,Email, work", and
                            // the error text read from part [3] is just "Email".
                            fieldtext.setTag(fieldtextreq + "," + maxlength + "," + subtype + ","+ fieldLabeltxt);
                            fieldtextinput.addView(fieldtext);
                            fieldtext.setFocusable(true);
                            // field_id becomes the view id, so each must be an integer and unique
                            // across the form for findViewById to return this view.
                            int textId = Integer.parseInt(textidd);
                            fieldtext.setId(textId);
                            textEditArray_Field.add(textId);
                            fieldtext.setFocusable(true);


                            // Listeners are chosen once, here, from required and subtype; subtypes
                            // other than "", "text", "email" and "password" get no listener at
                            // all.
                            if (fieldtextreq.equals("1")) {

                                if (subtype.equals("") || subtype.equalsIgnoreCase("text")) {

                                    if (TextUtils.isEmpty(fieldtext.getText())) {
                                        if (placeholderr.equalsIgnoreCase(null) && placeholderr.equalsIgnoreCase("null"))
                                            fieldtext.setHint(placeholderr);
                                    }

                                    // onTextChanged runs before afterTextChanged on each edit, so
                                    // the message left showing is the one afterTextChanged sets.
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
                                            // The test trims first, so text of spaces only counts
                                            // as empty and shows the required message.
                                            if (fieldtext.getText().toString().trim()
                                                    .length() == 0) {

                                                // set the error message
                                                fieldtextinput.setErrorEnabled(true);
                                                fieldtextinput.setError("Please Provide A Value");
                                            } else if (s.length() > 0) {
                                                // Required plain text allows only letters, digits,
                                                // space and ,.!@#$&%(). For example "Plot 12, North"
                                                // passes while "a-b" or "Café" shows the text error;
                                                // the early return then skips the length check
                                                // below.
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

                                            // The text "null" means no limit. With maxlength "5",
                                            // "abcdef" shows the limit message, replacing the
                                            // cleared pattern error.
                                            if (!maxlength.equals("null")) {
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
                                            // Checks run in the order empty, length, pattern, and
                                            // only the first failure is shown. The length test
                                            // uses >=, so with maxlength "10" an address of
                                            // exactly 10 characters already shows the limit
                                            // message.
                                            if (s.length() == 0) {

                                                // set the error message
                                                fieldtextinput
                                                        .setError("Please Provide A Value");

                                            } else if (!maxlength.equals("null") && fieldtext.getText().toString().trim()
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

                                            // An empty password returns right after setting the
                                            // message, so the length check runs only on non-empty
                                            // text.
                                            if (fieldtext.getText().toString().trim()
                                                    .length() == 0) {

                                                // set the error message
                                                fieldtextinput
                                                        .setError("Please Provide A Value");
                                                return;
                                            }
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

                                // Optional plain text accepts the same characters as the required
                                // case; empty text clears the error, since nothing is demanded.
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
                                            // With a numeric maxlength this test also clears the
                                            // error when the text fits; a pattern failure above
                                            // has already returned before reaching it.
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
                                        // Optional email is judged only when non-empty; the length
                                        // check that follows can replace the email message with
                                        // the limit message.
                                        if (!Pattern.matches("(([^<>()\\[\\]\\\\.,;:\\s@\"]+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"]+)*)|(\".+\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))", s) && s.length() > 0) {
                                            // set the error message
                                            fieldtextinput
                                                    .setError("Not A Valid Email ");


                                        } else {
                                            fieldtextinput.setError(null);
                                        }

                                        // The text "null" means no limit, as for the other
                                        // text subtypes.
                                        if (!maxlength.equals("null") && fieldtext.getText().toString().length() > Integer.parseInt(maxlength)) {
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
                                            // Optional passwords are checked for length only, and
                                            // only when maxlength is numeric.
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


                            fieldLabel.setTextSize(16);
                            fieldtext.setTextSize(16);
                            fieldLabel.setLayoutParams(layoutParams);
                            // The input type is set after the listeners. Password subtypes get
                            // the password variation, so their text is hidden.
                            fieldtext.setInputType(subtype.equalsIgnoreCase("password") ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);
                            // Label first, then the TextInputLayout that wraps the EditText and
                            // shows its errors.
                            ll.addView(fieldLabel);
                            ll.addView(fieldtextinput);

                            // break inside the try ends the case; the catch below also breaks, so
                            // a field with a missing key gets no card and the loop goes on.
                            break;


                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            break;
                        }

                    // The textarea card shows errors in its own red TextView under the input,
                    // since its EditText is not wrapped in a TextInputLayout.
                    case "textarea":

                        getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                        try {
                            // Set Label (From JSONObject)
                            final String fieldLabeltxt = jsonObjectField.getString("label");
                            // Local copy of "required", separate from the field fieldtextreq that
                            // the text card sets.
                            final String fieldtextreq = jsonObjectField.getString("required");
                            // Read only so that a missing "maxlength" throws before anything is
                            // added to the layout.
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
                            // Red message line below the input, hidden until a check fails.
                            final TextView txtareaerrtxt = new TextView(this);
                            txtareaerrtxt.setTextSize(13f);
                            txtareaerrtxt.setVisibility(View.GONE);
                            txtareaerrtxt.setTextColor(Color.parseColor("#FF6347"));

                            final EditText fieldtext = new EditText(this);
                            // Tag "required,label"; surverybtn reads part [0] for required and
                            // part [1] as the message for the error list.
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

                            // A required, empty text area shows its message as soon as the card
                            // appears.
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
                                        // afterTextChanged settles the final state: empty text
                                        // shows the required message, text outside textpattern
                                        // shows "Not A Valid text", and valid text hides the line.
                                        if (s.length() == 0) {

                                            txtareaerrtxt.setVisibility(View.VISIBLE);
                                            txtareaerrtxt
                                                    .setText("Please provide a value");

                                        } else if (s.length() > 0) {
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
                                // Optional text areas check the pattern only for non-empty text;
                                // an empty area hides the message line.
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
                            // Multi-line text up to 10 visible lines, with a vertical scroll bar
                            // beyond that.
                            fieldtext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                            fieldtext.setMaxLines(10);
                            fieldtext.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
                            fieldtext.setHorizontalScrollBarEnabled(false); //use this if you don't want horizontal scroll
                            fieldtext.setVerticalScrollBarEnabled(true);
                            ll.addView(fieldLabel);
                            ll.addView(fieldtext);
                            // Label, input, then the message line, in that order within the card.
                            ll.addView(txtareaerrtxt);

                            break;

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            break;
                        }

                    // Builds a spinner from the field's own "options"; the product and equipment
                    // cases below reuse the same layout with the lists loaded in onCreate.
                    case "select":

                        getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                        ArrayList<SelectPojo> select = new ArrayList<>();
                        try {
                            // Set Label (From JSONObject)
                            final String fieldLabeltxt = jsonObjectField.getString("label");
                            jsonObjectField.getString("subtype");
                            String optionreq = jsonObjectField.getString("required");
                            String optionId = jsonObjectField.getString("field_id");
                            jsonObjectField.getString("multiple");
                            JSONArray options1 = jsonObjectField.getJSONArray("options");
                            // Label of the option whose "selected" is "true"; with several such
                            // options the last wins, and null remains when none is marked.
                            String selectedValue = null;
                            for (int k = 0; k < options1.length(); k++) {

                                JSONObject jsonObject = options1.getJSONObject(k);

                                String label = jsonObject.getString("label");
                                String value = jsonObject.getString("value");
                                String selected = jsonObject.getString("selected");
                                if (selected.equalsIgnoreCase("true"))
                                    selectedValue = jsonObject.getString("label");

                                // Each option goes to this card's list and to optselectAlldata,
                                // which surverybtn uses to map the chosen label back to its value.
                                select.add(new SelectPojo(label, value));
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

                            // Empty inner layout, added last to the card.
                            final LinearLayout ll1 = new LinearLayout(this);
                            ll1.setOrientation(LinearLayout.VERTICAL);
                            ActionBar.LayoutParams paramsinner = new ActionBar.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            ll1.setLayoutParams(paramsinner);

                            // Text View contains the Field Label
                            final TextView fieldLabel = new TextView(this);
                            fieldLabel.setTextColor(Color.parseColor("#000000"));
                            fieldLabel.setPadding(5, 10, 5, 10);

                            // Tag "required,label"; surverybtn reads part [0] for required and
                            // part [1] as the error message.
                            final Spinner spinner = new Spinner(this);
                            spinner.setTag(optionreq + "," + fieldLabeltxt);


                            int spinnerid = Integer.parseInt(optionId);
                            multiselectTxt = new TextView(getApplicationContext());
                            multiselectTxt.setPadding(5, 10, 5, 10);
                            multiselectTxt.setVisibility(View.GONE);
                            multiselectTxt.setTag(optionreq + "," + fieldLabeltxt);
                            final TextView errortext = new TextView(this);
                            errortext.setText("Please select an option");
                            errortext.setVisibility(View.GONE);
                            errortext.setTextColor(Color.parseColor("#FF6347"));
                            errortext.setPadding(10, 10, 5, 10);
                            errortext.setTextSize(13f);

                            // setBackground needs API 16 (JELLY_BEAN).
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                spinner.setBackground(getResources().getDrawable(R.drawable.formspibackground));
                            }

                            if (optionreq.equals("1"))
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
                            // Select ids go to selectarraysingle_field as strings, like the
                            // product, equipment and units cards below.
                            selectarraysingle_field.add(spinnerid + "");

                            multiselectTxt.setVisibility(View.GONE);


                            // Spinner items are the names GeneralNameHelper builds from this
                            // card's options, in option order.
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                                    android.R.layout.simple_list_item_1, GeneralNameHelper.getSelectNamesList(select));
                            spinner.setAdapter(adapter);

                            // ArrayAdapter.getPosition gives -1 when the label is not among the
                            // items; the shared spinnerPosition keeps the value of the last card
                            // built.
                            spinnerPosition = adapter.getPosition(selectedValue);
                            spinner.setSelection(spinnerPosition);

                            // Required selects show "Please select an option" while the chosen
                            // item reads "Select an option", so the option list needs an item with
                            // that text for the message to ever appear.
                            if (optionreq.equals("1")) {
                                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                    @Override
                                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                                               int arg2, long arg3) {

                                        // A Spinner reports its initial item once it is laid out,
                                        // so a required select that starts on the placeholder
                                        // shows the message without any user action.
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

                    // Spinner over the product names loaded in onCreate; choosing a product fills
                    // productUnitsSpinner with that product's pack sizes.
                    case "product_list":

                        getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                        new ArrayList<SelectPojo>();
                        try {
                            // Set Label (From JSONObject)
                            final String fieldLabeltxt = jsonObjectField.getString("label");
                            jsonObjectField.getString("subtype");
                            String optionreq = jsonObjectField.getString("required");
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
                            ActionBar.LayoutParams paramsinner = new ActionBar.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            ll1.setLayoutParams(paramsinner);

                            // Text View contains the Field Label
                            final TextView fieldLabel = new TextView(this);
                            fieldLabel.setTextColor(Color.parseColor("#000000"));
                            fieldLabel.setPadding(5, 10, 5, 10);

                            final Spinner spinner = new Spinner(this);
                            spinner.setTag(optionreq + "," + fieldLabeltxt);


                            int spinnerid = Integer.parseInt(optionId);
                            multiselectTxt = new TextView(getApplicationContext());
                            multiselectTxt.setPadding(5, 10, 5, 10);
                            multiselectTxt.setVisibility(View.GONE);
                            multiselectTxt.setTag(optionreq + "," + fieldLabeltxt);
                            final TextView errortext = new TextView(this);
                            errortext.setText("Please select an option");
                            errortext.setVisibility(View.GONE);
                            errortext.setTextColor(Color.parseColor("#FF6347"));
                            errortext.setPadding(10, 10, 5, 10);
                            errortext.setTextSize(13f);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                spinner.setBackground(getResources().getDrawable(R.drawable.formspibackground));
                            }

                            if (optionreq.equals("1"))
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

                            // productList is empty unless the survey id is "264".
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                                    android.R.layout.simple_list_item_1, GeneralNameHelper.getSelectNamesList(productList));
                            spinner.setAdapter(adapter);

                            // No option is marked here, so the position is looked up for null,
                            // which is normally -1.
                            spinnerPosition = adapter.getPosition(null);
                            spinner.setSelection(spinnerPosition);

                            // Only required product spinners update the units spinner; an optional
                            // one leaves it untouched.
                            if (optionreq.equals("1")) {
                                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                    @Override
                                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                                               int arg2, long arg3) {

                                        // Back on the placeholder, the units spinner gets a
                                        // one-item list, so no size from the previous product
                                        // stays selectable.
                                        if (spinner.getSelectedItem().toString().equalsIgnoreCase("Select an option")) {
                                            errortext.setVisibility(View.VISIBLE);
                                            List<String> list = new ArrayList<String>();
                                            list.add("Select an option");
                                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(FrequentUploadActivity.this,
                                                    android.R.layout.simple_list_item_1, list);
                                            // The units field may come later in the JSON or be
                                            // absent, so productUnitsSpinner can still be null
                                            // here.
                                            if (productUnitsSpinner != null) {
                                                productUnitsSpinner.setAdapter(adapter);
                                            }
                                        } else {
                                            errortext.setVisibility(View.GONE);
                                            // The chosen product decides the pack sizes offered in the units spinner
                                            switch (spinner.getSelectedItem().toString()) {
                                                // Each pick appends its sizes to optselectAlldata so
                                                // that surverybtn can map a chosen size to a value;
                                                // labels not listed in this switch leave the units
                                                // adapter as it was.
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
                                                    if (productUnitsSpinner != null) {
                                                        productUnitsSpinner.setAdapter(adapter3);
                                                    }
                                                    break;
                                                // Both labels share the same sizes.
                                                case "Peanut/sesame chikki":
                                                case "Energy bar":
                                                    List<String> list2 = new ArrayList<String>();
                                                    list2.add("Select an option");
                                                    list2.add("35gm");
                                                    list2.add("50gm");
                                                    list2.add("60gm");
                                                    optselectAlldata.add(new SelectPojo("35gm","35gm"));
                                                    optselectAlldata.add(new SelectPojo("50gm","50gm"));
                                                    optselectAlldata.add(new SelectPojo("60gm","60gm"));
                                                   ArrayAdapter<String> adapter2;
                                                    adapter2 = new ArrayAdapter<String>(FrequentUploadActivity.this,
                                                            android.R.layout.simple_list_item_1, list2);
                                                    if (productUnitsSpinner != null) {
                                                        productUnitsSpinner.setAdapter(adapter2);
                                                    }
                                                    break;
                                                // For example "Cookies" gives the items "Select an
                                                // option", "60gm/75gm", "120gm/150gm" and "200gm".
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
                                                    if (productUnitsSpinner != null) {
                                                        productUnitsSpinner.setAdapter(adapter1);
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
                                                    optselectAlldata.add(new SelectPojo("1000gm","1000gm"));
                                                    ArrayAdapter<String> adapter5;
                                                    adapter5 = new ArrayAdapter<String>(FrequentUploadActivity.this,
                                                            android.R.layout.simple_list_item_1, list5);
                                                    if (productUnitsSpinner != null) {
                                                        productUnitsSpinner.setAdapter(adapter5);
                                                    }

                                                    break;
                                                // These six labels share the 250gm, 500gm and 1000gm
                                                // sizes.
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
                                                    if (productUnitsSpinner != null) {
                                                        productUnitsSpinner.setAdapter(adapter6);
                                                    }

                                                    break;


                                                // This label gets sizes in ml rather than gm.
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
                                                    if (productUnitsSpinner != null) {
                                                        productUnitsSpinner.setAdapter(adapter4);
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
                    // Creates the units spinner with no adapter; its items come only from a
                    // product or equipment choice, so the card shows nothing until then.
                    case "product_list_units":

                        getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                        try {
                            // Set Label (From JSONObject)
                            final String fieldLabeltxt = jsonObjectField.getString("label");
                            jsonObjectField.getString("subtype");
                            String optionreq = jsonObjectField.getString("required");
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
                            ActionBar.LayoutParams paramsinner = new ActionBar.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            ll1.setLayoutParams(paramsinner);

                            // Text View contains the Field Label
                            final TextView fieldLabel = new TextView(this);
                            fieldLabel.setTextColor(Color.parseColor("#000000"));
                            fieldLabel.setPadding(5, 10, 5, 10);

                            // Stored in the field rather than a local so the product and equipment
                            // listeners can set its adapter; a second units card would replace the
                            // reference.
                            productUnitsSpinner = new Spinner(this);
                            productUnitsSpinner.setTag(optionreq + "," + fieldLabeltxt);


                            int spinnerid = Integer.parseInt(optionId);
                            multiselectTxt = new TextView(getApplicationContext());
                            multiselectTxt.setPadding(5, 10, 5, 10);
                            multiselectTxt.setVisibility(View.GONE);
                            multiselectTxt.setTag(optionreq + "," + fieldLabeltxt);
                            final TextView errortext = new TextView(this);
                            errortext.setText("Please select an option");
                            errortext.setVisibility(View.GONE);
                            errortext.setTextColor(Color.parseColor("#FF6347"));
                            errortext.setPadding(10, 10, 5, 10);
                            errortext.setTextSize(13f);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                productUnitsSpinner.setBackground(getResources().getDrawable(R.drawable.formspibackground));
                            }

                            if (optionreq.equals("1"))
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
                            // Its id joins selectarraysingle_field, so surverybtn treats the
                            // chosen size like any other select.
                            productUnitsSpinner.setId(spinnerid);
                            selectarraysingle_field.add(spinnerid + "");

                            multiselectTxt.setVisibility(View.GONE);


                            if (optionreq.equals("1")) {
                                // Required units show the select message while the placeholder is
                                // chosen.
                                productUnitsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                    @Override
                                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                                               int arg2, long arg3) {

                                        if (productUnitsSpinner.getSelectedItem().toString().equalsIgnoreCase("Select an option")) {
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
                                productUnitsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                    @Override
                                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                                               int arg2, long arg3) {
                                        productUnitsSpinner.getSelectedItem().toString();
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> arg0) {
                                    }
                                });
                            }


                            fieldLabel.setLayoutParams(layoutParams);
                            productUnitsSpinner.setLayoutParams(layoutParams);
                            multiselectTxt.setLayoutParams(layoutParams);
                            errortext.setLayoutParams(layoutParams);

                            ll.addView(fieldLabel);
                            ll.addView(productUnitsSpinner);
                            ll.addView(multiselectTxt);
                            ll.addView(errortext);
                            ll.addView(ll1);


                            break;


                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            break;
                        }
                    // Same as product_list but over equipmentList, filled only for survey "265";
                    // its choices drive productUnitsSpinner through the same size table.
                    case "equipment_list":

                        getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                        try {
                            // Set Label (From JSONObject)
                            final String fieldLabeltxt = jsonObjectField.getString("label");
                            jsonObjectField.getString("subtype");
                            String optionreq = jsonObjectField.getString("required");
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
                            ActionBar.LayoutParams paramsinner = new ActionBar.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            ll1.setLayoutParams(paramsinner);

                            // Text View contains the Field Label
                            final TextView fieldLabel = new TextView(this);
                            fieldLabel.setTextColor(Color.parseColor("#000000"));
                            fieldLabel.setPadding(5, 10, 5, 10);

                            final Spinner spinner = new Spinner(this);
                            spinner.setTag(optionreq + "," + fieldLabeltxt);


                            int spinnerid = Integer.parseInt(optionId);
                            multiselectTxt = new TextView(getApplicationContext());
                            multiselectTxt.setPadding(5, 10, 5, 10);
                            multiselectTxt.setVisibility(View.GONE);
                            multiselectTxt.setTag(optionreq + "," + fieldLabeltxt);
                            final TextView errortext = new TextView(this);
                            errortext.setText("Please select an option");
                            errortext.setVisibility(View.GONE);
                            errortext.setTextColor(Color.parseColor("#FF6347"));
                            errortext.setPadding(10, 10, 5, 10);
                            errortext.setTextSize(13f);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                spinner.setBackground(getResources().getDrawable(R.drawable.formspibackground));
                            }

                            if (optionreq.equals("1"))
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

                            // No option is preselected here, so the spinner starts on its first
                            // item and spinnerPosition is left unchanged.
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                                    android.R.layout.simple_list_item_1, GeneralNameHelper.getSelectNamesList(equipmentList));
                            spinner.setAdapter(adapter);



                            // Only a required equipment spinner updates the units spinner, keyed
                            // on the chosen name exactly as for products.
                            if (optionreq.equals("1")) {
                                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                    @Override
                                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                                               int arg2, long arg3) {

                                        if (spinner.getSelectedItem().toString().equalsIgnoreCase("Select an option")) {
                                            errortext.setVisibility(View.VISIBLE);
                                            List<String> list = new ArrayList<String>();
                                            list.add("Select an option");
                                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(FrequentUploadActivity.this,
                                                    android.R.layout.simple_list_item_1, list);
                                            if (productUnitsSpinner != null) {
                                                productUnitsSpinner.setAdapter(adapter);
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
                                                    if (productUnitsSpinner != null) {
                                                        productUnitsSpinner.setAdapter(adapter3);
                                                    }
                                                    break;
                                                case "Peanut/sesame chikki":
                                                case "Energy bar":
                                                    List<String> list2 = new ArrayList<String>();
                                                    list2.add("Select an option");
                                                    list2.add("35gm");
                                                    list2.add("50gm");
                                                    list2.add("60gm");
                                                    optselectAlldata.add(new SelectPojo("35gm","35gm"));
                                                    optselectAlldata.add(new SelectPojo("50gm","50gm"));
                                                    optselectAlldata.add(new SelectPojo("60gm","60gm"));
                                                    ArrayAdapter<String> adapter2;
                                                    adapter2 = new ArrayAdapter<String>(FrequentUploadActivity.this,
                                                            android.R.layout.simple_list_item_1, list2);
                                                    if (productUnitsSpinner != null) {
                                                        productUnitsSpinner.setAdapter(adapter2);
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
                                                    if (productUnitsSpinner != null) {
                                                        productUnitsSpinner.setAdapter(adapter1);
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
                                                    optselectAlldata.add(new SelectPojo("1000gm","1000gm"));
                                                    ArrayAdapter<String> adapter5;
                                                    adapter5 = new ArrayAdapter<String>(FrequentUploadActivity.this,
                                                            android.R.layout.simple_list_item_1, list5);
                                                    if (productUnitsSpinner != null) {
                                                        productUnitsSpinner.setAdapter(adapter5);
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
                                                    if (productUnitsSpinner != null) {
                                                        productUnitsSpinner.setAdapter(adapter6);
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
                                                    if (productUnitsSpinner != null) {
                                                        productUnitsSpinner.setAdapter(adapter4);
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
                    // Number cards share one EditText inside a TextInputLayout; subtype picks the
                    // keyboard and checks: "", "desimal", "latitude" or "longitude", "number", or
                    // "phone". This case has no catch of its own.
                    case "number":
                        getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


                        // Set Label (From JSONObject)
                        final String fieldLabeltxt = jsonObjectField.getString("label");
                        fieldnumreq = jsonObjectField.getString("required");
                        // maxlength is parsed in most listeners below. The plain number
                        // listeners take the text "null" as no limit; the decimal and
                        // latitude/longitude ones need a numeric maxlength.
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
                        // Same tag layout as the text card, "required,maxlength,subtype,label",
                        // split on commas in surverybtn.
                        fieldnumbertext.setTag(fieldnumreq + "," + maxlength + "," + subtype + "," + fieldLabeltxt);
                        final IntlPhoneInput phoneInputView = new IntlPhoneInput(this);
                        phoneInputView.setVisibility(View.GONE);
                        fieldnumberinput.addView(fieldnumbertext);
                        fieldnumbertext.setFocusable(true);
                        // Ids go to numberarray_field as strings.
                        int numid = Integer.parseInt(numberidd);
                        fieldnumbertext.setId(numid);
                        numberarray_field.add(numid + "");

                        if (fieldnumreq.equals("1")) {
                            if (subtype.equals("")) {

                                // Decimal keyboard for the plain subtype.
                                fieldnumbertext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                if (TextUtils.isEmpty(fieldnumbertext.getText())&&placeholderr.equals(null) && placeholderr.equalsIgnoreCase("null")) {
                                    fieldnumbertext.setHint(placeholderr);
                                }
                                // The field is empty when built, so a required one shows the
                                // message at once.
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

                                        // With maxlength "4", "12345" shows the limit message
                                        // after the empty check above cleared the error.
                                        if (!maxlength.equals("null") && s.length() > Integer.parseInt(maxlength)) {

                                            // set the error message
                                            fieldnumberinput
                                                    .setError("Maximum Characters Allowed Are " + maxlength);
                                        }
                                    }

                                });
                            } else if (subtype.equalsIgnoreCase("desimal")) {

                                new ArrayList<String>();
                                // "desimal" fields get a decimal keyboard and a format check
                                // through decimalpattern.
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

                                    // With maxlength "5": "123456" matches but is too long, giving
                                    // the limit message; "1.2.3" fits but does not match, giving
                                    // the format message; "12.505" neither fits nor matches and
                                    // reaches the last branch, which shows both messages on two
                                    // lines; "12.5" clears the error.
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
                                            String errorlisttext = null;
                                            if (!isAvailable && s.length() > Integer.parseInt(maxlength)) {
                                                errorlist.add("Maximum Characters Allowed Are " + maxlength);
                                                errorlist.add("Field Can Contain Only A Proper Decimal Number");

                                                if (errorlist.size() > 0) {
                                                    // Copies the messages into an array and joins them
                                                    // with newlines; trim drops the final newline.
                                                    String[] concat = new String[errorlist.size()];
                                                    errorlist.toArray(concat);
                                                    Log.e("errorrrr--->", concat.toString());
                                                    StringBuilder stringBuilder = new StringBuilder();
                                                    for (int i = 0; i < concat.length; i++) {
                                                        stringBuilder.append(concat[i]);
                                                        stringBuilder.append("\n");
                                                    }
                                                    errorlisttext = stringBuilder.toString().trim();
                                                }
                                                fieldnumberinput.setError(errorlisttext);
                                            } else
                                                fieldnumberinput.setError(null);
                                        }
                                    }
                                });
                            } else if (subtype.equalsIgnoreCase("latitude") ||
                                    subtype.equalsIgnoreCase("longitude")) {
                                // Same decision order as the decimal case, with latlongpattern.
                                // With maxlength "9", "17.385044" clears the error, "17.3850441"
                                // (10 characters, 7 decimals) shows both messages, and "0.5" shows
                                // the format message.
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
                                            String errorlisttext = null;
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
                                                    errorlisttext = stringBuilder.toString().trim();
                                                }
                                                fieldnumberinput.setError(errorlisttext);
                                            } else
                                                fieldnumberinput.setError(null);
                                        }
                                    }

                                });
                            } else if (subtype.equalsIgnoreCase("number")) {

                                // Digits-only keyboard for the "number" subtype.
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

                                        if (!maxlength.equals("null") && s.length() > Integer.parseInt(maxlength)) {

                                            // set the error message
                                            fieldnumberinput
                                                    .setError("Maximum Characters Allowed Are " + maxlength);
                                        }
                                    }
                                });
                            }else if (subtype.equalsIgnoreCase("phone")) {

                                // The phone card prefills the dial code for the project and keeps
                                // it as a prefix.
                                fieldnumbertext.getText().toString();
                                // The text is still empty here, so the required message shows
                                // before the prefix is filled in.
                                if (TextUtils.isEmpty(fieldnumbertext.getText())||fieldnumbertext.length() <4) {
                                    fieldnumberinput
                                            .setError("Please Provide A Value");

                                }
                                // The project's country code from the database is turned into a
                                // dial code by countrycode. For example a dial code "91" gives
                                // "+91"; with no match the code is "" and the prefix is just "+".
                                String  countryCodeSelected = database.getcountrycode(projectid);
                                Log.e("Countryyy codeeee--->", countryCodeSelected);
                                final String ccode = String.format("+%s", countrycode(countryCodeSelected));

                                fieldnumbertext.setText(ccode);
                                fieldnumbertext.setInputType(InputType.TYPE_CLASS_PHONE );

                                // Puts the cursor after the prefix so typing continues the number.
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
                                        // An edit that breaks the prefix, such as deleting "+91"
                                        // down to "+9", puts the prefix back. The nested setText
                                        // runs the watchers again, but the text then starts with
                                        // the prefix, so it stops there.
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
                                        // Numbers are judged only from 5 characters; shorter text,
                                        // including the bare prefix "+91", shows the required
                                        // message.
                                        if (!TextUtils.isEmpty(fieldnumbertext.getText()) && (fieldnumbertext.length() >= 5)) {

                                            // For +91 the whole text must match phonepattern: "+"
                                            // and 12 digits, 13 characters. "+9198765" therefore
                                            // shows the phone message and "+919876543210" clears
                                            // it.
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

                            // An empty subtype means a plain number, as in the required branch.
                            if (subtype.equals("")) {

                                // Optional numbers never show the required message; only the limit
                                // is checked, and only when maxlength is numeric.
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
                                        if (!maxlength.equals("null") && s.length() > Integer.parseInt(maxlength)) {

                                            fieldnumberinput
                                                    .setError("Maximum Characters Allowed Are " + maxlength);
                                        } else {
                                            fieldnumberinput.setError(null);

                                        }
                                    }

                                });
                            }
                            // The same decimal checks as the required case, except that empty text
                            // is accepted.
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
                                        // Empty text ends with no error: it misses the first
                                        // branch by length and the second because its length is 0,
                                        // then reaches the last branch, where 0 is within the
                                        // limit and the error is cleared.
                                        if (s.length() > Integer.parseInt(maxlength)&&Pattern.matches(decimalpattern,s) ) {

                                            fieldnumberinput
                                                    .setError("Maximum Characters Allowed Are " + maxlength);
                                        } else if (!Pattern.matches(decimalpattern,s) && s.length() <= Integer.parseInt(maxlength) && s.length() > 0 ){
                                            fieldnumberinput
                                                    .setError("Field Can Contain Only A Proper Decimal Number");
                                        }else {
                                            boolean isAvailable = Pattern.matches(decimalpattern, s);
                                            String errorlisttext = null;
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
                                                    errorlisttext = stringBuilder.toString().trim();
                                                }
                                                fieldnumberinput.setError(errorlisttext);
                                            } else
                                                fieldnumberinput.setError(null);
                                        }


                                    }

                                });
                            }
                            // Optional integer input, checked only against a numeric maxlength.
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
                                        if (!maxlength.equals("null") && s.length() > Integer.parseInt(maxlength)) {

                                            fieldnumberinput
                                                    .setError("Maximum Characters Allowed Are " + maxlength);
                                        } else {
                                            fieldnumberinput.setError(null);
                                        }
                                    }
                                });
                            }

                            // Prefix handling matches the required phone card. Validation while
                            // typing names only +91; other codes, +254 included, are checked
                            // against mphpattern, and the required message appears only for empty
                            // text.
                            if (subtype.equalsIgnoreCase("phone")) {

                                String  countryCodeSelected = database.getcountrycode(projectid);
                                Log.e("Countryyy codeeee--->", countryCodeSelected);
                                final String ccode = String.format("+%s", countrycode(countryCodeSelected));
                                fieldnumbertext.setText(ccode);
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

                                        if (ccode.equalsIgnoreCase("+91")) {
                                            if (s.length() > 13 && Pattern.matches(phonepattern, s)) {
                                                fieldnumberinput.setError("Please provide a Proper Phone Number");
                                            } else if (s.length() > 3 && !Pattern.matches(phonepattern, s)) {
                                                fieldnumberinput.setError("Please provide a Proper Phone Number");
                                            } else {
                                                fieldnumberinput.setError(null);
                                            }
                                        }  else {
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
                        // The card holds the label and the TextInputLayout with the number input.
                        ll.addView(fieldLabel);
                        ll.addView(fieldnumberinput);

                        break;


                    // The date card is a clickable TextView, not an EditText, that shows today's
                    // date and opens a date picker when tapped.
                    case "date":

                        getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

                        // Set Label (From JSONObject)
                        final String fieldLabeldate = jsonObjectField.getString("label");
                        // Ids go to datearray_field; surverybtn stores the text shown.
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


                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

                        // Text View contains the Field Label
                        final TextView fieldLabel1 = new TextView(this);

                        fieldLabel1.setPadding(5, 10, 5, 10);
                        fieldLabel1.setTextColor(Color.parseColor("#000000"));
                        fieldLabel1.setBackgroundColor(Color.parseColor("#ededed"));

                        final TextView dateedttext = new TextView(this);
                        dateedttext.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

                        dateedttext.setTextColor(Color.parseColor("#000000"));
                        int idtxt = Integer.parseInt(dateidd);
                        dateedttext.setId(idtxt);
                        datearray_field.add(idtxt + "");
                        dateedttext.setPadding(5, 10, 5, 10);
                        dateedttext.setClickable(true);

                        Date now11 = new Date();
                        // The first text is today as "yyyy-MM-dd " with a trailing space, in the
                        // default time zone; a picked date is written without the space.
                        final SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd ");
                        String date3 = format3.format(now11);
                        System.out.println(format3.format(now11));
                        dateedttext.setText(date3);

                        dateedttext.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                // The picker opens on today's date each time, not on the date
                                // shown.
                                final Calendar myCalendar = Calendar.getInstance();
                                final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                                    @Override
                                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                        // Calendar months are 0-based, as the picker reports them,
                                        // so monthOfYear goes in unchanged.
                                        myCalendar.set(Calendar.YEAR, year);
                                        myCalendar.set(Calendar.MONTH, monthOfYear);
                                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                        String myFormat = "yyyy-MM-dd";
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

                        // Required dates get the red "*" label; the card has no separate error
                        // line.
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
                        dateedttext.setInputType(InputType.TYPE_CLASS_DATETIME);
                        lln.addView(fieldLabel1);
                        lln.addView(dateedttext);

                        break;


                    // Works like the date card with a year-month picker and "yyyy-MM" text; it has
                    // no catch of its own.
                    case "month":

                        // Set Label (From JSONObject)
                        final String fieldLabelmonth = jsonObjectField.getString("label");
                        jsonObjectField.getString("maxlength");
                        String fieldreqmonth = jsonObjectField.getString("required");
                        jsonObjectField.getString("subtype");
                        String textIdmonth = jsonObjectField.getString("field_id");
                        final LinearLayout llcolmonth = new LinearLayout(this);
                        llcolmonth.setOrientation(LinearLayout.VERTICAL);
                        llcolmonth.setBackgroundResource(R.drawable.edit_corner);
                        ActionBar.LayoutParams paramsmonth = new ActionBar.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        llcolmonth.setWeightSum(25f);
                        paramsmonth.setMargins(10, 10, 10, 10);
                        llcolmonth.setPadding(5, 5, 5, 5);
                        llcolmonth.setLayoutParams(paramsmonth);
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
                        int cmonth = Integer.parseInt(textIdmonth);
                        colmonthedttext.setId(cmonth);
                        // Month ids go to montharray_field.
                        montharray_field.add(cmonth);
                        colmonthedttext.setPadding(5, 10, 5, 10);
                        colmonthedttext.setClickable(true);

                        Date now1 = new Date();
                        // The first text, "yyyy-MM " in the default time zone, also ends in a
                        // space; a picked month does not.
                        final SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM ");
                        String date1 = format1.format(now1);
                        System.out.println(format1.format(now1));
                        colmonthedttext.setText(date1);

                        colmonthedttext.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                final Calendar mCal = Calendar.getInstance();
                                mCal.set(mCal.get(Calendar.YEAR), mCal.get(Calendar.MONTH), mCal.get(Calendar.DAY_OF_MONTH));

                                // YearMonthPickerDialog starts from mCal and reports the chosen
                                // year and month to the listener.
                                YearMonthPickerDialog pd = new YearMonthPickerDialog(FrequentUploadActivity.this, mCal,
                                        new YearMonthPickerDialog.OnDateSetListener() {

                                            @Override
                                            public void onYearMonthSet(int year, int month) {
                                                // The day of month is set to the 1st, which every
                                                // month has, so the chosen month never rolls over.
                                                Calendar mCal = Calendar.getInstance();
                                                mCal.set(year, month, 1);

                                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                                                colmonthedttext.setText(sdf.format(mCal.getTime()));
                                            }
                                        });
                                pd.show();


                            }
                        });

                        if (fieldreqmonth.equals("1"))
                            colmonthtxt.setText(Html
                                    .fromHtml("<"
                                            + "font color='#000000'>" + " </font>"
                                            + fieldLabelmonth
                                            + "<a>"
                                            + "<"
                                            + "font color='#ff0000'>"
                                            + "* </font>" + "</a>"));
                        else
                            colmonthtxt.setText(fieldLabelmonth);


                        colmonthtxt.setTextSize(16);
                        colmonthedttext.setTextSize(16);
                        colmonthtxt.setLayoutParams(colmonparam);
                        colmonthedttext.setLayoutParams(colmonparam);
                        colmonthedttext.setInputType(InputType.TYPE_CLASS_DATETIME);
                        llcolmonth.addView(colmonthtxt);
                        llcolmonth.addView(colmonthedttext);

                        break;
                    // The radio card builds one RadioButton per option inside a RadioGroup whose
                    // id goes to radioarray_field.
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

                        radioGroup = new RadioGroup(this);
                        // Group and buttons are tagged with the bare required flag, for example
                        // "1", with no comma, so surverybtn reads no label from them.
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
                            // Buttons show the option's value; optradioAlldata keeps the label
                            // beside it.
                            radioButton.setText(value);
                            radioButton.setTag(frm_req_radio);
                            optradioAlldata.add(new RadioGroupPojo(label, value));
                            radioGroup.addView(radioButton);
                            // Checked after being added, so the group records it as its checked
                            // button; with several preselected options the last one stays checked.
                            if (selected.equalsIgnoreCase("true")) {
                                radioButton.setChecked(true);
                                // Keeps the checked id of the group just built.
                                radioid = radioGroup.getCheckedRadioButtonId();
                            }

                        }

                        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {


                                RadioButton radioButton = findViewById(checkedId);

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

                    // The checkbox card adds one CheckBox per option; every box of the group gets
                    // the field id as view id and the tag "required,label".
                    case "checkbox-group":

                        getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


                        // Created anew for each group card, but the listeners use these fields, so
                        // at run time every group's checks go to the objects made for the last
                        // card.
                        mUserItems = new ArrayList<>();
                        jsonArray_checkbox = new JSONArray();
                        // Set Label (From JSONObject)
                        final String checkLabeltxt = jsonObjectField.getString("label");
                        // The field id becomes each box's view id and the "checkid" value.
                        final String checkboxid = jsonObjectField.getString("field_id");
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
                        fieldLabel_check.setText(checkLabeltxt);
                        fieldLabel_check.setTextSize(16);
                        // All boxes get this same id, so findViewById on it returns one box of the
                        // group; surverybtn only needs its tag, which every box shares.
                        int id = Integer.parseInt(checkboxid);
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
                            keyCheckBox.setId(id);
                            keyCheckBox.setTag(frm_req_check + "," + checkLabeltxt);
                            optcheckAlldata.add(new CheckboxPojo(label, value));

                            LinearLayout.LayoutParams paramsrec = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            keyCheckBox.setLayoutParams(paramsrec);

                            llcheck.addView(keyCheckBox);

                            keyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                    // On check the box text is looked up case-insensitively in
                                    // optcheckAlldata, the last matching pair giving the value,
                                    // and {"checkid", "checkvalue"} is appended. For example
                                    // checking "Yes" in group 12 with value "y" adds
                                    // {"checkid":"12","checkvalue":"y"}. With no match null is
                                    // appended and checktextvalue keeps its previous value.
                                    if (isChecked) {
                                        JSONObject jsnObject = null;
                                        String name = String.valueOf(buttonView.getText());
                                        for (CheckboxPojo param : optcheckAlldata) {

                                            // Look up the value of the checked label
                                            if (param.getChecklabel().equalsIgnoreCase(name)) {
                                                checktextvalue = param.getCheckvalue();
                                                jsnObject = new JSONObject();

                                                try {
                                                    jsnObject.put("checkid", checkboxid);
                                                    jsnObject.put("checkvalue", checktextvalue);

                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        }
                                        //Add current checked checkbox value in "mUserItems" [ArrayList]

                                        mUserItems.add(checktextvalue);

                                        jsonArray_checkbox.put(jsnObject);

                                    } else {
                                        String name = String.valueOf(buttonView.getText());
                                        for (CheckboxPojo param : optcheckAlldata) {

                                            // Look up the value of the unchecked label
                                            if (param.getChecklabel().equalsIgnoreCase(name)) {
                                                checktextvalue = param.getCheckvalue();
                                            }
                                        }
                                        // Removes the first equal value from mUserItems;
                                        // jsonArray_checkbox keeps the entry added on check.
                                        mUserItems.remove(checktextvalue);
                                    }

                                }
                            });

                        }

                        fieldLabel_check.setLayoutParams(check_Param);

                        break;
                    // Header cards show the label in bold with no input and record no id.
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

                        fieldLabel_header.setTypeface(null, Typeface.BOLD);
                        fieldLabel_header.setTextSize(16);
                        fieldLabel_header.setLayoutParams(headerparam);
                        llheader.addView(fieldLabel_header);

                        break;

                    // Collapse entries build nothing.
                    case "collapse":
                        break;

                    default:
                        break;


                }


            }

        } catch (JSONException e) {
            // Reached for a missing key in a case without its own catch; the loop ends here and
            // later fields get no card.
            e.printStackTrace();
        }

    }

    /**
     * Validates in fixed stages (text, text area, select, number, radio, checkbox), each run only
     * when all earlier ones passed and stopping at its first bad field after scrolling to it.
     * Dates and months are then copied regardless. With every stage passed and location available,
     * the record is saved locally and sent; otherwise an error list over all fields is shown.
     */
    public void surverybtn(View v) {

        // Needs at least one center row for the project, since get(0) throws on an empty list.
        centernamelist = database.centername(projectid);

        String cntID = centernamelist.get(0).getCenter_id();

        if (cntID.contains(",")) {

            centeridlist = new ArrayList<String>(Arrays.asList(cntID.split(",")));

            System.out.println("id arrayyyy--->"+centeridlist);

            String centeridtemp = centeridlist.get(0);
        } else {

            String centeridsingleid = centernamelist.get(0).getCenter_id();
        }

        Date localDateTime = new Date();
        // The save time is formatted in UTC as "yyyy-MM-dd HH:mm:ss", independent of the device
        // time zone.
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        utcdate = utcFormat.format(localDateTime);
        // Whole seconds since the epoch, used for the envelope time and the new record id.
        timeinlong = System.currentTimeMillis() / 1000;


        // A fresh record object on every press, so values from an earlier attempt never carry
        // over.
        jTextObj = new JSONObject();
        // queryobject first gets a second copy of the collected text values. It is replaced by the
        // query envelope before anything is sent, so only jTextObj reaches storage.
        JSONObject queryobject = new JSONObject();


        // Code for Dynamic Editbox
        boolean isTextField = true;
        // isMandatory, maxLength, fieldType and errorMessage are shared by all stages and
        // overwritten only when a tag has a comma, so a tag without one keeps the previous field's
        // values.
        boolean isMandatory = false;
        String maxLength = "", fieldType = "", errorMessage = "";

        for (int i = 0; i < textEditArray_Field.size(); i++) {
            View v1 = findViewById(textEditArray_Field.get(i));

            String selected="";
            if (v1 instanceof Spinner) {
                Spinner sp;
                sp = findViewById(textEditArray_Field.get(i));
                selected= sp.getSelectedItem().toString();
                // A spinner's own selection is stored under its key, not the last EditText's text.
                try {
                    jTextObj.put("field_" + textEditArray_Field.get(i), selected);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                continue;
            } else if (v1 instanceof EditText) {
                txt_edit_field = findViewById(textEditArray_Field.get(i));
            }


            if (txt_edit_field != null) {

                try {
                    // For tag "1,50,email,Email" this gives required true, maxLength "50",
                    // fieldType "email" and errorMessage "Email".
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
                    // Optional text fails only when longer than maxLength or, for email, non-empty
                    // and not matching emailpattern; an empty optional field is stored as "".
                    if (!isMandatory) {

                        // With maxLength "10", 12 trimmed characters fail; "null" never fails
                        // here.
                        if (!(maxLength.equalsIgnoreCase("null") || txt_edit_field.getText().toString().trim().length() <= Integer.parseInt(maxLength))) {
                            scroll.scrollTo(0, txt_edit_field.getTop());
                            isTextField = false;
                            // break leaves isTextField false, which skips every later stage and
                            // leads to the error list.
                            break;
                        }
                        if (fieldType.equalsIgnoreCase("email")) {
                            if (!(txt_edit_field.getText().toString().trim().length() > 0 && (!Pattern.matches(emailpattern, txt_edit_field.getText().toString().trim())))) {
                                jTextObj.put("field_" + textEditArray_Field.get(i), txt_edit_field.getText().toString().trim());
                                queryobject.put("field_" + textEditArray_Field.get(i), txt_edit_field.getText().toString().trim());
                                continue;
                            }
                            scroll.scrollTo(0, txt_edit_field.getTop());
                            isTextField = false;
                            break;
                        }

                        jTextObj.put("field_" + textEditArray_Field.get(i), txt_edit_field.getText().toString().trim());
                        queryobject.put("field_" + textEditArray_Field.get(i), txt_edit_field.getText().toString().trim());

                    } else {
                        // Mandatory text passes only when non-empty, within maxLength and, for
                        // email, matching emailpattern; the stored value is trimmed.
                        if (!(txt_edit_field.getText().toString().trim().length() == 0 || (!maxLength.equalsIgnoreCase("null") && txt_edit_field.getText().toString().trim().length() > Integer.parseInt(maxLength)) || (fieldType.equalsIgnoreCase("email") && !Pattern.matches(emailpattern, txt_edit_field.getText().toString().trim())))) {
                            jTextObj.put("field_" + textEditArray_Field.get(i), txt_edit_field.getText().toString().trim());
                            queryobject.put("field_" + textEditArray_Field.get(i), txt_edit_field.getText().toString().trim());
                            continue;
                        }
                        scroll.scrollTo(0, txt_edit_field.getTop());
                        isTextField = false;
                        break;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        // Each stage flag starts from the previous one, so one failure carries through to
        // isFormValid.
        boolean isTextArea = isTextField;
        if (isTextField) {
            // Code for Dynamic TextArea
            for (int i = 0; i < txtAreaArray_Field.size(); i++) {

                txtarea_editField = findViewById(Integer.parseInt(txtAreaArray_Field.get(i)));

                if (txtarea_editField != null) {
                    isMandatory = txtarea_editField.getTag().toString().trim().startsWith("1");
                    try {
                        if (!isMandatory) {

                            // Optional text areas are stored untrimmed when empty or matching
                            // textpattern; a failure ends the stage without scrolling.
                            if (!(txtarea_editField.length() > 0 && (!Pattern.matches(textpattern, txtarea_editField.getText().toString().trim())))) {
                                jTextObj.put("field_" + txtAreaArray_Field.get(i), txtarea_editField.getText().toString());
                                queryobject.put("field_" + txtAreaArray_Field.get(i), txtarea_editField.getText().toString());
                                continue;
                            }
                            isTextArea = false;
                            break;

                        } else {
                            // Mandatory text areas are checked only for emptiness here; their
                            // pattern is checked in the error pass.
                            if ((txtarea_editField.getText().toString().trim().length() == 0) ) {
                                scroll.scrollTo(0, txtarea_editField.getTop());
                                isTextArea = false;
                                break;
                            }
                            jTextObj.put("field_" + txtAreaArray_Field.get(i), txtarea_editField.getText().toString());
                            queryobject.put("field_" + txtAreaArray_Field.get(i), txtarea_editField.getText().toString());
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
                    // The ids cover select, product, equipment and units cards alike.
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

                    // The shown label is mapped to its stored value through optselectAlldata, the
                    // last match winning; for example label "Cookies" from productList maps to
                    // "Cookies".
                    for (SelectPojo selectAllpojo : optselectAlldata) {
                        if (selectAllpojo.getSelectlabel().equalsIgnoreCase(selectlabel)) {
                            selectvalue = selectAllpojo.getSelectvalue();
                        }
                    }

                    try {
                        // Tag "required,label": part [0] decides required and part [1] is the
                        // error text.
                        isMandatory = sp.getTag().toString().trim().startsWith("1");
                        if (sp.getTag().toString().trim().contains(",")) {
                            errorMessage = sp.getTag().toString().trim().split("\\,")[1];
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (isMandatory) {

                        // A mandatory select still on "Select an option" fails the stage.
                        if (!(!selectlabel.equalsIgnoreCase("Select an option"))) {
                            scroll.scrollTo(0, sp.getTop());
                            isSpinnerField = false;
                            break;
                        }
                        try {
                            jTextObj.put("field_" + selectarraysingle_field.get(j), selectvalue);
                            queryobject.put("field_" + selectarraysingle_field.get(j), selectvalue);

                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        // An optional select on the placeholder stores null, and JSONObject.put
                        // with a null value removes the key, so the record simply lacks that
                        // field.
                        if (!(!selectlabel.equalsIgnoreCase("Select an option"))) {
                            jTextObj.put("field_" + selectarraysingle_field.get(j), null);
                            queryobject.put("field_" + selectarraysingle_field.get(j), null);
                        } else {
                            jTextObj.put("field_" + selectarraysingle_field.get(j), selectvalue);
                            queryobject.put("field_" + selectarraysingle_field.get(j), selectvalue);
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
                // A number id with no view in the layout is skipped, here and in the error-list
                // pass below.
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
                            // Mandatory numbers must be non-empty, within maxLength and, for
                            // "desimal", match decimalpattern. Phones also fail when only the
                            // prefix is present, or when +91 and +254 numbers miss phonepattern or
                            // +265 numbers miss mphpattern; other prefixes pass as typed. For
                            // example "+265" alone fails and "+919876543210" passes.
                            if (!(numberreg.length() == 0 || (!maxLength.equalsIgnoreCase("null") && numberreg.length() > Integer.parseInt(maxLength)) || (fieldType.equals("desimal") && (!Pattern.matches(decimalpattern, numberreg))))) {
                                if (!(fieldType.equalsIgnoreCase("phone"))) {
                                    jTextObj.put("field_" + numberarray_field.get(k), number_edit.getText().toString());
                                    queryobject.put("field_" + numberarray_field.get(k), number_edit.getText().toString());

                                } else {
                                    String mphvalue = number_edit.getText().toString();
                                    if (mphvalue.equalsIgnoreCase("+91") || mphvalue.equalsIgnoreCase("+265") || mphvalue.equalsIgnoreCase("+254")) {
                                        scroll.scrollTo(0, number_edit.getTop());
                                        isNumField = false;
                                        break;
                                    } else if ((mphvalue.startsWith("+91")) && ((mphvalue.length() > 4) && (!Pattern.matches(phonepattern, mphvalue)))) {
                                        scroll.scrollTo(0, number_edit.getTop());
                                        isNumField = false;
                                        break;
                                    } else if ((mphvalue.startsWith("+254")) && ((mphvalue.length() > 4) && (!Pattern.matches(phonepattern, mphvalue)))) {
                                        scroll.scrollTo(0, number_edit.getTop());
                                        isNumField = false;
                                        break;
                                    } else if ((mphvalue.startsWith("+265")) && ((mphvalue.length() > 4) && (!Pattern.matches(mphpattern, mphvalue)))) {
                                        scroll.scrollTo(0, number_edit.getTop());
                                        isNumField = false;
                                        break;
                                    }

                                    jTextObj.put("field_" + numberarray_field.get(k), number_edit.getText().toString());
                                    queryobject.put("field_" + numberarray_field.get(k), number_edit.getText().toString());


                                    //Mobile and Mp Number Field
                                }

                                continue;
                            }
                            scroll.scrollTo(0, number_edit.getTop());
                            isNumField = false;
                            break;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {

                        try {
                            // Optional numbers must still be within maxLength, unless maxLength is
                            // "null".
                            if (maxLength.equalsIgnoreCase("null") || !(numberreg.length() > Integer.parseInt(maxLength))) {
                                // Optional decimals may be empty; non-empty text must match
                                // decimalpattern.
                                if (fieldType.equals("desimal")) {

                                    if ((numberreg.length() > 0 && (!Pattern.matches(decimalpattern, numberreg)))) {
                                        scroll.scrollTo(0, number_edit.getTop());
                                        isNumField = false;
                                        break;
                                    }
                                    jTextObj.put("field_" + numberarray_field.get(k), number_edit.getText().toString());
                                    queryobject.put("field_" + numberarray_field.get(k), number_edit.getText().toString());
                                } else {


                                    if (!fieldType.equalsIgnoreCase("phone")) {
                                        jTextObj.put("field_" + numberarray_field.get(k), number_edit.getText().toString());
                                        queryobject.put("field_" + numberarray_field.get(k), number_edit.getText().toString());
                                    } else {
                                        String mpvalue = number_edit.getText().toString();
                                        // An optional phone left at its bare prefix stores null,
                                        // removing the key; otherwise it is checked like the
                                        // mandatory case.
                                        if (mpvalue.equalsIgnoreCase("+91") || mpvalue.equalsIgnoreCase("+265") || mpvalue.equalsIgnoreCase("+254")) {
                                            jTextObj.put("field_" + numberarray_field.get(k), null);
                                            queryobject.put("field_" + numberarray_field.get(k), null);
                                            continue;
                                        } else if ((mpvalue.startsWith("+91")) && ((mpvalue.length() > 4) && (!Pattern.matches(phonepattern, mpvalue)))) {
                                            scroll.scrollTo(0, number_edit.getTop());
                                            isNumField = false;
                                            break;
                                        } else if ((mpvalue.startsWith("+254")) && ((mpvalue.length() > 4) && (!Pattern.matches(phonepattern, mpvalue)))) {
                                            scroll.scrollTo(0, number_edit.getTop());
                                            isNumField = false;
                                            break;
                                        } else if ((mpvalue.startsWith("+265")) && ((mpvalue.length() > 4) && (!Pattern.matches(mphpattern, mpvalue)))) {
                                            scroll.scrollTo(0, number_edit.getTop());
                                            isNumField = false;
                                            break;
                                        }

                                        jTextObj.put("field_" + numberarray_field.get(k), number_edit.getText().toString());
                                        queryobject.put("field_" + numberarray_field.get(k), number_edit.getText().toString());

                                    }

                                    //mobile field
                                }
                            } else {
                                scroll.scrollTo(0, number_edit.getTop());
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
            for (int p = 0; p < radioarray_field.size(); p++) {
                // True is mandatory & false is not_mandatory

                RadioGroup rg = findViewById(radioarray_field.get(p));
                if (rg != null) {
                    // Radio groups are tagged with just "1" when required.
                    isMandatory = rg.getTag().toString().equalsIgnoreCase("1");
                    if (isMandatory) {
                        try {

                            RadioGroup rg2 = (findViewById(radioarray_field.get(p)));
                            if (rg2 == null) {
                                isRadioField = false;
                            } else {
                                int radioButtonID = ((RadioGroup) findViewById(radioarray_field.get(p))).getCheckedRadioButtonId();
                                // A required group with no button checked marks the stage failed
                                // but continues, so later groups are still stored; nothing is
                                // scrolled.
                                if (radioButtonID < 0) {
                                    isRadioField = false;
                                    continue;
                                }
                                RadioButton radioButton = findViewById(radioButtonID);

                                // Buttons carry the same bare flag as the group, so isMandatory
                                // stays true and errorMessage is not changed.
                                isMandatory = radioButton.getTag().toString().trim().startsWith("1");
                                try {
                                    if (radioButton.getTag().toString().trim().contains(",")) {
                                        errorMessage = radioButton.getTag().toString().trim().split("\\,")[1];
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // The checked button's text is compared with option labels across
                                // all groups; the last match gives optionRadioValue.
                                for (RadioGroupPojo radioAllpojo : optradioAlldata) {
                                    if (radioAllpojo.getRadiolabel().equalsIgnoreCase(radioButton.getText().toString())) {
                                        optionRadioValue = radioAllpojo.getRadiovalue();
                                    }

                                }

                                if (!isMandatory) {
                                    jTextObj.put("field_" + String.valueOf(radioarray_field.get(p)), optionRadioValue);
                                } else {
                                    if (!radioButton.isChecked()) {
                                        scroll.scrollTo(0, radioButton.getTop());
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

                        // Optional groups are stored only when a button is checked; otherwise the
                        // key is left out of the record.
                        try {
                            int choiceId = ((RadioGroup) findViewById(radioarray_field.get(p))).getCheckedRadioButtonId();
                            if (choiceId >= 0) {
                                RadioButton choiceButton = findViewById(choiceId);

                                for (RadioGroupPojo radioAllpojo : optradioAlldata) {
                                    if (radioAllpojo.getRadiolabel().equalsIgnoreCase(choiceButton.getText().toString())) {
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
            for (int ch = 0; ch < checkarray_field.size(); ch++) {

                String chid = checkarray_field.get(ch);
                try {
                    // An id with no view in the layout is skipped.
                    View childView = findViewById(Integer.parseInt(checkarray_field.get(ch)));
                    if (childView == null) {
                        continue;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returns one box of the group, enough to read the tag every box shares.
                fieldcheckbox = findViewById(Integer.parseInt(checkarray_field.get(ch)));
                isMandatory = fieldcheckbox.getTag().toString().trim().startsWith("1");
                try {
                    if (fieldcheckbox.getTag().toString().trim().contains(",")) {
                        errorMessage = fieldcheckbox.getTag().toString().trim().split("\\,")[1];
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String checkids, checkvalue, checkvalues = "";
                // Every entry of jsonArray_checkbox whose checkid matches this field is joined
                // into one string, with each new value put in front followed by "&#44". For
                // example, values "a" then "b" give "b&#44a&#44", stored as "b&#44a".
                for (int i = 0; i < jsonArray_checkbox.length(); i++) {
                    Log.e("chkedd jsonn-->", jsonArray_checkbox.toString());
                    try {
                        JSONObject jsonObject = jsonArray_checkbox.getJSONObject(i);
                        checkids = jsonObject.getString("checkid");
                        checkvalue = jsonObject.getString("checkvalue");

                        if (checkids.equalsIgnoreCase(chid)) {
                            List<String> check_list = new ArrayList<String>();
                            check_list.add(checkvalue);
                            for (int ii = 0; ii < check_list.size(); ii++) {
                                checkvalues = check_list.get(ii) + "&#44" + checkvalues;
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // A mandatory checkbox group fails when nothing matched, which leaves checkvalues
                // as "".
                if (isMandatory) {
                    if (!(!checkvalues.equalsIgnoreCase(""))) {

                        ischeckField = false;
                        break;
                    }
                    try {
                        // Drops the trailing "&#44", which is four characters long.
                        jTextObj.put("field_" + chid, checkvalues.substring(0, checkvalues.length() - 4));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        // Optional groups with nothing checked store "", which also avoids calling
                        // substring with a negative end.
                        jTextObj.put("field_" + chid, checkvalues.isEmpty() ? checkvalues : checkvalues.substring(0, checkvalues.length() - 4));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }

        // Date and month values are copied whatever the stage flags say; they only matter when the
        // record is saved below.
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

        // Code for Dynamic Month
        for (int mm = 0; mm < montharray_field.size(); mm++) {

            TextView monthpickertxt = findViewById(montharray_field.get(mm));
            String monthyear = monthpickertxt.getText().toString();
            try {
                jTextObj.put("field_" + montharray_field.get(mm), monthyear);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        ContentValues cv = new ContentValues();
        cv.put("id", survey_id);

        // isFormValid is the combined result of all six stages.
        boolean isFormValid = ischeckField;
        // With location services off the user is offered the system settings, and isFormValid
        // becomes false, so nothing is saved on this press.
        if (isFormValid && !AppUtil.isLocationServiceEnabled(this)) {

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("To Complete this survey, you need to allow the app to access your device location.")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                            // Opens the location settings; the user must press save again
                            // afterwards.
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

        // When GPS is not reported on: a toast, a fresh GPS request and a return without saving.
        // The callback leaves isGPS true, so the next press gets past this check.
        if (isFormValid && !isGPS) {
            Toast.makeText(FrequentUploadActivity.this, "Please turn on GPS", Toast.LENGTH_SHORT).show();
            // The location request is rebuilt with the same settings as in onCreate before GPS is
            // requested again.
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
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
            return;
        }

        // The error pass re-checks the fields of every kind, not only the stages that ran, adding
        // the field's label (errorMessage) once per failing field.
        if (!isFormValid) {
            // Collect the error messages of all invalid fields
            ArrayList<String> errorList = new ArrayList<String>();

            for (int i = 0; i < textEditArray_Field.size(); i++) {
                View v1 = findViewById(textEditArray_Field.get(i));
                if (v1 instanceof Spinner) {
                    Spinner sp = findViewById(textEditArray_Field.get(i));
                    // A spinner's selection needs no text check, so the checks below are skipped.
                    sp.getSelectedItem().toString();
                    continue;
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
                    // Mandatory text: empty, too long or a bad email each add the label once, and
                    // the first hit moves on to the next field.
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
                        // Optional text: too long, or a non-empty bad email.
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
                        // errorMessage comes from part [1] of the text area's "required,label"
                        // tag.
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
                        // Non-empty mandatory text outside textpattern also adds the label.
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

            // Each mandatory select on the placeholder adds its label.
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
                // Skipped without a view, as in the number stage above.
                if (number_edit == null) {
                    continue;
                }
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
                    // Mirrors the number stage: empty, too long, a bad decimal or a bad phone each
                    // add the label.
                    if (isMandatory) {
                        if (numberreg.length() == 0) {
                            errorList.add(errorMessage);
                            continue;
                        }
                        if (!maxLength.equalsIgnoreCase("null") && numberreg.length() > Integer.parseInt(maxLength)) {
                            errorList.add(errorMessage);
                            continue;
                        }
                        if (fieldType.equals("desimal") && !Pattern.matches(decimalpattern, numberreg)) {
                            errorList.add(errorMessage);
                            continue;
                        }
                        if (fieldType.equalsIgnoreCase("phone")) {
                            String mphvalue = number_edit.getText().toString();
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
                        if (!maxLength.equalsIgnoreCase("null") && numberreg.length() > Integer.parseInt(maxLength)) {
                            errorList.add(errorMessage);
                            continue;
                        }
                        // Optional decimals fail only when non-empty and not matching.
                        if (fieldType.equals("desimal")) {
                            if (numberreg.length() > 0 && !Pattern.matches(decimalpattern, numberreg)) {
                                errorList.add(errorMessage);
                            }
                            continue;
                        }
                        // An optional phone at its bare prefix, 4 characters or fewer, is not
                        // checked against the patterns.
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
                String checkids, checkvalue, checkvalues = "";
                for (int i = 0; i < jsonArray_checkbox.length(); i++) {
                    Log.e("chkedd jsonn-->", jsonArray_checkbox.toString());
                    try {
                        JSONObject jsonObject = jsonArray_checkbox.getJSONObject(i);
                        checkids = jsonObject.getString("checkid");
                        checkvalue = jsonObject.getString("checkvalue");

                        if (checkids.equalsIgnoreCase(chid)) {
                            List<String> check_list = new ArrayList<String>();
                            check_list.add(checkvalue);
                            for (int ii = 0; ii < check_list.size(); ii++) {
                                checkvalues = check_list.get(ii) + "&#44" + checkvalues;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // A required group with nothing matched in jsonArray_checkbox adds its label.
                if (isMandatory && checkvalues.equalsIgnoreCase("")) {
                    errorList.add(errorMessage);
                }
            }

            // Shows the list and returns, so nothing is saved on this press.
            showErrorList(errorList);
            return;
        }

        // When a location is available its coordinates are kept and reverse geocoding starts on a
        // worker thread; the save below does not wait for it.
        if (gpst.getLocation()!= null) {

            Location location = gpst.getLocation();

            gpslatitude = location.getLatitude();
            gpslongitude = location.getLongitude();

            new ReverseGeocodingTask(FrequentUploadActivity.this,
                    location.getLatitude(), location.getLongitude()).execute();
        }


        // Holds the one envelope built for this record.
        queryData = new JSONArray();

        try {
            // Adds survey_recordid, then user, UTC datetime, status "1" and ip_address as the text
            // "null".
            putRecordKeys(jTextObj);
            jTextObj.put("user_id", NavigationActivity.User_id);
            jTextObj.put("datetime", utcdate);
            jTextObj.put("status", "1");
            jTextObj.put("ip_address", "null");

        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // For survey id "264" this is "survey264_frequentdata".
        String tablename = recordTable();
        // insertcount 1 means an earlier press inserted this record and no upload has succeeded
        // since, so the row survey_id names is updated instead.
        if (insertcount == 1) {

            if (database.updateData(database.getWritableDatabase(), tablename, jTextObj, survey_id)) {
                Toast.makeText(FrequentUploadActivity.this, "Survey updated Successfully", Toast.LENGTH_SHORT).show();
            }

            // Update envelopes carry the row id as well as the table name and data.
            surveyData = new JSONObject();

            try{
                surveyData.put("tablename", tablename);
                surveyData.put("id", survey_id);
                surveyData.put("data", jTextObj);

            }catch (JSONException ex){
                ex.printStackTrace();
            }


            // queryobject is rebuilt as the query envelope; its "data" is surveyData as a string,
            // so the record travels as JSON nested inside a string.
            queryobject = new JSONObject();
            try {

                queryobject.put("type", "query");
                queryobject.put("querytype", "survey");
                queryobject.put("action", "update");
                queryobject.put("time", timeinlong);
                queryobject.put("creator", NavigationActivity.User_id);
                queryobject.put("data", surveyData.toString());

            }catch (JSONException ex){
                ex.printStackTrace();
            }

            queryData.put(queryobject);
            Log.e("Query Dataaa---->",queryData.toString());

            // Offline: the envelope is queued and "Saved" shown; sending is left for a later sync.
            if (netStatus.equalsIgnoreCase("Not connected to Internet")){
                insertdataintoquerytable(queryData);

            }else {
                if (queryData.length()>0){

                    // One ContentValues is reused for each envelope; every key is written again on
                    // each pass.
                    ContentValues contentValues = new ContentValues();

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
                            // One query-table row per envelope, queued before the upload so it
                            // survives a failed request.
                            database.insertqueryData(contentValues);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Upload body: purpose "upload" plus every queued query envelope, older
                    // unsent ones first, so the success below may clear the whole table.
                    JSONObject jsonObjectupload = new JSONObject();
                    try {
                        jsonObjectupload.put("purpose", "upload");
                        jsonObjectupload.put("queries", database.getquerytabledata());

                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    // A new Volley queue is made for each press.
                    RequestQueue queue = Volley.newRequestQueue(FrequentUploadActivity.this);

                    String url = ServiceUrls.Baseurl+ServiceUrls.SyncUrl;

                    // POST the queued queries to the sync service.
                    JsonObjectRequest jsObjRequest = new JsonObjectRequest(
                            Request.Method.POST, url, jsonObjectupload, new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            Log.e("onResponse", "response ==" + response.toString());



                            try {
                                // Status "1" means the server took the batch: insertcount returns
                                // to 0, the stored count grows and the whole query table is
                                // cleared.
                                if (response.getString("status").equalsIgnoreCase("1")) {

                                    String msgs = response.getString("msg");

                                    insertcount = 0;
                                    uploadcount++;

                                    if(surveycountfromdb.equalsIgnoreCase("")){
                                        surveytotalcount = "0";

                                    }else {
                                        surveytotalcount = surveycountfromdb;
                                    }
                                    // With a stored "7", the first upload writes 8 and a second in
                                    // the same screen writes 9, because the base is read once in
                                    // onCreate while uploadcount keeps growing.
                                    int resultcount  = Integer.parseInt(surveytotalcount) + uploadcount;

                                    editor.putString("tabledatacount", String.valueOf(resultcount));
                                    // commit writes the preference synchronously.
                                    editor.commit();

                                    // Clears the whole query table, which this request sent.
                                    database.clearquerydata();

                                    try {
                                        AlertDialog.Builder alertdialog = new AlertDialog.Builder(FrequentUploadActivity.this);
                                        alertdialog.setCancelable(false);
                                        alertdialog.setMessage("Survey Uploaded Successfully");
                                        alertdialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {

                                                // Closing the dialog empties the inputs for the next
                                                // record.
                                                clearingfieldsdata();

                                            }

                                        });

                                        alertdialog.show();

                                    }catch (Exception ex){
                                        ex.printStackTrace();
                                    }

                                } else {
                                    // A status other than "1" keeps the queued rows and
                                    // insertcount, so the next press updates the same record.
                                    Toast.makeText(FrequentUploadActivity.this,"Server error ! Please try again after some time.", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }

                        }
                    }, new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On a network or server error the rows stay queued, and the dialog
                            // says the record is kept locally.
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

                    // Timeout of 100000 ms, one retry, default backoff multiplier.
                    jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                            100000,
                            1,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    // Add the request to the RequestQueue.
                    queue.add(jsObjRequest);

                }
            }

        } else {
            // No earlier record for this press: the id is "<seconds>-<user id>", for example
            // seconds 1234 and user "7" give "1234-7", and it is stored in the record as "id".
            survey_id = (timeinlong +"-"+ NavigationActivity.User_id);
            try {
                jTextObj.put("id",survey_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The table is prepared before the insert, using the record's keys.
            database.createTable(database.getWritableDatabase(), tablename, jTextObj);

            boolean status = database.insertData(database.getWritableDatabase(), tablename,jTextObj);
            // A successful insert sets insertcount to 1, so the next press updates this row.
            if (status) {
                insertcount ++;
                Log.e("insertc", String.valueOf(insertcount));
            }

            // Insert envelopes carry only table name and data; the record itself holds its id.
            surveyData = new JSONObject();

            try{
                surveyData.put("tablename", tablename);
                surveyData.put("data", jTextObj);

            }catch (JSONException ex){
                ex.printStackTrace();
            }
            queryobject = new JSONObject();
            try {

                queryobject.put("type", "query");
                queryobject.put("querytype", "survey");
                queryobject.put("action", "insert");
                queryobject.put("time", timeinlong);
                queryobject.put("creator", NavigationActivity.User_id);
                queryobject.put("data", surveyData.toString());

            }catch (JSONException ex){
                ex.printStackTrace();
            }


            queryData.put(queryobject);
            Log.e("Query Dataaa---->",queryData.toString());


            // Rows already waiting decide how this record is sent.
            querytabledata = database.getquerytabledata();

            if (netStatus.equalsIgnoreCase("Not connected to Internet")){
                insertdataintoquerytable(queryData);

            }else {
                // With a backlog the new envelope joins the queue, which also shows "Saved", and
                // then every row, this one included, is sent with one request per row.
                if (querytabledata.length()>0){
                    insertdataintoquerytable(queryData);

                    // Read again so the row just queued is part of the sync.
                    querytabledata = database.getquerytabledata();
                    syncquerytabledata(querytabledata);


                }else {
                    // With an empty queue the envelope is queued and then sent alone.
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
                            // Unlike the update path, only this press's envelope is sent.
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

                                        if(surveycountfromdb.equalsIgnoreCase("")){
                                            surveytotalcount = "0";

                                        }else {
                                            surveytotalcount = surveycountfromdb;
                                        }
                                        int resultcount  = Integer.parseInt(surveytotalcount) + uploadcount;

                                        editor.putString("tabledatacount", String.valueOf(resultcount));
                                        editor.commit();

                                        // Clears every queued row; the table held only this
                                        // envelope, since it was empty before this press.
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

                        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                                100000,
                                1,
                                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        // Add the request to the RequestQueue.
                        queue.add(jsObjRequest);

                    }
                }


            }

        }


        // After a save every spinner returns to the shared spinnerPosition, or to the first item
        // when it is -1; this runs straight away, before any server response.
        for (int j = 0; j < selectarraysingle_field.size(); j++) {
            // Single-select ids may point to an EditText, which has no selection to reset.
            if (!(findViewById(Integer.parseInt(selectarraysingle_field.get(j))) instanceof Spinner)) {
                continue;
            }
            final Spinner sp2 = findViewById(Integer.parseInt(selectarraysingle_field.get(j)));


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


    // The record's own keys besides its values: the frequent upload row it reports on.
    protected void putRecordKeys(JSONObject record) throws JSONException {
        // Links the record to the row given by the intent extra "tablerowid"; when that extra is
        // null, JSONObject.put removes the key instead.
        record.put("survey_recordid", tablerowsurveyid);
    }

    /**
     * Names the local table for records: "survey", the survey id as given and "_frequentdata".
     * Unlike the group-data name the id is not parsed, so "0264" stays "0264".
     */
    protected String recordTable() {
        return "survey" + mainsurveyid + "_frequentdata";
    }

    // Shows the messages of all invalid fields in one dialog.
    protected void showErrorList(ArrayList<String> errorList) {
        // A dialog that only its Close button dismisses, with a fixed heading and one row per
        // message; a label appears once per failing field, so labels can repeat across kinds.
        AlertDialog.Builder errorBuilder = new AlertDialog.Builder(this);
        errorBuilder.setCancelable(false);
        // Inflated without a parent, since setView makes the dialog its container.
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
        errorcountTxt.setText("Please fill all the mandatory fields");
        errorListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, errorList));
        errorDialog.show();
    }

    /**
     * Copies each envelope into the query table, one row per envelope, then shows a "Saved" dialog
     * whose OK empties the inputs and sets insertcount to 0, so the next press inserts a new
     * record.
     */
    private void insertdataintoquerytable(JSONArray queryarray) {
        String type, querytype, action, time, creator, data;
        // Reused for every row; all six keys are set on each pass, so nothing carries over between
        // rows.
        ContentValues cv = new ContentValues();
        for (int i = 0; i < queryarray.length(); i++) {

            JSONObject jsonObject = null;

            try {

                jsonObject = queryarray.getJSONObject(i);

                type = jsonObject.getString("type");
                querytype = jsonObject.getString("querytype");
                action = jsonObject.getString("action");
                time = jsonObject.getString("time");
                creator = jsonObject.getString("creator");
                data = jsonObject.getString("data");
                cv.put("type", type);
                cv.put("querytype", querytype);
                cv.put("action", action);
                cv.put("time", time);
                cv.put("creator", creator);
                cv.put("data", data);
                database.insertqueryData(cv);
            } catch (JSONException e) {
                // An envelope missing a key is skipped; the rest are still queued.
                e.printStackTrace();
            }

        }
        final AlertDialog.Builder build = new AlertDialog.Builder(FrequentUploadActivity.this);
        build.setCancelable(false);
        build.setMessage("Survey Saved Successfully");
        build.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clearingfieldsdata();
                insertcount = 0;
            }
        });


        build.show();

    }

    /**
     * Sends queued rows with one request per row, each wrapped as
     * {"purpose":"upload","queries":[row]}, and deletes each row the server confirms. It needs
     * netStatus "Connected to Network" and a fast connection; otherwise it shows a toast or does
     * nothing.
     */
    private void syncquerytabledata(final JSONArray jsonArray) {

        // Network state is read again here, unlike the snapshot surverybtn relies on.
        netStatus = NetworkUtil.getConnectivityStatusString(FrequentUploadActivity.this);

        final RequestQueue newRequestQueue = Volley.newRequestQueue(FrequentUploadActivity.this);

        if (surveycountfromdb.equalsIgnoreCase("")) {

            surveytotalcount = "0";
        } else {

            surveytotalcount = surveycountfromdb;
        }
        if (netStatus.equalsIgnoreCase("Connected to Network")) {
            connectionStatus = NetworkUtil.isConnectedFast(getApplicationContext());
            if (!connectionStatus) {

                Toast.makeText(getApplicationContext(), "your network connection is very poor", Toast.LENGTH_SHORT).show();
            } else {
                if (jsonArray.length() > 0) {

                    // Progress dialog that the user cannot cancel; it closes when the pending
                    // count reaches 0 or on the first error.
                    final ProgressDialog pDialog = ProgressDialog.show(FrequentUploadActivity.this, "", "Please wait. Data is syncing to server..", true);

                    pDialog.setCancelable(false);
                    // One-element array so the anonymous listeners can change the count.
                    final int[] pending = {0};
                    for (int j = 0; j < jsonArray.length(); j++) {
                        String Url_query = ServiceUrls.Baseurl + ServiceUrls.SyncUrl;
                        try {
                            final JSONObject queryobject = jsonArray.getJSONObject(j);
                            JSONArray queryarray = new JSONArray();
                            queryarray.put(queryobject);
                            JSONObject itemrequest = new JSONObject();
                            itemrequest.put("purpose", "upload");
                            itemrequest.put("queries", queryarray);
                            com.android.volley.Request<JSONObject> req = new JsonObjectRequest(com.android.volley.Request.Method.POST, Url_query, itemrequest, new com.android.volley.Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try {


                                        String status = response.getString("status");
                                        Log.e("reeesss", "11111");
                                        if (status.equalsIgnoreCase("1")) {
                                            // Only "survey" envelopes count toward the stored
                                            // total; for example with base "7" and two confirmed
                                            // survey rows the preference ends at 9.
                                            String querytype = queryobject.getString("querytype");

                                            if (querytype.equalsIgnoreCase("survey")) {

                                                uploadcount++;
                                            }

                                            int initialcount = Integer.parseInt(surveytotalcount);
                                            int finalcoun = initialcount + uploadcount;
                                            editor.putString("tabledatacount", String.valueOf(finalcoun));
                                            editor.commit();
                                            // Rows from getquerytabledata must carry "id"; the
                                            // confirmed row is deleted by it, so rows the server
                                            // rejected or never answered stay queued.
                                            queryid = queryobject.getString("id");
                                            database.clearquerydata(queryid);
                                            Log.e("onResponse", "response ==1-----" + response.toString());
                                        } else {
                                            // A rejected row stays in the query table for a later
                                            // sync.
                                            Log.e("onResponse", "response ==1----2-" + response.toString());
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, new com.android.volley.Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // The progress dialog is dismissed on the first error.
                                    pDialog.dismiss();


                                    // Timeouts and lost connections are only dismissed; the rows
                                    // stay queued.
                                    if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                                        // timeouts and lost connections are not logged
                                    } else if (error instanceof AuthFailureError) {
                                        Log.e("error message", error.toString());
                                    } else if (error instanceof ServerError) {
                                        Log.e("error message", error.toString());
                                    } else if (error instanceof NetworkError) {
                                        Log.e("error message", error.toString());
                                    } else if (error instanceof ParseError) {
                                        Log.e("error message", error.toString());
                                    }

                                }
                            });

                            req.setRetryPolicy(new DefaultRetryPolicy(100000,
                                    1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                            newRequestQueue.add(req);
                            // Counted only once the request is queued, so a row that failed to
                            // wrap is not waited for.
                            pending[0]++;

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // The dialog stays until every queued request has finished.
                    newRequestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
                        @Override
                        public void onRequestFinished(Request<Object> request) {
                            // Volley delivers callbacks on the main thread, which is running this
                            // method, so no request can finish before this listener is registered;
                            // each finish, success or error, lowers the count.
                            if (--pending[0] == 0) {
                                pDialog.dismiss();
                            }
                        }
                    });
                }
            }

        }

    }


    /**
     * Empties text, text-area and number inputs, unchecks the box found for each checkbox group
     * and clears radio groups; spinners and dates are reset in surverybtn instead.
     */
    protected void clearingfieldsdata() {

        for (int j = 0; j < textEditArray_Field.size(); j++) {

            txt_edit_field = findViewById(textEditArray_Field.get(j));
            txt_edit_field.setText("");
        }

        for (int j = 0; j < txtAreaArray_Field.size(); j++) {

            txtarea_editField = findViewById(Integer.parseInt(txtAreaArray_Field.get(j)));
            txtarea_editField.setText("");
        }

        for (int j = 0; j < numberarray_field.size(); j++) {

            number_edit = findViewById(Integer.parseInt(numberarray_field.get(j)));
            // Phone fields do not stay empty: their prefix watcher puts the dial code back at
            // once.
            number_edit.setText("");
        }

        for (int j = 0; j < checkarray_field.size(); j++) {

            fieldcheckbox = findViewById(Integer.parseInt(checkarray_field.get(j)));
            // Unchecking fires the box listener, which removes its value from mUserItems.
            fieldcheckbox.setChecked(false);
        }
        for (int j = 0; j < radioarray_field.size(); j++) {

            radioGroup = findViewById(radioarray_field.get(j));
            radioGroup.clearCheck();

        }
    }




    /**
     * Looks up "dialCode" for a two-letter "iso2" code in the raw countries resource, ignoring
     * case; the last match wins, and "" is returned when none matches or the JSON cannot be
     * parsed. The resource is read and parsed again on every call.
     */
    public String countrycode(String country) {
        String countryCode = "";
        try {

            JSONArray countriesJsonArray = new JSONArray(getJsonFromRaw(FrequentUploadActivity.this, R.raw.countries));

            for (int i = 0; i < countriesJsonArray.length(); i++) {
                JSONObject countryObj = (JSONObject) countriesJsonArray.get(i);

                if (countryObj.getString("iso2").equalsIgnoreCase(country)) {

                    countryCode = countryObj.getString("dialCode");
                }
                Log.e("country dial code--->", countryCode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return countryCode;
    }

    /**
     * Reads the whole raw resource as UTF-8, sizing the buffer from available(); returns null when
     * reading fails.
     */
    private static String getJsonFromRaw(Context context, int resource) {
        try {
            Resources resources = context.getResources();
            InputStream inputStream = resources.openRawResource(resource);

            int size = inputStream.available();
            byte[] bytes = new byte[size];
            inputStream.read(bytes);
            inputStream.close();

            return new String(bytes, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Raw AsyncTask: doInBackground runs on a worker thread and writes the activity's addressText;
     * no result is handed back to the UI.
     */
    private class ReverseGeocodingTask extends AsyncTask {
        double _latitude, _longitude;
        Context mContext;

        public ReverseGeocodingTask(Context context, double latitude, double longitude) {
            super();
            _latitude = latitude;
            _longitude = longitude;
            mContext = context;
        }

        // Finding address using reverse geocoding
        @Override
        protected String doInBackground(Object[] params) {
            Geocoder geocoder = new Geocoder(mContext);
            double latitude;
            double longitude;

            List<Address> addresses = null;

            try {
                // Getting a maximum of 1 Address for the given coordinates
                addresses = geocoder.getFromLocation(_latitude, _longitude, 1);
                latitude = _latitude;
                longitude = _longitude;

                String s = String.valueOf(latitude);
                String s1 = String.valueOf(longitude);

                System.out.println("Addresssss---->" + s1 + ")))_------->" + s + "---->" + addresses);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                StringBuilder addressNew = new StringBuilder("");
                String addressFinal = null;
                try {
                    String strAddress = address.getAddressLine(0);
                    if (!TextUtils.isEmpty(strAddress)) {
                        // Keeps the first two comma parts of the first address line, each followed
                        // by ","; for "A, B, C" this gives "A, B,".
                        String[] strList = strAddress.split(",");
                        addressNew.append(strList[0]).append(",");
                        if (strList.length > 1) {
                            addressNew.append(strList[1]).append(",");
                        }
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }

                // Locality, sub-admin area, admin area, postal code and country follow, joined by
                // ", "; a missing part appears as the text "null".
                addressNew.append(address.getLocality() + ", " + addresses.get(0).getSubAdminArea() + ", " + address.getAdminArea() + ", " + addresses.get(0).getPostalCode() + ", " + address.getCountryName());

                addressFinal = String.valueOf(addressNew);
                addressText = addressFinal;

            } else {
                addressText = null;
            }
            return addressText;
        }

    }

}
