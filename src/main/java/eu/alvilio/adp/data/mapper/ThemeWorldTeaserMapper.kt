/*
 * Copies a ThemeWorldEntity's phone and tablet images, heading, link text and link into a domain
 * ThemeWorldTeaser, with no checks or defaults.
 */
package eu.alvilio.adp.data.mapper

import eu.alvilio.adp.data.remote.article.ThemeWorldEntity
import eu.alvilio.adp.domain.model.ThemeWorldTeaser
import javax.inject.Inject

class ThemeWorldTeaserMapper @Inject constructor() {
    fun mapFromEntity(entity: ThemeWorldEntity): ThemeWorldTeaser =
        with(entity) {
            ThemeWorldTeaser(
                imagePhone = bildPhone,
                imageTablet = bildTablet,
                title = ueberschrift,
                linkText = linktext,
                link = link,
            )
        }
}
