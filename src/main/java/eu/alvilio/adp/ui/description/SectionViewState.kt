/*
 * One titled section whose items are displayed according to sectionType.
 */
package eu.alvilio.adp.ui.description

import eu.alvilio.ui.utils.StringProvider

data class SectionViewState(val title: StringProvider, val sectionType: SectionType, val descriptionsItems: List<String>)
