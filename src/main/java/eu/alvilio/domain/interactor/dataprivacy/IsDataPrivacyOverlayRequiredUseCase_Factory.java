/*
 * Builds IsDataPrivacyOverlayRequiredUseCase for Dagger from one DataPrivacyPreferencesRepository
 * provider: get() resolves the provider and passes the repository to newInstance, which calls the
 * use case constructor.
 */
package eu.alvilio.domain.interactor.dataprivacy;

import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDataPrivacyOverlayRequiredUseCase_Factory implements Factory<IsDataPrivacyOverlayRequiredUseCase> {
  private final Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesRepositoryProvider;

  public IsDataPrivacyOverlayRequiredUseCase_Factory(
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesRepositoryProvider) {
    this.dataPrivacyPreferencesRepositoryProvider = dataPrivacyPreferencesRepositoryProvider;
  }

  /**
   * No caching happens here, so each call yields a fresh use case; whether the repository behind
   * it is shared depends on how that provider is bound.
   */
  @Override
  public IsDataPrivacyOverlayRequiredUseCase get() {
    return newInstance(dataPrivacyPreferencesRepositoryProvider.get());
  }

  public static IsDataPrivacyOverlayRequiredUseCase_Factory create(
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesRepositoryProvider) {
    return new IsDataPrivacyOverlayRequiredUseCase_Factory(dataPrivacyPreferencesRepositoryProvider);
  }

  public static IsDataPrivacyOverlayRequiredUseCase newInstance(
      DataPrivacyPreferencesRepository dataPrivacyPreferencesRepository) {
    return new IsDataPrivacyOverlayRequiredUseCase(dataPrivacyPreferencesRepository);
  }
}
