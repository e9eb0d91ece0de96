/*
 * Provides a CustomerInterestsAPI by resolving an OkHttpClient, a Mandant and a Set of
 * Converter.Factory through providers and forwarding them to
 * ActivityRemoteModule.customerInterestsAPI. get() is the injected path and delegates to the
 * static customerInterestsAPI, so both routes share the same module call. The factory's state is
 * the module and three providers, all final and set only in the constructor, which create() calls.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.remote.customerinterests.CustomerInterestsAPI;
import eu.alvilio.domain.model.Mandant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_CustomerInterestsAPIFactory implements Factory<CustomerInterestsAPI> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  /**
   * Supplies the converter factories as one set value; the module gets the set exactly as
   * resolved, with no filtering here.
   */
  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public ActivityRemoteModule_CustomerInterestsAPIFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public CustomerInterestsAPI get() {
    // Each get() resolves the providers again and calls the module again; the factory keeps no
    // result.
    return customerInterestsAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  public static ActivityRemoteModule_CustomerInterestsAPIFactory create(
      ActivityRemoteModule module, Provider<OkHttpClient> httpClientProvider,
      Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_CustomerInterestsAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  /**
   * Callable directly with already-resolved arguments. The module's return value passes through
   * Preconditions.checkNotNullFromProvides here.
   */
  public static CustomerInterestsAPI customerInterestsAPI(ActivityRemoteModule instance,
      OkHttpClient httpClient, Mandant mandant, Set<Converter.Factory> converterFactories) {
    return Preconditions.checkNotNullFromProvides(instance.customerInterestsAPI(httpClient, mandant, converterFactories));
  }
}
