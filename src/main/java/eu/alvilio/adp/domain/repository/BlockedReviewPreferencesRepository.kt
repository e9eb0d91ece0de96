/*
 * Stores and reads lists of blocked review ids and blocked reviewer ids, synchronously.
 */
package eu.alvilio.adp.domain.repository

interface BlockedReviewPreferencesRepository {
    fun getBlockedReviewIds(): List<Int>
    fun getBlockedReviewerIds(): List<Int>

    fun addBlockedReviewerId(reviewerId: Int)
    fun addBlockedReviewId(reviewId: Int)
}
