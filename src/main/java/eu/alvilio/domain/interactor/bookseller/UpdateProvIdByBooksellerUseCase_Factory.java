/*
 * Builds UpdateProvIdByBooksellerUseCase from five injected dependencies: feature config, the
 * bookseller prov-id repository, application preferences and two Schedulers. The constructor
 * stores the five providers. get() resolves them in declaration order and passes the values to
 * newInstance. newInstance calls the use-case constructor with the same order. create() wraps a
 * set of providers into a factory without using the constructor directly.
 */
package eu.alvilio.domain.interactor.bookseller;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.BooksellerProvIdRepository;
import eu.alvilio.domain.repository.FeatureConfig;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UpdateProvIdByBooksellerUseCase_Factory implements Factory<UpdateProvIdByBooksellerUseCase> {
  /**
   * Feature config comes first in every parameter list here, matching the use-case constructor's
   * first argument.
   */
  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<BooksellerProvIdRepository> booksellerProvIdRepositoryProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesRepositoryProvider;

  /**
   * Executor and scheduler share the type Provider<Scheduler>; the compiler cannot catch a swap
   * between them, so their relative order in the constructor, create(), get() and newInstance()
   * must stay aligned.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public UpdateProvIdByBooksellerUseCase_Factory(Provider<FeatureConfig> featureConfigProvider,
      Provider<BooksellerProvIdRepository> booksellerProvIdRepositoryProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.featureConfigProvider = featureConfigProvider;
    this.booksellerProvIdRepositoryProvider = booksellerProvIdRepositoryProvider;
    this.applicationPreferencesRepositoryProvider = applicationPreferencesRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateProvIdByBooksellerUseCase get() {
    // Five provider lookups happen left to right on every call; if one throws, the later ones are
    // not queried and no use case is built.
    return newInstance(featureConfigProvider.get(), booksellerProvIdRepositoryProvider.get(), applicationPreferencesRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static UpdateProvIdByBooksellerUseCase_Factory create(
      Provider<FeatureConfig> featureConfigProvider,
      Provider<BooksellerProvIdRepository> booksellerProvIdRepositoryProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new UpdateProvIdByBooksellerUseCase_Factory(featureConfigProvider, booksellerProvIdRepositoryProvider, applicationPreferencesRepositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Lets callers that already hold the five values build the use case directly, with the same
   * parameter order that get() uses.
   */
  public static UpdateProvIdByBooksellerUseCase newInstance(FeatureConfig featureConfig,
      BooksellerProvIdRepository booksellerProvIdRepository,
      ApplicationPreferencesRepository applicationPreferencesRepository, Scheduler executor,
      Scheduler scheduler) {
    return new UpdateProvIdByBooksellerUseCase(featureConfig, booksellerProvIdRepository, applicationPreferencesRepository, executor, scheduler);
  }
}
