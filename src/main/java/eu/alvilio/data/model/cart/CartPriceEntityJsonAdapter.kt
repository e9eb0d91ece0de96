/*
 * Reads and writes the four-field price entity as a flat JSON object. The two Long fields go
 * through a boxed Long adapter and the two String fields through a String adapter. When reading,
 * keys may come in any order, absent keys leave their field null, and unknown keys are skipped.
 * When writing, a null field is handed to the writer as JSON null.
 */
package eu.alvilio.data.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartPriceEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartPriceEntity>() {
    /**
     * selectName returns the position of a key in this list, so branches 0 to 3 in fromJson depend
     * on this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("verkaufsbetrag", "streichbetrag", "grundpreis", "waehrung")
    /**
     * javaObjectType requests the boxed java.lang.Long adapter, which accepts and writes JSON
     * null; the primitive long adapter would reject null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "verkaufsbetrag")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "grundpreis")

    override fun toJson(
        writer: JsonWriter,
        value_: CartPriceEntity?,
    ) {
        // A null entity is refused at the top level instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verkaufsbetrag")
        nullableLongAdapter.toJson(writer, value_.verkaufsbetrag)
        writer.name("streichbetrag")
        nullableLongAdapter.toJson(writer, value_.streichbetrag)
        writer.name("grundpreis")
        nullableStringAdapter.toJson(writer, value_.grundpreis)
        writer.name("waehrung")
        nullableStringAdapter.toJson(writer, value_.waehrung)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CartPriceEntity {
        var verkaufsbetrag: Long? = null
        var streichbetrag: Long? = null
        var grundpreis: String? = null
        var waehrung: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> verkaufsbetrag = nullableLongAdapter.fromJson(reader)
                1 -> streichbetrag = nullableLongAdapter.fromJson(reader)
                2 -> grundpreis = nullableStringAdapter.fromJson(reader)
                3 -> waehrung = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // A key that is not one of the four names is dropped together with its value,
                    // even a nested object, so parsing goes on at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value read wins, because each branch simply overwrites
        // its variable.
        return CartPriceEntity(
            verkaufsbetrag = verkaufsbetrag,
            streichbetrag = streichbetrag,
            grundpreis = grundpreis,
            waehrung = waehrung,
        )
    }

    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("CartPriceEntity").append(')')
        }
}
