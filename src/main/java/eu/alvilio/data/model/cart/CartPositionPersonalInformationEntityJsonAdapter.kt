/*
 * Converts the label and value entity to and from a JSON object, using one shared nullable String
 * adapter for both fields. When writing, a null field goes to the writer as JSON null, and the
 * writer leaves out that null and its key unless serializeNulls is on. When reading, missing keys
 * leave a field null and unknown keys are skipped.
 */
package eu.alvilio.data.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartPositionPersonalInformationEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartPositionPersonalInformationEntity>() {
    /**
     * selectName returns the position of a key in this list, so branches 0 and 1 in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    override fun toJson(
        writer: JsonWriter,
        value_: CartPositionPersonalInformationEntity?,
    ) {
        // A null entity is refused at the top level, so callers must use a nullSafe wrapper to
        // write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CartPositionPersonalInformationEntity {
        var label: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed with its whole value, for example {"x":[1,2]}, so
                    // the read goes on at the next key without failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CartPositionPersonalInformationEntity(
            label = label,
            value = value,
        )
    }

    override fun toString(): String =
        buildString(59) {
            append("GeneratedJsonAdapter(").append("CartPositionPersonalInformationEntity").append(')')
        }
}
