/*
 * Converts ArticleBonusProgramResponseEntity to and from JSON by reading and writing a single
 * bonuskarten key. The list adapter is obtained from Moshi when the adapter is built. Moshi then
 * parses each element as an ArticleBonusProgramEntity, so each element must meet that type's
 * required-field rules.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ArticleBonusProgramResponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleBonusProgramResponseEntity>() {
    private val options = JsonReader.Options.of("bonuskarten")
    /**
     * The parameterized List type makes Moshi return a collection adapter that reads and writes
     * each element with the ArticleBonusProgramEntity adapter.
     */
    private val listOfArticleBonusProgramEntityAdapter = moshi.adapter<List<ArticleBonusProgramEntity>>(
        Types.newParameterizedType(
            List::class.java,
            ArticleBonusProgramEntity::class.java
        ),
        emptySet(),
        "bonuskarten"
    )

    override fun fromJson(reader: JsonReader): ArticleBonusProgramResponseEntity {
        var bonuskarten: List<ArticleBonusProgramEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null list is rejected, but an empty array is accepted as an empty list.
                0 -> bonuskarten = listOfArticleBonusProgramEntityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bonuskarten", "bonuskarten", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArticleBonusProgramResponseEntity(
            bonuskarten = bonuskarten ?: throw Util.missingProperty("bonuskarten", "bonuskarten", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleBonusProgramResponseEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bonuskarten")
        listOfArticleBonusProgramEntityAdapter.toJson(writer, value_.bonuskarten)
        writer.endObject()
    }

    /**
     * Capacity 55 is 21 prefix characters plus the 33-letter class name plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ArticleBonusProgramResponseEntity").append(')')
    }
}
