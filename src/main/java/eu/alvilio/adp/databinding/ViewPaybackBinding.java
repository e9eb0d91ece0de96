/*
 * Binds the view_payback layout: a label text, a data text and an icon inside a RelativeLayout
 * root. Inflating builds the layout and passes the root to bind. bind checks the three children in
 * order and throws NullPointerException naming the first absent ID, so a returned binding never
 * holds a null field.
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

public final class ViewPaybackBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView paybackDataTv;

    @NonNull
    public final ImageView paybackIconIv;

    @NonNull
    public final TextView paybackLabelTv;

    @NonNull
    public static ViewPaybackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewPaybackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached so that parent layout params apply and bind receives the
        // new root rather than the parent. If attachToParent is true and viewGroup is null, addView throws.
        View inflate = layoutInflater.inflate(R.layout.view_payback, viewGroup, false);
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

    private ViewPaybackBinding(@NonNull RelativeLayout rootView, @NonNull TextView paybackDataTv, @NonNull ImageView paybackIconIv, @NonNull TextView paybackLabelTv) {
        this.rootView = rootView;
        this.paybackDataTv = paybackDataTv;
        this.paybackIconIv = paybackIconIv;
        this.paybackLabelTv = paybackLabelTv;
    }

    @NonNull
    public static ViewPaybackBinding bind(@NonNull View view) {
        // Lookups go data text, icon, label; i is reassigned before each one so the message names
        // the ID that failed, for example payback_icon_iv when only the icon is absent.
        int i = R.id.payback_data_tv;
        TextView paybackDataTv = (TextView) ViewBindings.findChildViewById(view, i);
        if (paybackDataTv != null) {
            i = R.id.payback_icon_iv;
            ImageView paybackIconIv = (ImageView) ViewBindings.findChildViewById(view, i);
            if (paybackIconIv != null) {
                i = R.id.payback_label_tv;
                TextView paybackLabelTv = (TextView) ViewBindings.findChildViewById(view, i);
                if (paybackLabelTv != null) {
                    // Reached only when all three lookups found a view; the root cast requires a
                    // RelativeLayout.
                    return new ViewPaybackBinding((RelativeLayout) view, paybackDataTv, paybackIconIv, paybackLabelTv);
                }
            }
        }
        // getResourceName turns the numeric ID in i back into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
