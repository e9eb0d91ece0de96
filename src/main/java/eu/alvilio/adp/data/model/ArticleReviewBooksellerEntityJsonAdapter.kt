/*
 * Converts ArticleReviewBooksellerEntity to and from JSON with Moshi, using a nullable Long
 * adapter for bewerterId and one nullable String adapter shared by name and profilBildUrl. The
 * indices 0 to 2 in fromJson follow the order of the options table.
 */
package eu.alvilio.adp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ArticleReviewBooksellerEntityJsonAdapter constructor(moshi: Moshi) :
        JsonAdapter<ArticleReviewBooksellerEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("bewerterId", "name",
            "profilBildUrl")

    /**
     * The boxed Long type lets a JSON null read as a Kotlin null instead of requiring a number.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "bewerterId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    override fun toJson(writer: JsonWriter, value: ArticleReviewBooksellerEntity?) {
        // A null entity throws; wrap the adapter with nullSafe() to write JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bewerterId")
        nullableLongAdapter.toJson(writer, value.bewerterId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("profilBildUrl")
        nullableStringAdapter.toJson(writer, value.profilBildUrl)
        writer.endObject()
    }

    /**
     * A missing key leaves its property null, so {"name":"x"} yields null for bewerterId and
     * profilBildUrl; an unknown key hits -1 and is skipped along with its value.
     */
    override fun fromJson(reader: JsonReader): ArticleReviewBooksellerEntity {
        var bewerterId: Long? = null
        var name: String? = null
        var profilBildUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bewerterId = nullableLongAdapter.fromJson(reader)
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    profilBildUrl = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArticleReviewBooksellerEntity(
                bewerterId = bewerterId,
                name = name,
                profilBildUrl = profilBildUrl
        )
    }

    override fun toString(): String {
        // The capacity 51 is exactly the length of
        // GeneratedJsonAdapter(ArticleReviewBooksellerEntity).
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("ArticleReviewBooksellerEntity")
            append(')')
        }
    }
}
