/*
 * Creates GetAboArticleInformationUseCase for Dagger from an AboInformationRepository provider and
 * two Scheduler providers. get resolves all three and forwards them to newInstance, which calls
 * the constructor. create is the static way to wrap existing providers in a factory.
 */
package eu.alvilio.domain.interactor.shoppingcart;

import eu.alvilio.domain.repository.AboInformationRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetAboArticleInformationUseCase_Factory implements Factory<GetAboArticleInformationUseCase> {
  private final Provider<AboInformationRepository> aboInformationRepositoryProvider;

  /**
   * executorProvider and schedulerProvider have the same type, so only their position in the
   * constructor and in newInstance keeps them from being mixed up.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetAboArticleInformationUseCase_Factory(
      Provider<AboInformationRepository> aboInformationRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.aboInformationRepositoryProvider = aboInformationRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetAboArticleInformationUseCase get() {
    // A new use case is built on every get. The repository and schedulers it receives may still be
    // shared, if their providers return the same objects.
    return newInstance(aboInformationRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetAboArticleInformationUseCase_Factory create(
      Provider<AboInformationRepository> aboInformationRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new GetAboArticleInformationUseCase_Factory(aboInformationRepositoryProvider, executorProvider, schedulerProvider);
  }

  public static GetAboArticleInformationUseCase newInstance(
      AboInformationRepository aboInformationRepository, Scheduler executor, Scheduler scheduler) {
    return new GetAboArticleInformationUseCase(aboInformationRepository, executor, scheduler);
  }
}
