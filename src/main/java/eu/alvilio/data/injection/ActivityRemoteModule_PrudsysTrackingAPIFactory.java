/*
 * Yields PrudsysTrackingAPI objects from ActivityRemoteModule.prudsysTrackingAPI, giving it an
 * OkHttpClient, the active Mandant and the set of Retrofit Converter.Factory instances. The
 * factory stores the module and three providers. get() draws one value from each provider and
 * sends them through the static prudsysTrackingAPI, which checks that the module did not return
 * null.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.remote.prudsys.PrudsysTrackingAPI;
import eu.alvilio.domain.model.Mandant;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_PrudsysTrackingAPIFactory implements Factory<PrudsysTrackingAPI> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  /**
   * Stores its four arguments unchanged; no provider is invoked during construction.
   */
  public ActivityRemoteModule_PrudsysTrackingAPIFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Each call re-reads all three providers and asks the module again, so the factory keeps no
   * tracking API itself.
   */
  @Override
  public PrudsysTrackingAPI get() {
    return prudsysTrackingAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  /**
   * Static creation path with the same arguments as the constructor.
   */
  public static ActivityRemoteModule_PrudsysTrackingAPIFactory create(
      ActivityRemoteModule module, Provider<OkHttpClient> httpClientProvider,
      Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_PrudsysTrackingAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  /**
   * Fails with NullPointerException, through Preconditions.checkNotNull, if the module returns
   * null.
   */
  public static PrudsysTrackingAPI prudsysTrackingAPI(ActivityRemoteModule module,
      OkHttpClient client, Mandant mandant, Set<Converter.Factory> converterFactory) {
    return Preconditions.checkNotNull(module.prudsysTrackingAPI(client, mandant, converterFactory));
  }
}
