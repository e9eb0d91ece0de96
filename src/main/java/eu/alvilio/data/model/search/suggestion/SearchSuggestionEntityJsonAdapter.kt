/*
 * Converts SearchSuggestionEntity, which nests the query and product suggestion types, to and from
 * JSON. Every field is nullable, so fromJson raises no missing or null error of its own: absent
 * keys and JSON nulls both leave the field null. List elements are read by the element adapters
 * that Moshi supplies. A query element without label or params, or a product element missing a
 * field, therefore makes the whole read fail.
 */
package eu.alvilio.data.model.search.suggestion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchSuggestionEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchSuggestionEntity>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("label", "queries", "field-queries", "products")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")
    /**
     * Shared by queries and field-queries, which have the same element type; only their JSON key
     * differs.
     */
    private val nullableListOfQuerySearchSuggestionEntityAdapter: JsonAdapter<List<QuerySearchSuggestionEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                QuerySearchSuggestionEntity::class.java
            ),
            emptySet(),
            "queries"
        )
    private val nullableListOfProductSearchSuggestionEntityAdapter: JsonAdapter<List<ProductSearchSuggestionEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ProductSearchSuggestionEntity::class.java
            ),
            emptySet(),
            "products"
        )

    override fun fromJson(reader: JsonReader): SearchSuggestionEntity {
        var label: String? = null
        var queries: List<QuerySearchSuggestionEntity>? = null
        var fieldQueries: List<QuerySearchSuggestionEntity>? = null
        var products: List<ProductSearchSuggestionEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // These branches have no null checks, so a JSON null simply assigns null.
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> queries = nullableListOfQuerySearchSuggestionEntityAdapter.fromJson(reader)
                2 -> fieldQueries = nullableListOfQuerySearchSuggestionEntityAdapter.fromJson(reader)
                3 -> products = nullableListOfProductSearchSuggestionEntityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown key: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object gives an entity with all four fields null.
        return SearchSuggestionEntity(
            label = label,
            queries = queries,
            fieldQueries = fieldQueries,
            products = products
        )
    }

    /**
     * All four names are written in a fixed order, even for null fields, each through its nullable
     * adapter.
     */
    override fun toJson(
        writer: JsonWriter,
        value: SearchSuggestionEntity?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("queries")
        nullableListOfQuerySearchSuggestionEntityAdapter.toJson(writer, value.queries)
        writer.name("field-queries")
        nullableListOfQuerySearchSuggestionEntityAdapter.toJson(writer, value.fieldQueries)
        writer.name("products")
        nullableListOfProductSearchSuggestionEntityAdapter.toJson(writer, value.products)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 44 equals the length of the result: 21 for the prefix, 22 for the type name and
        // 1 for the closing parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("SearchSuggestionEntity")
            append(')')
        }
    }
}
