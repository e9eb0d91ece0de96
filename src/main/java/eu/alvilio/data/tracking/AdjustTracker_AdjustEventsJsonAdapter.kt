/*
 * Reads and writes AdjustTracker.AdjustEvents as a flat JSON object of three string tokens,
 * sharing one String adapter for all of them. Keys may appear in any order, and extra keys are
 * skipped together with their values. Each of the three must be present and non-null, or fromJson
 * throws.
 */
package eu.alvilio.data.tracking

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AdjustTracker_AdjustEventsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdjustTracker.AdjustEvents>() {
    /**
     * A key's position in this list is the index selectName returns: purchase 0, addToWishlist 1,
     * notificationsOn 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("purchase", "addToWishlist", "notificationsOn")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "purchase")

    public override fun fromJson(reader: JsonReader): AdjustTracker.AdjustEvents {
        var purchase: String? = null
        var addToWishlist: String? = null
        var notificationsOn: String? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, because each branch assigns without
        // checking.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> purchase = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchase",
                    "purchase", reader)
                1 -> addToWishlist = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addToWishlist",
                    "addToWishlist", reader)
                2 -> notificationsOn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificationsOn",
                    "notificationsOn", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value of the unknown key, including nested objects
                    // or arrays, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order, so when none are present the error names
        // purchase.
        return AdjustTracker.AdjustEvents(
            purchase = purchase ?: throw Util.missingProperty("purchase", "purchase", reader),
            addToWishlist = addToWishlist ?: throw Util.missingProperty("addToWishlist", "addToWishlist", reader),
            notificationsOn = notificationsOn ?: throw Util.missingProperty("notificationsOn", "notificationsOn", reader)
        )
    }

    /**
     * Output always holds the three keys in this order, each written through the same String
     * adapter.
     */
    public override fun toJson(writer: JsonWriter, value_: AdjustTracker.AdjustEvents?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchase")
        stringAdapter.toJson(writer, value_.purchase)
        writer.name("addToWishlist")
        stringAdapter.toJson(writer, value_.addToWishlist)
        writer.name("notificationsOn")
        stringAdapter.toJson(writer, value_.notificationsOn)
        writer.endObject()
    }

    public override fun toString(): String = buildString(capacity = 48) {
            append("GeneratedJsonAdapter(").append("AdjustTracker.AdjustEvents").append(')')
        }
}
