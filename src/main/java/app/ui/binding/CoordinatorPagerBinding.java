/*
 * Binds the coordinator_pager layout: a CoordinatorLayout root with an app bar, a toolbar, a tab
 * strip, a ViewPager2 pager, a progress bar and an ErrorPage. inflate inflates the layout and
 * passes the root to bind. bind resolves the six children in a fixed order and builds the binding
 * only when every one is found. container is the root itself, cast once the app bar check passes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import eu.alvilio.app.R;
import eu.alvilio.ui.errorpage.ErrorPage;

public final class CoordinatorPagerBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Same instance as rootView, exposed as a public field.
     */
    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final ErrorPage errorPage;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialToolbar toolbar;

    private CoordinatorPagerBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar,
            @NonNull CoordinatorLayout container,
            @NonNull ErrorPage errorPage,
            @NonNull ViewPager2 pager,
            @NonNull TabLayout tabLayout,
            @NonNull ProgressBar progressBar,
            @NonNull MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.container = container;
        this.errorPage = errorPage;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CoordinatorPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root is detached and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinatorPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value. With true, inflate would
        // return the parent and bind would search from the wrong view.
        View root = inflater.inflate(R.layout.coordinator_pager, parent, false);
        // attachToParent set to true needs a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinatorPagerBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress, and a failed check leaves it there. For example, with
        // the app bar, error page and pager present but no tab layout, the exception names
        // tab_layout and progress_bar and toolbar_2 are never searched.
        int id;
        id = R.id.app_bar_2;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            // The root cast sits between lookups, after app_bar_2 is found. A root that is not a
            // CoordinatorLayout fails here with ClassCastException, not with the missing-view
            // message.
            CoordinatorLayout container = (CoordinatorLayout) rootView;
            id = R.id.error_page;
            ErrorPage errorPage = ViewBindings.findChildViewById(rootView, id);
            if (errorPage != null) {
                id = R.id.pager;
                ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
                if (pager != null) {
                    id = R.id.tab_layout;
                    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                    if (tabLayout != null) {
                        id = R.id.progress_bar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            // Checked last. This is the same toolbar_2 id that
                            // AppBarToolbarBinding requires, but here it is found by a direct
                            // search from the root rather than through a nested binding.
                            id = R.id.toolbar_2;
                            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                return new CoordinatorPagerBinding((CoordinatorLayout) rootView,
                                        appBar, container, errorPage, pager, tabLayout, progressBar,
                                        toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null. getResourceName turns the int id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
