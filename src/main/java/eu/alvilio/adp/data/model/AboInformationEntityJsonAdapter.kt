/*
 * Converts AboInformationEntity to and from JSON with Moshi, passing each value to one of three
 * nullable sub-adapters that are looked up once, when the adapter is constructed. toJson writes
 * all eleven keys in a fixed order. fromJson accepts keys in any order, maps each one to a branch
 * by its position in the options table, and builds the entity after the object closes. The options
 * order and the when branches must stay aligned, because selectName returns an index into options.
 */
package eu.alvilio.adp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AboInformationEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AboInformationEntity>() {

    /**
     * The position of each name is the index selectName returns in fromJson, from checked at 0 to
     * anzeigeStreichpreis at 10, so inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("checked",
            "guthaben", "schaltflaechenText", "ueberschrift", "anzeigePreisZusatzInformation",
            "steuerInformation", "submitUrl", "anzeigePreis", "zusatzInformation",
            "kundenGuthabenText", "anzeigeStreichpreis")

    /**
     * The boxed Boolean type lets a JSON null map to a Kotlin null; the last argument only labels
     * the lookup for Moshi.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType, emptySet(),
            "checked"
        )

    /**
     * This single String adapter serves all nine String properties; guthaben is just the label
     * passed at lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "guthaben")

    /**
     * The adapter is looked up through a parameterized type, because a plain class token cannot
     * carry the String element type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "zusatzInformation")

    override fun toJson(writer: JsonWriter, value: AboInformationEntity?) {
        // A null entity is rejected instead of being written as JSON null; callers that need null
        // output must wrap the adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null property is handed to its sub-adapter as null, so whether its key appears depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("checked")
        nullableBooleanAdapter.toJson(writer, value.checked)
        writer.name("guthaben")
        nullableStringAdapter.toJson(writer, value.guthaben)
        writer.name("schaltflaechenText")
        nullableStringAdapter.toJson(writer, value.schaltflaechenText)
        writer.name("ueberschrift")
        nullableStringAdapter.toJson(writer, value.ueberschrift)
        writer.name("anzeigePreisZusatzInformation")
        nullableStringAdapter.toJson(writer, value.anzeigePreisZusatzInformation)
        writer.name("steuerInformation")
        nullableStringAdapter.toJson(writer, value.steuerInformation)
        writer.name("submitUrl")
        nullableStringAdapter.toJson(writer, value.submitUrl)
        writer.name("anzeigePreis")
        nullableStringAdapter.toJson(writer, value.anzeigePreis)
        writer.name("zusatzInformation")
        nullableListOfStringAdapter.toJson(writer, value.zusatzInformation)
        writer.name("kundenGuthabenText")
        nullableStringAdapter.toJson(writer, value.kundenGuthabenText)
        writer.name("anzeigeStreichpreis")
        nullableStringAdapter.toJson(writer, value.anzeigeStreichpreis)
        writer.endObject()
    }

    /**
     * Every local starts as null and keeps that value unless its key appears, so an empty object
     * {} yields an entity whose eleven properties are all null; if a key repeats, its last value
     * wins.
     */
    override fun fromJson(reader: JsonReader): AboInformationEntity {
        var checked: Boolean? = null
        var guthaben: String? = null
        var schaltflaechenText: String? = null
        var ueberschrift: String? = null
        var anzeigePreisZusatzInformation: String? = null
        var steuerInformation: String? = null
        var submitUrl: String? = null
        var anzeigePreis: String? = null
        var zusatzInformation: List<String>? = null
        var kundenGuthabenText: String? = null
        var anzeigeStreichpreis: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched key's index in options, or -1 for any other key, so
            // no else branch is needed.
            when (reader.selectName(options)) {
                0 -> {
                    checked = nullableBooleanAdapter.fromJson(reader)
                }

                1 -> {
                    guthaben = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    schaltflaechenText = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    ueberschrift = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    anzeigePreisZusatzInformation = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    steuerInformation = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    submitUrl = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    anzeigePreis = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    zusatzInformation = nullableListOfStringAdapter.fromJson(reader)
                }

                9 -> {
                    kundenGuthabenText = nullableStringAdapter.fromJson(reader)
                }

                10 -> {
                    anzeigeStreichpreis = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // input never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader positioned for whatever value comes next
        // in the enclosing document.
        reader.endObject()
        return AboInformationEntity(
            checked = checked,
            guthaben = guthaben,
            schaltflaechenText = schaltflaechenText,
            ueberschrift = ueberschrift,
            anzeigePreisZusatzInformation = anzeigePreisZusatzInformation,
            steuerInformation = steuerInformation,
            submitUrl = submitUrl,
            anzeigePreis = anzeigePreis,
            zusatzInformation = zusatzInformation,
            kundenGuthabenText = kundenGuthabenText,
            anzeigeStreichpreis = anzeigeStreichpreis
        )
    }

    override fun toString(): String {
        // The capacity 42 is exactly the length of GeneratedJsonAdapter(AboInformationEntity), the
        // string this returns.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("AboInformationEntity")
            append(')')
        }
    }
}
