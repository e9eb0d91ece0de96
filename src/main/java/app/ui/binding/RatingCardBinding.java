/*
 * Binds a rating card layout whose ConstraintLayout root holds texts, images, a card view, a
 * rating bar and an embedded ampel layout. bind looks up thirteen children in a fixed order and
 * throws NullPointerException with the resource name of the first absent ID. The ampel child is
 * not stored as a view; it is passed to AmpelBinding.bind, and that nested binding is kept
 * instead. inflate creates the root from R.layout.rating_card, optionally attaches it, and
 * delegates to bind, so both entry points produce a binding whose fields were all checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import eu.alvilio.app.R;

public final class RatingCardBinding implements ViewBinding {
    /**
     * The root ConstraintLayout; exposed through getRoot rather than a public field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView summary;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final TextView ratingLabel;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView priceText;

    /**
     * Not a direct view: holds the AmpelBinding built from the child with ID R.id.ampel, and its
     * views are reached through this nested binding.
     */
    @NonNull
    public final AmpelBinding footer;

    @NonNull
    public final TextView badge;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView thumbnail;

    /**
     * Fourteen arguments, the root plus the results of the thirteen lookups. Private so that only
     * bind can supply them, after its checks.
     */
    private RatingCardBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView title,
            @NonNull final LinearLayout detailsLayout, @NonNull final TextView subtitle,
            @NonNull final TextView summary, @NonNull final ImageView image,
            @NonNull final MaterialCardView card, @NonNull final TextView ratingLabel,
            @NonNull final RatingBar ratingBar, @NonNull final TextView priceText,
            @NonNull final AmpelBinding footer, @NonNull final TextView badge,
            @NonNull final TextView description, @NonNull final ImageView thumbnail) {
        this.rootView = rootView;
        this.title = title;
        this.detailsLayout = detailsLayout;
        this.subtitle = subtitle;
        this.summary = summary;
        this.image = image;
        this.card = card;
        this.ratingLabel = ratingLabel;
        this.ratingBar = ratingBar;
        this.priceText = priceText;
        this.footer = footer;
        this.badge = badge;
        this.description = description;
        this.thumbnail = thumbnail;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingCardBinding bind(@NonNull final View rootView) {

        // The title field comes from R.id.rating_card_title. The search covers descendants of
        // rootView, and a view of the wrong class throws ClassCastException at this cast.
        final var title = (TextView) ViewBindings.findChildViewById(rootView, R.id.rating_card_title);
        if (title == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.rating_card_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var detailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.details_layout);
        if (detailsLayout == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.details_layout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle);
        if (subtitle == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.subtitle);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var summary = (TextView) ViewBindings.findChildViewById(rootView, R.id.summary);
        if (summary == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.summary);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
        if (image == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A MaterialCardView is required; a plain CardView or any other class under this ID fails
        // the cast.
        final var card = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card);
        if (card == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.card);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var ratingLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.rating_label);
        if (ratingLabel == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.rating_label);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, R.id.rating_bar);
        if (ratingBar == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.rating_bar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var priceText = (TextView) ViewBindings.findChildViewById(rootView,
                R.id.price_text);
        if (priceText == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.price_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Fetched as a plain View because it is not stored itself; it only feeds the nested
        // binding below.
        final var ampel = ViewBindings.findChildViewById(rootView, R.id.ampel);
        if (ampel == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.ampel);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Runs after the null check, so AmpelBinding.bind always gets a non-null view. Anything it
        // throws propagates out of this method before badge, description and thumbnail are looked
        // up.
        final var binding_ampel = AmpelBinding.bind(ampel);
        final var badge = (TextView) ViewBindings.findChildViewById(rootView, R.id.badge);
        if (badge == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.badge);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
        if (description == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.description);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, R.id.thumbnail);
        if (thumbnail == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.thumbnail);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast comes last, so a root that is not a ConstraintLayout fails with
        // ClassCastException only after every child was found.
        return new RatingCardBinding((ConstraintLayout) rootView, title, detailsLayout, subtitle, summary,
                image, card, ratingLabel, ratingBar, priceText, binding_ampel, badge,
                description, thumbnail);
    }

    @NonNull
    public static RatingCardBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so the inflater returns the new root rather than parent, which
        // bind needs. A non-null parent still supplies layout params.
        final var root = inflater.inflate(R.layout.rating_card, parent, false);
        // Requires a non-null parent when true, since addView on null throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The attached and unattached paths both end here, so callers get the same binding either
        // way.
        return RatingCardBinding.bind(root);
    }
}
