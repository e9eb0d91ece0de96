/*
 * Builds CreateCustomerReview from a CreateReviewRepository and two RxJava Schedulers, each taken
 * from its own provider whenever get() is called. The static create wraps the three providers in a
 * factory, and newInstance does the actual construction.
 */
package eu.alvilio.adp.domain.interactor.review;

import dagger.internal.Factory;

import eu.alvilio.adp.domain.repository.CreateReviewRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CreateCustomerReview_Factory implements Factory<CreateCustomerReview> {
  private final Provider<CreateReviewRepository> repositoryProvider;

  /**
   * Both scheduler providers have the same type Provider<Scheduler>, so only their position tells
   * them apart; swapping them still compiles but swaps the executor and scheduler roles.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public CreateCustomerReview_Factory(Provider<CreateReviewRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CreateCustomerReview get() {
    // Arguments go in the order repository, executor, scheduler, which newInstance passes
    // unchanged to the CreateCustomerReview constructor.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static CreateCustomerReview_Factory create(
      Provider<CreateReviewRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CreateCustomerReview_Factory(repositoryProvider, executorProvider,
        schedulerProvider);
  }

  /**
   * Constructs the use case from resolved values; callers must keep the executor before the
   * scheduler.
   */
  public static CreateCustomerReview newInstance(CreateReviewRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new CreateCustomerReview(repository, executor, scheduler);
  }
}
