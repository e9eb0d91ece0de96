/*
 * Builds GetBannerUseCase objects from a BannerRepository provider and two Scheduler providers.
 * The constructor and create() only store the providers. get() resolves all three and hands them
 * to newInstance(), which calls the use-case constructor directly.
 */
package eu.alvilio.domain.interactor.banner;

import eu.alvilio.domain.repository.BannerRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetBannerUseCase_Factory implements Factory<GetBannerUseCase> {
  private final Provider<BannerRepository> bannerRepositoryProvider;

  /**
   * Both Scheduler providers have the same type, so only argument position tells them apart.
   * Swapping executor and scheduler anywhere in this class would still compile.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetBannerUseCase_Factory(Provider<BannerRepository> bannerRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.bannerRepositoryProvider = bannerRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetBannerUseCase get() {
    return newInstance(bannerRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetBannerUseCase_Factory create(
      Provider<BannerRepository> bannerRepositoryProvider,
      Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetBannerUseCase_Factory(bannerRepositoryProvider, executorProvider, schedulerProvider);
  }

  public static GetBannerUseCase newInstance(BannerRepository bannerRepository,
      Scheduler executor, Scheduler scheduler) {
    return new GetBannerUseCase(bannerRepository, executor, scheduler);
  }
}
