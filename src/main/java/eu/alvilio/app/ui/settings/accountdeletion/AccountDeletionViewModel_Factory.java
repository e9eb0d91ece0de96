/*
 * Creates AccountDeletionViewModel objects for Dagger. It resolves a DeleteAccountUseCase and a
 * Mandant from their providers and passes both to the view model's constructor. The providers stay
 * unresolved until get() runs, so building this factory triggers no lookups.
 */
package eu.alvilio.app.ui.settings.accountdeletion;

import eu.alvilio.domain.interactor.accountdeletion.DeleteAccountUseCase;
import eu.alvilio.domain.model.Mandant;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeletionViewModel_Factory implements Factory {
  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<Mandant> mandantProvider;

  public AccountDeletionViewModel_Factory(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<Mandant> mandantProvider) {
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.mandantProvider = mandantProvider;
  }

  @Override
  public AccountDeletionViewModel get() {
    // Both providers are queried on every call, the use case first and then the Mandant, and each
    // call returns a distinct view model.
    return newInstance(deleteAccountUseCaseProvider.get(), mandantProvider.get());
  }

  public static AccountDeletionViewModel_Factory create(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<Mandant> mandantProvider) {
    return new AccountDeletionViewModel_Factory(deleteAccountUseCaseProvider, mandantProvider);
  }

  /**
   * Takes ready values in the same order as the constructor's parameters, use case before Mandant.
   */
  public static AccountDeletionViewModel newInstance(DeleteAccountUseCase deleteAccountUseCase,
      Mandant mandant) {
    return new AccountDeletionViewModel(deleteAccountUseCase, mandant);
  }
}
