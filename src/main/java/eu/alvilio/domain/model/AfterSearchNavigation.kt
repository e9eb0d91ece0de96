package eu.alvilio.domain.model

import java.io.Serializable

/**
 * The filter groups offered with a search result, in the order the search returned them.
 */
data class AfterSearchNavigation(
    val groups: List<AfterSearchNavigationGroup>
) : Serializable
