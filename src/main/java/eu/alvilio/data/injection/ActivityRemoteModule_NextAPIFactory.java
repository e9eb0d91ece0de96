/*
 * Supplies ArticleRecommendationAPI through ActivityRemoteModule.nextAPI, which receives an
 * OkHttpClient, the active Mandant and the converter factory set. The factory keeps the module and
 * three providers and resolves them in get(). It routes the values through the static nextAPI, so
 * the module call and its non-null check sit in one place.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.remote.article.ArticleRecommendationAPI;
import eu.alvilio.domain.model.Mandant;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_NextAPIFactory implements Factory<ArticleRecommendationAPI> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  /**
   * Assignment only; the providers are first queried when get() is called.
   */
  public ActivityRemoteModule_NextAPIFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  /**
   * Goes through the module on every call; no result is remembered between calls.
   */
  @Override
  public ArticleRecommendationAPI get() {
    return nextAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same four arguments.
   */
  public static ActivityRemoteModule_NextAPIFactory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_NextAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }

  /**
   * Throws NullPointerException via Preconditions.checkNotNull when the module yields null.
   */
  public static ArticleRecommendationAPI nextAPI(ActivityRemoteModule module, OkHttpClient client,
      Mandant mandant, Set<Converter.Factory> converterFactory) {
    return Preconditions.checkNotNull(module.nextAPI(client, mandant, converterFactory));
  }
}
