/*
 * Lets Dagger build BonusProgramsStateHolder objects: the factory keeps a provider for
 * GetBonusProgramsUseCase and, on every get call, asks that provider for a use case and passes it
 * to a new holder.
 */
package eu.alvilio.adp.ui.bonusprogram;

import eu.alvilio.adp.domain.interactor.GetBonusProgramsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusProgramsStateHolder_Factory implements Factory<BonusProgramsStateHolder> {
  private final Provider<GetBonusProgramsUseCase> getBonusProgramsUseCaseProvider;

  public BonusProgramsStateHolder_Factory(
      Provider<GetBonusProgramsUseCase> getBonusProgramsUseCaseProvider) {
    this.getBonusProgramsUseCaseProvider = getBonusProgramsUseCaseProvider;
  }

  @Override
  public BonusProgramsStateHolder get() {
    return newInstance(getBonusProgramsUseCaseProvider.get());
  }

  public static BonusProgramsStateHolder_Factory create(
      Provider<GetBonusProgramsUseCase> getBonusProgramsUseCaseProvider) {
    return new BonusProgramsStateHolder_Factory(getBonusProgramsUseCaseProvider);
  }

  /**
   * Builds a holder directly from a use case, without a provider; get delegates here.
   */
  public static BonusProgramsStateHolder newInstance(
      GetBonusProgramsUseCase getBonusProgramsUseCase) {
    return new BonusProgramsStateHolder(getBonusProgramsUseCase);
  }
}
