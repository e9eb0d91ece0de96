/*
 * Produces a WishlistAPI on each get by fetching an OkHttpClient, a Mandant and a set of
 * Converter.Factory from their providers and calling ActivityRemoteModule.wishlistAPI with them.
 * create does the same wiring as the constructor as a static shorthand. The result passes a
 * not-null check, so a module that returns null makes get throw instead of returning.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.remote.wishlist.WishlistAPI;
import eu.alvilio.domain.model.Mandant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_WishlistAPIFactory implements Factory<WishlistAPI> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  /**
   * Supplies the converters as one whole Set, which the factory passes to the module unchanged.
   */
  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public ActivityRemoteModule_WishlistAPIFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public WishlistAPI get() {
    // If a provider throws, the ones after it in the argument list are not called and no
    // WishlistAPI is built.
    return wishlistAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  public static ActivityRemoteModule_WishlistAPIFactory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_WishlistAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  public static WishlistAPI wishlistAPI(ActivityRemoteModule module, OkHttpClient httpClient,
      Mandant mandant, Set<Converter.Factory> converterFactory) {
    return Preconditions.checkNotNullFromProvides(module.wishlistAPI(httpClient, mandant, converterFactory));
  }
}
