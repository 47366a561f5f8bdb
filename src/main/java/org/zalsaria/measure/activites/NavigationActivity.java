/*
 * Reads the logged-in user's id into the static User_id, puts a dashboard in the navcontainer on
 * first creation, and swaps that container's fragment whenever a menu item is chosen. The
 * change-password item opens a separate activity instead of replacing the fragment, and unknown
 * items fall through to the superclass.
 */
package org.zalsaria.measure.activites;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.zalsaria.measure.R;
import org.zalsaria.measure.fragments.DashboardFragment;
import org.zalsaria.measure.fragments.LogFragment;
import org.zalsaria.measure.fragments.SurveyFragment;

/**
 * Main screen after login: hosts the dashboard, the survey list and the upload log, and opens
 * ChangePassword from its menu.
 */
public class NavigationActivity extends AppCompatActivity {

    // The logged-in user's id, read by the fragments and screens opened from here.
    public static String User_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read again on every creation, before the layout is set; the value is an empty string,
        // not null, when no login has stored uuserid.
        User_id = PreferenceManager.getDefaultSharedPreferences(this).getString("uuserid", "");
        setContentView(R.layout.activity_navigation);
        // After a recreation the fragment manager restores the fragment last shown, so adding a
        // dashboard here would replace it.
        if (savedInstanceState == null) {
            show(new DashboardFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.navigation, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_dashboard) {
            show(new DashboardFragment());
        } else if (id == R.id.nav_surveys) {
            show(new SurveyFragment());
        } else if (id == R.id.nav_log) {
            show(new LogFragment());
        } else if (id == R.id.nav_changepassword) {
            startActivity(new Intent(this, ChangePassword.class));
        } else {
            // Unhandled items return whatever the superclass decides; every handled item returns
            // true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void show(Fragment fragment) {
        // replace removes whatever fragment the container holds, and nothing is added to the back
        // stack, so Back does not step through earlier fragments.
        getSupportFragmentManager().beginTransaction().replace(R.id.navcontainer, fragment).commit();
    }
}
