/*
 * Builds AppStartUpdateStrategy objects for Dagger from three providers: the default strategy, the
 * immediate strategy and the use case that checks whether an immediate update is required. The
 * factory only stores providers; each get call asks every provider for an instance and passes the
 * three to newInstance, which calls the constructor. The public constructor and create are two
 * equivalent ways to obtain a factory.
 */
package eu.alvilio.domain.inappupdate;

import eu.alvilio.domain.interactor.appstart.IsImmediateUpdateRequiredUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStartUpdateStrategy_Factory implements Factory<AppStartUpdateStrategy> {
  private final Provider<DefaultUpdateStrategy> defaultUpdateStrategyProvider;

  private final Provider<ImmediateUpdateStrategy> immediateUpdateStrategyProvider;

  private final Provider<IsImmediateUpdateRequiredUseCase> isImmediateUpdateRequiredUseCaseProvider;

  public AppStartUpdateStrategy_Factory(
      Provider<DefaultUpdateStrategy> defaultUpdateStrategyProvider,
      Provider<ImmediateUpdateStrategy> immediateUpdateStrategyProvider,
      Provider<IsImmediateUpdateRequiredUseCase> isImmediateUpdateRequiredUseCaseProvider) {
    this.defaultUpdateStrategyProvider = defaultUpdateStrategyProvider;
    this.immediateUpdateStrategyProvider = immediateUpdateStrategyProvider;
    this.isImmediateUpdateRequiredUseCaseProvider = isImmediateUpdateRequiredUseCaseProvider;
  }

  @Override
  public AppStartUpdateStrategy get() {
    return newInstance(
        defaultUpdateStrategyProvider.get(),
        immediateUpdateStrategyProvider.get(),
        isImmediateUpdateRequiredUseCaseProvider.get());
  }

  public static AppStartUpdateStrategy_Factory create(
      Provider<DefaultUpdateStrategy> defaultUpdateStrategyProvider,
      Provider<ImmediateUpdateStrategy> immediateUpdateStrategyProvider,
      Provider<IsImmediateUpdateRequiredUseCase> isImmediateUpdateRequiredUseCaseProvider) {
    return new AppStartUpdateStrategy_Factory(
        defaultUpdateStrategyProvider, immediateUpdateStrategyProvider, isImmediateUpdateRequiredUseCaseProvider);
  }

  /**
   * Builds the strategy directly from ready instances without touching providers; the argument
   * order matches the constructor's.
   */
  public static AppStartUpdateStrategy newInstance(
      DefaultUpdateStrategy defaultUpdateStrategy,
      ImmediateUpdateStrategy immediateUpdateStrategy,
      IsImmediateUpdateRequiredUseCase isImmediateUpdateRequiredUseCase) {
    return new AppStartUpdateStrategy(
        defaultUpdateStrategy, immediateUpdateStrategy, isImmediateUpdateRequiredUseCase);
  }
}
