/*
 * Builds a TrackingApi on demand from an OkHttpClient, a Mandant and a set of Converter.Factory,
 * each pulled from its provider and passed to ActivityRemoteModule.trackingApi. The factory holds
 * no built instance: every get fetches all three inputs again and calls the module again.
 * trackingApi is static, so a caller that already has the inputs can build the API without
 * providers.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.remote.tracking.TrackingApi;
import eu.alvilio.domain.model.Mandant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_TrackingApiFactory implements Factory<TrackingApi> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  /**
   * Read on every get, so an API built later uses whatever Mandant the provider returns at that
   * moment.
   */
  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public ActivityRemoteModule_TrackingApiFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public TrackingApi get() {
    return trackingApi(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  public static ActivityRemoteModule_TrackingApiFactory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_TrackingApiFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  public static TrackingApi trackingApi(ActivityRemoteModule module, OkHttpClient httpClient,
      Mandant mandant, Set<Converter.Factory> converterFactory) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException when the module returns
    // null, so get never hands out a null TrackingApi.
    return Preconditions.checkNotNullFromProvides(module.trackingApi(httpClient, mandant, converterFactory));
  }
}
