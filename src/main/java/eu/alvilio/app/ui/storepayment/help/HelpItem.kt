/*
 * Holds one help entry as a pair of string resource IDs.
 */
package eu.alvilio.app.ui.storepayment.help

import androidx.annotation.StringRes

data class HelpItem(
    @StringRes val title: Int,
    @StringRes val content: Int
)
