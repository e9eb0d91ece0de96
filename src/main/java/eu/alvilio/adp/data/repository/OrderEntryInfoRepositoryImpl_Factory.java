/*
 * Creates OrderEntryInfoRepositoryImpl by joining an OrderEntryInfoAPI from the bestelleinstieg
 * remote package with an OrderEntryInfoMapper, whose dependency-free factory appears earlier among
 * these files.
 */
package eu.alvilio.adp.data.repository;

import eu.alvilio.adp.data.mapper.OrderEntryInfoMapper;
import eu.alvilio.adp.data.remote.bestelleinstieg.OrderEntryInfoAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderEntryInfoRepositoryImpl_Factory implements Factory<OrderEntryInfoRepositoryImpl> {
  /**
   * The providers are held unresolved, so constructing this factory creates neither an API nor a
   * mapper.
   */
  private final Provider<OrderEntryInfoAPI> orderEntryInfoAPIProvider;

  private final Provider<OrderEntryInfoMapper> orderEntryInfoMapperProvider;

  public OrderEntryInfoRepositoryImpl_Factory(
      Provider<OrderEntryInfoAPI> orderEntryInfoAPIProvider,
      Provider<OrderEntryInfoMapper> orderEntryInfoMapperProvider) {
    this.orderEntryInfoAPIProvider = orderEntryInfoAPIProvider;
    this.orderEntryInfoMapperProvider = orderEntryInfoMapperProvider;
  }

  /**
   * Each call resolves the API, then the mapper, and returns a distinct repository instance.
   */
  @Override
  public OrderEntryInfoRepositoryImpl get() {
    return newInstance(orderEntryInfoAPIProvider.get(), orderEntryInfoMapperProvider.get());
  }

  public static OrderEntryInfoRepositoryImpl_Factory create(
      Provider<OrderEntryInfoAPI> orderEntryInfoAPIProvider,
      Provider<OrderEntryInfoMapper> orderEntryInfoMapperProvider) {
    return new OrderEntryInfoRepositoryImpl_Factory(orderEntryInfoAPIProvider, orderEntryInfoMapperProvider);
  }

  /**
   * Entry point for direct construction when both dependencies are already at hand.
   */
  public static OrderEntryInfoRepositoryImpl newInstance(OrderEntryInfoAPI orderEntryInfoAPI,
      OrderEntryInfoMapper orderEntryInfoMapper) {
    return new OrderEntryInfoRepositoryImpl(orderEntryInfoAPI, orderEntryInfoMapper);
  }
}
