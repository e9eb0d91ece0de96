/*
 * Supplies a DownloadFileAPI to dependency injection by resolving an OkHttpClient from its
 * provider and handing it to ActivityRemoteModule.authenticatedDownloadAPI. get() and the static
 * method share one path, so the factory keeps no state beyond the module and provider it was built
 * with.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.remote.generic.DownloadFileAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ActivityRemoteModule_AuthenticatedDownloadAPIFactory implements Factory<DownloadFileAPI> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  public ActivityRemoteModule_AuthenticatedDownloadAPIFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public DownloadFileAPI get() {
    // The client provider is queried again on each call, and the factory caches no DownloadFileAPI
    // itself.
    return authenticatedDownloadAPI(module, httpClientProvider.get());
  }

  public static DownloadFileAPI authenticatedDownloadAPI(ActivityRemoteModule instance,
      OkHttpClient httpClient) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.authenticatedDownloadAPI(httpClient));
  }

  public static ActivityRemoteModule_AuthenticatedDownloadAPIFactory create(
      ActivityRemoteModule module, Provider<OkHttpClient> httpClientProvider) {
    return new ActivityRemoteModule_AuthenticatedDownloadAPIFactory(module, httpClientProvider);
  }
}
