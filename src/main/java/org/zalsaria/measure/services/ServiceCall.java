/*
 * Runs as a started service that uploads queued query rows from the local database to the sync
 * endpoint, one POST per row. onStartCommand refreshes the connectivity status, the database
 * handle and the stored upload total, then posts syncData to the main-thread handler. syncData
 * sends each row that is not already in flight. A reply with status 1 deletes the row and, for
 * surveys, raises the stored count, and any reply or error frees the row's id for a later pass.
 * The service restarts itself when its task is removed and asks to be recreated after being
 * killed.
 */
package org.zalsaria.measure.services;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.zalsaria.measure.ServiceUrls;
import org.zalsaria.measure.common.NetworkUtil;
import org.zalsaria.measure.database.DataBaseHandler;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

public class ServiceCall extends Service {

    private Handler mHandler;
    /**
     * 30 * 1000 milliseconds, that is, 30 seconds.
     */
    public static final long DEFAULT_SYNC_INTERVAL = 30 * 1000;

    RequestQueue requestQueue;
    DataBaseHandler database;
    String statuss,totaldatacount,logtotalsurcount;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    JSONArray querytabledata;



    private String queryid;



    private int backsurveycount=0;
    private int insidesurveycount=0;
    // Ids of queries sent and not yet answered; a later pass does not send them again.
    private final Set<String> sending = new HashSet<String>();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // onStartCommand runs on the main thread, so work posted to this handler, such as
        // syncData, runs there too.
        mHandler = new Handler();

        database=new DataBaseHandler(this);

        // The status is read once per start and syncData uses this snapshot; each broadcast to
        // NetworkChangeReceiver starts the service again, which refreshes it.
        statuss= NetworkUtil.getConnectivityStatusString(this);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();

        totaldatacount = preferences.getString("tabledatacount","");

        // When no total is stored yet, it starts at 0 so that the later parseInt gets a number.
        if(totaldatacount.equalsIgnoreCase("")){
            totaldatacount = String.valueOf(0);
        }
        // The stored total already holds this instance's earlier uploads.
        insidesurveycount=0;


        mHandler.post(runnableService);

        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    private Runnable runnableService = new Runnable() {
        public void run() {
            syncData();
        }
    };

    // Restart the service when the app's task is removed
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Intent restartServiceIntent = new Intent(getApplicationContext(),this.getClass());
        // Setting the package keeps the restart intent explicit to this app.
        restartServiceIntent.setPackage(getPackageName());
        startService(restartServiceIntent);
        super.onTaskRemoved(rootIntent);
    }


    /**
     * synchronized stops two syncData runs on this service from building and queuing requests at
     * the same time.
     */
    private synchronized void syncData(){

        querytabledata=database.getquerytabledata();


        String Url = ServiceUrls.Baseurl+ServiceUrls.SyncUrl;
        // A fresh Volley queue is made on each pass and carries only that pass's requests.
        RequestQueue mRequestQueue = Volley.newRequestQueue(this);
        // Nothing is sent unless the status snapshot is exactly this text, compared without regard
        // to case.
        if (statuss.equalsIgnoreCase("Connected to Network")) {

            if (querytabledata.length() > 0) {

                for (int i = 0; i < querytabledata.length(); i++) {
                    try {

                        final JSONObject indjsonobjdata = querytabledata.getJSONObject(i);
                        // add returns false for an id that is already pending. With rows a and b,
                        // where a is still awaiting its reply, only b is sent.
                        if (!sending.add(indjsonobjdata.getString("id"))) continue;

                        JSONArray jsonArrays = new JSONArray();
                        jsonArrays.put(indjsonobjdata);

                        // The request body holds purpose upload and a queries array that holds
                        // just this row.
                        final JSONObject jsonObj = new JSONObject();
                        jsonObj.put("purpose", "upload");
                        jsonObj.put("queries", jsonArrays);

                        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, Url, jsonObj, new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // The id is freed before parsing, so even a reply without a status
                                // field lets a later pass send the row again.
                                sending.remove(indjsonobjdata.optString("id"));
                                try {

                                    String stausdata = response.getString("status");

                                        Log.e("135-- back",stausdata);

                                        // Only status 1 counts as success; any other status keeps
                                        // the row for another try.
                                        if (stausdata.equalsIgnoreCase("1")) {

                                        if(indjsonobjdata.getString("querytype").equalsIgnoreCase("survey")){

                                            // insidesurveycount counts from the last start, when
                                            // totaldatacount was read; e.g. base 5 and three
                                            // surveys uploaded store 6, 7, then 8.
                                            insidesurveycount=insidesurveycount+1;

                                        }

                                        // Non-survey uploads leave insidesurveycount unchanged, so
                                        // they store the same total again.
                                        int newtotalcount = Integer.parseInt(totaldatacount)+insidesurveycount;

                                        editor.putString("tabledatacount",String.valueOf(newtotalcount));
                                        // commit writes the preference before it returns, rather
                                        // than in the background.
                                        editor.commit();

                                        queryid=indjsonobjdata.getString("id");

                                        // Deleting the row by id keeps getquerytabledata from
                                        // returning it on the next pass.
                                        database.clearquerydata(queryid);

                                        Log.e("153---------------",queryid);

                                        Toast.makeText(getApplicationContext(), "uploaded", Toast.LENGTH_SHORT).show();

                                        Log.e("onResponse","uploaded backgroubd 155----" + response.toString());

                                    } else {

                                        Toast.makeText(getApplicationContext(), "Server error ! Please try again after some time.", Toast.LENGTH_SHORT).show();
                                        Log.e("onResponse", "response ==1----2-" + response.toString());
                                    }

                                }catch(JSONException e){
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // A failed request frees its id as well, so the row is sent again
                                // on a later pass.
                                sending.remove(indjsonobjdata.optString("id"));

                                // Only timeouts and lost connections show the user a message; the
                                // other error types produce none.
                                if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                                    Toast.makeText(ServiceCall.this,"Time Out Or No Connection Error",Toast.LENGTH_SHORT).show();
                                } else if (error instanceof AuthFailureError) {

                                } else if (error instanceof ServerError) {

                                } else if (error instanceof NetworkError) {

                                } else if (error instanceof ParseError) {

                                }
                            }
                        });
                        // 100000 ms gives each attempt up to 100 seconds, with Volley's default
                        // retry count and backoff multiplier.
                        int socketTimeout = 100000;
                        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                        jsonObjectRequest.setRetryPolicy(policy);
                        mRequestQueue.add(jsonObjectRequest);

                    } catch (JSONException e) {
                        // A row that cannot be read or built into a request is skipped, and the
                        // loop moves on to the next row.
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound, only started.
        return null;
    }
}
