/*
 * Maps ExpertSearchRequestBodySortationEntity to and from a JSON object with the single key
 * sortierKriterium. Reading tolerates a missing or null key by leaving the field null and skips
 * unknown keys; writing hands the value, null or not, to the nullable String adapter.
 */
package eu.alvilio.data.model.search.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpertSearchRequestBodySortationEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpertSearchRequestBodySortationEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sortierKriterium")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "sortierKriterium")

    override fun fromJson(reader: JsonReader): ExpertSearchRequestBodySortationEntity {
        var sortierKriterium: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears twice, the last value wins.
                0 -> sortierKriterium = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExpertSearchRequestBodySortationEntity(
                sortierKriterium = sortierKriterium
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExpertSearchRequestBodySortationEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sortierKriterium")
        // A null sortierKriterium is written as JSON null, and the writer's serializeNulls setting
        // decides whether the name is kept.
        nullableStringAdapter.toJson(writer, value_.sortierKriterium)
        writer.endObject()
    }

    /**
     * 60 is the 21 prefix characters, the 38-character class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("ExpertSearchRequestBodySortationEntity").append(')')
    }
}
