/*
 * Lets a signed-in user change their password. Each of the three fields is checked as it is typed,
 * and its TextWatcher shows errors on the matching TextInputLayout. passwordchange takes a View so
 * it can serve as a click handler. It repeats the checks, stops at the first failure, and
 * otherwise posts the old, new and confirmed password to the server. On a success status it clears
 * local data through DataBaseHandler and sends the user back to LoginActivity to sign in again.
 */
package org.zalsaria.measure.activites;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

import org.zalsaria.measure.R;
import org.zalsaria.measure.ServiceUrls;
import org.zalsaria.measure.common.NetworkUtil;
import org.zalsaria.measure.database.DataBaseHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangePassword extends AppCompatActivity {
    EditText currentpass, newpass, confirmpass;
    String currentptext, newpasst, confirmpasst;
    TextInputLayout currentlay, newlay, confirmlay;
    /**
     * Built once when the class is initialised, so it uses Baseurl as it stood then. It is the
     * same path as login, and the purpose field in the body tells the server which action is
     * meant.
     */
    public static final String PASSWORD_URL = ServiceUrls.Baseurl + ServiceUrls.ChangePasswordUrl;
    Handler mHandler;

    Toolbar toolbar;
    private String netstatus;

    /**
     * Requires at least one lowercase letter, one digit, one uppercase letter and one of @#$%!_,
     * with a total length of 6 to 25. For example Abc1@x passes, and abc1@x fails because it has
     * no uppercase letter.
     */
    final String passpattern = "((?=.*[a-z])(?=.*\\d)(?=.*[A-Z])(?=.*[@#$%!_]).{6,25})";
    private final Runnable m_Runnable = new Runnable() {
        public void run()

        {
            mHandler.postDelayed(m_Runnable, 5000);

        }

    };
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Change Password");
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_keyboard_backspace_white_18dp));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });

        currentpass = findViewById(R.id.curpass);
        newpass = findViewById(R.id.newpass);
        confirmpass = findViewById(R.id.changepass);

        currentlay = findViewById(R.id.curlayoutid);
        newlay = findViewById(R.id.newlayoutid);
        confirmlay = findViewById(R.id.confirmlayoutid);
        // Connectivity is read only here, so passwordchange judges the network as it was when the
        // screen opened.
        netstatus = NetworkUtil.getConnectivityStatusString(ChangePassword.this);
        currentpass.addTextChangedListener(new TextWatcher() {

            // Runs after every edit, following beforeTextChanged, so its error is the one left
            // showing; text made only of spaces counts as empty.
            public void afterTextChanged(Editable s) {

                if (currentpass.getText().toString().trim().length() == 0) {

                    currentlay.setError(" Current password is required");
                } else {

                    currentlay.setError(null);
                }

            }

            // Here s is the text before the edit. Going from empty to one character first shows
            // Please enter a value, which afterTextChanged then clears. Deleting the last
            // character clears and disables the error, and afterTextChanged then sets the required
            // message again.
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {


                if (s.length() < 1) {

                    currentlay.setErrorEnabled(true);
                    currentlay.setError("Please enter a value");
                }
                if (s.length() > 0) {

                    currentlay.setError(null);
                    currentlay.setErrorEnabled(false);
                }


            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

        });
        newpass.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

                if (newpass.getText().toString().trim().length() == 0) {

                    newlay.setError("Password is required.");
                } else {
                    // The live check tests the text as typed; passwordchange later tests the
                    // trimmed value.
                    Pattern pattern = Pattern.compile(passpattern);
                    boolean valid = pattern.matches(passpattern, s);

                    if (valid == false) {
                        newlay.setError("Password must be atleast 6 Characters. Only letters, numbers and symbols(!@#%$_) are allowed with atleast one capital letter, one number and one symbol(!@#%$_).");
                    } else {
                        newlay.setError(null);
                    }

                }

            }

            // Same before-edit handling as the current-password field; afterTextChanged then
            // replaces whatever this sets.
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {


                if (s.length() < 1) {

                    newlay.setErrorEnabled(true);
                    newlay.setError("Please enter a value");
                }
                if (s.length() > 0) {

                    newlay.setError(null);
                    newlay.setErrorEnabled(false);
                }


            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

        });
        confirmpass.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

                // Only edits to this field rerun the match check, so changing the new password
                // afterwards leaves this error as it was until the confirmation is edited again.
                // The new password is compared trimmed, the confirmation as typed.
                if (confirmpass.getText().toString().trim().length() == 0) {

                    confirmlay.setError("Confirm password is required.");
                } else if (!newpass.getText().toString().trim().equals(confirmpass.getText().toString())) {

                    confirmlay.setError("Confirm password must match with password");
                } else {

                    confirmlay.setError(null);
                }

            }

            // Same before-edit handling as the other two fields.
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {


                if (s.length() < 1) {

                    confirmlay.setErrorEnabled(true);
                    confirmlay.setError("Please enter a value");
                }
                if (s.length() > 0) {

                    confirmlay.setError(null);
                    confirmlay.setErrorEnabled(false);
                }


            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

        });

    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * All three values are trimmed first. The checks then run in a fixed order: current password
     * present, new password present, new password matches the pattern, confirmation present,
     * confirmation equal. The first failure sets its error and nothing is sent.
     */
    public void passwordchange(View view) {

        // The status string must equal the network helper's connected text, ignoring case; any
        // other status only shows a toast.
        if (netstatus.equalsIgnoreCase("Connected to Network")) {
            currentptext = currentpass.getText().toString().trim();
            newpasst = newpass.getText().toString().trim();
            confirmpasst = confirmpass.getText().toString().trim();
            if (currentptext.length() == 0) {
                currentlay.setError("Current password is required");
            } else if (newpasst.length() == 0) {
                newlay.setError("Password is required");
            } else if (newpasst.length() > 0) {
                Pattern pattern = Pattern.compile(passpattern);
                boolean valid = pattern.matches(passpattern, newpasst);

                if (valid == false) {
                    newlay.setError("Password must be atleast 6 Characters. Only letters, numbers and symbols(!@#%$_) are allowed with atleast one capital letter, one number and one symbol(!@#%$_).");
                } else if (confirmpasst.length() == 0) {
                    confirmlay.setError("Password is required");
                } else if (!newpasst.equals(confirmpasst)) {
                    confirmlay.setError("Confirm password must match with password");

                } else {
                    // Body shape: id from NavigationActivity.User_id, a nested password object
                    // with old, new and confirm, and purpose set to changepassword.
                    JSONObject requestJson = new JSONObject();
                    JSONObject passwordJson = new JSONObject();

                    try {
                        passwordJson.put("old", currentptext);
                        passwordJson.put("new", newpasst);
                        passwordJson.put("confirm", confirmpasst);


                        requestJson.put("id", NavigationActivity.User_id);
                        requestJson.put("password", passwordJson);
                        requestJson.put("purpose", "changepassword");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Volley delivers both listeners on the main thread, so they may touch views
                    // and start activities directly.
                    JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, PASSWORD_URL, requestJson, new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.e("Responseeee--->", response.toString());
                                String status = response.getString("status");
                                // Status is compared as the string 1; any other value is treated
                                // as a refusal, and the server's msg is shown.
                                if (status.equals("1")) {
                                    String msg = response.getString("msg");
                                    Toast.makeText(ChangePassword.this, msg, Toast.LENGTH_SHORT).show();

                                    // The database handler is opened just for deleteAllLogout and
                                    // closed at once, before the move to login.
                                    DataBaseHandler db = new DataBaseHandler(ChangePassword.this);
                                    db.deleteAllLogout();
                                    db.close();
                                    Intent intent = new Intent(ChangePassword.this, LoginActivity.class);
                                    // CLEAR_TOP finishes any activities above an existing
                                    // LoginActivity in the task instead of stacking a new one on
                                    // top of them.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    String msg = response.getString("msg");
                                    Toast.makeText(ChangePassword.this, msg, Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {

                                // A reply missing status or msg ends here with only a log line, so
                                // the user sees nothing.
                                e.printStackTrace();
                            }
                        }

                    }, new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {

                            // Network and server errors are only logged; the screen shows no
                            // message for them.
                            Log.d("msg", "Error :" + error.toString());
                        }
                    });

                    // Adding JsonObject request to request queue, whose threads stop once it is answered
                    final RequestQueue requestQueue = Volley.newRequestQueue(this);
                    // Without this listener, each submission would leave another idle queue's
                    // dispatcher threads running.
                    requestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<JSONObject>() {
                        @Override
                        public void onRequestFinished(Request<JSONObject> request) {
                            requestQueue.stop();
                        }
                    });
                    requestQueue.add(jsObjRequest);

                }
            }
        } else {
            Toast.makeText(ChangePassword.this, "You need to connected to a network to change your password.", Toast.LENGTH_SHORT).show();
        }
    }
}
