/*
 * Converts CartEntity to and from a JSON object whose keys match its property names. The
 * constructor fetches one delegate adapter per value type from the given Moshi instance. toJson
 * writes the keys in a fixed order. fromJson accepts them in any order, holds them in local
 * variables and builds the entity once the object is closed. Only warenkorbId is required and
 * non-null; the other four may be absent or null and then stay null.
 */
package eu.alvilio.data.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CartEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CartEntity>() {

    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list means changing the when branches to match.
     */
    private val options = JsonReader.Options.of(
        "warenkorbId",
        "positionen",
        "herausgefiltertePositionen",
        "gesamtAnzahl",
        "summe"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "warenkorbId")

    /**
     * Both list properties share this adapter; the parameterized List<CartPositionEntity> type
     * makes Moshi resolve a list adapter with CartPositionEntity elements.
     */
    private val nullableListOfCartPositionEntityAdapter: JsonAdapter<List<CartPositionEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CartPositionEntity::class.java
            ),
            emptySet(),
            "positionen"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "gesamtAnzahl")

    private val nullableCartSumEntityAdapter: JsonAdapter<CartSumEntity?> = moshi.adapter(CartSumEntity::class.java, emptySet(), "summe")

    /**
     * All five names are passed to the writer; for a null property the delegate receives null, and
     * whether that key then appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CartEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("warenkorbId")
        stringAdapter.toJson(writer, value_.warenkorbId)
        writer.name("positionen")
        nullableListOfCartPositionEntityAdapter.toJson(writer, value_.positionen)
        writer.name("herausgefiltertePositionen")
        nullableListOfCartPositionEntityAdapter.toJson(writer, value_.herausgefiltertePositionen)
        writer.name("gesamtAnzahl")
        nullableIntAdapter.toJson(writer, value_.gesamtAnzahl)
        writer.name("summe")
        nullableCartSumEntityAdapter.toJson(writer, value_.summe)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CartEntity {
        var warenkorbId: String? = null
        var positionen: List<CartPositionEntity>? = null
        var herausgefiltertePositionen: List<CartPositionEntity>? = null
        var gesamtAnzahl: Int? = null
        var summe: CartSumEntity? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that occurs twice overwrites its earlier value, since each branch simply
            // reassigns.
            when (reader.selectName(options)) {
                // An explicit JSON null for warenkorbId fails right here, while a missing
                // warenkorbId key fails only after endObject, at construction.
                0 -> warenkorbId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("warenkorbId", "warenkorbId", reader)
                1 -> positionen = nullableListOfCartPositionEntityAdapter.fromJson(reader)
                2 -> herausgefiltertePositionen = nullableListOfCartPositionEntityAdapter.fromJson(reader)
                3 -> gesamtAnzahl = nullableIntAdapter.fromJson(reader)
                4 -> summe = nullableCartSumEntityAdapter.fromJson(reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If positionen, herausgefiltertePositionen, gesamtAnzahl or summe are absent, they become
        // null instead of causing an error.
        return CartEntity(
            warenkorbId = warenkorbId
                ?: throw Util.missingProperty("warenkorbId", "warenkorbId", reader),
            positionen = positionen,
            herausgefiltertePositionen = herausgefiltertePositionen,
            gesamtAnzahl = gesamtAnzahl,
            summe = summe,
        )
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CartEntity").append(')')
    }
}
