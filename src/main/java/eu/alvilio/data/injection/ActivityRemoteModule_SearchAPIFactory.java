/*
 * Returns SearchAPI objects obtained from ActivityRemoteModule.searchAPI, which takes an
 * OkHttpClient, the active Mandant and a set of Retrofit converter factories. Construction fixes
 * the module and three providers. get() resolves the providers and calls the static searchAPI,
 * which performs the module call and rejects a null result.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.remote.search.SearchAPI;
import eu.alvilio.domain.model.Mandant;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_SearchAPIFactory implements Factory<SearchAPI> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  /**
   * Keeps the module and providers for later; none of them is called here.
   */
  public ActivityRemoteModule_SearchAPIFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Reads each provider once per call in argument order; the factory caches no SearchAPI.
   */
  @Override
  public SearchAPI get() {
    return searchAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  /**
   * Creates the factory the same way the constructor does.
   */
  public static ActivityRemoteModule_SearchAPIFactory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_SearchAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  /**
   * If the module returns null, Preconditions.checkNotNull throws NullPointerException.
   */
  public static SearchAPI searchAPI(ActivityRemoteModule module, OkHttpClient client,
      Mandant mandant, Set<Converter.Factory> converterFactory) {
    return Preconditions.checkNotNull(module.searchAPI(client, mandant, converterFactory));
  }
}
