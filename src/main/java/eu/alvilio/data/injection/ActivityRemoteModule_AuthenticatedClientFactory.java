/*
 * Supplies an OkHttpClient made by the module's authenticatedClient method from a list of
 * interceptors, an Authenticator and another OkHttpClient taken from its own provider. create only
 * stores the providers. Each get reads all three and passes them through the static method.
 * Because the input and the result share the OkHttpClient type, Dagger requires the input client
 * to be bound under a different key, or the binding would depend on itself.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ActivityRemoteModule_AuthenticatedClientFactory implements Factory<OkHttpClient> {
  private final ActivityRemoteModule module;

  /**
   * A List, unlike a Set, keeps its order, so the interceptors reach the module in exactly the
   * order this provider returns them.
   */
  private final Provider<List<Interceptor>> interceptorsProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<OkHttpClient> okhttpClientProvider;

  public ActivityRemoteModule_AuthenticatedClientFactory(ActivityRemoteModule module,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<OkHttpClient> okhttpClientProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.okhttpClientProvider = okhttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    return authenticatedClient(module, interceptorsProvider.get(), authenticatorProvider.get(), okhttpClientProvider.get());
  }

  /**
   * Static form callable without a factory instance; the module's result passes through
   * Preconditions.checkNotNullFromProvides before return.
   */
  public static OkHttpClient authenticatedClient(ActivityRemoteModule instance,
      List<Interceptor> interceptors, Authenticator authenticator, OkHttpClient okhttpClient) {
    // If the module returns null, a NullPointerException is thrown here instead of null being
    // injected as the client.
    return Preconditions.checkNotNullFromProvides(instance.authenticatedClient(interceptors, authenticator, okhttpClient));
  }

  public static ActivityRemoteModule_AuthenticatedClientFactory create(ActivityRemoteModule module,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<OkHttpClient> okhttpClientProvider) {
    return new ActivityRemoteModule_AuthenticatedClientFactory(module, interceptorsProvider, authenticatorProvider, okhttpClientProvider);
  }
}
