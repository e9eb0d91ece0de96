/*
 * Builds OnboardingProductLinesViewModel instances from a SavedStateHandle supplied by the caller
 * plus three dependencies taken from providers. The providers are stored once, through the
 * constructor or the static create. On each call, get asks every provider for a value and hands
 * all four arguments to newInstance, which runs the view model constructor. The handle is passed
 * per call rather than stored, so one factory can produce many view models, each with its own
 * saved state.
 */
package eu.alvilio.app.ui.onboarding.productlines;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.domain.interactor.customerinterests.GetAllCustomerInterestsProductLinesUseCase;
import eu.alvilio.domain.interactor.customerinterests.SaveCustomerInterestsProductLinesUseCase;
import eu.alvilio.ui.chipflow.ChipFlowStateHolder;

import javax.inject.Provider;

/**
 * Holds no view model state, only the three providers fixed at construction.
 */
public final class OnboardingProductLinesViewModel_Factory {
  private final Provider<GetAllCustomerInterestsProductLinesUseCase> getAllCustomerInterestsProductLinesUseCaseProvider;

  private final Provider<SaveCustomerInterestsProductLinesUseCase> saveCustomerInterestsProductLinesUseCaseProvider;

  private final Provider<ChipFlowStateHolder> chipFlowStateHolderProvider;

  public OnboardingProductLinesViewModel_Factory(
      Provider<GetAllCustomerInterestsProductLinesUseCase> getAllCustomerInterestsProductLinesUseCaseProvider,
      Provider<SaveCustomerInterestsProductLinesUseCase> saveCustomerInterestsProductLinesUseCaseProvider,
      Provider<ChipFlowStateHolder> chipFlowStateHolderProvider) {
    this.getAllCustomerInterestsProductLinesUseCaseProvider = getAllCustomerInterestsProductLinesUseCaseProvider;
    this.saveCustomerInterestsProductLinesUseCaseProvider = saveCustomerInterestsProductLinesUseCaseProvider;
    this.chipFlowStateHolderProvider = chipFlowStateHolderProvider;
  }

  /**
   * Static twin of the constructor with the same argument order; it does no checks, so a null
   * provider only fails later when get calls it.
   */
  public static OnboardingProductLinesViewModel_Factory create(
      Provider<GetAllCustomerInterestsProductLinesUseCase> getAllCustomerInterestsProductLinesUseCaseProvider,
      Provider<SaveCustomerInterestsProductLinesUseCase> saveCustomerInterestsProductLinesUseCaseProvider,
      Provider<ChipFlowStateHolder> chipFlowStateHolderProvider) {
    return new OnboardingProductLinesViewModel_Factory(getAllCustomerInterestsProductLinesUseCaseProvider, saveCustomerInterestsProductLinesUseCaseProvider, chipFlowStateHolderProvider);
  }

  /**
   * Needs no factory instance, so code that already holds the dependencies can build the view
   * model directly; the argument order must match the view model constructor.
   */
  public static OnboardingProductLinesViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAllCustomerInterestsProductLinesUseCase getAllCustomerInterestsProductLinesUseCase,
      SaveCustomerInterestsProductLinesUseCase saveCustomerInterestsProductLinesUseCase,
      ChipFlowStateHolder chipFlowStateHolder) {
    return new OnboardingProductLinesViewModel(savedStateHandle, getAllCustomerInterestsProductLinesUseCase, saveCustomerInterestsProductLinesUseCase, chipFlowStateHolder);
  }

  /**
   * Provider.get runs on every call, so the scoping of each binding decides whether two view
   * models share a use case or a ChipFlowStateHolder.
   */
  public OnboardingProductLinesViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, getAllCustomerInterestsProductLinesUseCaseProvider.get(), saveCustomerInterestsProductLinesUseCaseProvider.get(), chipFlowStateHolderProvider.get());
  }
}
