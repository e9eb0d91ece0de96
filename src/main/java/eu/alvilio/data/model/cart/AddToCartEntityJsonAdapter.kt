/*
 * Converts AddToCartEntity to and from a JSON object with the keys warenkorbId and positionen.
 * Each value goes to an adapter taken from the Moshi instance at construction. fromJson gathers
 * the keys in any order into nullable locals, skips unknown ones, and builds the entity only after
 * the object closes, so an absent or null key fails instead of producing a partial object. toJson
 * writes the keys back in a fixed order.
 */
package eu.alvilio.data.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddToCartEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AddToCartEntity>() {
    /**
     * selectName returns 0 for warenkorbId, 1 for positionen and -1 for any other key, so this
     * order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("warenkorbId", "positionen")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "warenkorbId")

    private val listOfAddToCartPositionEntityAdapter:
            JsonAdapter<List<AddToCartPositionEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AddToCartPositionEntity::class.java), emptySet(), "positionen")

    override fun fromJson(reader: JsonReader): AddToCartEntity {
        var warenkorbId: String? = null
        var positionen: List<AddToCartPositionEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while a key given twice keeps its last
                // value.
                0 -> warenkorbId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("warenkorbId", "warenkorbId", reader)
                1 -> positionen = listOfAddToCartPositionEntityAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("positionen", "positionen", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"warenkorbId":"a"} passes the loop but throws missingProperty for positionen
        // here.
        return AddToCartEntity(
            warenkorbId = warenkorbId ?: throw Util.missingProperty("warenkorbId",
                    "warenkorbId", reader),
            positionen = positionen ?: throw Util.missingProperty("positionen", "positionen",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddToCartEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("warenkorbId")
        stringAdapter.toJson(writer, value.warenkorbId)
        writer.name("positionen")
        listOfAddToCartPositionEntityAdapter.toJson(writer, value.positionen)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("AddToCartEntity").append(')') }
}
