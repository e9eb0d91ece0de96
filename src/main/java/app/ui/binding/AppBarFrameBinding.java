/*
 * Holds typed references to the views of the app_bar_frame layout, so callers reach them without
 * repeated lookups. inflate builds the layout and hands its root to bind. bind looks up three
 * required children in a fixed order and fails on the first one that is absent. The view found
 * under toolbar_include is wrapped in its own CameraLayoutBinding rather than kept as a plain
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import eu.alvilio.app.R;

public final class AppBarFrameBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * This is the nested binding for the view found under toolbar_include. It is built before
     * app_bar is checked, so any exception from CameraLayoutBinding.bind comes ahead of the later
     * lookups.
     */
    @NonNull
    public final CameraLayoutBinding barcodeScannerScreen;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialToolbar toolbar;

    private AppBarFrameBinding(
            @NonNull FrameLayout rootView,
            @NonNull CameraLayoutBinding barcodeScannerScreen,
            @NonNull AppBarLayout appBar,
            @NonNull MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.barcodeScannerScreen = barcodeScannerScreen;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AppBarFrameBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so the exception below names the first
        // view that was not found. For example, if toolbar_include is present but app_bar is not,
        // the message names app_bar and toolbar is never searched.
        int id;
        id = R.id.toolbar_include;
        View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
        if (toolbarInclude != null) {
            CameraLayoutBinding toolbarIncludeBinding = CameraLayoutBinding.bind(toolbarInclude);
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = R.id.toolbar;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The cast requires the layout root to be a FrameLayout; any other root type
                    // throws ClassCastException here.
                    return new AppBarFrameBinding((FrameLayout)rootView, toolbarIncludeBinding, appBar,
                            toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static AppBarFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView afterwards keeps the inflated root as the value
        // returned. With true, inflate would return the parent and bind would search the wrong
        // view. The parent is still passed so that layout params can be generated from it.
        View root = inflater.inflate(R.layout.app_bar_frame, parent, false);
        // attachToParent set to true requires a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
