/*
 * Supplies ReviewItemViewStateMapper objects, which need no dependencies. create() returns one
 * shared factory, but each get() builds a new mapper.
 */
package eu.alvilio.adp.ui.customerreview.common.item;

import dagger.internal.Factory;

public final class ReviewItemViewStateMapper_Factory implements Factory<ReviewItemViewStateMapper> {
  @Override
  public ReviewItemViewStateMapper get() {
    return newInstance();
  }

  public static ReviewItemViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewItemViewStateMapper newInstance() {
    return new ReviewItemViewStateMapper();
  }

  /**
   * The holder class is initialized only on the first use of create(), so the single factory is
   * built lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ReviewItemViewStateMapper_Factory INSTANCE = new ReviewItemViewStateMapper_Factory();
  }
}
