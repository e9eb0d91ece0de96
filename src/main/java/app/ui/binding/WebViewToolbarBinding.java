/*
 * Binds a ConstraintLayout that includes a web view layout and holds a MaterialToolbar. inflate
 * builds the layout from its resource and calls bind. bind wraps the included view in
 * WebViewLayoutBinding, then looks up the toolbar, and throws naming whichever of the two ids was
 * not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import eu.alvilio.app.R;
import eu.alvilio.ui.databinding.WebViewLayoutBinding;

/**
 * View binding for a layout with an included web view layout and a toolbar.
 */
public final class WebViewToolbarBinding implements ViewBinding {
	private final ConstraintLayout rootView;

	public final WebViewLayoutBinding webViewBinding;

	public final ConstraintLayout contentLayout;

	public final MaterialToolbar toolbar;

	private WebViewToolbarBinding(
			ConstraintLayout rootView,
			WebViewLayoutBinding webViewBinding,
			ConstraintLayout contentLayout,
			MaterialToolbar toolbar) {
		this.rootView = rootView;
		this.webViewBinding = webViewBinding;
		this.contentLayout = contentLayout;
		this.toolbar = toolbar;
	}

	public static WebViewToolbarBinding bind(View view) {
		// id of the child currently looked up, reported if it is missing
		int id = R.id.web_view_layout_view;
		View webView = ViewBindings.findChildViewById(view, R.id.web_view_layout_view);
		if (webView != null) {
			WebViewLayoutBinding webViewBinding = WebViewLayoutBinding.bind(webView);
			// The root is cast before the toolbar lookup, and the same object is stored as both
			// rootView and contentLayout.
			ConstraintLayout contentLayout = (ConstraintLayout) view;
			MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar_2);
			if (toolbar != null) {
				return new WebViewToolbarBinding(contentLayout, webViewBinding, contentLayout, toolbar);
			}
			// Unlike in the other bind methods, id is switched to toolbar_2 after the failed
			// lookup rather than before it. This line is reached only when the toolbar is null, so
			// the message still names toolbar_2. A missing web view skips this block and leaves id
			// at web_view_layout_view.
			id = R.id.toolbar_2;
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static WebViewToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View view = inflater.inflate(R.layout.web_view_toolbar, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}
}
