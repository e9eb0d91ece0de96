/*
 * Creates SchoolbookAlternativesViewModel instances that need an injected
 * IsMandantFeatureFlagEnabledUseCase and a SavedStateHandle that is known only when the view model
 * is made. The use case comes from a stored provider, but the handle must be passed to get. For
 * that reason get takes an argument and this class implements no provider interface.
 */
package eu.alvilio.app.ui.schoolbook.alternative;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase;

import javax.inject.Provider;

public final class SchoolbookAlternativesViewModel_Factory {
  private final Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider;

  public SchoolbookAlternativesViewModel_Factory(
      Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider) {
    this.isMandantFeatureFlagEnabledUseCaseProvider = isMandantFeatureFlagEnabledUseCaseProvider;
  }

  /**
   * Reads the use-case provider on every call and pairs its result with the caller's handle, so
   * each call yields a new view model.
   */
  public SchoolbookAlternativesViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(isMandantFeatureFlagEnabledUseCaseProvider.get(), savedStateHandle);
  }

  public static SchoolbookAlternativesViewModel_Factory create(
      Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider) {
    return new SchoolbookAlternativesViewModel_Factory(isMandantFeatureFlagEnabledUseCaseProvider);
  }

  /**
   * Constructs the view model from values the caller already has, with no provider involved.
   */
  public static SchoolbookAlternativesViewModel newInstance(
      IsMandantFeatureFlagEnabledUseCase isMandantFeatureFlagEnabledUseCase,
      SavedStateHandle state) {
    return new SchoolbookAlternativesViewModel(isMandantFeatureFlagEnabledUseCase, state);
  }
}
