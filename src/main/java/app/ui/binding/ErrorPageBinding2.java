/*
 * Binds an error layout rooted in a CoordinatorLayout. It covers an icon, header and action rows,
 * an ErrorPage view, a message text, an included toolbar, two buttons and a progress bar. inflate
 * creates the layout from its resource and hands the view to bind. bind looks up nine children in
 * a fixed order and throws, naming the first absent one. The root is stored both as rootView,
 * returned by getRoot, and as the public coordinatorLayout field.
 */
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

import eu.alvilio.app.R;
import eu.alvilio.ui.databinding.DefaultToolbarNoScrollingBinding;
import eu.alvilio.ui.errorpage.ErrorPage;

/**
 * View binding for a layout with an error page, toolbar, action buttons and a progress bar.
 */
public final class ErrorPageBinding2 implements ViewBinding {
	private final CoordinatorLayout rootView;

	public final ImageView iconView;

	public final LinearLayout headerLayout;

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
	 * Worked case: if error_page_3 is missing, id has already moved from icon_view to
	 * header_layout to error_page_3 when the walk stops. The message then names error_page_3, even
	 * if later children are missing too.
	 */
	public static ErrorPageBinding2 bind(View view) {
		// id of the child currently looked up, reported if it is missing
		int id = R.id.icon_view;
		ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_view);
		if (iconView != null) {
			id = R.id.header_layout;
			LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.header_layout);
			if (headerLayout != null) {
				// The root cast sits between lookups and does not touch id. A root that is not a
				// CoordinatorLayout throws ClassCastException as soon as the first two children
				// are found.
				CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
				id = R.id.error_page_3;
				ErrorPage errorPage = (ErrorPage) ViewBindings.findChildViewById(view, R.id.error_page_3);
				if (errorPage != null) {
					id = R.id.message_text;
					TextView messageText = (TextView) ViewBindings.findChildViewById(view, R.id.message_text);
					if (messageText != null) {
						id = R.id.toolbar_view;
						View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar_view);
						if (toolbarView != null) {
							// The toolbar view is wrapped in its nested binding right away. Any
							// exception from that bind propagates before the buttons and later
							// children are checked.
							DefaultToolbarNoScrollingBinding toolbarBinding = DefaultToolbarNoScrollingBinding.bind(toolbarView);
							id = R.id.retry_button;
							Button retryButton = (Button) ViewBindings.findChildViewById(view, R.id.retry_button);
							if (retryButton != null) {
								id = R.id.cancel_button;
								Button cancelButton = (Button) ViewBindings.findChildViewById(view, R.id.cancel_button);
								if (cancelButton != null) {
									id = R.id.action_layout;
									LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.action_layout);
									if (actionLayout != null) {
										id = R.id.loading_bar;
										ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading_bar);
										if (loadingBar != null) {
											// coordinatorLayout is passed for both the root and
											// the coordinatorLayout field, so they are one object.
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

	/**
	 * Inflates without a parent and without attaching. The caller places getRoot into a container.
	 */
	public static ErrorPageBinding2 inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ErrorPageBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflation never attaches by itself. Attaching, when asked, happens explicitly before
		// bind, and it needs a non-null parent.
		View view = inflater.inflate(R.layout.error_page2, parent, false);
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
