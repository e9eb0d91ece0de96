/*
 * Converts between JSON objects and NextGraphArticleEntity by reading keys into locals and
 * building the entity only after the object ends. Each value goes through a per-property adapter
 * resolved once from the Moshi instance at construction. werkId and fuehrendeArtikelMatNr must be
 * present and non-null, while titel and coverBild may be absent or null.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
/** Generated-style Moshi adapter for [NextGraphArticleEntity]. */
class NextGraphArticleEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextGraphArticleEntity>() {

  /**
   * fromJson's when branches match on each name's position here, so reordering or inserting a name
   * shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "werkId",
    "fuehrendeArtikelMatNr",
    "titel",
    "coverBild",
  )

  private val longAdapter: JsonAdapter<Long> =
    moshi.adapter(
      Long::class.javaPrimitiveType!!,
      emptySet(),
      "werkId",
    )

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "fuehrendeArtikelMatNr",
    )

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "titel",
    )

  private val nullableBildV4EntityAdapter: JsonAdapter<BildV4Entity?> =
    moshi.adapter(
      BildV4Entity::class.java,
      emptySet(),
      "coverBild",
    )

  override fun fromJson(reader: JsonReader): NextGraphArticleEntity {
    // Each local stays null until its key is read, so after the loop a null means the key never
    // appeared; for example {"titel":"x"} alone fails at the werkId check in the constructor call.
    var werkId: Long? = null
    var fuehrendeArtikelMatNr: String? = null
    var titel: String? = null
    var coverBild: BildV4Entity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key is rejected as soon as it is read rather than
        // later by missingProperty.
        0 -> werkId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "werkId", "werkId", reader)

        1 -> fuehrendeArtikelMatNr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "fuehrendeArtikelMatNr", "fuehrendeArtikelMatNr", reader)

        2 -> titel = nullableStringAdapter.fromJson(reader)
        3 -> coverBild = nullableBildV4EntityAdapter.fromJson(reader)
        -1 -> {
          // selectName leaves an unmatched name unconsumed, so both the name and its value are
          // skipped before the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextGraphArticleEntity(
      werkId = werkId ?: throw Util.missingProperty("werkId", "werkId", reader),
      fuehrendeArtikelMatNr = fuehrendeArtikelMatNr ?: throw Util.missingProperty(
          "fuehrendeArtikelMatNr", "fuehrendeArtikelMatNr", reader),
      titel = titel,
      coverBild = coverBild,
    )
  }

  /**
   * Keys are written in a fixed order no matter what order they were read in.
   */
  override fun toJson(writer: JsonWriter, value_: NextGraphArticleEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("werkId")
    longAdapter.toJson(writer, value_.werkId)
    writer.name("fuehrendeArtikelMatNr")
    stringAdapter.toJson(writer, value_.fuehrendeArtikelMatNr)
    writer.name("titel")
    nullableStringAdapter.toJson(writer, value_.titel)
    writer.name("coverBild")
    nullableBildV4EntityAdapter.toJson(writer, value_.coverBild)
    writer.endObject()
  }

  /**
   * The capacity 44 is the exact result length: 21 characters of prefix, 22 of the type name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("NextGraphArticleEntity").append(')')
  }
}
