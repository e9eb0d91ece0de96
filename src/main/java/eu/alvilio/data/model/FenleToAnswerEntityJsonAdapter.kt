/*
 * Converts between JSON objects and FenleToAnswerEntity values, whose single field favoriten is a
 * required list. The list and each of its elements are handled by an adapter that Moshi resolves
 * for the parameterized list type. This class only checks that the field is present and non-null.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FenleToAnswerEntityJsonAdapter(moshi: Moshi) : JsonAdapter<FenleToAnswerEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("favoriten")
    private val listOfSimpleFavoriteBooksellerProfileEntityAdapter: JsonAdapter<List<SimpleFavoriteBooksellerProfileEntity>> = moshi.adapter<List<SimpleFavoriteBooksellerProfileEntity>>(Types.newParameterizedType(List::class.java, SimpleFavoriteBooksellerProfileEntity::class.java),
            emptySet(), "favoriten")

    override fun fromJson(reader: JsonReader): FenleToAnswerEntity {
        var favoriten: List<SimpleFavoriteBooksellerProfileEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for favoriten throws here, while an empty array is accepted and
                // gives an empty list.
                0 -> favoriten = listOfSimpleFavoriteBooksellerProfileEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favoriten", "favoriten", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the favoriten key never appeared, the still-null variable throws a missing-property
        // error.
        return FenleToAnswerEntity(
                favoriten = favoriten ?: throw Util.missingProperty("favoriten", "favoriten", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FenleToAnswerEntity?) {
        // A null entity is refused rather than written as JSON null; wrap the adapter with
        // nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("favoriten")
        listOfSimpleFavoriteBooksellerProfileEntityAdapter.toJson(writer, value.favoriten)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(53) {
            append("GeneratedJsonAdapter(")
            append("FenleToAnswerEntity")
            append(')')
        }
    }
}
