package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.ui.databinding.DefaultToolbarNoScrollingBinding;
import eu.alvilio.ui.errorpage.ErrorPage;

/**
 * View binding for a layout with an error page, toolbar, action buttons and a progress bar.
 */
public final class ErrorPageBinding2 implements ViewBinding {
	private final CoordinatorLayout rootView;

	public final ImageView iconView;

	public final LinearLayout headerLayout;

	/**
	 * Same object as rootView. This is the root itself, not a child found by id.
	 */
	public final CoordinatorLayout coordinatorLayout;

	public final ErrorPage errorPage;

	public final TextView messageText;

	public final DefaultToolbarNoScrollingBinding toolbarBinding;

	public final Button retryButton;

	public final Button cancelButton;

	public final LinearLayout actionLayout;

	public final ProgressBar loadingBar;

	private ErrorPageBinding2(
			CoordinatorLayout rootView,
			ImageView iconView,
			LinearLayout headerLayout,
			CoordinatorLayout coordinatorLayout,
			ErrorPage errorPage,
			TextView messageText,
			DefaultToolbarNoScrollingBinding toolbarBinding,
			Button retryButton,
			Button cancelButton,
			LinearLayout actionLayout,
			ProgressBar loadingBar) {
		this.rootView = rootView;
		this.iconView = iconView;
		this.headerLayout = headerLayout;
		this.coordinatorLayout = coordinatorLayout;
		this.errorPage = errorPage;
		this.messageText = messageText;
		this.toolbarBinding = toolbarBinding;
		this.retryButton = retryButton;
		this.cancelButton = cancelButton;
		this.actionLayout = actionLayout;
		this.loadingBar = loadingBar;
	}

	/**
	 * Runs the lookups in the order below and reports the resource name of the first missing
	 * child.
	 */
	public static ErrorPageBinding2 bind(View view) {
		// id of the child currently looked up, reported if it is missing
		int id = 2131362022;
		ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, 2131362022);
		if (iconView != null) {
			id = 2131362023;
			LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362023);
			if (headerLayout != null) {
				// The root cast happens after the first two lookups. A root that is not a
				// CoordinatorLayout therefore throws ClassCastException only when iconView and
				// headerLayout both exist.
				CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
				id = 2131362035;
				ErrorPage errorPage = (ErrorPage) ViewBindings.findChildViewById(view, 2131362035);
				if (errorPage != null) {
					id = 2131362036;
					TextView messageText = (TextView) ViewBindings.findChildViewById(view, 2131362036);
					if (messageText != null) {
						id = 2131362037;
						View toolbarView = ViewBindings.findChildViewById(view, 2131362037);
						if (toolbarView != null) {
							// A child missing inside the included toolbar layout throws from
							// DefaultToolbarNoScrollingBinding.bind with that layout's own id.
							DefaultToolbarNoScrollingBinding toolbarBinding = DefaultToolbarNoScrollingBinding.bind(toolbarView);
							id = 2131362421;
							Button retryButton = (Button) ViewBindings.findChildViewById(view, 2131362421);
							if (retryButton != null) {
								id = 2131362435;
								Button cancelButton = (Button) ViewBindings.findChildViewById(view, 2131362435);
								if (cancelButton != null) {
									id = 2131362844;
									LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362844);
									if (actionLayout != null) {
										id = 2131362976;
										ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362976);
										if (loadingBar != null) {
											// The root is passed twice: as rootView for getRoot
											// and as the coordinatorLayout field.
											return new ErrorPageBinding2(coordinatorLayout, iconView, headerLayout,
													coordinatorLayout, errorPage, messageText, toolbarBinding,
													retryButton, cancelButton, actionLayout, loadingBar);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static ErrorPageBinding2 inflate(LayoutInflater inflater) {
		// With a null parent, no layout params come from a parent and nothing is attached.
		return inflate(inflater, null, false);
	}

	public static ErrorPageBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Attach stays false so the returned view is the layout root that bind expects.
		View view = inflater.inflate(2131558453, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	@Override
	public CoordinatorLayout getRoot() {
		return rootView;
	}
}
