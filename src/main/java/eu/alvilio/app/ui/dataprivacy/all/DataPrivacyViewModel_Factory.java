/*
 * Creates DataPrivacyViewModel instances for Dagger from three dependencies: a privacy preferences
 * repository, a tracking facade and the use case that sets privacy flags. get() resolves each
 * provider and passes the results to newInstance(), the single place that calls the constructor.
 * create() only wraps the providers.
 */
package eu.alvilio.app.ui.dataprivacy.all;

import eu.alvilio.domain.interactor.dataprivacy.SetDataPrivacyFlagsUseCase;
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;
import eu.alvilio.domain.tracking.TrackingFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataPrivacyViewModel_Factory implements Factory<DataPrivacyViewModel> {
  private final Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<SetDataPrivacyFlagsUseCase> setDataPrivacyFlagsUseCaseProvider;

  public DataPrivacyViewModel_Factory(
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<SetDataPrivacyFlagsUseCase> setDataPrivacyFlagsUseCaseProvider) {
    this.dataPrivacyPreferencesProvider = dataPrivacyPreferencesProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.setDataPrivacyFlagsUseCaseProvider = setDataPrivacyFlagsUseCaseProvider;
  }

  @Override
  public DataPrivacyViewModel get() {
    // Nothing is cached. Every get() builds a new view model and queries all three providers
    // again, in the same order as the constructor parameters.
    return newInstance(dataPrivacyPreferencesProvider.get(), trackingFacadeProvider.get(), setDataPrivacyFlagsUseCaseProvider.get());
  }

  public static DataPrivacyViewModel_Factory create(
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<SetDataPrivacyFlagsUseCase> setDataPrivacyFlagsUseCaseProvider) {
    return new DataPrivacyViewModel_Factory(dataPrivacyPreferencesProvider, trackingFacadeProvider, setDataPrivacyFlagsUseCaseProvider);
  }

  /**
   * Static, so that a caller that already holds the three objects can build the view model without
   * wrapping them in providers.
   */
  public static DataPrivacyViewModel newInstance(
      DataPrivacyPreferencesRepository dataPrivacyPreferences, TrackingFacade trackingFacade,
      SetDataPrivacyFlagsUseCase setDataPrivacyFlagsUseCase) {
    return new DataPrivacyViewModel(dataPrivacyPreferences, trackingFacade, setDataPrivacyFlagsUseCase);
  }
}
