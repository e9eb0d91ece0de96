/*
 * Supplies the onboarding fragment's child FragmentManager and pulls in the fragment builder
 * bindings.
 */
package eu.alvilio.app.ui.onboarding

import androidx.fragment.app.FragmentManager

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module(includes = [OnboardingFragmentBuilderModule::class])
class OnboardingFragmentModule {
    /**
     * The Named qualifier keeps this manager apart from any unqualified FragmentManager binding.
     */
    @Provides
    @Named(ONBOARDING_FRAGMENT_MANAGER)
    fun provideChildFragmentManager(fragment: OnboardingFragment): FragmentManager = fragment.childFragmentManager

    companion object {
        const val ONBOARDING_FRAGMENT_MANAGER = "onboarding_fragment_manager"
    }
}
