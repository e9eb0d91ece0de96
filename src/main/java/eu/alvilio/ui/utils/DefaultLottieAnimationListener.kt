package eu.alvilio.ui.utils

import android.animation.Animator

/**
 * Animator listener whose four callbacks do nothing; because it is open, a subclass can override
 * only the events it reacts to, such as onAnimationEnd.
 */
open class DefaultLottieAnimationListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        // Do nothing
    }

    override fun onAnimationEnd(animation: Animator) {
        // Do nothing
    }

    override fun onAnimationCancel(animation: Animator) {
        // Do nothing
    }

    override fun onAnimationStart(animation: Animator) {
        // Do nothing
    }
}
