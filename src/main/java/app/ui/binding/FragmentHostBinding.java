/*
 * Binds a ConstraintLayout that hosts one FragmentContainerView. bind looks up that single child
 * and throws a NullPointerException naming its id when it is absent. inflate builds the layout
 * from its resource and then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.alvilio.app.R;

/**
 * View binding for a layout hosting a single fragment container.
 */
public final class FragmentHostBinding implements ViewBinding {
	private final ConstraintLayout rootView;

	public final FragmentContainerView fragmentContainer;

	private FragmentHostBinding(
			ConstraintLayout rootView,
			FragmentContainerView fragmentContainer) {
		this.rootView = rootView;
		this.fragmentContainer = fragmentContainer;
	}

	public static FragmentHostBinding bind(View view) {
		// With only one required child there is no running id variable. The constant serves both
		// the lookup and the error message.
		FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fragment_container);
		if (fragmentContainer == null) {
			String resourceName = view.getResources().getResourceName(R.id.fragment_container);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		// The cast runs only after the child was found, so a wrong root type surfaces as
		// ClassCastException rather than as a missing view.
		return new FragmentHostBinding((ConstraintLayout) view, fragmentContainer);
	}

	public static FragmentHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View view = inflater.inflate(R.layout.fragment_host, parent, false);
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
