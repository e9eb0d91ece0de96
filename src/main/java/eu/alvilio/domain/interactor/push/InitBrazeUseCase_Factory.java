/*
 * Lets Dagger obtain InitBrazeUseCase objects: the factory stores one provider for the
 * BrazeSdkConnection, and get() reads it and passes the connection to newInstance, which calls the
 * constructor.
 */
package eu.alvilio.domain.interactor.push;

import eu.alvilio.domain.repository.BrazeSdkConnection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitBrazeUseCase_Factory implements Factory<InitBrazeUseCase> {
  private final Provider<BrazeSdkConnection> brazeSdkConnectionProvider;

  public InitBrazeUseCase_Factory(Provider<BrazeSdkConnection> brazeSdkConnectionProvider) {
    this.brazeSdkConnectionProvider = brazeSdkConnectionProvider;
  }

  @Override
  public InitBrazeUseCase get() {
    // The provider is read on each call, not at construction, so every get() returns a new use
    // case.
    return newInstance(brazeSdkConnectionProvider.get());
  }

  public static InitBrazeUseCase_Factory create(
      Provider<BrazeSdkConnection> brazeSdkConnectionProvider) {
    return new InitBrazeUseCase_Factory(brazeSdkConnectionProvider);
  }

  public static InitBrazeUseCase newInstance(BrazeSdkConnection brazeSdkConnection) {
    return new InitBrazeUseCase(brazeSdkConnection);
  }
}
