/*
 * Converts ProductLineCategoryEntity to and from JSON with the keys katToolId and name. fromJson
 * records in mask0 which keys were present. When both were present, it calls the normal
 * constructor. Otherwise it calls, through reflection, the Kotlin default-arguments constructor,
 * so each missing property gets its declared default. toJson always writes both keys.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductLineCategoryEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductLineCategoryEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("katToolId", "name")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "katToolId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Caches the constructor found by reflection. Volatile makes a value stored by one thread
     * visible to other threads, so later calls can skip getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProductLineCategoryEntity>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ProductLineCategoryEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductLineCategoryEntity {
        var katToolId: Long? = null
        var name: String? = null
        // Each cleared bit marks a property read from JSON; set bits use the default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    katToolId = nullableLongAdapter.fromJson(reader)
                    // Clears bit 0 only. Example: if only katToolId appears, mask0 ends as
                    // 0xfffffffe, bit 1 stays set and name takes its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared. That is, both keys were present, so no
        // default is needed and reflection is avoided.
        if (mask0 == 0xfffffffc.toInt()) {
            return ProductLineCategoryEntity(
                katToolId = katToolId,
                name = name
            )
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameters are the two properties, the Int bitmask and the marker class. Kotlin
            // applies the default value for each property whose bit is still set.
            localConstructor = ProductLineCategoryEntity::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
        }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(katToolId, name, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ProductLineCategoryEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("katToolId")
        nullableLongAdapter.toJson(writer, value_.katToolId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
