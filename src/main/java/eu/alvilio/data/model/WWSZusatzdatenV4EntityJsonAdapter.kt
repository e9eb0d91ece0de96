/*
 * Turns WWSZusatzdatenV4Entity into a JSON object and back. fromJson walks the object's keys, uses
 * the index from selectName to choose the target local, and builds the entity only after
 * endObject. The three string fields share one delegate, and the nested warengruppeSbs object goes
 * to a TextV4Entity adapter from the same Moshi instance. toJson writes all four names in
 * declaration order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WWSZusatzdatenV4EntityJsonAdapter(moshi: Moshi) : JsonAdapter<WWSZusatzdatenV4Entity>() {
    /**
     * Branches 0 to 3 below must line up with this order. Adding a key here without a matching
     * branch would silently drop its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("aufmachung", "medienindex", "sprachindex", "warengruppeSbs")
    
    /**
     * Labelled "aufmachung" but reused for medienindex and sprachindex, since all three are
     * String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "aufmachung")
    
    private val nullableTextV4EntityAdapter: JsonAdapter<TextV4Entity?> = moshi.adapter(TextV4Entity::class.java, emptySet(), "warengruppeSbs")
    
    override fun fromJson(reader: JsonReader): WWSZusatzdatenV4Entity {
        reader.beginObject()
        var aufmachung: String? = null
        var medienindex: String? = null
        var sprachindex: String? = null
        var warengruppeSbs: TextV4Entity? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For -1 the reader is still positioned on the name, so it is skipped together
                    // with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> aufmachung = nullableStringAdapter.fromJson(reader)
                1 -> medienindex = nullableStringAdapter.fromJson(reader)
                2 -> sprachindex = nullableStringAdapter.fromJson(reader)
                // The nested object is parsed wholly by the delegate, which leaves the reader at
                // this object's next key.
                3 -> warengruppeSbs = nullableTextV4EntityAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every field starts as null, so an empty object {} gives an entity with all four values
        // null.
        return WWSZusatzdatenV4Entity(aufmachung = aufmachung, medienindex = medienindex, sprachindex = sprachindex,
            warengruppeSbs = warengruppeSbs)
    }
    
    override fun toJson(writer: JsonWriter, value_: WWSZusatzdatenV4Entity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output order is fixed regardless of the order in which the keys were read.
        writer.beginObject()
        writer.name("aufmachung")
        nullableStringAdapter.toJson(writer, value_.aufmachung)
        writer.name("medienindex")
        nullableStringAdapter.toJson(writer, value_.medienindex)
        writer.name("sprachindex")
        nullableStringAdapter.toJson(writer, value_.sprachindex)
        writer.name("warengruppeSbs")
        nullableTextV4EntityAdapter.toJson(writer, value_.warengruppeSbs)
        writer.endObject()
    }
    
    override fun toString(): String {
        // 44 matches the final length: 21 for the prefix, 22 for "WWSZusatzdatenV4Entity" and 1
        // for the closing parenthesis.
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(").append("WWSZusatzdatenV4Entity").append(')')
        return sb.toString()
    }
}
