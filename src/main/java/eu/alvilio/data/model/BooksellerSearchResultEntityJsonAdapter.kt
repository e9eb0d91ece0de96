/*
 * Reads and writes BooksellerSearchResultEntity as a JSON object with the Int keys seite,
 * anzahlSeiten, elementeProSeite and anzahlElementeTotal plus the list elemente. The Moshi
 * instance passed to the constructor supplies the delegate adapters once. fromJson makes a single
 * pass over the object, puts each matched key into a nullable local, and builds the entity only
 * after the closing brace. Any field that is missing or set to JSON null makes it throw. toJson
 * always writes all five keys in one fixed order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BooksellerSearchResultEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BooksellerSearchResultEntity>() {
    /**
     * The position of each name here is the index that selectName returns, so 0 is seite and 4 is
     * elemente; reordering this list without changing the when branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("seite", "anzahlSeiten",
        "elementeProSeite", "anzahlElementeTotal", "elemente")

    /**
     * A single Int adapter serves all four numeric fields; "seite" is only the name Moshi attaches
     * to this lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "seite")

    /**
     * The List type is built at runtime with Types.newParameterizedType because List::class.java
     * carries no element type; each element is read and written by whatever adapter Moshi resolves
     * for BooksellerProfileEntity.
     */
    private val listOfBooksellerProfileEntityAdapter: JsonAdapter<List<BooksellerProfileEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BooksellerProfileEntity::class.java),
            emptySet(), "elemente")

    /**
     * The capacity of 50 fits exactly: 21 characters of prefix, 28 for the entity name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("BooksellerSearchResultEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): BooksellerSearchResultEntity {
        // Every local starts as null, so a null left after the loop means the key never appeared.
        var seite: Int? = null
        var anzahlSeiten: Int? = null
        var elementeProSeite: Int? = null
        var anzahlElementeTotal: Int? = null
        var elemente: List<BooksellerProfileEntity>? = null
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    seite = intAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here with unexpectedNull, which is kept
                    // apart from the missingProperty error for an absent key.
                    if (seite == null) {
                        throw Util.unexpectedNull("seite", "seite", reader)
                    }
                }
                1 -> {
                    anzahlSeiten = intAdapter.fromJson(reader)
                    if (anzahlSeiten == null) {
                        throw Util.unexpectedNull("anzahlSeiten", "anzahlSeiten", reader)
                    }
                }
                2 -> {
                    elementeProSeite = intAdapter.fromJson(reader)
                    if (elementeProSeite == null) {
                        throw Util.unexpectedNull("elementeProSeite", "elementeProSeite", reader)
                    }
                }
                3 -> {
                    anzahlElementeTotal = intAdapter.fromJson(reader)
                    if (anzahlElementeTotal == null) {
                        throw Util.unexpectedNull("anzahlElementeTotal", "anzahlElementeTotal",
                            reader)
                    }
                }
                4 -> {
                    elemente = listOfBooksellerProfileEntityAdapter.fromJson(reader)
                    if (elemente == null) {
                        throw Util.unexpectedNull("elemente", "elemente", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped as name and value together; skipping only the name
                    // would leave the value to be read as the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, and it must run before the checks below so the reader
        // is past the object.
        reader.endObject()
        // Named arguments are evaluated in order, so the first absent key is the one reported; for
        // {"seite":1} that is anzahlSeiten.
        return BooksellerSearchResultEntity(
            seite = seite ?: throw Util.missingProperty("seite", "seite", reader),
            anzahlSeiten = anzahlSeiten ?: throw Util.missingProperty("anzahlSeiten",
                "anzahlSeiten", reader),
            elementeProSeite = elementeProSeite ?: throw Util.missingProperty("elementeProSeite",
                "elementeProSeite", reader),
            anzahlElementeTotal = anzahlElementeTotal ?: throw
            Util.missingProperty("anzahlElementeTotal", "anzahlElementeTotal", reader),
            elemente = elemente ?: throw Util.missingProperty("elemente", "elemente", reader)
        )
    }

    /**
     * A null entity is rejected, because this adapter handles only non-null values unless it is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BooksellerSearchResultEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this order no matter what order they had in the input JSON.
        writer.beginObject()
        writer.name("seite")
        intAdapter.toJson(writer, value_.seite)
        writer.name("anzahlSeiten")
        intAdapter.toJson(writer, value_.anzahlSeiten)
        writer.name("elementeProSeite")
        intAdapter.toJson(writer, value_.elementeProSeite)
        writer.name("anzahlElementeTotal")
        intAdapter.toJson(writer, value_.anzahlElementeTotal)
        writer.name("elemente")
        listOfBooksellerProfileEntityAdapter.toJson(writer, value_.elemente)
        writer.endObject()
    }
}
