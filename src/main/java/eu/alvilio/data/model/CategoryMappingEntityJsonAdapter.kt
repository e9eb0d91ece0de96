/*
 * Reads and writes CategoryMappingEntity as a JSON object with the keys defaultCategoryInfo and
 * categories. Each value goes to a child adapter that is obtained from the Moshi instance when
 * this adapter is constructed. fromJson accepts the keys in any order, keeps them in nullable
 * locals, and builds the entity only after the object closes. toJson writes both keys in a fixed
 * order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryMappingEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryMappingEntity>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("defaultCategoryInfo", "categories")

    private val categoryTemplateEntityAdapter: JsonAdapter<CategoryTemplateEntity> =
        moshi.adapter(CategoryTemplateEntity::class.java, emptySet(), "defaultCategoryInfo")

    private val listOfCategoryEntityAdapter: JsonAdapter<List<CategoryEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CategoryEntity::class.java), emptySet(), "categories")

    override fun fromJson(reader: JsonReader): CategoryMappingEntity {
        var defaultCategoryInfo: CategoryTemplateEntity? = null
        var categories: List<CategoryEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1, and its name and value are both skipped, so extra fields
            // are tolerated. A repeated key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> defaultCategoryInfo = categoryTemplateEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultCategoryInfo", "defaultCategoryInfo", reader)
                1 -> categories = listOfCategoryEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories",
                        "categories", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit JSON null has already thrown unexpectedNull at its key. A key that never
        // appeared only fails here, as missingProperty, after the whole object has been consumed.
        return CategoryMappingEntity(
                defaultCategoryInfo = defaultCategoryInfo ?: throw Util.missingProperty("defaultCategoryInfo", "defaultCategoryInfo", reader),
                categories = categories ?: throw Util.missingProperty("categories", "categories", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CategoryMappingEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("defaultCategoryInfo")
        categoryTemplateEntityAdapter.toJson(writer, value_.defaultCategoryInfo)
        writer.name("categories")
        listOfCategoryEntityAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("CategoryMappingEntity")
            append(')')
        }
    }
}
