/*
 * Builds a DebugFragmentOpener from a FragmentManager that it takes from the Provider handed in
 * when the factory is created.
 */
package eu.alvilio.app.ui.settings.debug;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugFragmentOpener_Factory implements Factory {
  private final Provider<FragmentManager> fragmentManagerProvider;

  @Override
  public DebugFragmentOpener get() {
    // The provider is asked again on every call, so each opener gets whatever FragmentManager the
    // provider returns at that moment.
    return newInstance(fragmentManagerProvider.get());
  }

  public DebugFragmentOpener_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public static DebugFragmentOpener_Factory create(Provider<FragmentManager> fragmentManagerProvider) {
    return new DebugFragmentOpener_Factory(fragmentManagerProvider);
  }

  public static DebugFragmentOpener newInstance(FragmentManager fragmentManager) {
    return new DebugFragmentOpener(fragmentManager);
  }
}
