/*
 * Supplies GetRestHeaderUseCase objects to a Dagger graph, needing only an AppInfoProvider, which
 * is fetched from its provider whenever get() runs.
 */
package eu.alvilio.domain.interactor.web;

import eu.alvilio.domain.provider.AppInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRestHeaderUseCase_Factory implements Factory<GetRestHeaderUseCase> {
  private final Provider<AppInfoProvider> appInfoProvider;

  public GetRestHeaderUseCase_Factory(Provider<AppInfoProvider> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public GetRestHeaderUseCase get() {
    // The field is itself a javax.inject Provider of AppInfoProvider; get() on it yields the app
    // info object handed to the use case.
    return newInstance(appInfoProvider.get());
  }

  public static GetRestHeaderUseCase_Factory create(Provider<AppInfoProvider> appInfoProvider) {
    return new GetRestHeaderUseCase_Factory(appInfoProvider);
  }

  public static GetRestHeaderUseCase newInstance(AppInfoProvider appInfoProvider) {
    return new GetRestHeaderUseCase(appInfoProvider);
  }
}
