/*
 * Describes the click-and-collect toggle: whether it shows, is enabled or is checked, its store
 * text, and the filter element it applies. The defaults describe a hidden, disabled toggle.
 */
package eu.alvilio.app.ui.articleresultlist.list

import eu.alvilio.domain.model.AfterSearchNavigationElement
import eu.alvilio.ui.utils.EmptyString
import eu.alvilio.ui.utils.StringProvider
import java.io.Serializable

data class ClickAndCollectViewState(
    val isVisible: Boolean = false,
    val isEnabled: Boolean = false,
    val isChecked: Boolean = false,
    val storeText: StringProvider = EmptyString,
    val filterElement: AfterSearchNavigationElement? = null
) : Serializable
