/*
 * Builds the data-privacy app-start view model from four dependencies. An instance keeps one
 * provider per dependency. On each get it reads all four providers and passes the values to
 * newInstance, which calls the view model's constructor. Because the providers are asked again on
 * every get, each call builds a separate view model. Whether its dependencies are shared depends
 * on how each provider is bound.
 */
package eu.alvilio.app.ui.dataprivacy.appstart;

import dagger.internal.Factory;

import eu.alvilio.domain.interactor.dataprivacy.IsDataPrivacyOverlayRequiredUseCase;
import eu.alvilio.domain.interactor.dataprivacy.SetDataPrivacyFlagsUseCase;
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;

import javax.inject.Provider;

public final class DataPrivacyAppStartViewModel_Factory implements Factory<DataPrivacyAppStartViewModel> {
  private final Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<IsDataPrivacyOverlayRequiredUseCase> isDataPrivacyOverlayRequiredUseCaseProvider;

  private final Provider<SetDataPrivacyFlagsUseCase> setDataPrivacyFlagsUseCaseProvider;

  public DataPrivacyAppStartViewModel_Factory(
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<IsDataPrivacyOverlayRequiredUseCase> isDataPrivacyOverlayRequiredUseCaseProvider,
      Provider<SetDataPrivacyFlagsUseCase> setDataPrivacyFlagsUseCaseProvider) {
    this.dataPrivacyPreferencesProvider = dataPrivacyPreferencesProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.isDataPrivacyOverlayRequiredUseCaseProvider = isDataPrivacyOverlayRequiredUseCaseProvider;
    this.setDataPrivacyFlagsUseCaseProvider = setDataPrivacyFlagsUseCaseProvider;
  }

  @Override
  public DataPrivacyAppStartViewModel get() {
    // The argument order must match the constructor's parameters exactly: preferences, tracking,
    // the overlay-required check, then the flag setter.
    return newInstance(dataPrivacyPreferencesProvider.get(), trackingFacadeProvider.get(), isDataPrivacyOverlayRequiredUseCaseProvider.get(), setDataPrivacyFlagsUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor and does no checks. A null provider only fails, with a
   * NullPointerException, once get is called.
   */
  public static DataPrivacyAppStartViewModel_Factory create(
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<IsDataPrivacyOverlayRequiredUseCase> isDataPrivacyOverlayRequiredUseCaseProvider,
      Provider<SetDataPrivacyFlagsUseCase> setDataPrivacyFlagsUseCaseProvider) {
    return new DataPrivacyAppStartViewModel_Factory(dataPrivacyPreferencesProvider, trackingFacadeProvider, isDataPrivacyOverlayRequiredUseCaseProvider, setDataPrivacyFlagsUseCaseProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model without any
   * providers.
   */
  public static DataPrivacyAppStartViewModel newInstance(
      DataPrivacyPreferencesRepository dataPrivacyPreferences, TrackingFacade trackingFacade,
      IsDataPrivacyOverlayRequiredUseCase isDataPrivacyOverlayRequiredUseCase,
      SetDataPrivacyFlagsUseCase setDataPrivacyFlagsUseCase) {
    return new DataPrivacyAppStartViewModel(dataPrivacyPreferences, trackingFacade, isDataPrivacyOverlayRequiredUseCase, setDataPrivacyFlagsUseCase);
  }
}
