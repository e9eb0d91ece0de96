/*
 * Converts TabEntity to and from a JSON object through Moshi, which finds this class by name since
 * TabEntity carries @JsonClass. fromJson matches keys against the options table, keeps known
 * values in locals, skips the rest, and builds the entity once the object is closed. toJson writes
 * all eight keys back in a fixed order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "UNCHECKED_CAST")
class TabEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TabEntity>() {

    /**
     * Each key's position is the index selectName returns, so the when branches in fromJson depend
     * on this order; reordering keys without renumbering branches would fill the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ueberschrift", "linkziel",
            "mobilBild", "tabletBild", "alternativText", "bedingungen", "label", "trackingId")

    /**
     * Shared by ueberschrift, bedingungen and label, whose parameters accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "ueberschrift")

    /**
     * Shared by the five required strings; it still returns null for a JSON null, which is why
     * every use is followed by an unexpectedNull throw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "linkziel")

    override fun toString(): String {
        // The capacity equals the result's length: 21 prefix characters, 9 for TabEntity and the
        // closing parenthesis give 31.
        return StringBuilder(31).append("GeneratedJsonAdapter(").append("TabEntity").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): TabEntity {
        // Each slot starts null, so after the loop null means a required key never appeared.
        var ueberschrift: String? = null
        var linkziel: String? = null
        var mobilBild: String? = null
        var tabletBild: String? = null
        var alternativText: String? = null
        var bedingungen: String? = null
        var label: String? = null
        var trackingId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its later value.
            when (reader.selectName(options)) {
                0 -> {
                    ueberschrift = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    linkziel = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("linkziel", "linkziel", reader)
                }
                2 -> {
                    mobilBild = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("mobilBild", "mobilBild", reader)
                }
                3 -> {
                    tabletBild = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tabletBild", "tabletBild",
                                    reader)
                }
                4 -> {
                    alternativText = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("alternativText",
                                    "alternativText", reader)
                }
                5 -> {
                    bedingungen = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    label = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    trackingId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("trackingId", "trackingId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // an unknown key is ignored whatever its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only here: an object lacking trackingId is read to its end,
        // then missingProperty throws for trackingId.
        return TabEntity(
                ueberschrift = ueberschrift,
                linkziel = linkziel ?: throw Util.missingProperty("linkziel", "linkziel", reader),
                mobilBild = mobilBild ?: throw Util.missingProperty("mobilBild", "mobilBild",
                        reader),
                tabletBild = tabletBild ?: throw Util.missingProperty("tabletBild",
                        "tabletBild", reader),
                alternativText = alternativText ?: throw Util.missingProperty("alternativText",
                        "alternativText", reader),
                bedingungen = bedingungen,
                label = label,
                trackingId = trackingId ?: throw Util.missingProperty("trackingId", "trackingId",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TabEntity?) {
        // A null entity is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ueberschrift")
        // Null optional values go to the writer, whose serializeNulls setting decides whether the
        // pair appears.
        nullableStringAdapter.toJson(writer, value_.ueberschrift)
        writer.name("linkziel")
        stringAdapter.toJson(writer, value_.linkziel)
        writer.name("mobilBild")
        stringAdapter.toJson(writer, value_.mobilBild)
        writer.name("tabletBild")
        stringAdapter.toJson(writer, value_.tabletBild)
        writer.name("alternativText")
        stringAdapter.toJson(writer, value_.alternativText)
        writer.name("bedingungen")
        nullableStringAdapter.toJson(writer, value_.bedingungen)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("trackingId")
        stringAdapter.toJson(writer, value_.trackingId)
        writer.endObject()
    }
}
