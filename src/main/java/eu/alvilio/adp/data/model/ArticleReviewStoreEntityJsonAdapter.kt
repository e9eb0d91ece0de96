/*
 * Converts ArticleReviewStoreEntity to and from a JSON object with the keys sapId and bezeichnung.
 * Each value is handed to a Moshi adapter for nullable Long or String, and both adapters are
 * obtained once in the constructor. fromJson matches key names by their index in options, so the
 * order of names in options must match the when branches.
 */
package eu.alvilio.adp.data.model

internal class ArticleReviewStoreEntityJsonAdapter(moshi: com.squareup.moshi.Moshi) :
        com.squareup.moshi.JsonAdapter<ArticleReviewStoreEntity>() {
    private val options: com.squareup.moshi.JsonReader.Options =
            com.squareup.moshi.JsonReader.Options.of("sapId", "bezeichnung")

    /**
     * Long::class.javaObjectType is the boxed java.lang.Long, so the adapter can produce null
     * instead of needing a primitive value.
     */
    private val nullableLongAdapter: com.squareup.moshi.JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, kotlin.collections.emptySet(), "sapId")
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
            moshi.adapter(String::class.java, kotlin.collections.emptySet(), "bezeichnung")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ArticleReviewStoreEntity {
        var sapId: Long? = null
        var bezeichnung: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a listed key, or -1 for any other key, whose name
            // and value are skipped so extra fields never fail parsing.
            when (reader.selectName(this.options)) {
                0 -> sapId = this.nullableLongAdapter.fromJson(reader)
                1 -> bezeichnung = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is absent leaves its property null, because both properties are nullable and
        // start as null.
        return ArticleReviewStoreEntity(sapId, bezeichnung)
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: ArticleReviewStoreEntity?) {
        // Only a null top-level value is refused here; null properties are passed on to the
        // nullable adapters.
        if (value == null) {
            throw
                    kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sapId")
        this.nullableLongAdapter.toJson(writer, value.sapId)
        writer.name("bezeichnung")
        this.nullableStringAdapter.toJson(writer, value.bezeichnung)
        writer.endObject()
    }

    /**
     * The capacity equals the label length: 21 characters for the prefix, 24 for the class name
     * and 1 for the parenthesis, giving 46.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ArticleReviewStoreEntity").append(')') }
}
