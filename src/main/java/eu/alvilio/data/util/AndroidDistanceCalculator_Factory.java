/*
 * Hands out AndroidDistanceCalculator objects for Dagger: create returns one shared, stateless
 * factory, and each get or newInstance call builds a new calculator with no arguments.
 */
package eu.alvilio.data.util;

import dagger.internal.Factory;

public final class AndroidDistanceCalculator_Factory implements Factory<AndroidDistanceCalculator> {
  @Override
  public AndroidDistanceCalculator get() {
    return newInstance();
  }

  public static AndroidDistanceCalculator_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AndroidDistanceCalculator newInstance() {
    return new AndroidDistanceCalculator();
  }

  /**
   * The nested holder puts off building the shared factory until create first runs, and JVM class
   * initialization makes that setup happen once.
   */
  private static final class InstanceHolder {
    private static final AndroidDistanceCalculator_Factory INSTANCE =
        new AndroidDistanceCalculator_Factory();

    static AndroidDistanceCalculator_Factory getInstance() {
      return INSTANCE;
    }
  }
}
