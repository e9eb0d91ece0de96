/*
 * Supplies GetStandardHeaderUseCase objects to a Dagger graph from a UserPreferences provider and
 * an AppInfoProvider provider. Both are held from construction and resolved only inside get(),
 * which forwards the two values to newInstance.
 */
package eu.alvilio.domain.interactor.web;

import eu.alvilio.domain.provider.AppInfoProvider;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStandardHeaderUseCase_Factory implements Factory<GetStandardHeaderUseCase> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AppInfoProvider> appInfoProvider;

  public GetStandardHeaderUseCase_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public GetStandardHeaderUseCase get() {
    // User preferences are resolved first and app info second on every call; each call yields a
    // separate use case.
    return newInstance(userPreferencesProvider.get(), appInfoProvider.get());
  }

  public static GetStandardHeaderUseCase_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    return new GetStandardHeaderUseCase_Factory(userPreferencesProvider, appInfoProvider);
  }

  /**
   * Takes already resolved dependencies, in the same order the use case constructor expects them.
   */
  public static GetStandardHeaderUseCase newInstance(UserPreferences userPreferences,
      AppInfoProvider appInfoProvider) {
    return new GetStandardHeaderUseCase(userPreferences, appInfoProvider);
  }
}
