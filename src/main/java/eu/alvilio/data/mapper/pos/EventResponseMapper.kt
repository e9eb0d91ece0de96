/*
 * Maps one page of event results to the domain EventResponse, copying the paging fields and
 * mapping each event through EventDetailMapper.
 */
package eu.alvilio.data.mapper.pos

import eu.alvilio.data.model.pos.EventResponseEntity
import eu.alvilio.domain.model.pos.EventResponse

import javax.inject.Inject

class EventResponseMapper @Inject constructor(private val eventMapper: EventDetailMapper) {

    fun mapFromEntity(entity: EventResponseEntity): EventResponse = with(entity) {
        // A null seite gives null events, not an empty list.
        return EventResponse(
            page = aktuelleSeite,
            numOfResultsOnPage = anzahlAufSeite,
            hasNextPage = hatNaechteSeite,
            hasPreviousPage = hatVorherigeSeite,
            events = seite?.map { eventMapper.mapFromEntity(it) },
        )
    }
}
