/*
 * Binds the default_toolbar layout, an AppBarLayout root that must contain a MaterialToolbar with
 * ID toolbar. inflate creates the tree detached, adds it to parent when asked, then calls bind.
 * bind throws a NullPointerException naming the toolbar ID if it is absent.
 */
package eu.alvilio.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import eu.alvilio.ui.R;

public final class DefaultToolbarBinding implements ViewBinding {
    private final AppBarLayout rootView;

    public final AppBarLayout appBarLayout;

    public final MaterialToolbar toolbar;

    public static DefaultToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefaultToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.default_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    private DefaultToolbarBinding(AppBarLayout rootView, AppBarLayout appBarLayout,
            MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }

    public static DefaultToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not an AppBarLayout throws
            // ClassCastException rather than the missing-view error.
            AppBarLayout appBarLayout = (AppBarLayout) rootView;

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The AppBarLayout is passed for both rootView and appBarLayout, so both fields refer
            // to the same object.
            return new DefaultToolbarBinding(appBarLayout, appBarLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
