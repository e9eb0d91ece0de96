package eu.alvilio.ui.utils

import android.view.animation.Animation

/**
 * Implements every view-animation callback as a no-op, so an implementer overrides only the
 * callbacks it needs.
 */
interface DefaultAnimationListener : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) = Unit

    override fun onAnimationEnd(animation: Animation?) = Unit

    override fun onAnimationStart(animation: Animation?) = Unit
}
