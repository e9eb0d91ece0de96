/*
 * Converts ShopV4Entity to and from a JSON object keyed identNr, label, kurzbezeichnung and name.
 * fromJson reads the object key by key, maps each name to an index through an option table, and
 * hands the value to an int or string adapter taken from Moshi at construction. toJson writes the
 * four keys in a fixed order. All fields are optional, so an absent key and an explicit null both
 * read as null.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShopV4EntityJsonAdapter(moshi: Moshi): JsonAdapter<ShopV4Entity>() {
    /**
     * The order of these names fixes the indexes that selectName returns and fromJson switches on,
     * so reordering them means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identNr", "label",
        "kurzbezeichnung", "name")

    /**
     * The boxed Integer type lets a JSON null come back as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "identNr")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "label")

    public override fun fromJson(reader: JsonReader): ShopV4Entity {
        var identNr: Int? = null
        var label: String? = null
        var kurzbezeichnung: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their value, so extra fields in the
                    // input don't break reading.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> identNr = nullableIntAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                2 -> kurzbezeichnung = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ShopV4Entity(
            identNr = identNr,
            label = label,
            kurzbezeichnung = kurzbezeichnung,
            name = name)
    }

    public override fun toJson(writer: JsonWriter, value_: ShopV4Entity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identNr")
        nullableIntAdapter.toJson(writer, value_.identNr)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("kurzbezeichnung")
        nullableStringAdapter.toJson(writer, value_.kurzbezeichnung)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ShopV4Entity" + ")"
    }
}
