/*
 * Downloads the signed-in user's form and project data from the sync service and copies it into
 * the local SQLite database. Its only path into the download is syncclick(), which onCreate wires
 * to the sync button when the device is online. syncclick() POSTs the request through Volley, and
 * its response listener inserts every row of each table in TABLE_NAMES inside one transaction. It
 * then builds the survey tables from "surveyJson" and saves the returned query id and time to
 * shared preferences. A success or failure text is shown, and contidata() then opens
 * NavigationActivity.
 */
package org.zalsaria.measure.activites;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.zalsaria.measure.R;
import org.zalsaria.measure.ServiceUrls;
import org.zalsaria.measure.common.NetworkUtil;
import org.zalsaria.measure.database.DataBaseHandler;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncActivity extends AppCompatActivity {
    /**
     * Static copies of the last query id and time from the server. query_id and query_time read
     * "0" until a sync succeeds.
     */
    public static String qid, qtime;
    public static String query_id = "0";
    public static String query_time = "0";
    public static String UUid;
    Button syncbtn, conbtn;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    LinearLayout sdl1, sdl2, sdl3,sdl4;
    TextView completedsynctext;
    Handler mHandler;
    private ProgressBar pb;
    private String netstatus;
    private SQLiteDatabase dbF;
    private String tabledatacount;
    boolean doubleBackToExitPressedOnce = false;
    ArrayList<String> formIds = new ArrayList<String>();
    ArrayList<String> metaIds = new ArrayList<String>();
    ArrayList<String> formFieldIds = new ArrayList<String>();
    private static final int TIME_DELAY = 2000;
    private static long back_pressed;
    private final Runnable m_Runnable = new Runnable() {
        public void run()

        {
            SyncActivity.this.mHandler.postDelayed(m_Runnable, 3000);
            netstatus = NetworkUtil.getConnectivityStatusString(getApplicationContext());
        }

    };

    /**
     * Names are read from the response's "query" object in this order. A name the response lacks
     * is skipped without marking the sync as failed.
     */
    private final String[] TABLE_NAMES = {
            "form",
            "form_meta",
            "form_field",
            "form_field_multiple",
            "form_meta_multiple",
            "ic_center",
            "ic_projects",
            "ic_project_center",
            "ic_project_crops",
            "ic_project_survey",
            "ic_project_user",
            "ic_project_user_survey",
            "crop",
            "crop_variety",
            "tl3country",
            "ic_country",
            "ic_state",
            "event_type",
            "district",
            "ic_project_country",
            "epas",
            "section",
            "partner",
            "producer_group",
            "theme",
            "survey_location",
            "isat_district",
            "isat_mandal",
            "isat_village",
            "cinsere_region",
            "cinsere_department",

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_sync);
        sdl1 = findViewById(R.id.sd1);
        sdl2 = findViewById(R.id.sd2);
        sdl3= findViewById(R.id.sd3);
        sdl4=findViewById(R.id.sd4);
        conbtn = findViewById(R.id.conbtn);

        syncbtn = findViewById(R.id.syncbtn);
        pb = findViewById(R.id.progressbar);
        netstatus = NetworkUtil.getConnectivityStatusString(this);
        completedsynctext= findViewById(R.id.compsynctext);

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = preferences.edit();
        String loginemail = preferences.getString("uloginemail", "");
        String username = preferences.getString("uname", "");
        String userid = preferences.getString("uuserid", "");
        // An empty or blank "uuserid" preference leaves UUid as "", which is then sent as the
        // userid of the sync request.
        if (!userid.equalsIgnoreCase("") && userid != null && !TextUtils.isEmpty(userid)) {
            UUid = userid;
        }
        else {
            UUid = "";
        }


        // The click listener is attached only if the device is online during onCreate; otherwise
        // the sync button does nothing until the activity is recreated.
        if (netstatus.equalsIgnoreCase("Connected to Network")) {
            syncbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    syncclick();
                }
            });
        } else {
            Toast.makeText(this, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        netstatus = NetworkUtil.getConnectivityStatusString(this);
    }

    /**
     * Takes a View so it can serve as a click handler. finish() removes this screen, so Back from
     * NavigationActivity does not return to it.
     */
    public void contidata(View v) {
        Intent i = new Intent(this, NavigationActivity.class);
        startActivity(i);
        this.finish();
    }


    public void syncclick() {
        netstatus = NetworkUtil.getConnectivityStatusString(this);
        // Connectivity is checked again on each click, because the state seen in onCreate may be
        // stale.
        if (netstatus.equalsIgnoreCase("Connected to Network")) {

            sdl1.setVisibility(View.GONE);
            sdl4.setVisibility(View.GONE);
            syncbtn.setVisibility(View.INVISIBLE);
            // The dialog is not cancelable, so the success, JSON-error and network-error paths
            // below each dismiss it.
            final ProgressDialog dialog = ProgressDialog.show(SyncActivity.this, "",
                    "Please wait. Syncing data....", true);
            dialog.setCancelable(false);
            sdl2.setVisibility(View.VISIBLE);

            JSONObject jsonobject = new JSONObject();
            try {
                // Request body: {"purpose":"download","userid":UUid}.
                jsonobject.put("purpose", "download");
                jsonobject.put("userid", UUid);
            } catch (Exception e) {
                e.printStackTrace();
            }


            RequestQueue requestQueue = Volley.newRequestQueue(SyncActivity.this);
            String url = ServiceUrls.Baseurl + ServiceUrls.SyncUrl;
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST,
                    url, jsonobject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.d("onResponse", "response ==" + response.toString());
                            try {
                                Log.e("Started----------->", "Started1");
                                JSONObject responseJson = new JSONObject(response.toString());
                                // A missing "query" object throws JSONException, which goes to the
                                // catch below before any database work starts.
                                final JSONObject queryJson = responseJson.getJSONObject("query");

                                DataBaseHandler dataBaseHandler = new DataBaseHandler(getApplicationContext());
                                dbF = dataBaseHandler.getWritableDatabase();
                                // One transaction wraps all tables, so the inserts are committed
                                // together by endTransaction.
                                dbF.beginTransaction();
                                // A table of the response whose rows could not all be stored.
                                String failedTable = null;

                                for (String tableName : TABLE_NAMES) {
                                    try {
                                        // getJSONArray throws when the key is absent or not an
                                        // array; the catch then tells the two cases apart with
                                        // has().
                                        JSONArray tableArray = queryJson.getJSONArray(tableName.trim());


                                        for (int j = 0; j < tableArray.length(); ++j) {

                                            JSONObject jsonObject = tableArray.getJSONObject(j);
                                            // Each row builds its own INSERT from that row's keys,
                                            // so rows of one table may carry different columns.
                                            // For {"id":"1","name":"x"} in form, the statement is
                                            // INSERT INTO form ( "id","name" )  VALUES ( ?,?).
                                            String sqlStringForm = "INSERT INTO " + tableName.trim() + " ( ";
                                            String sqlStringFormValues = " VALUES ( ";
                                            Iterator<String> iterator = jsonObject.keys();

                                            List<String> columnNames = new ArrayList<>();
                                            while (iterator.hasNext()) {
                                                String key = iterator.next();
                                                String finalKey = key.trim();
                                                sqlStringForm += quoteIdentifier(finalKey) + ",";
                                                sqlStringFormValues += "?,";
                                                columnNames.add(finalKey);
                                            }
                                            // substring drops the trailing comma of each list. An
                                            // empty row object leaves no columns, so the SQL does
                                            // not compile and the table is reported as failed.
                                            String sqlStatement = sqlStringForm.substring(0, sqlStringForm.length() - 1) + " ) " + sqlStringFormValues.substring(0, sqlStringFormValues.length() - 1) + ")";
                                            SQLiteStatement sqLiteStatement = dbF.compileStatement(sqlStatement);
                                            for (int i = 0; i < columnNames.size(); ++i) {
                                                // Every value is bound as trimmed text, whatever its
                                                // JSON type, at positions 1..n in key order.
                                                sqLiteStatement.bindString(i + 1, jsonObject.getString(columnNames.get(i)).trim());
                                            }

                                            sqLiteStatement.execute();
                                            sqLiteStatement.clearBindings();
                                            sqLiteStatement.close();
                                        }
                                        Log.e("Completed----------->", "Table "+tableName);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        // A row that fails stops its table, which the done text
                                        // then names instead of claiming a full sync.
                                        if (queryJson.has(tableName.trim())) {
                                            // Only the last failing table is kept, so the done
                                            // text names just one table even if several failed.
                                            failedTable = tableName;
                                        }
                                    }
                                }


                                // Marked successful even after a table failed, so the partial
                                // import is committed rather than rolled back.
                                dbF.setTransactionSuccessful();
                                dbF.endTransaction();
                                dbF.close();
                                dataBaseHandler.close();
                                Log.e("Completed----------->", "Started2");


                                // A missing "surveyJson" throws JSONException after the query
                                // tables are already committed.
                                JSONObject surveyDataJson = responseJson.getJSONObject("surveyJson");
                                int surveyListLength = surveyDataJson.length();
                                DataBaseHandler database = new DataBaseHandler(getApplicationContext());
                                database.parseJsonAndCreateTables(database.getWritableDatabase(), surveyDataJson);
                                // DATA_COUNT is read right after parseJsonAndCreateTables and
                                // stored under "tabledatacount".
                                tabledatacount = DataBaseHandler.DATA_COUNT;
                                editor.putString("tabledatacount", tabledatacount);
                                editor.commit();
                                Log.e("count iss", tabledatacount);
                                completedsynctext.setText(failedTable == null ? "Successfully Imported queries to LocalDB. Device is now synced. You will be able to continue working regardless of your network status."
                                        : "Rows of " + failedTable + " could not be imported to LocalDB. Device is not fully synced.");

                                Log.e("Completed----------->", "Started3");

                                // The query id and time are saved both statically and in
                                // preferences, and commit() writes them synchronously.
                                query_id = responseJson.getString("queryid");
                                query_time = responseJson.getString("querytime");
                                qtime = query_time;
                                qid = query_id;
                                editor.putString("querytime", query_time);
                                editor.putString("queryid", query_id);
                                editor.commit();

                                database.getprojectcount(UUid);
                                System.out.println("Query time and query id issss---->" + query_id + "--->" + query_time);

                                // Final screen state: the progress and sync sections are hidden,
                                // and the done text and continue button are shown.
                                sdl1.setVisibility(View.GONE);
                                sdl2.setVisibility(View.GONE);
                                syncbtn.setVisibility(View.GONE);
                                sdl3.setVisibility(View.VISIBLE);
                                conbtn.setVisibility(View.VISIBLE);

                                dialog.dismiss();
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                                Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
                                syncbtn.setVisibility(View.VISIBLE);
                                dialog.dismiss();
                            };
                        }

                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    VolleyLog.e("error", "Error: " + error.getMessage());
                    Toast.makeText(getApplicationContext(), "Please Check Internet connection" + error, Toast.LENGTH_SHORT).show();
                    syncbtn.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                }
            });


                // The timeout is 100000 ms per attempt, with Volley's default retry count and
                // backoff multiplier.
                jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                requestQueue.add(jsObjRequest);


        } else {

            Toast.makeText(this, "You are not online. Syncing failed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Wraps a column name in double quotes and doubles any embedded quote, so a key such as a"b
     * becomes "a""b" and is used as one identifier.
     */
    private static String quoteIdentifier(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    @Override
    public void onBackPressed() {
        // back_pressed is static and holds the time of the previous press. A press at 10000 ms
        // followed by one at 11500 ms gives 10000 + 2000 > 11500, so the second press exits.
        if (back_pressed + TIME_DELAY > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            Toast.makeText(getBaseContext(), "Press once again to exit!", Toast.LENGTH_SHORT).show();
        }
        // Updated on every press, so a third press is compared with the second, not the first.
        back_pressed = System.currentTimeMillis();

    }

}
