/*
 * Supplies the DaggerViewModelFactory for SchoolbookScannerViewModel by passing a
 * DecodeTextUseCase to the module's schoolbookScannerViewModel method. get() resolves the use case
 * from its provider on every call and delegates to the static method of the same name. That method
 * checks the result for null before returning it.
 */
package eu.alvilio.app.ui.schoolbook.scanner;

import eu.alvilio.domain.interactor.schoolbook.DecodeTextUseCase;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolbookScannerModule_SchoolbookScannerViewModelFactory implements Factory<DaggerViewModelFactory<SchoolbookScannerViewModel>> {
  /**
   * The module whose provision method builds the factory; it is fixed at construction and shared
   * by every get().
   */
  private final SchoolbookScannerModule module;

  private final Provider<DecodeTextUseCase> decodeTextUseCaseProvider;

  public SchoolbookScannerModule_SchoolbookScannerViewModelFactory(SchoolbookScannerModule module,
      Provider<DecodeTextUseCase> decodeTextUseCaseProvider) {
    this.module = module;
    this.decodeTextUseCaseProvider = decodeTextUseCaseProvider;
  }

  @Override
  public DaggerViewModelFactory<SchoolbookScannerViewModel> get() {
    // The use case is looked up again on each call, so repeated get() calls can pass different use
    // case objects to the module.
    return schoolbookScannerViewModel(module, decodeTextUseCaseProvider.get());
  }

  public static SchoolbookScannerModule_SchoolbookScannerViewModelFactory create(
      SchoolbookScannerModule module, Provider<DecodeTextUseCase> decodeTextUseCaseProvider) {
    return new SchoolbookScannerModule_SchoolbookScannerViewModelFactory(module, decodeTextUseCaseProvider);
  }

  /**
   * This static form lets callers build the value without providers. The module's result is passed
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static DaggerViewModelFactory<SchoolbookScannerViewModel> schoolbookScannerViewModel(
      SchoolbookScannerModule instance, DecodeTextUseCase decodeTextUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.schoolbookScannerViewModel(decodeTextUseCase));
  }
}
