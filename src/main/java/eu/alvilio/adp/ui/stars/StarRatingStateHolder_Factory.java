/*
 * Dagger factory for StarRatingStateHolder, which takes no dependencies: create() returns one
 * shared factory, while get() and newInstance build a new holder on each call.
 */
package eu.alvilio.adp.ui.stars;

import dagger.internal.Factory;

public final class StarRatingStateHolder_Factory implements Factory<StarRatingStateHolder> {
  @Override
  public StarRatingStateHolder get() {
    return newInstance();
  }

  public static StarRatingStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StarRatingStateHolder newInstance() {
    return new StarRatingStateHolder();
  }

  private static final class InstanceHolder {
    static final StarRatingStateHolder_Factory INSTANCE = new StarRatingStateHolder_Factory();
  }
}
