/*
 * Supplies a CustomerAPI built by ActivityRemoteModule.customerAPI from an OkHttpClient, a Mandant
 * and a set of Retrofit Converter.Factory objects, each read from its provider. create() wraps the
 * constructor, which stores the module and the three providers in final fields; get() then
 * resolves them and calls the static customerAPI. Nothing beyond those fields is kept, so each
 * get() goes back to the module.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.remote.customer.CustomerAPI;
import eu.alvilio.domain.model.Mandant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_CustomerAPIFactory implements Factory<CustomerAPI> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public ActivityRemoteModule_CustomerAPIFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public CustomerAPI get() {
    // The providers are read left to right; if any throws, the module is not called and the
    // exception reaches the caller.
    return customerAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  public static ActivityRemoteModule_CustomerAPIFactory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_CustomerAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  /**
   * Static variant taking resolved values. get() routes through it, so both paths share the
   * Preconditions.checkNotNullFromProvides step.
   */
  public static CustomerAPI customerAPI(ActivityRemoteModule instance, OkHttpClient httpClient,
      Mandant mandant, Set<Converter.Factory> converterFactories) {
    // On a null result the check throws NullPointerException, so callers never receive null from
    // this method.
    return Preconditions.checkNotNullFromProvides(instance.customerAPI(httpClient, mandant, converterFactories));
  }
}
