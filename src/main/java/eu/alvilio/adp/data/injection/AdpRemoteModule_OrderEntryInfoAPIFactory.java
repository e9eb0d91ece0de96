/*
 * Creates OrderEntryInfoAPI instances by forwarding to AdpRemoteModule.orderEntryInfoAPI. The
 * constructor only records the module and three Providers. get resolves an OkHttpClient, a Mandant
 * and a Converter.Factory set, then calls the static orderEntryInfoAPI. That method passes them to
 * the module and fails fast with a NullPointerException if the module returns null.
 */
package eu.alvilio.adp.data.injection;

import eu.alvilio.adp.data.remote.bestelleinstieg.OrderEntryInfoAPI;
import eu.alvilio.domain.model.Mandant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

@SuppressWarnings("javadoc")
public final class AdpRemoteModule_OrderEntryInfoAPIFactory implements Factory<OrderEntryInfoAPI> {
  /**
   * Stored as a plain reference, so all calls to get reach the same module.
   */
  private final AdpRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public AdpRemoteModule_OrderEntryInfoAPIFactory(AdpRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Resolves fresh values from the Providers every time, so anything those Providers change
   * between calls is visible to the next API object built.
   */
  @Override
  public OrderEntryInfoAPI get() {
    return orderEntryInfoAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  /**
   * Equivalent to the constructor, provided as a static method so the factory can be obtained
   * without calling new directly.
   */
  public static AdpRemoteModule_OrderEntryInfoAPIFactory create(AdpRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new AdpRemoteModule_OrderEntryInfoAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  public static OrderEntryInfoAPI orderEntryInfoAPI(AdpRemoteModule instance,
      OkHttpClient httpClient, Mandant mandant, Set<Converter.Factory> converterFactory) {
    // Argument order must match the module's orderEntryInfoAPI signature.
    return Preconditions.checkNotNullFromProvides(instance.orderEntryInfoAPI(httpClient, mandant, converterFactory));
  }
}
