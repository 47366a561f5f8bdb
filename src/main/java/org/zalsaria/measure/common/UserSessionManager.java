package org.zalsaria.measure.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the session flag that every login sets before its request is sent; WelcomeScreen reads it
 * to choose between the login tabs and the main screen.
 */
public class UserSessionManager {
    private static final String PREF_NAME = "UserSession";
    private static final String KEY_SESSION = "session";
    private SharedPreferences pref;

    public UserSessionManager(Context context) {
        // This is a private preferences file apart from the default preferences, so clearing one
        // leaves the other.
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void checkSessionExpire(boolean session) {
        // commit writes synchronously, so the flag is stored before the call returns.
        pref.edit().putBoolean(KEY_SESSION, session).commit();
    }

    // false until a login has stored the flag
    public boolean getSesionValue() {
        return pref.getBoolean(KEY_SESSION, false);
    }
}
