/*
 * Converts NextSearchArticleEntity to and from a JSON object whose four keys are all nullable.
 * Moshi supplies a boxed Long adapter and one String adapter at construction, and the three text
 * fields share the String adapter. fromJson matches keys by index against a prebuilt option table,
 * skips unknown keys, keeps the later value of a repeated key and leaves absent keys null. toJson
 * writes the four keys in a fixed order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NextSearchArticleEntityJsonAdapter(
		moshi: Moshi
) : JsonAdapter<NextSearchArticleEntity>() {
  /**
   * selectName returns a name's index in this list, so 0 is werkId and 3 is coverbild; the when
   * branches in fromJson depend on this order, and reordering one requires reordering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("werkId", "titel", "autor",
      "coverbild")

  /**
   * The boxed Long type lets the adapter carry null for werkId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "werkId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "titel")

  public override fun toJson(writer: JsonWriter, value_: NextSearchArticleEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("werkId")
    this.nullableLongAdapter.toJson(writer, value_.werkId)
    writer.name("titel")
    this.nullableStringAdapter.toJson(writer, value_.titel)
    writer.name("autor")
    this.nullableStringAdapter.toJson(writer, value_.autor)
    writer.name("coverbild")
    this.nullableStringAdapter.toJson(writer, value_.coverbild)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): NextSearchArticleEntity {
    var werkId: Long? = null
    var titel: String? = null
    var autor: String? = null
    var coverbild: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> werkId = this.nullableLongAdapter.fromJson(reader)
        1 -> titel = this.nullableStringAdapter.fromJson(reader)
        2 -> autor = this.nullableStringAdapter.fromJson(reader)
        3 -> coverbild = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextSearchArticleEntity(
        werkId = werkId,
        titel = titel,
        autor = autor,
        coverbild = coverbild
    )
  }

  /**
   * The capacity 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NextSearchArticleEntity").append(')') }
}
