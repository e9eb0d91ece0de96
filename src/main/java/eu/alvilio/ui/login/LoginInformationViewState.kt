/*
 * Title and description text that LoginInformationViewModel publishes for each login type.
 */
package eu.alvilio.ui.login

import eu.alvilio.ui.utils.StringProvider

data class LoginInformationViewState(
    val title: StringProvider,
    val description: StringProvider,
)
