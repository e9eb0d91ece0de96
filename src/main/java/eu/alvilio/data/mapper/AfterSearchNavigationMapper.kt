/*
 * Converts an AfterSearchNavigationEntity into the domain model. Each group is mapped together
 * with its active and inactive elements, and its type and content strings are turned into enums.
 * Groups whose content type is unknown are dropped. Missing values become fixed defaults, so the
 * domain objects get no nulls for flags, ids, counts, ranges or element lists.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.AfterSearchNavigationElementEntity
import eu.alvilio.data.model.AfterSearchNavigationEntity
import eu.alvilio.data.model.AfterSearchNavigationGroupEntity
import eu.alvilio.domain.model.AfterSearchNavigation
import eu.alvilio.domain.model.AfterSearchNavigationElement
import eu.alvilio.domain.model.AfterSearchNavigationGroup
import javax.inject.Inject

class AfterSearchNavigationMapper @Inject constructor() {

    /**
     * Exact, case-sensitive match on four strings; null or any other value becomes UNSUPPORTED,
     * which mapFromEntity uses to drop the group.
     */
    private fun mapContentType(inhaltsTyp: String?): AfterSearchNavigationGroup.ContentTye {
        return when(inhaltsTyp){
            "PREISREDUZIERT" -> AfterSearchNavigationGroup.ContentTye.PRICE_REDUCED
            "TEXT" -> AfterSearchNavigationGroup.ContentTye.TEXT
            "FARBE" -> AfterSearchNavigationGroup.ContentTye.COLOR
            "VERFUEGBARKEITFAVORITENFILIALE" -> AfterSearchNavigationGroup.ContentTye.CLICK_AND_COLLECT
            else -> AfterSearchNavigationGroup.ContentTye.UNSUPPORTED
        }
    }

    /**
     * When the entity leaves the bounds out, minimum and maximum default to 0 and 1, as do the
     * absolute ones, so the element gets the range 0 to 1; name, parameter fields and colour stay
     * nullable.
     */
    private fun mapElement(elementEntity: AfterSearchNavigationElementEntity): AfterSearchNavigationElement {
        return AfterSearchNavigationElement(
            active = elementEntity.aktiv ?: false,
            id = elementEntity.id ?: "invalid_id",
            name = elementEntity.bezeichnung,
            hitCount = elementEntity.anzahlTreffer ?: 0,
            parameterKey = elementEntity.parameter,
            parameterValue = elementEntity.parameterwert,
            autoSelected = elementEntity.autoSelektiert ?: false,
            minimum = elementEntity.minimum ?: 0,
            maximum = elementEntity.maximum ?: 1,
            absoluteMinimum = elementEntity.absolutMinimum ?: 0,
            absoluteMaximum = elementEntity.absolutMaximum ?: 1,
            hexColor = elementEntity.farbwert
        )
    }

    private fun mapGroup(groupEntity: AfterSearchNavigationGroupEntity): AfterSearchNavigationGroup {
        // Null element lists become empty lists, so callers can iterate both without checks.
        return AfterSearchNavigationGroup(
            active = groupEntity.aktiv ?: false,
            id = groupEntity.id ?: "invalid_id",
            name = groupEntity.bezeichnung,
            activeElements = groupEntity.aktiveElemente?.map { mapElement(it) } ?: emptyList(),
            inactiveElements = groupEntity.inaktiveElemente?.map { mapElement(it) } ?: emptyList(),
            parameter = groupEntity.parameter,
            groupType = mapGroupType(groupEntity.gruppenTyp),
            contentType = mapContentType(groupEntity.inhaltsTyp)
        )

    }

    /**
     * UNSUPPORTED group types are kept; only the content type decides whether a group is filtered
     * out.
     */
    private fun mapGroupType(gruppenTyp: String?): AfterSearchNavigationGroup.GroupType {
        return when(gruppenTyp){
            "SLIDER" -> AfterSearchNavigationGroup.GroupType.SLIDER
            "BAUM" -> AfterSearchNavigationGroup.GroupType.TREE
            "EINFACHAUSWAHL" -> AfterSearchNavigationGroup.GroupType.SINGLE
            "MEHRFACHAUSWAHL" -> AfterSearchNavigationGroup.GroupType.MULTI
            else -> AfterSearchNavigationGroup.GroupType.UNSUPPORTED
        }
    }

    fun mapFromEntity(entity: AfterSearchNavigationEntity): AfterSearchNavigation {
        return AfterSearchNavigation(
            groups = entity.gruppen?.map {
                mapGroup(
                    it
                )
            }?.filter {
                it.contentType != AfterSearchNavigationGroup.ContentTye.UNSUPPORTED
            } ?: emptyList()
        )
    }
}
