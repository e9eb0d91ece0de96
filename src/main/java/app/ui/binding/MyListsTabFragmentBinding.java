/*
 * Wraps an inflated my_lists_tab_fragment tree so callers reach its tab row and pager through
 * typed fields. inflate builds the tree and hands it to bind. bind resolves both children once and
 * fails on the first missing one, and the instance then only returns those references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import eu.alvilio.app.R;

/**
 * Binds the my lists screen (my_lists_tab_fragment): the tab row above the pager with the wishlist and viewed articles pages.
 */
public final class MyListsTabFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private MyListsTabFragmentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyListsTabFragmentBinding bind(@NonNull final View rootView) {
        // Searches only the views below the root, in a fixed order with tab_layout first, so if
        // both are absent the message names tab_layout and view_pager is never searched.
        final var tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
        if (tabLayout == null) {
            // The message ends with the full resource name, of the form package:id/tab_layout,
            // rather than the bare integer id.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tab_layout)));
        }
        final var viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_pager)));
        }
        return new MyListsTabFragmentBinding((LinearLayout) rootView, tabLayout, viewPager);
    }

    @NonNull
    public static MyListsTabFragmentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflating against parent without attaching still gives the root layout params built for
        // parent, and a true attachToParent then needs a non-null parent for addView.
        final var root = inflater.inflate(R.layout.my_lists_tab_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return MyListsTabFragmentBinding.bind(root);
    }
}
