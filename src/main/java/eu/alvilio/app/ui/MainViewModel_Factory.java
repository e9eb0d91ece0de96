/*
 * Assembles MainViewModel from five injected dependencies plus a SavedStateHandle that only the
 * caller can supply at creation time. Because get takes that handle as an argument, this class
 * does not implement a no-argument factory interface; MainViewModel_Factory_Impl wraps it to
 * expose MainViewModel.Factory.create. Each get call resolves all five providers anew and passes
 * them, followed by the handle, to newInstance.
 */
package eu.alvilio.app.ui;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.domain.interactor.customerinterests.IsOnboardingRequiredUseCase;
import eu.alvilio.domain.interactor.customerinterests.UpdateOnboardingOpenedCountUseCase;
import eu.alvilio.domain.interactor.push.MarkSingleSalesforceInboxMessage;

import javax.inject.Provider;

import app.navigation.DynamicLinkHandler;
import app.navigation.LinkHandlerFacade;

public final class MainViewModel_Factory {
  private final Provider<DynamicLinkHandler> dynamicLinkHandlerProvider;

  private final Provider<LinkHandlerFacade> linkHandlerFacadeProvider;

  private final Provider<MarkSingleSalesforceInboxMessage> markSalesforceInboxMessageProvider;

  private final Provider<IsOnboardingRequiredUseCase> isOnboardingRequiredUseCaseProvider;

  private final Provider<UpdateOnboardingOpenedCountUseCase> updateOnboardingOpenedCountUseCaseProvider;

  /**
   * Stores the providers without resolving them, so building this factory triggers nothing in its
   * dependencies.
   */
  public MainViewModel_Factory(Provider<DynamicLinkHandler> dynamicLinkHandlerProvider,
      Provider<LinkHandlerFacade> linkHandlerFacadeProvider,
      Provider<MarkSingleSalesforceInboxMessage> markSalesforceInboxMessageProvider,
      Provider<IsOnboardingRequiredUseCase> isOnboardingRequiredUseCaseProvider,
      Provider<UpdateOnboardingOpenedCountUseCase> updateOnboardingOpenedCountUseCaseProvider) {
    this.dynamicLinkHandlerProvider = dynamicLinkHandlerProvider;
    this.linkHandlerFacadeProvider = linkHandlerFacadeProvider;
    this.markSalesforceInboxMessageProvider = markSalesforceInboxMessageProvider;
    this.isOnboardingRequiredUseCaseProvider = isOnboardingRequiredUseCaseProvider;
    this.updateOnboardingOpenedCountUseCaseProvider = updateOnboardingOpenedCountUseCaseProvider;
  }

  /**
   * The handle is passed straight through as the last constructor argument; a null handle is not
   * checked here and reaches MainViewModel as is.
   */
  public MainViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(dynamicLinkHandlerProvider.get(), linkHandlerFacadeProvider.get(), markSalesforceInboxMessageProvider.get(), isOnboardingRequiredUseCaseProvider.get(), updateOnboardingOpenedCountUseCaseProvider.get(), savedStateHandle);
  }

  /**
   * Returns a new factory holding the same five providers; none of them is invoked until get runs.
   */
  public static MainViewModel_Factory create(
      Provider<DynamicLinkHandler> dynamicLinkHandlerProvider,
      Provider<LinkHandlerFacade> linkHandlerFacadeProvider,
      Provider<MarkSingleSalesforceInboxMessage> markSalesforceInboxMessageProvider,
      Provider<IsOnboardingRequiredUseCase> isOnboardingRequiredUseCaseProvider,
      Provider<UpdateOnboardingOpenedCountUseCase> updateOnboardingOpenedCountUseCaseProvider) {
    return new MainViewModel_Factory(dynamicLinkHandlerProvider, linkHandlerFacadeProvider, markSalesforceInboxMessageProvider, isOnboardingRequiredUseCaseProvider, updateOnboardingOpenedCountUseCaseProvider);
  }

  /**
   * Argument order mirrors the MainViewModel constructor, with the SavedStateHandle last, so
   * adding a dependency means updating this signature, the field list and both call sites
   * together.
   */
  public static MainViewModel newInstance(DynamicLinkHandler dynamicLinkHandler,
      LinkHandlerFacade linkHandlerFacade, MarkSingleSalesforceInboxMessage markSalesforceInboxMessage,
      IsOnboardingRequiredUseCase isOnboardingRequiredUseCase,
      UpdateOnboardingOpenedCountUseCase updateOnboardingOpenedCountUseCase,
      SavedStateHandle savedStateHandle) {
    return new MainViewModel(dynamicLinkHandler, linkHandlerFacade, markSalesforceInboxMessage, isOnboardingRequiredUseCase, updateOnboardingOpenedCountUseCase, savedStateHandle);
  }
}
