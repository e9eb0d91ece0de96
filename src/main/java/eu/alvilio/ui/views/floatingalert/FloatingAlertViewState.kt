/*
 * Describes what a FloatingAlert shows, as string, drawable and color resources plus flags, and
 * routes its clicks to an optional FloatingAlertCallback. Text colors are worked out from the
 * warning flag rather than stored. The companion factories build preset alerts for connectivity,
 * permissions and login.
 */
package eu.alvilio.ui.views.floatingalert

import eu.alvilio.ui.R as AppResources

data class FloatingAlertViewState(
    var headlineRes: Int? = null,
    var bodyRes: Int? = null,
    var buttonRes: Int? = null,
    var imageRes: Int? = null,
    val imageColorRes: Int? = null,
    var warning: Boolean = false,
    var isClosable: Boolean = false,
    var callback: FloatingAlertCallback? = null
) {

    /**
     * The body gets the warning color only when warning is set and there is no headline. With a
     * headline, as in both warning factories, the headline takes the warning color and the body
     * keeps fa_text.
     */
    val bodyTextColor: Int
        get() = when {
            warning && headlineRes == null -> AppResources.color.fa_warning_text
            else -> AppResources.color.fa_text
        }

    val headlineTextColor: Int
        get() = when {
            warning -> AppResources.color.fa_warning_headline
            else -> AppResources.color.fa_headline
        }

    /**
     * With no callback set, clicks do nothing.
     */
    fun onButtonClick() { callback?.onButtonClick() }
    fun onCloseClick() { callback?.onCloseClick() }

    companion object {

        /**
         * Warning alert with fixed connectivity texts, a try-again button and the warning image.
         * It is not closable, so only its button reports back.
         */
        fun createNoInternetViewState(callback: FloatingAlertCallback) = FloatingAlertViewState(
            headlineRes = AppResources.string.fa_title_connectivity_issues,
            bodyRes = AppResources.string.fa_text_connectivity_issues,
            buttonRes = AppResources.string.fa_button_try_again,
            imageRes = AppResources.drawable.fla_img_warning,
            warning = true,
            callback = callback
        )

        fun createPermissionViewState(headlineRes: Int, bodyRes: Int, callback: FloatingAlertCallback) = FloatingAlertViewState(
            headlineRes = headlineRes,
            bodyRes = bodyRes,
            buttonRes = AppResources.string.fa_button_change_permissions_settings,
            imageRes = AppResources.drawable.fla_img_warning,
            warning = true,
            callback = callback
        )

        /**
         * Login alerts set no image, so bind hides the image view. They are closable, so the close
         * button is shown.
         */
        fun createLoginViewState(
            headlineRes: Int,
            bodyRes: Int,
            callback: FloatingAlertCallback
        ) = FloatingAlertViewState(
            headlineRes = headlineRes,
            bodyRes = bodyRes,
            buttonRes = AppResources.string.fa_button_login,
            isClosable = true,
            callback = callback
        )

        /**
         * Wraps two lambdas in a FloatingAlertCallback. Each super call reaches the interface's
         * empty default, and then the matching lambda runs.
         */
        fun createLoginViewState(
            headlineRes: Int,
            bodyRes: Int,
            onOkButtonClick: () -> Unit,
            onCloseClick: () -> Unit
        ) = FloatingAlertViewState(
            headlineRes = headlineRes,
            bodyRes = bodyRes,
            buttonRes = AppResources.string.fa_button_login,
            isClosable = true,
            callback = object : FloatingAlertCallback {
                override fun onButtonClick() {
                    super.onButtonClick()
                    onOkButtonClick.invoke()
                }

                override fun onCloseClick() {
                    super.onCloseClick()
                    onCloseClick.invoke()
                }
            }
        )
    }
}
