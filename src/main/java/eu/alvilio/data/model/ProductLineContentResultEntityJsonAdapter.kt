/*
 * Reads and writes ProductLineContentResultEntity as a JSON object with Moshi. The constructor
 * resolves one adapter per field type from the given Moshi, including the nested paging adapter
 * and a list adapter for article entries. Nested objects are therefore handed to those adapters
 * rather than parsed here. fromJson fills nullable locals while walking the object's keys, and
 * after endObject it checks that pageInfo was seen. toJson writes the six keys in a fixed order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductLineContentResultEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductLineContentResultEntity>() {
    /**
     * The position of each name in this list is the index selectName returns, which the when
     * branches 0..5 below match. Reordering one without the other sends values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("artikelList", "pageInfo",
            "asn", "sortieroptionen", "titel", "sternchentext")

    /**
     * Types.newParameterizedType builds List<ListArtikelV4Entity>, so Moshi resolves a list
     * adapter whose elements use the ListArtikelV4Entity adapter.
     */
    private val nullableListOfListArtikelV4EntityAdapter:
            JsonAdapter<List<ListArtikelV4Entity>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, ListArtikelV4Entity::class.java), emptySet(), "artikelList")

    private val productLineContentPagingInfoEntityAdapter:
            JsonAdapter<ProductLineContentPagingInfoEntity> =
            moshi.adapter(ProductLineContentPagingInfoEntity::class.java, emptySet(), "pageInfo")

    private val nullableAfterSearchNavigationEntityAdapter:
            JsonAdapter<AfterSearchNavigationEntity?> =
            moshi.adapter(AfterSearchNavigationEntity::class.java, emptySet(), "asn")

    private val nullableSortingOptionEntityAdapter:
            JsonAdapter<SortingOptionEntity?> =
            moshi.adapter(SortingOptionEntity::class.java, emptySet(), "sortieroptionen")

    /**
     * One adapter serves both titel and sternchentext, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "titel")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ProductLineContentResultEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductLineContentResultEntity {
        var artikelList: List<ListArtikelV4Entity>? = null
        var pageInfo: ProductLineContentPagingInfoEntity? = null
        var asn: AfterSearchNavigationEntity? = null
        var sortieroptionen: SortingOptionEntity? = null
        var titel: String? = null
        var sternchentext: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Every field except pageInfo may be null or absent and then stays null. For a
                // repeated key, the last value wins.
                0 -> artikelList = nullableListOfListArtikelV4EntityAdapter.fromJson(reader)
                // pageInfo is the only non-null field. A JSON null throws unexpectedNull here,
                // while a missing key throws missingProperty when the object is built.
                1 -> pageInfo = productLineContentPagingInfoEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageInfo",
                        "pageInfo", reader)
                2 -> asn = nullableAfterSearchNavigationEntityAdapter.fromJson(reader)
                3 -> sortieroptionen = nullableSortingOptionEntityAdapter.fromJson(reader)
                4 -> titel = nullableStringAdapter.fromJson(reader)
                5 -> sternchentext = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductLineContentResultEntity(
            artikelList = artikelList,
            pageInfo = pageInfo ?: throw Util.missingProperty("pageInfo", "pageInfo", reader),
            asn = asn,
            sortieroptionen = sortieroptionen,
            titel = titel,
            sternchentext = sternchentext
        )
    }

    /**
     * Each nested value goes through its own adapter, so pageInfo is written by the paging
     * adapter's toJson and the article list by the list adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ProductLineContentResultEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("artikelList")
        nullableListOfListArtikelV4EntityAdapter.toJson(writer, value_.artikelList)
        writer.name("pageInfo")
        productLineContentPagingInfoEntityAdapter.toJson(writer, value_.pageInfo)
        writer.name("asn")
        nullableAfterSearchNavigationEntityAdapter.toJson(writer, value_.asn)
        writer.name("sortieroptionen")
        nullableSortingOptionEntityAdapter.toJson(writer, value_.sortieroptionen)
        writer.name("titel")
        nullableStringAdapter.toJson(writer, value_.titel)
        writer.name("sternchentext")
        nullableStringAdapter.toJson(writer, value_.sternchentext)
        writer.endObject()
    }
}
