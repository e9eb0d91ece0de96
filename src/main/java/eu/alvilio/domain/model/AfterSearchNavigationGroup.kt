package eu.alvilio.domain.model

import java.io.Serializable

/**
 * One filter group (category tree, single or multiple choice, price slider...). activeElements are
 * the selected choices, inactiveElements the ones still offered.
 */
data class AfterSearchNavigationGroup(
    val active: Boolean,
    val id: String,
    val name: String?,
    val activeElements: List<AfterSearchNavigationElement>,
    val inactiveElements: List<AfterSearchNavigationElement>,
    val parameter: String?,
    val groupType: GroupType,
    val contentType: ContentTye
) : Serializable {

    /** The selected choices followed by the ones still offered. */
    val allElements: List<AfterSearchNavigationElement>
        get() = activeElements + inactiveElements

    enum class GroupType {
        SLIDER,
        TREE,
        SINGLE,
        MULTI,
        UNSUPPORTED
    }

    enum class ContentTye {
        PRICE_REDUCED,
        TEXT,
        COLOR,
        CLICK_AND_COLLECT,
        UNSUPPORTED
    }
}
