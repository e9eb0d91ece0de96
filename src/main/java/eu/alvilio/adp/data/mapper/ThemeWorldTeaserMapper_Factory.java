/*
 * Gives Dagger a new ThemeWorldTeaserMapper for each get call; ThemeWorldRepositoryImpl_Factory
 * consumes this mapper type.
 */
package eu.alvilio.adp.data.mapper;

import dagger.internal.Factory;

public final class ThemeWorldTeaserMapper_Factory implements Factory<ThemeWorldTeaserMapper> {
  @Override
  public ThemeWorldTeaserMapper get() {
    return newInstance();
  }

  public static ThemeWorldTeaserMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThemeWorldTeaserMapper newInstance() {
    return new ThemeWorldTeaserMapper();
  }

  /**
   * Created lazily and only once, when create first reads INSTANCE, so every caller shares it.
   */
  private static final class InstanceHolder {
    private static final ThemeWorldTeaserMapper_Factory INSTANCE = new ThemeWorldTeaserMapper_Factory();
  }
}
