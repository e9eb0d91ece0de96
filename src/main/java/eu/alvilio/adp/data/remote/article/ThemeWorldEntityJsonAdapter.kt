/*
 * Converts between JSON objects and ThemeWorldEntity for Moshi. fromJson reads the five known keys
 * through one nullable String adapter and records in a bitmask which keys it saw. It then builds
 * the entity with the primary constructor when all five were present, or otherwise with Kotlin's
 * defaults constructor, which it finds by reflection and caches in constructorRef. toJson writes
 * the five fields back in a fixed order and rejects a null entity.
 */
package eu.alvilio.adp.data.remote.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ThemeWorldEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThemeWorldEntity>() {
    /**
     * The order of the keys here fixes the indexes that selectName returns in fromJson: 0 for
     * ueberschrift through 4 for linktext.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ueberschrift",
            "bildPhone", "bildTablet", "link", "linktext")

    /**
     * One adapter serves all five fields because each is a nullable String. The last argument only
     * names the property in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(
            String::class.java, emptySet(), "ueberschrift")

    @Volatile
    private var constructorRef: Constructor<ThemeWorldEntity>? = null

    override fun fromJson(reader: JsonReader): ThemeWorldEntity {
        var ueberschrift: String? = null
        var bildPhone: String? = null
        var bildTablet: String? = null
        var link: String? = null
        var linktext: String? = null
        // Each of the low five bits stands for one field and starts set. Reading a field's key
        // clears its bit, so bits that stay set mark fields that should keep their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ueberschrift = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    bildPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    bildTablet = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    linktext = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // response do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with its low five bits cleared, which means every key was present. For
        // example, a body holding only link clears just 0x8, which leaves -9 and takes the else
        // branch.
        return if (mask0 == 0xffffffe0.toInt()) {
            ThemeWorldEntity(
                    ueberschrift = ueberschrift,
                    bildPhone = bildPhone,
                    bildTablet = bildTablet,
                    link = link,
                    linktext = linktext
            )
        } else {
            // This constructor takes the five values, the mask and a marker. It applies the
            // declared default to each field whose bit is still set.
            val localConstructor: Constructor<ThemeWorldEntity> = this.constructorRef ?:
            ThemeWorldEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            // The marker argument is passed as null; only its type is needed to select this
            // constructor.
            localConstructor.newInstance(
                    ueberschrift,
                    bildPhone,
                    bildTablet,
                    link,
                    linktext,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ThemeWorldEntity?) {
        // A null entity cannot be written here; the adapter must be wrapped with nullSafe() to
        // write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null fields appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("ueberschrift")
        nullableStringAdapter.toJson(writer, value.ueberschrift)
        writer.name("bildPhone")
        nullableStringAdapter.toJson(writer, value.bildPhone)
        writer.name("bildTablet")
        nullableStringAdapter.toJson(writer, value.bildTablet)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("linktext")
        nullableStringAdapter.toJson(writer, value.linktext)
        writer.endObject()
    }

    /**
     * The capacity 38 is the exact length of the result: 21 characters, plus 16, plus 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ThemeWorldEntity").append(')')
    }
}
