package eu.alvilio.data.mapper

import eu.alvilio.data.model.VoeDatumV4Entity
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Mapper for mapping from VoeDatumV4Entity of data module to the java.util.Date model of the domain module.
 */
class DateDetailV4Mapper @Inject constructor() {

    fun mapFromEntity(entity: VoeDatumV4Entity): Date {
        // Starts from the current date and time, so any missing part, and the time of day, come
        // from now.
        val calendar = Calendar.getInstance().apply {
            entity.tag?.let { set(Calendar.DATE, it.toInt()) }
            // monat counts from 1 but Calendar.MONTH counts from 0, so 3 becomes 2 (March).
            entity.monat?.let { set(Calendar.MONTH, it.toInt() - 1) }
            entity.jahr?.let { set(Calendar.YEAR, it.toInt()) }
        }
        return calendar.time
    }
}
