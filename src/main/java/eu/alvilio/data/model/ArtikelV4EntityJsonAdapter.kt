/*
 * Converts ArtikelV4Entity values to and from JSON objects with Moshi. The constructor asks the
 * given Moshi for one delegate adapter per distinct property type, and both fromJson and toJson
 * pass each property through those delegates. fromJson accepts keys in any order and matches them
 * against a fixed name table. It keeps the last value seen for each key and builds the entity only
 * after the object has closed, and the only property that must be present and non-null is ID.
 * toJson writes every property in the same order as that name table, so its output reads back into
 * the same fields.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * moshi is a plain constructor parameter, not a property, so it is used only while the delegate
 * fields below are initialised and is not kept afterwards.
 */
@SuppressWarnings("DEPRECATION")
class ArtikelV4EntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArtikelV4Entity>() {
  /**
   * The position of each name in this table is the index that selectName returns, and the when
   * branches in fromJson depend on those exact indexes: "ID" is 0, "titel" is 1, and so on up to
   * "detailAttributes" at 55, which makes 56 names in all. Inserting or reordering a name here
   * without renumbering every branch would store values into the wrong variables. Matching uses
   * the exact name, so a key spelled "id" in lowercase gets -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ID", "titel", "untertitel",
      "originaltitel", "spracheProdukt", "plattform", "anzahl", "stilrichtung", "abbildungsvermerk",
      "auflage", "seiten", "anforderungen", "bildformat", "tonformat", "spieldauer",
      "spieldauerHoerbuchText", "spieldauerSpielwaren", "puzzleteile", "energieeeffizienzklasse",
      "material", "hoertyp", "hoerbuchfassung", "filialabholung", "neuheit", "werk",
      "meldeschluessel", "shop", "form", "digitalartikel", "sprache", "voeDatum", "preise",
      "versandkostenTyp", "media", "serie", "reihe", "spieleranzahl", "abmessungen", "produzent",
      "wwsZusatzdaten", "bewertungsStatistik", "schulbuch", "altersempfehlung", "fsk", "farben",
      "kopierschutz", "personen", "zusaetzlicheAttribute", "tracks", "salesranks", "werkArtikel",
      "kategoriePfade", "zusatztexte", "themenwelten", "badges", "detailAttributes")

  /**
   * This is the only delegate typed as non-null, and fromJson checks for a null result itself. The
   * third argument is a field name that Moshi uses only to give context in error messages, and the
   * same holds for the delegates below.
   */
  private val idV4EntityAdapter: JsonAdapter<IdV4Entity> = moshi.adapter(IdV4Entity::class.java,
      emptySet(), "ID")

  /**
   * This one String adapter serves every String property, not just titel, and the "titel" argument
   * only labels errors. Its String? type lets JSON null come back as Kotlin null instead of
   * failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "titel")

  /**
   * javaObjectType asks for the boxed Integer type, whose Moshi adapter accepts JSON null and
   * returns null. A lookup for primitive int would not accept null for anzahl.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "anzahl")

  /**
   * Uses the boxed type for the same null handling as the Int delegate, and both filialabholung
   * and neuheit share it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "filialabholung")

  private val nullableWerkV4EntityAdapter: JsonAdapter<WerkV4Entity?> = moshi.adapter(WerkV4Entity::class.java,
      emptySet(), "werk")

  private val nullableMeldeschluesselV4EntityAdapter: JsonAdapter<MeldeschluesselV4Entity?> =
      moshi.adapter(MeldeschluesselV4Entity::class.java, emptySet(), "meldeschluessel")

  private val nullableShopV4EntityAdapter: JsonAdapter<ShopV4Entity?> =
      moshi.adapter(ShopV4Entity::class.java, emptySet(), "shop")

  private val nullableFormV4EntityAdapter: JsonAdapter<FormV4Entity?> =
      moshi.adapter(FormV4Entity::class.java, emptySet(), "form")

  private val nullableDigitalartikelV4EntityAdapter: JsonAdapter<DigitalartikelV4Entity?> =
      moshi.adapter(DigitalartikelV4Entity::class.java, emptySet(), "digitalartikel")

  private val nullableTextV4EntityAdapter: JsonAdapter<TextV4Entity?> =
      moshi.adapter(TextV4Entity::class.java, emptySet(), "sprache")

  private val nullableVoeDatumV4EntityAdapter: JsonAdapter<VoeDatumV4Entity?> =
      moshi.adapter(VoeDatumV4Entity::class.java, emptySet(), "voeDatum")

  /**
   * A class literal alone loses the element type, so Types.newParameterizedType builds the runtime
   * type List<PreisV4Entity>. Moshi then supplies a collection adapter that reads each array
   * element with the PreisV4Entity adapter.
   */
  private val nullableListOfPreisV4EntityAdapter: JsonAdapter<List<PreisV4Entity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PreisV4Entity::class.java),
      emptySet(), "preise")

  private val nullableMediaV4EntityAdapter: JsonAdapter<MediaV4Entity?> =
      moshi.adapter(MediaV4Entity::class.java, emptySet(), "media")

  /**
   * serie and reihe share this delegate because both have the type SerieV4Entity.
   */
  private val nullableSerieV4EntityAdapter: JsonAdapter<SerieV4Entity?> =
      moshi.adapter(SerieV4Entity::class.java, emptySet(), "serie")

  private val nullableVonBisV4EntityAdapter: JsonAdapter<VonBisV4Entity?> =
      moshi.adapter(VonBisV4Entity::class.java, emptySet(), "spieleranzahl")

  private val nullableAbmessungenV4EntityAdapter: JsonAdapter<AbmessungenV4Entity?> =
      moshi.adapter(AbmessungenV4Entity::class.java, emptySet(), "abmessungen")

  private val nullableProduzentV4EntityAdapter: JsonAdapter<ProduzentV4Entity?> =
      moshi.adapter(ProduzentV4Entity::class.java, emptySet(), "produzent")

  private val nullableWWSZusatzdatenV4EntityAdapter: JsonAdapter<WWSZusatzdatenV4Entity?> =
      moshi.adapter(WWSZusatzdatenV4Entity::class.java, emptySet(), "wwsZusatzdaten")

  private val nullableBewertungsstatistikV4EntityAdapter: JsonAdapter<BewertungsstatistikV4Entity?> =
      moshi.adapter(BewertungsstatistikV4Entity::class.java, emptySet(), "bewertungsStatistik")

  private val nullableSchulbuchV4EntityAdapter: JsonAdapter<SchulbuchV4Entity?> =
      moshi.adapter(SchulbuchV4Entity::class.java, emptySet(), "schulbuch")

  private val nullableAltersEmpfehlungV4EntityAdapter: JsonAdapter<AltersEmpfehlungV4Entity?> =
      moshi.adapter(AltersEmpfehlungV4Entity::class.java, emptySet(), "altersempfehlung")

  private val nullableFskV4EntityAdapter: JsonAdapter<FskV4Entity?> =
      moshi.adapter(FskV4Entity::class.java, emptySet(), "fsk")

  private val nullableListOfFarbeV4EntityAdapter: JsonAdapter<List<FarbeV4Entity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FarbeV4Entity::class.java),
      emptySet(), "farben")

  private val nullableKopierschutzV4EntityAdapter: JsonAdapter<KopierschutzV4Entity?> =
      moshi.adapter(KopierschutzV4Entity::class.java, emptySet(), "kopierschutz")

  private val nullableListOfPersonV4EntityAdapter: JsonAdapter<List<PersonV4Entity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PersonV4Entity::class.java),
      emptySet(), "personen")

  private val nullableListOfTextLabelV4EntityAdapter: JsonAdapter<List<TextLabelV4Entity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TextLabelV4Entity::class.java),
      emptySet(), "zusaetzlicheAttribute")

  private val nullableListOfTrackV4EntityAdapter: JsonAdapter<List<TrackV4Entity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TrackV4Entity::class.java),
      emptySet(), "tracks")

  private val nullableListOfSalesRankV4EntityAdapter: JsonAdapter<List<SalesRankV4Entity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SalesRankV4Entity::class.java),
      emptySet(), "salesranks")

  /**
   * The elements of werkArtikel have the same type that this class converts, so each nested
   * article is read and written by the ArtikelV4Entity adapter that moshi supplies, nested as deep
   * as the JSON goes.
   */
  private val nullableListOfArtikelV4EntityAdapter: JsonAdapter<List<ArtikelV4Entity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ArtikelV4Entity::class.java),
      emptySet(), "werkArtikel")

  /**
   * Builds a list type whose elements are themselves lists. For example, [[a, b], [c]] becomes an
   * outer list of two inner lists that hold 2 and 1 KategoriePfadV4Entity items.
   */
  private val nullableListOfListOfKategoriePfadV4EntityAdapter:
      JsonAdapter<List<List<KategoriePfadV4Entity>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, KategoriePfadV4Entity::class.java)),
      emptySet(), "kategoriePfade")

  private val nullableListOfZusatztexteV4EntityAdapter: JsonAdapter<List<ZusatztexteV4Entity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ZusatztexteV4Entity::class.java),
      emptySet(), "zusatztexte")

  private val nullableListOfThemenWeltV4EntityAdapter: JsonAdapter<List<ThemenWeltV4Entity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ThemenWeltV4Entity::class.java),
      emptySet(), "themenwelten")

  private val nullableListOfBadgeV4EntityAdapter: JsonAdapter<List<BadgeV4Entity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BadgeV4Entity::class.java),
      emptySet(), "badges")

  private val nullableListOfDetailAttributeEntityAdapter:
      JsonAdapter<List<DetailAttributeEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DetailAttributeEntity::class.java), emptySet(), "detailAttributes")

  /**
   * Starts with every property null, fills in each one as its key arrives, and then constructs the
   * entity in one step. The reader must be positioned at the start of a JSON object, so a bare
   * JSON null makes beginObject throw. Callers that need null support wrap this adapter with
   * nullSafe().
   */
  override fun fromJson(reader: JsonReader): ArtikelV4Entity {
    // This local is nullable even though the entity receives a non-null value, so that an absent
    // key can be detected once the loop has finished.
    var id: IdV4Entity? = null
    var titel: String? = null
    var untertitel: String? = null
    var originaltitel: String? = null
    var spracheProdukt: String? = null
    var plattform: String? = null
    var anzahl: Int? = null
    var stilrichtung: String? = null
    var abbildungsvermerk: String? = null
    var auflage: String? = null
    var seiten: String? = null
    var anforderungen: String? = null
    var bildformat: String? = null
    var tonformat: String? = null
    var spieldauer: String? = null
    var spieldauerHoerbuchText: String? = null
    var spieldauerSpielwaren: String? = null
    var puzzleteile: String? = null
    var energieeeffizienzklasse: String? = null
    var material: String? = null
    var hoertyp: String? = null
    var hoerbuchfassung: String? = null
    // Boolean? keeps three states: true, false, and a key that was absent or null.
    var filialabholung: Boolean? = null
    var neuheit: Boolean? = null
    var werk: WerkV4Entity? = null
    var meldeschluessel: MeldeschluesselV4Entity? = null
    var shop: ShopV4Entity? = null
    var form: FormV4Entity? = null
    var digitalartikel: DigitalartikelV4Entity? = null
    var sprache: TextV4Entity? = null
    var voeDatum: VoeDatumV4Entity? = null
    var preise: List<PreisV4Entity>? = null
    var versandkostenTyp: String? = null
    var media: MediaV4Entity? = null
    var serie: SerieV4Entity? = null
    var reihe: SerieV4Entity? = null
    var spieleranzahl: VonBisV4Entity? = null
    var abmessungen: AbmessungenV4Entity? = null
    var produzent: ProduzentV4Entity? = null
    var wwsZusatzdaten: WWSZusatzdatenV4Entity? = null
    var bewertungsStatistik: BewertungsstatistikV4Entity? = null
    var schulbuch: SchulbuchV4Entity? = null
    var altersempfehlung: AltersEmpfehlungV4Entity? = null
    var fsk: FskV4Entity? = null
    var farben: List<FarbeV4Entity>? = null
    var kopierschutz: KopierschutzV4Entity? = null
    var personen: List<PersonV4Entity>? = null
    var zusaetzlicheAttribute: List<TextLabelV4Entity>? = null
    var tracks: List<TrackV4Entity>? = null
    var salesranks: List<SalesRankV4Entity>? = null
    var werkArtikel: List<ArtikelV4Entity>? = null
    var kategoriePfade: List<List<KategoriePfadV4Entity>>? = null
    var zusatztexte: List<ZusatztexteV4Entity>? = null
    var themenwelten: List<ThemenWeltV4Entity>? = null
    var badges: List<BadgeV4Entity>? = null
    var detailAttributes: List<DetailAttributeEntity>? = null
    // beginObject must come before hasNext and selectName. It fails if the next token is not the
    // start of an object, such as an array or a string.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes the key and returns its index when the key is in options, or returns
      // -1 and leaves the key unread. A repeated key overwrites the earlier value, so
      // {"titel":"A","titel":"B"} leaves titel as "B".
      when (reader.selectName(options)) {
        // An explicit "ID": null is rejected here at once with an unexpected-null error. A missing
        // ID key is only caught after the loop and raises a missing-property error instead, so the
        // two cases produce different messages.
        0 -> id = idV4EntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ID", "ID", reader)
        // For nullable properties like this one, an absent key and an explicit null both leave the
        // local as null, so the built entity cannot tell the two apart.
        1 -> titel = nullableStringAdapter.fromJson(reader)
        2 -> untertitel = nullableStringAdapter.fromJson(reader)
        3 -> originaltitel = nullableStringAdapter.fromJson(reader)
        4 -> spracheProdukt = nullableStringAdapter.fromJson(reader)
        5 -> plattform = nullableStringAdapter.fromJson(reader)
        6 -> anzahl = nullableIntAdapter.fromJson(reader)
        7 -> stilrichtung = nullableStringAdapter.fromJson(reader)
        8 -> abbildungsvermerk = nullableStringAdapter.fromJson(reader)
        9 -> auflage = nullableStringAdapter.fromJson(reader)
        10 -> seiten = nullableStringAdapter.fromJson(reader)
        11 -> anforderungen = nullableStringAdapter.fromJson(reader)
        12 -> bildformat = nullableStringAdapter.fromJson(reader)
        13 -> tonformat = nullableStringAdapter.fromJson(reader)
        14 -> spieldauer = nullableStringAdapter.fromJson(reader)
        15 -> spieldauerHoerbuchText = nullableStringAdapter.fromJson(reader)
        16 -> spieldauerSpielwaren = nullableStringAdapter.fromJson(reader)
        17 -> puzzleteile = nullableStringAdapter.fromJson(reader)
        18 -> energieeeffizienzklasse = nullableStringAdapter.fromJson(reader)
        19 -> material = nullableStringAdapter.fromJson(reader)
        20 -> hoertyp = nullableStringAdapter.fromJson(reader)
        21 -> hoerbuchfassung = nullableStringAdapter.fromJson(reader)
        22 -> filialabholung = nullableBooleanAdapter.fromJson(reader)
        23 -> neuheit = nullableBooleanAdapter.fromJson(reader)
        24 -> werk = nullableWerkV4EntityAdapter.fromJson(reader)
        25 -> meldeschluessel = nullableMeldeschluesselV4EntityAdapter.fromJson(reader)
        26 -> shop = nullableShopV4EntityAdapter.fromJson(reader)
        27 -> form = nullableFormV4EntityAdapter.fromJson(reader)
        28 -> digitalartikel = nullableDigitalartikelV4EntityAdapter.fromJson(reader)
        29 -> sprache = nullableTextV4EntityAdapter.fromJson(reader)
        30 -> voeDatum = nullableVoeDatumV4EntityAdapter.fromJson(reader)
        31 -> preise = nullableListOfPreisV4EntityAdapter.fromJson(reader)
        32 -> versandkostenTyp = nullableStringAdapter.fromJson(reader)
        33 -> media = nullableMediaV4EntityAdapter.fromJson(reader)
        // serie and reihe are read by the same delegate but into separate locals, so a value under
        // one key never fills the other.
        34 -> serie = nullableSerieV4EntityAdapter.fromJson(reader)
        35 -> reihe = nullableSerieV4EntityAdapter.fromJson(reader)
        36 -> spieleranzahl = nullableVonBisV4EntityAdapter.fromJson(reader)
        37 -> abmessungen = nullableAbmessungenV4EntityAdapter.fromJson(reader)
        38 -> produzent = nullableProduzentV4EntityAdapter.fromJson(reader)
        39 -> wwsZusatzdaten = nullableWWSZusatzdatenV4EntityAdapter.fromJson(reader)
        40 -> bewertungsStatistik = nullableBewertungsstatistikV4EntityAdapter.fromJson(reader)
        41 -> schulbuch = nullableSchulbuchV4EntityAdapter.fromJson(reader)
        42 -> altersempfehlung = nullableAltersEmpfehlungV4EntityAdapter.fromJson(reader)
        43 -> fsk = nullableFskV4EntityAdapter.fromJson(reader)
        44 -> farben = nullableListOfFarbeV4EntityAdapter.fromJson(reader)
        45 -> kopierschutz = nullableKopierschutzV4EntityAdapter.fromJson(reader)
        46 -> personen = nullableListOfPersonV4EntityAdapter.fromJson(reader)
        47 -> zusaetzlicheAttribute = nullableListOfTextLabelV4EntityAdapter.fromJson(reader)
        48 -> tracks = nullableListOfTrackV4EntityAdapter.fromJson(reader)
        49 -> salesranks = nullableListOfSalesRankV4EntityAdapter.fromJson(reader)
        // Nothing in fromJson catches exceptions, so a failure inside any nested article
        // propagates out of this call and ends the whole outer read.
        50 -> werkArtikel = nullableListOfArtikelV4EntityAdapter.fromJson(reader)
        // A malformed inner element fails the whole kategoriePfade value rather than being dropped
        // on its own.
        51 -> kategoriePfade = nullableListOfListOfKategoriePfadV4EntityAdapter.fromJson(reader)
        52 -> zusatztexte = nullableListOfZusatztexteV4EntityAdapter.fromJson(reader)
        53 -> themenwelten = nullableListOfThemenWeltV4EntityAdapter.fromJson(reader)
        54 -> badges = nullableListOfBadgeV4EntityAdapter.fromJson(reader)
        // 55 is the last index and matches the final name in options. A new property needs its
        // name appended there and a branch with the next index added here.
        55 -> detailAttributes = nullableListOfDetailAttributeEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For an unknown key such as "extra": {"a":[1,2]}, skipName drops the key and skipValue
          // drops the whole value, including nested objects and arrays, so the loop resumes at the
          // next key. If the reader has failOnUnknown set, these skip calls throw instead of
          // skipping quietly.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before the ID check, so on success the reader sits just past this
    // object and an enclosing parse, such as a list of articles, continues from the right token.
    reader.endObject()
    // This case is reached only when no "ID" key appeared at all. For example, {"titel":"X"} fails
    // here even though titel was parsed successfully.
    if (id == null) {
      throw Util.missingProperty("ID", "ID", reader)
    }
    // Named arguments tie each local to the property of the same name regardless of constructor
    // parameter order. After the check above, id is smart-cast to non-null.
    return ArtikelV4Entity(
        ID = id,
        titel = titel,
        untertitel = untertitel,
        originaltitel = originaltitel,
        spracheProdukt = spracheProdukt,
        plattform = plattform,
        anzahl = anzahl,
        stilrichtung = stilrichtung,
        abbildungsvermerk = abbildungsvermerk,
        auflage = auflage,
        seiten = seiten,
        anforderungen = anforderungen,
        bildformat = bildformat,
        tonformat = tonformat,
        spieldauer = spieldauer,
        spieldauerHoerbuchText = spieldauerHoerbuchText,
        spieldauerSpielwaren = spieldauerSpielwaren,
        puzzleteile = puzzleteile,
        energieeeffizienzklasse = energieeeffizienzklasse,
        material = material,
        hoertyp = hoertyp,
        hoerbuchfassung = hoerbuchfassung,
        filialabholung = filialabholung,
        neuheit = neuheit,
        werk = werk,
        meldeschluessel = meldeschluessel,
        shop = shop,
        form = form,
        digitalartikel = digitalartikel,
        sprache = sprache,
        voeDatum = voeDatum,
        preise = preise,
        versandkostenTyp = versandkostenTyp,
        media = media,
        serie = serie,
        reihe = reihe,
        spieleranzahl = spieleranzahl,
        abmessungen = abmessungen,
        produzent = produzent,
        wwsZusatzdaten = wwsZusatzdaten,
        bewertungsStatistik = bewertungsStatistik,
        schulbuch = schulbuch,
        altersempfehlung = altersempfehlung,
        fsk = fsk,
        farben = farben,
        kopierschutz = kopierschutz,
        personen = personen,
        zusaetzlicheAttribute = zusaetzlicheAttribute,
        tracks = tracks,
        salesranks = salesranks,
        werkArtikel = werkArtikel,
        kategoriePfade = kategoriePfade,
        zusatztexte = zusatztexte,
        themenwelten = themenwelten,
        badges = badges,
        detailAttributes = detailAttributes
    )
  }

  /**
   * Writes one JSON object containing all 56 names in the table's order, with no check on which
   * values are set.
   */
  override fun toJson(writer: JsonWriter, value: ArtikelV4Entity?) {
    // A null value is rejected rather than written. Callers who need null go through nullSafe(),
    // which writes JSON null itself and never calls this method with null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name and value written below must lie between this call and the endObject call at the
    // end. Writing a name outside them makes the JsonWriter throw.
    writer.beginObject()
    // The keys are written with exactly the names listed in options, so fromJson maps each key in
    // this output back to the same property.
    writer.name("ID")
    // ID is written through the same delegate that fromJson uses to read it, so the nested object
    // round-trips in the same shape.
    idV4EntityAdapter.toJson(writer, value.ID)
    writer.name("titel")
    // The name is always written first. When the value is null, the nullable delegate writes JSON
    // null, and the JsonWriter then keeps or drops the whole pair depending on its serializeNulls
    // setting, which drops it by default.
    nullableStringAdapter.toJson(writer, value.titel)
    writer.name("untertitel")
    nullableStringAdapter.toJson(writer, value.untertitel)
    writer.name("originaltitel")
    nullableStringAdapter.toJson(writer, value.originaltitel)
    writer.name("spracheProdukt")
    nullableStringAdapter.toJson(writer, value.spracheProdukt)
    writer.name("plattform")
    nullableStringAdapter.toJson(writer, value.plattform)
    writer.name("anzahl")
    nullableIntAdapter.toJson(writer, value.anzahl)
    writer.name("stilrichtung")
    nullableStringAdapter.toJson(writer, value.stilrichtung)
    writer.name("abbildungsvermerk")
    nullableStringAdapter.toJson(writer, value.abbildungsvermerk)
    writer.name("auflage")
    nullableStringAdapter.toJson(writer, value.auflage)
    writer.name("seiten")
    nullableStringAdapter.toJson(writer, value.seiten)
    writer.name("anforderungen")
    nullableStringAdapter.toJson(writer, value.anforderungen)
    writer.name("bildformat")
    nullableStringAdapter.toJson(writer, value.bildformat)
    writer.name("tonformat")
    nullableStringAdapter.toJson(writer, value.tonformat)
    writer.name("spieldauer")
    nullableStringAdapter.toJson(writer, value.spieldauer)
    writer.name("spieldauerHoerbuchText")
    nullableStringAdapter.toJson(writer, value.spieldauerHoerbuchText)
    writer.name("spieldauerSpielwaren")
    nullableStringAdapter.toJson(writer, value.spieldauerSpielwaren)
    writer.name("puzzleteile")
    nullableStringAdapter.toJson(writer, value.puzzleteile)
    writer.name("energieeeffizienzklasse")
    nullableStringAdapter.toJson(writer, value.energieeeffizienzklasse)
    writer.name("material")
    nullableStringAdapter.toJson(writer, value.material)
    writer.name("hoertyp")
    nullableStringAdapter.toJson(writer, value.hoertyp)
    writer.name("hoerbuchfassung")
    nullableStringAdapter.toJson(writer, value.hoerbuchfassung)
    writer.name("filialabholung")
    // Booleans are written as JSON true or false literals, not as strings, matching what the
    // Boolean delegate expects when reading.
    nullableBooleanAdapter.toJson(writer, value.filialabholung)
    writer.name("neuheit")
    nullableBooleanAdapter.toJson(writer, value.neuheit)
    writer.name("werk")
    nullableWerkV4EntityAdapter.toJson(writer, value.werk)
    writer.name("meldeschluessel")
    nullableMeldeschluesselV4EntityAdapter.toJson(writer, value.meldeschluessel)
    writer.name("shop")
    nullableShopV4EntityAdapter.toJson(writer, value.shop)
    writer.name("form")
    nullableFormV4EntityAdapter.toJson(writer, value.form)
    writer.name("digitalartikel")
    nullableDigitalartikelV4EntityAdapter.toJson(writer, value.digitalartikel)
    writer.name("sprache")
    nullableTextV4EntityAdapter.toJson(writer, value.sprache)
    writer.name("voeDatum")
    nullableVoeDatumV4EntityAdapter.toJson(writer, value.voeDatum)
    writer.name("preise")
    nullableListOfPreisV4EntityAdapter.toJson(writer, value.preise)
    writer.name("versandkostenTyp")
    nullableStringAdapter.toJson(writer, value.versandkostenTyp)
    writer.name("media")
    nullableMediaV4EntityAdapter.toJson(writer, value.media)
    writer.name("serie")
    nullableSerieV4EntityAdapter.toJson(writer, value.serie)
    writer.name("reihe")
    nullableSerieV4EntityAdapter.toJson(writer, value.reihe)
    writer.name("spieleranzahl")
    nullableVonBisV4EntityAdapter.toJson(writer, value.spieleranzahl)
    writer.name("abmessungen")
    nullableAbmessungenV4EntityAdapter.toJson(writer, value.abmessungen)
    writer.name("produzent")
    nullableProduzentV4EntityAdapter.toJson(writer, value.produzent)
    writer.name("wwsZusatzdaten")
    nullableWWSZusatzdatenV4EntityAdapter.toJson(writer, value.wwsZusatzdaten)
    writer.name("bewertungsStatistik")
    nullableBewertungsstatistikV4EntityAdapter.toJson(writer, value.bewertungsStatistik)
    writer.name("schulbuch")
    nullableSchulbuchV4EntityAdapter.toJson(writer, value.schulbuch)
    writer.name("altersempfehlung")
    nullableAltersEmpfehlungV4EntityAdapter.toJson(writer, value.altersempfehlung)
    writer.name("fsk")
    nullableFskV4EntityAdapter.toJson(writer, value.fsk)
    writer.name("farben")
    nullableListOfFarbeV4EntityAdapter.toJson(writer, value.farben)
    writer.name("kopierschutz")
    nullableKopierschutzV4EntityAdapter.toJson(writer, value.kopierschutz)
    writer.name("personen")
    nullableListOfPersonV4EntityAdapter.toJson(writer, value.personen)
    writer.name("zusaetzlicheAttribute")
    nullableListOfTextLabelV4EntityAdapter.toJson(writer, value.zusaetzlicheAttribute)
    writer.name("tracks")
    nullableListOfTrackV4EntityAdapter.toJson(writer, value.tracks)
    writer.name("salesranks")
    nullableListOfSalesRankV4EntityAdapter.toJson(writer, value.salesranks)
    writer.name("werkArtikel")
    nullableListOfArtikelV4EntityAdapter.toJson(writer, value.werkArtikel)
    writer.name("kategoriePfade")
    nullableListOfListOfKategoriePfadV4EntityAdapter.toJson(writer, value.kategoriePfade)
    writer.name("zusatztexte")
    nullableListOfZusatztexteV4EntityAdapter.toJson(writer, value.zusatztexte)
    writer.name("themenwelten")
    nullableListOfThemenWeltV4EntityAdapter.toJson(writer, value.themenwelten)
    writer.name("badges")
    nullableListOfBadgeV4EntityAdapter.toJson(writer, value.badges)
    writer.name("detailAttributes")
    // This is the last name, matching index 55 in options. A property appended to the table needs
    // its write added here, before endObject.
    nullableListOfDetailAttributeEntityAdapter.toJson(writer, value.detailAttributes)
    // If any delegate above throws partway through, this call is never reached and the writer is
    // left inside an unfinished object.
    writer.endObject()
  }

  /**
   * The capacity of 37 is exactly the length of the label: a 20-character prefix plus "(" gives
   * 21, the type name adds 15, and ")" adds 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ArtikelV4Entity").append(')')
    }
}
