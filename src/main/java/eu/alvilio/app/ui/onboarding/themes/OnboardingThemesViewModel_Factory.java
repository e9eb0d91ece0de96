/*
 * Builds OnboardingThemesViewModel instances from a SavedStateHandle given by the caller plus the
 * themes use cases and a ChipFlowStateHolder taken from providers. The providers are stored once.
 * On each call, get asks every provider for a value and passes all four arguments to newInstance,
 * which invokes the view model constructor. It mirrors the product-lines factory with the theme
 * use cases in place of the product-line ones.
 */
package eu.alvilio.app.ui.onboarding.themes;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.domain.interactor.customerinterests.GetAllCustomerInterestsThemesUseCase;
import eu.alvilio.domain.interactor.customerinterests.SaveCustomerInterestsThemesUseCase;
import eu.alvilio.ui.chipflow.ChipFlowStateHolder;

import javax.inject.Provider;

public final class OnboardingThemesViewModel_Factory {
  private final Provider<GetAllCustomerInterestsThemesUseCase> getAllCustomerInterestsThemesUseCaseProvider;

  private final Provider<SaveCustomerInterestsThemesUseCase> saveCustomerInterestsThemesUseCaseProvider;

  private final Provider<ChipFlowStateHolder> chipFlowStateHolderProvider;

  public OnboardingThemesViewModel_Factory(
      Provider<GetAllCustomerInterestsThemesUseCase> getAllCustomerInterestsThemesUseCaseProvider,
      Provider<SaveCustomerInterestsThemesUseCase> saveCustomerInterestsThemesUseCaseProvider,
      Provider<ChipFlowStateHolder> chipFlowStateHolderProvider) {
    this.getAllCustomerInterestsThemesUseCaseProvider = getAllCustomerInterestsThemesUseCaseProvider;
    this.saveCustomerInterestsThemesUseCaseProvider = saveCustomerInterestsThemesUseCaseProvider;
    this.chipFlowStateHolderProvider = chipFlowStateHolderProvider;
  }

  /**
   * Static twin of the constructor; it does no validation, so a null provider surfaces only when
   * get dereferences it.
   */
  public static OnboardingThemesViewModel_Factory create(
      Provider<GetAllCustomerInterestsThemesUseCase> getAllCustomerInterestsThemesUseCaseProvider,
      Provider<SaveCustomerInterestsThemesUseCase> saveCustomerInterestsThemesUseCaseProvider,
      Provider<ChipFlowStateHolder> chipFlowStateHolderProvider) {
    return new OnboardingThemesViewModel_Factory(getAllCustomerInterestsThemesUseCaseProvider, saveCustomerInterestsThemesUseCaseProvider, chipFlowStateHolderProvider);
  }

  /**
   * Usable without a factory instance; the parameter order must match the
   * OnboardingThemesViewModel constructor.
   */
  public static OnboardingThemesViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAllCustomerInterestsThemesUseCase getAllCustomerInterestsThemesUseCase,
      SaveCustomerInterestsThemesUseCase saveCustomerInterestsThemesUseCase,
      ChipFlowStateHolder chipFlowStateHolder) {
    return new OnboardingThemesViewModel(savedStateHandle, getAllCustomerInterestsThemesUseCase, saveCustomerInterestsThemesUseCase, chipFlowStateHolder);
  }

  /**
   * Each call yields a new view model; whether the dependencies inside it are shared depends on
   * how each provider is scoped.
   */
  public OnboardingThemesViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, getAllCustomerInterestsThemesUseCaseProvider.get(), saveCustomerInterestsThemesUseCaseProvider.get(), chipFlowStateHolderProvider.get());
  }
}
