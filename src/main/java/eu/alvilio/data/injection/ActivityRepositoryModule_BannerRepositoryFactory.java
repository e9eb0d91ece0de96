/*
 * Supplies a BannerRepository built by ActivityRepositoryModule.bannerRepository from a CmsApi, a
 * BannerMapper and a Mandant. get reads the three providers in that order on every call. It
 * forwards the values to the static bannerRepository, which adds the not-null check on the
 * module's result.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.mapper.BannerMapper;
import eu.alvilio.data.remote.cms.CmsApi;
import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.repository.BannerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRepositoryModule_BannerRepositoryFactory implements Factory<BannerRepository> {
  private final ActivityRepositoryModule module;

  private final Provider<CmsApi> cmsApiProvider;

  private final Provider<BannerMapper> mapperProvider;

  /**
   * Fetched again on each get, so a repository built later receives whatever Mandant the provider
   * gives at that time.
   */
  private final Provider<Mandant> mandantProvider;

  public ActivityRepositoryModule_BannerRepositoryFactory(ActivityRepositoryModule module,
      Provider<CmsApi> cmsApiProvider, Provider<BannerMapper> mapperProvider,
      Provider<Mandant> mandantProvider) {
    this.module = module;
    this.cmsApiProvider = cmsApiProvider;
    this.mapperProvider = mapperProvider;
    this.mandantProvider = mandantProvider;
  }

  @Override
  public BannerRepository get() {
    return bannerRepository(module, cmsApiProvider.get(), mapperProvider.get(), mandantProvider.get());
  }

  public static BannerRepository bannerRepository(ActivityRepositoryModule module,
      CmsApi cmsApi, BannerMapper mapper, Mandant mandant) {
    // A null from the module makes this throw a NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(module.bannerRepository(cmsApi, mapper, mandant));
  }

  public static ActivityRepositoryModule_BannerRepositoryFactory create(
      ActivityRepositoryModule module, Provider<CmsApi> cmsApiProvider,
      Provider<BannerMapper> mapperProvider, Provider<Mandant> mandantProvider) {
    return new ActivityRepositoryModule_BannerRepositoryFactory(module, cmsApiProvider, mapperProvider, mandantProvider);
  }
}
