/*
 * Builds a FavoriteStoreAPI through ActivityRemoteModule.favoriteStoreAPI, fed with an
 * OkHttpClient, a Mandant and a Set of Converter.Factory pulled from providers. create() and the
 * constructor only store those four references; get() resolves the providers and passes the values
 * on to the static favoriteStoreAPI, which callers with resolved values may use directly.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.remote.store.FavoriteStoreAPI;
import eu.alvilio.domain.model.Mandant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_FavoriteStoreAPIFactory implements Factory<FavoriteStoreAPI> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public ActivityRemoteModule_FavoriteStoreAPIFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public FavoriteStoreAPI get() {
    // Arguments are evaluated client first, then Mandant, then converter set, on every call;
    // nothing is cached between calls.
    return favoriteStoreAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  public static ActivityRemoteModule_FavoriteStoreAPIFactory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_FavoriteStoreAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  public static FavoriteStoreAPI favoriteStoreAPI(ActivityRemoteModule instance,
      OkHttpClient httpClient, Mandant mandant, Set<Converter.Factory> converterFactories) {
    // checkNotNullFromProvides returns the module's value unchanged, or throws
    // NullPointerException when it is null.
    return Preconditions.checkNotNullFromProvides(instance.favoriteStoreAPI(httpClient, mandant, converterFactories));
  }
}
