/*
 * Custom paging arrow view that inflates an arrow image and a shadow image into itself. Enabling
 * shows the arrow and makes the view clickable. Pressing scales the shadow in, and releasing
 * scales it out. The view's alpha is kept across instance-state saving through a nested SavedState
 * parcel. Both animations are created once in init and reused on every press, and subclasses reach
 * the child views and animations through the protected getters.
 */
package eu.alvilio.adp.view.paging;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import eu.alvilio.adp.R;

public class PagingArrow extends FrameLayout {
	private ImageView arrow;
	private Animation hideShadowAnimation;
	private ImageView shadow;
	private Animation shadowAnimation;

	public PagingArrow(Context context) {
		this(context, null);
	}

	public PagingArrow(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PagingArrow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Layout inflation has to happen before prepareViews, because the findViewById lookups for
		// the arrow and the shadow only succeed after view_paging_arrow is attached to this view.
		init();
	}

	private void init() {
		View.inflate(getContext(), R.layout.view_paging_arrow, this);
		prepareViews();
		prepareAnimations();
	}

	private void prepareAnimations() {
		// Scales from 0 to 1 on both axes around a pivot at the view's left edge and vertical
		// middle, so the shadow grows rightward from the left over 200 ms and slows as it
		// finishes.
		shadowAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.5f);
		shadowAnimation.setDuration(200);
		shadowAnimation.setInterpolator(new DecelerateInterpolator());

		// The reverse of the show animation with the same pivot, but twice as fast at 100 ms and
		// speeding up, so releasing collapses the shadow back to the left edge more quickly than
		// pressing revealed it.
		hideShadowAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.5f);
		hideShadowAnimation.setDuration(100);
		hideShadowAnimation.setInterpolator(new AccelerateInterpolator());
	}

	private void prepareViews() {
		arrow = (ImageView) findViewById(R.id.paging_arrow);
		shadow = (ImageView) findViewById(R.id.paging_arrow_shadow);
		arrow.setImageResource(R.drawable.ic_artikeldetai_btn_paging);
		shadow.setImageResource(R.drawable.ic_articledetail_btn_paging_indicator);
	}

	protected ImageView getArrow() {
		return arrow;
	}

	protected Animation getHideShadowAnimation() {
		return hideShadowAnimation;
	}

	protected ImageView getShadow() {
		return shadow;
	}

	protected Animation getShadowAnimation() {
		return shadowAnimation;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// The cast assumes the state came from onSaveInstanceState below. The superclass state is
		// restored first, and the saved alpha is then reapplied to the whole view.
		SavedState s = (SavedState) state;
		super.onRestoreInstanceState(s.getSuperState());
		setAlpha(s.alpha);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		SavedState s = new SavedState(superState);
		s.alpha = getAlpha();
		return s;
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// Only the arrow image is hidden when the view is disabled; the shadow and the frame keep
		// their own visibility.
		if (enabled) {
			arrow.setVisibility(VISIBLE);
			setClickable(true);
		} else {
			arrow.setVisibility(INVISIBLE);
			setClickable(false);
		}
	}

	@Override
	public void setPressed(boolean pressed) {
		super.setPressed(pressed);
		// The animation starts before the visibility change in both branches, so the shadow scales
		// in from zero when pressed and runs the shrink animation when released.
		if (pressed) {
			shadow.startAnimation(shadowAnimation);
			shadow.setVisibility(VISIBLE);
		} else {
			shadow.startAnimation(hideShadowAnimation);
			shadow.setVisibility(INVISIBLE);
		}
	}

	/**
	 * Parcel layout is the superclass state followed by one float for alpha. The write and the
	 * read must stay in the same order, or the restored alpha will be wrong.
	 */
	static class SavedState extends BaseSavedState {
		public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
			@Override
			public SavedState createFromParcel(Parcel source) {
				return new SavedState(source);
			}

			@Override
			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};
		float alpha;

		SavedState(Parcelable superState) {
			super(superState);
		}

		private SavedState(Parcel in) {
			super(in);
			this.alpha = in.readFloat();
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeFloat(this.alpha);
		}
	}
}
