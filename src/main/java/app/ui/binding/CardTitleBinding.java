/*
 * Binds a card layout whose root MaterialCardView holds a title, an icon and a subtitle. bind
 * casts the root, then looks up title, icon and subtitle in that order. It constructs the binding
 * only when all three are present, and card is the same object getRoot returns.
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

public final class CardTitleBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    /**
     * Same instance as rootView, exposed as a public field.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    private CardTitleBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialCardView card,
            @NonNull TextView title,
            @NonNull ImageView icon,
            @NonNull TextView subtitle
    ) {
        this.rootView = rootView;
        this.card = card;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CardTitleBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. If title and icon are found but subtitle is not, id still
        // holds subtitle, so the message reports the subtitle's resource name.
        int id;
        // The cast happens before any lookup, so a root of the wrong type fails with
        // ClassCastException instead of a missing-view message.
        MaterialCardView card = (MaterialCardView) rootView;
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.subtitle;
                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    return new CardTitleBinding((MaterialCardView) rootView, card, title, icon,
                            subtitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
