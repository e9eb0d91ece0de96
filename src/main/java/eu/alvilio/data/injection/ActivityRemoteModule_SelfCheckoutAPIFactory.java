/*
 * Delivers SelfCheckoutAPI objects by asking ActivityRemoteModule.selfCheckoutAPI, supplying an
 * OkHttpClient, the current Mandant and the Set of Retrofit Converter.Factory values. The module
 * and three providers are stored once. Each get() resolves them and passes the values to the
 * static selfCheckoutAPI, which wraps the module call in a non-null check.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.remote.storepayment.SelfCheckoutAPI;
import eu.alvilio.domain.model.Mandant;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_SelfCheckoutAPIFactory implements Factory<SelfCheckoutAPI> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  /**
   * Only records its arguments, so the client, mandant and converters are resolved later by get().
   */
  public ActivityRemoteModule_SelfCheckoutAPIFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Fetches new provider values and calls the module on every invocation; nothing is memoised
   * here.
   */
  @Override
  public SelfCheckoutAPI get() {
    return selfCheckoutAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  /**
   * Static factory with the same four parameters as the constructor.
   */
  public static ActivityRemoteModule_SelfCheckoutAPIFactory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_SelfCheckoutAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException when the module returns null, so
   * callers always get a value.
   */
  public static SelfCheckoutAPI selfCheckoutAPI(ActivityRemoteModule module, OkHttpClient client,
      Mandant mandant, Set<Converter.Factory> converterFactory) {
    return Preconditions.checkNotNull(module.selfCheckoutAPI(client, mandant, converterFactory));
  }
}
