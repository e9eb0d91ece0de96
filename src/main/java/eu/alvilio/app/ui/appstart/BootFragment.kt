/*
 * Shows a Lottie boot animation and turns view-model events into navigation: it either opens the
 * data privacy overlay or starts MainActivity and finishes the boot activity. While the first loop
 * of the animation is still playing, navigation waits for its next repeat. The animationLoopedOnce
 * flag is set by a listener and read by navigateAfterAnimation. When a "DATA_OVERLAY_FINISHED"
 * result arrives on the parent fragment manager, the animation jumps to its end and the view model
 * is told that the privacy step is done.
 */
package eu.alvilio.app.ui.appstart

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.airbnb.lottie.LottieAnimationView
import eu.alvilio.app.R
import eu.alvilio.app.ui.MainActivity
import javax.inject.Inject

class BootFragment : Hilt_BootFragment() {

    @Inject lateinit var navigator: BootNavigator

    private val bootViewModel: BootViewModel by viewModels()

    /**
     * Becomes true on the first repeat of the animation, after which navigation no longer waits.
     */
    private var animationLoopedOnce = false

    private lateinit var lottieAnimationView: LottieAnimationView

    /**
     * Stops playback and shows the last frame; with the view no longer animating, later navigation
     * runs at once.
     */
    private fun cancelAnimation() {
        lottieAnimationView.cancelAnimation()
        lottieAnimationView.setProgress(1f)
    }

    private fun navigateAfterAnimation(navigationAction: () -> Unit) {
        // Waits only while the first loop is still running; if the view has looped once or has
        // stopped, the action runs immediately.
        if (lottieAnimationView.isAnimating() && !animationLoopedOnce) {
            lottieAnimationView.addAnimatorListener(object : AnimatorListenerAdapter() {
                // This listener is never removed, so a repeat that happens while the view is below
                // STARTED leaves it waiting for the next repeat.
                override fun onAnimationRepeat(animation: Animator) {
                    // Navigate when view in started state will be active
                    if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        navigationAction()
                        // Only finalize the animation if we do actually navigate
                        lottieAnimationView.cancelAnimation()
                    }
                }
            })
        } else {
            navigationAction()
        }
    }

    private fun startApp() {
        val appActivity = requireActivity()

        // Copy bundle from BootActivity to MainActivity
        val intent = MainActivity.newIntent(appActivity).apply {
            // Extras and the data URI are copied so that whatever launched the boot activity
            // reaches MainActivity.
            putExtras(appActivity.intent)
            data = appActivity.intent.data
        }

        startActivity(intent)
        // Finishing here keeps the boot screen out of the back stack.
        appActivity.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.boot_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lottieAnimationView = view.findViewById(R.id.lottie_animation)

        lottieAnimationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationRepeat(animation: Animator) {
                super.onAnimationRepeat(animation)
                animationLoopedOnce = true
            }
        })

        // Because the listener is tied to viewLifecycleOwner, the result is delivered only while
        // the view is started.
        parentFragmentManager.setFragmentResultListener(
            "DATA_OVERLAY_FINISHED",
            viewLifecycleOwner
        ) { _, _ ->
            cancelAnimation()
            bootViewModel.onDataPrivacyFinished()
        }

        bootViewModel.showScreenViewState.observe(viewLifecycleOwner) { event ->
            navigateAfterAnimation {
                // The event is consumed inside the deferred action, so it stays unhandled until
                // navigation actually runs.
                event.getContentIfNotHandled()?.let {
                    when (it) {
                        is BootViewModel.ScreenViewState.DataPrivacyOverlayScreen -> navigator.navigateToDataPrivacyOverlay()
                    }
                }
            }
        }

        // The event's value is ignored; any emission starts the app once the animation allows it.
        bootViewModel.startAppEvent.observe(viewLifecycleOwner) {
            navigateAfterAnimation { startApp() }
        }
    }
}
