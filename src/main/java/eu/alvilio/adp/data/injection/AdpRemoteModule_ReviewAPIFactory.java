/*
 * Provides ReviewAPI objects by delegating to AdpRemoteModule.reviewAPI. The module and three
 * Providers are captured at construction. Each get resolves an OkHttpClient, a Mandant and a
 * Converter.Factory set and passes them to the static reviewAPI. That method returns the module's
 * result after checking that it is not null.
 */
package eu.alvilio.adp.data.injection;

import eu.alvilio.adp.data.remote.review.ReviewAPI;
import eu.alvilio.domain.model.Mandant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

@SuppressWarnings("javadoc")
public final class AdpRemoteModule_ReviewAPIFactory implements Factory<ReviewAPI> {
  /**
   * A fixed module reference; unlike the other dependencies it is not resolved per call.
   */
  private final AdpRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public AdpRemoteModule_ReviewAPIFactory(AdpRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Every invocation resolves all three Providers before the module is called, so no partial API
   * object is built when one of them fails.
   */
  @Override
  public ReviewAPI get() {
    return reviewAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  public static AdpRemoteModule_ReviewAPIFactory create(AdpRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new AdpRemoteModule_ReviewAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException here, so get never returns null.
   */
  public static ReviewAPI reviewAPI(AdpRemoteModule instance, OkHttpClient httpClient,
      Mandant mandant, Set<Converter.Factory> converterFactory) {
    // Static, so it can be called without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.reviewAPI(httpClient, mandant, converterFactory));
  }
}
