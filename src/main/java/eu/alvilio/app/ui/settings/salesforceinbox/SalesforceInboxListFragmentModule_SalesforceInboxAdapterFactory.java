/*
 * Supplies the SalesforceInboxAdapter by delegating to a SalesforceInboxListFragmentModule method
 * that takes the list fragment. get() asks the provider for the fragment on each call and passes
 * it, with the stored module, to the static salesforceInboxAdapter. The adapter is thus built from
 * whatever fragment instance the provider returns at that moment.
 */
package eu.alvilio.app.ui.settings.salesforceinbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalesforceInboxListFragmentModule_SalesforceInboxAdapterFactory implements Factory {
  /**
   * The module is held as an instance, not a provider, because salesforceInboxAdapter is an
   * instance method on it. The same module object serves every get().
   */
  private final SalesforceInboxListFragmentModule module;

  private final Provider<SalesforceInboxListFragment> salesforceInboxListFragmentProvider;

  @Override
  public SalesforceInboxAdapter get() {
    return salesforceInboxAdapter(module, salesforceInboxListFragmentProvider.get());
  }

  public SalesforceInboxListFragmentModule_SalesforceInboxAdapterFactory(
      SalesforceInboxListFragmentModule module,
      Provider<SalesforceInboxListFragment> salesforceInboxListFragmentProvider) {
    this.module = module;
    this.salesforceInboxListFragmentProvider = salesforceInboxListFragmentProvider;
  }

  public static SalesforceInboxListFragmentModule_SalesforceInboxAdapterFactory create(
      SalesforceInboxListFragmentModule module,
      Provider<SalesforceInboxListFragment> salesforceInboxListFragmentProvider) {
    return new SalesforceInboxListFragmentModule_SalesforceInboxAdapterFactory(module, salesforceInboxListFragmentProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException, so callers
   * never receive a null adapter from this method.
   */
  public static SalesforceInboxAdapter salesforceInboxAdapter(
      SalesforceInboxListFragmentModule instance,
      SalesforceInboxListFragment salesforceInboxListFragment) {
    // The module makes the adapter, and its result goes through checkNotNullFromProvides before it
    // is returned.
    return Preconditions.checkNotNullFromProvides(instance.salesforceInboxAdapter(salesforceInboxListFragment));
  }
}
