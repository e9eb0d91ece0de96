/*
 * Inflates a bottom info layout, inserts the subclass's content view and fades the whole root in
 * or out over 300 ms. The constructor runs setupViews, which calls onCreateView before any
 * subclass constructor body has run. updateAnchorPosition turns the anchor's horizontal center and
 * bottom edge into padding on the root. It then makes the root the only child of the overlay
 * container. The root starts transparent and GONE, and only the animation listener or close
 * changes its visibility.
 */
package eu.alvilio.next.ui.overlay.bottom;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import eu.alvilio.next.ui.R;
import eu.alvilio.next.ui.model.NextItem;
import eu.alvilio.next.ui.overlay.BaseOverlayController;

public abstract class BottomInfoOverlayController extends BaseOverlayController
{
	private static final float FADE_IN = 1.0F;
	private static final float FADE_OUT = 0.0F;
	private static final int FADING_DURATION = 300;

	private final RelativeLayout overlayContainer;
	private final Context context;

	private View root;

	private FrameLayout container;

	private View shadow;

	public BottomInfoOverlayController(RelativeLayout overlayContainer)
	{
		context = overlayContainer.getContext();
		this.overlayContainer = overlayContainer;

		setupViews();
	}

	private void addReviewToContainer()
	{
		overlayContainer.removeAllViews();
		overlayContainer.addView(root);
	}

	/**
	 * The root is made VISIBLE when the animation starts, so a fade-in from GONE can be seen. It
	 * is set GONE when the animation ends only if alpha reached 0, so after a fade-in it stays
	 * visible.
	 */
	private void fadeInOrOut(float fade)
	{
		if(root != null)
		{
			ViewPropertyAnimator animator = root.animate();
			animator.alpha(fade);
			animator.setDuration(FADING_DURATION);
			animator.setInterpolator(new DecelerateInterpolator());
			animator.setListener(new Animator.AnimatorListener()
			{
				@Override
				public void onAnimationCancel(Animator animation)
				{

				}

				@Override
				public void onAnimationEnd(Animator animation)
				{
					if(root.getAlpha() == 0.0F)
					{
						root.setVisibility(View.GONE);
					}
				}

				@Override
				public void onAnimationRepeat(Animator animation)
				{

				}

				@Override
				public void onAnimationStart(Animator animation)
				{
					root.setVisibility(View.VISIBLE);
				}
			});
		}
	}

	/**
	 * The integer resource is used as a percentage of the container width. With 80 and width 1000,
	 * popupWidthPx is 800 and remainingSpace is 100. An xPosition of 50 gives a left offset of 150
	 * and a right offset of 50.
	 */
	private void positionViewInContainer(int xPosition, int yPosition)
	{
		final int windowWidth = overlayContainer.getWidth();
		final int popupWidthDp = context.getResources().getInteger(R.integer.ng_overlay_bottom_width_percentage);
		final int popupWidthPx = (int) (popupWidthDp / 100.0 * windowWidth);

		final float remainingSpace = (windowWidth - popupWidthPx) / 2.0F;

		final int leftOffset = (int) remainingSpace + xPosition;
		final int rightOffset = windowWidth - popupWidthPx - leftOffset;

		// The left and right padding squeeze the root to the popup width, shifted by xPosition,
		// and the top padding moves it down to yPosition.
		root.setPadding(leftOffset, yPosition, rightOffset, - 1000);
		// The root is added only after padding is set. Clearing the container first keeps the root
		// from being added twice, which would fail because a view can have only one parent.
		addReviewToContainer();
	}

	private void setupReviewShadow()
	{
		// The container's height is 0 until it is laid out, so the shadow is sized on the first
		// global layout. The listener then removes itself, so this runs only once.
		root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
		{
			@Override
			public void onGlobalLayout()
			{
				shadow.getLayoutParams().height = container.getHeight();
				shadow.setVisibility(View.VISIBLE);

				root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
	}

	private void setupViews()
	{
		// attachToRoot is false, so the root is not added here and gets its layout params from
		// overlayContainer. It is added later in addReviewToContainer.
		root = LayoutInflater.from(context).inflate(R.layout.next_bottom_info_overlay, overlayContainer, false);
		container = root.findViewById(R.id.container);
		shadow = root.findViewById(R.id.shadow);

		root.setAlpha(FADE_OUT);
		root.setVisibility(View.GONE);

		// Called during construction, so subclass fields set in the subclass constructor are still
		// unset inside onCreateView.
		View contentView = onCreateView(container);

		container.addView(contentView);

		setupReviewShadow();
	}


	@Override
	public void close(boolean closeImmediate)
	{
		// Skips the animation and listener, setting the hidden state directly.
		if(closeImmediate) {
			root.setAlpha(FADE_OUT);
			root.setVisibility(View.GONE);
		} else {
			fadeInOrOut(FADE_OUT);
		}
	}

	protected abstract View onCreateView(ViewGroup container);

	public void show(boolean showImmediate)
	{
		if(showImmediate) {
			fadeInOrOut(FADE_IN);
		} else {
			close(false);
		}
	}

	@Override
	public void updateAnchorPosition(NextItem anchor)
	{
		// With anchor left 400, right 700 and container width 1000, center is 550 and
		// centerCorrected is 50. The popup therefore ends up centered under the anchor.
		float center = anchor.getLeft() + (anchor.getRight() - anchor.getLeft()) / 2.0F;
		int centerCorrected = (int) center - overlayContainer.getWidth() / 2;
		// Places the popup 10 pixels below the anchor's bottom edge.
		int topAligned = (int) anchor.getBottom() + 10;

		positionViewInContainer(centerCorrected, topAligned);
	}

}
