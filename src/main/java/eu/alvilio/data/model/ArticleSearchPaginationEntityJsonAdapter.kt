/*
 * Converts ArticleSearchPaginationEntity to and from JSON using the naechsteSeiteVerfuegbar key.
 * The field is a non-null Boolean, so fromJson tracks it as nullable while reading and throws if
 * the value is null or the key is absent; false is never assumed as a default.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ArticleSearchPaginationEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleSearchPaginationEntity>() {
    private val options = JsonReader.Options.of("naechsteSeiteVerfuegbar")
    /**
     * Requests the adapter for the primitive boolean type, matching the non-null Boolean property.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "naechsteSeiteVerfuegbar"
    )

    override fun fromJson(reader: JsonReader): ArticleSearchPaginationEntity {
        // Kept as a boxed nullable so that null can mean "not seen yet"; a primitive would start
        // as false and hide a missing key.
        var naechsteSeiteVerfuegbar: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null is rejected here, while true and false are both accepted.
                0 -> naechsteSeiteVerfuegbar = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("naechsteSeiteVerfuegbar", "naechsteSeiteVerfuegbar", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input {} reaches here with the variable still null and fails as a missing
        // property.
        return ArticleSearchPaginationEntity(
            naechsteSeiteVerfuegbar = naechsteSeiteVerfuegbar
                ?: throw Util.missingProperty("naechsteSeiteVerfuegbar", "naechsteSeiteVerfuegbar", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleSearchPaginationEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("naechsteSeiteVerfuegbar")
        booleanAdapter.toJson(writer, value_.naechsteSeiteVerfuegbar)
        writer.endObject()
    }

    /**
     * 21 prefix characters, 29 for ArticleSearchPaginationEntity and 1 for the parenthesis give
     * 51.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ArticleSearchPaginationEntity").append(')')
    }
}
