/*
 * Creates BonusCardViewModel objects for Dagger from a GetBonusCardUseCase provider. get()
 * resolves the use case anew on each call and passes it to the view model's constructor, returning
 * a new view model every time.
 */
package eu.alvilio.app.ui.settings.bonuscard;

import eu.alvilio.domain.interactor.bonuscard.GetBonusCardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusCardViewModel_Factory implements Factory {
  private final Provider<GetBonusCardUseCase> getBonusCardUseCaseProvider;

  public BonusCardViewModel_Factory(Provider<GetBonusCardUseCase> getBonusCardUseCaseProvider) {
    this.getBonusCardUseCaseProvider = getBonusCardUseCaseProvider;
  }

  @Override
  public BonusCardViewModel get() {
    return newInstance(getBonusCardUseCaseProvider.get());
  }

  public static BonusCardViewModel_Factory create(
      Provider<GetBonusCardUseCase> getBonusCardUseCaseProvider) {
    return new BonusCardViewModel_Factory(getBonusCardUseCaseProvider);
  }

  /**
   * Takes a use case already in hand and never touches the provider.
   */
  public static BonusCardViewModel newInstance(GetBonusCardUseCase getBonusCardUseCase) {
    return new BonusCardViewModel(getBonusCardUseCase);
  }
}
