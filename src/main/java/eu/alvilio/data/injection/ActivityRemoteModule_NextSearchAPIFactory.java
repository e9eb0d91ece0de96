/*
 * Hands out NextSearchAPI objects by calling ActivityRemoteModule.nextSearchAPI with an
 * OkHttpClient, the current Mandant and a set of Retrofit converter factories. The module and
 * three providers are fixed at construction. Each get() resolves the providers and forwards their
 * values to the static nextSearchAPI, which rejects a null module result before returning it.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.remote.next.NextSearchAPI;
import eu.alvilio.domain.model.Mandant;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_NextSearchAPIFactory implements Factory<NextSearchAPI> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  /**
   * Nothing is resolved here; the providers are read only later, inside get().
   */
  public ActivityRemoteModule_NextSearchAPIFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Provider values are fetched fresh on each call, left to right: client, then mandant, then
   * converters.
   */
  @Override
  public NextSearchAPI get() {
    return nextSearchAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  /**
   * Same effect as calling the constructor directly.
   */
  public static ActivityRemoteModule_NextSearchAPIFactory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_NextSearchAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  /**
   * Preconditions.checkNotNull turns a null from the module into a NullPointerException.
   */
  public static NextSearchAPI nextSearchAPI(ActivityRemoteModule module, OkHttpClient client,
      Mandant mandant, Set<Converter.Factory> converterFactory) {
    return Preconditions.checkNotNull(module.nextSearchAPI(client, mandant, converterFactory));
  }
}
