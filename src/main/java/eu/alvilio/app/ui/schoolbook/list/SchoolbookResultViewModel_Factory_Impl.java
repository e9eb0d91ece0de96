/*
 * Adapts SchoolbookResultViewModel_Factory to the view model's own Factory interface.
 * create(handle) forwards the handle to the wrapped factory's get, and the static methods wrap a
 * new adapter in a provider.
 */
package eu.alvilio.app.ui.schoolbook.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SchoolbookResultViewModel_Factory_Impl implements SchoolbookResultViewModel.Factory {
  private final SchoolbookResultViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package obtains the adapter only
   * through the static methods.
   */
  SchoolbookResultViewModel_Factory_Impl(SchoolbookResultViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SchoolbookResultViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * InstanceFactory returns the same adapter on every get, so every consumer of this provider
   * shares one adapter over one delegate.
   */
  public static Provider<SchoolbookResultViewModel.Factory> create(
      SchoolbookResultViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SchoolbookResultViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as create above, wrapping a new adapter over the given delegate.
   */
  public static Provider<SchoolbookResultViewModel.Factory> createFactoryProvider(
      SchoolbookResultViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SchoolbookResultViewModel_Factory_Impl(delegateFactory));
  }
}
