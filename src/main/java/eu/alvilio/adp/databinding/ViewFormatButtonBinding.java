/*
 * Holds typed references to the children of the view_format_button layout, so callers don't have
 * to look them up themselves. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up five children by ID in a fixed order and throws at the first one that is absent.
 * The price info child is wrapped by ViewPriceInfoBinding.bind rather than stored as a plain view,
 * so that nested layout is checked and bound as well.
 */
package eu.alvilio.adp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.adp.R;
import eu.alvilio.ui.colorcircle.old.ArticleColorCircleView;

public final class ViewFormatButtonBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ArticleColorCircleView formatBtnColorCcv;

    @NonNull
    public final TextView formatBtnFormat;

    @NonNull
    public final ImageView formatBtnIcn;

    @NonNull
    public final RelativeLayout formatBtnLabelContainer;

    /**
     * Binding of the nested price info layout, giving access to its text views through this
     * object.
     */
    @NonNull
    public final ViewPriceInfoBinding viewPriceInfoContainer;

    @NonNull
    public static ViewFormatButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewFormatButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so inflate returns the new root, not viewGroup; the root is added
        // by hand only when attachToParent is true, and addView throws if viewGroup is null in
        // that case.
        View inflate = layoutInflater.inflate(R.layout.view_format_button, viewGroup, false);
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

    private ViewFormatButtonBinding(@NonNull RelativeLayout rootView, @NonNull ArticleColorCircleView formatBtnColorCcv, @NonNull TextView formatBtnFormat, @NonNull ImageView formatBtnIcn, @NonNull RelativeLayout formatBtnLabelContainer, @NonNull ViewPriceInfoBinding viewPriceInfoBinding) {
        this.rootView = rootView;
        this.formatBtnColorCcv = formatBtnColorCcv;
        this.formatBtnFormat = formatBtnFormat;
        this.formatBtnIcn = formatBtnIcn;
        this.formatBtnLabelContainer = formatBtnLabelContainer;
        this.viewPriceInfoContainer = viewPriceInfoBinding;
    }

    @NonNull
    public static ViewFormatButtonBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so when one fails the exception names that ID; if
        // only the icon is absent, i is format_btn_icn at the throw.
        int i = R.id.format_btn_color_ccv;
        ArticleColorCircleView formatBtnColorCcv = (ArticleColorCircleView) ViewBindings.findChildViewById(view, i);
        if (formatBtnColorCcv != null) {
            i = R.id.format_btn_format;
            TextView formatBtnFormat = (TextView) ViewBindings.findChildViewById(view, i);
            if (formatBtnFormat != null) {
                i = R.id.format_btn_icn;
                ImageView formatBtnIcn = (ImageView) ViewBindings.findChildViewById(view, i);
                if (formatBtnIcn != null) {
                    i = R.id.format_btn_label_container;
                    RelativeLayout formatBtnLabelContainer = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (formatBtnLabelContainer != null) {
                        i = R.id.view_price_info_container;
                        View priceInfoView = ViewBindings.findChildViewById(view, i);
                        if (priceInfoView != null) {
                            // A child absent inside the price info layout makes the nested bind
                            // throw with that child's ID instead of reaching the throw below; the
                            // cast needs the root itself to be a RelativeLayout.
                            return new ViewFormatButtonBinding((RelativeLayout) view, formatBtnColorCcv, formatBtnFormat, formatBtnIcn, formatBtnLabelContainer, ViewPriceInfoBinding.bind(priceInfoView));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
