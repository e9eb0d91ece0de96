/*
 * Exposes a HeaderInterceptor as a plain OkHttp Interceptor. get() obtains the concrete
 * HeaderInterceptor from its provider and passes it through RemoteModule.headerInterceptor, which
 * decides which Interceptor is returned. A null result from the module is rejected with a
 * NullPointerException.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.remote.retrofit.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class RemoteModule_HeaderInterceptorFactory implements Factory<Interceptor> {
  private final RemoteModule module;

  /**
   * Delivers the concrete type; the module method is what turns it into the Interceptor binding.
   */
  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  public RemoteModule_HeaderInterceptorFactory(RemoteModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    return headerInterceptor(module, headerInterceptorProvider.get());
  }

  public static RemoteModule_HeaderInterceptorFactory create(RemoteModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new RemoteModule_HeaderInterceptorFactory(module, headerInterceptorProvider);
  }

  /**
   * Usable without any Provider when a caller already holds a HeaderInterceptor instance.
   */
  public static Interceptor headerInterceptor(RemoteModule instance,
      HeaderInterceptor headerInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.headerInterceptor(headerInterceptor));
  }
}
