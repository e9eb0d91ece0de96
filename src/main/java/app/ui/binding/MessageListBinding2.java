/*
 * Binds a message list layout rooted in a ConstraintLayout. It covers two divider views, a header
 * row, an included animated empty state, an ErrorPage, a title, an action button, a Message view,
 * a RecyclerView, a progress bar and an included toolbar. inflate builds the layout and passes it
 * to bind. bind checks eleven children in a fixed order and throws, naming the first one absent.
 * The empty state and the toolbar are wrapped in their own bindings rather than kept as plain
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.app.R;
import eu.alvilio.ui.databinding.DefaultToolbarNoScrollingBinding;
import eu.alvilio.ui.errorpage.ErrorPage;
import eu.alvilio.ui.views.message.Message;

/**
 * View binding for a message list layout with an empty state, error page, list and toolbar.
 */
public final class MessageListBinding2 implements ViewBinding {
	private final ConstraintLayout rootView;

	public final View topDivider;

	public final LinearLayout headerLayout;

	public final View bottomDivider;

	public final AnimatedEmptyStateBinding emptyState;

	public final ErrorPage errorPage;

	public final TextView titleText;

	public final Button actionButton;

	public final Message messageView;

	public final RecyclerView messageList;

	public final ProgressBar loadingBar;

	public final DefaultToolbarNoScrollingBinding toolbarBinding;

	private MessageListBinding2(
			ConstraintLayout rootView,
			View topDivider,
			LinearLayout headerLayout,
			View bottomDivider,
			AnimatedEmptyStateBinding emptyState,
			ErrorPage errorPage,
			TextView titleText,
			Button actionButton,
			Message messageView,
			RecyclerView messageList,
			ProgressBar loadingBar,
			DefaultToolbarNoScrollingBinding toolbarBinding) {
		this.rootView = rootView;
		this.topDivider = topDivider;
		this.headerLayout = headerLayout;
		this.bottomDivider = bottomDivider;
		this.emptyState = emptyState;
		this.errorPage = errorPage;
		this.titleText = titleText;
		this.actionButton = actionButton;
		this.messageView = messageView;
		this.messageList = messageList;
		this.loadingBar = loadingBar;
		this.toolbarBinding = toolbarBinding;
	}

	public static MessageListBinding2 bind(View view) {
		// id of the child currently looked up, reported if it is missing
		int id = R.id.top_divider;
		// The two dividers are kept as plain View with no cast, so a view of any type with these
		// ids is accepted.
		View topDivider = ViewBindings.findChildViewById(view, R.id.top_divider);
		if (topDivider != null) {
			id = R.id.header_layout_2;
			LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.header_layout_2);
			if (headerLayout != null) {
				id = R.id.divider_view_2;
				View bottomDivider = ViewBindings.findChildViewById(view, R.id.divider_view_2);
				if (bottomDivider != null) {
					id = R.id.empty_state_view;
					View emptyStateView = ViewBindings.findChildViewById(view, R.id.empty_state_view);
					if (emptyStateView != null) {
						// The empty state is bound immediately. A child missing inside it throws
						// from AnimatedEmptyStateBinding.bind with that child's name, before
						// error_page_5 or any later id is checked. That bind also requires this
						// view to be a ConstraintLayout.
						AnimatedEmptyStateBinding emptyState = AnimatedEmptyStateBinding.bind(emptyStateView);
						id = R.id.error_page_5;
						ErrorPage errorPage = (ErrorPage) ViewBindings.findChildViewById(view, R.id.error_page_5);
						if (errorPage != null) {
							id = R.id.title_text;
							TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.title_text);
							if (titleText != null) {
								id = R.id.action_button;
								Button actionButton = (Button) ViewBindings.findChildViewById(view, R.id.action_button);
								if (actionButton != null) {
									id = R.id.message_view;
									Message messageView = (Message) ViewBindings.findChildViewById(view, R.id.message_view);
									if (messageView != null) {
										id = R.id.message_list;
										RecyclerView messageList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.message_list);
										if (messageList != null) {
											id = R.id.loading_bar_2;
											// The progress bar is the last plain lookup. The
											// toolbar, checked next, is the final required child.
											ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading_bar_2);
											if (loadingBar != null) {
												id = R.id.toolbar_view_2;
												View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar_view_2);
												if (toolbarView != null) {
													// The toolbar's nested bind runs only after every
													// other child was found. Any exception it throws
													// leaves id at toolbar_view_2, but propagates before
													// this method's own error path is reached.
													DefaultToolbarNoScrollingBinding toolbarBinding = DefaultToolbarNoScrollingBinding.bind(toolbarView);
													// The root is cast to ConstraintLayout only here,
													// after all eleven lookups succeeded. A root of
													// another type throws ClassCastException.
													return new MessageListBinding2((ConstraintLayout) view, topDivider,
															headerLayout, bottomDivider, emptyState, errorPage, titleText,
															actionButton, messageView, messageList, loadingBar, toolbarBinding);
												}
											}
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

	public static MessageListBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflation never attaches by itself, so parent only supplies layout parameters. The
		// explicit addView requires a non-null parent when attachToParent is true.
		View view = inflater.inflate(R.layout.message_list2, parent, false);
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
