/*
 * A ConstraintLayout banner whose content is driven by an immutable ViewState. Callers pass a
 * transform to updateViewState, which stores the result only when the text string or visibility
 * changed. The observable viewState then calls render, which pushes the state into the bound views
 * and plays a slide-in animation when the banner is visible and has one. Click callbacks are wired
 * separately and act on the views at click time.
 */
package eu.alvilio.ui.infobanner

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator

import androidx.annotation.AnimRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import eu.alvilio.ui.R as AppResources
import eu.alvilio.ui.databinding.InfoBannerSBinding

import kotlin.jvm.JvmOverloads
import kotlin.properties.Delegates

class SmallInfoBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * render runs only for a non-null state that differs from the previous one by data-class
     * equality, so assigning an equal copy does nothing.
     */
    private var viewState: ViewState? by Delegates.observable(null) { _, oldValue: ViewState?, newValue: ViewState? ->
        if (newValue != null && oldValue != newValue) {
            render(newValue)
        }
    }

    /**
     * Inflating with this as parent puts the banner layout inside this view.
     */
    private val binding = InfoBannerSBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Set after the binding exists so the first state gets rendered
        viewState = ViewState(
            text = SpannableString(""),
            visualImageResId = null,
            backgroundColorResId = null,
            linkTextResId = AppResources.string.learn_more,
        )
    }

    /**
     * Loads the slide-in resource for the chosen direction and replaces its interpolator, which
     * defaults to an OvershootInterpolator with tension 0.75.
     */
    private fun createAnimation(smallInfoBannerAnimation: SmallInfoBannerAnimation): Animation {
        return AnimationUtils.loadAnimation(
            binding.root.context,
            smallInfoBannerAnimation.animationDirection.animResId,
        ).apply { interpolator = smallInfoBannerAnimation.interpolator }
    }

    internal fun render(viewState: ViewState) {
        binding.root.visibility = if (viewState.isVisible) VISIBLE else GONE
        binding.infoBannerSText.text = viewState.text
        binding.infoBannerSLink.text = context.getString(viewState.linkTextResId)
        binding.infoBannerSTopShaddow.visibility = if (viewState.isTopShadowVisible) VISIBLE else GONE
        binding.infoBannerSBottomShaddow.visibility = if (viewState.isBottomShadowVisible) VISIBLE else GONE

        // A null resource id leaves the previous background or image as it was rather than
        // clearing it.
        viewState.backgroundColorResId
            ?.let { backgroundColorResId -> binding.infoBannerSBackground.setBackgroundResource(backgroundColorResId) }

        viewState.visualImageResId
            ?.let { visualImageResId -> binding.infoBannerSVisual.setImageResource(visualImageResId) }

        // Hiding a state that still carries an animation just sets GONE without animating.
        if (viewState.animation != null && viewState.isVisible) {
            binding.root.startAnimation(createAnimation(viewState.animation))
        }
    }

    /**
     * The getter reads the real view visibility; the setter goes through updateViewState, so
     * setting the current value is a no-op.
     */
    var isVisible: Boolean
        get() = binding.root.visibility == VISIBLE
        set(value) {
            updateViewState { old -> old.copy(isVisible = value) }
        }

    fun setOnBannerClicked(onBannerClicked: (String) -> Unit) {
        // The callback receives the link label as currently displayed, not the resource id.
        binding.root.setOnClickListener { onBannerClicked(binding.infoBannerSLink.text.toString()) }
    }

    fun setOnCloseClicked(onCloseClicked: () -> Unit) {
        binding.infoBannerSClose.setOnClickListener { onCloseClicked() }
    }

    // Only a change of text or visibility is applied
    fun updateViewState(newState: (ViewState) -> ViewState) {
        viewState?.let { oldViewState ->
            val currentViewState = newState(oldViewState)
            // Plain strings are compared, so a change only in spans, link, image, colour, shadows
            // or animation is dropped; for example copy(isTopShadowVisible = true) with the same
            // text and visibility is ignored.
            if (currentViewState.text.toString() != oldViewState.text.toString()
                || oldViewState.isVisible != currentViewState.isVisible
            ) {
                viewState = currentViewState
            }
        }
    }

    /**
     * Null resource ids mean keep whatever the view currently shows.
     */
    data class ViewState(
        val text: Spanned,
        val linkTextResId: Int,
        @DrawableRes val visualImageResId: Int?,
        @ColorRes val backgroundColorResId: Int?,
        val isVisible: Boolean = false,
        val isTopShadowVisible: Boolean = false,
        val isBottomShadowVisible: Boolean = false,
        val animation: SmallInfoBannerAnimation? = null
    )

    data class SmallInfoBannerAnimation(
        val animationDirection: AnimationDirection,
        val interpolator: Interpolator = OvershootInterpolator(0.75f),
    )

    enum class AnimationDirection(@AnimRes val animResId: Int) {
        FROM_TOP(AppResources.anim.info_banner_slide_in_from_top),
        FROM_BOTTOM(AppResources.anim.info_banner_slide_in_from_bottom),
    }
}
