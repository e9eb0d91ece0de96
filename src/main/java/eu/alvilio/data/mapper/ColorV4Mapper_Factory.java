/*
 * Supplies ColorV4Mapper objects, which the ArticleV4Mapper and GroupCharacteristicsV4Mapper
 * factories receive through providers; with no dependencies, create shares one factory and get
 * constructs a new mapper each time.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

public final class ColorV4Mapper_Factory implements Factory<ColorV4Mapper> {
  @Override
  public ColorV4Mapper get() {
    return newInstance();
  }

  public static ColorV4Mapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ColorV4Mapper newInstance() {
    return new ColorV4Mapper();
  }

  private static final class InstanceHolder {
    private static final ColorV4Mapper_Factory INSTANCE = new ColorV4Mapper_Factory();

    static ColorV4Mapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
