/*
 * Drives the change-password screen under Robolectric and checks both outcomes against the test
 * server and the local database. openFromMenu logs a user in, opens the navigation screen, clicks
 * its change-password menu entry and builds the screen from the intent that click started. submit
 * fills the three fields and presses the button, and error reads a layout's error text. A good
 * change must update the server password, empty two project tables and hand over to login. Refused
 * input must leave the password, the screen and navigation as they were.
 */
package org.zalsaria.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.zalsaria.measure.activites.ChangePassword;
import org.zalsaria.measure.activites.LoginActivity;
import org.zalsaria.measure.activites.NavigationActivity;
import org.zalsaria.measure.database.DataBaseHandler;

public class ChangePasswordTest extends AppTest {

    private static Activity openFromMenu() {
        loggedIn("1", "asha@example.org");
        Activity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        // Runs the tasks posted during setup before the menu item is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(nav).clickMenuItem(R.id.nav_changepassword);
        Intent intent = shadowOf(nav).getNextStartedActivity();
        assertEquals(ChangePassword.class.getName(), intent.getComponent().getClassName());
        // The screen is built from the exact intent the menu started, so any extras it carries
        // reach ChangePassword.
        return Robolectric.buildActivity(ChangePassword.class, intent).setup().get();
    }

    private static void submit(Activity screen, String current, String fresh, String confirm) {
        ((EditText) screen.findViewById(R.id.curpass)).setText(current);
        ((EditText) screen.findViewById(R.id.newpass)).setText(fresh);
        ((EditText) screen.findViewById(R.id.changepass)).setText(confirm);
        screen.findViewById(R.id.changepassbtn).performClick();
    }

    private static String error(Activity screen, int layout) {
        CharSequence error = ((TextInputLayout) screen.findViewById(layout)).getError();
        // getError returns null when the layout shows no error, and null is passed on as is so
        // callers can use assertNull.
        return error == null ? null : error.toString();
    }

    @Test
    public void goodInputChangesThePasswordLogsOutAndOpensLogin() throws Exception {
        Activity screen = openFromMenu();
        DataBaseHandler db = new DataBaseHandler(screen);
        // One project row and one country row pointing at project id 1 are seeded, so the success
        // case can prove that both tables are emptied.
        ContentValues project = new ContentValues();
        project.put("project_name", "Trial");
        db.getWritableDatabase().insert("ic_projects", null, project);
        ContentValues country = new ContentValues();
        country.put("project_id", 1);
        db.getWritableDatabase().insert("ic_project_country", null, country);

        submit(screen, "secret1", "Fresh#22", "Fresh#22");
        // The change completes asynchronously. peek leaves the started intent in place, so the
        // later getNextStartedActivity still returns it once the wait ends.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("Fresh#22", server.password("asha@example.org"));
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(0, DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "ic_projects"));
        assertEquals(0, DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "ic_project_country"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusedInputLeavesThePasswordAndTheScreen() throws Exception {
        Activity screen = openFromMenu();
        // All three refused submissions reuse one screen. A confirmation that differs by one
        // character is caught on the confirm layout.
        submit(screen, "secret1", "Fresh#22", "Fresh#23");
        assertEquals("Confirm password must match with password", error(screen, R.id.confirmlayoutid));

        // Lowercase letters and digits alone fail the strength rule, which shows on the
        // new-password layout as a message starting with the length sentence.
        submit(screen, "secret1", "fresh22", "fresh22");
        assertTrue(error(screen, R.id.newlayoutid).startsWith("Password must be atleast 6 Characters."));

        // A wrong current password passes every local check, so both layout errors are cleared and
        // only the server's refusal shows, as a toast.
        submit(screen, "wrong", "Fresh#22", "Fresh#22");
        assertNull(error(screen, R.id.newlayoutid));
        assertNull(error(screen, R.id.confirmlayoutid));
        waitFor(() -> "Current password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one toast across the three submissions shows that the first two were stopped
        // locally without any toast.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("secret1", server.password("asha@example.org"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
