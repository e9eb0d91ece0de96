/*
 * Builds GroupCharacteristicsV4Mapper objects that each get a ColorV4Mapper from the injected
 * provider.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupCharacteristicsV4Mapper_Factory implements Factory<GroupCharacteristicsV4Mapper> {
  private final Provider<ColorV4Mapper> colorMapperProvider;

  @Override
  public GroupCharacteristicsV4Mapper get() {
    // The color provider is called once per get; ArticleV4Mapper also takes a ColorV4Mapper, so
    // the binding decides whether both share one instance.
    return newInstance(colorMapperProvider.get());
  }

  public GroupCharacteristicsV4Mapper_Factory(Provider<ColorV4Mapper> colorMapperProvider) {
    this.colorMapperProvider = colorMapperProvider;
  }

  public static GroupCharacteristicsV4Mapper_Factory create(
      Provider<ColorV4Mapper> colorMapperProvider) {
    return new GroupCharacteristicsV4Mapper_Factory(colorMapperProvider);
  }

  public static GroupCharacteristicsV4Mapper newInstance(ColorV4Mapper colorMapper) {
    return new GroupCharacteristicsV4Mapper(colorMapper);
  }
}
