/*
 * Supplies a parameterless single use case that yields a list of strings. It pulls a repository
 * and two schedulers from their providers and hands them to the module's moreOfFieldsUseCase
 * method. Each get() fetches fresh arguments and calls the module again, so any reuse of instances
 * depends on the providers, not on this class.
 */
package eu.alvilio.app.ui;

import eu.alvilio.domain.interactor.ParameterlessSingleUseCase;
import eu.alvilio.domain.repository.MoreOfFieldsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Provider;

public final class MainActivityRetainedModule_MoreOfFieldsUseCaseFactory implements Factory<ParameterlessSingleUseCase<List<String>>> {
  private final MainActivityRetainedModule module;

  private final Provider<MoreOfFieldsRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  /**
   * Shares its type with executorProvider, so the two are told apart only by constructor position;
   * swapping them in create would swap the schedulers without any compile error.
   */
  private final Provider<Scheduler> schedulerProvider;

  public MainActivityRetainedModule_MoreOfFieldsUseCaseFactory(MainActivityRetainedModule module,
      Provider<MoreOfFieldsRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ParameterlessSingleUseCase<List<String>> get() {
    return moreOfFieldsUseCase(module, repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static MainActivityRetainedModule_MoreOfFieldsUseCaseFactory create(
      MainActivityRetainedModule module, Provider<MoreOfFieldsRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new MainActivityRetainedModule_MoreOfFieldsUseCaseFactory(module, repositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Can be called without a factory instance; a null result from the module raises a
   * NullPointerException here.
   */
  public static ParameterlessSingleUseCase<List<String>> moreOfFieldsUseCase(
      MainActivityRetainedModule instance, MoreOfFieldsRepository repository, Scheduler executor,
      Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.moreOfFieldsUseCase(repository, executor, scheduler));
  }
}
