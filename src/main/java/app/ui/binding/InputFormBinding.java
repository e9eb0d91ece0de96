/*
 * Binds a form whose root is a NestedScrollView, exposing three buttons, an image view, an
 * EditText and a LinearLayout container. inflate builds the layout from its resource and hands the
 * view to bind. bind resolves six children in a fixed order and stops with an exception at the
 * first missing one. getRoot returns the scroll view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.alvilio.app.R;

/**
 * View binding for an input form layout with buttons, an image view and an input field
 * inside a scroll view.
 */
public final class InputFormBinding implements ViewBinding {
	private final NestedScrollView rootView;

	public final Button primaryButton;

	public final Button secondaryButton;

	public final ImageView imageView;

	public final Button tertiaryButton;

	public final EditText inputField;

	public final LinearLayout container;

	private InputFormBinding(
			NestedScrollView rootView,
			Button primaryButton,
			Button secondaryButton,
			ImageView imageView,
			Button tertiaryButton,
			EditText inputField,
			LinearLayout container) {
		this.rootView = rootView;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.imageView = imageView;
		this.tertiaryButton = tertiaryButton;
		this.inputField = inputField;
		this.container = container;
	}

	/**
	 * The walk order is primary_button, secondary_button, image_view, tertiary_button,
	 * input_field, container. If only input_field is missing, id has advanced to it, so the
	 * exception names input_field and container is never looked up.
	 */
	public static InputFormBinding bind(View view) {
		// id of the child currently looked up, reported if it is missing
		int id = R.id.primary_button;
		Button primaryButton = (Button) ViewBindings.findChildViewById(view, R.id.primary_button);
		if (primaryButton != null) {
			id = R.id.secondary_button;
			Button secondaryButton = (Button) ViewBindings.findChildViewById(view, R.id.secondary_button);
			if (secondaryButton != null) {
				id = R.id.image_view;
				ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view);
				if (imageView != null) {
					id = R.id.tertiary_button;
					Button tertiaryButton = (Button) ViewBindings.findChildViewById(view, R.id.tertiary_button);
					if (tertiaryButton != null) {
						id = R.id.input_field;
						EditText inputField = (EditText) ViewBindings.findChildViewById(view, R.id.input_field);
						if (inputField != null) {
							id = R.id.container;
							LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container);
							if (container != null) {
								// The root is cast to NestedScrollView only after all six children
								// are found. A root of another type therefore passes every lookup
								// and then throws ClassCastException here.
								return new InputFormBinding((NestedScrollView) view, primaryButton, secondaryButton,
										imageView, tertiaryButton, inputField, container);
							}
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static InputFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The view is inflated unattached, so layout parameters come from parent when one is
		// given. attachToParent then adds the view explicitly, which requires parent to be
		// non-null.
		View view = inflater.inflate(R.layout.input_form, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	@Override
	public NestedScrollView getRoot() {
		return rootView;
	}
}
