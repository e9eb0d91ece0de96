/*
 * Converts ArticleTeaserEntity to and from a JSON object with the keys titel, type and artikelIds.
 * All three fields are nullable and have no defaults, so fromJson needs no presence mask. A
 * missing key and an explicit JSON null both leave the field null. titel and type share one string
 * adapter, and artikelIds uses a list-of-Long adapter obtained from the same Moshi instance.
 */
package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

/**
 * JSON adapter for [ArticleTeaserEntity].
 *
 * Ensures proper JSON serialization and deserialization for teasers.
 */
public class ArticleTeaserEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ArticleTeaserEntity>() {
  /**
   * The order of the names sets the indexes 0, 1 and 2 that fromJson matches on.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("titel", "type", "artikelIds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "titel")

  /**
   * The list adapter is built for the boxed Long element type, because a List cannot hold the
   * primitive type.
   */
  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Long::class.javaObjectType), emptySet(), "artikelIds")


  /**
   * The capacity 41 is the exact length of GeneratedJsonAdapter(ArticleTeaserEntity).
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("ArticleTeaserEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): ArticleTeaserEntity {
    var titel: String? = null
    var type: String? = null
    var artikelIds: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> titel = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> artikelIds = nullableListOfLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are consumed together with their values, so the loop stays aligned on the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ArticleTeaserEntity(
      titel = titel,
      type = type,
      artikelIds = artikelIds,
    )
  }

  override fun toJson(writer: JsonWriter, value: ArticleTeaserEntity?) {
    // A null entity is rejected here. Nullable writes have to go through nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("titel")
    nullableStringAdapter.toJson(writer, value.titel)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("artikelIds")
    nullableListOfLongAdapter.toJson(writer, value.artikelIds)
    writer.endObject()
  }
}
