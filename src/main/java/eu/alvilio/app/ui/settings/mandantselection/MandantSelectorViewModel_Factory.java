/*
 * Builds MandantSelectorViewModel instances from eleven collaborators: bootstrap data, application
 * and user preferences, the app manager, remote config and push setup use cases, tracking, user
 * reset, a local feature flag check and a re-initialization use case. The constructor only stores
 * providers. get resolves all eleven and passes them to newInstance, which calls the view model
 * constructor in the same order. Nothing is cached, so every get call yields a separate view
 * model.
 */
package eu.alvilio.app.ui.settings.mandantselection;

import eu.alvilio.domain.interactor.appstart.InitRemoteConfigUseCase;
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase;
import eu.alvilio.domain.interactor.push.InitialSalesforceSetupUseCase;
import eu.alvilio.domain.interactor.push.ReInitBrazeUseCase;
import eu.alvilio.domain.interactor.push.ResetLocalPushPreferencesUseCase;
import eu.alvilio.domain.interactor.resetuser.ResetUserUseCase;
import eu.alvilio.domain.model.Bootstrap;
import eu.alvilio.domain.provider.AppManager;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MandantSelectorViewModel_Factory implements Factory {
  /**
   * Each field pairs with one constructor parameter of the view model; the providers stay
   * unresolved until get is called, so building this factory creates no use case or repository.
   */
  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<ApplicationPreferencesRepository> appPrefsProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<InitialSalesforceSetupUseCase> initializeSalesforceUseCaseProvider;

  private final Provider<InitRemoteConfigUseCase> initRemoteConfigUseCaseProvider;

  private final Provider<ResetLocalPushPreferencesUseCase> resetPushPreferenceUseCaseProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<ResetUserUseCase> resetLocalUserProvider;

  /**
   * Supplies the local feature flag check; like the other providers, it is read once per get call.
   */
  private final Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider;

  private final Provider<ReInitBrazeUseCase> reInitBrazeUseCaseProvider;

  /**
   * Only stores references; no provider is called and no argument is checked for null here.
   */
  public MandantSelectorViewModel_Factory(Provider<Bootstrap> bootstrapProvider,
      Provider<ApplicationPreferencesRepository> appPrefsProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<InitialSalesforceSetupUseCase> initializeSalesforceUseCaseProvider,
      Provider<InitRemoteConfigUseCase> initRemoteConfigUseCaseProvider,
      Provider<ResetLocalPushPreferencesUseCase> resetPushPreferenceUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<ResetUserUseCase> resetLocalUserProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider,
      Provider<ReInitBrazeUseCase> reInitBrazeUseCaseProvider) {
    this.bootstrapProvider = bootstrapProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.appManagerProvider = appManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.initializeSalesforceUseCaseProvider = initializeSalesforceUseCaseProvider;
    this.initRemoteConfigUseCaseProvider = initRemoteConfigUseCaseProvider;
    this.resetPushPreferenceUseCaseProvider = resetPushPreferenceUseCaseProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.resetLocalUserProvider = resetLocalUserProvider;
    this.isLocalFeatureFlagEnabledUseCaseProvider = isLocalFeatureFlagEnabledUseCaseProvider;
    this.reInitBrazeUseCaseProvider = reInitBrazeUseCaseProvider;
  }

  /**
   * Java evaluates the provider calls left to right in argument order, so if one provider throws,
   * the later ones are never asked and no view model is made. For example, a call resolves
   * bootstrapProvider first and reInitBrazeUseCaseProvider last, eleven lookups in all.
   */
  @Override
  public MandantSelectorViewModel get() {
    return newInstance(bootstrapProvider.get(), appPrefsProvider.get(), appManagerProvider.get(), userPreferencesProvider.get(), initializeSalesforceUseCaseProvider.get(), initRemoteConfigUseCaseProvider.get(), resetPushPreferenceUseCaseProvider.get(), trackingFacadeProvider.get(), resetLocalUserProvider.get(), isLocalFeatureFlagEnabledUseCaseProvider.get(), reInitBrazeUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order; it returns a
   * new factory on every call rather than a shared one.
   */
  public static MandantSelectorViewModel_Factory create(Provider<Bootstrap> bootstrapProvider,
      Provider<ApplicationPreferencesRepository> appPrefsProvider,
      Provider<AppManager> appManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<InitialSalesforceSetupUseCase> initializeSalesforceUseCaseProvider,
      Provider<InitRemoteConfigUseCase> initRemoteConfigUseCaseProvider,
      Provider<ResetLocalPushPreferencesUseCase> resetPushPreferenceUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<ResetUserUseCase> resetLocalUserProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider,
      Provider<ReInitBrazeUseCase> reInitBrazeUseCaseProvider) {
    return new MandantSelectorViewModel_Factory(bootstrapProvider, appPrefsProvider, appManagerProvider, userPreferencesProvider, initializeSalesforceUseCaseProvider, initRemoteConfigUseCaseProvider, resetPushPreferenceUseCaseProvider, trackingFacadeProvider, resetLocalUserProvider, isLocalFeatureFlagEnabledUseCaseProvider, reInitBrazeUseCaseProvider);
  }

  /**
   * Lets callers that already hold the eleven values build the view model without providers.
   * Parameter order must follow the view model constructor, and because each parameter has a
   * distinct type, a reordering fails to compile rather than swapping values.
   */
  public static MandantSelectorViewModel newInstance(Bootstrap bootstrap,
      ApplicationPreferencesRepository appPrefs, AppManager appManager,
      UserPreferences userPreferences, InitialSalesforceSetupUseCase initializeSalesforceUseCase,
      InitRemoteConfigUseCase initRemoteConfigUseCase,
      ResetLocalPushPreferencesUseCase resetPushPreferenceUseCase,
      TrackingFacade trackingFacade, ResetUserUseCase resetLocalUser,
      IsLocalFeatureFlagEnabledUseCase isLocalFeatureFlagEnabledUseCase,
      ReInitBrazeUseCase reInitBrazeUseCase) {
    return new MandantSelectorViewModel(bootstrap, appPrefs, appManager, userPreferences, initializeSalesforceUseCase, initRemoteConfigUseCase, resetPushPreferenceUseCase, trackingFacade, resetLocalUser, isLocalFeatureFlagEnabledUseCase, reInitBrazeUseCase);
  }
}
