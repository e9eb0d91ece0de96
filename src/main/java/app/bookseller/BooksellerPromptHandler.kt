/*
 * Presents the results of follow and push-notification actions on behalf of a fragment, using
 * toasts, snackbars and dialogs. It routes dialog button presses either to the login opener or to
 * the attached favorite actions. Each display method first checks that the fragment still has a
 * context or view, and does nothing otherwise.
 */
package app.bookseller

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import bookseller.resources.StringIds
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import eu.alvilio.domain.model.BooksellerProfile
import eu.alvilio.ui.navigation.LoginOpenerInterface
import eu.alvilio.ui.views.ToastUtil
import eu.alvilio.ui.views.snackbar.SnackBarType
import eu.alvilio.ui.views.snackbar.styleForType

class BooksellerPromptHandler(
    private val fragment: Fragment,
    private val loginOpener: LoginOpenerInterface
) : BooksellerFavoriteView {
    /**
     * Null until attach is called; while it is null, the button handlers skip their call through
     * the safe-call.
     */
    private var favoriteActions: BooksellerFavoriteActions? = null

    val callback: BooksellerFavoriteActions?
        get() = favoriteActions

    override fun attach(callback: BooksellerFavoriteActions?) {
        this.favoriteActions = callback
    }

    override fun setFavorite(bookseller: BooksellerProfile, follow: Boolean) {
        val context = fragment.context ?: return
        val displayName = bookseller.name
        // Picks one of four strings from the follow flag and from whether the name is null or
        // blank. For example, follow false with a blank name gives the plain unfollow toast, while
        // follow true with a non-blank name formats that name into the follow toast.
        val message = when {
            !follow && displayName.isNullOrBlank() ->
                context.getString(StringIds.unfollowToast)

            !follow ->
                context.getString(StringIds.unfollowToastWithName, displayName)

            follow && displayName.isNullOrBlank() ->
                context.getString(StringIds.followToast)

            else ->
                context.getString(StringIds.followToastWithName, displayName)
        }
        ToastUtil.show(context, message)
    }

    override fun showError() {
        val view = fragment.view ?: return

        Snackbar.make(
            view, StringIds.warningMessage,
            Snackbar.LENGTH_SHORT
        ).styleForType(SnackBarType.WARNING).show()
    }

    override fun showLoginRequired() {
        // The dialog builder here requires the context to be a FragmentActivity; any other context
        // ends the call without showing anything.
        val activity = fragment.context as? FragmentActivity ?: return
        MaterialAlertDialogBuilder(activity)
            .setTitle(StringIds.dialogTitle)
            .setPositiveButton(StringIds.dialogPositiveButton) { dialogInterface, which ->
                onLoginClicked(this, dialogInterface, which)
            }
            .setNegativeButton(StringIds.dialogNegativeButton) { dialogInterface, which ->
                onCancelClicked(this, dialogInterface, which)
            }
            .show()
    }

    override fun showPushPreferenceEnabled() {
        val context = fragment.context ?: return
        MaterialAlertDialogBuilder(context)
            .setTitle(StringIds.dialogTitle)
            .setPositiveButton(StringIds.dialogPositiveButton) { dialogInterface, which ->
                onConfirmClicked(this, dialogInterface, which)
            }
            .setNegativeButton(StringIds.dialogNegativeButton) { dialogInterface, which ->
                onDismissClicked(this, dialogInterface, which)
            }
            .show()
    }

    /**
     * Opens login directly with no dialog, unlike showLoginRequired, and the FollowBookseller
     * result carries only the profile's id, not the whole profile.
     */
    override fun showFollowLogin(booksellerProfile: BooksellerProfile) {
        loginOpener.openLogin(
            LoginOpenerInterface.RequestCode.FOLLOW_BOOKSELLER,
            LoginOpenerInterface.FragmentResult.FollowBookseller(booksellerProfile.id)
        )
    }

    /**
     * Each button handler receives the handler instance and reads its current callback at press
     * time. The action therefore goes to whatever was attached when the button is pressed, not
     * when the dialog was built.
     */
    private fun onConfirmClicked(
        promptHandler: BooksellerPromptHandler,
        dialogInterface: DialogInterface?,
        buttonPositive: Int
    ) {
        promptHandler.callback?.enablePushOption()
    }

    private fun onDismissClicked(
        promptHandler: BooksellerPromptHandler,
        dialogInterface: DialogInterface?,
        buttonPositive: Int
    ) {
        promptHandler.callback?.detach()
    }

    private fun onLoginClicked(
        promptHandler: BooksellerPromptHandler,
        dialogInterface: DialogInterface?,
        buttonPositive: Int
    ) {
        promptHandler.loginOpener.openLogin(
            LoginOpenerInterface.RequestCode.ACTIVATE_BOOKSELLER_PUSH
        )
    }

    private fun onCancelClicked(
        promptHandler: BooksellerPromptHandler,
        dialogInterface: DialogInterface,
        buttonNegative: Int
    ) {
        promptHandler.callback?.detach()
    }
}
