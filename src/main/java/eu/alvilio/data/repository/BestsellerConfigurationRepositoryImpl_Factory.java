/*
 * Supplies BestsellerConfigurationRepositoryImpl instances whose only dependency is a CmsApi; the
 * stored provider is read on each get() and its value passed through newInstance to the
 * constructor.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.remote.cms.CmsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BestsellerConfigurationRepositoryImpl_Factory implements Factory<BestsellerConfigurationRepositoryImpl> {
  private final Provider<CmsApi> cmsApiProvider;

  public BestsellerConfigurationRepositoryImpl_Factory(Provider<CmsApi> cmsApiProvider) {
    this.cmsApiProvider = cmsApiProvider;
  }

  @Override
  public BestsellerConfigurationRepositoryImpl get() {
    // Returns a new repository object on every call.
    return newInstance(cmsApiProvider.get());
  }

  public static BestsellerConfigurationRepositoryImpl_Factory create(
      Provider<CmsApi> cmsApiProvider) {
    return new BestsellerConfigurationRepositoryImpl_Factory(cmsApiProvider);
  }

  /**
   * Builds the repository directly from a CmsApi value.
   */
  public static BestsellerConfigurationRepositoryImpl newInstance(CmsApi cmsApi) {
    return new BestsellerConfigurationRepositoryImpl(cmsApi);
  }
}
