/*
 * Wraps a LinearLayout root with one required TextView child. bind is the only way to build an
 * instance, from a root created elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.app.R;

public final class TitleOnlyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    private TitleOnlyBinding(@NonNull final LinearLayout rootView, @NonNull final TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleOnlyBinding bind(@NonNull final View rootView) {

        // Throws NullPointerException naming R.id.title when no descendant has it; the root cast
        // after it throws ClassCastException if the root is not a LinearLayout.
        final var title = (TextView)  ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TitleOnlyBinding((LinearLayout) rootView, title);
    }
}
