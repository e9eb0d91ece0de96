/*
 * Inflates the floating alert card layout, or wraps an existing view of it, and exposes the
 * MaterialCardView root along with its button bar, close and action buttons, image, header and
 * message containers, and headline and message texts. Both inflate overloads pass the inflated
 * view to bind. bind checks eight children in a fixed nested order and treats the root itself as
 * the card view. Any missing child stops binding with an exception that names its resource id.
 */
package eu.alvilio.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import eu.alvilio.ui.R;

public final class FloatingAlertBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final LinearLayout btnBar;

    /**
     * Not found by lookup. bind casts the root to MaterialCardView, so this field and getRoot
     * refer to the same object.
     */
    public final MaterialCardView cardView;

    public final ImageButton closeBtn;

    public final Button floatingAlertActionButton;

    public final ImageView floatingAlertImage;

    public final RelativeLayout headerBox;

    public final TextView headline;

    public final TextView msg;

    public final RelativeLayout msgBox;

    private FloatingAlertBinding(MaterialCardView rootView, LinearLayout btnBar,
            MaterialCardView cardView, ImageButton closeBtn,
            Button floatingAlertActionButton, ImageView floatingAlertImage,
            RelativeLayout headerBox, TextView headline, TextView msg,
            RelativeLayout msgBox) {
        this.rootView = rootView;
        this.btnBar = btnBar;
        this.cardView = cardView;
        this.closeBtn = closeBtn;
        this.floatingAlertActionButton = floatingAlertActionButton;
        this.floatingAlertImage = floatingAlertImage;
        this.headerBox = headerBox;
        this.headline = headline;
        this.msg = msg;
        this.msgBox = msgBox;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static FloatingAlertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FloatingAlertBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. The card is added to parent afterwards only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.floating_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FloatingAlertBinding bind(View rootView) {
        // btnBar is checked first. Only after it is found is the root cast to the card type and
        // the remaining lookups attempted.
        int id = R.id.btnBar;
        LinearLayout btnBar = ViewBindings.findChildViewById(rootView, id);
        if (btnBar != null) {
            // If the root is not a MaterialCardView, this cast throws a ClassCastException before
            // the other children are checked, rather than producing the missing-view error.
            MaterialCardView cardView = (MaterialCardView) rootView;

            id = R.id.closeBtn;
            ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn != null) {
                // Some ids here are snake_case, such as floating_alert_action_button, and some are
                // camelCase, such as closeBtn. The field names are camelCase in both cases.
                id = R.id.floating_alert_action_button;
                Button floatingAlertActionButton = ViewBindings.findChildViewById(rootView, id);
                if (floatingAlertActionButton != null) {
                    id = R.id.floating_alert_image;
                    ImageView floatingAlertImage = ViewBindings.findChildViewById(rootView, id);
                    if (floatingAlertImage != null) {
                        id = R.id.headerBox;
                        RelativeLayout headerBox = ViewBindings.findChildViewById(rootView, id);
                        if (headerBox != null) {
                            id = R.id.headline;
                            TextView headline = ViewBindings.findChildViewById(rootView, id);
                            if (headline != null) {
                                id = R.id.msg;
                                TextView msg = ViewBindings.findChildViewById(rootView, id);
                                if (msg != null) {
                                    id = R.id.msgBox;
                                    RelativeLayout msgBox = ViewBindings.findChildViewById(rootView, id);
                                    if (msgBox != null) {
                                        // Reached only after all eight lookups succeed. The root
                                        // is cast again for the rootView argument, so rootView and
                                        // cardView are the same instance.
                                        return new FloatingAlertBinding((MaterialCardView) rootView, btnBar, cardView, closeBtn, floatingAlertActionButton, floatingAlertImage, headerBox, headline, msg, msgBox);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id assigned before a null lookup. For example, if headline is missing,
        // the message names R.id.headline and msg and msgBox are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
