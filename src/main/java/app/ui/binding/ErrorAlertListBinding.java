/*
 * Binds the error_alert_list layout: a LinearLayout root with an ErrorPage, a FloatingAlert, a
 * progress bar and a RecyclerView list. inflate inflates the layout and passes the root to bind.
 * bind resolves the four children in that order and builds the binding only when all are found.
 * The root is cast only when the binding is constructed and is not exposed as a separate field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.app.R;
import eu.alvilio.ui.errorpage.ErrorPage;
import eu.alvilio.ui.views.floatingalert.FloatingAlert;

public final class ErrorAlertListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ErrorPage errorPage;

    /**
     * Found by id within this layout's tree; FloatingAlertBinding, by contrast, binds a layout
     * whose root is itself a FloatingAlert.
     */
    @NonNull
    public final FloatingAlert alert;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView list;

    private ErrorAlertListBinding(
            @NonNull LinearLayout rootView,
            @NonNull ErrorPage errorPage,
            @NonNull FloatingAlert alert,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView list
    ) {
        this.rootView = rootView;
        this.errorPage = errorPage;
        this.alert = alert;
        this.progressBar = progressBar;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ErrorAlertListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching afterwards keeps the inflated root as the view given to
        // bind. The parent still supplies layout params.
        View root = inflater.inflate(R.layout.error_alert_list, parent, false);
        // attachToParent set to true needs a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorAlertListBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. If the error page and alert are found but progress_bar_2
        // is not, the exception names progress_bar_2 and list is never searched.
        int id;
        id = R.id.error_page_2;
        ErrorPage errorPage = ViewBindings.findChildViewById(rootView, id);
        if (errorPage != null) {
            id = R.id.alert;
            FloatingAlert alert = ViewBindings.findChildViewById(rootView, id);
            if (alert != null) {
                id = R.id.progress_bar_2;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.list;
                    RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                    if (list != null) {
                        // The root cast happens only after all four lookups pass; a root that is
                        // not a LinearLayout throws ClassCastException here.
                        return new ErrorAlertListBinding((LinearLayout) rootView, errorPage, alert,
                                progressBar, list);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
