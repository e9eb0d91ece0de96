/*
 * Creates a CartAPI from ActivityRemoteModule.cartAPI, feeding it an OkHttpClient, a Mandant and a
 * Set of Converter.Factory taken from providers. The static create() just calls the constructor;
 * get() does the resolution and delegates to the static cartAPI, which also accepts values
 * resolved elsewhere.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.remote.cart.CartAPI;
import eu.alvilio.domain.model.Mandant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_CartAPIFactory implements Factory<CartAPI> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public ActivityRemoteModule_CartAPIFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public CartAPI get() {
    // Nothing is cached here: two get() calls run the module method twice and receive whatever it
    // returns each time.
    return cartAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  public static CartAPI cartAPI(ActivityRemoteModule instance, OkHttpClient httpClient,
      Mandant mandant, Set<Converter.Factory> converterFactories) {
    // A null CartAPI from the module ends in a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.cartAPI(httpClient, mandant, converterFactories));
  }

  public static ActivityRemoteModule_CartAPIFactory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_CartAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }
}
