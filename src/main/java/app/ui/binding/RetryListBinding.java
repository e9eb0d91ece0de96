/*
 * Binds the retry_list layout: a ConstraintLayout root with a RecyclerView list, a progress bar, a
 * retry button and a message TextView. inflate inflates the layout and passes its root to bind.
 * bind resolves the four children in that order and builds the binding only when all are found.
 * The root is cast only at construction, so a wrong root type surfaces after the child checks
 * pass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.alvilio.app.R;

public final class RetryListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final TextView message;

    private RetryListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView list,
            @NonNull ProgressBar progressBar,
            @NonNull Button retryButton,
            @NonNull TextView message
    ) {
        this.rootView = rootView;
        this.list = list;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.message = message;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RetryListBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress. For example, with list_3 and progress_bar_5 found but
        // retry_button_2 missing, the exception names retry_button_2 and message_2 is never
        // searched.
        int id;
        id = R.id.list_3;
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list != null) {
            id = R.id.progress_bar_5;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.retry_button_2;
                Button retryButton = ViewBindings.findChildViewById(rootView, id);
                if (retryButton != null) {
                    id = R.id.message_2;
                    TextView message = ViewBindings.findChildViewById(rootView, id);
                    if (message != null) {
                        // Reached only when every lookup returned a view; the cast here requires a
                        // ConstraintLayout root.
                        return new RetryListBinding((ConstraintLayout) rootView, list, progressBar,
                                retryButton, message);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RetryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching afterwards keeps the inflated root as the view given to
        // bind. The parent still supplies layout params.
        View root = inflater.inflate(R.layout.retry_list, parent, false);
        // attachToParent set to true needs a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
