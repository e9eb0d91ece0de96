/*
 * Converts BooksellerArticleReviewEntity to and from a flat JSON object with six keys. The five
 * string properties share one nullable String adapter, and sterne uses a nullable Float adapter.
 * fromJson fills local variables by key index and builds the entity once the object ends. toJson
 * writes all six keys in the same fixed order.
 */
package eu.alvilio.adp.data.model

internal class BooksellerArticleReviewEntityJsonAdapter(moshi: com.squareup.moshi.Moshi)
        : com.squareup.moshi.JsonAdapter<BooksellerArticleReviewEntity>() {
    private val options: com.squareup.moshi.JsonReader.Options =
            com.squareup.moshi.JsonReader.Options.of("titel", "text", "sterne", "bewertetAm",
                    "bezeichnungBewerter", "bezeichnungWerk")

    /**
     * A single String adapter serves all five string properties because they share a type and have
     * no qualifiers; the name titel comes only from its first use.
     */
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
            moshi.adapter(String::class.java, kotlin.collections.emptySet(), "titel")
    /**
     * Float::class.javaObjectType is the boxed java.lang.Float, so the adapter can yield null
     * instead of requiring a primitive.
     */
    private val nullableFloatAdapter: com.squareup.moshi.JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, kotlin.collections.emptySet(), "sterne")

    override fun fromJson(reader: com.squareup.moshi.JsonReader):
            BooksellerArticleReviewEntity {
        var titel: String? = null
        var text: String? = null
        var sterne: Float? = null
        var bewertetAm: String? = null
        var bezeichnungBewerter: String? = null
        var bezeichnungWerk: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the options list. For example, the key bewertetAm matches index 3 and
            // is read as a String, and the key sterne with the value 4.5 matches index 2 and is
            // read as the Float 4.5.
            when (reader.selectName(this.options)) {
                0 -> titel = this.nullableStringAdapter.fromJson(reader)
                1 -> text = this.nullableStringAdapter.fromJson(reader)
                2 -> sterne = this.nullableFloatAdapter.fromJson(reader)
                3 -> bewertetAm = this.nullableStringAdapter.fromJson(reader)
                4 -> bezeichnungBewerter = this.nullableStringAdapter.fromJson(reader)
                5 -> bezeichnungWerk = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that are absent stay null, and the entity is built only after endObject has
        // consumed the closing brace.
        return BooksellerArticleReviewEntity(titel, text, sterne, bewertetAm, bezeichnungBewerter,
                bezeichnungWerk)
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter,
                        value: BooksellerArticleReviewEntity?) {
        // Only a null entity is refused; null properties inside it go to the nullable adapters.
        if (value == null) {
            throw
                    kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("titel")
        this.nullableStringAdapter.toJson(writer, value.titel)
        writer.name("text")
        this.nullableStringAdapter.toJson(writer, value.text)
        writer.name("sterne")
        this.nullableFloatAdapter.toJson(writer, value.sterne)
        writer.name("bewertetAm")
        this.nullableStringAdapter.toJson(writer, value.bewertetAm)
        writer.name("bezeichnungBewerter")
        this.nullableStringAdapter.toJson(writer, value.bezeichnungBewerter)
        writer.name("bezeichnungWerk")
        this.nullableStringAdapter.toJson(writer, value.bezeichnungWerk)
        writer.endObject()
    }

    /**
     * The capacity equals 21 characters for the prefix, 29 for the class name and 1 for the
     * parenthesis, giving 51.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("BooksellerArticleReviewEntity").append(')') }
}
