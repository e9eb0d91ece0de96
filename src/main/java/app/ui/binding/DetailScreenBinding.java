/*
 * Wraps the detail_screen layout, whose root is a ScrollView, and holds direct references to six
 * child views found by id. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind, and both paths end in bind. bind looks up each
 * view in a fixed order and stops at the first one absent, throwing a NullPointerException that
 * names its resource. Once built, the object never reassigns its fields, so the views it holds
 * stay the same for as long as it is used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.app.R;

/**
 * Binding of the school book alternatives page: hotline, WhatsApp and mail contacts.
 */
public final class DetailScreenBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot. bind casts the root it receives to ScrollView
     * before storing it.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView caption;

    @NonNull
    public final TextView sbHotlineText;

    @NonNull
    public final TextView sbWhatsappHeader;

    @NonNull
    public final ImageView sbWhatsappIcon;

    @NonNull
    public final TextView sbWhatsappText;

    @NonNull
    public final TextView sbMailText;

    /**
     * Private, so instances come only from bind, after every view has been checked to be non-null.
     */
    private DetailScreenBinding(@NonNull final ScrollView rootView, @NonNull final TextView caption, @NonNull final TextView sbHotlineText, @NonNull final TextView sbWhatsappHeader, @NonNull final ImageView sbWhatsappIcon, @NonNull final TextView sbWhatsappText, @NonNull final TextView sbMailText) {
        this.rootView = rootView;
        this.caption = caption;
        this.sbHotlineText = sbHotlineText;
        this.sbWhatsappHeader = sbWhatsappHeader;
        this.sbWhatsappIcon = sbWhatsappIcon;
        this.sbWhatsappText = sbWhatsappText;
        this.sbMailText = sbMailText;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailScreenBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailScreenBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Inflating with the parent but with attaching turned off lets the parent supply layout
        // params, and attaching is then done by hand below. With attachToParent true and a null
        // parent, addView throws NullPointerException.
        final View root = inflater.inflate(R.layout.detail_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailScreenBinding bind(@NonNull final View rootView) {
        // Each lookup runs only after the previous one succeeded, so a layout missing several of
        // these ids reports only the first in this order. A view of another class under an id
        // fails with ClassCastException at the cast, not with the missing-view error.
        final TextView caption = (TextView) ViewBindings.findChildViewById(rootView, R.id.caption);
        if (caption == null) {
            throw missing(rootView, R.id.caption);
        }
        final TextView sbHotlineText = (TextView) ViewBindings.findChildViewById(rootView, R.id.sb_hotline_text);
        if (sbHotlineText == null) {
            throw missing(rootView, R.id.sb_hotline_text);
        }
        final TextView sbWhatsappHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.sb_whatsapp_header);
        if (sbWhatsappHeader == null) {
            throw missing(rootView, R.id.sb_whatsapp_header);
        }
        final ImageView sbWhatsappIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.sb_whatsapp_icon);
        if (sbWhatsappIcon == null) {
            throw missing(rootView, R.id.sb_whatsapp_icon);
        }
        final TextView sbWhatsappText = (TextView) ViewBindings.findChildViewById(rootView, R.id.sb_whatsapp_text);
        if (sbWhatsappText == null) {
            throw missing(rootView, R.id.sb_whatsapp_text);
        }
        final TextView sbMailText = (TextView) ViewBindings.findChildViewById(rootView, R.id.sb_mail_text);
        if (sbMailText == null) {
            throw missing(rootView, R.id.sb_mail_text);
        }
        // A root that is not a ScrollView throws ClassCastException here, and only after all child
        // lookups have passed.
        return new DetailScreenBinding((ScrollView) rootView, caption, sbHotlineText, sbWhatsappHeader, sbWhatsappIcon, sbWhatsappText, sbMailText);
    }

    /**
     * Builds the exception but does not throw it; each caller throws it, so every null branch ends
     * in a throw. getResourceName throws Resources.NotFoundException for an id unknown to the
     * view's resources.
     */
    private static NullPointerException missing(final View view, final int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
