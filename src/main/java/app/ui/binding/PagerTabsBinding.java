/*
 * Binds the pager_tabs layout: a ConstraintLayout root with a ViewPager2 pager, two buttons and a
 * TabLayout. inflate inflates the layout and passes the root to bind. bind resolves pager_2,
 * button_2, second_button and tab_layout_2 in that order, building the binding only when all four
 * exist. The root is cast only when the binding is constructed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import eu.alvilio.app.R;

public final class PagerTabsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Typed as Button, so any Button subclass placed under button_2 satisfies the lookup.
     */
    @NonNull
    public final Button button;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TabLayout tabLayout;

    private PagerTabsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 pager,
            @NonNull Button button,
            @NonNull Button secondButton,
            @NonNull TabLayout tabLayout
    ) {
        this.rootView = rootView;
        this.pager = pager;
        this.button = button;
        this.secondButton = secondButton;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PagerTabsBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. With the pager and first button present but second_button
        // missing, the exception names second_button and tab_layout_2 is never searched.
        int id;
        id = R.id.pager_2;
        ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
        if (pager != null) {
            id = R.id.button_2;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = R.id.second_button;
                Button secondButton = ViewBindings.findChildViewById(rootView, id);
                if (secondButton != null) {
                    id = R.id.tab_layout_2;
                    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                    if (tabLayout != null) {
                        // The cast runs only after all four lookups pass, so a wrong root type
                        // shows up as ClassCastException only once the children are confirmed.
                        return new PagerTabsBinding((ConstraintLayout)rootView, pager, button,
                                secondButton, tabLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PagerTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflated root as the return value. With true, inflate would
        // return the parent and bind would search from it.
        View root = inflater.inflate(R.layout.pager_tabs, parent, false);
        // attachToParent set to true needs a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
