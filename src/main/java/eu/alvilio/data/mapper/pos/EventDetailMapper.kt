/*
 * Maps an EventEntity onto the domain Event. It fills defaults for absent times and flags and
 * passes nested address, store and sponsor entities to their own mappers; each of those stays null
 * when its entity field is null.
 */
package eu.alvilio.data.mapper.pos

import dagger.Lazy

import eu.alvilio.data.model.pos.AddressEntity
import eu.alvilio.data.model.pos.EventEntity
import eu.alvilio.data.model.pos.SponsorEntity
import eu.alvilio.data.model.pos.StoreInfoEntity
import eu.alvilio.domain.model.pos.Address
import eu.alvilio.domain.model.pos.Event
import eu.alvilio.domain.model.pos.Sponsor
import eu.alvilio.domain.model.pos.StoreInfo

import javax.inject.Inject

/**
 * StoreInfoMapper is wrapped in Lazy, so it is only created once an event with a non-null filiale
 * reaches get().
 */
class EventDetailMapper @Inject constructor(private val addressMapper: AddressMapper, private val storeInfoMapper: Lazy<StoreInfoMapper>, private val sponsorMapper: SponsorMapper) {

    fun mapFromEntity(entity: EventEntity): Event = with(entity) {
        // Missing times map to 0 and missing flags to false, so startZeitpunkt null and
        // buchpremiere null give startingTime 0 and isBookLaunched false. Fields such as
        // ticketPrice and imageUrl are copied as they are.
        return Event(
            id = id,
            sapStoreNumber = filialSapId,
            type = typ,
            title = titel,
            description = detailBeschreibung,
            startingTime = startZeitpunkt ?: 0,
            endTime = endZeitpunkt ?: 0,
            isBookLaunched = buchpremiere ?: false,
            digitalReading = digitalesLesen ?: false,
            ticketPrice = eintrittspreis,
            entryTime = einlass ?: 0,
            isEventInStore = veranstaltungIstInFiliale ?: false,
            eventLocation = veranstaltungsOrt?.let { addressMapper.mapFromEntity(it) },
            storeForEvent = filiale?.let { storeInfoMapper.get().mapFromEntity(it) },
            imageUrl = bildUrl,
            preOrderDetails = vorverkaufsdetails,
            presentingPersonDetails = praesentierer,
            sponsor = sponsor?.let { sponsorMapper.mapFromEntity(it) },
            targetAudience = zielgruppe,
        )
    }
}
