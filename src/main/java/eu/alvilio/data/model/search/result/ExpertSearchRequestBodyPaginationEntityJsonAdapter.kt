/*
 * Maps ExpertSearchRequestBodyPaginationEntity to and from a JSON object with the keys
 * anzahlArtikelProSeite and gewuenschteSeite. One Int adapter from the Moshi instance serves both
 * keys. Reading accepts the keys in any order and skips unknown ones, but throws if either is null
 * or absent; writing always emits both in a fixed order.
 */
package eu.alvilio.data.model.search.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExpertSearchRequestBodyPaginationEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpertSearchRequestBodyPaginationEntity>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("anzahlArtikelProSeite", "gewuenschteSeite")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "anzahlArtikelProSeite")

    override fun fromJson(reader: JsonReader): ExpertSearchRequestBodyPaginationEntity {
        // Nullable boxed locals tell a key not yet seen apart from a value that was read, such as
        // 0.
        var anzahlArtikelProSeite: Int? = null
        var gewuenschteSeite: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and an explicit null throws a
                // JsonDataException naming the key and path.
                0 -> anzahlArtikelProSeite = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("anzahlArtikelProSeite", "anzahlArtikelProSeite",
                                reader)
                1 -> gewuenschteSeite = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("gewuenschteSeite", "gewuenschteSeite", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"gewuenschteSeite":2} fails here with a missing-property error for
        // anzahlArtikelProSeite.
        return ExpertSearchRequestBodyPaginationEntity(
                anzahlArtikelProSeite = anzahlArtikelProSeite ?: throw
                        Util.missingProperty("anzahlArtikelProSeite", "anzahlArtikelProSeite",
                                reader),
                gewuenschteSeite = gewuenschteSeite ?: throw
                        Util.missingProperty("gewuenschteSeite", "gewuenschteSeite", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExpertSearchRequestBodyPaginationEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("anzahlArtikelProSeite")
        intAdapter.toJson(writer, value_.anzahlArtikelProSeite)
        writer.name("gewuenschteSeite")
        intAdapter.toJson(writer, value_.gewuenschteSeite)
        writer.endObject()
    }

    /**
     * 61 is the exact result length: 21 prefix characters, 39 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("ExpertSearchRequestBodyPaginationEntity").append(')')
    }
}
