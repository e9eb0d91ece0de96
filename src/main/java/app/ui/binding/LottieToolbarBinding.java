/*
 * Resolves the views of a layout that combines a toolbar, a Lottie animation, a content frame, a
 * list, an info area and two buttons under a ConstraintLayout root. Callers either pass an
 * existing root to bind, or call inflate, which creates one from R.layout.lottie_toolbar, attaches
 * it if asked, and then binds it. bind checks the eight children in field order and throws
 * NullPointerException naming the first absent ID. As a result, every public field of a returned
 * binding refers to a view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

import eu.alvilio.app.R;

public final class LottieToolbarBinding implements ViewBinding {
    /**
     * The inflated or supplied root; reachable only through getRoot, not as a public field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout infoLayout;

    /**
     * Typed as plain View, so any widget class may carry this ID; the other fields require a
     * matching class and throw ClassCastException otherwise.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private; bind is its only caller and passes only references already checked for null.
     */
    private LottieToolbarBinding(@NonNull final ConstraintLayout rootView, @NonNull final Button actionButton,
            @NonNull final LinearLayout infoLayout, @NonNull final View divider, @NonNull final LottieAnimationView animation,
            @NonNull final FrameLayout contentFrame, @NonNull final RecyclerView list,
            @NonNull final Button secondaryButton, @NonNull final MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.infoLayout = infoLayout;
        this.divider = divider;
        this.animation = animation;
        this.contentFrame = contentFrame;
        this.list = list;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LottieToolbarBinding bind(@NonNull final View rootView) {

        // The search covers descendants of rootView only, so an ID set on rootView itself is not
        // found and leads to the exception below.
        final var actionButton = (Button) ViewBindings.findChildViewById(rootView, R.id.action_button);
        if (actionButton == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.action_button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.info_layout);
        if (infoLayout == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.info_layout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var divider = ViewBindings.findChildViewById(rootView, R.id.lottie_toolbar_divider);
        if (divider == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.lottie_toolbar_divider);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView,
                R.id.animation);
        if (animation == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.animation);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.content_frame);
        if (contentFrame == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.content_frame);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var list = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list);
        if (list == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.list);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var secondaryButton = (Button) ViewBindings.findChildViewById(rootView, R.id.secondary_button);
        if (secondaryButton == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.secondary_button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast last, so a root that is not a ConstraintLayout fails with
        // ClassCastException only after all eight children were found.
        return new LottieToolbarBinding((ConstraintLayout) rootView, actionButton, infoLayout, divider,
                animation, contentFrame, list, secondaryButton, toolbar);
    }

    @NonNull
    public static LottieToolbarBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params from
        // parent without adding the view yet.
        final var root = inflater.inflate(R.layout.lottie_toolbar, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound whether or not it was attached, so both paths yield the same kind of
        // binding.
        return LottieToolbarBinding.bind(root);
    }
}
