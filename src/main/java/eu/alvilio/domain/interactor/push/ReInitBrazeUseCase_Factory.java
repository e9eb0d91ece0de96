/*
 * Lets Dagger obtain ReInitBrazeUseCase objects from a single stored BrazeSdkConnection provider:
 * get() resolves it, and newInstance passes the connection to the constructor.
 */
package eu.alvilio.domain.interactor.push;

import eu.alvilio.domain.repository.BrazeSdkConnection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReInitBrazeUseCase_Factory implements Factory<ReInitBrazeUseCase> {
  private final Provider<BrazeSdkConnection> brazeSdkConnectionProvider;

  public ReInitBrazeUseCase_Factory(Provider<BrazeSdkConnection> brazeSdkConnectionProvider) {
    this.brazeSdkConnectionProvider = brazeSdkConnectionProvider;
  }

  @Override
  public ReInitBrazeUseCase get() {
    // Resolving the provider here rather than in the constructor means each get() returns a new
    // use case built with whatever connection the provider supplies at that moment.
    return newInstance(brazeSdkConnectionProvider.get());
  }

  public static ReInitBrazeUseCase_Factory create(
      Provider<BrazeSdkConnection> brazeSdkConnectionProvider) {
    return new ReInitBrazeUseCase_Factory(brazeSdkConnectionProvider);
  }

  public static ReInitBrazeUseCase newInstance(BrazeSdkConnection brazeSdkConnection) {
    return new ReInitBrazeUseCase(brazeSdkConnection);
  }
}
