/*
 * Supplies SessionTokenAPI objects via ActivityRemoteModule.sessionTokenAPI, which is given an
 * OkHttpClient, the active Mandant and a set of Retrofit converter factories. The factory holds
 * the module and three providers. get() resolves the providers and sends their values through the
 * static sessionTokenAPI, which checks the module result for null before returning it.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.remote.sessiontoken.SessionTokenAPI;
import eu.alvilio.domain.model.Mandant;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_SessionTokenAPIFactory implements Factory<SessionTokenAPI> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  /**
   * Assigns the fields only; the providers stay untouched until get() is called.
   */
  public ActivityRemoteModule_SessionTokenAPIFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Resolves the client, mandant and converter set again on each call and asks the module anew.
   */
  @Override
  public SessionTokenAPI get() {
    return sessionTokenAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  /**
   * Static constructor equivalent, taking the same arguments.
   */
  public static ActivityRemoteModule_SessionTokenAPIFactory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_SessionTokenAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  /**
   * A null from the module causes Preconditions.checkNotNull to throw NullPointerException.
   */
  public static SessionTokenAPI sessionTokenAPI(ActivityRemoteModule module, OkHttpClient client,
      Mandant mandant, Set<Converter.Factory> converterFactory) {
    return Preconditions.checkNotNull(module.sessionTokenAPI(client, mandant, converterFactory));
  }
}
