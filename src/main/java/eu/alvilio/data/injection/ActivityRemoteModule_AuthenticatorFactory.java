/*
 * Builds the okhttp3 Authenticator by passing an OAuthTokenRepository and an RxBus, each taken
 * from its provider, to ActivityRemoteModule.authenticator. create() and the constructor only
 * store the module and providers; the work happens in get(), which delegates to the static
 * authenticator method.
 */
package eu.alvilio.data.injection;

import eu.alvilio.domain.repository.OAuthTokenRepository;
import eu.alvilio.domain.util.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;

public final class ActivityRemoteModule_AuthenticatorFactory implements Factory<Authenticator> {
  private final ActivityRemoteModule module;

  private final Provider<OAuthTokenRepository> tokenRepositoryProvider;

  private final Provider<RxBus> rxBusProvider;

  public ActivityRemoteModule_AuthenticatorFactory(ActivityRemoteModule module,
      Provider<OAuthTokenRepository> tokenRepositoryProvider, Provider<RxBus> rxBusProvider) {
    this.module = module;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public Authenticator get() {
    // The token repository is resolved before the bus, since Java evaluates arguments left to
    // right; a provider that throws stops the call before the module method runs.
    return authenticator(module, tokenRepositoryProvider.get(), rxBusProvider.get());
  }

  public static Authenticator authenticator(ActivityRemoteModule instance,
      OAuthTokenRepository tokenRepository, RxBus rxBus) {
    return Preconditions.checkNotNullFromProvides(instance.authenticator(tokenRepository, rxBus));
  }

  public static ActivityRemoteModule_AuthenticatorFactory create(ActivityRemoteModule module,
      Provider<OAuthTokenRepository> tokenRepositoryProvider, Provider<RxBus> rxBusProvider) {
    return new ActivityRemoteModule_AuthenticatorFactory(module, tokenRepositoryProvider, rxBusProvider);
  }
}
