/*
 * Builds GetMoreOfResult objects from a MoreOfFieldsRepository provider and two Scheduler
 * providers. get resolves all three on each call and constructs a new GetMoreOfResult through
 * newInstance, while create only wraps the providers in a new factory.
 */
package eu.alvilio.domain.interactor.search;

import eu.alvilio.domain.repository.MoreOfFieldsRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetMoreOfResult_Factory implements Factory<GetMoreOfResult> {
  private final Provider<MoreOfFieldsRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetMoreOfResult_Factory(Provider<MoreOfFieldsRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetMoreOfResult get() {
    // Argument order is repository, executor, scheduler; since the last two share the Scheduler
    // type, reordering them would compile and silently swap their roles.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetMoreOfResult_Factory create(
      Provider<MoreOfFieldsRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetMoreOfResult_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Can be used directly when all three dependencies are already at hand.
   */
  public static GetMoreOfResult newInstance(MoreOfFieldsRepository repository, Scheduler executor,
      Scheduler scheduler) {
    return new GetMoreOfResult(repository, executor, scheduler);
  }
}
