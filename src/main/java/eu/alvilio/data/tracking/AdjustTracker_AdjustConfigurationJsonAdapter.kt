/*
 * Converts between JSON objects and AdjustTracker.AdjustConfiguration, delegating the appToken
 * string and the nested events object to adapters obtained from the Moshi instance. fromJson
 * accepts keys in any order, matches them by index against options, skips unknown keys, and builds
 * the result only after the whole object has been read.
 */
package eu.alvilio.data.tracking

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AdjustTracker_AdjustConfigurationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdjustTracker.AdjustConfiguration>() {
    /**
     * The order of names here fixes the indexes that selectName returns: 0 for appToken, 1 for
     * events, -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appToken", "events")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "appToken")

    private val adjustEventsAdapter: JsonAdapter<AdjustTracker.AdjustEvents> =
        moshi.adapter(AdjustTracker.AdjustEvents::class.java, emptySet(), "events")

    public override fun fromJson(reader: JsonReader): AdjustTracker.AdjustConfiguration {
        var appToken: String? = null
        var events: AdjustTracker.AdjustEvents? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once, because both properties are non-null.
                0 -> appToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appToken",
                    "appToken", reader)
                1 -> events = adjustEventsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events",
                    "events", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are detected only here, after endObject; input {"appToken":"a"} throws
        // missingProperty for events.
        return AdjustTracker.AdjustConfiguration(
            appToken = appToken ?: throw Util.missingProperty("appToken", "appToken", reader),
            events = events ?: throw Util.missingProperty("events", "events", reader)
        )
    }

    /**
     * Writes both keys in a fixed order; a null value throws unless the adapter is wrapped with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: AdjustTracker.AdjustConfiguration?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appToken")
        stringAdapter.toJson(writer, value_.appToken)
        writer.name("events")
        adjustEventsAdapter.toJson(writer, value_.events)
        writer.endObject()
    }

    public override fun toString(): String = buildString(capacity = 55) {
            append("GeneratedJsonAdapter(").append("AdjustTracker.AdjustConfiguration").append(')')
        }
}
