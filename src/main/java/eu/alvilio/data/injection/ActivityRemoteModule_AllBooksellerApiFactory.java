/*
 * Supplies an AllBooksellerApi by handing an OkHttpClient, a Mandant and the Retrofit converter
 * factory set to the module's allBooksellerApi method. create only wraps the module and providers,
 * and nothing is read at that point. Each get reads all three providers and goes through the
 * static method, so the module method runs once per request.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.remote.bookseller.AllBooksellerApi;
import eu.alvilio.domain.model.Mandant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_AllBooksellerApiFactory implements Factory<AllBooksellerApi> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  /**
   * The whole Set is passed to the module in one piece, and its type guarantees no iteration
   * order.
   */
  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public ActivityRemoteModule_AllBooksellerApiFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public AllBooksellerApi get() {
    return allBooksellerApi(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  /**
   * Static form callable without a factory instance; the module's result passes through
   * Preconditions.checkNotNullFromProvides before return.
   */
  public static AllBooksellerApi allBooksellerApi(ActivityRemoteModule instance,
      OkHttpClient httpClient, Mandant mandant, Set<Converter.Factory> converterFactory) {
    // A null result from the module ends here with a NullPointerException, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.allBooksellerApi(httpClient, mandant, converterFactory));
  }

  public static ActivityRemoteModule_AllBooksellerApiFactory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_AllBooksellerApiFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }
}
