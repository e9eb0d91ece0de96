/*
 * Reads and writes ListArtikelV4Entity as a JSON object through Moshi. The constructor fetches one
 * delegate adapter per property type from the given Moshi instance. Both fromJson and toJson send
 * each property through those delegates, and the string and boolean delegates are each shared by
 * two properties. Decoding matches keys against a fixed options table, so the order of that table
 * and the when branches must stay in step. Only identifier is required; every other property may
 * be absent or null.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ListArtikelV4EntityJsonAdapter(moshi: Moshi) :
  JsonAdapter<ListArtikelV4Entity>() {
  /**
   * The position of a name in this table is what selectName returns, so index 8 is "preise" and
   * lands in the branch that fills preise. Inserting or reordering a name without renumbering the
   * when branches would send values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "titel",
      "personen", "serie", "coverbild", "bewertungsStatistik", "erscheinungsdatum",
      "meldeschluessel", "preise", "shop", "neuheit", "produzent", "salesranks", "formatbezeichnung",
      "badges", "hatWerkArtikel")

  /**
   * This is the only non-null delegate, because the entity requires identifier.
   */
  private val idV4EntityAdapter: JsonAdapter<IdV4Entity> =
      moshi.adapter<IdV4Entity>(IdV4Entity::class.java, emptySet(), "identifier")

  /**
   * Shared by titel and formatbezeichnung; a JSON null yields a null String instead of an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "titel")

  private val nullableListOfPersonV4EntityAdapter: JsonAdapter<List<PersonV4Entity>?> =
      moshi.adapter<List<PersonV4Entity>?>(Types.newParameterizedType(List::class.java,
      PersonV4Entity::class.java), emptySet(), "personen")

  private val nullableSerieV4EntityAdapter: JsonAdapter<SerieV4Entity?> =
      moshi.adapter<SerieV4Entity?>(SerieV4Entity::class.java, emptySet(), "serie")

  private val nullableArtikelV4ListCoverEntityAdapter:
      JsonAdapter<ArtikelV4ListCoverEntity?> =
      moshi.adapter<ArtikelV4ListCoverEntity?>(ArtikelV4ListCoverEntity::class.java, emptySet(),
      "coverbild")

  private val nullableBewertungsstatistikV4ListEntityAdapter:
      JsonAdapter<BewertungsstatistikV4ListEntity?> =
      moshi.adapter<BewertungsstatistikV4ListEntity?>(BewertungsstatistikV4ListEntity::class.java,
      emptySet(), "bewertungsStatistik")

  private val nullableVoeDatumV4EntityAdapter: JsonAdapter<VoeDatumV4Entity?> =
      moshi.adapter<VoeDatumV4Entity?>(VoeDatumV4Entity::class.java, emptySet(),
      "erscheinungsdatum")

  private val nullableMeldeschluesselV4EntityAdapter:
      JsonAdapter<MeldeschluesselV4Entity?> =
      moshi.adapter<MeldeschluesselV4Entity?>(MeldeschluesselV4Entity::class.java, emptySet(),
      "meldeschluessel")

  private val nullableListOfPreisV4EntityAdapter: JsonAdapter<List<PreisV4Entity>?> =
      moshi.adapter<List<PreisV4Entity>?>(Types.newParameterizedType(List::class.java,
      PreisV4Entity::class.java), emptySet(), "preise")

  private val nullableShopV4EntityAdapter: JsonAdapter<ShopV4Entity?> =
      moshi.adapter<ShopV4Entity?>(ShopV4Entity::class.java, emptySet(), "shop")

  /**
   * javaObjectType asks for the boxed Boolean so that a JSON null decodes to null, which the
   * primitive boolean adapter would reject. Shared by neuheit and hatWerkArtikel.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "neuheit")

  private val nullableProduzentV4EntityAdapter: JsonAdapter<ProduzentV4Entity?> =
      moshi.adapter<ProduzentV4Entity?>(ProduzentV4Entity::class.java, emptySet(), "produzent")

  private val nullableListOfSalesRankV4EntityAdapter: JsonAdapter<List<SalesRankV4Entity>?> =
      moshi.adapter<List<SalesRankV4Entity>?>(Types.newParameterizedType(List::class.java,
      SalesRankV4Entity::class.java), emptySet(), "salesranks")

  private val nullableListOfBadgeV4EntityAdapter: JsonAdapter<List<BadgeV4Entity>?> =
      moshi.adapter<List<BadgeV4Entity>?>(Types.newParameterizedType(List::class.java,
      BadgeV4Entity::class.java), emptySet(), "badges")

  /**
   * Every local starts as null, so an absent key leaves its property null. A key that appears
   * twice keeps the later value, because each branch simply overwrites its variable.
   */
  public override fun fromJson(reader: JsonReader): ListArtikelV4Entity {
    var identifier: IdV4Entity? = null
    var titel: String? = null
    var personen: List<PersonV4Entity>? = null
    var serie: SerieV4Entity? = null
    var coverbild: ArtikelV4ListCoverEntity? = null
    var bewertungsStatistik: BewertungsstatistikV4ListEntity? = null
    var erscheinungsdatum: VoeDatumV4Entity? = null
    var meldeschluessel: MeldeschluesselV4Entity? = null
    var preise: List<PreisV4Entity>? = null
    var shop: ShopV4Entity? = null
    var neuheit: Boolean? = null
    var produzent: ProduzentV4Entity? = null
    var salesranks: List<SalesRankV4Entity>? = null
    var formatbezeichnung: String? = null
    var badges: List<BadgeV4Entity>? = null
    var hatWerkArtikel: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for identifier fails here at once, while a missing identifier key
        // is only caught after the whole object has been read.
        0 -> identifier = idV4EntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("identifier", "identifier", reader)
        1 -> titel = nullableStringAdapter.fromJson(reader)
        2 -> personen = nullableListOfPersonV4EntityAdapter.fromJson(reader)
        3 -> serie = nullableSerieV4EntityAdapter.fromJson(reader)
        4 -> coverbild = nullableArtikelV4ListCoverEntityAdapter.fromJson(reader)
        5 -> bewertungsStatistik = nullableBewertungsstatistikV4ListEntityAdapter.fromJson(reader)
        6 -> erscheinungsdatum = nullableVoeDatumV4EntityAdapter.fromJson(reader)
        7 -> meldeschluessel = nullableMeldeschluesselV4EntityAdapter.fromJson(reader)
        8 -> preise = nullableListOfPreisV4EntityAdapter.fromJson(reader)
        9 -> shop = nullableShopV4EntityAdapter.fromJson(reader)
        10 -> neuheit = nullableBooleanAdapter.fromJson(reader)
        11 -> produzent = nullableProduzentV4EntityAdapter.fromJson(reader)
        12 -> salesranks = nullableListOfSalesRankV4EntityAdapter.fromJson(reader)
        13 -> formatbezeichnung = nullableStringAdapter.fromJson(reader)
        14 -> badges = nullableListOfBadgeV4EntityAdapter.fromJson(reader)
        15 -> hatWerkArtikel = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader on the next key; a nested object or array
          // under an unknown name is skipped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only identifier is checked here; Util.missingProperty builds a JsonDataException that names
    // the property and the reader's path.
    return ListArtikelV4Entity(
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier",
            reader),
        titel = titel,
        personen = personen,
        serie = serie,
        coverbild = coverbild,
        bewertungsStatistik = bewertungsStatistik,
        erscheinungsdatum = erscheinungsdatum,
        meldeschluessel = meldeschluessel,
        preise = preise,
        shop = shop,
        neuheit = neuheit,
        produzent = produzent,
        salesranks = salesranks,
        formatbezeichnung = formatbezeichnung,
        badges = badges,
        hatWerkArtikel = hatWerkArtikel
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ListArtikelV4Entity?) {
    // A null entity is rejected instead of being written as JSON null, so callers that need null
    // support wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property name is written, even for null values. Whether a null actually appears in the
    // output depends on the writer's serializeNulls setting, since Moshi's JsonWriter otherwise
    // drops a name whose value is null.
    writer.beginObject()
    writer.name("identifier")
    idV4EntityAdapter.toJson(writer, value_.identifier)
    writer.name("titel")
    nullableStringAdapter.toJson(writer, value_.titel)
    writer.name("personen")
    nullableListOfPersonV4EntityAdapter.toJson(writer, value_.personen)
    writer.name("serie")
    nullableSerieV4EntityAdapter.toJson(writer, value_.serie)
    writer.name("coverbild")
    nullableArtikelV4ListCoverEntityAdapter.toJson(writer, value_.coverbild)
    writer.name("bewertungsStatistik")
    nullableBewertungsstatistikV4ListEntityAdapter.toJson(writer, value_.bewertungsStatistik)
    writer.name("erscheinungsdatum")
    nullableVoeDatumV4EntityAdapter.toJson(writer, value_.erscheinungsdatum)
    writer.name("meldeschluessel")
    nullableMeldeschluesselV4EntityAdapter.toJson(writer, value_.meldeschluessel)
    writer.name("preise")
    nullableListOfPreisV4EntityAdapter.toJson(writer, value_.preise)
    writer.name("shop")
    nullableShopV4EntityAdapter.toJson(writer, value_.shop)
    writer.name("neuheit")
    nullableBooleanAdapter.toJson(writer, value_.neuheit)
    writer.name("produzent")
    nullableProduzentV4EntityAdapter.toJson(writer, value_.produzent)
    writer.name("salesranks")
    nullableListOfSalesRankV4EntityAdapter.toJson(writer, value_.salesranks)
    writer.name("formatbezeichnung")
    nullableStringAdapter.toJson(writer, value_.formatbezeichnung)
    writer.name("badges")
    nullableListOfBadgeV4EntityAdapter.toJson(writer, value_.badges)
    writer.name("hatWerkArtikel")
    nullableBooleanAdapter.toJson(writer, value_.hatWerkArtikel)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 19
   * for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ListArtikelV4Entity").append(')') }
}
