/*
 * Supplies a BootstrapAPI by handing an OkHttpClient and a set of Retrofit converter factories to
 * RemoteModule.bootstrapAPICreator. get() pulls both inputs from their providers when a
 * BootstrapAPI is requested, then delegates to the static bootstrapAPICreator, which throws a
 * NullPointerException if the module returns null.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.remote.boostrap.BootstrapAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class RemoteModule_BootstrapAPICreatorFactory implements Factory<BootstrapAPI> {
  private final RemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  /**
   * Yields the whole Set in one get(), and the Set is passed to the module unchanged; this class
   * neither filters nor reorders it.
   */
  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public RemoteModule_BootstrapAPICreatorFactory(RemoteModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public BootstrapAPI get() {
    // The providers are queried here rather than in the constructor, so the client and converters
    // are only built when a BootstrapAPI is requested. The client is fetched before the converter
    // set.
    return bootstrapAPICreator(module, httpClientProvider.get(), converterFactoryProvider.get());
  }

  public static RemoteModule_BootstrapAPICreatorFactory create(RemoteModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new RemoteModule_BootstrapAPICreatorFactory(module, httpClientProvider, converterFactoryProvider);
  }

  public static BootstrapAPI bootstrapAPICreator(RemoteModule instance, OkHttpClient httpClient,
      Set<Converter.Factory> converterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.bootstrapAPICreator(httpClient, converterFactory));
  }
}
