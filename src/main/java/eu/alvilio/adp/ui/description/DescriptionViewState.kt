/*
 * Combined state for the description area: sections plus reading sample.
 */
package eu.alvilio.adp.ui.description

data class DescriptionViewState(val sections: List<SectionViewState>, val readingSampleViewState: ReadingSampleViewState)
