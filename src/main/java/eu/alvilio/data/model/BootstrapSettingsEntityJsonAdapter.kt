/*
 * Converts BootstrapSettingsEntity to and from a JSON object with Moshi, handing each property to
 * an adapter obtained from the Moshi instance at construction. toJson writes the four properties
 * in a fixed order, while fromJson reads names in any order, skips unknown ones and collects
 * values into local variables. A bit mask records whether disabledMandants was present. That mask
 * decides between the plain constructor and Kotlin's synthetic defaults constructor, which is
 * found by reflection and cached in constructorRef. Required properties that are absent or null
 * raise errors built by Moshi's Util helpers.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for Moshi for type [BootstrapSettingsEntity].
 */
public class BootstrapSettingsEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BootstrapSettingsEntity>() {
    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches in fromJson: 0 is disabledMandants through 3 giftCardValidationRegex.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("disabledMandants",
            "categoryMapping", "sortOptions", "giftCardValidationRegex")

    /**
     * The element type is passed as a parameterized List type so Moshi picks an adapter that
     * decodes each element as DisabledMandantEntity.
     */
    private val listOfDisabledMandantEntityAdapter: JsonAdapter<List<DisabledMandantEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            DisabledMandantEntity::class.java), emptySet(), "disabledMandants")

    private val categoryMappingEntityAdapter: JsonAdapter<CategoryMappingEntity> =
            moshi.adapter(CategoryMappingEntity::class.java, emptySet(), "categoryMapping")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "sortOptions")

    /**
     * Typed as nullable, so a JSON null for giftCardValidationRegex is stored as null instead of
     * being rejected like the other properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "giftCardValidationRegex")

    @Volatile
    private var constructorRef: Constructor<BootstrapSettingsEntity>? = null

    /**
     * Capacity 45 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 23
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("BootstrapSettingsEntity").append(')')
    }

    /**
     * A null entity is rejected instead of written, so callers that may pass null need the
     * nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: BootstrapSettingsEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disabledMandants")
        listOfDisabledMandantEntityAdapter.toJson(writer, value_.disabledMandants)
        writer.name("categoryMapping")
        categoryMappingEntityAdapter.toJson(writer, value_.categoryMapping)
        writer.name("sortOptions")
        listOfStringAdapter.toJson(writer, value_.sortOptions)
        writer.name("giftCardValidationRegex")
        nullableStringAdapter.toJson(writer, value_.giftCardValidationRegex)
        writer.endObject()
    }

    /**
     * Locals start as null, so after the loop null means the name never appeared or, for
     * giftCardValidationRegex only, that its value was JSON null.
     */
    override fun fromJson(reader: JsonReader): BootstrapSettingsEntity {
        var disabledMandants: List<DisabledMandantEntity>? = null
        var categoryMapping: CategoryMappingEntity? = null
        var sortOptions: List<String>? = null
        var giftCardValidationRegex: String? = null
        // All 32 bits start set; bit 0 stands for disabledMandants, the only parameter with a
        // default, and a set bit tells the defaults constructor to use that default.
        var mask0 = -1
        reader.beginObject()
        // A repeated name simply overwrites its local, so the last value read wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    disabledMandants = listOfDisabledMandantEntityAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("disabledMandants", "disabledMandants",
                            reader)
                    // Clearing bit 0 marks disabledMandants as supplied: -1 becomes 0xfffffffe,
                    // which is -2 as an Int.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> categoryMapping = categoryMappingEntityAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("categoryMapping", "categoryMapping", reader)
                2 -> sortOptions = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sortOptions", "sortOptions", reader)
                3 -> {
                    giftCardValidationRegex = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The two are equal only when disabledMandants appeared, and the cast below cannot meet
        // null, because that branch already threw on JSON null.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return BootstrapSettingsEntity(
                disabledMandants = disabledMandants as List<DisabledMandantEntity>,
                categoryMapping = categoryMapping ?:
                        throw Util.missingProperty("categoryMapping", "categoryMapping", reader),
                sortOptions = sortOptions ?: throw Util.missingProperty("sortOptions",
                        "sortOptions", reader),
                giftCardValidationRegex = giftCardValidationRegex
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BootstrapSettingsEntity> = this.constructorRef ?:
                    BootstrapSettingsEntity::class.java.getDeclaredConstructor(List::class.java,
                    CategoryMappingEntity::class.java, List::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Example: a payload without disabledMandants leaves mask0 at -1, so bit 0 is set and
            // the constructor substitutes emptyList(); the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                disabledMandants,
                categoryMapping ?: throw Util.missingProperty("categoryMapping", "categoryMapping",
                        reader),
                sortOptions ?: throw Util.missingProperty("sortOptions", "sortOptions", reader),
                giftCardValidationRegex,
                mask0,
                null
            )
        }
    }
}
