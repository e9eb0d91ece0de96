/*
 * Converts BooksellerProfileEntity to and from JSON objects with seven keys, delegating each value
 * to a per-type adapter taken from the Moshi instance at construction. fromJson reads keys in any
 * order into nullable locals, skips unknown keys, and records in an int bitmask whether
 * bewertungen was present. After the object closes, it checks the three required primitives. It
 * then builds the entity through the primary constructor, or, when bewertungen was absent, through
 * the reflective default-argument constructor cached in constructorRef. toJson writes every
 * property back in a fixed order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class BooksellerProfileEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BooksellerProfileEntity>() {
    @Volatile
    private var constructorRef: Constructor<BooksellerProfileEntity>? = null

    /**
     * selectName returns a key's index in this list, so this order must match the branches 0 to 6
     * in fromJson; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "bildUrl",
        "favorisiert", "anzahlBewertungen", "id", "buchhaendler", "bewertungen")

    /**
     * Shared by name and bildUrl, both of which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Primitive adapters for the non-nullable fields; a null they yield is rejected in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "favorisiert")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "anzahlBewertungen")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val nullableBooksellerEntityAdapter: JsonAdapter<BooksellerEntity?> =
        moshi.adapter(BooksellerEntity::class.java, emptySet(), "buchhaendler")

    /**
     * Builds the runtime type List<BooksellerReviewEntity> so each array element is decoded as a
     * BooksellerReviewEntity.
     */
    private val listOfBooksellerReviewEntityAdapter:
            JsonAdapter<List<BooksellerReviewEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            BooksellerReviewEntity::class.java), emptySet(), "bewertungen")

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "BooksellerProfileEntity" + ")"

    override fun fromJson(reader: JsonReader): BooksellerProfileEntity {
        // Each local stays null until its key is seen, which is how absent required keys are
        // detected after the loop.
        var name: String? = null
        var bildUrl: String? = null
        var favorisiert: Boolean? = null
        var anzahlBewertungen: Int? = null
        var id: Long? = null
        var buchhaendler: BooksellerEntity? = null
        var bewertungen: List<BooksellerReviewEntity>? = null
        // All bits set (-1) means every defaultable parameter should use its default; only bit 6
        // (0x40, the seventh parameter, bewertungen) is ever cleared, since it is the only one
        // with a default.
        var mask: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed as both name and value so the reader is positioned
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = this.nullableStringAdapter.fromJson(reader)
                1 -> bildUrl = this.nullableStringAdapter.fromJson(reader)
                2 -> {
                    favorisiert = this.booleanAdapter.fromJson(reader)
                    // An explicit JSON null for favorisiert, anzahlBewertungen or id throws
                    // unexpectedNull here, which differs from the missingProperty error for an
                    // absent key.
                    if (favorisiert == null) {
                        throw Util.unexpectedNull("favorisiert", "favorisiert", reader)
                    }
                }
                3 -> {
                    anzahlBewertungen = this.intAdapter.fromJson(reader)
                    if (anzahlBewertungen == null) {
                        throw Util.unexpectedNull("anzahlBewertungen",
                            "anzahlBewertungen", reader)
                    }
                }
                4 -> {
                    id = this.longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                5 -> buchhaendler = this.nullableBooksellerEntityAdapter.fromJson(reader)
                6 -> {
                    bewertungen = this.listOfBooksellerReviewEntityAdapter.fromJson(reader)
                    // A null list is rejected too; otherwise clearing bit 6 turns mask from -1
                    // into 0xffffffbf, which is -65.
                    if (bewertungen == null) {
                        throw Util.unexpectedNull("bewertungen", "bewertungen", reader)
                    }
                    // bewertungen was read, so its default value is not needed
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // mask equals 0xffffffbf only when bewertungen was read, so every argument is known and
        // the primary constructor suffices; the cast to a non-null list holds because a null list
        // was rejected above.
        if (mask == 0xffffffbf.toInt()) {
            // These checks run after endObject and catch required keys that never appeared in the
            // object.
            if (favorisiert == null) {
                throw Util.missingProperty("favorisiert", "favorisiert", reader)
            }
            if (anzahlBewertungen == null) {
                throw Util.missingProperty("anzahlBewertungen", "anzahlBewertungen", reader)
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }

            return BooksellerProfileEntity(
                name = name,
                bildUrl = bildUrl,
                favorisiert = favorisiert,
                anzahlBewertungen = anzahlBewertungen,
                id = id,
                buchhaendler = buchhaendler,
                bewertungen = bewertungen as List<BooksellerReviewEntity>
            )
        } else {
            // With bewertungen absent, Kotlin's default-argument constructor takes the seven
            // properties plus the int mask and a DefaultConstructorMarker. The mask is still -1,
            // so bit 6 is set and the constructor substitutes emptyList() for the null passed.
            val localConstructor = this.constructorRef ?: BooksellerProfileEntity::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                BooksellerEntity::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // These are the same required-field checks as in the primary branch; only bewertungen
            // may be defaulted.
            if (favorisiert == null) {
                throw Util.missingProperty("favorisiert", "favorisiert", reader)
            }
            if (anzahlBewertungen == null) {
                throw Util.missingProperty("anzahlBewertungen", "anzahlBewertungen", reader)
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            // The trailing null fills the DefaultConstructorMarker slot, and the boxed
            // favorisiert, anzahlBewertungen and id are unboxed into the primitive parameters.
            return localConstructor.newInstance(
                name,
                bildUrl,
                favorisiert,
                anzahlBewertungen,
                id,
                buchhaendler,
                bewertungen,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; callers needing that must wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BooksellerProfileEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written on every call in the same order as options, with null name,
        // bildUrl and buchhaendler handed to the nullable adapters and a defaulted bewertungen
        // written as an empty array.
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("bildUrl")
        this.nullableStringAdapter.toJson(writer, value_.bildUrl)
        writer.name("favorisiert")
        this.booleanAdapter.toJson(writer, value_.favorisiert)
        writer.name("anzahlBewertungen")
        this.intAdapter.toJson(writer, value_.anzahlBewertungen)
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("buchhaendler")
        this.nullableBooksellerEntityAdapter.toJson(writer, value_.buchhaendler)
        writer.name("bewertungen")
        this.listOfBooksellerReviewEntityAdapter.toJson(writer, value_.bewertungen)
        writer.endObject()
    }
}
