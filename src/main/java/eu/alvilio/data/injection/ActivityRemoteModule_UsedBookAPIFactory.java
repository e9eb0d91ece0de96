/*
 * Supplies a UsedBookAPI built by ActivityRemoteModule.usedBookAPI from an OkHttpClient, a Mandant
 * and a set of Converter.Factory. get reads the three providers in that order and passes the
 * values straight to the static usedBookAPI, which forwards them to the module and rejects a null
 * result. Nothing is cached here, so two get calls make two module calls.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.remote.usedbook.UsedBookAPI;
import eu.alvilio.domain.model.Mandant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_UsedBookAPIFactory implements Factory<UsedBookAPI> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  /**
   * Only stores the references, so no dependency is created or checked until get runs.
   */
  public ActivityRemoteModule_UsedBookAPIFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public UsedBookAPI get() {
    return usedBookAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  public static ActivityRemoteModule_UsedBookAPIFactory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_UsedBookAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  public static UsedBookAPI usedBookAPI(ActivityRemoteModule module, OkHttpClient httpClient,
      Mandant mandant, Set<Converter.Factory> converterFactory) {
    // A null from the module becomes a NullPointerException here rather than a null UsedBookAPI
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(module.usedBookAPI(httpClient, mandant, converterFactory));
  }
}
