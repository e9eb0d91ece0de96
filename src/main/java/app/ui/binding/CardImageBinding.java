/*
 * Binds a card layout whose root MaterialCardView holds an image, a badge image and a text label.
 * bind checks the three children in the order image, badge, label, and constructs the binding only
 * when all three are found. card and getRoot return the same root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import eu.alvilio.app.R;

public final class CardImageBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    /**
     * Same instance as rootView, exposed as a public field.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final TextView label;

    private CardImageBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialCardView card,
            @NonNull ImageView image,
            @NonNull ImageView badge,
            @NonNull TextView label
    ) {
        this.rootView = rootView;
        this.card = card;
        this.image = image;
        this.badge = badge;
        this.label = label;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CardImageBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on failure it names the first missing child. For
        // example, if image is found but badge is not, the message names badge and the label is
        // never searched.
        int id;
        // The root is cast up front. A view that is not a MaterialCardView fails with
        // ClassCastException before any child lookup.
        MaterialCardView card = (MaterialCardView) rootView;
        id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.badge;
            ImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge != null) {
                id = R.id.card_image_label;
                TextView label = ViewBindings.findChildViewById(rootView, id);
                if (label != null) {
                    // Reached only when all three lookups returned non-null views, which keeps
                    // every @NonNull field filled.
                    return new CardImageBinding((MaterialCardView) rootView, card, image, badge,
                            label);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
