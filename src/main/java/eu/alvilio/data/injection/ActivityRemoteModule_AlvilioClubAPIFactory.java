/*
 * Builds AlvilioClubAPI instances for the dependency graph by asking ActivityRemoteModule for one,
 * passing it an OkHttpClient, the current Mandant and a set of Retrofit converter factories. get()
 * resolves the three providers and routes their values through the static alvilioClubAPI, which
 * holds the single call into the module.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;

import eu.alvilio.data.remote.club.AlvilioClubAPI;
import eu.alvilio.domain.model.Mandant;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Supplies AlvilioClubAPI to Dagger via ActivityRemoteModule.alvilioClubAPI. It holds the module and
 * three providers.
 */
public final class ActivityRemoteModule_AlvilioClubAPIFactory implements Factory<AlvilioClubAPI> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  /**
   * Only stores its arguments; no provider is queried until get() runs, so dependencies are
   * resolved lazily.
   */
  public ActivityRemoteModule_AlvilioClubAPIFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Reads a value from each provider on every call, in the order client, mandant, converters; this
   * factory caches no instance.
   */
  @Override
  public AlvilioClubAPI get() {
    return alvilioClubAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  public static ActivityRemoteModule_AlvilioClubAPIFactory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_AlvilioClubAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  /**
   * Lets callers that already hold resolved values skip the providers; it returns the module's
   * result as is.
   */
  public static AlvilioClubAPI alvilioClubAPI(ActivityRemoteModule module, OkHttpClient client,
      Mandant mandant, Set<Converter.Factory> converterFactory) {
    return module.alvilioClubAPI(client, mandant, converterFactory);
  }
}
