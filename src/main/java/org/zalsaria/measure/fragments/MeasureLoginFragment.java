/*
 * Runs a login screen that posts the trimmed email or user name and password, with login type
 * measurelogin, to the login service. On success it saves the returned profile and opens
 * SyncActivity. onCreateView inflates the layout, binds the two inputs, the login button and a
 * back link, and records the network status. loginpage validates the fields and queues one Volley
 * request. The button and a progress dialog are shared between loginpage and the request's
 * listeners, which run on the main thread.
 */
package org.zalsaria.measure.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.zalsaria.measure.R;
import org.zalsaria.measure.ServiceUrls;
import org.zalsaria.measure.WelcomeScreen;
import org.zalsaria.measure.activites.SyncActivity;
import org.zalsaria.measure.common.NetworkUtil;
import org.zalsaria.measure.common.UserSessionManager;
import org.json.JSONException;
import org.json.JSONObject;

public class MeasureLoginFragment extends Fragment {
    private EditText username, password;
    private Button logInBtn;
    /**
     * user and pass keep the trimmed input of the latest attempt; netstatus holds the connectivity
     * text recorded in onCreateView.
     */
    private String user, pass, netstatus;
    Handler mHandler;
    private TextView backtohometxt;
    private SharedPreferences prefObject;
    private SharedPreferences.Editor editor;
    private UserSessionManager session;

    /**
     * Joined once, at class load, from the base address and login path in ServiceUrls.
     */
    public static final String LOGIN_URL = ServiceUrls.Baseurl + ServiceUrls.LoginUrl;


    public MeasureLoginFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_measure_login, container, false);
        prefObject = getActivity().getApplicationContext().getSharedPreferences("com.mypurchases", Context.MODE_PRIVATE);
        editor = prefObject.edit();
        username = view.findViewById(R.id.measureemailoruser);
        password = view.findViewById(R.id.measurepassword);
        logInBtn = view.findViewById(R.id.measureloginBtn);
        backtohometxt = view.findViewById(R.id.measurebackhome);

        // Recorded only here, so loginpage judges connectivity as it was when the view was
        // created, not when the button is tapped.
        netstatus = NetworkUtil.getConnectivityStatusString(getActivity());
        getActivity().getSharedPreferences(
                "localdataavailable", Context.MODE_PRIVATE);
        // loginpage calls checkSessionExpire(true) on this instance before every request.
        session = new UserSessionManager(getActivity());

        // Because loginpage disables the button before sending, extra taps cannot queue a second
        // request while one is pending.
        logInBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginpage();
            }
        });
        backtohometxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backtohome();
            }
        });

        return  view;
    }



    /**
     * Opens WelcomeScreen without finishing the host activity, so this screen remains beneath it.
     */
    private void backtohome()
    {
        Intent backhome = new Intent(getActivity(), WelcomeScreen.class);
        startActivity(backhome);
    }


    /**
     * Validation runs in order: network text, then user name, then password. A field holding only
     * spaces is empty after trimming; "  " gives the email toast, and an empty name hides an empty
     * password until the name is filled.
     */
    private void loginpage()
    {
        // Only this exact phrase, ignoring case, counts as online; any other text takes the toast
        // branch below.
        if (netstatus.equalsIgnoreCase("Connected to Network")) {
            user = username.getText().toString();
            pass = password.getText().toString();
            user=user.trim();
            pass=pass.trim();
            if (TextUtils.isEmpty(user)) {
                Toast.makeText(getActivity(), "Please Enter Email or UserName ", Toast.LENGTH_LONG).show();
            }
            else if (TextUtils.isEmpty(pass)) {
                Toast.makeText(getActivity(), "Please Enter Password ", Toast.LENGTH_LONG).show();
            }
            else {
                logInBtn.setEnabled(false);
                final ProgressDialog dialog = ProgressDialog.show(getActivity(), "", "Please wait. Logging you in..", true);
                // Cannot be dismissed by the user; while the screen is up every callback, the
                // JSONException catch included, dismisses it and enables the button again.
                dialog.setCancelable(false);
                Map<String, String> params = new HashMap<>();
                params.put("email", user);
                params.put("password", pass);
                params.put("logintype","measurelogin");
                params.put("purpose","login");
                session.checkSessionExpire(true);
                // With a non-null body Volley's JsonObjectRequest sends a POST whose JSON carries
                // the four fields set above.
                JsonObjectRequest jsonObjReq = new JsonObjectRequest(LOGIN_URL,
                        new JSONObject(params),
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // The user left or rotated the screen before the reply came.
                                if (getActivity() == null) return;
                                try {
                                    String status = response.getString("status");
                                    Log.e("login statuss--->",response.toString());
                                    // getString coerces numbers, so a status of 1 or "1" both
                                    // succeed; 0 or any other text goes to the else branch.
                                    if (status.equals("1")) {
                                        // The profile arrives as a JSON string and is parsed
                                        // again. A missing name, email, role, image or id throws
                                        // into the catch, after the dialog here is already
                                        // dismissed.
                                        String user = response.getString("user");
                                        logInBtn.setEnabled(true);
                                        dialog.dismiss();
                                        JSONObject userdetails = new JSONObject(user);

                                        String name = userdetails.getString("name");
                                        String email = userdetails.getString("email");
                                        String role = userdetails.getString("role");
                                        String image = userdetails.getString("image");
                                        String userid = userdetails.getString("id");
                                        Log.e("imageee--->",image);
                                        // Saves the same five values twice in the default
                                        // preferences, under u-prefixed and user-prefixed keys,
                                        // each set with a synchronous commit before SyncActivity
                                        // is started.
                                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                                        editor.putString("uname", name);
                                        editor.putString("uloginemail", email);
                                        editor.putString("uimage", image);
                                        editor.putString("urole", role);
                                        editor.putString("uuserid", userid);
                                        editor.commit();
                                        editor.putString("username", name);
                                        editor.putString("useremail", email);
                                        editor.putString("userimage", image);
                                        editor.putString("userrole", role);
                                        editor.putString("userid", userid);
                                        editor.commit();

                                        Intent syncactivity = new Intent(getActivity(), SyncActivity.class);
                                        startActivity(syncactivity);
                                        // Finishing the host activity keeps Back in SyncActivity
                                        // from returning to this screen.
                                        getActivity().finish();
                                    } else {
                                        // A non-"1" status shows the server's "msg" in a dialog;
                                        // if "msg" is missing, the catch unlocks the UI.
                                        String msg = response.getString("msg");
                                        logInBtn.setEnabled(true);
                                        dialog.dismiss();
                                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                                        alertDialog.setTitle("Login Failed");
                                        alertDialog.setMessage(msg);
                                        // OK only closes the alert; the typed fields are kept for
                                        // another try.
                                        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });

                                        alertDialog.show();


                                    }
                                }

                                catch (JSONException e) {
                                    e.printStackTrace();
                                    logInBtn.setEnabled(true);
                                    dialog.dismiss();
                                }

                            }
                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Logged before the attachment check, so the error is recorded even when
                        // the fragment is gone.
                        Log.e("msg","Error :" + error.toString());
                        if (getActivity() == null) return;
                        logInBtn.setEnabled(true);
                        dialog.dismiss();
                        // All Volley errors, timeouts and server error codes included, show this
                        // same not-connected text.
                        Toast.makeText(getActivity(), "You Need to be Connected to a network to login",Toast.LENGTH_SHORT).show();
                    }
                });
                // A fresh queue, with its own worker threads, is built and started for every
                // attempt.
                RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
                requestQueue.add(jsonObjReq);
            }

        }
        else {
            // No request is sent and the button stays enabled when the recorded status is not the
            // connected phrase.
            Toast.makeText(getActivity(),"You Need to be Connected to a network to login",Toast.LENGTH_SHORT).show();
        }

    }

}
