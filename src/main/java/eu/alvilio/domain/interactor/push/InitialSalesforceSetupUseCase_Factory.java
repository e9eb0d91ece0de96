/*
 * Produces InitialSalesforceSetupUseCase objects for Dagger from five stored providers: the
 * Salesforce repository, application preferences, a CrashlyticsWrapper and two schedulers. The
 * constructor and create only keep the providers, and nothing is resolved until get(), which
 * queries all five in field order and forwards the results to newInstance. newInstance is the
 * single place that calls the use case constructor, so a change to that constructor's parameters
 * needs matching changes here, in get() and in create.
 */
package eu.alvilio.domain.interactor.push;

import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.SalesforceRepository;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class InitialSalesforceSetupUseCase_Factory implements Factory<InitialSalesforceSetupUseCase> {
  private final Provider<SalesforceRepository> repositoryProvider;

  private final Provider<ApplicationPreferencesRepository> applicationPreferencesProvider;

  private final Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider;

  /**
   * executorProvider and schedulerProvider hold the same Scheduler type, so the fourth and fifth
   * positions in create, the constructor and newInstance are the only thing separating them, and a
   * swap compiles without error.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public InitialSalesforceSetupUseCase_Factory(Provider<SalesforceRepository> repositoryProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public InitialSalesforceSetupUseCase get() {
    // A null provider passed to the constructor is stored as is and only shows up here, as a
    // NullPointerException on the first get().
    return newInstance(repositoryProvider.get(), applicationPreferencesProvider.get(), crashlyticsRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static InitialSalesforceSetupUseCase_Factory create(
      Provider<SalesforceRepository> repositoryProvider,
      Provider<ApplicationPreferencesRepository> applicationPreferencesProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new InitialSalesforceSetupUseCase_Factory(repositoryProvider, applicationPreferencesProvider, crashlyticsRepositoryProvider, executorProvider, schedulerProvider);
  }

  public static InitialSalesforceSetupUseCase newInstance(SalesforceRepository repository,
      ApplicationPreferencesRepository applicationPreferences,
      CrashlyticsWrapper crashlyticsRepository, Scheduler executor, Scheduler scheduler) {
    return new InitialSalesforceSetupUseCase(repository, applicationPreferences, crashlyticsRepository, executor, scheduler);
  }
}
