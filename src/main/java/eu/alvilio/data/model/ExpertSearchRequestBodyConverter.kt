/*
 * Turns a JSON string into an ExpertSearchRequestBodyEntity and back, using an adapter obtained
 * from Moshi on every call.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import eu.alvilio.data.model.search.result.ExpertSearchRequestBodyEntity
import java.io.IOException

class ExpertSearchRequestBodyConverter(private val moshi: Moshi) {

    @Throws(IOException::class)
    fun toEntity(string: String?): ExpertSearchRequestBodyEntity? {
        if (string == null)
            return null

        // Null input gives null, and so does JSON whose shape or types do not fit the entity;
        // other read errors propagate as IOException.
        return try {
            moshi.adapter(ExpertSearchRequestBodyEntity::class.java).fromJson(string)
        } catch (ex: JsonDataException) {
            null
        }
    }

    fun toString(entity: ExpertSearchRequestBodyEntity?): String? {
        return moshi.adapter(ExpertSearchRequestBodyEntity::class.java).toJson(entity)
    }
}
