/*
 * Converts BooksellerReviewEntity to and from a JSON object with twelve keys. fromJson matches
 * each key against options and reads the value into a nullable local with the adapter for that
 * field's type. Only after the closing brace does it build the entity and check the required
 * fields. toJson writes all twelve keys in a fixed order through the same adapters. Each adapter
 * is obtained from Moshi once, at construction, and one String? adapter serves all six optional
 * text fields.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * id, bewerterId, anzahlSterne, datum and promoted are required: a JSON null fails at once, a
 * missing key after the whole object has been read. The other fields may be null or missing.
 */
class BooksellerReviewEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BooksellerReviewEntity>() {
    /**
     * The index of each name is its branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "bewerterId",
        "anzahlSterne", "datum", "titel", "matNr", "bildUrl", "promoted", "text", "langbewertung",
        "kurzbewertung", "artikel")

    /**
     * Serves both id and bewerterId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Moshi's Short adapter rejects numbers outside -32768..32767, so a star count of 40000 fails
     * instead of wrapping around.
     */
    private val shortAdapter: JsonAdapter<Short> =
        moshi.adapter(Short::class.java, emptySet(), "anzahlSterne")

    /**
     * Non-null String adapter, used only for datum; the optional text fields go through
     * nullableStringAdapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "datum")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "titel")

    /**
     * A JSON null read here comes back as null, and the branch in fromJson turns that into an
     * error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "promoted")

    /**
     * Hands the nested artikel object to whatever adapter Moshi holds for ArticleCoverEntity.
     */
    private val nullableArticleCoverEntityAdapter: JsonAdapter<ArticleCoverEntity?> =
        moshi.adapter(ArticleCoverEntity::class.java, emptySet(), "artikel")

    override fun fromJson(reader: JsonReader): BooksellerReviewEntity {
        // Every local starts as null, so after the loop null on a required field means its key was
        // never seen.
        var id: Long? = null
        var bewerterId: Long? = null
        var anzahlSterne: Short? = null
        var datum: String? = null
        var titel: String? = null
        var matNr: String? = null
        var bildUrl: String? = null
        var promoted: Boolean? = null
        var text: String? = null
        var langbewertung: String? = null
        var kurzbewertung: String? = null
        var artikel: ArticleCoverEntity? = null
        // beginObject fails unless the next token opens an object, so a JSON array or a bare null
        // here is rejected.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key; a key that
            // appears twice overwrites its earlier value.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> bewerterId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bewerterId", "bewerterId", reader)
                2 -> anzahlSterne = shortAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("anzahlSterne", "anzahlSterne", reader)
                3 -> datum = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("datum", "datum", reader)
                // For the optional fields, a JSON null and a missing key both leave null.
                4 -> titel = nullableStringAdapter.fromJson(reader)
                5 -> matNr = nullableStringAdapter.fromJson(reader)
                6 -> bildUrl = nullableStringAdapter.fromJson(reader)
                7 -> promoted = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("promoted", "promoted", reader)
                8 -> text = nullableStringAdapter.fromJson(reader)
                9 -> langbewertung = nullableStringAdapter.fromJson(reader)
                10 -> kurzbewertung = nullableStringAdapter.fromJson(reader)
                11 -> artikel = nullableArticleCoverEntityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject comes before the required checks, so missingProperty is raised only after
        // every key has been read.
        reader.endObject()
        // Example: {"id":1,"bewerterId":2,"anzahlSterne":5,"datum":"x","promoted":false} builds a
        // review with every optional field null; without "promoted" the build throws here.
        return BooksellerReviewEntity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            bewerterId = bewerterId ?: throw Util.missingProperty("bewerterId", "bewerterId", reader),
            anzahlSterne = anzahlSterne
                ?: throw Util.missingProperty("anzahlSterne", "anzahlSterne", reader),
            datum = datum ?: throw Util.missingProperty("datum", "datum", reader),
            titel = titel,
            matNr = matNr,
            bildUrl = bildUrl,
            promoted = promoted ?: throw Util.missingProperty("promoted", "promoted", reader),
            text = text,
            langbewertung = langbewertung,
            kurzbewertung = kurzbewertung,
            artikel = artikel
        )
    }

    override fun toJson(writer: JsonWriter, value_: BooksellerReviewEntity?) {
        // Only non-null values are handled here; Moshi's nullSafe() wrapper writes a null before
        // this adapter is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Optional fields are passed on even when null; whether their key is then written depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("bewerterId")
        longAdapter.toJson(writer, value_.bewerterId)
        writer.name("anzahlSterne")
        shortAdapter.toJson(writer, value_.anzahlSterne)
        writer.name("datum")
        stringAdapter.toJson(writer, value_.datum)
        writer.name("titel")
        nullableStringAdapter.toJson(writer, value_.titel)
        writer.name("matNr")
        nullableStringAdapter.toJson(writer, value_.matNr)
        writer.name("bildUrl")
        nullableStringAdapter.toJson(writer, value_.bildUrl)
        writer.name("promoted")
        booleanAdapter.toJson(writer, value_.promoted)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("langbewertung")
        nullableStringAdapter.toJson(writer, value_.langbewertung)
        writer.name("kurzbewertung")
        nullableStringAdapter.toJson(writer, value_.kurzbewertung)
        writer.name("artikel")
        nullableArticleCoverEntityAdapter.toJson(writer, value_.artikel)
        writer.endObject()
    }

    /**
     * Capacity 44 is the exact text length: 21 characters for "GeneratedJsonAdapter(", 22 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("BooksellerReviewEntity").append(')')
    }
}
