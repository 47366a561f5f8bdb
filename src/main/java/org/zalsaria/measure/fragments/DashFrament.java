package org.zalsaria.measure.fragments;

import androidx.fragment.app.Fragment;

/**
 * Fragment with no view or behaviour beyond the default constructor.
 */
public class DashFrament extends Fragment {

    public DashFrament() {
        // Required empty public constructor
    }


}
