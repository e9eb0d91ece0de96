/*
 * Supplies ConsecutiveSalesforceSetupUseCase instances to Dagger from four providers:
 * ApplicationPreferencesRepository, SalesforceRepository and two Schedulers. get() resolves them
 * in that order and hands them to newInstance, which calls the use case constructor; create is
 * only a static wrapper over this class's constructor.
 */
package eu.alvilio.domain.interactor.push;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.SalesforceRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Unlike the single-repository factories, this one carries two dependencies of different
 * repository types, which the use case receives as its first and second constructor arguments.
 */
public final class ConsecutiveSalesforceSetupUseCase_Factory implements Factory<ConsecutiveSalesforceSetupUseCase> {
  private final Provider<ApplicationPreferencesRepository> appPrefsProvider;

  private final Provider<SalesforceRepository> repositoryProvider;

  /**
   * Has the same type as schedulerProvider, so the compiler cannot catch a swap between the two;
   * only argument position keeps them apart.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ConsecutiveSalesforceSetupUseCase_Factory(
      Provider<ApplicationPreferencesRepository> appPrefsProvider,
      Provider<SalesforceRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Resolves application preferences first and the Salesforce repository second on every call; any
   * provider exception propagates and no use case is built.
   */
  @Override
  public ConsecutiveSalesforceSetupUseCase get() {
    return newInstance(appPrefsProvider.get(), repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static ConsecutiveSalesforceSetupUseCase_Factory create(
      Provider<ApplicationPreferencesRepository> appPrefsProvider,
      Provider<SalesforceRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ConsecutiveSalesforceSetupUseCase_Factory(appPrefsProvider, repositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Parameter order must mirror the ConsecutiveSalesforceSetupUseCase constructor, because the two
   * trailing Scheduler arguments share a type.
   */
  public static ConsecutiveSalesforceSetupUseCase newInstance(
      ApplicationPreferencesRepository appPrefs, SalesforceRepository repository, Scheduler executor,
      Scheduler scheduler) {
    return new ConsecutiveSalesforceSetupUseCase(appPrefs, repository, executor, scheduler);
  }
}
