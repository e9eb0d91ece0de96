/*
 * Wraps the views of the info_banner_l layout in one object. Either inflate overload builds the
 * view tree and hands its root to bind, which looks up each required child by id and stores it in
 * a final public field. A failed lookup stops binding with a NullPointerException naming the
 * missing id, so callers get either a complete binding or none.
 */
package eu.alvilio.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import eu.alvilio.ui.R;

/**
 * A view binding to hold all fields from the layout "info_banner_l.xml".
 */
public final class InfoBannerLBinding implements ViewBinding {
    /**
     * Same object as infoBannerLContainer, since bind passes the root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout infoBannerLClose;

    @NonNull
    public final ConstraintLayout infoBannerLContainer;

    @NonNull
    public final TextView infoBannerLHeadline;

    @NonNull
    public final Button infoBannerLLink;

    @NonNull
    public final TextView infoBannerLText;

    @NonNull
    public final ImageView infoBannerLVisual;

    /**
     * Inflates the layout to an InfoBannerLBinding instance.
     * @return binding instance
     */
    @NonNull
    public static InfoBannerLBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any parent
        // and the view is left detached.
        return InfoBannerLBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates the layout to an InfoBannerLBinding instance with the given LayoutInflater and Root-Viewgroup.<br>
     * Attaching to the parentViewGroup can be controlled with boolean param.
     * @see #inflate(LayoutInflater)
     * @return binding instance
     */
    @NonNull
    public static InfoBannerLBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false here in every case, so the parent only supplies layout params. Attaching is
        // done by addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.info_banner_l, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root, not parent, so the binding's root is the layout's own
        // top view even when it is attached.
        return InfoBannerLBinding.bind(root);
    }

    /**
     * Returns the root view of the layout "info_banner_l.xml".
     * @return rootView
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private InfoBannerLBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout infoBannerLClose,
            @NonNull ConstraintLayout infoBannerLContainer, @NonNull TextView infoBannerLHeadline,
            @NonNull Button infoBannerLLink, @NonNull TextView infoBannerLText, @NonNull ImageView infoBannerLVisual) {
        this.rootView = rootView;
        this.infoBannerLClose = infoBannerLClose;
        this.infoBannerLContainer = infoBannerLContainer;
        this.infoBannerLHeadline = infoBannerLHeadline;
        this.infoBannerLLink = infoBannerLLink;
        this.infoBannerLText = infoBannerLText;
        this.infoBannerLVisual = infoBannerLVisual;
    }

    public static InfoBannerLBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so when a break leaves the block, id holds the first missing
        // view. With the headline absent, for example, the exception names info_banner_l_headline.
        missingId: {
            id = R.id.info_banner_l_close;
            FrameLayout infoBannerLClose = ViewBindings.findChildViewById(rootView, id);
            if (infoBannerLClose == null) {
                break missingId;
            }

            // Not looked up: the container is the root itself, and the cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout infoBannerLContainer = (ConstraintLayout) rootView;

            id = R.id.info_banner_l_headline;
            TextView infoBannerLHeadline = ViewBindings.findChildViewById(rootView, id);
            if (infoBannerLHeadline == null) {
                break missingId;
            }

            id = R.id.info_banner_l_link;
            Button infoBannerLLink = ViewBindings.findChildViewById(rootView, id);
            if (infoBannerLLink == null) {
                break missingId;
            }

            id = R.id.info_banner_l_text;
            TextView infoBannerLText = ViewBindings.findChildViewById(rootView, id);
            if (infoBannerLText == null) {
                break missingId;
            }

            id = R.id.info_banner_l_visual;
            ImageView infoBannerLVisual = ViewBindings.findChildViewById(rootView, id);
            if (infoBannerLVisual == null) {
                break missingId;
            }

            return new InfoBannerLBinding((ConstraintLayout) rootView, infoBannerLClose, infoBannerLContainer,
                    infoBannerLHeadline, infoBannerLLink, infoBannerLText, infoBannerLVisual);
        }
        // getResourceName turns the numeric id back into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));    }
}
