/*
 * Binds the views of the info_banner_s layout, which are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate adds the layout's views to parent and then
 * binds parent itself, so getRoot returns that parent. bind alone works on any view that already
 * contains the seven required children. Any child not found ends binding with a
 * NullPointerException naming its id.
 */
package eu.alvilio.ui.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import eu.alvilio.ui.R;

/**
 * A view binding to hold all fields of the layout "info_banner_s.xml".
 */
public final class InfoBannerSBinding implements ViewBinding {
    /**
     * The view bind was called with; after inflate this is the parent passed in, not a view
     * created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View infoBannerSBackground;

    @NonNull
    public final ImageView infoBannerSBottomShaddow;

    @NonNull
    public final ImageView infoBannerSClose;

    @NonNull
    public final TextView infoBannerSLink;

    @NonNull
    public final TextView infoBannerSText;

    @NonNull
    public final ImageView infoBannerSTopShaddow;

    @NonNull
    public final ImageView infoBannerSVisual;

    /**
     * A constructor for a kind of utility view class that wrapps views of the layout "info_banner_s".
     * Fields in this instance contain the references to the inflated views.
     * @param rootView is the root view of the layout
     */
    private InfoBannerSBinding(@NonNull View rootView, @NonNull View infoBannerSBackground,
            @NonNull ImageView infoBannerSBottomShaddow, @NonNull ImageView infoBannerSClose,
            @NonNull TextView infoBannerSLink, @NonNull TextView infoBannerSText,
            @NonNull ImageView infoBannerSTopShaddow, @NonNull ImageView infoBannerSVisual) {
        this.rootView = rootView;
        this.infoBannerSBackground = infoBannerSBackground;
        this.infoBannerSBottomShaddow = infoBannerSBottomShaddow;
        this.infoBannerSClose = infoBannerSClose;
        this.infoBannerSLink = infoBannerSLink;
        this.infoBannerSText = infoBannerSText;
        this.infoBannerSTopShaddow = infoBannerSTopShaddow;
        this.infoBannerSVisual = infoBannerSVisual;
    }

    /**
     * The root is stored as a plain View without a cast, so any view whose children carry these
     * ids can be bound.
     */
    public static InfoBannerSBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in field order, and id is set before each one. If both shadow views are
        // absent, the message names info_banner_s_bottom_shaddow, the first one tried.
        missingId: {
            id = R.id.info_banner_s_background;
            View infoBannerSBackground = ViewBindings.findChildViewById(rootView, id);
            if (infoBannerSBackground == null) {
                break missingId;
            }

            id = R.id.info_banner_s_bottom_shaddow;
            ImageView infoBannerSBottomShaddow = ViewBindings.findChildViewById(rootView, id);
            if (infoBannerSBottomShaddow == null) {
                break missingId;
            }

            id = R.id.info_banner_s_close;
            ImageView infoBannerSClose = ViewBindings.findChildViewById(rootView, id);
            if (infoBannerSClose == null) {
                break missingId;
            }

            id = R.id.info_banner_s_link;
            TextView infoBannerSLink = ViewBindings.findChildViewById(rootView, id);
            if (infoBannerSLink == null) {
                break missingId;
            }

            id = R.id.info_banner_s_text;
            TextView infoBannerSText = ViewBindings.findChildViewById(rootView, id);
            if (infoBannerSText == null) {
                break missingId;
            }

            id = R.id.info_banner_s_top_shaddow;
            ImageView infoBannerSTopShaddow = ViewBindings.findChildViewById(rootView, id);
            if (infoBannerSTopShaddow == null) {
                break missingId;
            }

            id = R.id.info_banner_s_visual;
            ImageView infoBannerSVisual = ViewBindings.findChildViewById(rootView, id);
            if (infoBannerSVisual == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned non-null, which is what backs the
            // NonNull fields.
            return new InfoBannerSBinding(rootView, infoBannerSBackground, infoBannerSBottomShaddow,
                    infoBannerSClose, infoBannerSLink, infoBannerSText, infoBannerSTopShaddow, infoBannerSVisual);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));    }

    /**
     * Inflates the layout "info_banner_s.xml" into {@code parent} and binds its views.
     * @param parent is the rootView
     * @return the binding for {@code parent}
     * @see #bind(View)
     */
    @NonNull
    public static InfoBannerSBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Enforces the NonNull contract at run time, failing with the message "parent" before any
        // inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, the two-argument inflate attaches the inflated
        // views to parent.
        inflater.inflate(R.layout.info_banner_s, parent);
        // Binding parent rather than the inflater's return value works because the new views are
        // now its children. A child already in parent with the same id could be found first
        // instead.
        return bind(parent);
    }

    /**
     * Returns the root view of this InfoBannerSBinding.
     * @see #InfoBannerSBinding
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
