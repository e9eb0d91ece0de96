/*
 * Builds SchoolbookScannerViewModel instances. get() resolves a DecodeTextUseCase from the
 * provider and hands it to newInstance, which calls the view model's constructor. Each get()
 * therefore returns a new view model.
 */
package eu.alvilio.app.ui.schoolbook.scanner;

import eu.alvilio.domain.interactor.schoolbook.DecodeTextUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolbookScannerViewModel_Factory implements Factory<SchoolbookScannerViewModel> {
  private final Provider<DecodeTextUseCase> decodeTextUseCaseProvider;

  public SchoolbookScannerViewModel_Factory(
      Provider<DecodeTextUseCase> decodeTextUseCaseProvider) {
    this.decodeTextUseCaseProvider = decodeTextUseCaseProvider;
  }

  @Override
  public SchoolbookScannerViewModel get() {
    return newInstance(decodeTextUseCaseProvider.get());
  }

  public static SchoolbookScannerViewModel_Factory create(
      Provider<DecodeTextUseCase> decodeTextUseCaseProvider) {
    return new SchoolbookScannerViewModel_Factory(decodeTextUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the use case and need no provider.
   */
  public static SchoolbookScannerViewModel newInstance(DecodeTextUseCase decodeTextUseCase) {
    return new SchoolbookScannerViewModel(decodeTextUseCase);
  }
}
