/*
 * Converts LocationPointEntity to and from a JSON object with the numeric keys breitengrad and
 * laengengrad. Each field has a default of 0.0. fromJson rejects null values, and it marks each
 * key it reads by clearing one bit of a mask. If both keys were present, the entity is built
 * directly. If either is missing, a mask-taking constructor is looked up reflectively once, cached
 * in constructorRef and called, so the class supplies the defaults for the missing fields.
 */
package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

/**
 * JSON adapter for [LocationPointEntity].
 *
 * Ensures proper JSON serialization and deserialization for the LocationPointEntity data class.
 */
public class LocationPointEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LocationPointEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("breitengrad",
      "laengengrad")

  /**
   * A single double adapter reads and writes both coordinates.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "breitengrad")

  /**
   * The cache is read and written without a lock, so concurrent first calls may each do the
   * lookup; the value written last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<LocationPointEntity>? = null

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("LocationPointEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): LocationPointEntity {
    // These starting values are only passed along when a key is missing, and the set mask bit
    // tells the constructor to ignore them.
    var breitengrad: Double? = 0.0
    var laengengrad: Double? = 0.0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          breitengrad = doubleAdapter.fromJson(reader) ?: throw
              // A null result is turned into an error that names the field and the reader's
              // position.
              Util.unexpectedNull("breitengrad", "breitengrad", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          laengengrad = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("laengengrad", "laengengrad", reader)
          // Bit 1 belongs to laengengrad and bit 0 to breitengrad.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask starts at 0xffffffff. Reading both keys clears bits 0 and 1 and gives 0xfffffffc.
    // If only breitengrad is read, the mask is 0xfffffffe, and the set bit 1 makes laengengrad
    // take its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      LocationPointEntity(
        breitengrad = breitengrad!!,
        laengengrad = laengengrad!!,
      )
    } else {
      // The types Double, Double, int and the marker must match the class's mask-taking
      // constructor, or getDeclaredConstructor throws.
      val localConstructor = this.constructorRef ?:
        LocationPointEntity::class.java.getDeclaredConstructor(kotlin.Double::class.java,
            kotlin.Double::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      localConstructor.newInstance(
        breitengrad,
        laengengrad,
        mask0,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: LocationPointEntity?) {
    // A null entity is rejected here. Nullable writes have to go through nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("breitengrad")
    doubleAdapter.toJson(writer, value.breitengrad)
    writer.name("laengengrad")
    doubleAdapter.toJson(writer, value.laengengrad)
    writer.endObject()
  }
}
