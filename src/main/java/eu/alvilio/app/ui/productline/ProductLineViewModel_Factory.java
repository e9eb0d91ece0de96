/*
 * Creates ProductLineViewModel instances from a use-case provider and a SavedStateHandle. Two get
 * paths exist: the no-argument one also takes the handle from its provider, while the one-argument
 * one uses the handle passed in and never touches savedStateHandleProvider. Both end in
 * newInstance, the only constructor call.
 */
package eu.alvilio.app.ui.productline;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.domain.interactor.navigation.GetProductLineTopLevelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductLineViewModel_Factory implements Factory {
  private final Provider<GetProductLineTopLevelUseCase> getProductLineTopLevelUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductLineViewModel_Factory(
      Provider<GetProductLineTopLevelUseCase> getProductLineTopLevelUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getProductLineTopLevelUseCaseProvider = getProductLineTopLevelUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductLineViewModel get() {
    // Both providers are read on every call; nothing is cached here.
    return newInstance(getProductLineTopLevelUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /** The handle comes from the caller (ProductLineViewModel.Factory), the use case from its provider. */
  public ProductLineViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(getProductLineTopLevelUseCaseProvider.get(), savedStateHandle);
  }

  public static ProductLineViewModel_Factory create(
      Provider<GetProductLineTopLevelUseCase> getProductLineTopLevelUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProductLineViewModel_Factory(getProductLineTopLevelUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Arguments follow the view model's constructor order: use case first, then the handle.
   */
  public static ProductLineViewModel newInstance(
      GetProductLineTopLevelUseCase getProductLineTopLevelUseCase, SavedStateHandle savedStateHandle) {
    return new ProductLineViewModel(getProductLineTopLevelUseCase, savedStateHandle);
  }
}
