/*
 * Binds the content_banner_item layout: a MaterialCardView root holding two buttons, a title, a
 * subtitle and an image. inflate builds the card detached, adds it to parent if asked, and hands
 * it to bind. bind checks the five child IDs in order. At the first one not found, it leaves the
 * labelled block and throws a NullPointerException whose message ends with that ID's resource
 * name.
 */
package eu.alvilio.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import eu.alvilio.ui.R;

public final class ContentBannerItemBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final Button bannerButtonPrimary;

    public final Button bannerButtonPrimaryNegative;

    /**
     * Refers to the root card itself, the same object getRoot() returns.
     */
    public final MaterialCardView bannerLayout;

    public final TextView bannerSubTitle;

    public final TextView bannerTitle;

    public final ImageView bannerVisual;

    public static ContentBannerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentBannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    private ContentBannerItemBinding(MaterialCardView rootView,
            Button bannerButtonPrimary, Button bannerButtonPrimaryNegative,
            MaterialCardView bannerLayout, TextView bannerSubTitle,
            TextView bannerTitle, ImageView bannerVisual) {
        this.rootView = rootView;
        this.bannerButtonPrimary = bannerButtonPrimary;
        this.bannerButtonPrimaryNegative = bannerButtonPrimaryNegative;
        this.bannerLayout = bannerLayout;
        this.bannerSubTitle = bannerSubTitle;
        this.bannerTitle = bannerTitle;
        this.bannerVisual = bannerVisual;
    }

    public static ContentBannerItemBinding bind(View rootView) {
        int id;
        missingId: {
            // Only non-null results reach the constructor, so every public field of a built
            // binding is set; for example, if banner_title is absent, id still holds its value and
            // the exception after the block names it.
            id = R.id.banner_button_primary;
            Button bannerButtonPrimary = ViewBindings.findChildViewById(rootView, id);
            if (bannerButtonPrimary == null) {
                break missingId;
            }

            id = R.id.banner_button_primary_negative;
            Button bannerButtonPrimaryNegative = ViewBindings.findChildViewById(rootView, id);
            if (bannerButtonPrimaryNegative == null) {
                break missingId;
            }

            // The card is taken from the root by a cast instead of a lookup, so it can never be
            // reported as missing; a root of another type throws ClassCastException before the
            // subtitle, title and visual are checked.
            MaterialCardView bannerLayout = (MaterialCardView) rootView;

            id = R.id.banner_sub_title;
            TextView bannerSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (bannerSubTitle == null) {
                break missingId;
            }

            id = R.id.banner_title;
            TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (bannerTitle == null) {
                break missingId;
            }

            id = R.id.banner_visual;
            ImageView bannerVisual = ViewBindings.findChildViewById(rootView, id);
            if (bannerVisual == null) {
                break missingId;
            }

            // bannerLayout fills both the root slot and the bannerLayout slot of the constructor,
            // keeping the two references identical.
            return new ContentBannerItemBinding(bannerLayout, bannerButtonPrimary,
                    bannerButtonPrimaryNegative, bannerLayout, bannerSubTitle, bannerTitle,
                    bannerVisual);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
