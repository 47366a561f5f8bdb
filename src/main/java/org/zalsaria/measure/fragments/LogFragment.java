/*
 * Shows how many locally stored rows are pending and lets the user start ServiceCall for them.
 * When nothing is pending, it lets the user delete the local database and reopen SyncActivity.
 * onCreateView loads the rows from DataBaseHandler and the saved total from preferences, and
 * getcount turns the rows into survey and image counts and picks which of the two buttons is
 * visible. While the fragment is resumed, BroadcastService runs and its broadcasts reach updateUI,
 * which shows the value in their time extra and recounts the rows. querytabledata, the counts, the
 * buttons and totaldatacount are shared between these methods, all on the main thread.
 */
package org.zalsaria.measure.fragments;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.zalsaria.measure.R;
import org.zalsaria.measure.activites.SyncActivity;
import org.zalsaria.measure.common.NetworkUtil;
import org.zalsaria.measure.database.DataBaseHandler;
import org.zalsaria.measure.services.BroadcastService;
import org.zalsaria.measure.services.ServiceCall;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogFragment extends Fragment implements View.OnClickListener{

    /**
     * Built in onActivityCreated and reused by onStart, onResume and onPause, so all three start
     * or stop the same BroadcastService.
     */
    private Intent intent;
    TextView logscount, logimgcount, totalserveycount;
    String statuss;
    private Button logupdatebtn, syncdatabut;
    int status;
    private String querytime;
    private int surveycount=0;
    private int imagecount;
    /**
     * totaldatacount is the tabledatacount preference read once in onCreateView, empty when never
     * saved; updateUI and syncbtnclick compare against it.
     */
    private String queryid,totaldatacount;
    DataBaseHandler database;
    JSONArray querytabledata,logimage,logsurvey;
    private String totalsurveyCount;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    ProgressDialog progressBar;
    private int uploadsurveycount=0;
    private final Handler handler = new Handler();

    private boolean connectionStatus;
    private int totalsurveysidcount;
    // Receives BroadcastService's upload total while the fragment is resumed.
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateUI(intent);
        }
    };

    public LogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_log, container, false);
        getActivity().setTitle("Your Data Upload Log");
        statuss = NetworkUtil.getConnectivityStatusString(getActivity());
        logupdatebtn = view.findViewById(R.id.logsync);
        syncdatabut = view.findViewById(R.id.logsyncdata);
        logscount = view.findViewById(R.id.logserveycount);
        logimgcount = view.findViewById(R.id.logimagecount);
        totalserveycount = view.findViewById(R.id.uplogserveycount);

        database = new DataBaseHandler(getActivity());
        querytabledata = new JSONArray();
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();
        queryid = preferences.getString("queryid", "");
        querytime = preferences.getString("querytime", "");
        totaldatacount = preferences.getString("tabledatacount","");
        // An empty preference shows 0 instead of a blank; any other text is shown as stored, with
        // no check that it is a number.
        if (totaldatacount.equalsIgnoreCase("")){
            totalserveycount.setText("0");
        }
        else {
            totalserveycount.setText(totaldatacount);
        }
        // Each element is one pending row as a JSON object; getcount reads its querytype and type
        // fields.
        querytabledata = database.getquerytabledata();

        // Runs before the view is returned, so the first layout already has the matching button
        // visible.
        getcount(querytabledata);

        // Reloads both the network status and the rows at tap time, since either may have changed
        // after the view was built.
        syncdatabut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                statuss = NetworkUtil.getConnectivityStatusString(getActivity());
                querytabledata = database.getquerytabledata();
                if (statuss.equalsIgnoreCase("Connected to Network")) {
                     if (querytabledata.length()>0){
                        syncbtnclick(querytabledata);
                         }
                     else {
                         Toast.makeText(getActivity(),"There is no data sync to the server", Toast.LENGTH_SHORT).show();
                     }

                }else {
                    Toast.makeText(getActivity(),"You need to connected to Network to sync data to server", Toast.LENGTH_SHORT).show();

                }

            }
        });
        System.out.println("querytable data isss"+querytabledata);
        // Clears the saved total, closes the handler and deletes the local database file, then
        // opens SyncActivity and finishes this activity.
        logupdatebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                statuss = NetworkUtil.getConnectivityStatusString(getActivity());
                if (statuss.equalsIgnoreCase("Connected to Network")) {

                    Context ctx=getActivity();
                    preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                    editor = preferences.edit();
                    editor.remove("tabledatacount");
                    editor.commit();
                    editor.commit();
                    // Closing first releases the handler's open connection before deleteDatabase
                    // removes the file.
                    database.close();
                    // This drops every local row, including any that have not been uploaded;
                    // getcount only shows this button when no query row is pending.
                    ctx.deleteDatabase("Icrisatapp.db");
                    Intent syncactivity = new Intent(getActivity(), SyncActivity.class);
                    startActivity(syncactivity);
                    getActivity().finish();
                }
                else {
                    Toast.makeText(getActivity(),"You need to connected to Network to update the app", Toast.LENGTH_SHORT).show();
                }

            }
        });



        return view;
    }

    @Override
    public void onClick(View view){
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here rather than in a field initializer because getActivity() is null until the
        // fragment is attached. onActivityCreated runs before onStart, so the intent exists when
        // onStart uses it.
        intent =new Intent(getActivity(), BroadcastService.class);
    }


    @Override
    public void onResume() {
        super.onResume();
        // From API 33 an app receiver must say whether it is exported; this one only hears the
        // app's own service.
        IntentFilter filter = new IntentFilter(BroadcastService.BROADCAST_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(broadcastReceiver, filter);
        }
        // Calling startService on a service that is already running delivers another start
        // request, not a second instance, so the call here and the one in onStart share one
        // service.
        getActivity().startService(intent);
    }



    @Override
    public void onStart() {
        super.onStart();
        getActivity().startService(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here matches the registration in onResume, so each resume and pause pair
        // registers the receiver exactly once. Stopping the service means no broadcasts arrive
        // while paused.
        getActivity().unregisterReceiver(broadcastReceiver);

        getActivity().stopService(intent);
    }

    /**
     * When the time extra differs from totaldatacount, ignoring case, it is shown and the rows are
     * recounted. Example: saved "5" and time "7" shows 7 and reruns getcount. If no rows remain,
     * both counts become 0 and the update button is made visible. totaldatacount is not changed
     * here, so a later broadcast of "7" repeats the update.
     */
    private void updateUI(Intent intent) {
        intent.getStringExtra("counter");
        String time = intent.getStringExtra("time");

        querytabledata = database.getquerytabledata();
        if (totaldatacount.equalsIgnoreCase(time)) {

        }
        else {
            totalserveycount.setText(time);
            if (querytabledata.length()>0){
                getcount(querytabledata);
            }
            else {
                logscount.setText("0");
                logimgcount.setText("0");
                logupdatebtn.setVisibility(View.VISIBLE);
            }

        }




    }
    /**
     * A type query row with querytype survey adds one survey. A row of any other type adds one
     * image per element of the JSON array stored as a string in the image field of its data JSON.
     * Example: two survey rows and one row whose image holds a three-element array give surveys 2
     * and images 3. A query row of another querytype adds to neither count. A row missing a field
     * or holding bad JSON is skipped by the catch, and the loop goes on.
     */
    private void getcount(JSONArray tabledata) {
        // Only the size of this list is used, so the stored values are just element indexes.
        List<String> imglist = new ArrayList<String>();
        surveycount = 0;
        logsurvey = new JSONArray();
        logimage=new JSONArray();
        if (tabledata.length() > 0) {
            for (int i = 0; i < tabledata.length(); i++) {
                try {
                    JSONObject jsonobj = tabledata.getJSONObject(i);
                    String querytype = jsonobj.getString("querytype");
                    String syncquerytype = jsonobj.getString("type");

                    if (syncquerytype.equalsIgnoreCase("query")) {
                        if (querytype.equalsIgnoreCase("survey")) {
                            logsurvey.put(jsonobj);
                            surveycount++;
                        }

                    }
                    else {
                        String jsondata = jsonobj.getString("data");
                        JSONObject jsondtatobj = new JSONObject(jsondata);
                        String imgstr = jsondtatobj.getString("image");
                        JSONArray imgjsonarr = new JSONArray(imgstr);

                        for (int j = 0; j < imgjsonarr.length(); j++) {

                            imglist.add(String.valueOf(j));


                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        imagecount = imglist.size();
        logscount.setText(String.valueOf(surveycount));
        logimgcount.setText(String.valueOf(imagecount));
        // With any row pending only the sync button is visible, even a row neither count covers;
        // with none, only the update button is. Example: 2 surveys and 0 images shows sync.
        if (surveycount>0 || imagecount>0 || tabledata.length()>0){
            syncdatabut.setVisibility(View.VISIBLE);
            logupdatebtn.setVisibility(View.INVISIBLE);
        }
        else {
            logupdatebtn.setVisibility(View.VISIBLE);
            syncdatabut.setVisibility(View.INVISIBLE);

        }

    }
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }


    /**
     * Works on rows already loaded by the caller. It re-checks the connection and also requires
     * NetworkUtil.isConnectedFast before starting ServiceCall.
     */
    public void syncbtnclick(JSONArray tabledata)
    {
        statuss = NetworkUtil.getConnectivityStatusString(getActivity());
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());

        if (totaldatacount.equalsIgnoreCase("")){
            totalsurveyCount="0";
        }
        else {
            totalsurveyCount=totaldatacount;
        }
        if (statuss.equalsIgnoreCase("Connected to Network")) {
            connectionStatus = NetworkUtil.isConnectedFast(getActivity());
            if (!connectionStatus) {
                Toast.makeText(getActivity(),"your network connection is very poor",Toast.LENGTH_SHORT).show();
            }
            else {
                if (tabledata.length()>0) {

                    // GONE also removes the button's space from the layout; getcount later
                    // switches it between VISIBLE and INVISIBLE.
                    syncdatabut.setVisibility(View.GONE);
                    getActivity().startService(new Intent(getActivity(), ServiceCall.class));
                }else {
                    Toast.makeText(getActivity(),"No data to sync to server",Toast.LENGTH_SHORT).show();

                }
            }
        }else {
            Toast.makeText(getActivity(),"you are not connected to Internet",Toast.LENGTH_SHORT).show();

        }
    }
}
