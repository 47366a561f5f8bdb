/*
 * Shows a full-screen splash image, then after SPLASH_TIME_OUT milliseconds sends the user on. The
 * user goes to NavigationActivity when UserSessionManager reports a session and a login email is
 * stored in the default shared preferences, and to LoginTabActivity otherwise. LoginActivity
 * writes that email key on a successful login. The splash finishes itself, so Back does not return
 * to it.
 */
package org.zalsaria.measure;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import org.zalsaria.measure.activites.LoginTabActivity;
import org.zalsaria.measure.activites.NavigationActivity;
import org.zalsaria.measure.common.UserSessionManager;

public class WelcomeScreen extends Activity {
    /**
     * Delay in milliseconds before the user is sent on; 2000 gives a two-second splash.
     */
    private static int SPLASH_TIME_OUT = 2000;
private UserSessionManager session;
    private ImageView image;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title must be removed before setContentView, because requesting a window feature
        // after the content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome_screen);
        image = findViewById(R.id.welcomeimage);
        image.setImageDrawable(getResources().getDrawable(R.drawable.icon512_512));
        session = new UserSessionManager(WelcomeScreen.this);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent;
                if (session.getSesionValue()){
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    String userEmail = prefs.getString("uloginemail", "");// getting String
                    // Skipping login needs both a true session flag and a non-empty stored email;
                    // if either is missing the user goes to the login tabs.
                    if(userEmail.equalsIgnoreCase("") || userEmail == null || TextUtils.isEmpty(userEmail)){
                         intent = new Intent(WelcomeScreen.this, LoginTabActivity.class);
                    }else {
                         intent = new Intent(WelcomeScreen.this, NavigationActivity.class);
                    }
                }else {
                    intent = new Intent(WelcomeScreen.this, LoginTabActivity.class);
                }
                startActivity(intent);

                //close this activity
                finish();
            }
        }, SPLASH_TIME_OUT);


    }


}
