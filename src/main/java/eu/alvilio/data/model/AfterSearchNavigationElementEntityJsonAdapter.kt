/*
 * Converts JSON objects to and from AfterSearchNavigationElementEntity. It reads each known key
 * through one of three shared nullable adapters, for Int, Boolean and String, and skips unknown
 * keys. While reading, fromJson records in a bit mask which of the two defaulted parameters
 * appeared. If both appeared, it calls the constructor directly. Otherwise it calls Kotlin's
 * synthetic defaults constructor through reflection and passes the mask, so the missing values are
 * filled in. The reflected constructor is cached after its first lookup. toJson writes all
 * thirteen keys in a fixed order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("DEPRECATION")
class AfterSearchNavigationElementEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AfterSearchNavigationElementEntity>() {
    /**
     * selectName returns positions in this list, and the when branches in fromJson match on those
     * positions, so the order here must stay in step with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("anzahlTreffer",
            "aktiv", "ebene", "parameter", "autoSelektiert", "id", "bezeichnung", "parameterwert",
            "minimum", "maximum", "absolutMinimum", "absolutMaximum", "farbwert")

    /**
     * This one instance is shared by all six Int fields, even though it is keyed by the first
     * field's name.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "anzahlTreffer")

    /**
     * Shared by both Boolean fields, aktiv and autoSelektiert.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "aktiv")

    /**
     * Shared by all five String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "parameter")

    /**
     * Marked volatile so a constructor found on one thread is visible to other threads. If two
     * threads race on first use, both simply perform the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AfterSearchNavigationElementEntity>? = null

    override fun fromJson(reader: JsonReader): AfterSearchNavigationElementEntity {
        var anzahlTreffer: Int? = null
        var aktiv: Boolean? = null
        var ebene: Int? = null
        var parameter: String? = null
        var autoSelektiert: Boolean? = null
        var id: String? = null
        var bezeichnung: String? = null
        var parameterwert: String? = null
        var minimum: Int? = null
        var maximum: Int? = null
        var absolutMinimum: Int? = null
        var absolutMaximum: Int? = null
        var farbwert: String? = null
        // Starts with all bits set, meaning every parameter still takes its default. Only bit 4
        // (autoSelektiert) and bit 12 (farbwert) are ever cleared. The bits of fields without
        // defaults stay set and have no effect.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the position in options for a known name, or -1 for an unknown name.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Drops an unknown key together with its value, however deeply nested, so
                    // extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value wins. An explicit JSON null is stored as
                // null.
                0 -> anzahlTreffer = this.nullableIntAdapter.fromJson(reader)
                1 -> aktiv = this.nullableBooleanAdapter.fromJson(reader)
                2 -> ebene = this.nullableIntAdapter.fromJson(reader)
                3 -> parameter = this.nullableStringAdapter.fromJson(reader)
                4 -> {
                    autoSelektiert = this.nullableBooleanAdapter.fromJson(reader)
                    // Clearing bit 4 records that the key was present, even when its value was
                    // null, so an explicit null overrides the false default.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> id = this.nullableStringAdapter.fromJson(reader)
                6 -> bezeichnung = this.nullableStringAdapter.fromJson(reader)
                7 -> parameterwert = this.nullableStringAdapter.fromJson(reader)
                8 -> minimum = this.nullableIntAdapter.fromJson(reader)
                9 -> maximum = this.nullableIntAdapter.fromJson(reader)
                10 -> absolutMinimum = this.nullableIntAdapter.fromJson(reader)
                11 -> absolutMaximum = this.nullableIntAdapter.fromJson(reader)
                12 -> {
                    farbwert = this.nullableStringAdapter.fromJson(reader)
                    // Same idea for parameter index 12, since 0x1000 is 1 shl 12.
                    mask0 = mask0 and 0x1000.inv()
                }
            }
        }
        // Example: if both keys are present, the mask is -1 with bits 4 and 12 cleared, which is
        // 0xFFFFEFEF, and the direct call runs. If only autoSelektiert is present, the mask is
        // 0xFFFFFFEF and the reflective path runs.
        reader.endObject()
        // Both defaulted fields present: call the primary constructor directly
        return if (mask0 == 0xffffefef.toInt()) {
            @Suppress("UNCHECKED_CAST")
            AfterSearchNavigationElementEntity(
                anzahlTreffer = anzahlTreffer, 
                aktiv = aktiv, 
                ebene = ebene, 
                parameter = parameter, 
                autoSelektiert = autoSelektiert, 
                id = id, 
                bezeichnung = bezeichnung, 
                parameterwert = parameterwert, 
                minimum = minimum, 
                maximum = maximum, 
                absolutMinimum = absolutMinimum, 
                absolutMaximum = absolutMaximum,
                farbwert = farbwert
            )
        } else {
            // These parameter types must match the synthetic constructor exactly: the thirteen
            // field types, then the Int mask, then DefaultConstructorMarker. Adding, removing or
            // reordering a field in the entity requires changing this list.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<AfterSearchNavigationElementEntity> =
                this.constructorRef ?:
                    AfterSearchNavigationElementEntity::class.java.getDeclaredConstructor(
                            Int::class.javaObjectType, Boolean::class.javaObjectType,
                            Int::class.javaObjectType, String::class.java,
                            Boolean::class.javaObjectType, String::class.java, String::class.java,
                            String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                        // Caching means the getDeclaredConstructor lookup normally runs only once
                        // per adapter instance.
                        this.constructorRef = it
                    }
            // The mask tells the constructor which arguments to replace. autoSelektiert becomes
            // false when bit 4 is set, and farbwert becomes null when bit 12 is set. The trailing
            // null fills the marker slot.
            localConstructor.newInstance(anzahlTreffer, aktiv, ebene, parameter, autoSelektiert, id,
                    bezeichnung, parameterwert, minimum, maximum, absolutMinimum, absolutMaximum,
                farbwert, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AfterSearchNavigationElementEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in this fixed order, whatever was present on input. Null fields are
        // passed to the nullable adapters rather than skipped here.
        writer.beginObject()
        writer.name("anzahlTreffer")
        this.nullableIntAdapter.toJson(writer, value_.anzahlTreffer)
        writer.name("aktiv")
        this.nullableBooleanAdapter.toJson(writer, value_.aktiv)
        writer.name("ebene")
        this.nullableIntAdapter.toJson(writer, value_.ebene)
        writer.name("parameter")
        this.nullableStringAdapter.toJson(writer, value_.parameter)
        writer.name("autoSelektiert")
        this.nullableBooleanAdapter.toJson(writer, value_.autoSelektiert)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("bezeichnung")
        this.nullableStringAdapter.toJson(writer, value_.bezeichnung)
        writer.name("parameterwert")
        this.nullableStringAdapter.toJson(writer, value_.parameterwert)
        writer.name("minimum")
        this.nullableIntAdapter.toJson(writer, value_.minimum)
        writer.name("maximum")
        this.nullableIntAdapter.toJson(writer, value_.maximum)
        writer.name("absolutMinimum")
        this.nullableIntAdapter.toJson(writer, value_.absolutMinimum)
        writer.name("absolutMaximum")
        this.nullableIntAdapter.toJson(writer, value_.absolutMaximum)
        writer.name("farbwert")
        this.nullableStringAdapter.toJson(writer, value_.farbwert)
        writer.endObject()
    }

    override fun toString(): String {
        // 56 is only the builder's starting capacity, not a limit on the result.
        return buildString(56) {
            append("GeneratedJsonAdapter(")
            append("AfterSearchNavigationElementEntity")
            append(')')
        }
    }
}
