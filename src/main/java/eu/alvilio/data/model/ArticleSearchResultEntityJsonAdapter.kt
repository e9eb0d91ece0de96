/*
 * Converts ArticleSearchResultEntity to and from JSON by hand with Moshi's streaming reader and
 * writer. The constructor asks Moshi once for a delegate adapter per field type, and fromJson and
 * toJson reuse those delegates for every call. fromJson matches each key against a fixed name
 * table, collects values into locals, then builds the entity, failing only when the total count is
 * null or missing. toJson writes all eleven keys in the same order as that table.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticleSearchResultEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArticleSearchResultEntity>() {
  /**
   * selectName returns an index into this list, so the order here must match the when branches in
   * fromJson; filialbestand-rsi is the key as it appears in JSON.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gesamtanzahlArtikel",
      "originalArtikelliste", "artikelliste", "paginierung", "asn", "sortieroptionen", "kampagnen",
      "suchTitel", "fusionQueryId", "sternchenText", "filialbestand-rsi")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "gesamtanzahlArtikel")

  /**
   * This single adapter serves both originalArtikelliste and artikelliste, since both hold lists
   * of the same element type.
   */
  private val nullableListOfListArtikelV4EntityAdapter:
      JsonAdapter<List<ListArtikelV4Entity>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ListArtikelV4Entity::class.java), emptySet(), "originalArtikelliste")

  private val nullableArticleSearchPaginationEntityAdapter:
      JsonAdapter<ArticleSearchPaginationEntity?> =
      moshi.adapter(ArticleSearchPaginationEntity::class.java, emptySet(), "paginierung")

  private val nullableAfterSearchNavigationEntityAdapter:
      JsonAdapter<AfterSearchNavigationEntity?> =
      moshi.adapter(AfterSearchNavigationEntity::class.java, emptySet(), "asn")

  private val nullableSortingOptionEntityAdapter: JsonAdapter<SortingOptionEntity?> =
      moshi.adapter(SortingOptionEntity::class.java, emptySet(), "sortieroptionen")

  private val nullableListOfSearchCampaignEntityAdapter:
      JsonAdapter<List<SearchCampaignEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchCampaignEntity::class.java),
      emptySet(), "kampagnen")

  /**
   * Shared by suchTitel, fusionQueryId and sternchenText, which are all nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "suchTitel")

  private val nullableListOfStockInformationEntityAdapter:
      JsonAdapter<List<StockInformationEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StockInformationEntity::class.java),
      emptySet(), "filialbestandRsi")

  override fun fromJson(reader: JsonReader): ArticleSearchResultEntity {
    // Every local starts as null so a key absent from the JSON leaves its field null; the count is
    // held as Int? only so its absence can be detected.
    var gesamtanzahlArtikel: Int? = null
    var originalArtikelliste: List<ListArtikelV4Entity>? = null
    var artikelliste: List<ListArtikelV4Entity>? = null
    var paginierung: ArticleSearchPaginationEntity? = null
    var asn: AfterSearchNavigationEntity? = null
    var sortieroptionen: SortingOptionEntity? = null
    var kampagnen: List<SearchCampaignEntity>? = null
    var suchTitel: String? = null
    var fusionQueryId: String? = null
    var sternchenText: String? = null
    var filialbestandRsi: List<StockInformationEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for the count fails here with unexpectedNull, e.g.
        // {"gesamtanzahlArtikel": null}, while a missing key fails later with missingProperty; a
        // repeated key simply overwrites the earlier value.
        0 -> gesamtanzahlArtikel = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("gesamtanzahlArtikel", "gesamtanzahlArtikel", reader)
        1 -> originalArtikelliste = nullableListOfListArtikelV4EntityAdapter.fromJson(reader)
        2 -> artikelliste = nullableListOfListArtikelV4EntityAdapter.fromJson(reader)
        3 -> paginierung = nullableArticleSearchPaginationEntityAdapter.fromJson(reader)
        4 -> asn = nullableAfterSearchNavigationEntityAdapter.fromJson(reader)
        5 -> sortieroptionen = nullableSortingOptionEntityAdapter.fromJson(reader)
        6 -> kampagnen = nullableListOfSearchCampaignEntityAdapter.fromJson(reader)
        7 -> suchTitel = nullableStringAdapter.fromJson(reader)
        8 -> fusionQueryId = nullableStringAdapter.fromJson(reader)
        9 -> sternchenText = nullableStringAdapter.fromJson(reader)
        10 -> filialbestandRsi = nullableListOfStockInformationEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis check turns an absent count into an error, e.g. {} fails, while
    // {"gesamtanzahlArtikel": 0} yields an entity with every other field null.
    return ArticleSearchResultEntity(
        gesamtanzahlArtikel = gesamtanzahlArtikel ?:
            throw Util.missingProperty("gesamtanzahlArtikel", "gesamtanzahlArtikel", reader),
        originalArtikelliste = originalArtikelliste,
        artikelliste = artikelliste,
        paginierung = paginierung,
        asn = asn,
        sortieroptionen = sortieroptionen,
        kampagnen = kampagnen,
        suchTitel = suchTitel,
        fusionQueryId = fusionQueryId,
        sternchenText = sternchenText,
        filialbestandRsi = filialbestandRsi
    )
  }

  override fun toJson(writer: JsonWriter, value: ArticleSearchResultEntity?) {
    // This adapter only writes non-null entities; callers with a nullable value must wrap it with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every field is handed to its adapter, including null ones, so key order on output always
    // follows the option table.
    writer.name("gesamtanzahlArtikel")
    intAdapter.toJson(writer, value.gesamtanzahlArtikel)
    writer.name("originalArtikelliste")
    nullableListOfListArtikelV4EntityAdapter.toJson(writer, value.originalArtikelliste)
    writer.name("artikelliste")
    nullableListOfListArtikelV4EntityAdapter.toJson(writer, value.artikelliste)
    writer.name("paginierung")
    nullableArticleSearchPaginationEntityAdapter.toJson(writer, value.paginierung)
    writer.name("asn")
    nullableAfterSearchNavigationEntityAdapter.toJson(writer, value.asn)
    writer.name("sortieroptionen")
    nullableSortingOptionEntityAdapter.toJson(writer, value.sortieroptionen)
    writer.name("kampagnen")
    nullableListOfSearchCampaignEntityAdapter.toJson(writer, value.kampagnen)
    writer.name("suchTitel")
    nullableStringAdapter.toJson(writer, value.suchTitel)
    writer.name("fusionQueryId")
    nullableStringAdapter.toJson(writer, value.fusionQueryId)
    writer.name("sternchenText")
    nullableStringAdapter.toJson(writer, value.sternchenText)
    // The hyphenated name mirrors the @Json name so output can be read back by fromJson.
    writer.name("filialbestand-rsi")
    nullableListOfStockInformationEntityAdapter.toJson(writer, value.filialbestandRsi)
    writer.endObject()
  }

  /**
   * The capacity of 47 equals the length of the label built below, so the builder never needs to
   * grow.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ArticleSearchResultEntity").append(')')
    }
}
