/*
 * Yields BonusProgramsAPI objects by calling the module method of the same name as the static
 * method below. create captures the module and three Providers. get resolves the HTTP client, the
 * Mandant and the converter set, then hands them to that static method. The method wraps the
 * module call in a null check.
 */
package eu.alvilio.adp.data.injection;

import eu.alvilio.adp.data.remote.BonusProgramsAPI;
import eu.alvilio.domain.model.Mandant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

@SuppressWarnings("javadoc")
public final class AdpRemoteModule_PaybackAPIFactory implements Factory<BonusProgramsAPI> {
  /**
   * Kept as a direct reference, so each get uses one and the same module object.
   */
  private final AdpRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public AdpRemoteModule_PaybackAPIFactory(AdpRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * The factory and method names differ from the produced type, BonusProgramsAPI, so trace this
   * binding by either name.
   */
  @Override
  public BonusProgramsAPI get() {
    return paybackAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  public static AdpRemoteModule_PaybackAPIFactory create(AdpRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new AdpRemoteModule_PaybackAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  public static BonusProgramsAPI paybackAPI(AdpRemoteModule instance, OkHttpClient httpClient,
      Mandant mandant, Set<Converter.Factory> converterFactory) {
    // Throws a NullPointerException if the module returns null, instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.paybackAPI(httpClient, mandant, converterFactory));
  }
}
