package org.zalsaria.measure.activites;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.zalsaria.measure.R;
import org.zalsaria.measure.ServiceUrls;
import org.zalsaria.measure.common.NetworkUtil;
import org.zalsaria.measure.database.DataBaseHandler;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrequentUploadActivity extends AppCompatActivity {
    private String netStatus, surveytotalcount, queryid;
    SharedPreferences.Editor editor;
    private String surveycountfromdb;
    private int uploadcount;
    private boolean connectionStatus;
    EditText txt_edit_field = null;
    private DataBaseHandler database;
    int insertcount = 0;
    private ArrayList<Integer> textEditArray_Field = new ArrayList<>();

    private ArrayList<String> txtAreaArray_Field = new ArrayList<>();

    private ArrayList<String> numberarray_field = new ArrayList<>();

    private ArrayList<Integer> radioarray_field = new ArrayList<>();
    private ArrayList<String> checkarray_field = new ArrayList<>();


    EditText txtarea_editField;

    EditText number_edit;

    CheckBox fieldcheckbox;

    RadioGroup radioGroup;
    String addressText="";

    private void insertdataintoquerytable(JSONArray queryarray) {
        String type, querytype, action, time, creator, data;
        // A single ContentValues is reused for every row. Each row writes all six keys, so no
        // value is carried over from the row before.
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
                e.printStackTrace();
            }

        }
        // The success dialog is shown even when the array is empty or some rows were skipped. It
        // cannot be dismissed except by pressing OK.
        final AlertDialog.Builder build = new AlertDialog.Builder(FrequentUploadActivity.this);
        build.setCancelable(false);
        build.setMessage("Survey Saved Successfully");
        build.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The entry form is reset only after the user confirms, and the insert counter is
                // set back to zero at the same time.
                clearingfieldsdata();
                insertcount = 0;
            }
        });


        build.show();

    }

    private void syncquerytabledata(final JSONArray jsonArray) {

        netStatus = NetworkUtil.getConnectivityStatusString(FrequentUploadActivity.this);

        final RequestQueue newRequestQueue = Volley.newRequestQueue(FrequentUploadActivity.this);

        // An empty count from the database is treated as zero, so that Integer.parseInt in the
        // response handler does not fail on "".
        if (surveycountfromdb.equalsIgnoreCase("")) {

            surveytotalcount = "0";
        } else {

            surveytotalcount = surveycountfromdb;
        }
        // Nothing is sent, and no message is shown, unless the status string matches exactly. A
        // slow connection shows a toast and also sends nothing.
        if (netStatus.equalsIgnoreCase("Connected to Network")) {
            connectionStatus = NetworkUtil.isConnectedFast(getApplicationContext());
            if (!connectionStatus) {

                Toast.makeText(getApplicationContext(), "your network connection is very poor", Toast.LENGTH_SHORT).show();
            } else {
                if (jsonArray.length() > 0) {

                    final ProgressDialog pDialog = ProgressDialog.show(FrequentUploadActivity.this, "", "Please wait. Data is syncing to server..", true);

                    pDialog.setCancelable(false);
                    for (int j = 0; j < jsonArray.length(); j++) {
                        String Baseurl = ServiceUrls.Baseurl;
                        String SyncUrl = ServiceUrls.SyncUrl;
                        String Url_query = Baseurl + SyncUrl;
                        try {
                            final JSONObject queryobject = jsonArray.getJSONObject(j);
                            JSONArray queryarray = new JSONArray();
                            queryarray.put(queryobject);
                            JSONObject itemrequest = new JSONObject();
                            itemrequest.put("purpose", "upload");
                            itemrequest.put("queries", queryarray);
                            // Each query row is posted as its own request, so a batch of rows can
                            // finish in any order and each success is handled on its own.
                            com.android.volley.Request<JSONObject> req = new JsonObjectRequest(com.android.volley.Request.Method.POST, Url_query, itemrequest, new com.android.volley.Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try {


                                        String status = response.getString("status");
                                        Log.e("reeesss", "11111");
                                        if (status.equalsIgnoreCase("1")) {
                                            String querytype = queryobject.getString("querytype");

                                            if (querytype.equalsIgnoreCase("survey")) {

                                                // Only rows whose querytype is "survey" add to the
                                                // upload count. Other accepted rows are still
                                                // deleted locally but leave the count unchanged.
                                                uploadcount++;
                                            }

                                            // The stored count is the base read when the sync
                                            // began plus every survey upload counted since. Base
                                            // "12" with three survey rows accepted gives "15" in
                                            // tabledatacount.
                                            int initialcount = Integer.parseInt(surveytotalcount);
                                            int finalcoun = initialcount + uploadcount;
                                            editor.putString("tabledatacount", String.valueOf(finalcoun));
                                            editor.commit();
                                            // The local row is deleted only after the server
                                            // returns status "1". Any other status, and any
                                            // request error, leaves the row in place for a later
                                            // sync.
                                            queryid = queryobject.getString("id");
                                            database.clearquerydata(queryid);
                                            Log.e("onResponse", "response ==1-----" + response.toString());
                                        } else {
                                            Log.e("onResponse", "response ==1----2-" + response.toString());
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, new com.android.volley.Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // The progress dialog is dismissed on the first error. It may
                                    // already have been dismissed at the end of the loop.
                                    pDialog.dismiss();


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

                            // Each request waits up to 100 seconds and is retried once with the
                            // default backoff before the error listener runs.
                            req.setRetryPolicy(new DefaultRetryPolicy(100000,
                                    1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                            newRequestQueue.add(req);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // This dismiss runs as soon as every request has been queued, not when the
                    // responses come back, so the dialog only covers the queueing loop.
                    pDialog.dismiss();
                }
            }

        }

    }


    /**
     * Every id in these lists must match a view of the expected type in the current layout. The
     * text-area, number and checkbox ids are stored as strings and parsed with Integer.parseInt.
     */
    private void clearingfieldsdata() {

        for (int j = 0; j < textEditArray_Field.size(); j++) {

            txt_edit_field = findViewById(textEditArray_Field.get(j));
            txt_edit_field.setText("");
        }

        for (int j1 = 0; j1 < txtAreaArray_Field.size(); j1++) {

            txtarea_editField = findViewById(Integer.parseInt(txtAreaArray_Field.get(j1)));
            txtarea_editField.setText("");
        }

        for (int j2 = 0; j2 < numberarray_field.size(); j2++) {

            number_edit = findViewById(Integer.parseInt(numberarray_field.get(j2)));
            number_edit.setText("");
        }

        for (int j3 = 0; j3 < checkarray_field.size(); j3++) {

            fieldcheckbox = findViewById(Integer.parseInt(checkarray_field.get(j3)));
            fieldcheckbox.setChecked(false);
        }
        for (int j3 = 0; j3 < radioarray_field.size(); j3++) {

            radioGroup = findViewById(radioarray_field.get(j3));
            radioGroup.clearCheck();

        }
    }




    /**
     * Returns the dialCode of the last entry whose iso2 matches, ignoring case, or "" when none
     * matches or the raw JSON fails to parse.
     */
    public String countrycode(String country) {
        String countryCode = "";
        try {

            JSONArray countriesJsonArray = new JSONArray(getJsonFromRaw(FrequentUploadActivity.this, R.raw.countries));

            for (int i = 0; i < countriesJsonArray.length(); i++) {
                JSONObject countryObj = (JSONObject) countriesJsonArray.get(i);

                // The whole list is scanned with no early exit, so a later duplicate iso2
                // overrides an earlier one.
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
     * Returns the resource as UTF-8 text, or null on an IOException. It relies on available() and
     * a single read() returning the full raw resource.
     */
    private static String getJsonFromRaw(Context context, int resource) {
        try {
            Resources resources = context.getResources();
            InputStream inputStream = resources.openRawResource(resource);

            int size = inputStream.available();
            byte[] bytes = new byte[size];
            inputStream.read(bytes);
            inputStream.close();

            String json = new String(bytes, "UTF-8");
            return json;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Turns one coordinate pair into a one-line address and stores it in addressText. That field
     * is also the return value.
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
                        // Only the first two comma-separated parts of the first address line are
                        // kept. They are followed by the locality, sub-admin area, admin area,
                        // postal code and country.
                        String[] strList = strAddress.split(",");
                        addressNew.append(strList[0]).append(",");
                        if (strList.length > 1) {
                            addressNew.append(strList[1]).append(",");
                        }
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }

                // Any of these fields that is absent is appended as the text "null".
                addressNew.append(address.getLocality() + ", " + addresses.get(0).getSubAdminArea() + ", " + address.getAdminArea() + ", " + addresses.get(0).getPostalCode() + ", " + address.getCountryName());

                addressFinal = String.valueOf(addressNew);
                addressText = addressFinal;

            } else {
                // When no address is found, addressText is cleared to null instead of keeping the
                // previous address.
                addressText = null;
            }
            return addressText;
        }

    }
}
