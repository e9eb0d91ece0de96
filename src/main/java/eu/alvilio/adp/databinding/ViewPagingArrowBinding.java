/*
 * Gives typed access to the arrow image and its shadow image in the view_paging_arrow layout. Both
 * inflate overloads build the layout and hand its root to bind. bind finds the arrow first, then
 * the shadow, and throws NullPointerException naming the first ID it cannot find.
 */
package eu.alvilio.adp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.adp.R;

public final class ViewPagingArrowBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView pagingArrow;

    @NonNull
    public final ImageView pagingArrowShadow;

    @NonNull
    public static ViewPagingArrowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and no attachment, so the root is returned detached and without
        // parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewPagingArrowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the new root is returned. It joins viewGroup only when attachToParent is
        // true, and then viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.view_paging_arrow, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ViewPagingArrowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pagingArrow, @NonNull ImageView pagingArrowShadow) {
        this.rootView = rootView;
        this.pagingArrow = pagingArrow;
        this.pagingArrowShadow = pagingArrowShadow;
    }

    @NonNull
    public static ViewPagingArrowBinding bind(@NonNull View view) {
        // i carries the ID under test to the throw; if both images are absent, only paging_arrow
        // is named because the search stops at the first failure.
        int i = R.id.paging_arrow;
        ImageView pagingArrow = (ImageView) ViewBindings.findChildViewById(view, i);
        if (pagingArrow != null) {
            i = R.id.paging_arrow_shadow;
            ImageView pagingArrowShadow = (ImageView) ViewBindings.findChildViewById(view, i);
            if (pagingArrowShadow != null) {
                // The bound view must itself be a RelativeLayout, or the cast throws
                // ClassCastException.
                return new ViewPagingArrowBinding((RelativeLayout) view, pagingArrow, pagingArrowShadow);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
