/*
 * Serializable arguments naming the item and an optional preselected review index.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen

import java.io.Serializable

data class AllCustomerReviewOpenData(
    val matNr: String,
    val preselectedReviewIndex: Int?
) : Serializable
