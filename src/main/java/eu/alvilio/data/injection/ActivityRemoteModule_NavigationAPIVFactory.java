/*
 * Creates NavigationAPI objects by delegating to ActivityRemoteModule.navigationAPIV with an
 * OkHttpClient, the current Mandant and a Set of Retrofit Converter.Factory values. Each instance
 * holds the module plus three providers. get() calls each provider and forwards the results to the
 * static navigationAPIV, where the module's return value is checked for null before it is handed
 * out.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.remote.navigation.NavigationAPI;
import eu.alvilio.domain.model.Mandant;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_NavigationAPIVFactory implements Factory<NavigationAPI> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  /**
   * Stores the module and providers without calling them, so nothing is built before get().
   */
  public ActivityRemoteModule_NavigationAPIVFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Each call reads the three providers in argument order and asks the module for a new result.
   */
  @Override
  public NavigationAPI get() {
    return navigationAPIV(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  public static ActivityRemoteModule_NavigationAPIVFactory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_NavigationAPIVFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  /**
   * A null from the module makes checkNotNull throw NullPointerException instead of returning.
   */
  public static NavigationAPI navigationAPIV(ActivityRemoteModule module, OkHttpClient client,
      Mandant mandant, Set<Converter.Factory> converterFactory) {
    return Preconditions.checkNotNull(module.navigationAPIV(client, mandant, converterFactory));
  }
}
