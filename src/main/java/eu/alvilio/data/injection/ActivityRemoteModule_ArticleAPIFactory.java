/*
 * Supplies an ArticleAPI by calling the module's articleAPI method with an HTTP client, a Mandant
 * and the converter factory set. The factory keeps the module plus three providers, and create
 * reads none of them. get pulls one value from each provider and passes them through the static
 * method, so every request reaches the module method again.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.remote.article.ArticleAPI;
import eu.alvilio.domain.model.Mandant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_ArticleAPIFactory implements Factory<ArticleAPI> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  /**
   * The module gets the complete Set in one argument, and a Set defines no iteration order.
   */
  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public ActivityRemoteModule_ArticleAPIFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public ArticleAPI get() {
    return articleAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  /**
   * Static form callable without a factory instance; the module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static ArticleAPI articleAPI(ActivityRemoteModule instance, OkHttpClient httpClient,
      Mandant mandant, Set<Converter.Factory> converterFactory) {
    // A module that returns null causes a NullPointerException here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.articleAPI(httpClient, mandant, converterFactory));
  }

  public static ActivityRemoteModule_ArticleAPIFactory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_ArticleAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }
}
