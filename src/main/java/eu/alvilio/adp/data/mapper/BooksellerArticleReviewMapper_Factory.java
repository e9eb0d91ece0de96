/*
 * Hands Dagger a fresh BooksellerArticleReviewMapper on each get call, with no dependencies,
 * through one lazily created shared factory.
 */
package eu.alvilio.adp.data.mapper;

import dagger.internal.Factory;

public final class BooksellerArticleReviewMapper_Factory implements Factory<BooksellerArticleReviewMapper> {
  @Override
  public BooksellerArticleReviewMapper get() {
    return newInstance();
  }

  public static BooksellerArticleReviewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooksellerArticleReviewMapper newInstance() {
    return new BooksellerArticleReviewMapper();
  }

  /**
   * Holder idiom: INSTANCE is built once, when create first touches this class, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final BooksellerArticleReviewMapper_Factory INSTANCE = new BooksellerArticleReviewMapper_Factory();
  }
}
