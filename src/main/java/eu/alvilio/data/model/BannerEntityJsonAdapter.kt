/*
 * Converts BannerEntity to and from a JSON object whose only known key, tabs, must be present and
 * non-null. Unlike the nullable adapters beside it, fromJson fails instead of building an entity
 * with missing data. A JSON null and a missing key each raise their own error, built by Moshi's
 * Util helpers.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ## GeneratedJsonAdapter für [BannerEntity]
 */
public class BannerEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BannerEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("tabs")

    private val tabListEntityAdapter: JsonAdapter<TabListEntity> =
        moshi.adapter(TabListEntity::class.java, emptySet(), "tabs")

    override fun fromJson(reader: JsonReader): BannerEntity {
        // This is nullable only while parsing, and the check after the loop turns it into the
        // non-null constructor argument.
        var tabs: TabListEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A literal "tabs": null throws here at once, and the error names both the
                // property and the JSON key.
                0 -> tabs = this.tabListEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabs",
                        "tabs", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BannerEntity(
            tabs = tabs ?: throw Util.missingProperty("tabs", "tabs", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BannerEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tabs")
        this.tabListEntityAdapter.toJson(writer, value_.tabs)
        writer.endObject()
    }

    /**
     * 34 = 21 for the prefix + 12 for BannerEntity + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("BannerEntity").append(')')
        }
}
