/*
 * Wraps a layout whose root is itself a ComposeView, with no child lookups. bind checks for null,
 * casts the view and stores it as both the root and the composeView field. inflate creates the
 * layout and feeds it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import eu.alvilio.app.R;

/**
 * View binding for a layout whose root is a single Compose view.
 */
public final class ComposeBinding implements ViewBinding {
	private final ComposeView rootView;

	public final ComposeView composeView;

	private ComposeBinding(
			ComposeView rootView,
			ComposeView composeView) {
		this.rootView = rootView;
		this.composeView = composeView;
	}

	public static ComposeBinding bind(View view) {
		// A null view gives a NullPointerException with the message rootView. A non-null view of
		// another type fails at the cast with ClassCastException.
		if (view == null) {
			throw new NullPointerException("rootView");
		}
		ComposeView composeView = (ComposeView) view;
		return new ComposeBinding(composeView, composeView);
	}

	public static ComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View view = inflater.inflate(R.layout.compose, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	@Override
	public ComposeView getRoot() {
		return rootView;
	}
}
