/*
 * Builds SalesforceInboxViewModel instances that also need a SavedStateHandle, which is not held
 * as a provider. Six dependencies come from providers stored at construction, and the handle comes
 * from the caller of get(SavedStateHandle). For that reason the class implements no Factory
 * interface and has no no-argument get(). SalesforceInboxViewModel_Factory_Impl wraps it and
 * forwards its create(stateHandle) here. newInstance takes all seven values and calls the view
 * model constructor, so each get() returns a new view model.
 */
package eu.alvilio.app.ui.settings.salesforceinbox;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.domain.interactor.push.DeleteSalesforceInboxMessagesUseCase;
import eu.alvilio.domain.interactor.push.GetSalesforceDeviceIDUseCase;
import eu.alvilio.domain.interactor.push.GetSalesforceInboxMessageUseCase;
import eu.alvilio.domain.interactor.push.GetSalesforceInboxMessagesUseCase;
import eu.alvilio.domain.interactor.push.MarkSalesforceInboxMessageUseCase;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;

import javax.inject.Provider;

/**
 * Holds providers for the inbox list, single message, mark and delete use cases, the device ID use
 * case and the application preferences, in the order newInstance expects them.
 */
public final class SalesforceInboxViewModel_Factory {
  private final Provider<GetSalesforceInboxMessagesUseCase> getSalesforceInboxMessagesUseCaseProvider;

  private final Provider<GetSalesforceInboxMessageUseCase> getSalesforceInboxMessageUseCaseProvider;

  private final Provider<MarkSalesforceInboxMessageUseCase> markSalesforceInboxMessageUseCaseProvider;

  private final Provider<DeleteSalesforceInboxMessagesUseCase> deleteSalesforceInboxMessagesUseCaseProvider;

  private final Provider<GetSalesforceDeviceIDUseCase> getSalesforceDeviceIDUseCaseProvider;

  /**
   * This supplies the same ApplicationPreferencesRepository type that the fragment injectors take
   * as applicationPreferencesProvider.
   */
  private final Provider<ApplicationPreferencesRepository> appPrefsProvider;

  public SalesforceInboxViewModel_Factory(
      Provider<GetSalesforceInboxMessagesUseCase> getSalesforceInboxMessagesUseCaseProvider,
      Provider<GetSalesforceInboxMessageUseCase> getSalesforceInboxMessageUseCaseProvider,
      Provider<MarkSalesforceInboxMessageUseCase> markSalesforceInboxMessageUseCaseProvider,
      Provider<DeleteSalesforceInboxMessagesUseCase> deleteSalesforceInboxMessagesUseCaseProvider,
      Provider<GetSalesforceDeviceIDUseCase> getSalesforceDeviceIDUseCaseProvider,
      Provider<ApplicationPreferencesRepository> appPrefsProvider) {
    this.getSalesforceInboxMessagesUseCaseProvider = getSalesforceInboxMessagesUseCaseProvider;
    this.getSalesforceInboxMessageUseCaseProvider = getSalesforceInboxMessageUseCaseProvider;
    this.markSalesforceInboxMessageUseCaseProvider = markSalesforceInboxMessageUseCaseProvider;
    this.deleteSalesforceInboxMessagesUseCaseProvider = deleteSalesforceInboxMessagesUseCaseProvider;
    this.getSalesforceDeviceIDUseCaseProvider = getSalesforceDeviceIDUseCaseProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static SalesforceInboxViewModel_Factory create(
      Provider<GetSalesforceInboxMessagesUseCase> getSalesforceInboxMessagesUseCaseProvider,
      Provider<GetSalesforceInboxMessageUseCase> getSalesforceInboxMessageUseCaseProvider,
      Provider<MarkSalesforceInboxMessageUseCase> markSalesforceInboxMessageUseCaseProvider,
      Provider<DeleteSalesforceInboxMessagesUseCase> deleteSalesforceInboxMessagesUseCaseProvider,
      Provider<GetSalesforceDeviceIDUseCase> getSalesforceDeviceIDUseCaseProvider,
      Provider<ApplicationPreferencesRepository> appPrefsProvider) {
    return new SalesforceInboxViewModel_Factory(getSalesforceInboxMessagesUseCaseProvider, getSalesforceInboxMessageUseCaseProvider, markSalesforceInboxMessageUseCaseProvider, deleteSalesforceInboxMessagesUseCaseProvider, getSalesforceDeviceIDUseCaseProvider, appPrefsProvider);
  }

  /**
   * The SavedStateHandle is the last parameter, after the six provided values. Callers that hold
   * their own instances can build the view model here without any provider.
   */
  public static SalesforceInboxViewModel newInstance(
      GetSalesforceInboxMessagesUseCase getSalesforceInboxMessagesUseCase,
      GetSalesforceInboxMessageUseCase getSalesforceInboxMessageUseCase,
      MarkSalesforceInboxMessageUseCase markSalesforceInboxMessageUseCase,
      DeleteSalesforceInboxMessagesUseCase deleteSalesforceInboxMessagesUseCase,
      GetSalesforceDeviceIDUseCase getSalesforceDeviceIDUseCase,
      ApplicationPreferencesRepository appPrefs, SavedStateHandle stateHandle) {
    return new SalesforceInboxViewModel(getSalesforceInboxMessagesUseCase, getSalesforceInboxMessageUseCase, markSalesforceInboxMessageUseCase, deleteSalesforceInboxMessagesUseCase, getSalesforceDeviceIDUseCase, appPrefs, stateHandle);
  }

  /**
   * The handle is passed through untouched, while each of the six providers is read once per call,
   * in field order. A null handle is not checked here and reaches the view model constructor as
   * is.
   */
  public SalesforceInboxViewModel get(SavedStateHandle stateHandle) {
    return newInstance(getSalesforceInboxMessagesUseCaseProvider.get(), getSalesforceInboxMessageUseCaseProvider.get(), markSalesforceInboxMessageUseCaseProvider.get(), deleteSalesforceInboxMessagesUseCaseProvider.get(), getSalesforceDeviceIDUseCaseProvider.get(), appPrefsProvider.get(), stateHandle);
  }
}
