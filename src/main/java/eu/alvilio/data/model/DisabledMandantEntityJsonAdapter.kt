/*
 * Converts between JSON objects and DisabledMandantEntity values, with all nine fields required
 * and non-null in both directions. Reading walks the object's keys once, matches each against the
 * name table and hands the value to one of three shared value adapters, then checks that every
 * field was seen before building the entity. Writing emits the same nine names in table order
 * through those adapters. The name table and the branch numbers in fromJson must stay in step,
 * since a key's position in the table is the number it selects.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DisabledMandantEntityJsonAdapter(moshi: Moshi) : JsonAdapter<DisabledMandantEntity>() {
    /**
     * Positions 0 to 8 here are the numbers selectName returns, so adding or reordering a name
     * means renumbering the matching branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mandantId",
            "expirationDate", "expirationReasonTitle", "expirationReasonMessage",
            "expirationReasonMandantSelection", "expirationReasonButton1", "expirationReasonButton2",
            "expirationReasonButton3", "webUrl")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "mandantId")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            emptySet(), "expirationDate")
    /**
     * One String adapter serves all seven text fields; the name passed is only that of the first
     * field it serves.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "expirationReasonTitle")

    override fun fromJson(reader: JsonReader): DisabledMandantEntity {
        reader.beginObject()
        // Each field starts as null so that, after the loop, null means the key never appeared.
        var mandantId: Int? = null
        var expirationDate: Long? = null
        var expirationReasonTitle: String? = null
        var expirationReasonMessage: String? = null
        var expirationReasonMandantSelection: String? = null
        var expirationReasonButton1: String? = null
        var expirationReasonButton2: String? = null
        var expirationReasonButton3: String? = null
        var webUrl: String? = null
        while (reader.hasNext()) {
            // For example, the key webUrl selects 8 and is read as a string, while a key not in
            // the table selects -1. A repeated key is read again, and the later value replaces the
            // earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws here at once, before the rest of the
                // object is read, instead of being left for the missing-field check.
                0 -> mandantId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mandantId", "mandantId", reader)
                1 -> expirationDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationDate", "expirationDate", reader)
                2 -> expirationReasonTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationReasonTitle", "expirationReasonTitle", reader)
                3 -> expirationReasonMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationReasonMessage", "expirationReasonMessage", reader)
                4 -> expirationReasonMandantSelection = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationReasonMandantSelection", "expirationReasonMandantSelection", reader)
                5 -> expirationReasonButton1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationReasonButton1", "expirationReasonButton1", reader)
                6 -> expirationReasonButton2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationReasonButton2", "expirationReasonButton2", reader)
                7 -> expirationReasonButton3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationReasonButton3", "expirationReasonButton3", reader)
                8 -> webUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("webUrl", "webUrl", reader)
                -1 -> {
                    // Unknown keys are dropped, name and value, so extra fields in the input do
                    // not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field still null here was absent from the object, and its argument throws a
        // missing-property error naming that field.
        return DisabledMandantEntity(
                mandantId = mandantId ?: throw Util.missingProperty("mandantId", "mandantId", reader),
                expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate", "expirationDate", reader),
                expirationReasonTitle = expirationReasonTitle ?: throw Util.missingProperty("expirationReasonTitle", "expirationReasonTitle", reader),
                expirationReasonMessage = expirationReasonMessage ?: throw Util.missingProperty("expirationReasonMessage", "expirationReasonMessage", reader),
                expirationReasonMandantSelection = expirationReasonMandantSelection ?: throw Util.missingProperty("expirationReasonMandantSelection", "expirationReasonMandantSelection", reader),
                expirationReasonButton1 = expirationReasonButton1 ?: throw Util.missingProperty("expirationReasonButton1", "expirationReasonButton1", reader),
                expirationReasonButton2 = expirationReasonButton2 ?: throw Util.missingProperty("expirationReasonButton2", "expirationReasonButton2", reader),
                expirationReasonButton3 = expirationReasonButton3 ?: throw Util.missingProperty("expirationReasonButton3", "expirationReasonButton3", reader),
                webUrl = webUrl ?: throw Util.missingProperty("webUrl", "webUrl", reader)
        )
    }

    /**
     * A null value is refused rather than written as JSON null; callers who need that must use the
     * nullSafe wrapper the message names.
     */
    override fun toJson(writer: JsonWriter, value: DisabledMandantEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine names are always written, in the order of the name table, so output from this
        // method reads back through fromJson.
        writer.beginObject()
        writer.name("mandantId")
        intAdapter.toJson(writer, value.mandantId)
        writer.name("expirationDate")
        longAdapter.toJson(writer, value.expirationDate)
        writer.name("expirationReasonTitle")
        stringAdapter.toJson(writer, value.expirationReasonTitle)
        writer.name("expirationReasonMessage")
        stringAdapter.toJson(writer, value.expirationReasonMessage)
        writer.name("expirationReasonMandantSelection")
        stringAdapter.toJson(writer, value.expirationReasonMandantSelection)
        writer.name("expirationReasonButton1")
        stringAdapter.toJson(writer, value.expirationReasonButton1)
        writer.name("expirationReasonButton2")
        stringAdapter.toJson(writer, value.expirationReasonButton2)
        writer.name("expirationReasonButton3")
        stringAdapter.toJson(writer, value.expirationReasonButton3)
        writer.name("webUrl")
        stringAdapter.toJson(writer, value.webUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 43 is the exact length of the result: 21 characters for the prefix with its
        // parenthesis, 21 for the type name and 1 for the closing parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("DisabledMandantEntity")
            append(')')
        }
    }
}
