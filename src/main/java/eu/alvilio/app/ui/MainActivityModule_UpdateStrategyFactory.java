/*
 * Supplies the UpdateStrategy binding by handing an AppStartUpdateStrategy to
 * MainActivityModule.updateStrategy. A caller that asks for the UpdateStrategy type gets whatever
 * that method returns for the app-start strategy.
 */
package eu.alvilio.app.ui;

import eu.alvilio.domain.inappupdate.AppStartUpdateStrategy;
import eu.alvilio.domain.inappupdate.UpdateStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_UpdateStrategyFactory implements Factory<UpdateStrategy> {
  private final MainActivityModule module;

  private final Provider<AppStartUpdateStrategy> appStartUpdateStrategyProvider;

  public MainActivityModule_UpdateStrategyFactory(MainActivityModule module,
      Provider<AppStartUpdateStrategy> appStartUpdateStrategyProvider) {
    this.module = module;
    this.appStartUpdateStrategyProvider = appStartUpdateStrategyProvider;
  }

  @Override
  public UpdateStrategy get() {
    // The app-start strategy is taken from its provider on each call, so this factory holds no
    // strategy itself.
    return updateStrategy(module, appStartUpdateStrategyProvider.get());
  }

  public static MainActivityModule_UpdateStrategyFactory create(MainActivityModule module,
      Provider<AppStartUpdateStrategy> appStartUpdateStrategyProvider) {
    return new MainActivityModule_UpdateStrategyFactory(module, appStartUpdateStrategyProvider);
  }

  public static UpdateStrategy updateStrategy(MainActivityModule instance,
      AppStartUpdateStrategy appStartUpdateStrategy) {
    // A null from updateStrategy ends in NullPointerException, so consumers of UpdateStrategy can
    // rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.updateStrategy(appStartUpdateStrategy));
  }
}
