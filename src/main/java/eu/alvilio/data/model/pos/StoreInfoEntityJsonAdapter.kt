/*
 * Converts StoreInfoEntity to and from JSON objects with Moshi. The constructor gets one delegate
 * adapter per field type from Moshi, and those adapters are shared by the fields of that type.
 * fromJson matches each name against options, decodes the value with the matching delegate and
 * records in mask0 which defaulted parameters were present. It then calls the constructor
 * directly, or calls the synthetic defaults constructor through reflection and caches it in
 * constructorRef. toJson writes the same 19 names in a fixed order.
 */
package eu.alvilio.data.model.pos

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * Delegate adapters are resolved once, when the adapter is built, so each call to fromJson or
 * toJson reuses them without looking them up in Moshi again.
 */
internal class StoreInfoEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreInfoEntity>() {

    /**
     * selectName returns the position of a name in this list, and the when branches in fromJson
     * depend on those positions. Inserting or reordering a name here means renumbering those
     * branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sapNr",
        "vstNr",
        "name",
        "namenszusatz",
        "adresse",
        "email",
        "regionId",
        "mandant",
        "tele",
        "fax",
        "entfernung",
        "oeffnungszeiten",
        "sonderOeffnungszeiten",
        "beschreibung",
        "eigenschaften",
        "onlineFilialabholung",
        "bilder",
        "isReduced",
        "leiter",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "sapNr")

    /**
     * Shared by the seven nullable String fields. A JSON null and an absent key both leave the
     * field null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "vstNr")

    private val nullableAddressEntityAdapter: JsonAdapter<AddressEntity?> =
        moshi.adapter(AddressEntity::class.java, emptySet(), "adresse")

    /**
     * javaObjectType asks for the boxed Integer type, so null is a legal value. Shared by
     * regionId, mandant and entfernung.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "regionId")

    private val nullableListOfOpeningHoursEntityAdapter: JsonAdapter<List<OpeningHoursEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OpeningHoursEntity::class.java),
            emptySet(),
            "oeffnungszeiten",
        )

    private val nullableListOfSpecialOpeningHoursEntityAdapter: JsonAdapter<List<SpecialOpeningHoursEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SpecialOpeningHoursEntity::class.java),
            emptySet(),
            "sonderOeffnungszeiten",
        )

    private val nullableListOfStoreCharacteristicsEntityAdapter: JsonAdapter<List<StoreCharacteristicsEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StoreCharacteristicsEntity::class.java,
            ),
            emptySet(),
            "eigenschaften",
        )

    /**
     * Shared by onlineFilialabholung and isReduced. Each caller turns a JSON null into an error,
     * because neither field accepts null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "onlineFilialabholung")

    private val nullableListOfPictureEntityAdapter: JsonAdapter<List<PictureEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PictureEntity::class.java),
            emptySet(),
            "bilder",
        )

    private val nullableDirectorEntityAdapter: JsonAdapter<DirectorEntity?> =
        moshi.adapter(DirectorEntity::class.java, emptySet(), "leiter")

    @Volatile
    private var constructorRef: Constructor<StoreInfoEntity>? = null

    override fun fromJson(reader: JsonReader): StoreInfoEntity {
        // 0L and false are only placeholders, so a primitive can still be passed to the defaults
        // constructor when the key is absent. The constructor ignores them because the matching
        // mask bit is still set. onlineFilialabholung starts as null because it has no default,
        // and a missing value must be detected.
        var sapNr: Long? = 0L
        var isReduced: Boolean? = false
        var onlineFilialabholung: Boolean? = null
        var vstNr: String? = null
        var name: String? = null
        var namenszusatz: String? = null
        var adresse: AddressEntity? = null
        var email: String? = null
        var regionId: Int? = null
        var mandant: Int? = null
        var tele: String? = null
        var fax: String? = null
        var entfernung: Int? = null
        var oeffnungszeiten: List<OpeningHoursEntity>? = null
        var sonderOeffnungszeiten: List<SpecialOpeningHoursEntity>? = null
        var beschreibung: String? = null
        var eigenschaften: List<StoreCharacteristicsEntity>? = null
        var bilder: List<PictureEntity>? = null
        var leiter: DirectorEntity? = null
        // Bit i stands for constructor parameter i. A set bit tells the synthetic constructor to
        // use that parameter's default. Only bit 0 (sapNr) and bit 17 (isReduced) are ever
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is decoded twice, and the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for sapNr throws a JsonDataException that names the
                    // property. An absent key is allowed and falls back to the default.
                    sapNr = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sapNr",
                        "sapNr",
                        reader,
                    )
                    // Clears bit 0. Example: -1 (0xffffffff) and 0xfffffffe gives 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // Nullable fields carry no mask bit. An absent key passes null to the
                    // constructor rather than any default the class may declare.
                    vstNr = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    namenszusatz = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    adresse = nullableAddressEntityAdapter.fromJson(reader)
                }
                5 -> {
                    email = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    regionId = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    mandant = nullableIntAdapter.fromJson(reader)
                }
                8 -> {
                    tele = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    fax = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    entfernung = nullableIntAdapter.fromJson(reader)
                }
                11 -> {
                    oeffnungszeiten = nullableListOfOpeningHoursEntityAdapter.fromJson(reader)
                }
                12 -> {
                    sonderOeffnungszeiten = nullableListOfSpecialOpeningHoursEntityAdapter.fromJson(reader)
                }
                13 -> {
                    beschreibung = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    eigenschaften = nullableListOfStoreCharacteristicsEntityAdapter.fromJson(reader)
                }
                15 -> {
                    // Decoded without touching the mask. If the key never appears, the variable
                    // stays null and construction throws a missing-property error.
                    onlineFilialabholung = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "onlineFilialabholung",
                        "onlineFilialabholung",
                        reader,
                    )
                }
                16 -> {
                    bilder = nullableListOfPictureEntityAdapter.fromJson(reader)
                }
                17 -> {
                    isReduced = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isReduced",
                        "isReduced",
                        reader,
                    )
                    // Clears bit 17 (0x20000). Example: if only isReduced was read, -1 and
                    // 0xfffdffff gives 0xfffdffff.
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    leiter = nullableDirectorEntityAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object can
        // continue.
        reader.endObject()
        // 0xfffdfffe means both bit 0 and bit 17 were cleared, so sapNr and isReduced were both
        // read with non-null values and the !! operators cannot fail. Example: if only sapNr was
        // present, the mask is 0xfffffffe, which does not match, so the reflective branch runs and
        // isReduced gets its default.
        return if (mask0 == 0xfffdfffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            StoreInfoEntity(
                sapNr = sapNr!!,
                vstNr = vstNr,
                name = name,
                namenszusatz = namenszusatz,
                adresse = adresse,
                email = email,
                regionId = regionId,
                mandant = mandant,
                tele = tele,
                fax = fax,
                entfernung = entfernung,
                oeffnungszeiten = oeffnungszeiten,
                sonderOeffnungszeiten = sonderOeffnungszeiten,
                beschreibung = beschreibung,
                eigenschaften = eigenschaften,
                onlineFilialabholung = onlineFilialabholung ?: throw Util.missingProperty(
                    "onlineFilialabholung",
                    "onlineFilialabholung",
                    reader,
                ),
                bilder = bilder,
                isReduced = isReduced!!,
                leiter = leiter,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: StoreInfoEntity::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                AddressEntity::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                List::class.java,
                List::class.java,
                String::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                DirectorEntity::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // The constructor looked up above takes the 19 field parameters, then the Int mask,
            // then the DefaultConstructorMarker. Passing mask0 lets that constructor replace each
            // parameter whose bit is still set with its declared default. The marker argument is
            // always null.
            localConstructor.newInstance(
                sapNr,
                vstNr,
                name,
                namenszusatz,
                adresse,
                email,
                regionId,
                mandant,
                tele,
                fax,
                entfernung,
                oeffnungszeiten,
                sonderOeffnungszeiten,
                beschreibung,
                eigenschaften,
                onlineFilialabholung ?: throw Util.missingProperty(
                    "onlineFilialabholung",
                    "onlineFilialabholung",
                    reader,
                ),
                bilder,
                isReduced,
                leiter,
                mask0,
                /*DefaultConstructorMarker*/null,
            )
        }
    }

    /**
     * A null value_ is rejected here. Nullable values have to go through the nullSafe() wrapper,
     * which writes the JSON null itself.
     */
    override fun toJson(writer: JsonWriter, value_: StoreInfoEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Names are written in the same order as options, so output from toJson can be read back
        // with fromJson.
        writer.name("sapNr")
        longAdapter.toJson(writer, value_.sapNr)

        writer.name("vstNr")
        nullableStringAdapter.toJson(writer, value_.vstNr)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("namenszusatz")
        nullableStringAdapter.toJson(writer, value_.namenszusatz)

        writer.name("adresse")
        nullableAddressEntityAdapter.toJson(writer, value_.adresse)

        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)

        writer.name("regionId")
        nullableIntAdapter.toJson(writer, value_.regionId)

        writer.name("mandant")
        nullableIntAdapter.toJson(writer, value_.mandant)

        writer.name("tele")
        nullableStringAdapter.toJson(writer, value_.tele)

        writer.name("fax")
        nullableStringAdapter.toJson(writer, value_.fax)

        writer.name("entfernung")
        nullableIntAdapter.toJson(writer, value_.entfernung)

        writer.name("oeffnungszeiten")
        nullableListOfOpeningHoursEntityAdapter.toJson(writer, value_.oeffnungszeiten)

        writer.name("sonderOeffnungszeiten")
        nullableListOfSpecialOpeningHoursEntityAdapter.toJson(writer, value_.sonderOeffnungszeiten)

        writer.name("beschreibung")
        nullableStringAdapter.toJson(writer, value_.beschreibung)

        writer.name("eigenschaften")
        nullableListOfStoreCharacteristicsEntityAdapter.toJson(writer, value_.eigenschaften)

        writer.name("onlineFilialabholung")
        // The value is a non-null Boolean, so no null check is needed before delegating.
        booleanAdapter.toJson(writer, value_.onlineFilialabholung)

        writer.name("bilder")
        nullableListOfPictureEntityAdapter.toJson(writer, value_.bilder)

        writer.name("isReduced")
        booleanAdapter.toJson(writer, value_.isReduced)

        writer.name("leiter")
        nullableDirectorEntityAdapter.toJson(writer, value_.leiter)

        writer.endObject()
    }

    /**
     * The capacity of 37 equals the length of "GeneratedJsonAdapter(StoreInfoEntity)": 21 + 15 +
     * 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("StoreInfoEntity").append(')')
    }
}
