/*
 * Stand-in for the IntlPhoneInput view of the net.rimoto:intl-phone-input library, which no
 * package registry reachable here serves. The app only creates it with a Context and hides it
 * (setVisibility(View.GONE)), so this is an empty RelativeLayout, the library view's base class,
 * with that constructor; everything else is what a View gives.
 */
package net.rimoto.intlphoneinput;

import android.content.Context;
import android.widget.RelativeLayout;

public class IntlPhoneInput extends RelativeLayout {

    public IntlPhoneInput(Context context) {
        // Unlike the library view, inflates no child views.
        super(context);
    }
}
