/*
 * Creates MyAccountOpener from a FragmentManager provider. get resolves the provider and builds a
 * new opener on each call, while create and newInstance expose those two steps separately.
 */
package eu.alvilio.app.ui.settings.settings;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountOpener_Factory implements Factory {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public MyAccountOpener_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public MyAccountOpener get() {
    // Uses whichever FragmentManager the provider returns at call time.
    return newInstance(fragmentManagerProvider.get());
  }

  public static MyAccountOpener_Factory create(Provider<FragmentManager> fragmentManagerProvider) {
    return new MyAccountOpener_Factory(fragmentManagerProvider);
  }

  public static MyAccountOpener newInstance(FragmentManager fragmentManager) {
    return new MyAccountOpener(fragmentManager);
  }
}
