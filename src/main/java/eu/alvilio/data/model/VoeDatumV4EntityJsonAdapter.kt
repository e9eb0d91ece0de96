package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VoeDatumV4EntityJsonAdapter(moshi: Moshi) : JsonAdapter<VoeDatumV4Entity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tag", "monat", "jahr")
    
    /**
     * This one adapter reads and writes tag, monat and jahr. The "tag" label only names its first
     * use.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "tag")
    
    override fun fromJson(reader: JsonReader): VoeDatumV4Entity {
        reader.b()
        var tag: Int? = null
        var monat: Int? = null
        var jahr: Int? = null
        while (reader.f()) {
            // Branch numbers are positions in options. An unmatched name gives -1 and changes no
            // field.
            when (reader.R(options)) {
                -1 -> {
                    reader.w0()
                    reader.x0()
                }
                0 -> tag = nullableIntAdapter.fromJson(reader)
                1 -> monat = nullableIntAdapter.fromJson(reader)
                2 -> jahr = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.d()
        // Absent keys give null rather than an error, since every property is nullable.
        return VoeDatumV4Entity(tag = tag, monat = monat, jahr = jahr)
    }
    
    override fun toJson(writer: JsonWriter, value_: VoeDatumV4Entity?) {
        // Null is rejected; wrap the adapter with nullSafe() to accept it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("tag")
        nullableIntAdapter.toJson(writer, value_.tag)
        writer.j("monat")
        nullableIntAdapter.toJson(writer, value_.monat)
        writer.j("jahr")
        nullableIntAdapter.toJson(writer, value_.jahr)
        writer.e()
    }
    
    override fun toString(): String {
        // 38 = 21 for "GeneratedJsonAdapter(" + 16 for the name + 1 for ")".
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("VoeDatumV4Entity").append(')')
        return sb.toString()
    }
}
