/*
 * Turns an article's domain badges into UI badge states, translating each flag type one-to-one and
 * keeping the text as a StringValue.
 */
package eu.alvilio.ui.mapper

import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.Badge
import eu.alvilio.ui.model.BadgeViewState
import eu.alvilio.ui.utils.StringValue
import javax.inject.Inject

class BadgeMapper @Inject constructor() {

    fun mapDomainToUI(article: Article): List<BadgeViewState> {
        // The whole list is mapped first and then cut to MAX_BADGES. An article with three badges
        // yields its first two, and one with null badges yields an empty list.
        return mapBadgesV4(article).take(MAX_BADGES)
    }

    private fun mapBadgesV4(article: Article): List<BadgeViewState> {
        return article.badges?.map { badge ->
            val type = when (badge.flagType) {
                Badge.FlagType.Sale -> BadgeViewState.FlagType.Sale
                Badge.FlagType.Premium -> BadgeViewState.FlagType.Premium
                Badge.FlagType.Info -> BadgeViewState.FlagType.Info
            }
            BadgeViewState(type, StringValue(badge.text))
        } ?: emptyList()
    }

    companion object {
        private const val MAX_BADGES = 2
    }
}
