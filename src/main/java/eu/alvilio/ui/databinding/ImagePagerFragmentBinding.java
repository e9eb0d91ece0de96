/*
 * Inflates the image pager screen layout, or wraps an existing view of it, and exposes a
 * ViewPager2, a TabLayout and a MaterialToolbar, plus the root LinearLayout a second time under
 * its own field. Both inflate overloads end in bind. bind checks the three children in order,
 * casting the root between the second and third lookups. It throws with the resource name of the
 * first child it cannot find.
 */
package eu.alvilio.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import eu.alvilio.ui.R;

public final class ImagePagerFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ViewPager2 activityImagePager;

    public final TabLayout activityImageTab;

    /**
     * Not looked up: bind assigns the root cast to LinearLayout, so this field is the same object
     * as getRoot.
     */
    public final LinearLayout fullscreenContent;

    public final MaterialToolbar toolbar;

    private ImagePagerFragmentBinding(LinearLayout rootView,
            ViewPager2 activityImagePager, TabLayout activityImageTab,
            LinearLayout fullscreenContent, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.activityImagePager = activityImagePager;
        this.activityImageTab = activityImageTab;
        this.fullscreenContent = fullscreenContent;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ImagePagerFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImagePagerFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added to parent only when attachToParent is true,
        // so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.image_pager_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImagePagerFragmentBinding bind(View rootView) {
        // id is reassigned before each lookup, so the final throw names the child that was
        // missing. If activity_image_tab is absent, for example, id holds R.id.activity_image_tab
        // and the toolbar is never looked up.
        int id = R.id.activity_image_pager;
        ViewPager2 activityImagePager = ViewBindings.findChildViewById(rootView, id);
        if (activityImagePager != null) {
            id = R.id.activity_image_tab;
            TabLayout activityImageTab = ViewBindings.findChildViewById(rootView, id);
            if (activityImageTab != null) {
                // This cast runs after the pager and tab lookups succeed. A root that is not a
                // LinearLayout then throws a ClassCastException instead of the missing-view error.
                LinearLayout fullscreenContent = (LinearLayout) rootView;

                id = R.id.toolbar;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // Constructed only once all three children are found. The root is cast again
                    // here, so rootView and fullscreenContent hold the same instance.
                    return new ImagePagerFragmentBinding((LinearLayout) rootView, activityImagePager, activityImageTab, fullscreenContent, toolbar);
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
