/*
 * Converts KundenInteressenSortimentEntity to and from a JSON object with the keys name and id.
 * Delegates for String and Long come from Moshi once, at construction. A missing or null key
 * leaves the matching property null.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KundenInteressenSortimentEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KundenInteressenSortimentEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    /**
     * The boxed Long type is requested so that a null or missing id can be represented.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "id",
    )

    override fun fromJson(reader: JsonReader): KundenInteressenSortimentEntity {
        var name: String? = null
        var id: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys other than name and id give -1 and are skipped together with their values. For
            // a repeated key the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    id = nullableLongAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KundenInteressenSortimentEntity(
            name = name,
            id = id,
        )
    }

    override fun toJson(writer: JsonWriter, value: KundenInteressenSortimentEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * 53 = 21 + 31 + 1 characters of the returned label.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("KundenInteressenSortimentEntity").append(')')
    }
}
