/*
 * Dagger factory that supplies a LifecycleOwner by passing an AdpFragment to the module's
 * lifecycleOwner method.
 */
package eu.alvilio.adp.pager;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdpFragmentModule_LifecycleOwnerFactory implements Factory<LifecycleOwner> {
  /**
   * Module instance whose lifecycleOwner method does the actual mapping; the factory keeps it so
   * that get() can call that method.
   */
  private final AdpFragmentModule module;

  private final Provider<AdpFragment> adpFragmentProvider;

  public AdpFragmentModule_LifecycleOwnerFactory(AdpFragmentModule module,
      Provider<AdpFragment> adpFragmentProvider) {
    this.module = module;
    this.adpFragmentProvider = adpFragmentProvider;
  }

  @Override
  public LifecycleOwner get() {
    return lifecycleOwner(module, adpFragmentProvider.get());
  }

  public static AdpFragmentModule_LifecycleOwnerFactory create(AdpFragmentModule module,
      Provider<AdpFragment> adpFragmentProvider) {
    return new AdpFragmentModule_LifecycleOwnerFactory(module, adpFragmentProvider);
  }

  public static LifecycleOwner lifecycleOwner(AdpFragmentModule instance,
      AdpFragment adpFragment) {
    // Dagger's non-null check makes a null return from the module method fail here with a
    // NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.lifecycleOwner(adpFragment));
  }
}
