/*
 * Builds StoreSectionFragmentOpener instances for Dagger from a Context provider and a
 * FragmentManager provider. get resolves both providers and passes them to newInstance, which
 * calls the constructor.
 */
package eu.alvilio.storelocator.ui;

import dagger.internal.Factory;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import javax.inject.Provider;

public final class StoreSectionFragmentOpener_Factory implements Factory<StoreSectionFragmentOpener> {
  private final Provider<Context> contextProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public StoreSectionFragmentOpener_Factory(Provider<Context> contextProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.contextProvider = contextProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public StoreSectionFragmentOpener get() {
    // The Context is resolved before the FragmentManager, and nothing is cached, so each call asks
    // both providers again.
    return newInstance(contextProvider.get(), fragmentManagerProvider.get());
  }

  public static StoreSectionFragmentOpener_Factory create(Provider<Context> contextProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new StoreSectionFragmentOpener_Factory(contextProvider, fragmentManagerProvider);
  }

  public static StoreSectionFragmentOpener newInstance(Context context,
      FragmentManager fragmentManager) {
    // Can be used without providers when both values are already available.
    return new StoreSectionFragmentOpener(context, fragmentManager);
  }
}
