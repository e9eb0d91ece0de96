/*
 * Builds a TokenInfoAPI on demand from an OkHttpClient and a set of Converter.Factory. Both are
 * pulled from providers and handed to ActivityRemoteModule.tokenInfoAPI. create only stores the
 * module and the two providers, and nothing is built until get. Each get asks the providers and
 * the module afresh, so any reuse of instances is decided by them, not here.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.remote.authentication.TokenInfoAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_TokenInfoAPIFactory implements Factory<TokenInfoAPI> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public ActivityRemoteModule_TokenInfoAPIFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public TokenInfoAPI get() {
    // Java evaluates the arguments left to right, so the client provider runs before the converter
    // provider. If either throws, the module method is never called.
    return tokenInfoAPI(module, httpClientProvider.get(), converterFactoryProvider.get());
  }

  public static ActivityRemoteModule_TokenInfoAPIFactory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_TokenInfoAPIFactory(module, httpClientProvider, converterFactoryProvider);
  }

  public static TokenInfoAPI tokenInfoAPI(ActivityRemoteModule module, OkHttpClient httpClient,
      Set<Converter.Factory> converterFactory) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.tokenInfoAPI(httpClient, converterFactory));
  }
}
