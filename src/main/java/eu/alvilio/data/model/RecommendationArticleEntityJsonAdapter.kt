/*
 * Converts RecommendationArticleEntity to and from a JSON object with Moshi. Each property gets
 * its delegate adapter once, when the Moshi instance is passed in. fromJson matches keys through
 * the options table by index, keeps the values in local variables and builds the entity after the
 * object closes, while toJson writes all thirteen keys in a fixed order.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecommendationArticleEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecommendationArticleEntity>() {
  /**
   * Order matters: selectName returns the position of the matched key in this list, so inserting a
   * name shifts every later branch index in fromJson; a key outside the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("matNr", "ean", "titel", "shop",
      "coverbild", "autor", "formatbezeichnung", "bewertungsStatistik", "meldetext", "preis",
      "alterPreis", "grundpreis", "badges")

  /**
   * Adapter for matNr, the one required property; fromJson treats a null result from it as an
   * error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "matNr")

  /**
   * javaObjectType requests the boxed Long class so that ean can hold null, which the primitive
   * long cannot.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "ean")

  /**
   * Also reused for formatbezeichnung and meldetext.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "titel")

  private val nullableShopV4EntityAdapter: JsonAdapter<ShopV4Entity?> =
      moshi.adapter(ShopV4Entity::class.java, emptySet(), "shop")

  private val nullableRecommendationCoverEntityAdapter: JsonAdapter<RecommendationCoverEntity?> =
      moshi.adapter(RecommendationCoverEntity::class.java, emptySet(), "coverbild")

  private val nullableRecommendationAuthorInformationEntityAdapter:
      JsonAdapter<RecommendationAuthorInformationEntity?> =
      moshi.adapter(RecommendationAuthorInformationEntity::class.java, emptySet(), "autor")

  private val nullableRecommendationStatisticEntityAdapter:
      JsonAdapter<RecommendationStatisticEntity?> =
      moshi.adapter(RecommendationStatisticEntity::class.java, emptySet(), "bewertungsStatistik")

  /**
   * Also reused for alterPreis and grundpreis.
   */
  private val nullableRecommendationPriceEntityAdapter:
      JsonAdapter<RecommendationPriceEntity?> =
      moshi.adapter(RecommendationPriceEntity::class.java, emptySet(), "preis")

  /**
   * newParameterizedType builds List<BadgeV4Entity> so the element type reaches Moshi; the bare
   * List class alone would not carry it.
   */
  private val nullableListOfBadgeV4EntityAdapter: JsonAdapter<List<BadgeV4Entity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BadgeV4Entity::class.java),
      emptySet(), "badges")

  /**
   * Yields GeneratedJsonAdapter(RecommendationArticleEntity); 49 only sets the builder's starting
   * capacity.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RecommendationArticleEntity").append(')') }

  /**
   * Keys may arrive in any order, and a repeated key keeps its last value. For example,
   * {"matNr":"A1","preis":null,"x":1} yields matNr A1, skips x and leaves every other field null.
   */
  override fun fromJson(reader: JsonReader): RecommendationArticleEntity {
    var matNr: String? = null
    var ean: Long? = null
    var titel: String? = null
    var shop: ShopV4Entity? = null
    var coverbild: RecommendationCoverEntity? = null
    var autor: RecommendationAuthorInformationEntity? = null
    var formatbezeichnung: String? = null
    var bewertungsStatistik: RecommendationStatisticEntity? = null
    var meldetext: String? = null
    var preis: RecommendationPriceEntity? = null
    var alterPreis: RecommendationPriceEntity? = null
    var grundpreis: RecommendationPriceEntity? = null
    var badges: List<BadgeV4Entity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for matNr fails here at once, whereas an absent matNr fails only after
        // the whole object is read.
        0 -> matNr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matNr", "matNr",
            reader)
        1 -> ean = nullableLongAdapter.fromJson(reader)
        2 -> titel = nullableStringAdapter.fromJson(reader)
        3 -> shop = nullableShopV4EntityAdapter.fromJson(reader)
        4 -> coverbild = nullableRecommendationCoverEntityAdapter.fromJson(reader)
        5 -> autor = nullableRecommendationAuthorInformationEntityAdapter.fromJson(reader)
        6 -> formatbezeichnung = nullableStringAdapter.fromJson(reader)
        7 -> bewertungsStatistik = nullableRecommendationStatisticEntityAdapter.fromJson(reader)
        8 -> meldetext = nullableStringAdapter.fromJson(reader)
        9 -> preis = nullableRecommendationPriceEntityAdapter.fromJson(reader)
        10 -> alterPreis = nullableRecommendationPriceEntityAdapter.fromJson(reader)
        11 -> grundpreis = nullableRecommendationPriceEntityAdapter.fromJson(reader)
        12 -> badges = nullableListOfBadgeV4EntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader sits after this object when the caller continues.
    reader.endObject()
    // If no matNr key was seen, construction stops with a missingProperty error; every other field
    // passes through even when null.
    return RecommendationArticleEntity(
        matNr = matNr ?: throw Util.missingProperty("matNr", "matNr", reader),
        ean = ean,
        titel = titel,
        shop = shop,
        coverbild = coverbild,
        autor = autor,
        formatbezeichnung = formatbezeichnung,
        bewertungsStatistik = bewertungsStatistik,
        meldetext = meldetext,
        preis = preis,
        alterPreis = alterPreis,
        grundpreis = grundpreis,
        badges = badges
    )
  }

  /**
   * Writes every key even when its value is null; whether such a null pair appears in the output
   * is decided by the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: RecommendationArticleEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("matNr")
    stringAdapter.toJson(writer, value.matNr)
    writer.name("ean")
    nullableLongAdapter.toJson(writer, value.ean)
    writer.name("titel")
    nullableStringAdapter.toJson(writer, value.titel)
    writer.name("shop")
    nullableShopV4EntityAdapter.toJson(writer, value.shop)
    writer.name("coverbild")
    nullableRecommendationCoverEntityAdapter.toJson(writer, value.coverbild)
    writer.name("autor")
    nullableRecommendationAuthorInformationEntityAdapter.toJson(writer, value.autor)
    writer.name("formatbezeichnung")
    nullableStringAdapter.toJson(writer, value.formatbezeichnung)
    writer.name("bewertungsStatistik")
    nullableRecommendationStatisticEntityAdapter.toJson(writer, value.bewertungsStatistik)
    writer.name("meldetext")
    nullableStringAdapter.toJson(writer, value.meldetext)
    writer.name("preis")
    nullableRecommendationPriceEntityAdapter.toJson(writer, value.preis)
    writer.name("alterPreis")
    nullableRecommendationPriceEntityAdapter.toJson(writer, value.alterPreis)
    writer.name("grundpreis")
    nullableRecommendationPriceEntityAdapter.toJson(writer, value.grundpreis)
    writer.name("badges")
    nullableListOfBadgeV4EntityAdapter.toJson(writer, value.badges)
    writer.endObject()
  }
}
