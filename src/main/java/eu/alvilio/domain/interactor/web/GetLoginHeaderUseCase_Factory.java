/*
 * Supplies GetLoginHeaderUseCase objects to a Dagger graph from two providers, one for the
 * application preferences repository and one for app info. The providers are stored at
 * construction and read only when get() runs, which then passes both values to the static
 * newInstance.
 */
package eu.alvilio.domain.interactor.web;

import eu.alvilio.domain.provider.AppInfoProvider;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoginHeaderUseCase_Factory implements Factory<GetLoginHeaderUseCase> {
  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<AppInfoProvider> appInfoProvider;

  public GetLoginHeaderUseCase_Factory(
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public GetLoginHeaderUseCase get() {
    // Both providers are read on each call, preferences first and app info second, and the two
    // values go to newInstance in that order.
    return newInstance(applicationPreferencesProvider.get(), appInfoProvider.get());
  }

  public static GetLoginHeaderUseCase_Factory create(
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    return new GetLoginHeaderUseCase_Factory(applicationPreferencesProvider, appInfoProvider);
  }

  /**
   * Parameter order matches the use case constructor: preferences repository, then app info
   * provider.
   */
  public static GetLoginHeaderUseCase newInstance(
      ApplicationPreferencesRepository applicationPreferences, AppInfoProvider appInfoProvider) {
    return new GetLoginHeaderUseCase(applicationPreferences, appInfoProvider);
  }
}
