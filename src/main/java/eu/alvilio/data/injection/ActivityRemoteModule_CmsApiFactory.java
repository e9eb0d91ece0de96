/*
 * Yields a CmsApi by resolving the HTTP client, the Mandant and the converter factory set from
 * providers and passing them to ActivityRemoteModule.cmsApi. The instance path get() and the
 * static cmsApi path meet in one call, so the module's result is checked for null the same way on
 * both. Only final fields are held, set once by the constructor or create().
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.remote.cms.CmsApi;
import eu.alvilio.domain.model.Mandant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_CmsApiFactory implements Factory<CmsApi> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public ActivityRemoteModule_CmsApiFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public CmsApi get() {
    // All three providers are consulted on every call, in the order client, Mandant, converter
    // set.
    return cmsApi(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  public static CmsApi cmsApi(ActivityRemoteModule instance, OkHttpClient httpClient,
      Mandant mandant, Set<Converter.Factory> converterFactories) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.cmsApi(httpClient, mandant, converterFactories));
  }

  public static ActivityRemoteModule_CmsApiFactory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_CmsApiFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }
}
