/*
 * Builds DebugViewModel objects from fourteen Providers. They cover the preferences repositories,
 * the login and token use cases, the debug message generators, the store payment pieces, the
 * feature configuration and an Android Context. The constructor or create() stores the providers.
 * get() then resolves each one once and passes the values by position to newInstance, which calls
 * the DebugViewModel constructor. Because every value travels by position, the parameter order in
 * the constructor, create(), get() and newInstance must stay the same as in the DebugViewModel
 * constructor.
 */
package eu.alvilio.app.ui.settings.debug;

import android.content.Context;

import eu.alvilio.domain.interactor.auth.LogoutUseCase;
import eu.alvilio.domain.interactor.auth.RevokeTokenUseCase;
import eu.alvilio.domain.interactor.bootstrap.ClearBootstrap;
import eu.alvilio.domain.interactor.push.GenerateDebugMessages;
import eu.alvilio.domain.interactor.push.GetSalesforceDebugInformation;
import eu.alvilio.domain.interactor.storepayment.GenerateStorePaymentDebugMessages;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.ConfigPreferences;
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.StorePaymentPreferencesRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.ui.navigation.StorePaymentOpenerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugViewModel_Factory implements Factory {
  private final Provider<ApplicationPreferencesRepository> appPrefsProvider;

  private final Provider<UserPreferences> userPrefsProvider;

  private final Provider<ConfigPreferences> configPrefsProvider;

  private final Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesRepositoryProvider;

  /**
   * Supplies the ClearBootstrap object, which is passed on as the clearBootstrapUseCase argument.
   */
  private final Provider<ClearBootstrap> clearBootstrapUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<RevokeTokenUseCase> revokeTokenUseCaseProvider;

  private final Provider<GenerateDebugMessages> generateDebugMessagesProvider;

  private final Provider<GenerateStorePaymentDebugMessages> generateStorePaymentDebugMessagesProvider;

  /**
   * Provides a GetSalesforceDebugInformation, which reaches DebugViewModel as the
   * getSalesforceDeviceIDUseCase argument; go by the type when wiring it.
   */
  private final Provider<GetSalesforceDebugInformation> getSalesforceDeviceIDUseCaseProvider;

  private final Provider<StorePaymentPreferencesRepository> storePaymentPreferencesRepositoryProvider;

  /**
   * Supplies the StorePaymentOpenerInterface that newInstance receives as storePaymentOpener.
   */
  private final Provider<StorePaymentOpenerInterface> storePaymentOpenerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  /**
   * Whatever Context this provider returns is passed to the view model unchanged; this factory
   * does not pick or wrap it.
   */
  private final Provider<Context> contextProvider;

  /**
   * Saves the fourteen providers without calling any of them. Building the factory therefore
   * resolves no dependency, and a missing binding only shows up when get() runs.
   */
  public DebugViewModel_Factory(Provider<ApplicationPreferencesRepository> appPrefsProvider,
      Provider<UserPreferences> userPrefsProvider,
      Provider<ConfigPreferences> configPrefsProvider,
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesRepositoryProvider,
      Provider<ClearBootstrap> clearBootstrapUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<RevokeTokenUseCase> revokeTokenUseCaseProvider,
      Provider<GenerateDebugMessages> generateDebugMessagesProvider,
      Provider<GenerateStorePaymentDebugMessages> generateStorePaymentDebugMessagesProvider,
      Provider<GetSalesforceDebugInformation> getSalesforceDeviceIDUseCaseProvider,
      Provider<StorePaymentPreferencesRepository> storePaymentPreferencesRepositoryProvider,
      Provider<StorePaymentOpenerInterface> storePaymentOpenerProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<Context> contextProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.configPrefsProvider = configPrefsProvider;
    this.dataPrivacyPreferencesRepositoryProvider = dataPrivacyPreferencesRepositoryProvider;
    this.clearBootstrapUseCaseProvider = clearBootstrapUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.revokeTokenUseCaseProvider = revokeTokenUseCaseProvider;
    this.generateDebugMessagesProvider = generateDebugMessagesProvider;
    this.generateStorePaymentDebugMessagesProvider = generateStorePaymentDebugMessagesProvider;
    this.getSalesforceDeviceIDUseCaseProvider = getSalesforceDeviceIDUseCaseProvider;
    this.storePaymentPreferencesRepositoryProvider = storePaymentPreferencesRepositoryProvider;
    this.storePaymentOpenerProvider = storePaymentOpenerProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugViewModel get() {
    // Each call asks all fourteen providers once, in the listed order, and builds a new
    // DebugViewModel. Two calls give two separate view models, which still share a dependency if
    // its provider returns the same object each time.
    return newInstance(appPrefsProvider.get(), userPrefsProvider.get(), configPrefsProvider.get(), dataPrivacyPreferencesRepositoryProvider.get(), clearBootstrapUseCaseProvider.get(), logoutUseCaseProvider.get(), revokeTokenUseCaseProvider.get(), generateDebugMessagesProvider.get(), generateStorePaymentDebugMessagesProvider.get(), getSalesforceDeviceIDUseCaseProvider.get(), storePaymentPreferencesRepositoryProvider.get(), storePaymentOpenerProvider.get(), featureConfigProvider.get(), contextProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns a factory that can be passed to any code
   * that expects a Factory.
   */
  public static DebugViewModel_Factory create(
      Provider<ApplicationPreferencesRepository> appPrefsProvider,
      Provider<UserPreferences> userPrefsProvider,
      Provider<ConfigPreferences> configPrefsProvider,
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesRepositoryProvider,
      Provider<ClearBootstrap> clearBootstrapUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<RevokeTokenUseCase> revokeTokenUseCaseProvider,
      Provider<GenerateDebugMessages> generateDebugMessagesProvider,
      Provider<GenerateStorePaymentDebugMessages> generateStorePaymentDebugMessagesProvider,
      Provider<GetSalesforceDebugInformation> getSalesforceDeviceIDUseCaseProvider,
      Provider<StorePaymentPreferencesRepository> storePaymentPreferencesRepositoryProvider,
      Provider<StorePaymentOpenerInterface> storePaymentOpenerProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<Context> contextProvider) {
    return new DebugViewModel_Factory(appPrefsProvider, userPrefsProvider, configPrefsProvider, dataPrivacyPreferencesRepositoryProvider, clearBootstrapUseCaseProvider, logoutUseCaseProvider, revokeTokenUseCaseProvider, generateDebugMessagesProvider, generateStorePaymentDebugMessagesProvider, getSalesforceDeviceIDUseCaseProvider, storePaymentPreferencesRepositoryProvider, storePaymentOpenerProvider, featureConfigProvider, contextProvider);
  }

  /**
   * Lets code that already holds the fourteen values build a DebugViewModel without providers. The
   * argument order is the same as in the DebugViewModel constructor.
   */
  public static DebugViewModel newInstance(ApplicationPreferencesRepository appPrefs,
      UserPreferences userPrefs, ConfigPreferences configPrefs,
      DataPrivacyPreferencesRepository dataPrivacyPreferencesRepository,
      ClearBootstrap clearBootstrapUseCase, LogoutUseCase logoutUseCase,
      RevokeTokenUseCase revokeTokenUseCase, GenerateDebugMessages generateDebugMessages,
      GenerateStorePaymentDebugMessages generateStorePaymentDebugMessages,
      GetSalesforceDebugInformation getSalesforceDeviceIDUseCase,
      StorePaymentPreferencesRepository storePaymentPreferencesRepository,
      StorePaymentOpenerInterface storePaymentOpener, FeatureConfig featureConfig, Context context) {
    // No checks or conversions happen here; any argument, including null, goes straight into the
    // DebugViewModel constructor.
    return new DebugViewModel(appPrefs, userPrefs, configPrefs, dataPrivacyPreferencesRepository, clearBootstrapUseCase, logoutUseCase, revokeTokenUseCase, generateDebugMessages, generateStorePaymentDebugMessages, getSalesforceDeviceIDUseCase, storePaymentPreferencesRepository, storePaymentOpener, featureConfig, context);
  }
}
