/*
 * Wraps a layout whose root is itself the AppBarLayout, exposing that root as appBar and the
 * MaterialToolbar found under toolbar_2. bind takes an already inflated view, such as the include
 * root that ErrorPageListBinding passes in.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import eu.alvilio.app.R;

public final class AppBarToolbarBinding implements ViewBinding {

    @NonNull
    private final AppBarLayout rootView;

    /**
     * Same object as rootView: both refer to the view passed to bind.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialToolbar toolbar;

    private AppBarToolbarBinding(
            @NonNull AppBarLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AppBarToolbarBinding bind(@NonNull View rootView) {
        int id;
        // The cast runs before the toolbar lookup. A root of another type throws
        // ClassCastException rather than the missing-view exception.
        AppBarLayout appBar = (AppBarLayout) rootView;
        id = R.id.toolbar_2;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        // When the toolbar is absent, the exception message carries the resource name of
        // toolbar_2.
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new AppBarToolbarBinding((AppBarLayout) rootView, appBar, toolbar);
    }

}
