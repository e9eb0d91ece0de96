/*
 * Builds ResetLocalPushPreferencesUseCase objects for Dagger from two stored providers, one for
 * UserPreferences and one for the push preference repository. get() resolves both, user
 * preferences first, and passes them to newInstance, which calls the constructor, so each call
 * returns a new use case. No scheduler is supplied.
 */
package eu.alvilio.domain.interactor.push;

import eu.alvilio.domain.repository.PushPreferenceRepository;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetLocalPushPreferencesUseCase_Factory implements Factory<ResetLocalPushPreferencesUseCase> {
  private final Provider<UserPreferences> userRepositoryProvider;

  private final Provider<PushPreferenceRepository> pushPreferenceRepositoryProvider;

  public ResetLocalPushPreferencesUseCase_Factory(
      Provider<UserPreferences> userRepositoryProvider,
      Provider<PushPreferenceRepository> pushPreferenceRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.pushPreferenceRepositoryProvider = pushPreferenceRepositoryProvider;
  }

  @Override
  public ResetLocalPushPreferencesUseCase get() {
    // Both providers are read on every get(), so whatever each provider hands out at that moment
    // is what the new use case receives.
    return newInstance(userRepositoryProvider.get(), pushPreferenceRepositoryProvider.get());
  }

  public static ResetLocalPushPreferencesUseCase_Factory create(
      Provider<UserPreferences> userRepositoryProvider,
      Provider<PushPreferenceRepository> pushPreferenceRepositoryProvider) {
    return new ResetLocalPushPreferencesUseCase_Factory(userRepositoryProvider, pushPreferenceRepositoryProvider);
  }

  public static ResetLocalPushPreferencesUseCase newInstance(UserPreferences userRepository,
      PushPreferenceRepository pushPreferenceRepository) {
    return new ResetLocalPushPreferencesUseCase(userRepository, pushPreferenceRepository);
  }
}
