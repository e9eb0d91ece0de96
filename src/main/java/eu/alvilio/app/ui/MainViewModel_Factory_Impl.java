/*
 * Adapts MainViewModel_Factory to the MainViewModel.Factory interface: create forwards the
 * SavedStateHandle to the delegate's get, and both static methods wrap a new adapter in an
 * InstanceFactory so the graph hands out that same adapter object each time it is requested.
 */
package eu.alvilio.app.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MainViewModel_Factory_Impl implements MainViewModel.Factory {
  private final MainViewModel_Factory delegateFactory;

  MainViewModel_Factory_Impl(MainViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MainViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<MainViewModel.Factory> create(MainViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MainViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MainViewModel.Factory> createFactoryProvider(
      MainViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MainViewModel_Factory_Impl(delegateFactory));
  }
}
