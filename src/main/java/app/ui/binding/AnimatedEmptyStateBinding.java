/*
 * Holds typed references to four children of an already inflated ConstraintLayout: a button, a
 * Lottie animation view and two text views. bind is the only way to build it. It looks each child
 * up by numeric id in a fixed order and stops at the first one missing. getRoot returns the view
 * passed in. There is no inflate method, so the caller supplies a view inflated elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for an animated empty state with a Lottie animation, two texts and a button.
 */
public final class AnimatedEmptyStateBinding implements ViewBinding {
	private final ConstraintLayout rootView;

	public final Button actionButton;

	public final LottieAnimationView animationView;

	public final TextView titleText;

	public final TextView subtitleText;

	private AnimatedEmptyStateBinding(
			ConstraintLayout rootView,
			Button actionButton,
			LottieAnimationView animationView,
			TextView titleText,
			TextView subtitleText) {
		this.rootView = rootView;
		this.actionButton = actionButton;
		this.animationView = animationView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	/**
	 * Each lookup runs only after the previous one succeeded, so when the nesting falls through,
	 * id holds exactly the first child that was not found.
	 */
	public static AnimatedEmptyStateBinding bind(View view) {
		// id of the child currently looked up, reported if it is missing
		int id = 2131362098;
		Button actionButton = (Button) ViewBindings.findChildViewById(view, 2131362098);
		if (actionButton != null) {
			id = 2131362099;
			LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131362099);
			if (animationView != null) {
				id = 2131362100;
				TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362100);
				if (titleText != null) {
					id = 2131362101;
					TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131362101);
					if (subtitleText != null) {
						// The root is cast to ConstraintLayout, so a root of another type throws
						// ClassCastException even when all four children exist.
						return new AnimatedEmptyStateBinding((ConstraintLayout) view, actionButton, animationView,
								titleText, subtitleText);
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}
}
