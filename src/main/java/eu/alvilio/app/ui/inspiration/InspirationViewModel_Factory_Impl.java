/*
 * Lets code that holds an InspirationViewModel.Factory build view models from a SavedStateHandle
 * alone. The dependency providers live in the wrapped InspirationViewModel_Factory, and each
 * create call yields a new view model.
 */
package eu.alvilio.app.ui.inspiration;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the delegate to InspirationViewModel.Factory. create(SavedStateHandle) forwards to delegateFactory.get
 * and holds no other state.
 */
public final class InspirationViewModel_Factory_Impl implements InspirationViewModel.Factory {
  private final InspirationViewModel_Factory delegateFactory;

  InspirationViewModel_Factory_Impl(InspirationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InspirationViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * Both static methods build a new adapter and wrap it with InstanceFactory, whose provider
   * returns that one adapter on every get. The two methods differ only in the declared provider
   * type.
   */
  public static Provider<InspirationViewModel.Factory> create(
      InspirationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InspirationViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<InspirationViewModel.Factory> createFactoryProvider(
      InspirationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InspirationViewModel_Factory_Impl(delegateFactory));
  }
}
