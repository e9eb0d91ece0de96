/*
 * Produces a BonusCardAPI by resolving an OkHttpClient, a Mandant and a set of Retrofit
 * Converter.Factory instances and passing all three to ActivityRemoteModule.bonusCardAPI. get()
 * resolves the providers and hands the values to the static bonusCardAPI, which callers already
 * holding the values can invoke directly. The factory holds only the module and the three
 * providers set at construction.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.remote.bonuscard.BonusCardAPI;
import eu.alvilio.domain.model.Mandant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_BonusCardAPIFactory implements Factory<BonusCardAPI> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public ActivityRemoteModule_BonusCardAPIFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public BonusCardAPI get() {
    // Each call resolves all three providers again and invokes the module again, so no
    // BonusCardAPI is kept here.
    return bonusCardAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  public static BonusCardAPI bonusCardAPI(ActivityRemoteModule instance, OkHttpClient httpClient,
      Mandant mandant, Set<Converter.Factory> converterFactories) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of returning.
    return Preconditions.checkNotNullFromProvides(instance.bonusCardAPI(httpClient, mandant, converterFactories));
  }

  public static ActivityRemoteModule_BonusCardAPIFactory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_BonusCardAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }
}
