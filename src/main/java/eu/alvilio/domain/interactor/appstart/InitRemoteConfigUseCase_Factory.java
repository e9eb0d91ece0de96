/*
 * Builds InitRemoteConfigUseCase objects from a RemoteConfigWrapper and two Schedulers, each
 * supplied by a stored provider and resolved anew whenever get runs; newInstance forwards them to
 * the constructor in the same order.
 */
package eu.alvilio.domain.interactor.appstart;

import eu.alvilio.domain.wrapper.RemoteConfigWrapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class InitRemoteConfigUseCase_Factory implements Factory<InitRemoteConfigUseCase> {
  private final Provider<RemoteConfigWrapper> remoteConfigProvider;

  /**
   * executorProvider and schedulerProvider have the same type, so only their position in the
   * constructor, create and newInstance keeps the executor and scheduler roles apart; a swapped
   * pair would still compile.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public InitRemoteConfigUseCase_Factory(Provider<RemoteConfigWrapper> remoteConfigProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public InitRemoteConfigUseCase get() {
    return newInstance(remoteConfigProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static InitRemoteConfigUseCase_Factory create(
      Provider<RemoteConfigWrapper> remoteConfigProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new InitRemoteConfigUseCase_Factory(remoteConfigProvider, executorProvider, schedulerProvider);
  }

  public static InitRemoteConfigUseCase newInstance(RemoteConfigWrapper remoteConfig,
      Scheduler executor, Scheduler scheduler) {
    return new InitRemoteConfigUseCase(remoteConfig, executor, scheduler);
  }
}
