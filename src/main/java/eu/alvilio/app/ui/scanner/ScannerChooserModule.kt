/*
 * Binds the navigator interface to its implementation and wraps the injected view model in a
 * factory that the chooser fragment hands to ViewModelProvider.
 */
package eu.alvilio.app.ui.scanner

import dagger.Module
import dagger.Provides
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory

/*
 * Provides dependencies for the scanner chooser
 */
@Module
class ScannerChooserModule {
    @Provides
    fun providesNavigator(scannerChooserNavigator: ScannerChooserNavigatorImpl): ScannerChooserNavigator = scannerChooserNavigator

    @Provides
    fun scannerChooserViewModel(scannerChooserViewModel: ScannerChooserViewModel): DaggerViewModelFactory<ScannerChooserViewModel> =
        DaggerViewModelFactory(scannerChooserViewModel)
}
