/*
 * Reads and writes ReviewerProfileEntity as a flat JSON object with seventeen keys, one per
 * constructor parameter. Five adapters from the Moshi instance, one per value type, are shared by
 * all fields of that type. fromJson gathers values into locals as keys arrive in any order, skips
 * unknown keys, and builds the entity once the object closes; toJson writes the keys in the order
 * of the options list.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReviewerProfileEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReviewerProfileEntity>() {
  /**
   * A name's position here is the index selectName returns and the when branches in fromJson match
   * on, so inserting or reordering a name means renumbering those branches; "ort", for example,
   * sits at 11.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identNr", "kundeId", "buchHaendler",
      "buchProfi", "abteilung", "funktion", "filialId", "profilBildUrl", "name", "geburtstag",
      "alter", "ort", "email", "anzahlBewertungen", "bewertetPositiv", "bewertetNegativ",
      "lieblingsAutoren")

  /**
   * Each adapter serves every field of its type even though the label passed is only the first
   * such field, e.g. nullableIntAdapter also reads anzahlBewertungen.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "identNr")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "kundeId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "buchHaendler")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "abteilung")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "alter")

  override fun fromJson(reader: JsonReader): ReviewerProfileEntity {
    // Every local starts as null, so after the loop null means the key was absent or held JSON
    // null; for the optional fields both cases give the same result.
    var identNr: Long? = null
    var kundeId: Long? = null
    var buchHaendler: Boolean? = null
    var buchProfi: Boolean? = null
    var abteilung: String? = null
    var funktion: String? = null
    var filialId: Long? = null
    var profilBildUrl: String? = null
    var name: String? = null
    var geburtstag: Long? = null
    var alter: Int? = null
    var ort: String? = null
    var email: String? = null
    var anzahlBewertungen: Int? = null
    var bewertetPositiv: Int? = null
    var bewertetNegativ: Int? = null
    var lieblingsAutoren: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched name is left unconsumed by selectName, hence skipName before skipValue below;
      // a key repeated in the input overwrites the earlier value.
      when (reader.selectName(options)) {
        // identNr is read through the non-null adapter, so a JSON null here fails instead of
        // producing a value.
        0 -> identNr = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identNr",
            "identNr", reader)
        1 -> kundeId = nullableLongAdapter.fromJson(reader)
        2 -> buchHaendler = nullableBooleanAdapter.fromJson(reader)
        3 -> buchProfi = nullableBooleanAdapter.fromJson(reader)
        4 -> abteilung = nullableStringAdapter.fromJson(reader)
        5 -> funktion = nullableStringAdapter.fromJson(reader)
        6 -> filialId = nullableLongAdapter.fromJson(reader)
        7 -> profilBildUrl = nullableStringAdapter.fromJson(reader)
        8 -> name = nullableStringAdapter.fromJson(reader)
        9 -> geburtstag = nullableLongAdapter.fromJson(reader)
        10 -> alter = nullableIntAdapter.fromJson(reader)
        11 -> ort = nullableStringAdapter.fromJson(reader)
        12 -> email = nullableStringAdapter.fromJson(reader)
        13 -> anzahlBewertungen = nullableIntAdapter.fromJson(reader)
        14 -> bewertetPositiv = nullableIntAdapter.fromJson(reader)
        15 -> bewertetNegativ = nullableIntAdapter.fromJson(reader)
        16 -> lieblingsAutoren = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only identNr is checked: if absent it throws missingProperty, while every other absent field
    // passes through as null.
    return ReviewerProfileEntity(
        identNr = identNr ?: throw Util.missingProperty("identNr", "identNr", reader),
        kundeId = kundeId,
        buchHaendler = buchHaendler,
        buchProfi = buchProfi,
        abteilung = abteilung,
        funktion = funktion,
        filialId = filialId,
        profilBildUrl = profilBildUrl,
        name = name,
        geburtstag = geburtstag,
        alter = alter,
        ort = ort,
        email = email,
        anzahlBewertungen = anzahlBewertungen,
        bewertetPositiv = bewertetPositiv,
        bewertetNegativ = bewertetNegativ,
        lieblingsAutoren = lieblingsAutoren
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReviewerProfileEntity?) {
    // Null input is rejected, so writing a nullable profile requires nullSafe() on this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, even with a null value; whether null ones appear depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("identNr")
    longAdapter.toJson(writer, value_.identNr)
    writer.name("kundeId")
    nullableLongAdapter.toJson(writer, value_.kundeId)
    writer.name("buchHaendler")
    nullableBooleanAdapter.toJson(writer, value_.buchHaendler)
    writer.name("buchProfi")
    nullableBooleanAdapter.toJson(writer, value_.buchProfi)
    writer.name("abteilung")
    nullableStringAdapter.toJson(writer, value_.abteilung)
    writer.name("funktion")
    nullableStringAdapter.toJson(writer, value_.funktion)
    writer.name("filialId")
    nullableLongAdapter.toJson(writer, value_.filialId)
    writer.name("profilBildUrl")
    nullableStringAdapter.toJson(writer, value_.profilBildUrl)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("geburtstag")
    nullableLongAdapter.toJson(writer, value_.geburtstag)
    writer.name("alter")
    nullableIntAdapter.toJson(writer, value_.alter)
    writer.name("ort")
    nullableStringAdapter.toJson(writer, value_.ort)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("anzahlBewertungen")
    nullableIntAdapter.toJson(writer, value_.anzahlBewertungen)
    writer.name("bewertetPositiv")
    nullableIntAdapter.toJson(writer, value_.bewertetPositiv)
    writer.name("bewertetNegativ")
    nullableIntAdapter.toJson(writer, value_.bewertetNegativ)
    writer.name("lieblingsAutoren")
    nullableStringAdapter.toJson(writer, value_.lieblingsAutoren)
    writer.endObject()
  }

  /**
   * Labels the adapter and its target type in debugging output.
   */
  override fun toString(): String = "GeneratedJsonAdapter(" + "ReviewerProfileEntity" + ")"
}
