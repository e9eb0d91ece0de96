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
 * With Lazy, StoreInfoMapper is created only when the first event that has a filiale is mapped.
 */
class EventDetailMapper @Inject constructor(private val addressMapper: AddressMapper, private val storeInfoMapper: Lazy<StoreInfoMapper>, private val sponsorMapper: SponsorMapper) {

    /**
     * A missing start, end or einlass becomes 0 and a missing flag becomes false, so callers never
     * see null there. Nested address, store and sponsor stay null when absent.
     */
    fun mapFromEntity(entity: EventEntity): Event = with(entity) {
        return Event(
            id = id,
            filialSapId = filialSapId,
            typ = typ,
            titel = titel,
            detailBeschreibung = detailBeschreibung,
            startZeitpunkt = startZeitpunkt ?: 0,
            endZeitpunkt = endZeitpunkt ?: 0,
            buchpremiere = buchpremiere ?: false,
            digitalesLesen = digitalesLesen ?: false,
            eintrittspreis = eintrittspreis,
            einlass = einlass ?: 0,
            veranstaltungIstInFiliale = veranstaltungIstInFiliale ?: false,
            veranstaltungsOrt = veranstaltungsOrt?.let { addressMapper.mapFromEntity(it) },
            filiale = filiale?.let { storeInfoMapper.get().mapFromEntity(it) },
            bildUrl = bildUrl,
            vorverkaufsdetails = vorverkaufsdetails,
            praesentierer = praesentierer,
            sponsor = sponsor?.let { sponsorMapper.mapFromEntity(it) },
            zielgruppe = zielgruppe,
        )
    }
}
