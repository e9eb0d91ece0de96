/*
 * Converts between JSON objects and FarbeV4Entity values, where every field is optional. Reading
 * matches each key against the name table, reads known values through one nullable String adapter
 * and skips the rest. Writing emits all four names in table order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FarbeV4EntityJsonAdapter(moshi: Moshi) : JsonAdapter<FarbeV4Entity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "hexcode",
            "navigation", "typ")
    /**
     * The same nullable adapter serves all four fields, so JSON null is accepted for each.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "text")

    /**
     * The capacity 35 is the result's length: 21 characters of prefix, 13 of type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("FarbeV4Entity")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FarbeV4Entity {
        // No field is checked after the loop, so a key that never appears simply leaves that field
        // null.
        var text: String? = null
        var hexcode: String? = null
        var navigation: String? = null
        var typ: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> hexcode = nullableStringAdapter.fromJson(reader)
                2 -> navigation = nullableStringAdapter.fromJson(reader)
                3 -> typ = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, and a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FarbeV4Entity(
                text = text,
                hexcode = hexcode,
                navigation = navigation,
                typ = typ
        )
    }

    override fun toJson(writer: JsonWriter, value: FarbeV4Entity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("hexcode")
        nullableStringAdapter.toJson(writer, value.hexcode)
        writer.name("navigation")
        nullableStringAdapter.toJson(writer, value.navigation)
        writer.name("typ")
        nullableStringAdapter.toJson(writer, value.typ)
        writer.endObject()
    }
}
