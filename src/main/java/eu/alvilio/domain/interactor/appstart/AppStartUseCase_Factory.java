/*
 * Builds AppStartUseCase objects for Dagger from five providers: two Schedulers, the bootstrap
 * repository, the application preferences and the AppManager. The factory holds only providers;
 * get resolves all five on each call and forwards them to newInstance, which passes them to the
 * constructor unchanged and in the same order.
 */
package eu.alvilio.domain.interactor.appstart;

import eu.alvilio.domain.provider.AppManager;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.repository.BootstrapRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AppStartUseCase_Factory implements Factory<AppStartUseCase> {
  /**
   * Both Scheduler providers have the same type, so the executor and the scheduler are told apart
   * only by parameter position; swapping them in create or in the constructor still compiles but
   * gives each role the other's Scheduler.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<ApplicationPreferencesRepository> appPrefsProvider;

  private final Provider<AppManager> appManagerProvider;

  public AppStartUseCase_Factory(Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<ApplicationPreferencesRepository> appPrefsProvider,
      Provider<AppManager> appManagerProvider) {
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AppStartUseCase get() {
    return newInstance(
        executorProvider.get(),
        schedulerProvider.get(),
        bootstrapRepositoryProvider.get(),
        appPrefsProvider.get(),
        appManagerProvider.get());
  }

  public static AppStartUseCase_Factory create(Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<ApplicationPreferencesRepository> appPrefsProvider,
      Provider<AppManager> appManagerProvider) {
    return new AppStartUseCase_Factory(executorProvider, schedulerProvider,
        bootstrapRepositoryProvider, appPrefsProvider, appManagerProvider);
  }

  public static AppStartUseCase newInstance(Scheduler executor, Scheduler scheduler,
      BootstrapRepository bootstrapRepository,
      ApplicationPreferencesRepository appPrefsRepository, AppManager appManager) {
    return new AppStartUseCase(executor, scheduler, bootstrapRepository, appPrefsRepository,
        appManager);
  }
}
