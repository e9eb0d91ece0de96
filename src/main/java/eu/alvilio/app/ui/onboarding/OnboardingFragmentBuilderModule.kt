/*
 * Registers the onboarding step fragments under the child fragment scope and adds two view model
 * factories to a Dagger multibound map. Each @Binds @IntoMap method puts its Factory into that map
 * under the view model class given by ViewModelKey, typed as
 * AssistedSavedStateViewModelFactory<out ViewModel>. Code that builds a view model looks up the
 * factory by class, so a view model left out here has no entry.
 */
package eu.alvilio.app.ui.onboarding

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import eu.alvilio.app.ui.onboarding.complete.OnboardingCompleteFragment
import eu.alvilio.app.ui.onboarding.productlines.OnboardingProductLinesViewModel
import eu.alvilio.app.ui.onboarding.productlines.OnboardingProductlinesFragment
import eu.alvilio.app.ui.onboarding.start.OnboardingStartFragment
import eu.alvilio.app.ui.onboarding.themes.OnboardingThemesFragment
import eu.alvilio.app.ui.onboarding.themes.OnboardingThemesViewModel
import eu.alvilio.ui.injection.ChildFragmentScope
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.ViewModelKey

@Module
abstract class OnboardingFragmentBuilderModule {
    /**
     * The start, complete, product lines and themes fragments are each declared under the same
     * ChildFragmentScope.
     */
    @ChildFragmentScope
    abstract fun contributeOnboardingStartFragmentInjector(): OnboardingStartFragment

    @ChildFragmentScope
    abstract fun contributeOnboardingCompleteFragmentInjector(): OnboardingCompleteFragment

    @ChildFragmentScope
    abstract fun contributeOnboardingProductlinesFragmentInjector(): OnboardingProductlinesFragment

    @ChildFragmentScope
    abstract fun contributeOnboardingThemesFragmentInjector(): OnboardingThemesFragment

    /**
     * Binding the concrete Factory to the generic factory type lets the map hold factories for
     * different view models side by side.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnboardingProductLinesViewModel::class)
    abstract fun provideOnboardingProductLinesViewModel(factory: OnboardingProductLinesViewModel.Factory)
            : AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(OnboardingThemesViewModel::class)
    abstract fun provideOnboardingThemesViewModel(factory: OnboardingThemesViewModel.Factory)
            : AssistedSavedStateViewModelFactory<out ViewModel>
}
