/*
 * Converts a TrackV4Entity into a domain Track. Missing numbers become -1 and missing text becomes
 * an empty string. The sample is mapped through TrackSampleV4Mapper only when present.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.TrackV4Entity
import eu.alvilio.domain.model.Track

import javax.inject.Inject

class TrackV4Mapper @Inject constructor(
    private val sampleMapper: TrackSampleV4Mapper,
) {

    fun mapFromEntity(
        entity: TrackV4Entity
    ): Track {
        return Track(
            cdNr = entity.cdNr ?: -1,
            trackNr = entity.trackNr ?: -1,
            title = entity.titel ?: "",
            duration = entity.spieldauer ?: "",
            sample = entity.probe?.let { sampleMapper.mapFromEntity(it) }
        )
    }
}
