/*
 * Converts PostAboShopEntity to and from JSON objects keyed id, subid, additional and wdycf.
 * toJson writes all four fields in a fixed order. fromJson matches keys by index, skips unknown
 * ones and records in a bit mask which defaulted fields appeared. When both appeared it calls the
 * plain constructor; otherwise it passes the mask to a cached constructor found by reflection, so
 * absent fields get their defaults.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class PostAboShopEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PostAboShopEntity>() {
    /**
     * The index of each name here is the branch number used in fromJson's when, so the order must
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "subid", "additional", "wdycf")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * A single String adapter serves subid, additional and wdycf alike.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "subid")

    override fun toJson(writer: JsonWriter, value_: PostAboShopEntity?) {
        if (value_ == null) {
            // Nulls are rejected here, so callers need a nullSafe() wrapper to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("subid")
        stringAdapter.toJson(writer, value_.subid)
        writer.name("additional")
        stringAdapter.toJson(writer, value_.additional)
        writer.name("wdycf")
        stringAdapter.toJson(writer, value_.wdycf)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PostAboShopEntity {
        var id: Long? = null
        var subid: String? = null
        var additional: String? = null
        var wdycf: String? = null
        // Bits are cleared for each defaulted property that was present in the JSON
        var _mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unmatched name and its value are consumed, so reading resumes at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws rather than leaving the field unset.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                    )
                }
                1 -> {
                    subid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "subid",
                            "subid",
                            reader
                    )
                }
                2 -> {
                    // Even though additional has a default, an explicit null still throws instead
                    // of falling back to it.
                    additional = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "additional",
                            "additional",
                            reader
                    )
                    // Clears bit 2, the position of the third constructor parameter, additional.
                    _mask = _mask and 0xfffffffb.toInt()
                }
                3 -> {
                    wdycf = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wdycf", "wdycf", reader)
                    // Clears bit 3, the position of wdycf.
                    _mask = _mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared, which means both defaulted fields were read.
        // If only additional was present, the mask stays 0xfffffffb and the reflective branch
        // runs.
        return if (_mask == (0xfffffff3).toInt()) {
            PostAboShopEntity(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    subid = subid ?: throw Util.missingProperty("subid", "subid", reader),
                    additional = additional!!,
                    wdycf = wdycf!!
            )
        } else {
            // Use the synthetic defaults constructor so missing properties get their default values
            val localConstructor=this.constructorRef ?: PostAboShopEntity::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Each set bit in _mask makes the constructor replace that argument with its default,
            // and the trailing null fills the marker parameter. A missing id or subid still
            // throws.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                subid ?: throw Util.missingProperty("subid", "subid", reader),
                additional,
                wdycf,
                _mask,
                null
            )
        }
    }

    /**
     * Volatile makes a constructor cached by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<PostAboShopEntity>? = null

    /**
     * Returns a fixed label and never includes field values.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PostAboShopEntity").append(')')
    }
}
