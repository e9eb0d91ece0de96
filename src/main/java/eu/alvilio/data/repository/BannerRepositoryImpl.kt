/*
 * Loads the banner for the injected mandant from the CMS, using a component prefix derived from
 * that mandant.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.mapper.BannerMapper
import eu.alvilio.data.remote.cms.CmsApi
import eu.alvilio.domain.model.Banner
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.repository.BannerRepository

import io.reactivex.Single

class BannerRepositoryImpl(
  private val cmsApi: CmsApi,
  private val mandant: Mandant,
  private val mapper: BannerMapper
) : BannerRepository {

  override fun getBanner(): Single<Banner> {
    // Only the first banner is mapped, and first() fails the Single with NoSuchElementException
    // when the list is empty.
    return cmsApi.getBanner(CmsApi.getComponentPrefix(mandant))
        .map { banner -> mapper.mapFromEntity(banner.first()) }
  }
}
