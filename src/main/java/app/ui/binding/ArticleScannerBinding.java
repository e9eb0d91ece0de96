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

/**
 * Binds a layout whose root must be a ConstraintLayout. Only bind is offered, so the caller must
 * inflate the root first.
 */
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

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView status;

    @NonNull
    public final ClearFocusEditText editText;

    @NonNull
    public final View separator;

    /**
     * Arguments are stored by position. In bind, each field receives the view found under its own
     * ID; for example, divider holds R.id.divider and status holds R.id.status.
     */
    private ArticleScannerBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout title,
            @NonNull final View background, @NonNull final View bottomSpacer, @NonNull final ImageButton btnClear,
            @NonNull final ConstraintLayout container,
            @NonNull final TextView debugLog, @NonNull final ClearFocusEditText editText,
            @NonNull final View overlay) {
        this.rootView = rootView;
        this.content = title;
        this.divider = background;
        this.background = bottomSpacer;
        this.clearButton = btnClear;
        this.container = container;
        this.status = debugLog;
        this.editText = editText;
        this.separator = overlay;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArticleScannerBinding bind(@NonNull final View rootView) {

        final var title = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content);
        if (title == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.content);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // divider, background and separator are kept as plain View, so any view type with these
        // IDs is accepted.
        final var background = ViewBindings.findChildViewById(rootView, R.id.divider);
        if (background == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.divider);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var bottomSpacer = ViewBindings.findChildViewById(rootView, R.id.background);
        if (bottomSpacer == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.background);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var btnClear = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.clear_button);
        if (btnClear == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.clear_button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // container is the root itself rather than a looked-up child. As a result, container and
        // getRoot() return the same object.
        final var container = (ConstraintLayout) rootView;
        final var debugLog = (TextView) ViewBindings.findChildViewById(rootView, R.id.status);
        if (debugLog == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.status);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var editText = (ClearFocusEditText) ViewBindings.findChildViewById(rootView, R.id.edit_text);
        if (editText == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.edit_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var overlay = ViewBindings.findChildViewById(rootView, R.id.separator);
        if (overlay == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.separator);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // rootView is cast twice, once here and once for container above. A root of another type
        // fails at the first cast.
        return new ArticleScannerBinding((ConstraintLayout) rootView, title, background, bottomSpacer,
                btnClear, container, debugLog, editText, overlay);
    }
}
