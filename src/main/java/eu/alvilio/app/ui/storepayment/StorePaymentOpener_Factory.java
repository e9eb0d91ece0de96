/*
 * Builds StorePaymentOpener objects by pulling a FragmentManager and a HasActiveSessionUseCase
 * from their providers and passing both to the constructor. get does this anew on each call with
 * no caching in this class, while newInstance lets callers build an opener from values they
 * already hold.
 */
package eu.alvilio.app.ui.storepayment;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import eu.alvilio.domain.interactor.storepayment.HasActiveSessionUseCase;

import javax.inject.Provider;

public final class StorePaymentOpener_Factory implements Factory<StorePaymentOpener> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<HasActiveSessionUseCase> hasActiveSessionUseCaseProvider;

  public StorePaymentOpener_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<HasActiveSessionUseCase> hasActiveSessionUseCaseProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.hasActiveSessionUseCaseProvider = hasActiveSessionUseCaseProvider;
  }

  /**
   * Provider get calls happen here rather than in the constructor, so dependencies are resolved
   * only when an opener is requested.
   */
  @Override
  public StorePaymentOpener get() {
    return newInstance(fragmentManagerProvider.get(), hasActiveSessionUseCaseProvider.get());
  }

  public static StorePaymentOpener_Factory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<HasActiveSessionUseCase> hasActiveSessionUseCaseProvider) {
    return new StorePaymentOpener_Factory(fragmentManagerProvider, hasActiveSessionUseCaseProvider);
  }

  public static StorePaymentOpener newInstance(FragmentManager fragmentManager,
      HasActiveSessionUseCase hasActiveSessionUseCase) {
    return new StorePaymentOpener(fragmentManager, hasActiveSessionUseCase);
  }
}
