/*
 * Supplies ReviewItemViewStateMapper objects, which have no dependencies. get calls newInstance,
 * so each get returns a new mapper.
 */
package eu.alvilio.adp.ui.customerreview.item;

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
   * This holder class delays building the shared factory until create first touches INSTANCE.
   * Class initialisation then ensures it is built once.
   */
  private static final class InstanceHolder {
    private static final ReviewItemViewStateMapper_Factory INSTANCE = new ReviewItemViewStateMapper_Factory();
  }
}
