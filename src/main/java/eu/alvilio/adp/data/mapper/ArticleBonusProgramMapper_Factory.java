/*
 * Creates ArticleBonusProgramMapper objects through its no-argument constructor; the factory
 * itself is stateless and shared.
 */
package eu.alvilio.adp.data.mapper;

import dagger.internal.Factory;

public final class ArticleBonusProgramMapper_Factory implements Factory<ArticleBonusProgramMapper> {
  @Override
  public ArticleBonusProgramMapper get() {
    return newInstance();
  }

  public static ArticleBonusProgramMapper_Factory create() {
    // The holder class is initialised on first access, which yields one shared factory without
    // explicit synchronisation.
    return InstanceHolder.INSTANCE;
  }

  public static ArticleBonusProgramMapper newInstance() {
    return new ArticleBonusProgramMapper();
  }

  private static final class InstanceHolder {
    private static final ArticleBonusProgramMapper_Factory INSTANCE = new ArticleBonusProgramMapper_Factory();
  }
}
