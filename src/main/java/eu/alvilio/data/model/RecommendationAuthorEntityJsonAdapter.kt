/*
 * Converts a JSON object with the keys name and personenId to and from a
 * RecommendationAuthorEntity, and both values may be null. Reading walks the object once, matches
 * each key by its index in options, and hands the value to a nullable adapter taken from the Moshi
 * instance at construction. Writing emits both keys in a fixed order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecommendationAuthorEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendationAuthorEntity>() {
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("RecommendationAuthorEntity").append(')')
    }

    /**
     * The key order here sets the indices that fromJson matches: 0 is name and 1 is personenId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "personenId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "personenId"
    )

    override fun fromJson(reader: JsonReader): RecommendationAuthorEntity {
        var name: String? = null
        var personenId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. A repeated key overwrites the
            // earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> personenId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys leave their field null, so an empty object {} yields an entity with both
        // fields null.
        return RecommendationAuthorEntity(
            name = name,
            personenId = personenId
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecommendationAuthorEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("personenId")
        nullableLongAdapter.toJson(writer, value_.personenId)
        writer.endObject()
    }
}
