/*
 * Reads and writes CartErrorEntity as a JSON object with one string under the key grund and passes
 * the string itself to the adapter Moshi supplies. On read, unknown keys are skipped, and grund
 * must be both present and non-null.
 */
package eu.alvilio.data.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartErrorEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CartErrorEntity>() {

    private val options = JsonReader.Options.of("grund")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "grund")

    /**
     * A null entity throws here instead of being written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CartErrorEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("grund")
        stringAdapter.toJson(writer, value_.grund)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CartErrorEntity {
        var grund: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null raises an unexpected-null error at once; an absent key is
                // reported only after endObject, when the entity is built.
                0 -> grund = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "grund", "grund", reader
                )
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CartErrorEntity(grund = grund ?: throw Util.missingProperty("grund", "grund", reader))
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CartErrorEntity").append(')')
    }
}
