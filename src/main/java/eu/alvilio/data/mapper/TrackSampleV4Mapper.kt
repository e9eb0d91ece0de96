/*
 * Maps a track sample entity to a Sample, keeping its URL and classifying its type.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.TrackProbeV4Entity
import eu.alvilio.domain.model.Sample
import eu.alvilio.domain.model.SampleType
import javax.inject.Inject

class TrackSampleV4Mapper @Inject constructor() {
    /**
     * The type is uppercased first, so "mp3" or "Mpeg" give MP3, while null or any other type
     * gives UNKNOWN.
     */
    fun mapFromEntity(entity: TrackProbeV4Entity) = Sample(
        type = when (entity.typ?.uppercase()) {
            "MP3", "MPEG" -> SampleType.MP3
            else -> SampleType.UNKNOWN
        },
        url = entity.url,
        null
    )
}
