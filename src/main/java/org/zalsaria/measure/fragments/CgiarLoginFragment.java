/*
 * Provides a login screen that sends the entered email or user name and password to the login
 * service. On success it stores the returned user profile and moves on to SyncActivity.
 * onCreateView inflates the layout, looks up the inputs, records the network status and wires the
 * two click handlers. loginpage validates the input and queues one Volley request whose listeners
 * run on the main thread. The login button and a progress dialog are shared between loginpage and
 * those listeners, and a second link returns to WelcomeScreen.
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

public class CgiarLoginFragment extends Fragment {
    private EditText username, password;
    private Button logInBtn;
    /**
     * user and pass hold the trimmed input of the latest attempt; netstatus is the connectivity
     * text captured in onCreateView.
     */
    private String user, pass, netstatus;
    Handler mHandler;
    private TextView backtohometxt;
    private SharedPreferences prefObject;
    private SharedPreferences.Editor editor;
    private UserSessionManager session;

    /**
     * Joined once, when the class is loaded, from the base address and the login path in
     * ServiceUrls.
     */
    public static final String LOGIN_URL = ServiceUrls.Baseurl + ServiceUrls.LoginUrl;

    public CgiarLoginFragment() {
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

       View view = inflater.inflate(R.layout.fragment_cgiar_login, container, false);
        prefObject = getActivity().getApplicationContext().getSharedPreferences("com.mypurchases", Context.MODE_PRIVATE);
        editor = prefObject.edit();
        username = view.findViewById(R.id.cgiaremailoruser);
        password = view.findViewById(R.id.cgiarpassword);
        logInBtn = view.findViewById(R.id.cgiarloginBtn);
        backtohometxt = view.findViewById(R.id.cgiarbackhome);

        // Read only here, so a later tap on the login button is judged by the connectivity seen
        // when the view was created, not at the moment of the tap.
        netstatus = NetworkUtil.getConnectivityStatusString(getActivity());
        getActivity().getSharedPreferences(
                "localdataavailable", Context.MODE_PRIVATE);
        // loginpage calls checkSessionExpire(true) on this instance before each request.
        session = new UserSessionManager(getActivity());

        // The button is disabled while a request is in flight, so a second tap cannot queue a
        // duplicate login until a listener enables it again.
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
     * Starts WelcomeScreen without finishing the host activity, so the login screen stays below
     * it.
     */
    private void backtohome()
    {
        Intent backhome = new Intent(getActivity(), WelcomeScreen.class);
        startActivity(backhome);
    }


    /**
     * Checks connectivity first, then the two fields in order, so an empty name is reported even
     * when the password is also empty. Input of only spaces counts as empty after the trim; for
     * example "  " becomes "" and gives the email toast.
     */
    private void loginpage()
    {
        // The status text must equal this phrase, ignoring case; any other text is handled as
        // offline.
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
                // The dialog cannot be cancelled, so the only way out is the success, failure,
                // error or catch branch, and each of these dismisses it while the screen is up.
                dialog.setCancelable(false);
                Map<String, String> params = new HashMap<>();
                params.put("email", user);
                params.put("password", pass);
                params.put("logintype","ldaplogin");
                params.put("purpose","login");
                session.checkSessionExpire(true);
                // The body is not null, so Volley's JsonObjectRequest sends it as a POST with the
                // four fields as JSON.
                JsonObjectRequest jsonObjReq = new JsonObjectRequest(LOGIN_URL,
                        new JSONObject(params),
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // The user left or rotated the screen before the reply came.
                                if (getActivity() == null) return;
                                try {
                                    // getString throws JSONException when "status" is absent; the
                                    // catch below prints it, enables the button and dismisses the
                                    // dialog.
                                    String status = response.getString("status");
                                    Log.e("login statuss--->",response.toString());
                                    // getString coerces a numeric value, so both 1 and "1" take
                                    // the success branch; anything else, such as 0, takes the
                                    // failure branch.
                                    if (status.equals("1")) {
                                        // The user field holds the profile as a JSON string that
                                        // is parsed again below. name, email, role, image and id
                                        // must each be present; otherwise the catch runs after the
                                        // dialog has already been dismissed.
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
                                        // The profile is written to the default shared preferences
                                        // under two key sets, u-prefixed and user-prefixed. Each
                                        // set is saved with a synchronous commit before
                                        // SyncActivity starts.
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
                                        // Finishing the host activity removes the login screen
                                        // from the back stack, so Back from SyncActivity does not
                                        // return here.
                                        getActivity().finish();
                                    } else {
                                        // Without a msg field getString throws, and the catch
                                        // restores the button and dialog with no alert shown.
                                        String msg = response.getString("msg");
                                        logInBtn.setEnabled(true);
                                        dialog.dismiss();
                                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                                        alertDialog.setTitle("Login Failed");
                                        alertDialog.setMessage(msg);
                                        // OK only closes this alert; the user stays on the login
                                        // screen with the fields as typed.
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
                        Log.e("msg","Error :" + error.toString());
                        if (getActivity() == null) return;
                        logInBtn.setEnabled(true);
                        dialog.dismiss();
                        // Every Volley error, timeouts and server error codes included, shows the
                        // same not-connected message.
                        Toast.makeText(getActivity(), "You Need to be Connected to a network to login",Toast.LENGTH_SHORT).show();
                    }
                });
                // Volley.newRequestQueue builds and starts a new queue, with its own worker
                // threads, on every attempt.
                RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
                requestQueue.add(jsonObjReq);
            }

        }
        else {
            // No request is made on this path and the login button stays enabled.
            Toast.makeText(getActivity(),"You Need to be Connected to a network to login",Toast.LENGTH_SHORT).show();
        }

    }

}
