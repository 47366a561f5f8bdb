package org.zalsaria.measure.activites;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import java.util.ArrayList;
import java.util.List;

import org.zalsaria.measure.R;
import org.zalsaria.measure.common.GPSTracker;
import org.zalsaria.measure.common.GPSUtils;
import org.zalsaria.measure.common.NetworkUtil;
import org.zalsaria.measure.database.DataBaseHandler;
import org.zalsaria.measure.pojo.CenterPojo;
import org.zalsaria.measure.pojo.CheckboxPojo;
import org.zalsaria.measure.pojo.RadioGroupPojo;
import org.zalsaria.measure.pojo.SelectPojo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrequentUploadActivity extends AppCompatActivity
{
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    private TextView multiselectTxt;
    private TextView formfieldtxt;
    Toolbar toolbar;
    private JSONArray formfielddata = new JSONArray();
    private boolean connectionStatus;
    private String projectid, mainsurveyid, mainsurveyName;
    private String queryid;
    private DataBaseHandler database;
    private String surveytotalcount, surveycountfromdb;
    private Long timeinlong;
    private String utcdate, utctime;
    private String tablerowsurveyid;
    private String netStatus;

    ArrayList<String> mUserItems;
    private ScrollView scroll;
    private LinearLayout frequentLayout;
    EditText number_edit, othernumber_edit, txtarea_editField, othertextArea_edit;
    String textpattern = "[a-zA-Z0-9₹!@#$%^&*()-_,.'<>/? ]+";

    private GPSTracker gpst;
    private int uploadcount;

    List<String> centeridlist;
    String checktextvalue;

    SharedPreferences.Editor editor;
    SharedPreferences preferences;

    JSONArray groupJsonarray;
    ArrayList<SelectPojo> productList;
    ArrayList<SelectPojo> equipmentList;
    Spinner productListspinner;

    CheckBox fieldcheckbox;
    private double gpslatitude;
    private double gpslongitude;
    JSONObject insidelocdata;
    JSONObject jTextObj;
    JSONArray jsonArray_checkbox;
    private LocationCallback locationCallback;
    JSONObject locationData;
    private LocationRequest locationRequest;
    private FusedLocationProviderClient mFusedLocationClient;
    JSONArray queryData;
    private JSONArray querytabledata;
    RadioGroup radioGroup;
    int spinnerPosition;
    JSONObject surveyData;
    String survey_id;
    String fieldtextreq = "";
    String fieldnumreq = "";
    List<SelectPojo> optselectAlldata = new ArrayList<>();
    List<RadioGroupPojo> optradioAlldata = new ArrayList<>();
    List<RadioGroupPojo> otheroptradioAlldata = new ArrayList<>();
    List<CheckboxPojo> optcheckAlldata = new ArrayList<>();
    /**
     * Phone numbers need exactly 12 digits after an optional leading "+", for example
     * "+919876543210"; mphpattern needs exactly 10.
     */
    String phonepattern = "^[+]?[0-9]{12,12}$";
    String mphpattern = "^[+]?[0-9]{10,10}$";
    String emailpattern = "(([^<>()\\[\\]\\\\.,;:\\s@\"]+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"]+)*)|(\".+\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))";
    /**
     * Accepts whole numbers or up to two decimal places, for example "12", "12.5" or "12.50", but
     * not "12.505" or ".5".
     */
    String decimalpattern = "[0-9]+(\\.[0-9]{1,2})?";
    /**
     * Needs a dot with 1 to 6 digits after it, so "17.385" matches but "17" does not.
     */
    String latlongpattern = "^-?([1-8]?[1-9]|[1-9]0)\\.{1}\\d{1,6}";
    int radioid = 0;
    private List<CenterPojo> centernamelist = new ArrayList<>();
    EditText txt_edit_field = null;
    EditText othertxt_field = null;
    private boolean isGPS = false;
    int insertcount = 0;
    private ArrayList<Integer> textEditArray_Field = new ArrayList<>();
    private ArrayList<String> txtAreaArray_Field = new ArrayList<>();
    private ArrayList<String> selectarraymulti_field = new ArrayList<>();
    private ArrayList<String> selectarraysingle_field = new ArrayList<>();
    private ArrayList<String> numberarray_field = new ArrayList<>();
    private ArrayList<String> datearray_field = new ArrayList<>();
    private ArrayList<Integer> radioarray_field = new ArrayList<>();
    private ArrayList<String> checkarray_field = new ArrayList<>();
    private ArrayList<Integer> frenchmonth_array = new ArrayList<>();
    String addressText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frequent_upload);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Reporting");
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_backspace_white_18dp));
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
        Intent intent = this.getIntent();
        tablerowsurveyid = intent.getStringExtra("tablerowid");
        projectid = intent.getStringExtra("projectid");
        mainsurveyid = intent.getStringExtra("surveyid");
        mainsurveyName = intent.getStringExtra("surveyname");

        database = new DataBaseHandler(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();
        // surveycountfromdb is an empty string when "tabledatacount" has never been stored.
        surveycountfromdb = preferences.getString("tabledatacount", "");

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // High accuracy with a 10000 ms interval and a 5000 ms fastest interval: updates arrive
        // about every 10 s, never faster than every 5 s.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);

        new GPSUtils(this).turnGPSOn(new GPSUtils.onGpsListener()
        {
            @Override
            public void gpsStatus(boolean isGPSEnable)
            {
                // remember whether GPS is enabled
                isGPS = isGPSEnable;
            }
        });

        // Runtime location permission only exists from API 23 (M); on older releases it is granted
        // at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            checkLocationPermission();
        }

        gpst = new GPSTracker(FrequentUploadActivity.this, this);

        locationData = new JSONObject();
        insidelocdata = new JSONObject();
        querytabledata = new JSONArray();
        netStatus = NetworkUtil.getConnectivityStatusString(this);

        productList = new ArrayList<>();
        equipmentList = new ArrayList<>();
        // mainsurveyid comes straight from the intent extra; without a "surveyid" extra this
        // comparison throws a NullPointerException before the form is built.
        if (mainsurveyid.equalsIgnoreCase("264"))
        {
            // Survey 264 fills the product spinner list: each group row whose "key" is "data"
            // carries a JSON string in "value", and its "field_5077" entry becomes both label and
            // value of one option.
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
                        e.printStackTrace();
                    }
                }
            }
        }
        if (mainsurveyid.equalsIgnoreCase("265"))
        {
            // Survey 265 reads the same group table layout but takes "field_5063" into
            // equipmentList; both lists also feed optselectAlldata, which collects every select
            // option shown.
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

        formfieldtxt = (TextView) findViewById(R.id.frequenttxt_info);
        scroll = (ScrollView) findViewById(R.id.scrollid);
        formfieldtxt.setText("Form Fields For " + mainsurveyName);

        frequentLayout = (LinearLayout) findViewById(R.id.frequentLayout);
        // Form fields are loaded for this survey and project and built into frequentLayout, so the
        // layout lookups above must already be done.
        formfielddata = database.surveyFormFieldJson(mainsurveyid, projectid);

        createfieldForm(formfielddata);
    }

    public boolean checkLocationPermission()
    {
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0)
        {
            // Both branches make the same request and only fine location is asked for, so the
            // rationale check does not change what happens.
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

}
