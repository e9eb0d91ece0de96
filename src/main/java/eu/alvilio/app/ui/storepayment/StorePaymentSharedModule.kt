/*
 * Dagger bindings for the store payment screens: factories for the two view models and a navigator
 * tied to the payment fragment. It also includes the fragment builder module.
 */
package eu.alvilio.app.ui.storepayment

import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.ui.navigation.WebViewOpenerInterface
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory

@Module(includes = [StorePaymentFragmentBuilderModule::class])
class StorePaymentSharedModule {
    /**
     * Wraps the view model instance that Dagger injects, so the factory hands back that same
     * object.
     */
    @Provides
    fun provideSharedViewModel(storePaymentViewModel: StorePaymentViewModel): DaggerViewModelFactory<StorePaymentViewModel> {
        return DaggerViewModelFactory(storePaymentViewModel)
    }

    @Provides
    fun provideStorePaymentAccessTokenViewModel(storePaymentAccessTokenViewModel: StorePaymentAccessTokenViewModel): DaggerViewModelFactory<StorePaymentAccessTokenViewModel> {
        return DaggerViewModelFactory(storePaymentAccessTokenViewModel)
    }

    @Provides
    fun providesNavigator(
        fragment: StorePaymentFragment,
        webViewOpener: WebViewOpenerInterface,
        featureConfig: FeatureConfig
    ): StorePaymentNavigator {
        // Navigation runs in the payment fragment's child manager, so the navigator needs the
        // StorePaymentFragment instance from the graph.
        val childFragmentManager: FragmentManager = fragment.childFragmentManager
        return FragmentStorePaymentNavigator(
            childFragmentManager,
            webViewOpener,
            featureConfig
        )
    }
}
