/*
 * Hands out a fresh ArticleStockMapper on each get; since the factory has no state, create returns
 * one shared factory instance.
 */
package eu.alvilio.data.mapper.pos;

import dagger.internal.Factory;

public final class ArticleStockMapper_Factory implements Factory<ArticleStockMapper> {
  @Override
  public ArticleStockMapper get() {
    return newInstance();
  }

  public static ArticleStockMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ArticleStockMapper newInstance() {
    return new ArticleStockMapper();
  }

  /**
   * The JVM initializes this holder only on the first getInstance call, so INSTANCE is created
   * once.
   */
  private static final class InstanceHolder {
    private static final ArticleStockMapper_Factory INSTANCE = new ArticleStockMapper_Factory();

    static ArticleStockMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
