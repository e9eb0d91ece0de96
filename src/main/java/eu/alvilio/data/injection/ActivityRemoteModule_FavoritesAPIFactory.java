/*
 * Provides a FavoriteBooksellerAPI by having ActivityRemoteModule.favoritesAPI build it from an
 * OkHttpClient, a Mandant and a Set of Converter.Factory. get() reads the three providers and
 * forwards the values to the static favoritesAPI, while create() only calls the constructor. The
 * four final fields are the whole state, so repeated get() calls go back to the module each time.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.remote.bookseller.FavoriteBooksellerAPI;
import eu.alvilio.domain.model.Mandant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_FavoritesAPIFactory implements Factory<FavoriteBooksellerAPI> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  /**
   * Holds the provider of the converter factory set; its get() runs on each FavoriteBooksellerAPI
   * request.
   */
  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public ActivityRemoteModule_FavoritesAPIFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public FavoriteBooksellerAPI get() {
    // If a provider throws, the exception propagates and favoritesAPI is never reached.
    return favoritesAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  public static ActivityRemoteModule_FavoritesAPIFactory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_FavoritesAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  /**
   * Static path for callers that hold the dependencies already. Its result is passed through
   * Preconditions.checkNotNullFromProvides before returning.
   */
  public static FavoriteBooksellerAPI favoritesAPI(ActivityRemoteModule instance,
      OkHttpClient httpClient, Mandant mandant, Set<Converter.Factory> converterFactories) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.favoritesAPI(httpClient, mandant, converterFactories));
  }
}
