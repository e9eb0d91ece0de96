package eu.alvilio.adp.data.injection;

import eu.alvilio.adp.data.remote.review.ReviewAPI;
import eu.alvilio.domain.model.Mandant;

import f5.c_2;
import f5.f_2;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Supplies ReviewAPI from AdpRemoteModule. Only the module is fixed at construction. The client,
 * Mandant and converters come from providers on every get().
 */
@SuppressWarnings("javadoc")
public final class AdpRemoteModule_ReviewAPIFactory implements c_2 {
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

  @Override
  public ReviewAPI get() {
    return reviewAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  public static AdpRemoteModule_ReviewAPIFactory create(AdpRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new AdpRemoteModule_ReviewAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  public static ReviewAPI reviewAPI(AdpRemoteModule instance, OkHttpClient httpClient,
      Mandant mandant, Set<Converter.Factory> converterFactory) {
    // Static, so it can be called without a factory instance. The cast after f_2.e throws
    // ClassCastException if the module returns another type.
    return (ReviewAPI) f_2.e(instance.reviewAPI(httpClient, mandant, converterFactory));
  }
}
