/*
 * Maps BooksellerEntity to and from a JSON object with five keys. fromJson collects values into
 * nullable locals while reading keys in any order and skipping unknown ones. It then requires both
 * Int fields to be present and non-null, while the store and both lists may be absent or null.
 * toJson writes the fields in declaration order through the same adapters used for reading.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BooksellerEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BooksellerEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filiale", "experteFuer", "bewerterLevel", "id",
      "lieblingsautoren")

  private val nullableBooksellerStoreEntityAdapter: JsonAdapter<BooksellerStoreEntity?> =
      moshi.adapter(BooksellerStoreEntity::class.java, emptySet(), "filiale")

  /**
   * One list-of-string-maps adapter is reused for experteFuer and lieblingsautoren, which share
   * that type.
   */
  private val nullableListOfMapOfStringStringAdapter: JsonAdapter<List<Map<String, String>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)),
      emptySet(), "experteFuer")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "bewerterLevel")

  override fun fromJson(reader: JsonReader): BooksellerEntity {
    var filiale: BooksellerStoreEntity? = null
    var experteFuer: List<Map<String, String>>? = null
    // Declared Int? rather than Int so that a key that was never read can be told apart from a
    // zero value.
    var bewerterLevel: Int? = null
    var id: Int? = null
    var lieblingsautoren: List<Map<String, String>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> filiale = nullableBooksellerStoreEntityAdapter.fromJson(reader)
        1 -> experteFuer = nullableListOfMapOfStringStringAdapter.fromJson(reader)
        // A null bewerterLevel or id throws here, whereas a null filiale or list is stored as it
        // is.
        2 -> bewerterLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bewerterLevel", "bewerterLevel", reader)
        3 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> lieblingsautoren = nullableListOfMapOfStringStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the two Int fields can raise a missing-property error; absent optional keys leave null
    // in the entity.
    return BooksellerEntity(
        filiale = filiale,
        experteFuer = experteFuer,
        bewerterLevel = bewerterLevel ?: throw Util.missingProperty("bewerterLevel", "bewerterLevel", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        lieblingsautoren = lieblingsautoren
    )
  }

  override fun toJson(writer: JsonWriter, value_: BooksellerEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filiale")
    nullableBooksellerStoreEntityAdapter.toJson(writer, value_.filiale)
    writer.name("experteFuer")
    nullableListOfMapOfStringStringAdapter.toJson(writer, value_.experteFuer)
    writer.name("bewerterLevel")
    intAdapter.toJson(writer, value_.bewerterLevel)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("lieblingsautoren")
    nullableListOfMapOfStringStringAdapter.toJson(writer, value_.lieblingsautoren)
    writer.endObject()
  }

  /**
   * Capacity 38 is the output length: 21 prefix characters, 16 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BooksellerEntity").append(')')
  }
}
