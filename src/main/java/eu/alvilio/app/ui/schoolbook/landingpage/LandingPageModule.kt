/*
 * Provides, per fragment scope, a DaggerViewModelFactory wrapping one landing page view model
 * built from the PDF-to-PNG and text decoding use cases.
 */
package eu.alvilio.app.ui.schoolbook.landingpage

import dagger.Module
import dagger.Provides
import eu.alvilio.domain.interactor.schoolbook.DecodeTextUseCase
import eu.alvilio.ui.injection.FragmentScope
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory

@Module
class LandingPageModule {

  /**
   * The view model is built here, and the factory wraps that instance.
   */
  @Provides
  @FragmentScope
  fun landingPageViewModel(
    savePdfAsPngUseCase: SavePdfAsPngUseCase,
    decodeTextUseCase: DecodeTextUseCase,
  ) =
    DaggerViewModelFactory(
      SchoolbookLandingPageViewModel(
        savePdfAsPngUseCase,
        decodeTextUseCase,
      )
    )
}
