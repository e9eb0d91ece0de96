/*
 * Dagger module for the scanner screen that wraps ArticleScannerViewModel and
 * NEXTScannerViewModel, each injected by constructor, in a DaggerViewModelFactory of its own type.
 * It also builds an AppUpdateHandler with an ImmediateUpdateStrategy and binds it under a name
 * qualifier.
 */
package eu.alvilio.app.ui.fragments.scanner

import androidx.fragment.app.FragmentActivity

import dagger.Module
import dagger.Provides

import eu.alvilio.app.update.AppUpdateHandler
import eu.alvilio.domain.inappupdate.ImmediateUpdateStrategy
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory

import javax.inject.Named

@Module
class BarcodeFragmentModule {

    companion object {
        const val DI_IMMEDIATE_APP_UPDATE_HANDLER = "DI_IMMEDIATE_APP_UPDATE_HANDLER"
    }

    @Provides
    fun barcodeScannerViewModel(
        articleScannerViewModel: ArticleScannerViewModel
    ): DaggerViewModelFactory<ArticleScannerViewModel> =
        DaggerViewModelFactory(articleScannerViewModel)

    /**
     * The return type is inferred as AppUpdateHandler, and the FragmentActivity and
     * CrashlyticsWrapper must be bound elsewhere in the same graph.
     */
    @Provides
    @Named(DI_IMMEDIATE_APP_UPDATE_HANDLER)
    fun immediateAppUpdateHandler(
        fragmentActivity: FragmentActivity,
        crashlyticsRepository: CrashlyticsWrapper
    ) = AppUpdateHandler(
        activity = fragmentActivity,
        appUpdateStrategy = ImmediateUpdateStrategy(),
        crashlyticsRepository = crashlyticsRepository,
        requestCode = 1
    )

    @Provides
    fun nextScannerViewModel(
        nextScannerViewModel: NEXTScannerViewModel
    ): DaggerViewModelFactory<NEXTScannerViewModel> = DaggerViewModelFactory(nextScannerViewModel)
}
