/*
 * Supplies IsPushServiceActivatedUseCase objects to Dagger from providers of user preferences, a
 * PermissionProvider and the push preference repository. get() asks the three providers in turn
 * and passes their values to newInstance, which constructs the use case, so every call yields a
 * new object. create mirrors the constructor, and newInstance serves callers that already hold the
 * three dependencies; no scheduler is injected here.
 */
package eu.alvilio.domain.interactor.push;

import eu.alvilio.domain.provider.PermissionProvider;
import eu.alvilio.domain.repository.PushPreferenceRepository;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsPushServiceActivatedUseCase_Factory implements Factory<IsPushServiceActivatedUseCase> {
  private final Provider<UserPreferences> prefsUserProvider;

  /**
   * The injected PermissionProvider is itself held behind a javax.inject Provider, and get()
   * unwraps it with one call before passing it on.
   */
  private final Provider<PermissionProvider> permissionProvider;

  private final Provider<PushPreferenceRepository> pushPreferenceRepositoryProvider;

  public IsPushServiceActivatedUseCase_Factory(Provider<UserPreferences> prefsUserProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<PushPreferenceRepository> pushPreferenceRepositoryProvider) {
    this.prefsUserProvider = prefsUserProvider;
    this.permissionProvider = permissionProvider;
    this.pushPreferenceRepositoryProvider = pushPreferenceRepositoryProvider;
  }

  @Override
  public IsPushServiceActivatedUseCase get() {
    return newInstance(prefsUserProvider.get(), permissionProvider.get(), pushPreferenceRepositoryProvider.get());
  }

  public static IsPushServiceActivatedUseCase_Factory create(
      Provider<UserPreferences> prefsUserProvider, Provider<PermissionProvider> permissionProvider,
      Provider<PushPreferenceRepository> pushPreferenceRepositoryProvider) {
    return new IsPushServiceActivatedUseCase_Factory(prefsUserProvider, permissionProvider, pushPreferenceRepositoryProvider);
  }

  public static IsPushServiceActivatedUseCase newInstance(UserPreferences prefsUser,
      PermissionProvider permissionProvider, PushPreferenceRepository pushPreferenceRepository) {
    return new IsPushServiceActivatedUseCase(prefsUser, permissionProvider, pushPreferenceRepository);
  }
}
