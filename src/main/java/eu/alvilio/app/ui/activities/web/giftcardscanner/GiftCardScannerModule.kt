/*
 * Supplies the fragment's DaggerViewModelFactory, which wraps the injected
 * GiftCardScannerViewModel, once per fragment scope.
 */
package eu.alvilio.app.ui.activities.web.giftcardscanner

import dagger.Module
import dagger.Provides
import eu.alvilio.ui.injection.FragmentScope
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory

@Module
class GiftCardScannerModule {

    @Provides
    @FragmentScope
    fun scannerViewModel(
        giftCard: GiftCardScannerViewModel,
    ): DaggerViewModelFactory<GiftCardScannerViewModel> {
        return DaggerViewModelFactory(giftCard)
    }
}
