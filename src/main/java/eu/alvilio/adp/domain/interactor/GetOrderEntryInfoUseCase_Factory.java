/*
 * Produces GetOrderEntryInfoUseCase instances, resolving the OrderEntryInfoRepository from its
 * Provider each time get runs rather than caching it.
 */
package eu.alvilio.adp.domain.interactor;

import eu.alvilio.adp.domain.repository.OrderEntryInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderEntryInfoUseCase_Factory implements Factory<GetOrderEntryInfoUseCase> {
  private final Provider<OrderEntryInfoRepository> repositoryProvider;

  public GetOrderEntryInfoUseCase_Factory(
      Provider<OrderEntryInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderEntryInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * A static entry point that wraps a provider without resolving it, so the repository is only
   * requested when get is first called.
   */
  public static GetOrderEntryInfoUseCase_Factory create(
      Provider<OrderEntryInfoRepository> repositoryProvider) {
    return new GetOrderEntryInfoUseCase_Factory(repositoryProvider);
  }

  public static GetOrderEntryInfoUseCase newInstance(OrderEntryInfoRepository repository) {
    return new GetOrderEntryInfoUseCase(repository);
  }
}
