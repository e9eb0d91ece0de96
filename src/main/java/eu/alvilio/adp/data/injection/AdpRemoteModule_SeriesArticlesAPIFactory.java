/*
 * Supplies SeriesArticlesAPI objects through AdpRemoteModule.seriesArticlesAPI. The API type is
 * imported from eu.alvilio.data.remote.series, a different package from the other factories here.
 * get resolves the client, the Mandant and the converter set from their Providers and passes them
 * to the static seriesArticlesAPI. That method returns the module's result only if it is non-null.
 */
package eu.alvilio.adp.data.injection;

import eu.alvilio.data.remote.series.SeriesArticlesAPI;
import eu.alvilio.domain.model.Mandant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

@SuppressWarnings("javadoc")
public final class AdpRemoteModule_SeriesArticlesAPIFactory implements Factory<SeriesArticlesAPI> {
  /**
   * Held directly, so every get delegates to this one module object.
   */
  private final AdpRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public AdpRemoteModule_SeriesArticlesAPIFactory(AdpRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * The three Providers are asked on each call, in the order the module method declares its
   * parameters.
   */
  @Override
  public SeriesArticlesAPI get() {
    return seriesArticlesAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  public static AdpRemoteModule_SeriesArticlesAPIFactory create(AdpRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new AdpRemoteModule_SeriesArticlesAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  public static SeriesArticlesAPI seriesArticlesAPI(AdpRemoteModule instance, OkHttpClient httpClient,
      Mandant mandant, Set<Converter.Factory> converterFactory) {
    // checkNotNullFromProvides rejects a null result with a NullPointerException, so a module
    // returning null fails at this point.
    return Preconditions.checkNotNullFromProvides(instance.seriesArticlesAPI(httpClient, mandant, converterFactory));
  }
}
