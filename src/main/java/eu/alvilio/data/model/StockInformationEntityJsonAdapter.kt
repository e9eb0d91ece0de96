/*
 * Reads and writes StockInformationEntity as a JSON object with a string matnr and an integer
 * roughStockIndicator, both optional. fromJson fills each field from its own nullable adapter,
 * leaves absent or null keys as null and skips keys not listed in options. toJson writes both keys
 * in a fixed order, null values included, and refuses a null entity itself.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockInformationEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockInformationEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("matnr", "roughStockIndicator")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "matnr")

    /**
     * The boxed Integer type is used so that a JSON null decodes to null rather than failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "roughStockIndicator")

    override fun fromJson(reader: JsonReader): StockInformationEntity {
        var matnr: String? = null
        var roughStockIndicator: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> matnr = nullableStringAdapter.fromJson(reader)
                // A value beyond Int range or with a fraction makes this read throw.
                1 -> roughStockIndicator = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockInformationEntity(
                matnr = matnr,
                roughStockIndicator = roughStockIndicator
        )
    }

    override fun toJson(writer: JsonWriter, value_: StockInformationEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("matnr")
        nullableStringAdapter.toJson(writer, value_.matnr)
        writer.name("roughStockIndicator")
        nullableIntAdapter.toJson(writer, value_.roughStockIndicator)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("StockInformationEntity")
                .append(')')
    }
}
