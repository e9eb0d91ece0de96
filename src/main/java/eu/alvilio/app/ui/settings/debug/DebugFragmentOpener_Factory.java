package eu.alvilio.app.ui.settings.debug;

import androidx.fragment.app.K_2;

import f5.c_2;

import javax.inject.Provider;

/**
 * Builds a DebugFragmentOpener from a fragment manager provider.
 */
public final class DebugFragmentOpener_Factory implements c_2 {
  private final Provider<K_2> fragmentManagerProvider;

  @Override
  public DebugFragmentOpener get() {
    // The provider is read on every call, so each get() returns a new DebugFragmentOpener.
    return newInstance(fragmentManagerProvider.get());
  }

  public DebugFragmentOpener_Factory(Provider<K_2> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public static DebugFragmentOpener_Factory create(Provider<K_2> fragmentManagerProvider) {
    return new DebugFragmentOpener_Factory(fragmentManagerProvider);
  }

  public static DebugFragmentOpener newInstance(K_2 fragmentManager) {
    return new DebugFragmentOpener(fragmentManager);
  }
}
