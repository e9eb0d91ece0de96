/*
 * Converts SelfCheckoutResult to and from a JSON object holding one string field, warenkorbId,
 * through Moshi. Reading matches each key against the prebuilt options table, passes the matching
 * value to the string adapter and discards all other keys. The field must be present and non-null,
 * or reading throws. Writing emits that same single key.
 */
package eu.alvilio.data.model.storepayment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class SelfCheckoutResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SelfCheckoutResult>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("warenkorbId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "warenkorbId",
        )

    override fun fromJson(reader: JsonReader): SelfCheckoutResult {
        var warenkorbId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for warenkorbId and -1 for any key not in options, so unknown
            // fields fall to the skip branch.
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated warenkorbId key overwrites the earlier value, so the last one
                    // wins; an explicit JSON null throws at once.
                    warenkorbId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "warenkorbId",
                        "warenkorbId",
                        reader,
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached only after the whole object is consumed; a key that never appeared leaves
        // warenkorbId null and throws here.
        return SelfCheckoutResult(
            warenkorbId = warenkorbId
                ?: throw Util.missingProperty(
                    "warenkorbId",
                    "warenkorbId",
                    reader,
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SelfCheckoutResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("warenkorbId")
        stringAdapter.toJson(
            writer,
            value_.warenkorbId,
        )
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter")
            append('(')
            append("SelfCheckoutResult")
            append(')')
        }
    }
}
