/*
 * Serializable holder for one optional target URL string, which may be null.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class SearchCampaign(
    val targetUrl: String?
) : Serializable
