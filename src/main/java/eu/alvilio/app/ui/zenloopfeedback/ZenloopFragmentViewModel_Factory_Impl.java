/*
 * Adapts ZenloopFragmentViewModel_Factory to the ZenloopFragmentViewModel.Factory interface by
 * forwarding create to the delegate's get. It also exposes the adapter through a provider that
 * always returns one fixed adapter.
 */
package eu.alvilio.app.ui.zenloopfeedback;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ZenloopFragmentViewModel_Factory_Impl implements ZenloopFragmentViewModel.Factory {
  private final ZenloopFragmentViewModel_Factory delegateFactory;

  ZenloopFragmentViewModel_Factory_Impl(ZenloopFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ZenloopFragmentViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * InstanceFactory hands back the same adapter object on every get, so all consumers share one
   * adapter around one delegate.
   */
  public static Provider<ZenloopFragmentViewModel.Factory> create(
      ZenloopFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ZenloopFragmentViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same wrapper as the method above and differs only in its declared
   * dagger.internal.Provider return type.
   */
  public static dagger.internal.Provider<ZenloopFragmentViewModel.Factory> createFactoryProvider(
      ZenloopFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ZenloopFragmentViewModel_Factory_Impl(delegateFactory));
  }
}
