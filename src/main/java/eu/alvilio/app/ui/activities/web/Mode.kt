/*
 * Lists the modes a web screen can run in, as one serializable sealed set so a value can be stored
 * in Serializable extras.
 */
package eu.alvilio.app.ui.activities.web

import eu.alvilio.ui.navigation.LoginOpenerInterface
import java.io.Serializable

sealed interface Mode : Serializable {

    data object SimpleLoadUrl : Mode

    /**
     * Login is the only mode that carries data; both fields default to null.
     */
    data class Login(
        val requestCode: LoginOpenerInterface.RequestCode? = null,
        val result: LoginOpenerInterface.FragmentResult? = null
    ) : Mode

    data object Register : Mode

    data object Forgot : Mode

    data object Checkout : Mode

    data object GiftCard : Mode

    data object AboShop : Mode

    data object Pickup : Mode

    data object Authorized : Mode

}
