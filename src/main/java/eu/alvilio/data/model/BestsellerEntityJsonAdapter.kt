/*
 * Converts BestsellerEntity to and from a JSON object with the keys titel and componentId, both
 * nullable strings handled by one Moshi string adapter. fromJson loops over the object's names,
 * fills whichever of the two it recognizes and skips the rest, so missing keys become null. toJson
 * writes the two names in a fixed order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ## GeneratedJsonAdapter für [BestsellerEntity]
 */
public class BestsellerEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BestsellerEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("titel", "componentId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "titel")

    override fun fromJson(reader: JsonReader): BestsellerEntity {
        var titel: String? = null
        var componentId: String? = null
        reader.beginObject()
        // The when expression is the loop's whole body, and each pass reads exactly one name and
        // its value.
        while (reader.hasNext())
            when (reader.selectName(this.options)) {
                0 -> titel = this.nullableStringAdapter.fromJson(reader)
                1 -> componentId = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the next hasNext and selectName
                    // calls aligned on a name.
                    reader.skipValue()
                }
            }
        reader.endObject()
        return BestsellerEntity(
            titel = titel,
            componentId = componentId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BestsellerEntity?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("titel")
        // A null titel goes through writer.nullValue(), so the key is written only if the writer
        // serializes nulls.
        this.nullableStringAdapter.toJson(writer, value_.titel)
        writer.name("componentId")
        this.nullableStringAdapter.toJson(writer, value_.componentId)
        writer.endObject()
    }

    /**
     * 38 = 21 for the prefix + 16 for BestsellerEntity + 1, which is the exact length of the built
     * string.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append(
            "BestsellerEntity").append(')') }
}
