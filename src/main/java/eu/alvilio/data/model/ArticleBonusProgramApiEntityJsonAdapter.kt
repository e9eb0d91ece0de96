/*
 * Moshi adapter that reads and writes ArticleBonusProgramApiEntity by hand. fromJson walks the
 * object's names, resolves the single known key through options, delegates the list body to a list
 * adapter obtained from the Moshi instance, and skips every other name. toJson writes that one
 * key.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticleBonusProgramApiEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleBonusProgramApiEntity>() {
    /**
     * selectName returns 0 for "bonuskarten" and -1 for any other name; the when in fromJson
     * relies on these values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bonuskarten")

    private val listOfArticleBonusProgramEntityAdapter: JsonAdapter<List<ArticleBonusProgramEntity>> = moshi.adapter(Types.newParameterizedType(List::class.java, ArticleBonusProgramEntity::class.java), emptySet(), "bonuskarten")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ArticleBonusProgramApiEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): ArticleBonusProgramApiEntity {
        var bonuskarten: List<ArticleBonusProgramEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once; if the key repeats, the later
                    // value replaces the earlier one.
                    bonuskarten = listOfArticleBonusProgramEntityAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("bonuskarten", "bonuskarten", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is only detected after the whole object has been consumed, so {} throws
        // missingProperty.
        return ArticleBonusProgramApiEntity(
            bonuskarten = bonuskarten ?: throw Util.missingProperty("bonuskarten", "bonuskarten", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleBonusProgramApiEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bonuskarten")
        listOfArticleBonusProgramEntityAdapter.toJson(writer, value_.bonuskarten)
        writer.endObject()
    }
}
