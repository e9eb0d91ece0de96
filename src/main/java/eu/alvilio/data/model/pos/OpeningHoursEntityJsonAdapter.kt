/*
 * Converts OpeningHoursEntity to and from a JSON object with the keys wochentag, uhrZeiten,
 * urzeitenListe and beschreibung. toJson writes every property through the matching delegate
 * adapter. fromJson reads keys in any order and records in a bit mask whether beschreibung
 * appeared. It then calls either the primary constructor or a cached reflective constructor that
 * lets Kotlin apply the default for beschreibung.
 */
package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/* ktlint-disable no-wildcard-imports */
internal class OpeningHoursEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<OpeningHoursEntity>() {
    /**
     * The key order here fixes the indexes selectName returns, and the branches in fromJson match
     * those indexes, so reordering breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("wochentag", "uhrZeiten",
        "urzeitenListe", "beschreibung")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "wochentag")

    /**
     * Delegate for the nested string lists, built once from the parameterized type
     * List<List<String>>.
     */
    private val nullableListOfListOfStringAdapter: JsonAdapter<List<List<String>>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Types.newParameterizedType(List::class.java, String::class.java)), emptySet(),
            "urzeitenListe")

    @Volatile
    private var constructorRef: Constructor<OpeningHoursEntity>? = null

/* ktlint-disable no-wildcard-imports */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OpeningHoursEntity").append(')')
    }

    override fun toJson(writer: JsonWriter, value: OpeningHoursEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wochentag")
        this.nullableStringAdapter.toJson(writer, value.wochentag)
        writer.name("uhrZeiten")
        this.nullableStringAdapter.toJson(writer, value.uhrZeiten)
        writer.name("urzeitenListe")
        this.nullableListOfListOfStringAdapter.toJson(writer, value.urzeitenListe)
        writer.name("beschreibung")
        this.nullableStringAdapter.toJson(writer, value.beschreibung)
        writer.endObject()
    }

 override fun fromJson(reader: JsonReader): OpeningHoursEntity {
        // All bits start set; bit 3 (0x8) stands for beschreibung and stays set while that key is
        // missing, marking it for its default.
        var bitCache = -1
        var wochentag: String? = null
        var uhrZeiten: String? = null
        var urzeitenListe: List<List<String>>? = null
        var beschreibung: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    wochentag = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    uhrZeiten = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    urzeitenListe = this.nullableListOfListOfStringAdapter.fromJson(reader)
                }
                3 -> {
                    beschreibung = this.nullableStringAdapter.fromJson(reader)
                    // Clearing bit 3 turns -1 into -9 (0xfffffff7), recording that beschreibung
                    // came from JSON, even as an explicit null.
                    bitCache = bitCache and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Only beschreibung has a default, so -9 means every defaulted parameter was supplied and
        // the plain constructor suffices; an object without beschreibung leaves -1 and takes the
        // reflective path.
        return if (bitCache == 0xfffffff7.toInt()) {
            OpeningHoursEntity(
                wochentag = wochentag,
                uhrZeiten = uhrZeiten,
                urzeitenListe = urzeitenListe,
                beschreibung = beschreibung
            )
        } else {
            val constructorRef: Constructor<OpeningHoursEntity> = this.constructorRef ?:
            OpeningHoursEntity::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, List::class.java, String::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            constructorRef.newInstance(
                wochentag,
                uhrZeiten,
                urzeitenListe,
                beschreibung,
                bitCache,
                null
            )
        }
    }
}
