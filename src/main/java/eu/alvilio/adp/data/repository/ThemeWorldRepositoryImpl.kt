/*
 * Fetches a theme-world teaser for a material number and a list of theme worlds from
 * ThemeWorldAPI, then turns the returned entity into the domain ThemeWorldTeaser with
 * ThemeWorldTeaserMapper inside the same Single.
 */
package eu.alvilio.adp.data.repository

import eu.alvilio.adp.data.mapper.ThemeWorldTeaserMapper
import eu.alvilio.adp.data.remote.article.ThemeWorldAPI
import eu.alvilio.adp.domain.model.ThemeWorldTeaser
import eu.alvilio.adp.domain.repository.ThemeWorldRepository
import io.reactivex.Single
import javax.inject.Inject

class ThemeWorldRepositoryImpl @Inject constructor(
    private val themeWorldAPI: ThemeWorldAPI,
    private val themeWorldTeaserMapper: ThemeWorldTeaserMapper
) : ThemeWorldRepository {
    override fun getThemeWorldTeaser(
        matNr: String,
        themeWorlds: List<String>
    ): Single<ThemeWorldTeaser> {
        // The mapper runs only on a successful emission; an API error passes through unchanged,
        // and an exception thrown by the mapper becomes the Single's error.
        return themeWorldAPI.getThemeWorldTeaser(matNr, themeWorlds).map {
            themeWorldTeaserMapper.mapFromEntity(it)
        }
    }
}
