/*
 * Supplies ZenloopOpenCloseController instances, which need no dependencies. One shared factory is
 * returned by create, and every get builds a new controller.
 */
package eu.alvilio.app.ui.zenloopfeedback;

import dagger.internal.Factory;

public final class ZenloopOpenCloseController_Factory implements Factory<ZenloopOpenCloseController> {
  @Override
  public ZenloopOpenCloseController get() {
    return newInstance();
  }

  public static ZenloopOpenCloseController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZenloopOpenCloseController newInstance() {
    return new ZenloopOpenCloseController();
  }

  /**
   * The JVM loads this holder class only on the first create call, so the shared factory is built
   * lazily and its initialisation is thread-safe.
   */
  private static final class InstanceHolder {
    private static final ZenloopOpenCloseController_Factory INSTANCE = new ZenloopOpenCloseController_Factory();
  }
}
