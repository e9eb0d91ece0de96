/*
 * Reads and writes SearchCampaignEntity as a JSON object with the single key zielUrl, using a
 * nullable string adapter for the value.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchCampaignEntityJsonAdapter internal constructor(
    moshi: Moshi,
) : JsonAdapter<SearchCampaignEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("zielUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "zielUrl")

    /**
     * Capacity 42 matches the result: 21 for the prefix, 20 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SearchCampaignEntity").append(')') }

    override fun fromJson(reader: JsonReader): SearchCampaignEntity {
        var zielUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key other than zielUrl gives -1 and is skipped with its value. Without that key,
            // zielUrl stays null.
            when (reader.selectName(this.options)) {
                0 -> zielUrl = this.nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return SearchCampaignEntity(
            zielUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchCampaignEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe()" +
                    " to write nullable values.")
        }
        writer.beginObject()
        writer.name("zielUrl")
        // A null zielUrl is handed to the writer as null. Whether the key then appears in the
        // output depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value_.zielUrl)
        writer.endObject()
    }
}
