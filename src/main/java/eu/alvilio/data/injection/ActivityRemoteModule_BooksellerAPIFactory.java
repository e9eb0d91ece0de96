/*
 * Hands a BooksellerAPI to dependency injection: get() pulls an OkHttpClient, a Mandant and a Set
 * of Converter.Factory from their providers and forwards them to
 * ActivityRemoteModule.booksellerAPI through the static booksellerAPI method. The module and
 * providers are final, fixed at construction, so every instance this factory builds comes from the
 * same module object.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.remote.bookseller.BooksellerAPI;
import eu.alvilio.domain.model.Mandant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ActivityRemoteModule_BooksellerAPIFactory implements Factory<BooksellerAPI> {
  private final ActivityRemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Set<Converter.Factory>> converterFactoryProvider;

  public ActivityRemoteModule_BooksellerAPIFactory(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.mandantProvider = mandantProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public BooksellerAPI get() {
    // Providers are read in argument order, client first and converter set last, each time get()
    // runs.
    return booksellerAPI(module, httpClientProvider.get(), mandantProvider.get(), converterFactoryProvider.get());
  }

  public static BooksellerAPI booksellerAPI(ActivityRemoteModule instance, OkHttpClient httpClient,
      Mandant mandant, Set<Converter.Factory> converterFactories) {
    // checkNotNullFromProvides passes a non-null result through unchanged and throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.booksellerAPI(httpClient, mandant, converterFactories));
  }

  public static ActivityRemoteModule_BooksellerAPIFactory create(ActivityRemoteModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Mandant> mandantProvider,
      Provider<Set<Converter.Factory>> converterFactoryProvider) {
    return new ActivityRemoteModule_BooksellerAPIFactory(module, httpClientProvider, mandantProvider, converterFactoryProvider);
  }
}
