/*
 * Supplies the OkHttpClient by collecting two interceptor sets and a Cache and handing them to
 * RemoteModule.okHttpClient. get() resolves the three providers in argument order (interceptors,
 * network interceptors, cache), so an exception from an earlier provider stops the later ones from
 * being built. The static okHttpClient method rejects a null client.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class RemoteModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final RemoteModule module;

  /**
   * This field has the same Set<Interceptor> type as the next one. Swapping the two in the
   * constructor would still compile, but each set would reach the wrong module parameter.
   */
  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  private final Provider<Cache> cacheProvider;

  public RemoteModule_OkHttpClientFactory(RemoteModule module,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached: every get() call builds the inputs again and asks the module for a
    // client.
    return okHttpClient(module, interceptorsProvider.get(), networkInterceptorsProvider.get(), cacheProvider.get());
  }

  public static RemoteModule_OkHttpClientFactory create(RemoteModule module,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider, Provider<Cache> cacheProvider) {
    return new RemoteModule_OkHttpClientFactory(module, interceptorsProvider, networkInterceptorsProvider, cacheProvider);
  }

  public static OkHttpClient okHttpClient(RemoteModule instance, Set<Interceptor> interceptors,
      Set<Interceptor> networkInterceptors, Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient(interceptors, networkInterceptors, cache));
  }
}
