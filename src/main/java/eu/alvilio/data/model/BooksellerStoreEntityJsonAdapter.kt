/*
 * Reads and writes BooksellerStoreEntity as a JSON object with Moshi. Only sapId is required. The
 * three name fields accept a string, JSON null, or no key at all, and become null in the last two
 * cases. fromJson gathers the values into locals in a single pass and builds the entity once the
 * object closes. toJson writes all four keys in a fixed order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BooksellerStoreEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BooksellerStoreEntity>() {
    /**
     * The list order sets the indices in fromJson: 0 sapId, 1 nameVoll, 2 name, 3 nameZusatz.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sapId", "nameVoll", "name",
        "nameZusatz")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "sapId")

    /**
     * This single nullable String adapter is shared by all three name fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nameVoll")

    /**
     * The capacity of 43 fits exactly: 21 characters of prefix, 21 for the entity name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("BooksellerStoreEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): BooksellerStoreEntity {
        var sapId: Long? = null
        var nameVoll: String? = null
        var name: String? = null
        var nameZusatz: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sapId = longAdapter.fromJson(reader)
                    // A JSON null for sapId fails at once, while a missing sapId is caught after
                    // the loop.
                    if (sapId == null) {
                        throw Util.unexpectedNull("sapId", "sapId", reader)
                    }
                }
                // The string fields have no null check, so a JSON null and a missing key give the
                // same result.
                1 -> nameVoll = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> nameZusatz = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys not in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // sapId is the only property checked for presence.
        return BooksellerStoreEntity(
            sapId = sapId ?: throw Util.missingProperty("sapId", "sapId", reader),
            nameVoll = nameVoll,
            name = name,
            nameZusatz = nameZusatz
        )
    }

    override fun toJson(writer: JsonWriter, value_: BooksellerStoreEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key order is fixed, so the output does not depend on the order of the input.
        writer.beginObject()
        writer.name("sapId")
        longAdapter.toJson(writer, value_.sapId)
        writer.name("nameVoll")
        nullableStringAdapter.toJson(writer, value_.nameVoll)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("nameZusatz")
        nullableStringAdapter.toJson(writer, value_.nameZusatz)
        writer.endObject()
    }
}
