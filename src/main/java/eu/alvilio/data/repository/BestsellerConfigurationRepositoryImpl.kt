/*
 * Reads bestseller configuration entries from the CMS and turns them into domain items inside an
 * RxJava Single.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.remote.cms.CmsApi
import eu.alvilio.domain.model.BestsellerConfigurationItem
import eu.alvilio.domain.repository.BestsellerConfigurationRepository

import io.reactivex.Single

import javax.inject.Inject

class BestsellerConfigurationRepositoryImpl @Inject constructor(
  private val cmsApi: CmsApi
) : BestsellerConfigurationRepository {
  override fun getBestseller(): Single<List<BestsellerConfigurationItem>> {
    return cmsApi.getBestseller()
        .map { bestsellerConfigurationEntityList ->
          bestsellerConfigurationEntityList.mapNotNull {
            // Copying the properties to locals lets the null check below smart-cast them to
            // non-null types.
            val itemTitel = it.titel
            val itemCmsComponentId = it.componentId
            if (itemTitel != null && itemCmsComponentId != null) {
              BestsellerConfigurationItem(
                  title = itemTitel,
                  bestsellerId = itemCmsComponentId
              )
            } else null
          }
        }
  }
}
