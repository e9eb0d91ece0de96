/*
 * Opens the review editor dialog for a material number, gated behind login. A logged-in user gets
 * the editor at once. Otherwise a fragment result listener is registered under "DEFAULT_LOGIN",
 * bound to the context's lifecycle, and then the login sheet is shown. When a result arrives under
 * that key, the editor opens on a message posted to the main thread.
 */
package eu.alvilio.adp.ui.customerreview.common.edit

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.login.LoginInformationSheet
import eu.alvilio.ui.login.LoginInformationViewModel
import eu.alvilio.ui.navigation.showAsDialog
import javax.inject.Inject

class ReviewRatingEditorOpener @Inject constructor(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val userPreferences: UserPreferences
) {

    fun open(matNr: String) {
        if (userPreferences.isUserLoggedIn()) {
            openReviewRatingEditorFragment(matNr)
        } else {
            // If the context is not a LifecycleOwner, open returns without showing either the
            // login sheet or the editor.
            val lifecycleOwner = context as? LifecycleOwner ?: return
            // Opens the editor once the login sheet delivers its result
            fragmentManager
                .setFragmentResultListener("DEFAULT_LOGIN", lifecycleOwner) { _: String, _: Bundle ->
                    Handler(Looper.getMainLooper()).post { openReviewRatingEditorFragment(matNr) }
                }

            // The listener ignores the result's key and bundle, so any result under
            // "DEFAULT_LOGIN" opens the editor. The post defers opening to a later main-thread
            // message instead of opening it inside the callback.
            LoginInformationSheet.newInstance(
                LoginInformationViewModel.LoginType.EDIT_REVIEW,
                TrackingConst.ScreenName.ARTICLE_DETAIL_PAGE_EDIT_REVIEW_LOGIN_MODAL
            ).show(fragmentManager, LoginInformationSheet.TAG)
        }
    }

    private fun openReviewRatingEditorFragment(matNr: String) {
        val fragment = ReviewRatingEditorFragment.newInstance(matNr)
        fragmentManager.showAsDialog(fragment)
    }
}
