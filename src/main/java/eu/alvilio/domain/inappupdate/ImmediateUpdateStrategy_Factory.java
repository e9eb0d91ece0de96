/*
 * Supplies ImmediateUpdateStrategy objects, which need no dependencies; create returns one shared
 * factory and each get builds a new strategy.
 */
package eu.alvilio.domain.inappupdate;

import dagger.internal.Factory;

public final class ImmediateUpdateStrategy_Factory implements Factory<ImmediateUpdateStrategy> {
  @Override
  public ImmediateUpdateStrategy get() {
    return newInstance();
  }

  public static ImmediateUpdateStrategy_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ImmediateUpdateStrategy newInstance() {
    return new ImmediateUpdateStrategy();
  }

  /**
   * Initialization-on-demand holder: the JVM creates INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ImmediateUpdateStrategy_Factory INSTANCE =
        new ImmediateUpdateStrategy_Factory();

    static ImmediateUpdateStrategy_Factory getInstance() {
      return INSTANCE;
    }
  }
}
