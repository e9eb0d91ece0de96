/*
 * Reads and writes KopierschutzV4Entity as a JSON object with the keys text, langtext and
 * kopiergeschuetzt. Two delegates are obtained from Moshi when the adapter is built: one String
 * adapter serves both text properties and one Boolean adapter serves the flag. fromJson collects
 * the values into locals and builds the entity after endObject. toJson writes every key in a fixed
 * order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KopierschutzV4EntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KopierschutzV4Entity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "langtext",
        "kopiergeschuetzt",
    )

    /**
     * Shared by text and langtext, since both are nullable Strings with no qualifier annotations.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "kopiergeschuetzt",
    )

    override fun fromJson(reader: JsonReader): KopierschutzV4Entity {
        var text: String? = null
        var langtext: String? = null
        var kopiergeschuetzt: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order of options. -1 marks an unknown key, which is skipped
            // together with its value so the reader stays aligned on the next name.
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    langtext = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    kopiergeschuetzt = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KopierschutzV4Entity(
            text = text,
            langtext = langtext,
            kopiergeschuetzt = kopiergeschuetzt,
        )
    }

    override fun toJson(writer: JsonWriter, value: KopierschutzV4Entity?) {
        // A null entity is rejected here. Wrapping the adapter with nullSafe() handles a JSON null
        // before this point is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("langtext")
        nullableStringAdapter.toJson(writer, value.langtext)
        writer.name("kopiergeschuetzt")
        nullableBooleanAdapter.toJson(writer, value.kopiergeschuetzt)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("KopierschutzV4Entity").append(')')
    }
}
