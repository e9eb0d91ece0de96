/*
 * Reads and writes BooksellerArticleReviewContainerEntity as a JSON object whose keys bewertung,
 * buchhaendler and filiale each hold a nested object. Each nested value is delegated to the
 * adapter Moshi supplies for its entity type. Those adapters are looked up once in the constructor
 * and reused on every call, so parsing recurses into them. fromJson fills one local per key and
 * builds the container after the object closes, while toJson writes the three keys in a fixed
 * order.
 */
package eu.alvilio.adp.data.model

internal class BooksellerArticleReviewContainerEntityJsonAdapter(moshi: com.squareup.moshi.Moshi)
        : com.squareup.moshi.JsonAdapter<BooksellerArticleReviewContainerEntity>() {
    private val options: com.squareup.moshi.JsonReader.Options =
            com.squareup.moshi.JsonReader.Options.of("bewertung", "buchhaendler", "filiale")

    /**
     * The adapters are requested with an empty annotation set, so no qualifier annotations select
     * a special adapter.
     */
    private val nullableBooksellerArticleReviewEntityAdapter:
            com.squareup.moshi.JsonAdapter<BooksellerArticleReviewEntity?> =
            moshi.adapter(BooksellerArticleReviewEntity::class.java, kotlin.collections.emptySet(),
                    "bewertung")
    private val nullableArticleReviewBooksellerEntityAdapter:
            com.squareup.moshi.JsonAdapter<ArticleReviewBooksellerEntity?> =
            moshi.adapter(ArticleReviewBooksellerEntity::class.java, kotlin.collections.emptySet(),
                    "buchhaendler")
    private val nullableArticleReviewStoreEntityAdapter:
            com.squareup.moshi.JsonAdapter<ArticleReviewStoreEntity?> =
            moshi.adapter(ArticleReviewStoreEntity::class.java, kotlin.collections.emptySet(),
                    "filiale")

    override fun fromJson(reader: com.squareup.moshi.JsonReader):
            BooksellerArticleReviewContainerEntity {
        var bewertung: BooksellerArticleReviewEntity? = null
        var buchhaendler: ArticleReviewBooksellerEntity? = null
        var filiale: ArticleReviewStoreEntity? = null

        // beginObject requires the current token to open an object, so a bare JSON null for the
        // whole container is not accepted by this adapter.
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. A repeated key overwrites the earlier value, and keys
            // other than the three are skipped along with their values.
            when (reader.selectName(this.options)) {
                0 -> bewertung = this.nullableBooksellerArticleReviewEntityAdapter.fromJson(reader)
                1 -> buchhaendler =
                        this.nullableArticleReviewBooksellerEntityAdapter.fromJson(reader)
                2 -> filiale = this.nullableArticleReviewStoreEntityAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the three keys that is absent leaves its property null.
        return BooksellerArticleReviewContainerEntity(bewertung, buchhaendler, filiale)
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter,
                        value: BooksellerArticleReviewContainerEntity?) {
        // A null container is refused; callers that must write nulls need to wrap this adapter
        // with nullSafe.
        if (value == null) {
            throw
                    kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bewertung")
        this.nullableBooksellerArticleReviewEntityAdapter.toJson(writer, value.bewertung)
        writer.name("buchhaendler")
        this.nullableArticleReviewBooksellerEntityAdapter.toJson(writer, value.buchhaendler)
        writer.name("filiale")
        this.nullableArticleReviewStoreEntityAdapter.toJson(writer, value.filiale)
        writer.endObject()
    }

    /**
     * The capacity equals 21 characters for the prefix, 38 for the class name and 1 for the
     * parenthesis, giving 60.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("BooksellerArticleReviewContainerEntity")
            .append(')') }
}
