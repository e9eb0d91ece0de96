package eu.alvilio.app.ui.articleresultlist.filter

import eu.alvilio.domain.model.AfterSearchNavigationElement
import eu.alvilio.ui.utils.StringProvider

/**
 * View state for the reduced price filter toggle.
 *
 * @param reducedPriceToggleTitle Title for the toggle.
 * @param reducedPriceToggleVisible If true the toggle is shown.
 * @param reducedPriceToggleIsChecked If true the toggle is checked.
 * @param reducedPriceToggle [AfterSearchNavigationElement] for the reduced price toggle.
 * @param reducedPriceToggleId Id of the reduced price toggle.
 */
data class ReducedPriceToggleViewState(
    val reducedPriceToggleTitle: StringProvider,
    val reducedPriceToggleIsChecked: Boolean,
    val reducedPriceToggle: AfterSearchNavigationElement?,
    val reducedPriceToggleVisible: Boolean,
    val reducedPriceToggleId: String
)
