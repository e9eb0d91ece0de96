/*
 * Builds a StoreInfoPreferencesController from three provider lookups: store info preferences, a
 * GetStoreInfoUseCase and a CrashlyticsWrapper, all handed to the module's
 * storeInfoPrefsController method. The factory holds no state beyond the module and its providers.
 * Each get() repeats the whole lookup, so every call yields whatever the module returns for
 * freshly resolved arguments.
 */
package eu.alvilio.app.ui;

import eu.alvilio.domain.interactor.storeinfo.GetStoreInfoUseCase;
import eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesController;
import eu.alvilio.domain.repository.StoreInfoPreferences;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityRetainedModule_StoreInfoPrefsControllerFactory implements Factory<StoreInfoPreferencesController> {
  private final MainActivityRetainedModule module;

  private final Provider<StoreInfoPreferences> storeInfoPreferencesProvider;

  private final Provider<GetStoreInfoUseCase> getStoreInfoUseCaseProvider;

  /**
   * Typed as CrashlyticsWrapper despite its name; the module receives it as the third argument.
   */
  private final Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider;

  public MainActivityRetainedModule_StoreInfoPrefsControllerFactory(
      MainActivityRetainedModule module, Provider<StoreInfoPreferences> storeInfoPreferencesProvider,
      Provider<GetStoreInfoUseCase> getStoreInfoUseCaseProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider) {
    this.module = module;
    this.storeInfoPreferencesProvider = storeInfoPreferencesProvider;
    this.getStoreInfoUseCaseProvider = getStoreInfoUseCaseProvider;
    this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
  }

  @Override
  public StoreInfoPreferencesController get() {
    // Java evaluates the three provider calls left to right, so the preferences resolve before the
    // use case and the wrapper. If one provider throws, the later ones are not called and no
    // controller is built.
    return storeInfoPrefsController(module, storeInfoPreferencesProvider.get(), getStoreInfoUseCaseProvider.get(), crashlyticsRepositoryProvider.get());
  }

  /**
   * Each provider has a distinct type, so passing them in the wrong order fails at compile time.
   */
  public static MainActivityRetainedModule_StoreInfoPrefsControllerFactory create(
      MainActivityRetainedModule module,
      Provider<StoreInfoPreferences> storeInfoPreferencesProvider,
      Provider<GetStoreInfoUseCase> getStoreInfoUseCaseProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider) {
    return new MainActivityRetainedModule_StoreInfoPrefsControllerFactory(module, storeInfoPreferencesProvider, getStoreInfoUseCaseProvider, crashlyticsRepositoryProvider);
  }

  public static StoreInfoPreferencesController storeInfoPrefsController(
      MainActivityRetainedModule instance, StoreInfoPreferences storeInfoPreferences,
      GetStoreInfoUseCase getStoreInfoUseCase, CrashlyticsWrapper crashlyticsRepository) {
    // The controller comes from the module and passes through checkNotNullFromProvides before it
    // is returned.
    return Preconditions.checkNotNullFromProvides(instance.storeInfoPrefsController(storeInfoPreferences, getStoreInfoUseCase, crashlyticsRepository));
  }
}
