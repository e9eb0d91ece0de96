/*
 * Supplies an OkHttp Interceptor from RemoteModule.cacheInterceptor, which takes no inputs, so the
 * factory stores only the module instance.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class RemoteModule_CacheInterceptorFactory implements Factory<Interceptor> {
  private final RemoteModule module;

  public RemoteModule_CacheInterceptorFactory(RemoteModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // No instance is kept here: each get() call invokes the module method again, so whether
    // callers share one interceptor depends on what that method returns.
    return cacheInterceptor(module);
  }

  public static RemoteModule_CacheInterceptorFactory create(RemoteModule module) {
    return new RemoteModule_CacheInterceptorFactory(module);
  }

  public static Interceptor cacheInterceptor(RemoteModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.cacheInterceptor());
  }
}
