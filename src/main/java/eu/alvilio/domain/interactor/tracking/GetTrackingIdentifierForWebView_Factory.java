/*
 * Builds GetTrackingIdentifierForWebView instances from three dependencies: a
 * TrackingInformationProvider, a GetUserTrackingIdUseCase and a DataPrivacyPreferencesRepository.
 * The factory stores one provider per dependency, and get resolves all three and passes them to
 * newInstance in constructor order, which then calls the constructor.
 */
package eu.alvilio.domain.interactor.tracking;

import eu.alvilio.domain.provider.TrackingInformationProvider;
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTrackingIdentifierForWebView_Factory implements Factory<GetTrackingIdentifierForWebView> {
  /**
   * Despite its name, this field is a javax.inject.Provider wrapping a
   * TrackingInformationProvider; get calls its get to obtain the instance that is handed on.
   */
  private final Provider<TrackingInformationProvider> trackingInformationProvider;

  private final Provider<GetUserTrackingIdUseCase> getUserTrackingIdUseCaseProvider;

  private final Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesRepositoryProvider;

  public GetTrackingIdentifierForWebView_Factory(
      Provider<TrackingInformationProvider> trackingInformationProvider,
      Provider<GetUserTrackingIdUseCase> getUserTrackingIdUseCaseProvider,
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesRepositoryProvider) {
    this.trackingInformationProvider = trackingInformationProvider;
    this.getUserTrackingIdUseCaseProvider = getUserTrackingIdUseCaseProvider;
    this.dataPrivacyPreferencesRepositoryProvider = dataPrivacyPreferencesRepositoryProvider;
  }

  @Override
  public GetTrackingIdentifierForWebView get() {
    // Resolves the three providers left to right and constructs a new use case on every call.
    return newInstance(trackingInformationProvider.get(), getUserTrackingIdUseCaseProvider.get(), dataPrivacyPreferencesRepositoryProvider.get());
  }

  public static GetTrackingIdentifierForWebView_Factory create(
      Provider<TrackingInformationProvider> trackingInformationProvider,
      Provider<GetUserTrackingIdUseCase> getUserTrackingIdUseCaseProvider,
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesRepositoryProvider) {
    return new GetTrackingIdentifierForWebView_Factory(trackingInformationProvider, getUserTrackingIdUseCaseProvider, dataPrivacyPreferencesRepositoryProvider);
  }

  /**
   * The parameter order defines the wiring: tracking information first, then the user tracking id
   * use case, then the privacy preferences repository; all three have distinct types, so a mix-up
   * fails to compile.
   */
  public static GetTrackingIdentifierForWebView newInstance(
      TrackingInformationProvider trackingInformationProvider,
      GetUserTrackingIdUseCase getUserTrackingIdUseCase,
      DataPrivacyPreferencesRepository dataPrivacyPreferencesRepository) {
    return new GetTrackingIdentifierForWebView(trackingInformationProvider, getUserTrackingIdUseCase, dataPrivacyPreferencesRepository);
  }
}
