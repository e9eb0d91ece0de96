package eu.alvilio.data.injection;

import f5.c_2;
import f5.f_2;

import okhttp3.Interceptor;

/**
 * Has no provider fields because the module method takes no arguments. get() and the static helper
 * make the same call.
 */
public final class RemoteModule_CacheInterceptorFactory implements c_2 {
  private final RemoteModule module;

  public RemoteModule_CacheInterceptorFactory(RemoteModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return cacheInterceptor(module);
  }

  public static RemoteModule_CacheInterceptorFactory create(RemoteModule module) {
    return new RemoteModule_CacheInterceptorFactory(module);
  }

  public static Interceptor cacheInterceptor(RemoteModule instance) {
    return (Interceptor) f_2.e(instance.cacheInterceptor());
  }
}
