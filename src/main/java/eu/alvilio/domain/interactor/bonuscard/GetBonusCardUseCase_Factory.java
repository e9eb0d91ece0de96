/*
 * Creates GetBonusCardUseCase from a BonusCardRepository and two Schedulers. get() pulls one value
 * from each stored provider and forwards them, in constructor order, to newInstance().
 */
package eu.alvilio.domain.interactor.bonuscard;

import eu.alvilio.domain.repository.BonusCardRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetBonusCardUseCase_Factory implements Factory<GetBonusCardUseCase> {
  private final Provider<BonusCardRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetBonusCardUseCase_Factory(Provider<BonusCardRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetBonusCardUseCase get() {
    // Every call constructs a fresh GetBonusCardUseCase, because newInstance() always uses new.
    // Whether the repository and schedulers are shared between use cases depends on what the
    // providers return.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetBonusCardUseCase_Factory create(Provider<BonusCardRepository> repositoryProvider,
      Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetBonusCardUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can build the use case without any Provider.
   */
  public static GetBonusCardUseCase newInstance(BonusCardRepository repository, Scheduler executor,
      Scheduler scheduler) {
    return new GetBonusCardUseCase(repository, executor, scheduler);
  }
}
