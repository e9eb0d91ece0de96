/*
 * Converts TextV4Entity to and from a JSON object holding at most the key text; other keys are
 * skipped and a missing text becomes null.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "UNCHECKED_CAST")
class TextV4EntityJsonAdapter(moshi: Moshi) : JsonAdapter<TextV4Entity>() {

	private val options: JsonReader.Options = JsonReader.Options.of("text")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "text")

	override fun toString(): String {
		return StringBuilder(34).append("GeneratedJsonAdapter(").append("TextV4Entity").append(')').toString()
	}

	override fun fromJson(reader: JsonReader): TextV4Entity {
		var text: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					text = nullableStringAdapter.fromJson(reader)
				}

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Always builds the base class, so a subclass instance written with toJson comes back as a
		// plain TextV4Entity without its extra state.
		return TextV4Entity(
				text
		)
	}

	override fun toJson(writer: JsonWriter, value_: TextV4Entity?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("text")
		// Only text is written, even when value_ is a subclass with more properties.
		nullableStringAdapter.toJson(writer, value_.text)
		writer.endObject()
	}
}
