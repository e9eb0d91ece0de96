/*
 * Converts a JSON object to a CartPositionEntity and back, delegating the article and each list
 * element to whatever adapters the Moshi instance supplies for those types. Keys are matched
 * against a fixed name table, unknown ones are skipped, and a repeated key overwrites the earlier
 * value. Two properties are mandatory, id and personalisierteEigenschaften. Both reject an
 * explicit null as soon as it is read, and reject an absent key once the object has been closed.
 */
package eu.alvilio.data.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CartPositionEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartPositionEntity>() {
  /**
   * The index order here must match the when branches 0 to 5 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "menge", "hinzugefuegtAm",
      "artikel", "positionspreis", "personalisierteEigenschaften")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "menge")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "hinzugefuegtAm")

  private val nullableCartPositionArticleEntityAdapter: JsonAdapter<CartPositionArticleEntity?> =
      moshi.adapter(CartPositionArticleEntity::class.java, emptySet(), "artikel")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "positionspreis")

  /**
   * Built from a parameterized List type so that each array element is parsed by the element
   * type's own adapter.
   */
  private val listOfCartPositionPersonalInformationEntityAdapter: JsonAdapter<List<CartPositionPersonalInformationEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CartPositionPersonalInformationEntity::class.java), emptySet(), "personalisierteEigenschaften")

  public override fun fromJson(reader: JsonReader): CartPositionEntity {
    var id: String? = null
    var menge: Int? = null
    var hinzugefuegtAm: Long? = null
    var artikel: CartPositionArticleEntity? = null
    var positionspreis: String? = null
    var personalisierteEigenschaften: List<CartPositionPersonalInformationEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> menge = nullableIntAdapter.fromJson(reader)
        2 -> hinzugefuegtAm = nullableLongAdapter.fromJson(reader)
        3 -> artikel = nullableCartPositionArticleEntityAdapter.fromJson(reader)
        4 -> positionspreis = nullableStringAdapter.fromJson(reader)
        // The list is required even when empty: a position without personal properties must still
        // carry [] here, since null throws now and a missing key throws after endObject.
        5 -> personalisierteEigenschaften =
            listOfCartPositionPersonalInformationEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("personalisierteEigenschaften", "personalisierteEigenschaften",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole unknown value, including nested structures; the preceding
          // skipName is needed because selectName leaves an unmatched name in place.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CartPositionEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        menge = menge,
        hinzugefuegtAm = hinzugefuegtAm,
        artikel = artikel,
        positionspreis = positionspreis,
        personalisierteEigenschaften = personalisierteEigenschaften ?: throw
            Util.missingProperty("personalisierteEigenschaften", "personalisierteEigenschaften",
            reader),
    )
  }

  /**
   * Writes the six keys in table order; for a null menge, hinzugefuegtAm, artikel or
   * positionspreis, whether the key appears depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: CartPositionEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("menge")
    nullableIntAdapter.toJson(writer, value_.menge)
    writer.name("hinzugefuegtAm")
    nullableLongAdapter.toJson(writer, value_.hinzugefuegtAm)
    writer.name("artikel")
    nullableCartPositionArticleEntityAdapter.toJson(writer, value_.artikel)
    writer.name("positionspreis")
    nullableStringAdapter.toJson(writer, value_.positionspreis)
    writer.name("personalisierteEigenschaften")
    listOfCartPositionPersonalInformationEntityAdapter.toJson(writer,
        value_.personalisierteEigenschaften)
    writer.endObject()
  }

  /**
   * Capacity 40 equals 21 prefix characters, 18 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CartPositionEntity").append(')')
    }
}
