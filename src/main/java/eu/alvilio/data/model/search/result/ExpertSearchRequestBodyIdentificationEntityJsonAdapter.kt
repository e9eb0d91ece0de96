/*
 * Maps ExpertSearchRequestBodyIdentificationEntity to and from a JSON object with the single key
 * sessionId. Reading never fails for a missing or null sessionId, since both leave the field null,
 * and unknown keys are skipped. Writing passes the value, null or not, to the nullable String
 * adapter.
 */
package eu.alvilio.data.model.search.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpertSearchRequestBodyIdentificationEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpertSearchRequestBodyIdentificationEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "sessionId")

    override fun fromJson(reader: JsonReader): ExpertSearchRequestBodyIdentificationEntity {
        var sessionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated sessionId key overwrites the earlier value.
                0 -> sessionId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExpertSearchRequestBodyIdentificationEntity(
                sessionId = sessionId
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExpertSearchRequestBodyIdentificationEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        // For a null sessionId a JSON null is written, and the writer's serializeNulls setting
        // decides whether the name is kept.
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }

    /**
     * 65 equals the 21 prefix characters plus the 43-character class name plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("ExpertSearchRequestBodyIdentificationEntity").append(')')
    }
}
