/*
 * Binds the web_view layout: a ConstraintLayout root containing an included web_view_layout_view,
 * which is bound through its own WebViewLayoutBinding, and a MaterialToolbar. inflate passes the
 * new view to bind, which resolves the include first and the toolbar second.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import eu.alvilio.app.R;
import eu.alvilio.ui.databinding.WebViewLayoutBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final WebViewLayoutBinding webViewLayout;

    public final ConstraintLayout container;

    public final MaterialToolbar toolbar;

    private WebViewBinding(ConstraintLayout root, WebViewLayoutBinding webViewLayoutBinding, ConstraintLayout container, MaterialToolbar toolbar) {
        this.root = root;
        this.webViewLayout = webViewLayoutBinding;
        this.container = container;
        this.toolbar = toolbar;
    }

    public static WebViewBinding bind(View view) {
        int id = R.id.web_view_layout_view;
        // If the include is missing, id still holds web_view_layout_view and the message names it.
        View webViewLayoutView = ViewBindings.findChildViewById(view, R.id.web_view_layout_view);
        if (webViewLayoutView != null) {
            // The include is bound before the toolbar lookup, so any failure from this call
            // surfaces ahead of a missing toolbar.
            WebViewLayoutBinding webViewLayoutBinding = WebViewLayoutBinding.bind(webViewLayoutView);
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar_2);
            if (toolbar != null) {
                // The root is passed as both root and container, so getRoot() and container return
                // the same view.
                return new WebViewBinding(constraintLayout, webViewLayoutBinding, constraintLayout, toolbar);
            }
            id = R.id.toolbar_2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static WebViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false and added by hand when asked, so bind receives the
        // web_view root.
        View view = layoutInflater.inflate(R.layout.web_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
