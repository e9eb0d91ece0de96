/*
 * Provides RecommendationsAPI objects by delegating to ActivityRemoteModule.recommendationsAPI
 * with an OkHttpClient, the current Mandant and a set of Retrofit converter factories. The module
 * and providers are held as final fields. get() resolves the providers on demand and passes them
 * to the static recommendationsAPI, where the module's return value is null-checked before it is
 * handed back.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.remote.search.RecommendationsAPI;
import eu.alvilio.domain.model.Mandant;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_RecommendationsAPIFactory implements Factory<RecommendationsAPI> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  /**
   * Only captures the module and providers; dependency lookup is deferred until get().
   */
  public ActivityRemoteModule_RecommendationsAPIFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Every call resolves the three providers again and builds through the module, with no caching
   * in this class.
   */
  @Override
  public RecommendationsAPI get() {
    return recommendationsAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  /**
   * Static alternative to the constructor with identical arguments.
   */
  public static ActivityRemoteModule_RecommendationsAPIFactory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_RecommendationsAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException rather than letting a null module
   * result escape.
   */
  public static RecommendationsAPI recommendationsAPI(ActivityRemoteModule module,
      OkHttpClient client, Mandant mandant, Set<Converter.Factory> converterFactory) {
    return Preconditions.checkNotNull(module.recommendationsAPI(client, mandant, converterFactory));
  }
}
