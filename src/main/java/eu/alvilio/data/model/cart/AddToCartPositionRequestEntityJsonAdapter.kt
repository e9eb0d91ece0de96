/*
 * Handles the JSON form of AddToCartPositionRequestEntity, an object with artikelnummer and menge.
 * fromJson accepts the two keys in any order, skips others, and throws when either is missing or
 * null, so a parsed item always carries both values. toJson rejects a null value and writes
 * artikelnummer then menge.
 */
package eu.alvilio.data.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddToCartPositionRequestEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<AddToCartPositionRequestEntity>() {
    /**
     * Index 0 is artikelnummer and 1 is menge, matching the when branches below; any other key
     * yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("artikelnummer",
            "menge")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "artikelnummer")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "menge")

    override fun fromJson(reader: JsonReader): AddToCartPositionRequestEntity {
        var artikelnummer: String? = null
        var menge: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> artikelnummer = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("artikelnummer", "artikelnummer", reader)
                1 -> menge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menge",
                        "menge", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"menge":2,"x":1} skips x but fails here because artikelnummer never arrived.
        return AddToCartPositionRequestEntity(
            artikelnummer = artikelnummer ?: throw Util.missingProperty("artikelnummer",
                    "artikelnummer", reader),
            menge = menge ?: throw Util.missingProperty("menge", "menge", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddToCartPositionRequestEntity?) {
        // Only non-null values are written; callers needing null output must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("artikelnummer")
        stringAdapter.toJson(writer, value.artikelnummer)
        writer.name("menge")
        intAdapter.toJson(writer, value.menge)
        writer.endObject()
    }

    /**
     * 52 matches the label: 21 + 30 + 1 characters.
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("AddToCartPositionRequestEntity").append(')')
            }
}
