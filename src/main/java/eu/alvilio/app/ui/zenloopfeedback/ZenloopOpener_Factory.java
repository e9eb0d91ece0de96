/*
 * Builds ZenloopOpener objects from a FragmentManager and a ZenloopOpenCloseController. create
 * stores the two providers, and get reads both and passes them to newInstance, which calls the
 * opener's constructor.
 */
package eu.alvilio.app.ui.zenloopfeedback;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZenloopOpener_Factory implements Factory<ZenloopOpener> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ZenloopOpenCloseController> zenloopOpenCloseControllerProvider;

  public ZenloopOpener_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<ZenloopOpenCloseController> zenloopOpenCloseControllerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.zenloopOpenCloseControllerProvider = zenloopOpenCloseControllerProvider;
  }

  /**
   * Both providers are read on every call, and a new opener is built each time. Each opener
   * receives whatever FragmentManager and controller the providers return at that moment.
   */
  @Override
  public ZenloopOpener get() {
    return newInstance(fragmentManagerProvider.get(), zenloopOpenCloseControllerProvider.get());
  }

  public static ZenloopOpener_Factory create(Provider<FragmentManager> fragmentManagerProvider,
      Provider<ZenloopOpenCloseController> zenloopOpenCloseControllerProvider) {
    return new ZenloopOpener_Factory(fragmentManagerProvider, zenloopOpenCloseControllerProvider);
  }

  public static ZenloopOpener newInstance(FragmentManager fragmentManager,
      ZenloopOpenCloseController zenloopOpenCloseController) {
    return new ZenloopOpener(fragmentManager, zenloopOpenCloseController);
  }
}
