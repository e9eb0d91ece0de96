/*
 * Produces a BannerRepository by combining the CMS API, the banner mapper and the current Mandant
 * through the module's bannerRepository method. The Mandant is fetched from its provider on every
 * get, so a repository built later receives whatever Mandant the provider returns at that moment.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.mapper.BannerMapper;
import eu.alvilio.data.remote.cms.CmsApi;
import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.repository.BannerRepository;

import javax.inject.Provider;

public final class AppRepositoryModule_BannerRepositoryFactory implements Factory<BannerRepository> {
  private final AppRepositoryModule module;

  private final Provider<CmsApi> cmsApiProvider;

  private final Provider<BannerMapper> mapperProvider;

  private final Provider<Mandant> mandantProvider;

  public AppRepositoryModule_BannerRepositoryFactory(AppRepositoryModule module,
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

  /**
   * Static so the module method can be invoked without a factory; a null returned by the module
   * raises a NullPointerException rather than being passed on.
   */
  public static BannerRepository bannerRepository(AppRepositoryModule instance, CmsApi cmsApi,
      BannerMapper mapper, Mandant mandant) {
    return Preconditions.checkNotNullFromProvides(instance.bannerRepository(cmsApi, mapper, mandant));
  }

  public static AppRepositoryModule_BannerRepositoryFactory create(AppRepositoryModule module,
      Provider<CmsApi> cmsApiProvider, Provider<BannerMapper> mapperProvider,
      Provider<Mandant> mandantProvider) {
    return new AppRepositoryModule_BannerRepositoryFactory(module, cmsApiProvider, mapperProvider, mandantProvider);
  }
}
