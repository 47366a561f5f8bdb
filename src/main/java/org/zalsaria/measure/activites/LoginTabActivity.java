/*
 * Shows a two-page login screen: a ViewPager whose adapter builds a MeasureLoginFragment for page
 * 0 and a CgiarLoginFragment for the other page, titled from TITLES, with a TabLayout bound to the
 * pager so tabs and swipes stay in step.
 */
package org.zalsaria.measure.activites;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.zalsaria.measure.R;
import org.zalsaria.measure.fragments.CgiarLoginFragment;
import org.zalsaria.measure.fragments.MeasureLoginFragment;

/**
 * Login screen with the two login types as tabs: Measure and CGIAR.
 */
public class LoginTabActivity extends AppCompatActivity {

    /**
     * Page count and tab titles both come from this array, so its order must match getItem, where
     * index 0 is the Measure page.
     */
    private static final String[] TITLES = {"Measure", "CGIAR"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_tab);
        ViewPager pager = findViewById(R.id.loginpager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible login page is resumed; the
        // other page is held no further than started.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gives the CGIAR page; getCount keeps positions to 0
                // and 1.
                return position == 0 ? new MeasureLoginFragment() : new CgiarLoginFragment();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.logintabs)).setupWithViewPager(pager);
    }
}
