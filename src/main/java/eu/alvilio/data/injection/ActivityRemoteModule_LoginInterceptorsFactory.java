/*
 * Turns a map of Interceptor objects keyed by Integer into the List<Interceptor> produced by
 * ActivityRemoteModule.loginInterceptors. get() reads the map from its provider and delegates to
 * the static loginInterceptors, which null-checks the module's result.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ActivityRemoteModule_LoginInterceptorsFactory implements Factory<List<Interceptor>> {
  private final ActivityRemoteModule module;

  /**
   * The whole map comes from one provider; how its Integer keys shape the list is decided by the
   * module method.
   */
  private final Provider<Map<Integer, Interceptor>> interceptorsProvider;

  public ActivityRemoteModule_LoginInterceptorsFactory(ActivityRemoteModule module,
      Provider<Map<Integer, Interceptor>> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public List<Interceptor> get() {
    return loginInterceptors(module, interceptorsProvider.get());
  }

  public static ActivityRemoteModule_LoginInterceptorsFactory create(ActivityRemoteModule module,
      Provider<Map<Integer, Interceptor>> interceptorsProvider) {
    return new ActivityRemoteModule_LoginInterceptorsFactory(module, interceptorsProvider);
  }

  public static List<Interceptor> loginInterceptors(ActivityRemoteModule instance,
      Map<Integer, Interceptor> interceptors) {
    return Preconditions.checkNotNullFromProvides(instance.loginInterceptors(interceptors));
  }
}
