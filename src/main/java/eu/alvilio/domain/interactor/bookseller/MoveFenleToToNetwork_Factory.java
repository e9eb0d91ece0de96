/*
 * Supplies MoveFenleToToNetwork objects to Dagger by holding one provider per constructor
 * argument. get() draws a value from each provider and passes them to newInstance, which calls the
 * constructor.
 */
package eu.alvilio.domain.interactor.bookseller;

import eu.alvilio.domain.repository.FavoriteBooksellerRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds MoveFenleToToNetwork from three providers. Each get() call builds a new
 * instance rather than caching one.
 */
public final class MoveFenleToToNetwork_Factory implements Factory<MoveFenleToToNetwork> {
  private final Provider<FavoriteBooksellerRepository> repositoryProvider;

  /**
   * Executor and scheduler are both Provider<Scheduler>, so only their position tells them apart;
   * swapping them here, in create() or in newInstance() would still compile.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public MoveFenleToToNetwork_Factory(
      Provider<FavoriteBooksellerRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MoveFenleToToNetwork get() {
    // Providers are queried in constructor order, once per call; an exception from any of them
    // leaves get() before an instance exists.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static MoveFenleToToNetwork_Factory create(
      Provider<FavoriteBooksellerRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new MoveFenleToToNetwork_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Static entry point that builds the object from ready values, skipping the providers.
   */
  public static MoveFenleToToNetwork newInstance(
      FavoriteBooksellerRepository repository, Scheduler executor, Scheduler scheduler) {
    return new MoveFenleToToNetwork(repository, executor, scheduler);
  }
}
