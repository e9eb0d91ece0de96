/*
 * Reads and writes AddToCartPositionEntity as a JSON object with the keys id, artikelnummer and
 * menge. One string adapter serves both text fields and an int adapter handles menge. Keys may
 * arrive in any order and unknown keys are skipped; values land in nullable locals, and the entity
 * is built only once the object closes. toJson rejects a null value and emits the three keys in
 * declaration order.
 */
package eu.alvilio.data.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddToCartPositionEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<AddToCartPositionEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "artikelnummer",
            "menge")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Built from the primitive int type, so menge must be readable as an Int; a fractional or
     * out-of-range number fails inside this adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "menge")

    override fun fromJson(reader: JsonReader): AddToCartPositionEntity {
        var id: String? = null
        var artikelnummer: String? = null
        var menge: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> artikelnummer = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("artikelnummer", "artikelnummer", reader)
                2 -> menge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menge",
                        "menge", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next key, so
                    // extra fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddToCartPositionEntity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            artikelnummer = artikelnummer ?: throw Util.missingProperty("artikelnummer",
                    "artikelnummer", reader),
            menge = menge ?: throw Util.missingProperty("menge", "menge", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddToCartPositionEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("artikelnummer")
        stringAdapter.toJson(writer, value.artikelnummer)
        writer.name("menge")
        intAdapter.toJson(writer, value.menge)
        writer.endObject()
    }

    /**
     * 45 is the label's exact length: 21 + 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("AddToCartPositionEntity").append(')') }
}
