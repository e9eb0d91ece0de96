/*
 * Builds SetDataPrivacyFlagsUseCase for Dagger from five providers: the data privacy preferences
 * repository, TrackingFacade, CrashlyticsWrapper, InitRemoteConfigUseCase and Mandant. The
 * constructor and create only store them; each get() resolves all five in argument order and
 * passes the results to newInstance, which calls the use case constructor. No instance is cached,
 * so every get() returns a new use case.
 */
package eu.alvilio.domain.interactor.dataprivacy;

import eu.alvilio.domain.interactor.appstart.InitRemoteConfigUseCase;
import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDataPrivacyFlagsUseCase_Factory implements Factory<SetDataPrivacyFlagsUseCase> {
  private final Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<CrashlyticsWrapper> crashlyticsWrapperProvider;

  /**
   * InitRemoteConfigUseCase is itself a use case, so resolving this provider may construct it,
   * along with its own dependencies, on each get().
   */
  private final Provider<InitRemoteConfigUseCase> initRemoteConfigUseCaseProvider;

  /**
   * Mandant is injected as a value like any other dependency, so which Mandant the use case
   * receives is decided by that provider's binding, not here.
   */
  private final Provider<Mandant> mandantProvider;

  public SetDataPrivacyFlagsUseCase_Factory(
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<CrashlyticsWrapper> crashlyticsWrapperProvider,
      Provider<InitRemoteConfigUseCase> initRemoteConfigUseCaseProvider,
      Provider<Mandant> mandantProvider) {
    this.dataPrivacyPreferencesProvider = dataPrivacyPreferencesProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.crashlyticsWrapperProvider = crashlyticsWrapperProvider;
    this.initRemoteConfigUseCaseProvider = initRemoteConfigUseCaseProvider;
    this.mandantProvider = mandantProvider;
  }

  @Override
  public SetDataPrivacyFlagsUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked in this order; if any
    // provider throws, the rest are not asked and no use case is built.
    return newInstance(dataPrivacyPreferencesProvider.get(), trackingFacadeProvider.get(), crashlyticsWrapperProvider.get(), initRemoteConfigUseCaseProvider.get(), mandantProvider.get());
  }

  public static SetDataPrivacyFlagsUseCase_Factory create(
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<CrashlyticsWrapper> crashlyticsWrapperProvider,
      Provider<InitRemoteConfigUseCase> initRemoteConfigUseCaseProvider,
      Provider<Mandant> mandantProvider) {
    return new SetDataPrivacyFlagsUseCase_Factory(dataPrivacyPreferencesProvider, trackingFacadeProvider, crashlyticsWrapperProvider, initRemoteConfigUseCaseProvider, mandantProvider);
  }

  /**
   * Parameter order matches the use case constructor; all five types differ, so a misordered call
   * would fail to compile.
   */
  public static SetDataPrivacyFlagsUseCase newInstance(
      DataPrivacyPreferencesRepository dataPrivacyPreferencesRepository,
      TrackingFacade trackingFacade, CrashlyticsWrapper crashlyticsWrapper,
      InitRemoteConfigUseCase initRemoteConfigUseCase, Mandant mandant) {
    return new SetDataPrivacyFlagsUseCase(dataPrivacyPreferencesRepository, trackingFacade, crashlyticsWrapper, initRemoteConfigUseCase, mandant);
  }
}
