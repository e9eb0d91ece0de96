/*
 * Converts UsedBookSettingsEntity to and from a JSON object with Moshi. fromJson walks the
 * object's keys once and matches each against the options table. It hands each value to the
 * nullable Long or Int adapter. toJson writes all three keys in a fixed order.
 */
package eu.alvilio.data.model.usedbook

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UsedBookSettingsEntityJsonAdapter(moshi: Moshi): JsonAdapter<UsedBookSettingsEntity>() {
    /**
     * The index order here is what the when in fromJson matches on: 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cookieTtlSeconds", "maxArtikelInBox", "minVerkaufPreisCents")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "cookieTtlSeconds")

    /**
     * One adapter serves both Int fields, maxArtikelInBox and minVerkaufPreisCents.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "maxArtikelInBox")

    override fun fromJson(reader: JsonReader): UsedBookSettingsEntity {
        // Keys missing from the JSON leave their field null, so an empty object gives an entity
        // with all three values null. A repeated key keeps its last value.
        var cookieTtlSeconds: Long? = null
        var maxArtikelInBox: Int? = null
        var minVerkaufPreisCents: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cookieTtlSeconds = nullableLongAdapter.fromJson(reader)
                1 -> maxArtikelInBox = nullableIntAdapter.fromJson(reader)
                2 -> minVerkaufPreisCents = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UsedBookSettingsEntity(
            cookieTtlSeconds = cookieTtlSeconds,
            maxArtikelInBox = maxArtikelInBox,
            minVerkaufPreisCents = minVerkaufPreisCents
        )
    }

    override fun toJson(writer: JsonWriter, value_: UsedBookSettingsEntity?) {
        if (value_ == null) {
            // A null entity is rejected here. Null fields inside a non-null entity are passed on
            // to the nullable adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cookieTtlSeconds")
        nullableLongAdapter.toJson(writer, value_.cookieTtlSeconds)
        writer.name("maxArtikelInBox")
        nullableIntAdapter.toJson(writer, value_.maxArtikelInBox)
        writer.name("minVerkaufPreisCents")
        nullableIntAdapter.toJson(writer, value_.minVerkaufPreisCents)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UsedBookSettingsEntity)"
}
