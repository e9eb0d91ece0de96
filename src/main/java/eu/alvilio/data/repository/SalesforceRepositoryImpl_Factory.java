/*
 * Supplies SalesforceRepositoryImpl to Dagger by holding five Provider handles and resolving them
 * only when get() is called. get() pulls one value from each provider in a fixed order and
 * forwards them to newInstance, which invokes the SalesforceRepositoryImpl constructor with those
 * values unchanged. create is a static shortcut to the constructor, so wiring code can build the
 * factory without resolving any dependency.
 */
package eu.alvilio.data.repository;

import android.content.Context;

import eu.alvilio.data.firebase.SalesforceManagerProvider;
import eu.alvilio.domain.interactor.push.SyncPushPreferencesUseCase;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesforceRepositoryImpl_Factory implements Factory<SalesforceRepositoryImpl> {
  private final Provider<ApplicationPreferencesRepository> appPrefsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider;

  private final Provider<SalesforceManagerProvider> salesforceManagerProvider;

  /**
   * The use case is fetched through its provider on each get(), so the repository receives
   * whatever instance that binding yields at that moment.
   */
  private final Provider<SyncPushPreferencesUseCase> syncPushPreferencesUseCaseProvider;

  public SalesforceRepositoryImpl_Factory(
      Provider<ApplicationPreferencesRepository> appPrefsProvider,
      Provider<Context> contextProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider,
      Provider<SalesforceManagerProvider> salesforceManagerProvider,
      Provider<SyncPushPreferencesUseCase> syncPushPreferencesUseCaseProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.contextProvider = contextProvider;
    this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
    this.salesforceManagerProvider = salesforceManagerProvider;
    this.syncPushPreferencesUseCaseProvider = syncPushPreferencesUseCaseProvider;
  }

  @Override
  public SalesforceRepositoryImpl get() {
    // Every call yields a fresh SalesforceRepositoryImpl. The five provider calls run left to
    // right before the constructor runs, so a provider that throws stops construction.
    return newInstance(appPrefsProvider.get(), contextProvider.get(), crashlyticsRepositoryProvider.get(), salesforceManagerProvider.get(), syncPushPreferencesUseCaseProvider.get());
  }

  public static SalesforceRepositoryImpl_Factory create(
      Provider<ApplicationPreferencesRepository> appPrefsProvider,
      Provider<Context> contextProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider,
      Provider<SalesforceManagerProvider> salesforceManagerProvider,
      Provider<SyncPushPreferencesUseCase> syncPushPreferencesUseCaseProvider) {
    return new SalesforceRepositoryImpl_Factory(appPrefsProvider, contextProvider, crashlyticsRepositoryProvider, salesforceManagerProvider, syncPushPreferencesUseCaseProvider);
  }

  /**
   * Parameter order mirrors the constructor, with Context second. Every parameter has a distinct
   * type, so reordering either side breaks compilation rather than silently swapping values.
   */
  public static SalesforceRepositoryImpl newInstance(ApplicationPreferencesRepository appPrefs,
      Context context, CrashlyticsWrapper crashlyticsRepository,
      SalesforceManagerProvider salesforceManager,
      SyncPushPreferencesUseCase syncPushPreferencesUseCase) {
    return new SalesforceRepositoryImpl(appPrefs, context, crashlyticsRepository, salesforceManager, syncPushPreferencesUseCase);
  }
}
