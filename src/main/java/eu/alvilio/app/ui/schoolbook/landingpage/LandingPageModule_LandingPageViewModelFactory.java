/*
 * Turns the landing-page module's provider method into a reusable factory for the landing page's
 * view-model factory. get() draws a SavePdfAsPngUseCase and a DecodeTextUseCase from their
 * providers and passes them with the module to the static landingPageViewModel. That method calls
 * LandingPageModule.landingPageViewModel and returns its result.
 */
package eu.alvilio.app.ui.schoolbook.landingpage;

import eu.alvilio.domain.interactor.schoolbook.DecodeTextUseCase;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingPageModule_LandingPageViewModelFactory implements Factory {
  private final LandingPageModule module;

  private final Provider<SavePdfAsPngUseCase> savePdfAsPngUseCaseProvider;

  private final Provider<DecodeTextUseCase> decodeTextUseCaseProvider;

  public LandingPageModule_LandingPageViewModelFactory(LandingPageModule module,
      Provider<SavePdfAsPngUseCase> savePdfAsPngUseCaseProvider,
      Provider<DecodeTextUseCase> decodeTextUseCaseProvider) {
    this.module = module;
    this.savePdfAsPngUseCaseProvider = savePdfAsPngUseCaseProvider;
    this.decodeTextUseCaseProvider = decodeTextUseCaseProvider;
  }

  @Override
  public DaggerViewModelFactory<SchoolbookLandingPageViewModel> get() {
    // Both providers are queried again on every call, so whether the use cases are shared or fresh
    // depends on their bindings' scopes, not on this class.
    return landingPageViewModel(module, savePdfAsPngUseCaseProvider.get(), decodeTextUseCaseProvider.get());
  }

  public static LandingPageModule_LandingPageViewModelFactory create(LandingPageModule module,
      Provider<SavePdfAsPngUseCase> savePdfAsPngUseCaseProvider,
      Provider<DecodeTextUseCase> decodeTextUseCaseProvider) {
    return new LandingPageModule_LandingPageViewModelFactory(module, savePdfAsPngUseCaseProvider, decodeTextUseCaseProvider);
  }

  public static DaggerViewModelFactory<SchoolbookLandingPageViewModel> landingPageViewModel(
      LandingPageModule instance, SavePdfAsPngUseCase savePdfAsPngUseCase,
      DecodeTextUseCase decodeTextUseCase) {
    // A null result from the module method is rejected here with a NullPointerException, so
    // callers never receive a missing view-model factory.
    return Preconditions.checkNotNullFromProvides(instance.landingPageViewModel(savePdfAsPngUseCase, decodeTextUseCase));
  }
}
