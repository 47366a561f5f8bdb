/*
 * Covers both login screens: the tab screen with its measure and CGIAR tabs, and the single
 * LoginActivity. logIn takes field and button ids, so one helper serves every form. opened waits
 * for the asynchronous reply to start the next screen. assertLoggedInAs checks that the next
 * screen is the sync screen, that the login screen finishes, and that the user id, email and
 * session flag are stored where later screens read them. The other tests cover local validation,
 * server refusals, offline refusal, replies that arrive after the screen is destroyed, and the
 * back-to-home links.
 */
package org.zalsaria.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.zalsaria.measure.activites.LoginActivity;
import org.zalsaria.measure.activites.LoginTabActivity;
import org.zalsaria.measure.activites.NavigationActivity;
import org.zalsaria.measure.activites.SyncActivity;
import org.zalsaria.measure.common.UserSessionManager;

import java.time.Duration;

public class LoginTest extends AppTest {

    private static Activity start(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Runs the work posted during setup before the test touches the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void logIn(Activity screen, int email, int password, int button, String e, String p) {
        ((EditText) screen.findViewById(email)).setText(e);
        ((EditText) screen.findViewById(password)).setText(p);
        screen.findViewById(button).performClick();
    }

    private static Intent opened(final Activity screen) throws Exception {
        // peek leaves the intent in place, so the following get returns that same intent.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static void assertLoggedInAs(String id, String email, Activity screen) throws Exception {
        assertEquals(SyncActivity.class.getName(), opened(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The empty default makes a missing preference compare as an empty string.
        assertEquals(id, prefs().getString("uuserid", ""));
        assertEquals(email, prefs().getString("uloginemail", ""));
        assertTrue(new UserSessionManager(RuntimeEnvironment.getApplication()).getSesionValue());
    }

    @Test
    public void measureTabLogsInToSyncAndTheSessionIsWhatTheScreensRead() throws Exception {
        Activity tabs = start(LoginTabActivity.class);
        logIn(tabs, R.id.measureemailoruser, R.id.measurepassword, R.id.measureloginBtn,
                " asha@example.org ", "secret1");
        assertLoggedInAs("1", "asha@example.org", tabs);

        // Building SyncActivity must fill its static UUid from the stored session.
        Robolectric.buildActivity(SyncActivity.class).setup();
        assertEquals("1", SyncActivity.UUid);
        Activity splash = Robolectric.buildActivity(WelcomeScreen.class).setup().get();
        // 2000 ms of looper time lets the splash's delayed hand-off run, and with a stored session
        // it opens navigation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
        // NavigationActivity is built from the splash's own intent and must read the same user id.
        Robolectric.buildActivity(NavigationActivity.class, next).setup();
        assertEquals("1", NavigationActivity.User_id);
    }

    @Test
    public void measureTabRefusesEmptyFieldsAndShowsTheServersMessageForAWrongPassword() throws Exception {
        Activity tabs = start(LoginTabActivity.class);
        // An email made only of spaces is refused with a toast before any request is sent, and a
        // one-space password is refused the same way.
        logIn(tabs, R.id.measureemailoruser, R.id.measurepassword, R.id.measureloginBtn, "  ", "secret1");
        assertEquals("Please Enter Email or UserName ", ShadowToast.getTextOfLatestToast());
        logIn(tabs, R.id.measureemailoruser, R.id.measurepassword, R.id.measureloginBtn, "asha@example.org", " ");
        assertEquals("Please Enter Password ", ShadowToast.getTextOfLatestToast());

        logIn(tabs, R.id.measureemailoruser, R.id.measurepassword, R.id.measureloginBtn, "asha@example.org", "wrong");
        // The wait ends only when the login button is enabled again, which marks the reply as
        // handled.
        waitFor(() -> tabs.findViewById(R.id.measureloginBtn).isEnabled());
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Login Failed", shadowOf(failed).getTitle().toString());
        assertEquals("Invalid email or password", shadowOf(failed).getMessage().toString());
        assertNull(shadowOf(tabs).getNextStartedActivity());
        // The empty default confirms that no user id was stored after the failed attempt.
        assertEquals("", prefs().getString("uuserid", ""));
    }

    @Test
    public void cgiarTabShowsTheServersMessageThenLogsInToSync() throws Exception {
        Activity tabs = start(LoginTabActivity.class);
        TabLayout tabLayout = tabs.findViewById(R.id.logintabs);
        // Tab index 1 is the CGIAR form.
        assertEquals("CGIAR", tabLayout.getTabAt(1).getText().toString());
        tabLayout.getTabAt(1).select();
        // Idling lets the tab switch finish before the CGIAR fields are used.
        shadowOf(Looper.getMainLooper()).idle();
        logIn(tabs, R.id.cgiaremailoruser, R.id.cgiarpassword, R.id.cgiarloginBtn, "ravi@example.org", "wrong");
        waitFor(() -> tabs.findViewById(R.id.cgiarloginBtn).isEnabled());
        assertEquals("Invalid email or password",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        logIn(tabs, R.id.cgiaremailoruser, R.id.cgiarpassword, R.id.cgiarloginBtn, "ravi@example.org", "secret2");
        assertLoggedInAs("2", "ravi@example.org", tabs);
    }

    @Test
    public void repliesArrivingAfterTheTabsAreClosedAreDropped() throws Exception {
        // The controller is kept so the test can drive the lifecycle through to destroy.
        ActivityController<LoginTabActivity> screen = Robolectric.buildActivity(LoginTabActivity.class).setup();
        Activity tabs = screen.get();
        ((TabLayout) tabs.findViewById(R.id.logintabs)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // One good request and one bad request are both sent before the screen is destroyed, so
        // neither reply can come back while the screen is alive.
        logIn(tabs, R.id.measureemailoruser, R.id.measurepassword, R.id.measureloginBtn, "asha@example.org", "secret1");
        logIn(tabs, R.id.cgiaremailoruser, R.id.cgiarpassword, R.id.cgiarloginBtn, "ravi@example.org", "wrong");
        screen.pause().stop().destroy();
        // The deadline gives both replies 1.5 seconds of wall time to come back, and waitFor
        // returns once it has passed.
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        // No started screen and no stored user id show that even the successful reply was dropped.
        assertNull(shadowOf(tabs).getNextStartedActivity());
        assertEquals("", prefs().getString("uuserid", ""));
    }

    @Test
    public void loginScreenLogsInToSync() throws Exception {
        Activity login = start(LoginActivity.class);
        logIn(login, R.id.emailoruser, R.id.password, R.id.mloginBtn, "ravi@example.org", "secret2");
        assertLoggedInAs("2", "ravi@example.org", login);
    }

    @Test
    public void loginScreenLeavesNothingScheduledOnceClosed() {
        // The screen is created and closed without any input.
        Robolectric.buildActivity(LoginActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // A zero next-task time after idling ten seconds means no delayed work is left on the main
        // looper.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void offlineLoginScreensShowTheNetworkToastAndSendNothing() throws Exception {
        offline();
        Activity tabs = start(LoginTabActivity.class);
        logIn(tabs, R.id.measureemailoruser, R.id.measurepassword, R.id.measureloginBtn, "asha@example.org", "secret1");
        assertEquals("You Need to be Connected to a network to login", ShadowToast.getTextOfLatestToast());
        Activity login = start(LoginActivity.class);
        logIn(login, R.id.emailoruser, R.id.password, R.id.mloginBtn, "asha@example.org", "secret1");
        // Two toasts in total, one from each screen. Both buttons stay enabled because no request
        // was ever started.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("You Need to be Connected to a network to login", ShadowToast.getTextOfLatestToast());
        assertTrue(tabs.findViewById(R.id.measureloginBtn).isEnabled());
        assertTrue(login.findViewById(R.id.mloginBtn).isEnabled());
    }

    @Test
    public void backToHomeOnEachLoginScreenOpensTheSplash() {
        Activity tabs = start(LoginTabActivity.class);
        Activity login = start(LoginActivity.class);
        // links and screens are parallel arrays: the first two links sit on the tab screen and the
        // third on LoginActivity.
        int[] links = {R.id.measurebackhome, R.id.cgiarbackhome, R.id.loginbackhome};
        Activity[] screens = {tabs, tabs, login};
        for (int i = 0; i < links.length; i++) {
            screens[i].findViewById(links[i]).performClick();
            assertEquals(WelcomeScreen.class.getName(),
                    shadowOf(screens[i]).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
