/*
 * Supplies GenerateStorePaymentDebugMessages use cases. Each needs a StorePaymentArticleRepository
 * and two RxJava Schedulers. The factory holds a provider for each of the three. get() resolves
 * them in order and forwards the values to newInstance, which passes them to the constructor.
 * create is a static way to build the factory from the same providers.
 */
package eu.alvilio.domain.interactor.storepayment;

import eu.alvilio.domain.repository.StorePaymentArticleRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GenerateStorePaymentDebugMessages_Factory implements Factory<GenerateStorePaymentDebugMessages> {
  private final Provider<StorePaymentArticleRepository> repositoryProvider;

  /**
   * This provider and schedulerProvider have the same type, so the compiler cannot catch a mix-up
   * between them; their order in every constructor and method must stay the same.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GenerateStorePaymentDebugMessages_Factory(
      Provider<StorePaymentArticleRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GenerateStorePaymentDebugMessages get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GenerateStorePaymentDebugMessages_Factory create(
      Provider<StorePaymentArticleRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new GenerateStorePaymentDebugMessages_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Positional pass-through: the executor is the second argument and the scheduler the third, and
   * a new object is made on every call.
   */
  public static GenerateStorePaymentDebugMessages newInstance(
      StorePaymentArticleRepository repository, Scheduler executor, Scheduler scheduler) {
    return new GenerateStorePaymentDebugMessages(repository, executor, scheduler);
  }
}
