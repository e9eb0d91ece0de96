/*
 * Reads and writes FskV4Entity as a JSON object holding fskAlter and text. fromJson fills each
 * field from the Int or String adapter as its key appears. It ignores unknown keys and leaves
 * missing ones null. toJson writes both names in order and throws on a null entity.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FskV4EntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FskV4Entity>() {
    /**
     * Index 0 is fskAlter and index 1 is text, matching the branches in fromJson.
     */
    private val options: Options =
        Options.of(
            "fskAlter",
            "text",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "fskAlter",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "text",
        )

    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(")
            append("FskV4Entity")
            append(')')
        }

    override fun fromJson(reader: JsonReader): FskV4Entity {
        var fskAlter: Int? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For input {"fskAlter":16,"extra":1}, index 0 sets fskAlter to 16, extra gets -1 and
            // is skipped, and text stays null.
            when (reader.selectName(options)) {
                0 -> fskAlter = nullableIntAdapter.fromJson(reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FskV4Entity(
            fskAlter = fskAlter,
            text = text,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FskV4Entity?,
    ) {
        // Writing a nullable value needs a nullSafe() wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fskAlter")
        nullableIntAdapter.toJson(writer, value_.fskAlter)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
