/*
 * Supplies SingleColorCircleViewStateMapper objects, which take no dependencies, by calling the
 * no-argument constructor from get() through newInstance.
 */
package eu.alvilio.ui.colorcircle;

import dagger.internal.Factory;

public final class SingleColorCircleViewStateMapper_Factory implements Factory<SingleColorCircleViewStateMapper> {
  @Override
  public SingleColorCircleViewStateMapper get() {
    return newInstance();
  }

  public static SingleColorCircleViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleColorCircleViewStateMapper newInstance() {
    return new SingleColorCircleViewStateMapper();
  }

  /**
   * The nested class delays building the shared factory until create() first reads INSTANCE, and
   * class initialization guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final SingleColorCircleViewStateMapper_Factory INSTANCE = new SingleColorCircleViewStateMapper_Factory();
  }
}
