/*
 * Supplies AboInformationAPI objects by delegating to AdpRemoteModule.aboInformationAPI. create
 * stores the module and three Providers. Each get pulls an OkHttpClient, a Mandant and a set of
 * retrofit2 Converter.Factory objects and passes them, with the module, to the static
 * aboInformationAPI. That method calls the module and rejects a null result.
 */
package eu.alvilio.adp.data.injection;

import eu.alvilio.adp.data.remote.AboInformationAPI;
import eu.alvilio.domain.model.Mandant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

@SuppressWarnings("javadoc")
public final class AdpRemoteModule_AboInformationAPIFactory implements Factory<AboInformationAPI> {
  /**
   * Held directly rather than behind a Provider, so every get call uses this same module object.
   */
  private final AdpRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public AdpRemoteModule_AboInformationAPIFactory(AdpRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Asks each of the three Providers again on every call; whether the client or the converter set
   * is shared across calls depends on those Providers.
   */
  @Override
  public AboInformationAPI get() {
    return aboInformationAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  public static AdpRemoteModule_AboInformationAPIFactory create(AdpRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new AdpRemoteModule_AboInformationAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  public static AboInformationAPI aboInformationAPI(AdpRemoteModule instance, OkHttpClient httpClient,
      Mandant mandant, Set<Converter.Factory> converterFactory) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so get
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.aboInformationAPI(httpClient, mandant, converterFactory));
  }
}
