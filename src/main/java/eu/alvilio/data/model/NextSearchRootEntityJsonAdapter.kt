/*
 * Converts NextSearchRootEntity to and from JSON by handing each value to another adapter. The
 * message object goes to the NextSearchMessageEntity adapter. The payload array goes to a List
 * adapter, which reads and writes each element with the article entity's adapter. Unknown keys are
 * skipped and absent keys stay null, so an empty object yields both fields null.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class NextSearchRootEntityJsonAdapter(
		moshi: Moshi
) : JsonAdapter<NextSearchRootEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "payload")

  private val nullableNextSearchMessageEntityAdapter:
      JsonAdapter<NextSearchMessageEntity?> = moshi.adapter(NextSearchMessageEntity::class.java,
      emptySet(), "message")

  /**
   * List's element type is erased at runtime, so Types.newParameterizedType builds
   * List<NextSearchArticleEntity>, which lets Moshi find the adapter for each element.
   */
  private val nullableListOfNextSearchArticleEntityAdapter:
      JsonAdapter<List<NextSearchArticleEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NextSearchArticleEntity::class.java),
      emptySet(), "payload")

  public override fun toJson(writer: JsonWriter, value_: NextSearchRootEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    this.nullableNextSearchMessageEntityAdapter.toJson(writer, value_.message)
    writer.name("payload")
    this.nullableListOfNextSearchArticleEntityAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): NextSearchRootEntity {
    var message: NextSearchMessageEntity? = null
    var payload: List<NextSearchArticleEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> message = this.nullableNextSearchMessageEntityAdapter.fromJson(reader)
        1 -> payload = this.nullableListOfNextSearchArticleEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextSearchRootEntity(
        message = message,
        payload = payload
    )
  }

  /**
   * 42 = 21 prefix characters + 20 for the class name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NextSearchRootEntity").append(')') }
}
