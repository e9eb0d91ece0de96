/*
 * Assembles a BootViewModel from eight dependencies held as providers. get() resolves seven of
 * them immediately and wraps the tracking facade provider in DoubleCheck.lazy, then passes all
 * eight to the static newInstance in constructor order. The lazy wrapper creates no TrackingFacade
 * until the view model first calls get() on it, and later calls on that same wrapper return the
 * same instance. Each get() builds a new view model with a new wrapper, so this caching is per
 * view model. Whether two view models see one facade depends on the provider's scope.
 */
package eu.alvilio.app.ui.appstart;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import eu.alvilio.domain.interactor.appstart.AppStartUseCase;
import eu.alvilio.domain.interactor.appstart.InitRemoteConfigUseCase;
import eu.alvilio.domain.interactor.dataprivacy.IsDataPrivacyOverlayRequiredUseCase;
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase;
import eu.alvilio.domain.interactor.push.InitBrazeUseCase;
import eu.alvilio.domain.interactor.push.InitialSalesforceSetupUseCase;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BootViewModel_Factory implements Factory<BootViewModel> {
  private final Provider<AppStartUseCase> appStartUseCaseProvider;

  // Kept as a Provider so each get() can wrap it in its own lazy handle instead of resolving a
  // facade up front.
  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<InitialSalesforceSetupUseCase> initializeSalesforceUseCaseProvider;

  private final Provider<InitBrazeUseCase> initBrazeUseCaseProvider;

  private final Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider;

  private final Provider<IsDataPrivacyOverlayRequiredUseCase> isDataPrivacyOverlayRequiredUseCaseProvider;

  private final Provider<InitRemoteConfigUseCase> initRemoteConfigUseCaseProvider;

  private final Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider;

  // Arguments map by position to the fields and on to newInstance. The provider names, such as
  // initializeSalesforceUseCaseProvider, differ from the newInstance parameter names, so
  // reordering parameters here or in create must be matched at every call site.
  public BootViewModel_Factory(Provider<AppStartUseCase> appStartUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<InitialSalesforceSetupUseCase> initializeSalesforceUseCaseProvider,
      Provider<InitBrazeUseCase> initBrazeUseCaseProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider,
      Provider<IsDataPrivacyOverlayRequiredUseCase> isDataPrivacyOverlayRequiredUseCaseProvider,
      Provider<InitRemoteConfigUseCase> initRemoteConfigUseCaseProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider) {
    this.appStartUseCaseProvider = appStartUseCaseProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.initializeSalesforceUseCaseProvider = initializeSalesforceUseCaseProvider;
    this.initBrazeUseCaseProvider = initBrazeUseCaseProvider;
    this.isLocalFeatureFlagEnabledUseCaseProvider = isLocalFeatureFlagEnabledUseCaseProvider;
    this.isDataPrivacyOverlayRequiredUseCaseProvider = isDataPrivacyOverlayRequiredUseCaseProvider;
    this.initRemoteConfigUseCaseProvider = initRemoteConfigUseCaseProvider;
    this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
  }

  @Override
  public BootViewModel get() {
    // Arguments are evaluated left to right and match newInstance's parameter order. If one
    // provider throws, the providers after it are never queried and no view model is built.
    return newInstance(appStartUseCaseProvider.get(), DoubleCheck.lazy(trackingFacadeProvider), initializeSalesforceUseCaseProvider.get(), initBrazeUseCaseProvider.get(), isLocalFeatureFlagEnabledUseCaseProvider.get(), isDataPrivacyOverlayRequiredUseCaseProvider.get(), initRemoteConfigUseCaseProvider.get(), crashlyticsRepositoryProvider.get());
  }

  public static BootViewModel_Factory create(Provider<AppStartUseCase> appStartUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<InitialSalesforceSetupUseCase> initializeSalesforceUseCaseProvider,
      Provider<InitBrazeUseCase> initBrazeUseCaseProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider,
      Provider<IsDataPrivacyOverlayRequiredUseCase> isDataPrivacyOverlayRequiredUseCaseProvider,
      Provider<InitRemoteConfigUseCase> initRemoteConfigUseCaseProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider) {
    return new BootViewModel_Factory(appStartUseCaseProvider, trackingFacadeProvider, initializeSalesforceUseCaseProvider, initBrazeUseCaseProvider, isLocalFeatureFlagEnabledUseCaseProvider, isDataPrivacyOverlayRequiredUseCaseProvider, initRemoteConfigUseCaseProvider, crashlyticsRepositoryProvider);
  }

  // Takes a Lazy<TrackingFacade> rather than the facade itself, so a caller using this method
  // directly must supply its own Lazy, for example DoubleCheck.lazy over a provider.
  public static BootViewModel newInstance(AppStartUseCase appStartUseCase,
      Lazy<TrackingFacade> trackingFacade,
      InitialSalesforceSetupUseCase initialSalesforceSetupUseCase, InitBrazeUseCase initBrazeUseCase,
      IsLocalFeatureFlagEnabledUseCase isLocalFeatureFlagEnabledUseCase,
      IsDataPrivacyOverlayRequiredUseCase isDataPrivacyOverlayRequiredUseCase,
      InitRemoteConfigUseCase initRemoteConfigUseCase, CrashlyticsWrapper crashlyticsRepository) {
    return new BootViewModel(appStartUseCase, trackingFacade, initialSalesforceSetupUseCase, initBrazeUseCase, isLocalFeatureFlagEnabledUseCase, isDataPrivacyOverlayRequiredUseCase, initRemoteConfigUseCase, crashlyticsRepository);
  }
}
