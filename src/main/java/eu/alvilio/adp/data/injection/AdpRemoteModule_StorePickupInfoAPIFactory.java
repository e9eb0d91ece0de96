/*
 * Builds StorePickupInfoAPI objects by calling AdpRemoteModule.storePickupInfoAPI. The constructor
 * stores the module and Providers for an OkHttpClient, a Mandant and a set of retrofit2
 * Converter.Factory objects. get resolves those three and calls the static storePickupInfoAPI,
 * which delegates to the module. A null returned by the module causes a NullPointerException
 * instead of a null result.
 */
package eu.alvilio.adp.data.injection;

import eu.alvilio.adp.data.storepickupinfo.StorePickupInfoAPI;
import eu.alvilio.domain.model.Mandant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

@SuppressWarnings("javadoc")
public final class AdpRemoteModule_StorePickupInfoAPIFactory implements Factory<StorePickupInfoAPI> {
  /**
   * Not wrapped in a Provider, so the same module serves every call.
   */
  private final AdpRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public AdpRemoteModule_StorePickupInfoAPIFactory(AdpRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Pulls new values from all three Providers on each call; sharing across calls is up to those
   * Providers.
   */
  @Override
  public StorePickupInfoAPI get() {
    return storePickupInfoAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  public static AdpRemoteModule_StorePickupInfoAPIFactory create(AdpRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new AdpRemoteModule_StorePickupInfoAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  /**
   * Callable with ready values, skipping the Providers entirely, while still keeping the null
   * check on the module's result.
   */
  public static StorePickupInfoAPI storePickupInfoAPI(AdpRemoteModule instance,
      OkHttpClient httpClient, Mandant mandant, Set<Converter.Factory> converterFactory) {
    // The parameters are handed to the module unchanged and in the same order.
    return Preconditions.checkNotNullFromProvides(instance.storePickupInfoAPI(httpClient, mandant, converterFactory));
  }
}
