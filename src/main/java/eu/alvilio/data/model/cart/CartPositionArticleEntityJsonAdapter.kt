/*
 * Converts a JSON object to a CartPositionArticleEntity and back. fromJson matches each key
 * against a fixed name table and passes its value to a per-type adapter, and toJson reuses the
 * same adapters. All adapters are obtained once from the constructor's Moshi instance. Only matnr
 * is required and non-null; the other eleven properties become null when their key is absent or
 * holds null. Unknown keys are skipped.
 */
package eu.alvilio.data.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CartPositionArticleEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartPositionArticleEntity>() {
  /**
   * selectName returns a name's position in this table, so this order must match branches 0 to 11
   * in fromJson; inserting a name in the middle would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("matnr", "artikelId", "shopId",
      "sortiment", "titel", "erscheinungsDatum", "kaufbar", "lieferaussage", "preis",
      "coverbildUrl", "zusatzinformation", "digital")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "matnr")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "artikelId")

  /**
   * Shared by the seven optional text fields; it is requested with the same String type as
   * stringAdapter, so nullability is enforced only by the checks in fromJson.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sortiment")

  private val nullableCartPriceEntityAdapter: JsonAdapter<CartPriceEntity?> =
      moshi.adapter(CartPriceEntity::class.java, emptySet(), "preis")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "digital")

  /**
   * Accepts keys in any order, and a repeated key overwrites the earlier value. For example
   * {"matnr":"A1","x":5} yields matnr A1, skips x and leaves every other property null.
   */
  public override fun fromJson(reader: JsonReader): CartPositionArticleEntity {
    var matnr: String? = null
    var artikelId: Long? = null
    var shopId: Long? = null
    var sortiment: String? = null
    var titel: String? = null
    var erscheinungsDatum: String? = null
    var kaufbar: String? = null
    var lieferaussage: String? = null
    var preis: CartPriceEntity? = null
    var coverbildUrl: String? = null
    var zusatzinformation: String? = null
    var digital: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for matnr fails here, before the rest of the object is read.
        0 -> matnr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matnr", "matnr",
            reader)
        1 -> artikelId = nullableLongAdapter.fromJson(reader)
        2 -> shopId = nullableLongAdapter.fromJson(reader)
        3 -> sortiment = nullableStringAdapter.fromJson(reader)
        4 -> titel = nullableStringAdapter.fromJson(reader)
        5 -> erscheinungsDatum = nullableStringAdapter.fromJson(reader)
        6 -> kaufbar = nullableStringAdapter.fromJson(reader)
        7 -> lieferaussage = nullableStringAdapter.fromJson(reader)
        8 -> preis = nullableCartPriceEntityAdapter.fromJson(reader)
        9 -> coverbildUrl = nullableStringAdapter.fromJson(reader)
        10 -> zusatzinformation = nullableStringAdapter.fromJson(reader)
        11 -> digital = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the unknown value, including nested objects and arrays; the
          // skipName above is needed because selectName leaves an unmatched name unconsumed.
          reader.skipValue()
        }
      }
    }
    // The missing-matnr check runs only after endObject, so input such as {} is read completely
    // and then rejected.
    reader.endObject()
    return CartPositionArticleEntity(
        matnr = matnr ?: throw Util.missingProperty("matnr", "matnr", reader),
        artikelId = artikelId,
        shopId = shopId,
        sortiment = sortiment,
        titel = titel,
        erscheinungsDatum = erscheinungsDatum,
        kaufbar = kaufbar,
        lieferaussage = lieferaussage,
        preis = preis,
        coverbildUrl = coverbildUrl,
        zusatzinformation = zusatzinformation,
        digital = digital,
    )
  }

  /**
   * Writes all twelve keys in table order; whether null fields appear in the output depends on the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: CartPositionArticleEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("matnr")
    stringAdapter.toJson(writer, value_.matnr)
    writer.name("artikelId")
    nullableLongAdapter.toJson(writer, value_.artikelId)
    writer.name("shopId")
    nullableLongAdapter.toJson(writer, value_.shopId)
    writer.name("sortiment")
    nullableStringAdapter.toJson(writer, value_.sortiment)
    writer.name("titel")
    nullableStringAdapter.toJson(writer, value_.titel)
    writer.name("erscheinungsDatum")
    nullableStringAdapter.toJson(writer, value_.erscheinungsDatum)
    writer.name("kaufbar")
    nullableStringAdapter.toJson(writer, value_.kaufbar)
    writer.name("lieferaussage")
    nullableStringAdapter.toJson(writer, value_.lieferaussage)
    writer.name("preis")
    nullableCartPriceEntityAdapter.toJson(writer, value_.preis)
    writer.name("coverbildUrl")
    nullableStringAdapter.toJson(writer, value_.coverbildUrl)
    writer.name("zusatzinformation")
    nullableStringAdapter.toJson(writer, value_.zusatzinformation)
    writer.name("digital")
    nullableBooleanAdapter.toJson(writer, value_.digital)
    writer.endObject()
  }

  /**
   * Capacity 47 is the exact label length: 21 prefix characters, 25 for the class name and 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CartPositionArticleEntity").append(')')
    }
}
