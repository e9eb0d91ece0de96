/*
 * Serializable arguments for opening all reviews of one material, optionally with one review
 * preselected.
 */
package eu.alvilio.adp.ui.customerreview.allreviews

import java.io.Serializable

data class AllCustomerReviewOpenData(
    val matNr: String,
    val preselectedReviewIndex: Int?,
) : Serializable
