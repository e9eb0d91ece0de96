/*
 * Produces SortingOptionMapper objects through Dagger's Factory interface, each wrapping a
 * SortingOptionNodeMapper taken from the held provider.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortingOptionMapper_Factory implements Factory<SortingOptionMapper> {
  private final Provider<SortingOptionNodeMapper> nodeMapperProvider;

  public SortingOptionMapper_Factory(Provider<SortingOptionNodeMapper> nodeMapperProvider) {
    this.nodeMapperProvider = nodeMapperProvider;
  }

  @Override
  public SortingOptionMapper get() {
    // The node mapper is fetched from the provider on each call and passed to the constructor
    // through newInstance, so code outside the factory can build the same object directly with
    // newInstance.
    return newInstance(nodeMapperProvider.get());
  }

  public static SortingOptionMapper_Factory create(
      Provider<SortingOptionNodeMapper> nodeMapperProvider) {
    return new SortingOptionMapper_Factory(nodeMapperProvider);
  }

  public static SortingOptionMapper newInstance(SortingOptionNodeMapper nodeMapper) {
    return new SortingOptionMapper(nodeMapper);
  }
}
