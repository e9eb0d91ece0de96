/*
 * Converts ArticleStockEntity to and from a JSON object whose only known key is filialId, a number
 * or null. fromJson uses a bit mask to record whether that key appeared. If it did, the entity is
 * built with the normal constructor. If it did not, fromJson looks up a reflective constructor
 * that takes the mask, caches it in constructorRef and calls it, so the class fills in the missing
 * field itself.
 */
package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

/**
 * JSON adapter for [ArticleStockEntity].
 *
 * Ensures proper JSON serialization and deserialization for stock information.
 */
public class ArticleStockEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ArticleStockEntity>() {
  /**
   * selectName returns 0 for filialId and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filialId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
    Long::class.javaObjectType, emptySet(),
    "filialId",
  )

  /**
   * The cache is read and written without a lock, so two first calls at the same time may both
   * look up the constructor; the value written last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ArticleStockEntity>? = null

  /**
   * The capacity 40 is the exact length of GeneratedJsonAdapter(ArticleStockEntity).
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ArticleStockEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): ArticleStockEntity {
    var filialId: Long? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          filialId = nullableLongAdapter.fromJson(reader)
          // Clearing bit 0 marks filialId as present, even when its JSON value was null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If filialId was read, the mask is 0xfffffffe. If it never appeared, the mask is still -1,
    // and its set bit 0 tells the mask-taking constructor to ignore the null that is passed.
    return if (mask0 == 0xfffffffe.toInt()) {
      ArticleStockEntity(
        filialId = filialId,
      )
    } else {
      val localConstructor = this.constructorRef ?:
        ArticleStockEntity::class.java.getDeclaredConstructor(java.lang.Long::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      localConstructor.newInstance(
        filialId,
        mask0,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ArticleStockEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filialId")
    nullableLongAdapter.toJson(writer, value.filialId)
    writer.endObject()
  }
}
