/*
 * Converts SchulbuchV4Entity to and from a JSON object with four string-list keys. fromJson
 * matches each key against the options table and reads its value through one shared list adapter.
 * toJson writes the four keys in a fixed order through that same adapter.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SchulbuchV4EntityJsonAdapter internal constructor(
    moshi: Moshi,
) : JsonAdapter<SchulbuchV4Entity>() {

    /**
     * selectName returns each name's index in this list, so schulformen must stay 0 through
     * bundeslaender at 3 to match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "schulformen", "klassenstufen", "unterrichtsfaecher", "bundeslaender")

    /**
     * All four properties share this one adapter because each is a List<String>?.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "schulformen")

    /**
     * Capacity 39 is the exact length of the result: 21 for the prefix, 17 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SchulbuchV4Entity").append(')') }

    override fun fromJson(reader: JsonReader): SchulbuchV4Entity {
        var schulformen: List<String>? = null
        var klassenstufen: List<String>? = null
        var unterrichtsfaecher: List<String>? = null
        var bundeslaender: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped together with its value. A repeated key
            // overwrites the earlier value, and a missing key leaves its property null.
            when (reader.selectName(this.options)) {
                0 -> schulformen = this.nullableListOfStringAdapter.fromJson(reader)
                1 -> klassenstufen = this.nullableListOfStringAdapter.fromJson(reader)
                2 -> unterrichtsfaecher = this.nullableListOfStringAdapter.fromJson(reader)
                3 -> bundeslaender = this.nullableListOfStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return SchulbuchV4Entity(
            schulformen,
            klassenstufen,
            unterrichtsfaecher,
            bundeslaender,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SchulbuchV4Entity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe()" +
                    " to write nullable values.")
        }
        writer.beginObject()
        writer.name("schulformen")
        this.nullableListOfStringAdapter.toJson(writer, value_.schulformen)
        writer.name("klassenstufen")
        this.nullableListOfStringAdapter.toJson(writer, value_.klassenstufen)
        writer.name("unterrichtsfaecher")
        this.nullableListOfStringAdapter.toJson(writer, value_.unterrichtsfaecher)
        writer.name("bundeslaender")
        this.nullableListOfStringAdapter.toJson(writer, value_.bundeslaender)
        writer.endObject()
    }
}
