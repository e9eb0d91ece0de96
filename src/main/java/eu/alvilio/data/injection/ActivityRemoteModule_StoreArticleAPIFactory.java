/*
 * Creates StoreArticleAPI objects by calling ActivityRemoteModule.storeArticleAPI with an
 * OkHttpClient, the current Mandant and a set of Retrofit converter factories. The module and
 * three providers are captured as final fields. get() resolves the providers and passes the values
 * to the static storeArticleAPI, which performs the module call under a non-null check.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.remote.storepayment.StoreArticleAPI;
import eu.alvilio.domain.model.Mandant;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_StoreArticleAPIFactory implements Factory<StoreArticleAPI> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  /**
   * Stores references only; the providers are consulted for the first time in get().
   */
  public ActivityRemoteModule_StoreArticleAPIFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Each call pulls one value from every provider, in order, and builds through the module again.
   */
  @Override
  public StoreArticleAPI get() {
    return storeArticleAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  /**
   * Static way to obtain the factory, matching the constructor's parameters.
   */
  public static ActivityRemoteModule_StoreArticleAPIFactory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_StoreArticleAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException if the module hands back null.
   */
  public static StoreArticleAPI storeArticleAPI(ActivityRemoteModule module, OkHttpClient client,
      Mandant mandant, Set<Converter.Factory> converterFactory) {
    return Preconditions.checkNotNull(module.storeArticleAPI(client, mandant, converterFactory));
  }
}
