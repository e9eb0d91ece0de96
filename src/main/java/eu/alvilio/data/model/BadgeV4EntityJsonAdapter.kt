/*
 * Converts BadgeV4Entity to and from a JSON object with the keys text, farbe_designsystem and
 * badge, all of them nullable strings. One string adapter from Moshi handles all three values in
 * both directions. Reading accepts the keys in any order, leaves missing ones null and drops
 * unknown ones. Writing visits the three names in the fixed order text, farbe_designsystem, badge.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ## GeneratedJsonAdapter für [BadgeV4Entity]
 */
public class BadgeV4EntityJsonAdapter(moshi: Moshi) : JsonAdapter<BadgeV4Entity>() {

    /**
     * The indices 0, 1 and 2 map to text, farbe_designsystem and badge in the branches of
     * fromJson's when. Reordering this list without changing those branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "farbe_designsystem",
            "badge")

    /**
     * A single adapter is enough because all three fields are String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): BadgeV4Entity {
        var text: String? = null
        var farbe_designsystem: String? = null
        var badge: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> text = this.nullableStringAdapter.fromJson(reader)
                1 -> farbe_designsystem = this.nullableStringAdapter.fromJson(reader)
                // If a key repeats, its later value overwrites the earlier one.
                2 -> badge = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is consumed name first and then value, which keeps the reader
                    // positioned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BadgeV4Entity(
            text = text,
            farbe_designsystem = farbe_designsystem,
            badge = badge,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BadgeV4Entity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        this.nullableStringAdapter.toJson(writer, value_.text)
        writer.name("farbe_designsystem")
        this.nullableStringAdapter.toJson(writer, value_.farbe_designsystem)
        writer.name("badge")
        this.nullableStringAdapter.toJson(writer, value_.badge)
        writer.endObject()
    }

    /**
     * 35 = 21 for GeneratedJsonAdapter( + 13 for BadgeV4Entity + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BadgeV4Entity").append(')')
    }
}
