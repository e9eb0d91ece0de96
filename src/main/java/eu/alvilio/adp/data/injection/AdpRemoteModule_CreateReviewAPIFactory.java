/*
 * Produces CreateReviewAPI objects through AdpRemoteModule.createReviewAPI. The factory holds the
 * module plus Providers for the HTTP client, the Mandant and the converter factory set. On each
 * get it resolves those three and calls the static createReviewAPI, which delegates to the module
 * and checks that the result is not null.
 */
package eu.alvilio.adp.data.injection;

import eu.alvilio.adp.data.remote.review.CreateReviewAPI;
import eu.alvilio.domain.model.Mandant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

@SuppressWarnings("javadoc")
public final class AdpRemoteModule_CreateReviewAPIFactory implements Factory<CreateReviewAPI> {
  /**
   * A single module instance shared by every get call, since it is stored as a value rather than a
   * Provider.
   */
  private final AdpRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public AdpRemoteModule_CreateReviewAPIFactory(AdpRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * The three Providers are queried left to right on each call, so a failing client Provider stops
   * the call before the Mandant is requested.
   */
  @Override
  public CreateReviewAPI get() {
    return createReviewAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  public static AdpRemoteModule_CreateReviewAPIFactory create(AdpRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new AdpRemoteModule_CreateReviewAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  public static CreateReviewAPI createReviewAPI(AdpRemoteModule instance, OkHttpClient httpClient,
      Mandant mandant, Set<Converter.Factory> converterFactory) {
    // A null result from the module becomes a NullPointerException here instead of reaching the
    // caller of get.
    return Preconditions.checkNotNullFromProvides(instance.createReviewAPI(httpClient, mandant, converterFactory));
  }
}
