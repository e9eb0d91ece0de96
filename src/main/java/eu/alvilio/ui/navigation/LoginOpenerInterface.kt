package eu.alvilio.ui.navigation

import java.io.Serializable

interface LoginOpenerInterface {
    enum class RequestCode {
        ACTIVATE_PUSH_SETTING,
        ACTIVATE_BOOKSELLER_PUSH,

        FOLLOW_BOOKSELLER,

        OPEN_ADP_REVIEW,

        DEFAULT_LOGIN,

        IN_APP_READING
    }

    /**
     * Serializable so a result can be stored in a Bundle.
     */
    interface FragmentResult : Serializable {
        /** FOLLOW_BOOKSELLER = id of bookseller to be followed */
        data class FollowBookseller(val id: Long): FragmentResult {
            companion object {
                /**
                 * Bundle key for the id of the bookseller to follow.
                 */
                const val ID_BUNDLE_KEY = "FOLLOW_BOOKSELLER_ID"
            }
        }
    }

    fun openLogin(
        // request code is null for a normal login opening
        requestCode: RequestCode? = null,
        result: FragmentResult? = null,
    )
}
