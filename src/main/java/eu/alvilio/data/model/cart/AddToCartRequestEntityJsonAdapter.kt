/*
 * Maps AddToCartRequestEntity to and from a JSON object whose single key, positionen, holds an
 * array. Each element is decoded through the adapter Moshi supplies for
 * AddToCartPositionRequestEntity. Unknown keys are skipped, and a missing or null positionen
 * throws rather than yielding an empty list. toJson writes the one key and rejects a null value.
 */
package eu.alvilio.data.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddToCartRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AddToCartRequestEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("positionen")

    /**
     * An empty JSON array is accepted and yields an empty list; only a null or absent value fails.
     */
    private val listOfAddToCartPositionRequestEntityAdapter:
            JsonAdapter<List<AddToCartPositionRequestEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AddToCartPositionRequestEntity::class.java), emptySet(), "positionen")

    override fun fromJson(reader: JsonReader): AddToCartRequestEntity {
        var positionen: List<AddToCartPositionRequestEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A second positionen key replaces the first list instead of merging with it.
                0 -> positionen = listOfAddToCartPositionRequestEntityAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("positionen", "positionen", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddToCartRequestEntity(
            positionen = positionen ?: throw Util.missingProperty("positionen", "positionen",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddToCartRequestEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("positionen")
        listOfAddToCartPositionRequestEntityAdapter.toJson(writer, value.positionen)
        writer.endObject()
    }

    /**
     * 44 is the label's exact length: 21 + 22 + 1 characters.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("AddToCartRequestEntity").append(')') }
}
