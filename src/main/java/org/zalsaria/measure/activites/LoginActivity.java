/*
 * Signs a user in. loginpage takes a View so it can act as a click handler. It checks the last
 * known network status and that both fields are filled, then posts email, password and purpose
 * login to LOGIN_URL. While the request runs, the button is disabled and a non-cancelable progress
 * dialog is shown; the success, refusal and error paths re-enable and dismiss them. On success the
 * user's name, email, role, image and id are saved to default shared preferences, where
 * WelcomeScreen later finds the email, and SyncActivity opens. The network status is refreshed in
 * onCreate, in onResume and every five seconds by a self-reposting Runnable that onDestroy stops.
 */
package org.zalsaria.measure.activites;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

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
import org.zalsaria.measure.common.NetworkUtil;
import org.zalsaria.measure.common.UserSessionManager;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    /**
     * Window in milliseconds for the second Back press; 2000 means the second press must come
     * within two seconds.
     */
    private static final int TIME_DELAY = 2000;

    /**
     * Built once at class initialisation from Baseurl as it stood then.
     */
    public static final String LOGIN_URL = ServiceUrls.Baseurl + ServiceUrls.LoginUrl;
    EditText username, password;
    String user, pass;
    LinearLayout loginlayout;
    private Button logInBtn;
    Handler  mHandler;
    boolean doubleBackToExitPressedOnce = false;
    private static long back_pressed;
    private SharedPreferences prefObject;
    private SharedPreferences.Editor editor;
    private UserSessionManager session;
    BroadcastReceiver mreceiver;
    ImageView image;



    /**
     * Reposts itself before refreshing, so the refresh repeats every 5000 ms until onDestroy
     * removes it; onCreate schedules the first run.
     */
    private final Runnable m_Runnable = new Runnable() {
        public void run()

        {
            mHandler.postDelayed(m_Runnable, 5000);
            netstatus= NetworkUtil.getConnectivityStatusString(LoginActivity.this);

        }

    };
    private String netstatus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);
        prefObject = getApplicationContext().getSharedPreferences("com.mypurchases", 0);
        editor = prefObject.edit();
        username = findViewById(R.id.emailoruser);
        password = findViewById(R.id.password);
        logInBtn = findViewById(R.id.mloginBtn);
        netstatus= NetworkUtil.getConnectivityStatusString(this);
        getSharedPreferences("localdataavailable", MODE_PRIVATE);
        session = new UserSessionManager(this);

        // The handler is created on the main thread, so m_Runnable runs there and never overlaps a
        // click handler reading netstatus.
        mHandler = new Handler();
        mHandler.postDelayed(m_Runnable, 5000);



    }

    /**
     * Opens the splash again, which sends the user on after its delay; this activity is not
     * finished, so it stays beneath in the back stack.
     */
    public void backtohome(View v) {
        Intent in = new Intent(this, WelcomeScreen.class);
        startActivity(in);
    }


    @Override
    protected void onStart() {
        super.onStart();



    }
    @Override
    protected void onResume() {
        super.onResume();


            // Refreshes at once on returning, rather than waiting up to five seconds for
            // m_Runnable.
            netstatus = NetworkUtil.getConnectivityStatusString(this);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending repost; without this the loop would keep running and holding this
        // activity after it is destroyed.
        mHandler.removeCallbacks(m_Runnable);
    }

    @Override
    public void onBackPressed() {

        // Example: Back at 0 s sets the flag and shows a toast. Back again at 1.5 s exits, while
        // Back at 2.5 s finds the flag reset and only shows the toast again.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click back again to exit", Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, TIME_DELAY);

    }
    public void loginpage(View v) {
        // netstatus is the value from the latest onCreate, onResume or five-second refresh, so a
        // change within the last few seconds may not be seen yet.
        if (netstatus.equalsIgnoreCase("Connected to Network")){
            user = username.getText().toString();
            pass = password.getText().toString();

            // Only emptiness is checked; spaces are sent as typed, while the password change
            // screen trims.
            if (TextUtils.isEmpty(user)) {
                Toast.makeText(getApplicationContext(), "Please Enter Email or UserName ", Toast.LENGTH_LONG).show();
            }
            else if (TextUtils.isEmpty(pass)) {
                Toast.makeText(getApplicationContext(), "Please Enter Password ", Toast.LENGTH_LONG).show();
            }

            else {

                // Disabling the button and showing a dialog that cannot be cancelled block a
                // second submission while this one is in flight.
                logInBtn.setEnabled(false);
                final ProgressDialog dialog = ProgressDialog.show(this, "", "Please wait. Logging you in..", true);
                dialog.setCancelable(false);

                Map<String, String> params = new HashMap<String, String>();
                params.put("email", user);
                params.put("password", pass);
                params.put("purpose", "login");
                // Called before sending, whatever the outcome of the request.
                session.checkSessionExpire(true);

                // This constructor has no method argument; Volley uses POST because the body is
                // not null.
                final JsonObjectRequest jsonObjReq = new JsonObjectRequest(LOGIN_URL,
                        new JSONObject(params),
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {

                                try {
                                    String status = response.getString("status");
                                    Log.e("login statuss--->", response.toString());
                                    // Status must be the string 1; any other value shows the
                                    // server's msg in a Login Failed dialog.
                                    if (status.equals("1")) {
                                        String user = response.getString("user");

                                        logInBtn.setEnabled(true);

                                        dialog.dismiss();
                                        // The user field is read as text and parsed again. Each of
                                        // name, email, role, image and id must be present, or
                                        // parsing stops at the catch.
                                        JSONObject userdetails = new JSONObject(user);
                                        String uname=userdetails.getString("name");
                                        String uemail=userdetails.getString("email");
                                        String urole=userdetails.getString("role");
                                        String uimage=userdetails.getString("image");
                                        String userid=userdetails.getString("id");
                                        Log.e("imageee--->",uimage);

                                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(LoginActivity.this);
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putString("uname", uname);// Storing string
                                        editor.putString("uloginemail", uemail);// Storing string
                                        editor.putString("uimage", uimage);// Storing string
                                        editor.putString("urole", urole);// Storing string
                                        editor.putString("uuserid", userid);// Storing string

                                        // The first commit already saves the u-prefixed keys,
                                        // including uloginemail, which WelcomeScreen reads; the
                                        // second adds the same values under longer names.
                                        editor.commit(); // commit changes
                                        editor.putString("username", uname);
                                        editor.putString("useremail", uemail);
                                        editor.putString("userimage", uimage);
                                        editor.putString("userrole", urole);
                                        editor.putString("userid", userid);
                                        editor.commit();

                                            // finish removes the login screen so that Back from
                                            // SyncActivity does not return to it.
                                            Intent i = new Intent(LoginActivity.this, SyncActivity.class);
                                            startActivity(i);
                                            finish();


                                    } else {

                                        String message = response.getString("msg");
                                        logInBtn.setEnabled(true);
                                        dialog.dismiss();
                                        AlertDialog alertDialog = new AlertDialog.Builder(
                                                LoginActivity. this).create();
                                        alertDialog.setTitle("Login Failed");
                                        alertDialog.setMessage(message);
                                        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                        alertDialog.show();
                                    }
                                } catch (JSONException e) {
                                    // A malformed reply is only logged.
                                    e.printStackTrace();
                                }

                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Every Volley error, including server errors, is reported to the user as
                        // a connection problem.
                        Log.e("msg", "Error :" + error.toString());
                        logInBtn.setEnabled(true);

                        dialog.dismiss();
                        Toast.makeText(LoginActivity.this, "You Need to be Connected to a network to login", Toast.LENGTH_SHORT).show();


                    }
                });
                // Each login attempt makes its own request queue.
                RequestQueue requestQueue = Volley.newRequestQueue(this);
                requestQueue.add(jsonObjReq);
            }
        }
        else {
            Toast.makeText(LoginActivity.this,"You Need to be Connected to a network to login",Toast.LENGTH_SHORT).show();
        }
    }


}
