package eu.alvilio.data.mapper

import eu.alvilio.data.model.BooksellerProfileDatabaseEntity
import eu.alvilio.domain.model.BooksellerProfile

/**
 * Mapper for converting [BooksellerProfileDatabaseEntity] objects into [BooksellerProfile]
 * domain objects and vice versa for database storage.
 *
 * @param currentTimeProvider Function to get current timestamp
 */
class DatabaseBooksellerProfileMapper(
    private val currentTimeProvider: () -> Long = { System.currentTimeMillis() }
) {

    /**
     * Maps a [BooksellerProfileDatabaseEntity] to a [BooksellerProfile] domain object.
     *
     * @param entity The database entity to map
     * @return The mapped domain object
     */
    fun mapFromEntity(entity: BooksellerProfileDatabaseEntity): BooksellerProfile {
        // useMandantPicture is always set to true, and the sixth parameter is always null for
        // profiles read from the database.
        return BooksellerProfile(
            name = entity.name,
            pictureUrl = entity.bildUrl,
            favorized = true, // Always use the mandant's own picture
            reviewCount = entity.anzahlBewertungen,
            id = entity.id,
            null
        )
    }

    /**
     * Maps a [BooksellerProfile] domain object to a [BooksellerProfileDatabaseEntity].
     *
     * - If the profile has a name, uses the current timestamp
     * - If the profile has no name, uses 0L
     *
     * @param domain The domain object to map
     * @return The mapped database entity
     */
    fun mapToEntity(domain: BooksellerProfile): BooksellerProfileDatabaseEntity {

        // Calculate timestamp if needed
        val storageTimestamp = if (domain.name != null) currentTimeProvider() else 0L

        // useMandantPicture and the sixth field are not stored, so they are lost on a round trip.
        // A profile with a name gets the current time as storageTimestamp; one with a null name
        // gets 0.
        return BooksellerProfileDatabaseEntity(
            id = domain.id,
            name = domain.name,
            bildUrl = domain.pictureUrl,
            anzahlBewertungen = domain.reviewCount,
            lastUpdateTimestamp = storageTimestamp
        )
    }
}
