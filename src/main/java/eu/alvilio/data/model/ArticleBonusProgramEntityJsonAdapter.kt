/*
 * Converts ArticleBonusProgramEntity to and from a JSON object by hand. fromJson collects each
 * field into a local variable, then checks that the required ones are present before building the
 * object. toJson always writes all five names in a fixed order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ArticleBonusProgramEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleBonusProgramEntity>() {
    /**
     * The index of each name here is the branch number used in fromJson, so reordering these
     * strings would put values into the wrong fields.
     */
    private val options = JsonReader.Options.of("text", "titel", "type", "hilfeUrl", "hilfeUrlText")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "text")
    /**
     * Same String type as stringAdapter, but its result is kept nullable, so a JSON null is stored
     * rather than rejected.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "hilfeUrl")

    override fun fromJson(reader: JsonReader): ArticleBonusProgramEntity {
        var text: String? = null
        var titel: String? = null
        var type: String? = null
        var hilfeUrl: String? = null
        var hilfeUrlText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails right here, before the rest of
                // the object is read. If a key appears twice, the later value wins.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> titel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titel", "titel", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // A null or absent hilfeUrl, and likewise hilfeUrlText, stays null without error.
                3 -> hilfeUrl = nullableStringAdapter.fromJson(reader)
                4 -> hilfeUrlText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is reported as missing, which is a different error
        // from the unexpected-null error thrown inside the loop.
        return ArticleBonusProgramEntity(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            titel = titel ?: throw Util.missingProperty("titel", "titel", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            hilfeUrl = hilfeUrl,
            hilfeUrlText = hilfeUrlText,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleBonusProgramEntity?) {
        // Only a non-null entity can be written; callers wanting null output must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("titel")
        stringAdapter.toJson(writer, value_.titel)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("hilfeUrl")
        nullableStringAdapter.toJson(writer, value_.hilfeUrl)
        writer.name("hilfeUrlText")
        nullableStringAdapter.toJson(writer, value_.hilfeUrlText)
        writer.endObject()
    }

    /**
     * The capacity is the exact result length: 21 characters for the prefix, 25 for the class name
     * and 1 for the parenthesis make 47.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ArticleBonusProgramEntity").append(')')
    }
}
