/*
 * Persists blocked review ids and blocked reviewer ids as two string sets in a private shared
 * preferences file. Each add reads the stored set, appends the id and writes the whole set back
 * with commit, which runs synchronously, so the getters reflect the change as soon as the call
 * returns.
 */
package eu.alvilio.adp.data.repository

import android.content.Context
import eu.alvilio.adp.domain.repository.BlockedReviewPreferencesRepository
import eu.alvilio.data.util.AbstractPreferences
import javax.inject.Inject

class BlockedReviewPreferencesImpl @Inject constructor(context: Context) :
    AbstractPreferences(context.getSharedPreferences(BLOCKED_REVIEW_PREFS_FILE, Context.MODE_PRIVATE)),
    BlockedReviewPreferencesRepository {

    companion object {
        private const val BLOCKED_REVIEW_PREFS_FILE = "blocked_review_prefs"
        private const val BLOCKED_REVIEW_IDS = "blocked_review_ids"
        private const val BLOCKED_REVIEWER_IDS = "blocked_reviewer_ids"
    }

    // Ids are stored as a string set; entries that are not numbers are skipped
    private var internalBlockedReviewIds: List<Int>
        get() = preferences.getStringSet(BLOCKED_REVIEW_IDS, emptySet())
            ?.toList()
            ?.mapNotNull { it.toIntOrNull() }
            ?: listOf()
        set(value) {
            // Turning the list into a set collapses duplicates, so adding an id that is already
            // stored leaves the set unchanged.
            preferences.edit()
                .putStringSet(BLOCKED_REVIEW_IDS, value.map { it.toString() }.toSet())
                .commit()
        }

    private var internalBlockedReviewerIds: List<Int>
        get() = preferences.getStringSet(BLOCKED_REVIEWER_IDS, emptySet())
            ?.toList()
            ?.mapNotNull { it.toIntOrNull() }
            ?: listOf()
        set(value) {
            preferences.edit()
                .putStringSet(BLOCKED_REVIEWER_IDS, value.map { it.toString() }.toSet())
                .commit()
        }

    override fun addBlockedReviewId(reviewId: Int) {
        internalBlockedReviewIds = internalBlockedReviewIds
            .toMutableList()
            .apply { add(reviewId) }
    }

    override fun addBlockedReviewerId(reviewerId: Int) {
        internalBlockedReviewerIds = internalBlockedReviewerIds
            .toMutableList()
            .apply { add(reviewerId) }
    }

    /**
     * The returned list is a new list parsed from the stored set, so its order follows the set's
     * iteration and not the order in which ids were added.
     */
    override fun getBlockedReviewIds(): List<Int> = internalBlockedReviewIds

    override fun getBlockedReviewerIds(): List<Int> = internalBlockedReviewerIds
}
