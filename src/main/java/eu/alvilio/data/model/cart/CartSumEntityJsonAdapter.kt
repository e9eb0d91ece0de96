/*
 * Converts the two-field sum entity to and from a JSON object keyed betrag and waehrung. The
 * number uses a boxed Long adapter and the text uses a String adapter. Reading accepts any key
 * order and skips unknown keys. Writing hands a null field to the writer as JSON null.
 */
package eu.alvilio.data.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartSumEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartSumEntity>() {
    /**
     * Branch numbers 0 and 1 in fromJson are positions in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("betrag", "waehrung")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "betrag")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "waehrung")

    override fun toJson(
        writer: JsonWriter,
        value_: CartSumEntity?,
    ) {
        // A null entity is refused here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("betrag")
        nullableLongAdapter.toJson(writer, value_.betrag)
        writer.name("waehrung")
        nullableStringAdapter.toJson(writer, value_.waehrung)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CartSumEntity {
        var betrag: Long? = null
        var waehrung: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A non-integer number such as 12.5 makes the Long adapter throw; it is not
                // rounded.
                0 -> betrag = nullableLongAdapter.fromJson(reader)
                1 -> waehrung = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CartSumEntity(
            betrag = betrag,
            waehrung = waehrung,
        )
    }

    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("CartSumEntity").append(')')
        }
}
