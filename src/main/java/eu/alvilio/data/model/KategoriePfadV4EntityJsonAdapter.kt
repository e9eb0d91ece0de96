/*
 * Converts KategoriePfadV4Entity to and from a JSON object with the keys identNr, text and
 * fuehrend. Delegate adapters for Long, String and Boolean are fetched once from the given Moshi,
 * when the adapter is built. Both directions route each property through these delegates, so any
 * field may be absent or null. The instance holds no state that changes between calls.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KategoriePfadV4EntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KategoriePfadV4Entity>() {
    /**
     * selectName returns 0, 1 or 2 in this key order, so the when branches in fromJson must keep
     * the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identNr", "text", "fuehrend")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "identNr",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "fuehrend",
    )

    override fun fromJson(reader: JsonReader): KategoriePfadV4Entity {
        var identNr: Long? = null
        var text: String? = null
        var fuehrend: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is dropped together with its value. A repeated key
            // overwrites the earlier value, and a missing key leaves its local null.
            when (reader.selectName(options)) {
                0 -> {
                    identNr = nullableLongAdapter.fromJson(reader)
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    fuehrend = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KategoriePfadV4Entity(
            identNr = identNr,
            text = text,
            fuehrend = fuehrend,
        )
    }

    override fun toJson(writer: JsonWriter, value: KategoriePfadV4Entity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identNr")
        nullableLongAdapter.toJson(writer, value.identNr)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("fuehrend")
        nullableBooleanAdapter.toJson(writer, value.fuehrend)
        writer.endObject()
    }

    /**
     * The capacity of 43 is 21 + 21 + 1 characters, the exact length of the label.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("KategoriePfadV4Entity").append(')')
    }
}
