/*
 * Supplies the AuthenticationAPI by passing an OkHttpClient and a set of Retrofit
 * Converter.Factory instances to RemoteModule.authenticatorAPI. Both are resolved from their
 * providers on every get(), client first. The static authenticatorAPI proxy calls the module and
 * rejects a null result.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.remote.authentication.AuthenticationAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class RemoteModule_AuthenticatorAPIFactory implements Factory<AuthenticationAPI> {
  private final RemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  /**
   * The provider yields a whole Set of converter factories, which reaches the module as a single
   * argument rather than one factory at a time.
   */
  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public RemoteModule_AuthenticatorAPIFactory(RemoteModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public AuthenticationAPI get() {
    // No instance is retained, so each call asks both providers again and re-runs
    // authenticatorAPI; a throw from httpClientProvider means the converter set is never
    // requested.
    return authenticatorAPI(module, httpClientProvider.get(), converterFactoryProvider.get());
  }

  public static RemoteModule_AuthenticatorAPIFactory create(RemoteModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    // Returns a new factory holding the module and both providers exactly as passed; nothing is
    // resolved until get() is called.
    return new RemoteModule_AuthenticatorAPIFactory(module, httpClientProvider, converterFactoryProvider);
  }

  /** Proxies {@link RemoteModule#authenticatorAPI(OkHttpClient, Set)}. */
  public static AuthenticationAPI authenticatorAPI(
      RemoteModule instance, OkHttpClient httpClient, Set<Converter.Factory> converterFactory) {
    // Preconditions.checkNotNullFromProvides is applied to the module's result.
    return Preconditions.checkNotNullFromProvides(
        instance.authenticatorAPI(httpClient, converterFactory));
  }
}
