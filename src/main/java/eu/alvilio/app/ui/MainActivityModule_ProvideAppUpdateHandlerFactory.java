/*
 * Supplies the InAppUpdateObserver that MainActivityModule.provideAppUpdateHandler builds. get()
 * pulls a FragmentActivity, an UpdateStrategy and a CrashlyticsWrapper from their providers on
 * each call. It hands them, with the module, to the static provideAppUpdateHandler, which rejects
 * a null result. Nothing is cached here, so each get() returns whatever the module returns on that
 * call.
 */
package eu.alvilio.app.ui;

import androidx.fragment.app.FragmentActivity;

import app.inappupdate.InAppUpdateObserver;

import eu.alvilio.domain.inappupdate.UpdateStrategy;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideAppUpdateHandlerFactory implements Factory<InAppUpdateObserver> {
  private final MainActivityModule module;

  private final Provider<FragmentActivity> fragmentActivityProvider;

  private final Provider<UpdateStrategy> updateStrategyProvider;

  private final Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider;

  public MainActivityModule_ProvideAppUpdateHandlerFactory(MainActivityModule module,
      Provider<FragmentActivity> fragmentActivityProvider,
      Provider<UpdateStrategy> updateStrategyProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider) {
    this.module = module;
    this.fragmentActivityProvider = fragmentActivityProvider;
    this.updateStrategyProvider = updateStrategyProvider;
    this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
  }

  @Override
  public InAppUpdateObserver get() {
    // Java evaluates the arguments left to right, so the activity, strategy and wrapper providers
    // are asked in that order. If one throws, the later ones are not asked.
    return provideAppUpdateHandler(module, fragmentActivityProvider.get(), updateStrategyProvider.get(), crashlyticsRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and keeps the same argument order.
   */
  public static MainActivityModule_ProvideAppUpdateHandlerFactory create(MainActivityModule module,
      Provider<FragmentActivity> fragmentActivityProvider,
      Provider<UpdateStrategy> updateStrategyProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider) {
    return new MainActivityModule_ProvideAppUpdateHandlerFactory(module, fragmentActivityProvider, updateStrategyProvider, crashlyticsRepositoryProvider);
  }

  /**
   * Can be called without a factory instance when the caller already holds all three values.
   */
  public static InAppUpdateObserver provideAppUpdateHandler(MainActivityModule instance,
      FragmentActivity fragmentActivity, UpdateStrategy updateStrategy,
      CrashlyticsWrapper crashlyticsRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null observer.
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateHandler(fragmentActivity, updateStrategy, crashlyticsRepository));
  }
}
