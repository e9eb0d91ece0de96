/*
 * Adapts InAppReadingViewModel_Factory to the InAppReadingViewModel.Factory interface, so callers
 * only supply a SavedStateHandle. Both static methods wrap one adapter in an InstanceFactory, so
 * every lookup on that provider returns the same adapter, while each create(SavedStateHandle) call
 * builds a new view model.
 */
package eu.alvilio.app.ui.inappreading;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class InAppReadingViewModel_Factory_Impl implements InAppReadingViewModel.Factory {
  private final InAppReadingViewModel_Factory delegateFactory;

  InAppReadingViewModel_Factory_Impl(InAppReadingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InAppReadingViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<InAppReadingViewModel.Factory> create(
      InAppReadingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InAppReadingViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create above, but typed as dagger.internal.Provider for callers that expect
   * that type.
   */
  public static dagger.internal.Provider createFactoryProvider(
      InAppReadingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InAppReadingViewModel_Factory_Impl(delegateFactory));
  }
}
