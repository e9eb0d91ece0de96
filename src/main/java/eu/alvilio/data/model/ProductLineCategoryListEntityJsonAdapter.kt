/*
 * Converts ProductLineCategoryListEntity to and from JSON with two list keys, each parsed by a
 * Moshi list adapter over its element type. A list may be absent but may not be JSON null: a null
 * fails at once. A missing key leaves its bit set in mask0, so the Kotlin default-arguments
 * constructor, found by reflection and cached, substitutes the empty-list default. When both keys
 * are present, the plain constructor is used instead. toJson always writes both lists.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductLineCategoryListEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductLineCategoryListEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("kategorieList",
            "aktuellesLinkList")

    /**
     * Types.newParameterizedType builds the type List<ProductLineCategoryEntity>, so Moshi
     * supplies a list adapter that converts each element with the adapter for that element type.
     */
    private val listOfProductLineCategoryEntityAdapter: JsonAdapter<List<ProductLineCategoryEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductLineCategoryEntity::class.java), emptySet(), "kategorieList")

    private val listOfProductLinePresentCategoryEntityAdapter:
            JsonAdapter<List<ProductLinePresentCategoryEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductLinePresentCategoryEntity::class.java), emptySet(), "aktuellesLinkList")

    @Volatile
    private var constructorRef: Constructor<ProductLineCategoryListEntity>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ProductLineCategoryListEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductLineCategoryListEntity {
        var kategorieList: List<ProductLineCategoryEntity>? = null
        var aktuellesLinkList: List<ProductLinePresentCategoryEntity>? = null
        // Each cleared bit marks a property read from JSON; set bits use the default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    kategorieList = listOfProductLineCategoryEntityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("kategorieList", "kategorieList", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    aktuellesLinkList =
                            listOfProductLinePresentCategoryEntityAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("aktuellesLinkList", "aktuellesLinkList", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffc.toInt()) {
            // The !! cannot fail here, because both bits are cleared only after both lists have
            // been assigned non-null values.
            return ProductLineCategoryListEntity(
                kategorieList = kategorieList!!,
                aktuellesLinkList = aktuellesLinkList!!
            )
        }
        // Example: if only aktuellesLinkList is present, mask0 is 0xfffffffd. Bit 0 stays set, so
        // kategorieList is passed as null and the constructor replaces it with listOf().
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // kotlin.collections.List::class.java is java.util.List, which matches the JVM
            // signature of both list parameters.
            localConstructor = ProductLineCategoryListEntity::class.java.getDeclaredConstructor(kotlin.collections.List::class.java,
                    kotlin.collections.List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        }
        return localConstructor.newInstance(kategorieList, aktuellesLinkList, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ProductLineCategoryListEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kategorieList")
        listOfProductLineCategoryEntityAdapter.toJson(writer, value_.kategorieList)
        writer.name("aktuellesLinkList")
        listOfProductLinePresentCategoryEntityAdapter.toJson(writer, value_.aktuellesLinkList)
        writer.endObject()
    }
}
