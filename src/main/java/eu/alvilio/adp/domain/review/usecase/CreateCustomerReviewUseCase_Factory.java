/*
 * Produces CreateCustomerReviewUseCase instances by combining a CreateReviewRepository with two
 * RxJava Schedulers, each resolved from its Provider whenever get is called.
 */
package eu.alvilio.adp.domain.review.usecase;

import eu.alvilio.adp.domain.review.repository.CreateReviewRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CreateCustomerReviewUseCase_Factory implements Factory<CreateCustomerReviewUseCase> {
  private final Provider<CreateReviewRepository> repositoryProvider;

  /**
   * This provider and schedulerProvider have the same type, so their meaning rests on position
   * alone: executor is the second argument and scheduler the third in the constructor, in create
   * and in newInstance.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public CreateCustomerReviewUseCase_Factory(Provider<CreateReviewRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CreateCustomerReviewUseCase get() {
    // The providers are resolved in argument order, repository first, so a provider that throws on
    // get stops construction before the later providers are asked.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static CreateCustomerReviewUseCase_Factory create(
      Provider<CreateReviewRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CreateCustomerReviewUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static CreateCustomerReviewUseCase newInstance(CreateReviewRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new CreateCustomerReviewUseCase(repository, executor, scheduler);
  }
}
