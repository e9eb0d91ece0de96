/*
 * Supplies GetTrackingLogUseCase objects: the shared factory comes from create, and each get call
 * builds a fresh use case through the no-argument constructor.
 */
package eu.alvilio.app.ui.settings.debug.trackinglog;

import dagger.internal.Factory;

public final class GetTrackingLogUseCase_Factory implements Factory {
  @Override
  public GetTrackingLogUseCase get() {
    return newInstance();
  }

  public static GetTrackingLogUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GetTrackingLogUseCase newInstance() {
    return new GetTrackingLogUseCase();
  }

  /**
   * Holds the single factory, which JVM class initialization creates the first time create runs.
   */
  private static final class InstanceHolder {
    private static final GetTrackingLogUseCase_Factory INSTANCE = new GetTrackingLogUseCase_Factory();

    static GetTrackingLogUseCase_Factory getInstance() {
        return INSTANCE;
    }
  }
}
