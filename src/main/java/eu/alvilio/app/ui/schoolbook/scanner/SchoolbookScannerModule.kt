/*
 * Dagger module that supplies the scanner fragment's view model factory, in fragment scope, by
 * building one SchoolbookScannerViewModel from the injected DecodeTextUseCase.
 */
package eu.alvilio.app.ui.schoolbook.scanner

import dagger.Module
import dagger.Provides
import eu.alvilio.domain.interactor.schoolbook.DecodeTextUseCase
import eu.alvilio.ui.injection.FragmentScope
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory

@Module
class SchoolbookScannerModule {

    @FragmentScope
    @Provides
    fun schoolbookScannerViewModel(
            decodeTextUseCase: DecodeTextUseCase,
    ): DaggerViewModelFactory<SchoolbookScannerViewModel> {
        return DaggerViewModelFactory(SchoolbookScannerViewModel(decodeTextUseCase))
    }
}
