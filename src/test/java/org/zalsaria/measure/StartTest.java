/*
 * Checks which screen the splash opens: login tabs when no session is stored, and navigation after
 * loggedIn has stored one. opened sets up WelcomeScreen, advances the main looper by 2000 ms so
 * the delayed hand-off runs, and returns the class name of the screen that was started.
 */
package org.zalsaria.measure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.zalsaria.measure.activites.LoginTabActivity;
import org.zalsaria.measure.activites.NavigationActivity;

import java.time.Duration;

public class StartTest extends AppTest {

    private String opened() {
        ActivityController<WelcomeScreen> splash = Robolectric.buildActivity(WelcomeScreen.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void freshInstallOpensLoginTabs() {
        assertEquals(LoginTabActivity.class.getName(), opened());
    }

    @Test
    public void storedSessionOpensNavigation() {
        // The session is stored before opened() builds the splash, so the splash sees it when it
        // chooses the next screen.
        loggedIn("1", "asha@example.org");
        assertEquals(NavigationActivity.class.getName(), opened());
    }
}
