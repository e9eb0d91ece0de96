/*
 * Produces StoreInfoAPI objects from ActivityRemoteModule.storeInfoAPI, feeding it an
 * OkHttpClient, the active Mandant and the Set of Retrofit Converter.Factory values. The module
 * and three providers are fixed at construction. get() resolves them and forwards them to the
 * static storeInfoAPI, which rejects a null module result.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.remote.store.StoreInfoAPI;
import eu.alvilio.domain.model.Mandant;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_StoreInfoAPIFactory implements Factory<StoreInfoAPI> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  /**
   * Only keeps its arguments; no provider is called until get() runs.
   */
  public ActivityRemoteModule_StoreInfoAPIFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Resolves all three providers on every call; this factory stores no StoreInfoAPI between calls.
   */
  @Override
  public StoreInfoAPI get() {
    return storeInfoAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  /**
   * Static equivalent of calling the constructor.
   */
  public static ActivityRemoteModule_StoreInfoAPIFactory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_StoreInfoAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  /**
   * Throws NullPointerException via Preconditions.checkNotNull when the module returns null.
   */
  public static StoreInfoAPI storeInfoAPI(ActivityRemoteModule module, OkHttpClient client,
      Mandant mandant, Set<Converter.Factory> converterFactory) {
    return Preconditions.checkNotNull(module.storeInfoAPI(client, mandant, converterFactory));
  }
}
