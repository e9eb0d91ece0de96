/*
 * Holds typed references to the views of an article scanner layout, resolved once by the static
 * bind method from an existing root view. bind looks up each required child by resource ID and
 * throws as soon as one is absent. Only then does it hand all references to the private
 * constructor, so a returned instance never holds a null field. The root view serves as both
 * rootView and container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.app.R;
import eu.alvilio.app.ui.storepayment.articlescanner.ClearFocusEditText;

public final class ArticleScannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final View divider;

    @NonNull
    public final View background;

    @NonNull
    public final ImageButton clearButton;

    /**
     * Not found by a child lookup: bind fills this with the root view itself, so it always equals
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView status;

    @NonNull
    public final ClearFocusEditText editText;

    @NonNull
    public final View separator;

    /**
     * Private so that only bind can build an instance, after every argument has passed its null
     * check.
     */
    private ArticleScannerBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout content,
            @NonNull final View divider, @NonNull final View background, @NonNull final ImageButton clearButton,
            @NonNull final ConstraintLayout container,
            @NonNull final TextView status, @NonNull final ClearFocusEditText editText,
            @NonNull final View separator) {
        this.rootView = rootView;
        this.content = content;
        this.divider = divider;
        this.background = background;
        this.clearButton = clearButton;
        this.container = container;
        this.status = status;
        this.editText = editText;
        this.separator = separator;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout given to bind; a root of any other type has already failed
        // there with ClassCastException.
        return rootView;
    }

    @NonNull
    public static ArticleScannerBinding bind(@NonNull final View rootView) {

        // findChildViewById searches only the descendants of rootView; the cast throws
        // ClassCastException if the view under this ID is not a ConstraintLayout.
        final var content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content);
        if (content == null) {
            // getResourceName turns the numeric ID into its full package:type/entry name, so the
            // message says which entry is absent.
            final var missingId = rootView.getResources().getResourceName(R.id.content);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Lookups run in field order and the first missing ID throws, so a layout lacking both
        // divider and separator reports only divider.
        final var divider = ViewBindings.findChildViewById(rootView, R.id.divider);
        if (divider == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.divider);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var background = ViewBindings.findChildViewById(rootView, R.id.background);
        if (background == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.background);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var clearButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.clear_button);
        if (clearButton == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.clear_button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reuses the root instead of searching, because the container is the root ConstraintLayout
        // itself.
        final var container = (ConstraintLayout) rootView;
        final var status = (TextView) ViewBindings.findChildViewById(rootView, R.id.status);
        if (status == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.status);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var editText = (ClearFocusEditText) ViewBindings.findChildViewById(rootView, R.id.edit_text);
        if (editText == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.edit_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var separator = ViewBindings.findChildViewById(rootView, R.id.separator);
        if (separator == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.separator);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ArticleScannerBinding((ConstraintLayout) rootView, content, divider, background,
                clearButton, container, status, editText, separator);
    }
}
