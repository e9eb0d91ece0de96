/*
 * Converts ProductSearchSuggestionEntity to and from a JSON object keyed label, type, matnr and
 * shop. fromJson reads the object in one pass and puts each value into a local nullable, chosen by
 * the key's index in options. It builds the entity only after endObject, so every required field
 * is checked once the whole object has been read. A key present with a JSON null fails at once,
 * while a key that never appears fails at construction. A repeated key keeps its last value.
 */
package eu.alvilio.data.model.search.suggestion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import eu.alvilio.data.model.ShopV4Entity

class ProductSearchSuggestionEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductSearchSuggestionEntity>() {

    /**
     * This order is the contract with the when branches below: label is 0, type 1, matnr 2 and
     * shop 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("label", "type", "matnr", "shop")
    /**
     * One String adapter serves label, type and matnr.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")
    private val shopV4EntityAdapter: JsonAdapter<ShopV4Entity> =
        moshi.adapter(ShopV4Entity::class.java, emptySet(), "shop")

    override fun fromJson(reader: JsonReader): ProductSearchSuggestionEntity {
        var label: String? = null
        var type: String? = null
        var matnr: String? = null
        var shop: ShopV4Entity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value here throws unexpectedNull, which is a different error from the
                // missingProperty thrown when the key is absent.
                0 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> matnr = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("matnr", "matnr", reader)
                3 -> shop = shopV4EntityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shop", "shop", reader)
                -1 -> {
                    // Unknown key: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductSearchSuggestionEntity(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            matnr = matnr ?: throw Util.missingProperty("matnr", "matnr", reader),
            shop = shop ?: throw Util.missingProperty("shop", "shop", reader)
        )
    }

    /**
     * Writes all four keys in a fixed order, whatever order they were read in.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ProductSearchSuggestionEntity?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("matnr")
        stringAdapter.toJson(writer, value.matnr)
        writer.name("shop")
        shopV4EntityAdapter.toJson(writer, value.shop)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 51 equals the length of the result: 21 for the prefix, 29 for the type name and
        // 1 for the closing parenthesis.
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("ProductSearchSuggestionEntity")
            append(')')
        }
    }
}
