/*
 * Provides a MalibuAPI by resolving an OkHttpClient, a Mandant and a Set of Converter.Factory from
 * providers and passing them to ActivityRemoteModule.malibuAPI. get() delegates to the static
 * malibuAPI, which returns the module's value directly. The module and three providers, stored
 * once through the constructor or create(), are the factory's only state, and each get() call
 * repeats the lookups and the module call.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.remote.malibu.MalibuAPI;
import eu.alvilio.domain.model.Mandant;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_MalibuAPIFactory implements Factory<MalibuAPI> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public ActivityRemoteModule_MalibuAPIFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    // The constructor stores the references as given and does not check them for null.
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public MalibuAPI get() {
    // Provider lookups happen in argument order, client, Mandant, converter set; an exception from
    // any of them propagates before the module runs.
    return malibuAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  public static ActivityRemoteModule_MalibuAPIFactory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_MalibuAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  public static MalibuAPI malibuAPI(ActivityRemoteModule instance, OkHttpClient httpClient,
      Mandant mandant, Set<Converter.Factory> converterFactories) {
    // Unlike the sibling factories, the module's return value is handed back without
    // Preconditions.checkNotNullFromProvides. A null from malibuAPI therefore reaches the caller unchanged.
    return instance.malibuAPI(httpClient, mandant, converterFactories);
  }
}
