/*
 * Produces NavigationV2API objects from ActivityRemoteModule.navigationAPIV2, combining an
 * OkHttpClient, the active Mandant and a set of Retrofit converter factories. The module and three
 * providers are kept as fields. get() resolves the providers and passes the values through the
 * static navigationAPIV2, which wraps the module call in a non-null check.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.remote.navigation.NavigationV2API;
import eu.alvilio.domain.model.Mandant;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_NavigationAPIV2Factory implements Factory<NavigationV2API> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  /**
   * Keeps references only; resolving the client, mandant and converters waits until get().
   */
  public ActivityRemoteModule_NavigationAPIV2Factory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Resolves every provider again on each call, so this factory holds no NavigationV2API between
   * calls.
   */
  @Override
  public NavigationV2API get() {
    return navigationAPIV2(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  public static ActivityRemoteModule_NavigationAPIV2Factory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_NavigationAPIV2Factory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException if the module returns null, so a null
   * never reaches the caller.
   */
  public static NavigationV2API navigationAPIV2(ActivityRemoteModule module, OkHttpClient client,
      Mandant mandant, Set<Converter.Factory> converterFactory) {
    return Preconditions.checkNotNull(module.navigationAPIV2(client, mandant, converterFactory));
  }
}
