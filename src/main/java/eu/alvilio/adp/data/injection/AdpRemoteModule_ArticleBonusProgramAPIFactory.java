/*
 * Supplies the article bonus program API to the dependency graph by asking AdpRemoteModule to
 * build it from an OkHttpClient, a Mandant and a set of Retrofit converter factories. The three
 * inputs come from providers held in fields. Each get call pulls current values from those
 * providers and passes them to the static articleBonusProgramAPI method, which forwards to the
 * module and rejects a null result.
 */
package eu.alvilio.adp.data.injection;

import eu.alvilio.adp.data.remote.bonusprogram.ArticleBonusProgramAPI;
import eu.alvilio.domain.model.Mandant;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdpRemoteModule_ArticleBonusProgramAPIFactory implements Factory<ArticleBonusProgramAPI> {
  private final AdpRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public AdpRemoteModule_ArticleBonusProgramAPIFactory(AdpRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public ArticleBonusProgramAPI get() {
    // No instance is kept here, so every call asks the module again with whatever the three
    // providers return at that moment, resolved in argument order.
    return articleBonusProgramAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  public static AdpRemoteModule_ArticleBonusProgramAPIFactory create(AdpRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new AdpRemoteModule_ArticleBonusProgramAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  public static ArticleBonusProgramAPI articleBonusProgramAPI(AdpRemoteModule instance,
      OkHttpClient httpClient, Mandant mandant, Set<Converter.Factory> converterFactory) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing API fails at
    // injection time and not later at its first use.
    return Preconditions.checkNotNullFromProvides(instance.articleBonusProgramAPI(httpClient, mandant, converterFactory));
  }
}
