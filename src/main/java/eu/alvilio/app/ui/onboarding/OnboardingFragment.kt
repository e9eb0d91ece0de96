package eu.alvilio.app.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import eu.alvilio.app.R
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.ui.fragments.BaseFragment
import javax.inject.Inject

/**
 * Container of the onboarding steps (start, themes, product lines, complete). The steps are
 * swapped in its child fragment manager by [OnboardingNavigator] and injected through this
 * fragment's [androidInjector].
 */
class OnboardingFragment : BaseFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var navigator: OnboardingNavigator

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    /**
     * Each step reports its own screen view.
     */
    override val screenTrackInfo: ScreenTrackInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_onboarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first step is only added once; after a restore the child manager keeps its step.
        if (savedInstanceState == null) {
            navigator.navigateToStart()
        }
    }

    companion object {

        fun newInstance() = OnboardingFragment()
    }
}
