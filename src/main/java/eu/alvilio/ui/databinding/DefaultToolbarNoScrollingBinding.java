/*
 * Binds the default_toolbar_no_scrolling layout, an AppBarLayout root that must contain a
 * MaterialToolbar with ID toolbar. inflate builds the tree detached, adds it to parent when asked,
 * then passes it to bind. bind reuses the root as appBarLayout and looks up the toolbar.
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

public final class DefaultToolbarNoScrollingBinding implements ViewBinding {
    private final AppBarLayout rootView;

    public final AppBarLayout appBarLayout;

    public final MaterialToolbar toolbar;

    public static DefaultToolbarNoScrollingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefaultToolbarNoScrollingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater use parent to create the root's layout
        // parameters while still returning the inflated root, which is attached here only if
        // requested.
        View root = inflater.inflate(R.layout.default_toolbar_no_scrolling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    private DefaultToolbarNoScrollingBinding(AppBarLayout rootView, AppBarLayout appBarLayout,
            MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }

    public static DefaultToolbarNoScrollingBinding bind(View rootView) {
        int id;
        missingId: {
            // Cast before the toolbar lookup, so a root that is not an AppBarLayout throws
            // ClassCastException instead of the missing-view error.
            AppBarLayout appBarLayout = (AppBarLayout) rootView;

            id = R.id.toolbar;
            // If no child has the toolbar ID, control jumps past the return and the exception
            // message is built from the resource name of R.id.toolbar.
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new DefaultToolbarNoScrollingBinding(appBarLayout, appBarLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
