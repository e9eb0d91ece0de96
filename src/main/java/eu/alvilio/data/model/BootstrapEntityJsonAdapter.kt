/*
 * Reads and writes BootstrapEntity as a JSON object with the keys links, mandants and settings,
 * all of them required. Each value is passed to a delegate adapter that the constructor gets from
 * Moshi: two List adapters built from parameterized types, and one adapter for the nested settings
 * object. fromJson stores the matched values in nullable locals while it walks the object. It
 * throws unexpectedNull for a JSON null and missingProperty for an absent key. toJson writes the
 * three keys in a fixed order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BootstrapEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BootstrapEntity>() {
    /**
     * The name order fixes the selectName indices: 0 links, 1 mandants, 2 settings.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("links", "mandants",
        "settings")

    /**
     * The runtime type List<LinkEntity> is built explicitly because List::class.java alone has no
     * element type.
     */
    private val listOfLinkEntityAdapter: JsonAdapter<List<LinkEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LinkEntity::class.java),
            emptySet(), "links")

    private val listOfMandantEntityAdapter: JsonAdapter<List<MandantEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MandantEntity::class.java),
            emptySet(), "mandants")

    /**
     * The settings object is read and written entirely by the adapter that Moshi resolves for
     * BootstrapSettingsEntity.
     */
    private val bootstrapSettingsEntityAdapter: JsonAdapter<BootstrapSettingsEntity> =
        moshi.adapter(BootstrapSettingsEntity::class.java, emptySet(), "settings")

    /**
     * The capacity of 37 fits exactly: 21 characters of prefix, 15 for the entity name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BootstrapEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): BootstrapEntity {
        var links: List<LinkEntity>? = null
        var mandants: List<MandantEntity>? = null
        var settings: BootstrapSettingsEntity? = null
        // Nested lists and the settings object are consumed by their own adapters, so the loop
        // only sees the top-level keys.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    links = listOfLinkEntityAdapter.fromJson(reader)
                    // An explicit "links": null is rejected here instead of being treated as an
                    // absent key.
                    if (links == null) {
                        throw Util.unexpectedNull("links", "links", reader)
                    }
                }
                1 -> {
                    mandants = listOfMandantEntityAdapter.fromJson(reader)
                    if (mandants == null) {
                        throw Util.unexpectedNull("mandants", "mandants", reader)
                    }
                }
                2 -> {
                    settings = bootstrapSettingsEntityAdapter.fromJson(reader)
                    if (settings == null) {
                        throw Util.unexpectedNull("settings", "settings", reader)
                    }
                }
                -1 -> {
                    // Unknown top-level keys are skipped along with their whole value, including
                    // nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so an empty object {} is reported as missing links.
        return BootstrapEntity(
            links = links ?: throw Util.missingProperty("links", "links", reader),
            mandants = mandants ?: throw Util.missingProperty("mandants", "mandants", reader),
            settings = settings ?: throw Util.missingProperty("settings", "settings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BootstrapEntity?) {
        // A null entity throws; callers have to wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always contains links, mandants and settings in that order.
        writer.beginObject()
        writer.name("links")
        listOfLinkEntityAdapter.toJson(writer, value_.links)
        writer.name("mandants")
        listOfMandantEntityAdapter.toJson(writer, value_.mandants)
        writer.name("settings")
        bootstrapSettingsEntityAdapter.toJson(writer, value_.settings)
        writer.endObject()
    }
}
