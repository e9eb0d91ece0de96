/*
 * Binds the bottom_navigation layout, whose root is itself the BottomNavigationView, so bind does
 * no child lookups. inflate creates the view detached and adds it to parent when asked, before
 * bind wraps it.
 */
package eu.alvilio.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import eu.alvilio.ui.R;

public final class BottomNavigationBinding implements ViewBinding {
    private final BottomNavigationView rootView;

    public final BottomNavigationView navigation;

    public static BottomNavigationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomNavigationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public BottomNavigationView getRoot() {
        return rootView;
    }

    private BottomNavigationBinding(BottomNavigationView rootView,
            BottomNavigationView navigation) {
        this.rootView = rootView;
        this.navigation = navigation;
    }

    public static BottomNavigationBinding bind(View rootView) {
        // A null root is rejected here, with the parameter name as the message, because no later
        // step looks anything up on it.
        if (null == rootView) {
            throw new NullPointerException("rootView");
        }

        // The same view fills both rootView and navigation; a root of any other type throws
        // ClassCastException.
        return new BottomNavigationBinding((BottomNavigationView) rootView, (BottomNavigationView) rootView);
    }
}
