/*
 * Produces a new CustomerArticleReviewMapper per get call; both customer-review repository
 * factories further on take this mapper type.
 */
package eu.alvilio.adp.data.mapper;

import dagger.internal.Factory;

public final class CustomerArticleReviewMapper_Factory implements Factory<CustomerArticleReviewMapper> {
  @Override
  public CustomerArticleReviewMapper get() {
    return newInstance();
  }

  public static CustomerArticleReviewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerArticleReviewMapper newInstance() {
    return new CustomerArticleReviewMapper();
  }

  /**
   * The single factory is created lazily, when create first runs.
   */
  private static final class InstanceHolder {
    private static final CustomerArticleReviewMapper_Factory INSTANCE = new CustomerArticleReviewMapper_Factory();
  }
}
