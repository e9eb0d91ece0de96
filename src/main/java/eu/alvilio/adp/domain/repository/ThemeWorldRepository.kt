/*
 * Returns a ThemeWorldTeaser for an article and theme-world list as an RxJava Single.
 */
package eu.alvilio.adp.domain.repository

import eu.alvilio.adp.domain.model.ThemeWorldTeaser
import io.reactivex.Single

interface ThemeWorldRepository {
    fun getThemeWorldTeaser(
        matNr: String,
        themeWorlds: List<String>,
    ): Single<ThemeWorldTeaser>
}
