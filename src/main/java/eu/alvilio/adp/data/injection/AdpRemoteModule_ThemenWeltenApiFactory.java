/*
 * Supplies ThemeWorldAPI objects by delegating to AdpRemoteModule.themenWeltenApi. The module and
 * three Providers are stored once. Each get resolves an OkHttpClient, a Mandant and a converter
 * factory set, then calls the static themenWeltenApi. That method forwards them to the module and
 * rejects a null return.
 */
package eu.alvilio.adp.data.injection;

import eu.alvilio.adp.data.remote.article.ThemeWorldAPI;
import eu.alvilio.domain.model.Mandant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

@SuppressWarnings("javadoc")
public final class AdpRemoteModule_ThemenWeltenApiFactory implements Factory<ThemeWorldAPI> {
  /**
   * Stored as a direct reference, so each get calls into the same module object.
   */
  private final AdpRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public AdpRemoteModule_ThemenWeltenApiFactory(AdpRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * The factory class and the static method take the module method's name, themenWeltenApi, while
   * the produced type is ThemeWorldAPI, so search by both names when tracing this binding.
   */
  @Override
  public ThemeWorldAPI get() {
    return themenWeltenApi(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  public static AdpRemoteModule_ThemenWeltenApiFactory create(AdpRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new AdpRemoteModule_ThemenWeltenApiFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  public static ThemeWorldAPI themenWeltenApi(AdpRemoteModule instance, OkHttpClient httpClient,
      Mandant mandant, Set<Converter.Factory> converterFactory) {
    // Turns a null from the module into a NullPointerException, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.themenWeltenApi(httpClient, mandant, converterFactory));
  }
}
