/*
 * Converts FormV4Entity to and from a JSON object with Moshi. fromJson matches each key against
 * the options table and passes its value to the Long or String adapter for that slot. Unknown keys
 * are skipped, and absent keys leave their field null. toJson writes all four names in a fixed
 * order through the same adapters and refuses a null entity.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FormV4EntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FormV4Entity>() {
    /**
     * Indexes 0 to 3 of this table are the branch numbers in fromJson, so reordering the names
     * here must be matched there.
     */
    private val options: Options =
        Options.of(
            "identNr",
            "navigation",
            "typ",
            "text",
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "identNr",
        )

    /**
     * One String adapter serves navigation, typ and text, since all three share the type String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "navigation",
        )

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(")
            append("FormV4Entity")
            append(')')
        }

    override fun fromJson(reader: JsonReader): FormV4Entity {
        var identNr: Long? = null
        var navigation: String? = null
        var typ: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a listed name or -1, and a repeated key overwrites
            // the value read earlier.
            when (reader.selectName(options)) {
                0 -> identNr = nullableLongAdapter.fromJson(reader)
                1 -> navigation = nullableStringAdapter.fromJson(reader)
                2 -> typ = nullableStringAdapter.fromJson(reader)
                3 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned, so the next loop pass
                    // starts at a name; nested objects and arrays are skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FormV4Entity(
            identNr = identNr,
            navigation = navigation,
            typ = typ,
            text = text,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FormV4Entity?,
    ) {
        // Nulls are rejected here rather than written, and the message points to nullSafe() for
        // that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identNr")
        nullableLongAdapter.toJson(writer, value_.identNr)
        writer.name("navigation")
        nullableStringAdapter.toJson(writer, value_.navigation)
        writer.name("typ")
        nullableStringAdapter.toJson(writer, value_.typ)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
